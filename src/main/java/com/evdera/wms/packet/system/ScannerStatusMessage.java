package com.evdera.wms.packet.system;

import com.symbol.emdk.barcode.StatusData;

/**
 * Scanner status message
 */
public class ScannerStatusMessage {
    /**
     * Either field may be null, depending on which constructor built the message. The state-only
     * constructor leaves status null, and the string-only one leaves scannerStates null.
     */
    private StatusData.ScannerStates scannerStates;
    private String status;

    /**
     * Constructor with a scanner state
     *
     * @param scannerStates the state
     */
    public ScannerStatusMessage(StatusData.ScannerStates scannerStates) {
        this.scannerStates = scannerStates;
    }

    /**
     * Constructor with a string status
     *
     * @param status the given string status
     */
    public ScannerStatusMessage(String status) {
        this.status = status;
    }

    /**
     * Constructor with both scanner state and string status
     *
     * @param scannerStates the given scanner state
     * @param status        the given string status
     */
    public ScannerStatusMessage(StatusData.ScannerStates scannerStates, String status) {
        // No constructor requires both values. Readers should check each field for null before
        // use, since a message may carry only a state or only a text status.
        this.scannerStates = scannerStates;
        this.status = status;
    }

    /**
     * Get the scanner state
     *
     * @return the scanner state
     */
    public StatusData.ScannerStates getScannerStates() {
        return scannerStates;
    }

    /**
     * Set the scanner state
     *
     * @param scannerStates the given scanner state
     * @return self
     */
    public ScannerStatusMessage setScannerStates(StatusData.ScannerStates scannerStates) {
        this.scannerStates = scannerStates;
        return this;
    }

    /**
     * Get the string status
     *
     * @return the string status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set the string status
     *
     * @param status the given string status
     * @return self
     */
    public ScannerStatusMessage setStatus(String status) {
        this.status = status;
        return this;
    }
}
