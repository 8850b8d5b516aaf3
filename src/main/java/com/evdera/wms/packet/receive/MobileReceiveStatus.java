package com.evdera.wms.packet.receive;

/**
 * get a receive station status
 */
public class MobileReceiveStatus {
    /**
     * Kept as an int flag rather than a boolean. It reads 0 until setIsRunning is called, and no
     * range is checked.
     */
    private int isRunning;
    /**
     * A primitive int, so an unset count reads 0, the same as a real count of 0.
     */
    private int receiveOrders;
    /**
     * Null until set; any string is accepted.
     */
    private String operationStatus;

    /**
     * get the operation status.
     * @return the operation status.
     */
    public String getOperationStatus() {
        return operationStatus;
    }

    /**
     * set the operation status.
     * @param operationStatus set the status.
     * @return this.
     */
    public MobileReceiveStatus setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    /**
     * get the running flag of the station.
     * @return the flag of this station was running.
     */
    public int getIsRunning() {
        return isRunning;
    }

    /**
     * set the status
     * @param running the flag of this station in receive progress.
     * @return this.
     */
    public MobileReceiveStatus setIsRunning(int running) {
        isRunning = running;
        return this;
    }

    /**
     * the not received bin count
     * @return the count of the station.
     */
    public int getReceiveOrders() {
        return receiveOrders;
    }

    /**
     * set the bin count in the station.
     * @param receiveOrders the count.
     * @return this.
     */
    public MobileReceiveStatus setReceiveOrders(int receiveOrders) {
        this.receiveOrders = receiveOrders;
        return this;
    }
}
