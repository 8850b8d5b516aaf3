/*
 * Reply object whose setters each return this, so a result can be filled in one chain; fields left
 * unset read as 0 or null.
 */
package com.evdera.wms.packet.receive;

/**
 * The assignment found for a scanned product barcode. itemAssignId is positive when one was found,
 * -1 when the item has not reached the station, and any other value for no assignment.
 */
public class ReceiveOperationResult {
    /**
     * Zero is its value when it is never set, which the class comment counts as no assignment,
     * like any value that is neither -1 nor positive.
     */
    private int itemAssignId;
    private String barcode;
    private String requestNo;
    private String productName;
    /**
     * podId is a String, unlike the int ids, so compare it with equals.
     */
    private String podId;
    private String productImage;
    /**
     * An int, so a missing quantity reads as 0, not null.
     */
    private int usableQty;

    public int getItemAssignId() {
        return itemAssignId;
    }

    public ReceiveOperationResult setItemAssignId(int itemAssignId) {
        this.itemAssignId = itemAssignId;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public ReceiveOperationResult setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public ReceiveOperationResult setRequestNo(String requestNo) {
        this.requestNo = requestNo;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public ReceiveOperationResult setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getPodId() {
        return podId;
    }

    public ReceiveOperationResult setPodId(String podId) {
        this.podId = podId;
        return this;
    }

    public String getProductImage() {
        return productImage;
    }

    public ReceiveOperationResult setProductImage(String productImage) {
        this.productImage = productImage;
        return this;
    }

    public int getUsableQty() {
        return usableQty;
    }

    public ReceiveOperationResult setUsableQty(int usableQty) {
        this.usableQty = usableQty;
        return this;
    }
}
