/*
 * Stand-in for the EMDK of the hand-held scanner device: the codes of one read and its outcome.
 */
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

public class ScanDataCollection {
    private final ScannerResults result;
    private final List<ScanData> scanData = new ArrayList<>();

    public ScanDataCollection(ScannerResults result, String... codes) {
        this.result = result;
        for (String code : codes) {
            scanData.add(new ScanData(code));
        }
    }

    public ScannerResults getResult() {
        return result;
    }

    public List<ScanData> getScanData() {
        return scanData;
    }
}
