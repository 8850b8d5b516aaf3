/*
 * Stand-in for the EMDK of the hand-held scanner device: the scanner reports its state to the
 * status listeners as it is enabled, asked to read and disabled. Scans come only from outside, as on
 * a device: whoever plays the device hands a data listener a ScanDataCollection.
 */
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

public class Scanner {

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    private final List<DataListener> dataListeners = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private boolean enabled;
    private boolean readPending;

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public void enable() throws ScannerException {
        enabled = true;
        report(StatusData.ScannerStates.IDLE);
    }

    public void disable() throws ScannerException {
        enabled = false;
        readPending = false;
        report(StatusData.ScannerStates.DISABLED);
    }

    public void read() throws ScannerException {
        if (!enabled) {
            throw new ScannerException("Scanner is not enabled");
        }
        readPending = true;
        report(StatusData.ScannerStates.SCANNING);
    }

    public boolean isReadPending() {
        return readPending;
    }

    public void release() {
        enabled = false;
        readPending = false;
        dataListeners.clear();
        statusListeners.clear();
    }

    private void report(StatusData.ScannerStates state) {
        for (StatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatus(new StatusData(state));
        }
    }
}
