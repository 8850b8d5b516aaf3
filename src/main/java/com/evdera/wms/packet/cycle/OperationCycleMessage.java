/*
 * Wraps one CycleInventoryRequest so it can travel as a message; the constructor sets it and the
 * setter can replace it later.
 */
package com.evdera.wms.packet.cycle;

import com.evdera.wms.packet.inventory.CycleInventoryRequest;

public class OperationCycleMessage{
    private CycleInventoryRequest request;

    public OperationCycleMessage(CycleInventoryRequest request) {
        this.request = request;
    }

    public CycleInventoryRequest getRequest() {
        return request;
    }

    public void setRequest(CycleInventoryRequest request) {
        this.request = request;
    }
}
