/*
 * Describes one product held on a rack: the rack barcode, product code, barcode, short name and
 * sku, plus lot, expiry, image and quantity. InventoryRack keeps a list of these as its inventory.
 * Every setter stores its argument and returns this, so one entry can be filled in a single
 * chained expression, and any field left unset stays null or 0.
 */
package com.evdera.wms.packet.inventory;

public class InventoryRackLocation {
    private String rackBarcode;
    private String productCode;
    private String productBarcode;
    private String productShortName;
    private String sku;
    private String lotNo;
    /**
     * The expiry is kept as a String, so no date parsing or format check happens here, and any
     * comparison by this field would be a text comparison.
     */
    private String expirationDate;
    /**
     * A plain int with no bound check; an entry whose setQuantity was never called reports 0.
     */
    private int quantity;
    private String productImage;


    public String getProductImage() {
        return productImage;
    }

    public InventoryRackLocation setProductImage(String productImage) {
        this.productImage = productImage;
        return this;
    }

    public String getRackBarcode() {
        return rackBarcode;
    }

    public InventoryRackLocation setRackBarcode(String rackBarcode) {
        this.rackBarcode = rackBarcode;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public InventoryRackLocation setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public InventoryRackLocation setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
        return this;
    }

    public String getProductShortName() {
        return productShortName;
    }

    public InventoryRackLocation setProductShortName(String productShortName) {
        this.productShortName = productShortName;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public InventoryRackLocation setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getLotNo() {
        return lotNo;
    }

    public InventoryRackLocation setLotNo(String lotNo) {
        this.lotNo = lotNo;
        return this;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public InventoryRackLocation setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    public int getQuantity() {
        return quantity;
    }

    public InventoryRackLocation setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }
}
