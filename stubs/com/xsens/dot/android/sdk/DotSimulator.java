// Stand-in for the vendor sensor SDK (a device): not the vendor's code and not part of its API.
// It holds the simulated sensors that the stand-in's DotScanner and DotDevice act on.
package com.xsens.dot.android.sdk;

import com.xsens.dot.android.sdk.events.DotData;
import com.xsens.dot.android.sdk.models.DotDevice;
import com.xsens.dot.android.sdk.utils.DotScanner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The simulated sensors, as a run or a test supplies them: which addresses exist and are in range,
 * their battery levels and the orientation samples each will stream while measuring. Use it from
 * the main thread (a Robolectric test runs there); the SDK classes answer on the main looper.
 * <p>
 * Addresses are Bluetooth addresses in upper case, e.g. "D4:22:CD:00:00:01".
 * A test calls {@link #reset()} first, since this state outlives an activity.
 */
public final class DotSimulator {
    /** Time from a scan start (or a sensor starting to advertise) to its scan result. */
    public static long scanDelayMs = 200;
    /** Time a connection takes to be made, or to fail when the sensor is out of range. */
    public static long connectDelayMs = 500;
    /** Samples per second streamed while measuring. */
    public static int outputRateHz = 60;
    /** Signal strength reported with scan results. */
    public static int rssi = -60;

    private static final class Sensor {
        int battery;
        boolean inRange = true;
        final ArrayDeque<float[]> quats = new ArrayDeque<>();
    }

    private static final Map<String, Sensor> sSensors = new LinkedHashMap<>();
    private static final List<DotScanner> sScanners = new ArrayList<>();
    /** The device object the app is connecting or connected to, per address. */
    private static final Map<String, DotDevice> sDevices = new HashMap<>();

    private DotSimulator() {
    }

    /** Forgets every sensor, scan and connection, without calling anyone. */
    public static void reset() {
        sSensors.clear();
        sScanners.clear();
        sDevices.clear();
    }

    /** A sensor in range with the given battery level; scans in progress hear it. */
    public static void addSensor(String address, int batteryPercentage) {
        Sensor sensor = new Sensor();
        sensor.battery = batteryPercentage;
        sSensors.put(address, sensor);
        advertise(address);
    }

    /**
     * Moves a sensor into or out of range. Out of range, a connected sensor drops (its connection
     * changes to disconnected) and stops streaming; back in range it advertises again.
     */
    public static void setInRange(String address, boolean inRange) {
        Sensor sensor = sSensors.get(address);
        if (sensor == null || sensor.inRange == inRange) return;
        sensor.inRange = inRange;
        if (inRange) {
            advertise(address);
        } else {
            DotDevice device = sDevices.get(address);
            if (device != null) device.onOutOfRange();
        }
    }

    /**
     * Queues one orientation sample, as Euler angles in degrees: roll about x, pitch about y, yaw
     * about z (applied z, then y, then x). The sensor streams its queued samples one per
     * 1/outputRateHz s while measuring, and nothing once they run out.
     */
    public static void pushOrientation(String address, double roll, double pitch, double yaw) {
        double r = Math.toRadians(roll) / 2, p = Math.toRadians(pitch) / 2, y = Math.toRadians(yaw) / 2;
        double cr = Math.cos(r), sr = Math.sin(r), cp = Math.cos(p), sp = Math.sin(p), cy = Math.cos(y), sy = Math.sin(y);
        float[] quat = {
                (float) (cr * cp * cy + sr * sp * sy),
                (float) (sr * cp * cy - cr * sp * sy),
                (float) (cr * sp * cy + sr * cp * sy),
                (float) (cr * cp * sy - sr * sp * cy)};
        Sensor sensor = sSensors.get(address);
        if (sensor == null) return;
        sensor.quats.add(quat);
        DotDevice device = sDevices.get(address);
        if (device != null) device.onSampleSupplied();
    }

    // ---- used by the stand-in's DotScanner and DotDevice ----

    public static boolean isInRange(String address) {
        Sensor sensor = sSensors.get(address);
        return sensor != null && sensor.inRange;
    }

    /** In range and not connecting or connected: a sensor advertises only then. */
    public static boolean isAdvertising(String address) {
        return isInRange(address) && !sDevices.containsKey(address);
    }

    public static int batteryOf(String address) {
        Sensor sensor = sSensors.get(address);
        return sensor == null ? -1 : sensor.battery;
    }

    public static boolean hasSample(String address) {
        Sensor sensor = sSensors.get(address);
        return sensor != null && !sensor.quats.isEmpty();
    }

    public static DotData nextSample(String address) {
        Sensor sensor = sSensors.get(address);
        if (sensor == null || sensor.quats.isEmpty()) return null;
        return new DotData(sensor.quats.poll());
    }

    public static void scanStarted(DotScanner scanner) {
        if (!sScanners.contains(scanner)) sScanners.add(scanner);
        for (String address : sSensors.keySet()) {
            if (isAdvertising(address)) scanner.onAdvertising(address);
        }
    }

    public static void scanStopped(DotScanner scanner) {
        sScanners.remove(scanner);
    }

    public static void attach(DotDevice device) {
        sDevices.put(device.getAddress(), device);
    }

    public static void detach(DotDevice device) {
        String address = device.getAddress();
        if (sDevices.get(address) != device) return;
        sDevices.remove(address);
        advertise(address);
    }

    private static void advertise(String address) {
        if (!isAdvertising(address)) return;
        for (DotScanner scanner : new ArrayList<>(sScanners)) scanner.onAdvertising(address);
    }
}
