/*
 * Wraps a single product code for an inventory lookup; the constructor requires it and the
 * chaining setter can replace it afterwards.
 */
package com.evdera.wms.packet.inventory;

public class InventoryProductCodeRequest {
    private String productCode;

    public InventoryProductCodeRequest(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public InventoryProductCodeRequest setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }
}
