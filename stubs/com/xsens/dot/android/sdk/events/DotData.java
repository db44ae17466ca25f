// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (DotDeviceCallback.onDotDataChanged). See ../DotSimulator.java for where samples come from.
package com.xsens.dot.android.sdk.events;

/** One orientation sample streamed by a measuring sensor. */
public class DotData {
    /**
     * Quaternion only; the SDK's class also carries timestamps.
     */
    private final float[] mQuat;

    public DotData(float[] quat) {
        mQuat = quat;
    }

    /** Orientation quaternion {w, x, y, z}. */
    public float[] getQuat() {
        return mQuat;
    }
}
