/*
 * Stand-in for the EMDK of the hand-held scanner device: a scanner call that failed.
 */
package com.symbol.emdk.barcode;

public class ScannerException extends Exception {
    public ScannerException(String message) {
        super(message);
    }
}
