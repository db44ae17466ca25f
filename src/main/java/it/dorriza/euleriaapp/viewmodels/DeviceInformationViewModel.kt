/*
 * Keeps device state for the screens of one activity. The scanned kits and the device status are
 * LiveData, while the connected kit, the addresses, the tablets and the sound settings are plain
 * fields. Only setKitsToList and setMDeviceStatus notify observers; the other values change
 * silently, so readers must fetch them when they need them.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.TabletCenter

/**
 * The kits and the device state shared by the screens of an activity: the sensor addresses of the
 * known kits, the kits found by a scan, the connected kit, the tablets, the sound settings and
 * what the sensors are being used for.
 */
class DeviceInformationViewModel : ViewModel() {

    companion object {
        // Values of setMDeviceStatus
        const val IDLE = 0
        const val CALIBRATION = 1
    }

    // Bluetooth addresses of the sensors of the known kits
    var listOfAddress: MutableList<String> = mutableListOf()

    private val mListOfScannedDevices = MutableLiveData<MutableList<ProductSensor>>()
    // The known kits whose two sensors a scan has found
    val listOfScannedDevices: LiveData<MutableList<ProductSensor>>
        get() = mListOfScannedDevices

    private var mConnectedDevice: ProductSensor? = null
    // The kit whose sensors are connected
    val connectedDevice: ProductSensor?
        get() = mConnectedDevice

    var tabletsSet: MutableSet<TabletCenter> = mutableSetOf()

    // Defaults until the settings are read: music on, compensations on, volume 0.1
    var musicStatus: Boolean = true
    var compensationStatus: Boolean = true
    var musicVolume: Float = 0.1f

    // True when coming back from an acquisition
    var mFromAcq: Boolean = false

    /**
     * Starts at IDLE, so a new observer sees IDLE before any status is set.
     */
    private val mDeviceStatus = MutableLiveData(IDLE)
    val deviceStatus: LiveData<Int>
        get() = mDeviceStatus

    fun setKitsToList(kits: MutableList<ProductSensor>) {
        // Uses LiveData.setValue, so it must run on the main thread; observers receive the list as
        // passed.
        mListOfScannedDevices.value = kits
    }

    fun setConnectedDevice(kit: ProductSensor?) {
        // A plain field, so no observer is told; null clears the connected kit.
        mConnectedDevice = kit
    }

    fun setMDeviceStatus(status: Int) {
        mDeviceStatus.value = status
    }
}
