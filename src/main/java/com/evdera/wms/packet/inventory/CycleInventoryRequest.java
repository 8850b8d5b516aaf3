/*
 * Carries a location code, a product barcode and a qry count for a cycle inventory request. Each
 * setter returns this, so a request can be built in one chained expression, for example new
 * CycleInventoryRequest().setLocationCode(a).setQry(3).
 */
package com.evdera.wms.packet.inventory;

public class CycleInventoryRequest {
    private String locationCode;
    private String productBarcode;
    private int qry;

    public String getLocationCode() {
        return locationCode;
    }

    public CycleInventoryRequest setLocationCode(String locationCode) {
        this.locationCode = locationCode;
        return this;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public CycleInventoryRequest setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
        return this;
    }

    public int getQry() {
        return qry;
    }

    public CycleInventoryRequest setQry(int qry) {
        this.qry = qry;
        return this;
    }
}
