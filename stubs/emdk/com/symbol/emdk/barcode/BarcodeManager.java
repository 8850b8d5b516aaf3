/*
 * Stand-in for the EMDK of the hand-held scanner device: hands out the device's one scanner.
 */
package com.symbol.emdk.barcode;

public class BarcodeManager {

    public enum DeviceIdentifier { DEFAULT }

    private Scanner scanner;

    public Scanner getDevice(DeviceIdentifier deviceIdentifier) {
        if (scanner == null) {
            scanner = new Scanner();
        }
        return scanner;
    }

    public void release() {
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
    }
}
