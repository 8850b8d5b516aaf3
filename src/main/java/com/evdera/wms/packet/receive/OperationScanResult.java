package com.evdera.wms.packet.receive;

/**
 * To operation a scan result, there as items result.
 */
public class OperationScanResult {
    /**
     * A new result has resultCode 0, which already counts as a fail under this rule. It reads as a
     * success only after setResultCode(1). Every setter returns this for chaining.
     */
    private int resultCode; // 1 for success, other is fail
    private String resultDetail; // if fail, the detail messages.
    /**
     * This is null until set, not an empty string, so callers should treat both null and empty as
     * "no order completed".
     */
    private String completeOrder; // the order completed by the operation, might be empty.
    /**
     * Defaults to 0 here, unlike BotTaskStatus, whose podId starts at -1.
     */
    private int podId; // the bin id.
    /**
     * Defaults to 0, so an unset result reads as "not all complete".
     */
    private int allComplete; // 1 is all complete.
    private int scanLocations; // only for putaway, for recode, the result is 0
    private int scanProducts; // scan in products count, only for putaway.
    /**
     * Defaults to 0, so an unset result reads as "bin not complete".
     */
    private int completeBin; // if operate pass, if the bin operation conplete. 1 is complete, 0 is not.
    /**
     * No value rule is kept for this flag. It defaults to 0 like the other int fields.
     */
    private int scanProductFlag;

    /**
     * get scan products flag.
     * @return the flag.
     */
    public int getScanProductFlag() {
        return scanProductFlag;
    }

    /**
     * set scan products flag.
     * @param scanProductFlag the flag.
     * @return this.
     */
    public OperationScanResult setScanProductFlag(int scanProductFlag) {
        this.scanProductFlag = scanProductFlag;
        return this;
    }

    /**
     * get complete bin result.
     * @return complete bin.
     */
    public int getCompleteBin() {
        return completeBin;
    }

    /**
     * set the complete bin, 1 is all products in bin is complete ( putaway to empty location, the locations of the item assign has been scan in
     * , or complete small quantity, or complete small quantity for the first bin for more than one bin). 0 mean other condition.
     * @param completeBin the result.
     * @return this object.
     */
    public OperationScanResult setCompleteBin(int completeBin) {
        this.completeBin = completeBin;
        return this;
    }

    /**
     * all quantity of products in the bin has been finish.
     * @return the result.
     */
    public int getAllComplete() {
        return allComplete;
    }

    /**
     * set the complete result.
     * @param allComplete the result flag.
     * @return this object.
     */
    public OperationScanResult setAllComplete(int allComplete) {
        this.allComplete = allComplete;
        return this;
    }

    /**
     * get scan products count.
     * @return the count.
     */
    public int getScanProducts() {
        return scanProducts;
    }

    /**
     * set the scan products count.
     * @param scanProducts the count.
     * @return this object.
     */
    public OperationScanResult setScanProducts(int scanProducts) {
        this.scanProducts = scanProducts;
        return this;
    }

    /**
     * get scan in locations.
     * @return the locations.
     */
    public int getScanLocations() {
        return scanLocations;
    }

    /**
     * set scan locations.
     * @param scanLocations the locations in this bin.
     * @return this object.
     */
    public OperationScanResult setScanLocations(int scanLocations) {
        this.scanLocations = scanLocations;
        return this;
    }

    /**
     * get  the pod id in system.
     * @return the pod id.
     */
    public int getPodId() {
        return podId;
    }

    /**
     * set the pod id.
     * @param podId the pod id.
     * @return this object.
     */
    public OperationScanResult setPodId(int podId) {
        this.podId = podId;
        return this;
    }

    /**
     * the order in bin which is complete by the operation. if the order is not empty, it mean some order are complete by the scan operation.
     * @return the order, maybe is empty.
     */
    public String getCompleteOrder() {
        return completeOrder;
    }

    /**
     * set the order which complete after operation.
     * @param completeOrder the order.
     * @return this object.
     */
    public OperationScanResult setCompleteOrder(String completeOrder) {
        this.completeOrder = completeOrder;
        return this;
    }

    /**
     * get the operation result, if result code equal 1 means operation is success, else the operation is fail.
     * @return the result code.
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * set the result code.
     * @param resultCode the result code.
     * @return this object.
     */
    public OperationScanResult setResultCode(int resultCode) {
        // Any int is stored as is. Only 1 means success, so 0, 2 and -1 all read as a fail.
        this.resultCode = resultCode;
        return this;
    }

    /**
     * get the detail of the result. if code is success, the detail will be empty, if fail, it is the reason of fail.
     * @return the result detail.
     */
    public String getResultDetail() {
        return resultDetail;
    }

    /**
     * set the result detail.
     * @param resultDetail the detail.
     * @return this object.
     */
    public OperationScanResult setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
        return this;
    }
}
