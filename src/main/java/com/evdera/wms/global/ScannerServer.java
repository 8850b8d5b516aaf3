/*
 * Drives the scanner in steps. registerScannerServer asks for the EMDK manager. onOpened takes the
 * default scanner, adds this activity as its data and status listener, and enables it. onStatus
 * then starts a read each time the scanner turns idle, and reads arrive in onData for the
 * subclass. onClosed and onScannerDestroy undo the setup. The callbacks share the manager and
 * scanner fields, and scanner is null before onOpened and after release.
 */
package com.evdera.wms.global;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.ScanData;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;

/**
 * An activity that reads barcodes with the device's EMDK scanner: each scan goes to updateData,
 * each scanner state to updateStatus.
 */
public abstract class ScannerServer extends AppCompatActivity implements EMDKManager.EMDKListener,
        Scanner.DataListener, Scanner.StatusListener {

    private static final String TAG = "ScannerServer";
    private EMDKManager emdkManager;
    private BarcodeManager barcodeManager;
    private Scanner scanner;

    public abstract void updateData(String result);

    public abstract void updateStatus(String status, StatusData.ScannerStates states);

    /**
     * Asks the EMDK for its manager; onOpened follows when it is ready.
     */
    public void registerScannerServer() {
        EMDKResults results = EMDKManager.getEMDKManager(getApplicationContext(), this);
        // A failed request is only logged, leaving scanner null, which the null checks in onStatus
        // and releaseScanner then skip.
        if (results.statusCode != EMDKResults.STATUS_CODE.SUCCESS) {
            Log.e(TAG, "EMDKManager request failed");
        }
    }

    @Override
    public void onOpened(EMDKManager emdkManager) {
        this.emdkManager = emdkManager;
        barcodeManager = (BarcodeManager) emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);
        scanner = barcodeManager.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT);
        scanner.addDataListener(this);
        scanner.addStatusListener(this);
        try {
            // If enabling fails, the listeners stay attached and scanner stays set, so
            // releaseScanner still cleans them up.
            scanner.enable();
        } catch (ScannerException e) {
            Log.e(TAG, "Scanner enable failed: " + e.getMessage());
        }
    }

    @Override
    public void onClosed() {
        // The manager is already closed at this point, so only the scanner is released and the
        // reference dropped, without calling release on the manager.
        releaseScanner();
        emdkManager = null;
    }

    @Override
    public void onData(ScanDataCollection scanDataCollection) {
        // Only successful collections are passed on; one collection may hold several reads, and
        // each is given to updateData in order.
        if (scanDataCollection != null && scanDataCollection.getResult() == ScannerResults.SUCCESS) {
            for (ScanData data : scanDataCollection.getScanData()) {
                updateData(data.getData());
            }
        }
    }

    /**
     * An idle scanner is asked to read again, so it keeps reading while the app runs.
     */
    @Override
    public void onStatus(StatusData statusData) {
        StatusData.ScannerStates state = statusData.getState();
        updateStatus(state.toString(), state);
        // The isReadPending check keeps a second read from being issued while one is still
        // outstanding.
        if (state == StatusData.ScannerStates.IDLE && scanner != null && !scanner.isReadPending()) {
            try {
                scanner.read();
            } catch (ScannerException e) {
                Log.e(TAG, "Scanner read failed: " + e.getMessage());
            }
        }
    }

    public void onScannerDestroy() {
        releaseScanner();
        if (emdkManager != null) {
            emdkManager.release();
            emdkManager = null;
        }
    }

    /**
     * Disables first, then detaches both listeners before releasing; setting scanner to null makes
     * a second call, such as onClosed after onScannerDestroy, do nothing.
     */
    private void releaseScanner() {
        if (scanner != null) {
            try {
                scanner.disable();
            } catch (ScannerException e) {
                Log.e(TAG, "Scanner disable failed: " + e.getMessage());
            }
            scanner.removeDataListener(this);
            scanner.removeStatusListener(this);
            scanner.release();
            scanner = null;
        }
    }
}
