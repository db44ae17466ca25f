// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (the overrides in PatientMainActivityFragment and SensorViewModel).
package com.xsens.dot.android.sdk.interfaces;

import com.xsens.dot.android.sdk.events.DotData;
import com.xsens.dot.android.sdk.models.FilterProfileInfo;

import java.util.ArrayList;

/**
 * Events of one connected sensor (DotDevice), called on the main looper. The stand-in calls
 * onDotConnectionChanged, onDotServicesDiscovered, onDotBatteryChanged, onDotInitDone and
 * onDotDataChanged; the others answer requests or sensor buttons the project never uses.
 */
public interface DotDeviceCallback {
    void onDotConnectionChanged(String address, int state);

    void onDotServicesDiscovered(String address, int status);

    void onDotFirmwareVersionRead(String address, String version);

    void onDotTagChanged(String address, String tag);

    void onDotBatteryChanged(String address, int status, int percentage);

    void onDotDataChanged(String address, DotData data);

    void onDotInitDone(String address);

    void onDotButtonClicked(String address, long timestamp);

    void onDotPowerSavingTriggered(String address);

    void onReadRemoteRssi(String address, int rssi);

    void onDotOutputRateUpdate(String address, int outputRate);

    void onDotFilterProfileUpdate(String address, int filterProfileIndex);

    void onDotGetFilterProfileInfo(String address, ArrayList<FilterProfileInfo> filterProfileInfoList);

    void onSyncStatusUpdate(String address, boolean isSynced);
}
