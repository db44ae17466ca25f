// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (PatientMainActivityFragment). See ../DotSimulator.java for how sensors are supplied.
package com.xsens.dot.android.sdk.utils;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xsens.dot.android.sdk.DotSimulator;
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback;

/**
 * Bluetooth scanner for sensors. While scanning it reports, on the main looper, every simulated
 * sensor that is in range and not connected: those advertising at the start of the scan, and those
 * that start advertising during it (come into range, or get disconnected).
 */
public class DotScanner {
    private final Context mContext;
    private final DotScannerCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mScanMode;
    private boolean mScanning = false;

    public DotScanner(Context context, DotScannerCallback callback) {
        mContext = context.getApplicationContext();
        mCallback = callback;
    }

    /** One of the ScanSettings.SCAN_MODE_* values; a simulated sensor is heard the same in every mode. */
    public void setScanMode(int scanMode) {
        mScanMode = scanMode;
    }

    public void startScan() {
        mScanning = true;
        DotSimulator.scanStarted(this);
    }

    public void stopScan() {
        mScanning = false;
        mHandler.removeCallbacksAndMessages(null);
        DotSimulator.scanStopped(this);
    }

    /** Called by the simulator when the sensor at address is heard advertising. */
    public void onAdvertising(final String address) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mScanning || !DotSimulator.isAdvertising(address)) return;
                BluetoothManager manager =
                        (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                // A fixed simulator RSSI, where the SDK reports the strength measured for each
                // advertisement.
                mCallback.onDotScanned(manager.getAdapter().getRemoteDevice(address), DotSimulator.rssi);
            }
        }, DotSimulator.scanDelayMs);
    }
}
