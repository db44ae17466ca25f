// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (PatientMainActivityFragment). See ../DotSimulator.java for how sensors are supplied.
package com.xsens.dot.android.sdk.interfaces;

import android.bluetooth.BluetoothDevice;

/** Told of every sensor a DotScanner hears advertising. Called on the main looper. */
public interface DotScannerCallback {
    void onDotScanned(BluetoothDevice device, int rssi);
}
