/*
 * Stand-in for the EMDK of the hand-held scanner device: the text of one scanned code.
 */
package com.symbol.emdk.barcode;

public class ScanData {
    private final String data;

    public ScanData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
