/*
 * Acts as the sensor SDK's DotDeviceCallback for every DotDevice it creates, so connection reports
 * and samples of all kit sensors arrive here. connectSensor puts a device in allSensors before
 * connecting it. The connection callback drops the device once its state reads disconnected and
 * publishes it either way. Samples go straight to dataChangeCallback without being stored. Streams
 * are started per address with the mode last set by setMeasurementMode.
 */
package it.dorriza.euleriaapp.viewmodels

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.xsens.dot.android.sdk.events.DotData
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.models.DotDevice
import com.xsens.dot.android.sdk.models.FilterProfileInfo

/**
 * The sensors of the kit in use, shared by the screens of an activity: connects and disconnects
 * them, keeps the list of the connected ones and publishes their connection changes. The SDK calls
 * it back on the main thread.
 */
class SensorViewModel(application: Application) : AndroidViewModel(application), DotDeviceCallback {

    companion object {
        /**
         * Returns the instance kept by owner, creating it on the first call, so all screens of one
         * activity share the sensors.
         */
        fun getInstance(owner: ViewModelStoreOwner): SensorViewModel =
            ViewModelProvider(owner).get(SensorViewModel::class.java)
    }

    // Addresses of the first and second sensor of the selected kit
    var btAddress1: String? = null
    var btAddress2: String? = null

    // Addresses of the sensors being looked for
    var mSensorAddresses: ArrayList<String?>? = ArrayList()

    // The sensors connecting or connected; a sensor leaves the list when it disconnects
    val allSensors: ArrayList<DotDevice> = ArrayList()

    private val mConnectionChangedDevice = MutableLiveData<DotDevice>()
    // The last sensor whose connection state changed
    val connectionChangedDevice: LiveData<DotDevice>
        get() = mConnectionChangedDevice

    private val mIsStreaming = MutableLiveData(false)
    val isStreaming: LiveData<Boolean>
        get() = mIsStreaming

    // Receives the samples of the measuring sensors (address, sample)
    var dataChangeCallback: ((String, DotData) -> Unit)? = null

    private var mMeasurementMode = 0
    private var mIsRootDevice = false

    /**
     * Returns the first entry with the address, or null when none has it; connectSensor keeps at
     * most one entry per address.
     */
    fun getSensor(address: String?): DotDevice? = allSensors.find { it.address == address }

    fun connectSensor(context: Context, device: BluetoothDevice) {
        // Passing this as the callback routes the new device's reports to this ViewModel.
        val dotDevice = DotDevice(context, device, this)
        // Drops any earlier device object for the same address first, so getSensor and the
        // callbacks find the new one and a reconnection never leaves two entries.
        allSensors.removeAll { it.address == dotDevice.address }
        allSensors.add(dotDevice)
        // Connects only after adding, so the first connection report finds the device in the list
        // instead of being dropped.
        dotDevice.connect()
    }

    fun disconnectSensor(address: String) {
        // An unknown address does nothing. A known entry stays in the list until its disconnected
        // report removes it.
        getSensor(address)?.disconnect()
    }

    fun disconnectAllSensors() {
        // Iterates a copy, so removals made by onDotConnectionChanged during the loop cannot
        // disturb the iteration.
        for (device in ArrayList(allSensors)) device.disconnect()
    }

    fun removeDevice(address: String) {
        allSensors.removeAll { it.address == address }
    }

    /** True when both sensors of the kit are connected. */
    fun checkConnection(): Boolean =
        getSensor(btAddress1)?.connectionState == DotDevice.CONN_STATE_CONNECTED &&
            getSensor(btAddress2)?.connectionState == DotDevice.CONN_STATE_CONNECTED

    /** Whether a sensor acts as the root of a synchronisation; this app streams without one. */
    fun setRootDevice(isRoot: Boolean) {
        mIsRootDevice = isRoot
    }

    /** Payload of the streams started from now on. */
    fun setMeasurementMode(mode: Int) {
        // Applied only when a stream starts, so it must be set before
        // setMeasurementSingleDevice(true, address); streams already running keep their mode.
        mMeasurementMode = mode
    }

    /** Starts or stops the stream of the sensor at address alone. */
    fun setMeasurementSingleDevice(enabled: Boolean, address: String?) {
        // A null address or one not in allSensors is ignored silently.
        val device = getSensor(address) ?: return
        if (enabled) {
            // Sets the mode first and then starts, so the stream uses the mode set last.
            device.setMeasurementMode(mMeasurementMode)
            device.startMeasuring()
        } else {
            device.stopMeasuring()
        }
    }

    fun updateStreamingStatus(status: Boolean) {
        // Only this call changes isStreaming; starting or stopping a sensor does not touch it.
        mIsStreaming.value = status
    }

    override fun onDotConnectionChanged(address: String?, state: Int) {
        // Reports for a device that has already been removed are dropped without telling
        // observers.
        val device = getSensor(address) ?: return
        // Read from the device, so a late report of an earlier connection of this address does
        // not remove the one now in the list.
        if (device.connectionState == DotDevice.CONN_STATE_DISCONNECTED) removeDevice(device.address)
        // Published even after removal, so observers see the DISCONNECTED state of a device that
        // getSensor no longer returns.
        mConnectionChangedDevice.value = device
    }

    override fun onDotDataChanged(address: String?, data: DotData?) {
        // Samples with a null address or null data are dropped. While no callback is set, samples
        // are lost because nothing buffers them.
        if (address != null && data != null) dataChangeCallback?.invoke(address, data)
    }

    // The device keeps its own battery level (batteryPercentage), which the screens read.
    override fun onDotBatteryChanged(address: String?, status: Int, percentage: Int) {}
    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    override fun onDotServicesDiscovered(address: String?, status: Int) {}
    override fun onDotFirmwareVersionRead(address: String?, version: String?) {}
    override fun onDotTagChanged(address: String?, tag: String?) {}
    override fun onDotInitDone(address: String?) {}
    override fun onDotButtonClicked(address: String?, timestamp: Long) {}
    override fun onDotPowerSavingTriggered(address: String?) {}
    override fun onReadRemoteRssi(address: String?, rssi: Int) {}
    override fun onDotOutputRateUpdate(address: String?, outputRate: Int) {}
    override fun onDotFilterProfileUpdate(address: String?, filterProfileIndex: Int) {}
    override fun onDotGetFilterProfileInfo(address: String?, filterProfileInfoList: ArrayList<FilterProfileInfo>?) {}
    override fun onSyncStatusUpdate(address: String?, isSynced: Boolean) {}
}
