package com.evdera.wms.packet.receive;

/**
 * A packet for receive operation. 收货操作的包封装，含有assignId 和库位编码，用于收货的时候，这两个参数是收货作业时必备的。
 */
public class MReceiveOrderItem {
    /**
     * The field is named receiveItemAssign but holds the constructor's itemAssignId. The setters
     * here return void, so they cannot be chained like the other packets.
     */
    private int receiveItemAssign;
    private String locationCode;

    /**
     * Create a packet with itemAssignId and location code.
     * @param itemAssignId the item assign id.
     * @param locationCode the location code.
     */
    public MReceiveOrderItem(int itemAssignId, String locationCode) {
        this.receiveItemAssign = itemAssignId;
        this.locationCode = locationCode;
    }

    public int getReceiveItemAssign() {
        return receiveItemAssign;
    }

    public void setReceiveItemAssign(int receiveItemAssign) {
        this.receiveItemAssign = receiveItemAssign;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }
}
