/*
 * Names one product, by code and barcode, and one rack by barcode, together with a quantity for an
 * inventory update. Setters return this for chaining. The fields match the same-named fields of
 * InventoryRackLocation, so values can be copied across one to one.
 */
package com.evdera.wms.packet.inventory;

public class InventoryUpdateRequest {
    private String productCode;
    private String productBarcode;
    private String rackBarcode;
    private int quantity;


    public String getProductCode() {
        return productCode;
    }

    public InventoryUpdateRequest setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public InventoryUpdateRequest setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
        return this;
    }

    public String getRackBarcode() {
        return rackBarcode;
    }

    public InventoryUpdateRequest setRackBarcode(String rackBarcode) {
        this.rackBarcode = rackBarcode;
        return this;
    }

    public int getQuantity() {
        return quantity;
    }

    public InventoryUpdateRequest setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }
}
