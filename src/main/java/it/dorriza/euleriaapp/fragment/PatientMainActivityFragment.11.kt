package it.dorriza.euleriaapp.fragment

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.events.DotData
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.FilterProfileInfo
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import java.util.TreeMap

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener, SensorClickInterface,
    ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    // View binding of the fragment
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null

    // RequestCode for permissions
    private val REQUEST_PERMISSION_LOCATION = 10
    private val MY_PERMISSIONS_REQUEST = 1


    // Bluetooth scanner object
    private var mXsDotScanner: DotScanner? = null

    // Number of found kits
    private var numOfKits = 0

    // Number of devices found for the connection
    private var numDevices = 0
    private var device_list: ArrayList<BluetoothDevice> = ArrayList()

    // Kind of research: the one for the kit selection process
    private var isResearchForSelection = false

    // Kind of research: if is a scan for the known kits
    private var isResearchScan = false

    // A temporary list of the found addresses
    private var foundAddressesForConnection: MutableList<String> = mutableListOf()

    // Objects for timeout handling
    private var timeoutScan3 = Handler(Looper.getMainLooper())

    // List of the found kits from the BT scanner
    private var listOfFoundKits: MutableSet<ProductSensor> = mutableSetOf()

    // Set of all found sensors (unwrapped addresses from the found kits)
    private var mutableSet: MutableSet<String> = mutableSetOf()

    /**
     * Keyed by kit set. Each value holds the kit and the found flags of its first and second
     * sensor.
     */
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> = mutableMapOf()

    // Executable to set finished the kit research process
    private val timeoutResearchRunnable: Runnable = Runnable {
        // Runs from timeoutScan3 and ends the research when the timeout expires before all sensors
        // are found.
        mXsDotScanner?.stopScan()
        stopRefreshAnimation()
    }

    // List of the known kits from the local db
    private var listFromDB: List<ProductSensor>? = null
    private var isConnectiongToKit = false

    override  fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "onRequestPermissionsResult() - requestCode = " + requestCode)
        Log.d(TAG, "Permissions: " + permissions.joinToString())
        Log.d(TAG, "Results: " + grantResults.joinToString())

        if (requestCode == MY_PERMISSIONS_REQUEST || requestCode == REQUEST_PERMISSION_LOCATION) {
            // Fine location counts as granted only when it was both requested in this call and
            // granted. A coarse-only grant is treated as denied.
            val locationPermissionGranted = permissions.zip(grantResults.asIterable())
                .any { (perm, result) -> perm == Manifest.permission.ACCESS_FINE_LOCATION && result == PackageManager.PERMISSION_GRANTED }

            Log.d(TAG, "Location permission granted: " + locationPermissionGranted)

            // A granted location request moves on to requesting the remaining permissions. Every
            // other outcome of either request code is decided by the full check. Results for other
            // request codes are ignored.
            if (locationPermissionGranted && requestCode == REQUEST_PERMISSION_LOCATION) {
                requestAllRequiredPermissions()
            } else {
                val allPermissionsGranted = areAllRequiredPermissionsGranted()
                Log.d(TAG, "All permissions granted: " + allPermissionsGranted)

                if (allPermissionsGranted) {
                    checkBluetoothState()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }


    /**
     * This method is needed to use [DotScanner].
     * In a research scan the address of a found [BluetoothDevice] is matched against the known kits; once
     * all the known sensors are found the scanner is stopped.
     * Otherwise a found sensor of the current kit that is not connected is added to [device_list] and
     * [numDevices] is updated. Once [numDevices] reaches 2 the scanner is stopped and the sensors are connected to the app.
     * In case the found sensor is already present in [device_list] no connection attempt is done
     *
     * @param device found
     */
    override fun onDotScanned(device: BluetoothDevice?, rssi: Int) {
        if (device == null) return
        val address = device.address

        if (isResearchScan) {
            // A research scan only considers addresses in the view model's known list. While the
            // view model is null, every device is ignored.
            if (mDeviceInformationViewModel?.listOfAddress?.contains(address) != true) return

            // add() returns false for an address already seen, so repeated advertisements from one
            // sensor are handled once.
            if (!mutableSet.add(address)) return

            mapOfKnownKits.forEach { (label, p) ->
                val (k, v: MutableList<Boolean>) = p
                // Flag 0 tracks bt_address_1 and flag 1 tracks bt_address_2 of the kit.
                if (k.bt_address_1 == address) {
                    v[0] = true
                } else if (k.bt_address_2 == address) {
                    v[1] = true
                }

                if (v[0] && v[1]) {
                    helperCheckDiscoveredStatus(v[0], v[1], k)
                }
            }

            // Check if the required number of sensors are found( = 2 x number of kits)
            if (mutableSet.size >= (listFromDB?.size ?: (0 * 2)) * 2) {
                // The scan ends once found sensors reach twice the kit count, e.g. 3 kits in the
                // db need 6 addresses. The pending timeout is removed so it does not run after
                // this. With listFromDB null the threshold is 0, so the first new known address
                // ends the scan.
                timeoutScan3.removeCallbacks(timeoutResearchRunnable)
                stopRefreshAnimation()
                mXsDotScanner?.stopScan()
            }
            return
        }

        // This is a connection research
        if (!device_list.any { r -> r.address == address }) {

            val bt1 = mSensorViewModel?.btAddress1
            val bt2 = mSensorViewModel?.btAddress2
            // A sensor counts as disconnected when its connectionState is null. This is also true
            // when getSensor returns no sensor for that address.
            val bt1IsDisc =
                address == bt1 && mSensorViewModel?.getSensor(bt1)?.connectionState == null
            val bt2IsDisc =
                address == bt2 && mSensorViewModel?.getSensor(bt2)?.connectionState == null

            if (bt1IsDisc || bt2IsDisc) {
                foundAddressesForConnection.add(address)
                device_list.add(device)

                // Connect once both device found
                if (++numDevices >= 2) {
                    mXsDotScanner?.stopScan()
                    fragmentBinding?.refreshButtonPatient?.isClickable = false
                    fragmentBinding?.refreshButtonPatient?.background = resources.getDrawable(
                        R.drawable.refresh_inactive, context?.theme
                    )
                    connectDevices()
                }
            }
        }
    }

    /**
     * Builds a map of the given kits keyed by their set, each paired with the found status
     * of its two sensors (both initially false).
     */
    private fun createKitMap(kitList: List<ProductSensor>): MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> {
        // The TreeMap keeps kits ordered by set. Only the first kit per set is kept, and a kit
        // with a null set throws.
        val map: MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> = TreeMap()
        for (kit in kitList) {
            val discovered: Pair<ProductSensor, MutableList<Boolean>>? = map[kit.set!!]
            if (discovered == null) {
                map[kit.set!!] =
                    Pair(kit, mutableListOf(false, false))
            }
        }

        return map
    }

    /**
     * Set to false the search status of all the known kits
     */
    private fun restMapOfKnownKits() {
        for (kitSet in mapOfKnownKits.keys) {
            val element = mapOfKnownKits[kitSet]
            // Keys are taken from the map itself, so each lookup finds its entry. Only the flags
            // are reset and the kits are kept.
            element?.second!!.set(0, false)
            element.second.set(1, false)
        }
    }


    /**
     * A cascade of checks used in the scan call back to set as discovered a kit address.
     */
    private fun helperCheckDiscoveredStatus(
        sensor1StatusFound: Boolean,
        sensor2StatusFound: Boolean,
        kitType: ProductSensor
    ) {

        if (!sensor1StatusFound || !sensor2StatusFound)
            return

        // In selection mode, the first found kit replaces the searching indicator with the list.
        if (isResearchForSelection) {
            if (fragmentBinding?.researchingForKits?.visibility == View.VISIBLE) {
                fragmentBinding?.researchingForKits?.visibility = View.GONE
                fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.VISIBLE
            }
            numOfKits++
            listOfFoundKits.add(kitType)
            mDeviceInformationViewModel?.setKitsToList(listOfFoundKits.toMutableList())


        } else {
            if (fragmentBinding?.kitChangeResearching?.visibility == View.VISIBLE) {
                fragmentBinding?.kitChangeResearching?.visibility = View.GONE
                fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.VISIBLE
            }
            // In change mode, the kit with the same set as the connected one is not listed.
            // Nothing is listed while no device is connected, and a null set on either side
            // throws.
            if (mDeviceInformationViewModel?.connectedDevice != null &&
                mDeviceInformationViewModel?.connectedDevice?.set!! != kitType.set!!
            ) {
                numOfKits++
                listOfFoundKits.add(kitType)
                mDeviceInformationViewModel?.setKitsToList(listOfFoundKits.toMutableList())
            }
        }
    }

    fun setKitNameInPatientMainActivityStartFragment(kitLabel: String) {
        fragmentBinding?.kitNameLayoutPatient?.visibility = View.GONE
        fragmentBinding?.kitNameLayoutActivePatient?.visibility = View.VISIBLE
        // kitLabel must name both a drawable "outline_text_box_<label>" and a string resource.
        // getIdentifier returns 0 when one is missing, and loading id 0 throws
        // Resources.NotFoundException.
        val name = "outline_text_box_$kitLabel"
        val id = resources.getIdentifier(name, "drawable", this.context?.packageName)
        fragmentBinding?.kitNameLayoutActivePatient?.background =
            resources.getDrawable(id, context?.theme)
        val id2 = resources.getIdentifier(kitLabel, "string", this.context?.packageName)
        fragmentBinding?.kitNameTextViewPatient?.text = getString(id2)
    }

    private fun setUiForSensorProblem() {
        val msg: String = resources.getString(R.string.kitSelectionPopUpMsg7)
        // The message holds HTML markup, so it is parsed into styled text rather than shown raw.
        val spannableString: Spanned = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = spannableString
        fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
        fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
        fragmentBinding?.useKitButtonActivePatient?.text = resources.getString(R.string.retry)
        fragmentBinding?.isConnectingButton?.visibility = View.GONE
        // Undoes the lock set when both sensors were found, so the user can rescan or retry.
        fragmentBinding?.refreshButtonPatient?.isClickable = true
        isConnectiongToKit = false
    }

    override fun onBatteryChanged(address: String?, status: Int, percentage: Int) {}
    override fun onDotButtonClicked(address: String?, timestamp: Long) {
        // Not used.
    }

    override fun onDotConnectionChanged(address: String?, state: Int) {

    }

    override fun onDotTagChanged(address: String?, tag: String?) {

    }

    override fun onDotBatteryChanged(address: String?, status: Int, percentage: Int) {

    }

    override fun onDotDataChanged(address: String?, data: DotData?) {

    }

    override fun onDotInitDone(address: String?) {

    }

    override fun onDotServicesDiscovered(address: String?, status: Int) {

    }

    override fun onDotFirmwareVersionRead(address: String?, version: String?) {

    }

    override fun onDotOutputRateUpdate(address: String?, outputRate: Int) {

    }

    override fun onDotFilterProfileUpdate(address: String?, filterProfileIndex: Int) {

    }

    override fun onDotGetFilterProfileInfo(
        address: String?,
        filterProfileInfoList: ArrayList<FilterProfileInfo>?
    ) {

    }

    override fun onScanTriggered(isSelected: Boolean) {

    }

    override fun onDotPowerSavingTriggered(address: String?) {

    }

    override fun onReadRemoteRssi(address: String?, rssi: Int) {

    }

    override fun onSyncStatusUpdate(address: String?, isSynced: Boolean) {

    }

    override fun onSensorClick(v: View?, position: Int) {}
    override fun onDotRotLocalRead(address: String?, list: FloatArray?) {}
    override fun onDotHeadingChanged(address: String?, status: Int, targetHeading: Int) {}
}
