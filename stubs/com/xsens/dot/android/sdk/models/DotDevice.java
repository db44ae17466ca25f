// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (the fragments and SensorViewModel). See ../DotSimulator.java for how sensors are supplied.
package com.xsens.dot.android.sdk.models;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xsens.dot.android.sdk.DotSdk;
import com.xsens.dot.android.sdk.DotSimulator;
import com.xsens.dot.android.sdk.events.DotData;
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback;

/**
 * One sensor the app connects to. Its state follows the simulated sensor at its address: the
 * connection is made when the sensor is in range, the battery level is the simulated one, and
 * while measuring it streams the orientation samples supplied for it, at DotSimulator.outputRateHz.
 * Every callback comes on the main looper.
 */
public class DotDevice {
    private static final String TAG = "DotDevice";

    public static final int CONN_STATE_DISCONNECTED = 0;
    public static final int CONN_STATE_CONNECTING = 1;
    public static final int CONN_STATE_CONNECTED = 2;

    /** Status of onDotBatteryChanged: the simulated sensors are never on charge. */
    public static final int BATT_STATE_NOT_CHARGING = 0;

    private final BluetoothDevice mDevice;
    private final DotDeviceCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mConnectionState = CONN_STATE_DISCONNECTED;
    private int mBatteryPercentage = -1;
    private int mMeasurementMode = 0;
    private boolean mMeasuring = false;
    private boolean mSampleScheduled = false;

    /**
     * The context is unused; the SDK's device needs one to open its Bluetooth link.
     */
    public DotDevice(Context context, BluetoothDevice device, DotDeviceCallback callback) {
        mDevice = device;
        mCallback = callback;
    }

    public String getAddress() {
        return mDevice.getAddress();
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    /** Battery level in percent, -1 until it has been read on connection. */
    public int getBatteryPercentage() {
        return mBatteryPercentage;
    }

    public void connect() {
        if (mConnectionState != CONN_STATE_DISCONNECTED) return;
        DotSimulator.attach(this);
        setState(CONN_STATE_CONNECTING);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishConnecting();
            }
        }, DotSimulator.connectDelayMs);
    }

    public void disconnect() {
        if (mConnectionState == CONN_STATE_DISCONNECTED) return;
        mHandler.removeCallbacksAndMessages(null);
        mMeasuring = false;
        mSampleScheduled = false;
        setState(CONN_STATE_DISCONNECTED);
        DotSimulator.detach(this);
    }

    /** Payload of the stream (as the app chooses it); every simulated sample carries the orientation. */
    public void setMeasurementMode(int measurementMode) {
        mMeasurementMode = measurementMode;
    }

    public boolean startMeasuring() {
        if (mConnectionState != CONN_STATE_CONNECTED) return false;
        mMeasuring = true;
        scheduleSample();
        return true;
    }

    public boolean stopMeasuring() {
        mMeasuring = false;
        mSampleScheduled = false;
        mHandler.removeCallbacks(mSampleRunnable);
        return true;
    }

    /** Called by the simulator when the sensor goes out of range: the link is lost. */
    public void onOutOfRange() {
        if (mConnectionState == CONN_STATE_CONNECTED) disconnect();
    }

    /** Called by the simulator when a sample is supplied for this sensor. */
    public void onSampleSupplied() {
        scheduleSample();
    }

    private void finishConnecting() {
        if (mConnectionState != CONN_STATE_CONNECTING) return;
        String address = getAddress();
        if (!DotSimulator.isInRange(address)) {
            // The connection attempt fails.
            setState(CONN_STATE_DISCONNECTED);
            DotSimulator.detach(this);
            return;
        }
        // Read once here and never updated, whereas a real sensor reports later battery changes
        // through onDotBatteryChanged.
        mBatteryPercentage = DotSimulator.batteryOf(address);
        setState(CONN_STATE_CONNECTED);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionState != CONN_STATE_CONNECTED) return;
                String address = getAddress();
                mCallback.onDotServicesDiscovered(address, BluetoothGatt.GATT_SUCCESS);
                mCallback.onDotBatteryChanged(address, BATT_STATE_NOT_CHARGING, mBatteryPercentage);
                mCallback.onDotInitDone(address);
            }
        });
    }

    /** The state changes now; the callback follows on the main looper, as from the Bluetooth stack. */
    private void setState(final int state) {
        mConnectionState = state;
        if (DotSdk.isDebugEnabled()) Log.d(TAG, getAddress() + " connection state " + state);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDotConnectionChanged(getAddress(), state);
            }
        });
    }

    private void scheduleSample() {
        if (!mMeasuring || mSampleScheduled || !DotSimulator.hasSample(getAddress())) return;
        mSampleScheduled = true;
        mHandler.postDelayed(mSampleRunnable, 1000L / DotSimulator.outputRateHz);
    }

    private final Runnable mSampleRunnable = new Runnable() {
        @Override
        public void run() {
            mSampleScheduled = false;
            if (!mMeasuring || mConnectionState != CONN_STATE_CONNECTED) return;
            DotData data = DotSimulator.nextSample(getAddress());
            if (data == null) return;
            mCallback.onDotDataChanged(getAddress(), data);
            scheduleSample();
        }
    };
}
