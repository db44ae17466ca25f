// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (the overrides in RombergEvaluationCalibrationFragment).
package com.xsens.dot.android.sdk.interfaces;

import java.util.HashMap;

/**
 * Progress of a time synchronisation of several sensors. The project never starts one
 * (DotSyncManager.stopSyncing only), so the stand-in never calls these.
 */
public interface DotSyncCallback {
    void onSyncingStarted(String address, boolean isSuccess, int requestCode);

    void onSyncingProgress(int progress, int requestCode);

    void onSyncingResult(String address, boolean isSuccess, int requestCode);

    void onSyncingDone(HashMap<String, Boolean> syncingResultMap, boolean isSuccess, int requestCode);

    void onSyncingStopped(String address, boolean isSuccess, int requestCode);
}
