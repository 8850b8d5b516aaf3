/*
 * Pairs an order number with an int bin location. The order number stays null until set, and each
 * setter returns this object for chaining.
 */
package com.evdera.wms.packet.receive;

public class UnConfirmOrder {
    private String orderNo;
    private int binLocation;

    public String getOrderNo() {
        return orderNo;
    }

    public UnConfirmOrder setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public int getBinLocation() {
        return binLocation;
    }

    public UnConfirmOrder setBinLocation(int binLocation) {
        this.binLocation = binLocation;
        return this;
    }
}
