/*
 * Holds one scan result string from the constructor, which can be replaced through a setter that
 * returns this for chaining.
 */
package com.evdera.wms.global.eventItem;

public class ScannerSettingNetwork {

    private String scanResult;

    public ScannerSettingNetwork(String result){
        this.scanResult = result;
    }

    public String getScanResult() {
        return scanResult;
    }

    public ScannerSettingNetwork setScanResult(String scanResult) {
        this.scanResult = scanResult;
        return this;
    }
}
