/*
 * Wraps one scan result string given at construction. The setter can replace it later and returns
 * this for chaining.
 */
package com.evdera.wms.global.eventItem;

public class ScannerMessage {
    private String scanResult;

    public ScannerMessage(String result){
        this.scanResult = result;
    }

    public String getScanResult() {
        return scanResult;
    }

    public ScannerMessage setScanResult(String scanResult) {
        this.scanResult = scanResult;
        return this;
    }
}
