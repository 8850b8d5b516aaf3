/*
 * Wraps one rack code for a lookup; unlike the product code request, its setter returns void and
 * cannot be chained.
 */
package com.evdera.wms.packet.inventory;

public class InventoryRackCodeRequest {
    private String rackCode;

    public InventoryRackCodeRequest(String rackCode) {
        this.rackCode = rackCode;
    }

    public String getRackCode() {
        return rackCode;
    }

    public void setRackCode(String rackCode) {
        this.rackCode = rackCode;
    }
}
