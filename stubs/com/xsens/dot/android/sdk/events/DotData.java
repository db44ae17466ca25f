// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (DotDeviceCallback.onDotDataChanged). See ../DotSimulator.java for where samples come from.
package com.xsens.dot.android.sdk.events;

/** One orientation sample streamed by a measuring sensor. */
public class DotData {
    private final float[] mQuat;
    private final double[] mEuler;
    private final long mSampleTimeFine;

    public DotData(float[] quat, double[] euler, long sampleTimeFine) {
        mQuat = quat;
        mEuler = euler;
        mSampleTimeFine = sampleTimeFine;
    }

    /** Orientation quaternion {w, x, y, z}. */
    public float[] getQuat() {
        return mQuat;
    }

    /** Orientation as Euler angles in degrees {roll (x), pitch (y), yaw (z)}. */
    public double[] getEuler() {
        return mEuler;
    }

    /** Time of the sample on the sensor's clock, in microseconds. */
    public long getSampleTimeFine() {
        return mSampleTimeFine;
    }
}
