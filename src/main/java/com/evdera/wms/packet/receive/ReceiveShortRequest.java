/*
 * Carries an item assign id and a quantity as plain ints that read 0 until set; each setter
 * returns this object so both can be set in one chained expression.
 */
package com.evdera.wms.packet.receive;

public class ReceiveShortRequest {
    private int itemAssignId;
    private int itemAssignQty;

    public int getItemAssignId() {
        return itemAssignId;
    }

    public ReceiveShortRequest setItemAssignId(int itemAssignId) {
        this.itemAssignId = itemAssignId;
        return this;
    }

    public int getItemAssignQty() {
        return itemAssignQty;
    }

    public ReceiveShortRequest setItemAssignQty(int itemAssignQty) {
        this.itemAssignQty = itemAssignQty;
        return this;
    }
}
