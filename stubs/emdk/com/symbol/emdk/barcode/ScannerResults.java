/*
 * Stand-in for the EMDK of the hand-held scanner device: the outcome of a read.
 */
package com.symbol.emdk.barcode;

public enum ScannerResults { SUCCESS, FAILURE }
