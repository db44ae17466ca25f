// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (RombergEvaluationCalibrationFragment.stopStreaming).
package com.xsens.dot.android.sdk.models;

import com.xsens.dot.android.sdk.interfaces.DotSyncCallback;

/** Time synchronisation of the connected sensors: one manager, reporting to the last callback given. */
public class DotSyncManager {
    private static DotSyncManager sInstance;

    private DotSyncCallback mCallback;

    private DotSyncManager() {
    }

    /**
     * Unlike the SDK's manager, this one has no startSyncing.
     */
    public static synchronized DotSyncManager getInstance(DotSyncCallback callback) {
        if (sInstance == null) {
            sInstance = new DotSyncManager();
        }
        sInstance.mCallback = callback;
        return sInstance;
    }

    /**
     * Stops a running synchronisation. The project never starts one, so there is none to stop and
     * no callback is due.
     */
    public void stopSyncing() {
    }
}
