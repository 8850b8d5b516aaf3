package com.evdera.wms.packet.system;

import java.util.ArrayList;
import java.util.List;

/**
 * A system license item
 */
public class SystemLicenseItem {
    /**
     * All dates are kept as plain strings. Nothing here parses, compares or validates them, so any
     * format or expiry check falls to the caller. apiExpireDate and expireDate are separate
     * values, and nothing ties one to the other.
     */
    private String apiExpireDate;
    private String companyName;
    private String version;
    private String systemUUID;
    private String expireDate;
    private String licenseType;
    private String productId;
    private String startDate;
    /**
     * Starts as an empty list, so a fresh item never returns null from getAuthorizedAPIs. That
     * holds unless setAuthorizedAPIs is later passed null.
     */
    private List<String> authorizedAPIs = new ArrayList<>();

    /**
     * Get the license API expire date
     *
     * @return the expire date
     */
    public String getApiExpireDate() {
        return apiExpireDate;
    }

    /**
     * Set the API expire date
     *
     * @param apiExpireDate the given expire date
     * @return self
     */
    public SystemLicenseItem setApiExpireDate(String apiExpireDate) {
        this.apiExpireDate = apiExpireDate;
        return this;
    }

    /**
     * Get the company name
     *
     * @return the company name
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Set the company name
     *
     * @param companyName the given company name
     * @return self
     */
    public SystemLicenseItem setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Get the license version
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set the version
     *
     * @param version the given version
     * @return self
     */
    public SystemLicenseItem setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Get the system UUID
     *
     * @return the system UUID
     */
    public String getSystemUUID() {
        return systemUUID;
    }

    /**
     * Set the system UUID
     *
     * @param systemUUID the given system UUID
     * @return self
     */
    public SystemLicenseItem setSystemUUID(String systemUUID) {
        this.systemUUID = systemUUID;
        return this;
    }

    /**
     * Get the expire date
     *
     * @return the expire date
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Set the license expire date
     *
     * @param expireDate the given expire date
     * @return self
     */
    public SystemLicenseItem setExpireDate(String expireDate) {
        this.expireDate = expireDate;
        return this;
    }

    /**
     * Get all the authorized APIs
     *
     * @return the authorized APIs
     */
    public List<String> getAuthorizedAPIs() {
        // Returns the stored list itself, not a copy, so adding to or removing from it changes
        // this item.
        return authorizedAPIs;
    }

    /**
     * Set the authorized APIs
     *
     * @param authorizedAPIs list of APIs
     * @return self
     */
    public SystemLicenseItem setAuthorizedAPIs(List<String> authorizedAPIs) {
        // The caller's list reference is stored as given. Later changes to that list show here,
        // and a null argument makes getAuthorizedAPIs return null.
        this.authorizedAPIs = authorizedAPIs;
        return this;
    }

    /**
     * Get the license type
     *
     * @return the license type
     */
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * Set the license type
     *
     * @param licenseType the given license type
     * @return self
     */
    public SystemLicenseItem setLicenseType(String licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    /**
     * Get the product ID
     *
     * @return the product ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Set the product ID
     *
     * @param productId the given product ID
     * @return self
     */
    public SystemLicenseItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Get the license start date
     *
     * @return the license start date
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Set the start date
     *
     * @param startDate the given start date
     * @return self
     */
    public SystemLicenseItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }
}
