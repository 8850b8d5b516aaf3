/*
 * Wraps one barcode string as a request body; the barcode can be replaced after construction.
 */
package com.evdera.wms.packet.inventory;

public class InventoryBarcodeRequest {
    private String barcode;

    public InventoryBarcodeRequest(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
