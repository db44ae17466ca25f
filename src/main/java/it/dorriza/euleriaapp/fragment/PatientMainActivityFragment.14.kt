package it.dorriza.euleriaapp.fragment

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanSettings
import android.content.DialogInterface
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.xsens.dot.android.sdk.DotSdk
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import kotlin.system.exitProcess

/**
 * Acts as the callback for both DotScanner instances, the Dot device and measurement events, and
 * the dialogs it shows, so all results arrive on this one object.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener, SensorClickInterface, ScanClickInterface, BatteryChangedInterface,
    DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {

    //SDK Xsense
    private var mXsDotScanner: DotScanner? = null
    /**
     * Separate scanner used only by researchDevices(); like mXsDotScanner it is created on first
     * use and reused for later scans.
     */
    private var mXsDotScannerResearch: DotScanner? = null
    private val TAG = PatientMainActivityFragment::class.java.simpleName
    private var mBluetoothViewModel: BluetoothViewModel? = null
    private var mDialog: AlertDialog? = null
    /**
     * Request codes passed to the Bluetooth enable, location resolution and permission requests;
     * results are told apart only by these codes, so they must differ.
     */
    private val REQUEST_ENABLE_BLUETOOTH: Int
    private val REQUEST_PERMISSION_LOCATION: Int
    private val MY_PERMISSIONS_REQUEST: Int

    /**
     * These lateinit fields must be set before scanDevices(), researchDevices() or
     * checkBluetoothState() run, or those calls throw UninitializedPropertyAccessException.
     */
    private lateinit var device_list: ArrayList<BluetoothDevice>
    private lateinit var foundAddressesForConnection: MutableList<String>
    /**
     * Null outside the view's lifetime; every access uses ?. so UI calls then do nothing.
     */
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private lateinit var timeoutScan: Handler
    private lateinit var timeoutScan3: Handler

    private lateinit var listOfFoundKits: MutableSet<ProductSensor>
    private lateinit var mutableSet: MutableSet<String>
    private lateinit var timeout5Handler: Handler
    private lateinit var timeoutScanRunnable: Runnable
    private lateinit var timeoutResearchRunnable: Runnable

    /**
     * Resets all six menu buttons to idle, then highlights the one matching id; an unknown id
     * leaves all of them idle.
     */
    fun manageButtonMenu(id: Int) {
        fragmentBinding?.homeButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.pateintsExerciseButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.privacyButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.existButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.kitSelectionButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.sequencesButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        when(id) {
            R.id.exist_button -> {
                fragmentBinding?.existButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.homeButton -> {
                fragmentBinding?.homeButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.sequences_button -> {
                fragmentBinding?.sequencesButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.pateints_exercise_button -> {
                fragmentBinding?.pateintsExerciseButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.kit_selection_button -> {
                fragmentBinding?.kitSelectionButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.privacy_button -> {
                fragmentBinding?.privacyButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
        }
        // Resources are only read when a button is actually present
        val size by lazy { (10 * resources.displayMetrics.density).toInt() }
        // Padding is set again after the background changes, because a background drawable with
        // padding can replace the view's padding. 10 dp at density 2.0 gives 20 px.
        fragmentBinding?.homeButton?.setPadding(size, size, size, size)
        fragmentBinding?.pateintsExerciseButton?.setPadding(size, size, size, size)
        fragmentBinding?.sequencesButton?.setPadding(size, size, size, size)
        fragmentBinding?.existButton?.setPadding(size, size, size, size)
        fragmentBinding?.kitSelectionButton?.setPadding(size, size, size, size)
        fragmentBinding?.privacyButton?.setPadding(size, size, size, size)
    }

    /**
     * Automatic reconnection is off, so a dropped sensor stays disconnected until it is connected
     * again.
     */
    private fun initXsensDotSdk() {
        DotSdk.getSdkVersion()
        DotSdk.setDebugEnabled(true)
        DotSdk.setReconnectEnabled(false)
    }

    /**
     * requestPermissions() is asynchronous, so the status computed here reflects grants from
     * before the user answers the dialog.
     */
    private fun checkBluetoothAndPermission(): Boolean {
        requestAllRequiredPermissions()

        val isBluetoothEnabled = Utils.isBluetoothAdapterEnabled(requireActivity())
        val isPermissionGranted = Utils.isLocationPermissionGranted(requireActivity()) && checkNewBlePermissions()
        val status = isBluetoothEnabled && isPermissionGranted
        Log.i(TAG, "checkBluetoothAndPermission() - $status")
        mBluetoothViewModel?.updateBluetoothEnableState(status)

        return status
    }

    private fun advancedGeolocalizationCheck() {
        val context = activity ?: return

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        task.addOnSuccessListener { response ->
            val states = response.locationSettingsStates
            if (states.isLocationPresent) {
            }
        }
        // Only resolvable failures show the system dialog, with the result coming back under
        // REQUEST_PERMISSION_LOCATION; other failures are dropped.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException)
                try {
                    // Show the dialog by calling startResolutionForResult()
                    exception.startResolutionForResult(context, REQUEST_PERMISSION_LOCATION)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
        }
    }

    private fun startDeviceDiscovery() {
        // Explicitly request the required permissions before starting discovery
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Explicitly requesting location permission")
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSION_LOCATION)
        } else {
            // Permission already granted
            requestAllRequiredPermissions()
        }
    }

    /**
     * Both the device API level and the target SDK must reach a level for its permission set to
     * apply. For example, API 33 with target 30 yields fine location.
     */
    private fun getRequiredPermissions(): Array<String> {
        val targetSdkVersion = requireContext().applicationInfo.targetSdkVersion
        return when {
            // Use BLUETOOTH_SCAN permission declared flags if applicable (API31+), only if targeting API31+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && targetSdkVersion >= Build.VERSION_CODES.S -> {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
            // Targeting Android 10, 11
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q -> {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // Targeting older versions or running on lower API levels
            else -> {
                // Old permissions, fall back to coarse location
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }

    /**
     * Fine location is added whenever it is missing, even on the API 31+ path. When anything is
     * denied, the flow stops here and resumes through the MY_PERMISSIONS_REQUEST result.
     */
    private fun requestAllRequiredPermissions() {
        // Always check and request fine location
        val needFineLocation = ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        val requiredPermissions = getRequiredPermissions().toMutableList()
        // Prevents fine location from being listed twice on API 29/30.
        if (needFineLocation && !requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        val deniedPermissions = ArrayList<String>()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission)
            }
        }

        Log.d(TAG, "Required permissions: ${requiredPermissions}")
        Log.d(TAG, "Denied permissions: ${deniedPermissions}")

        if (deniedPermissions.isNotEmpty()) {
            Log.d(TAG, "Requesting permissions: ${deniedPermissions}")
            ActivityCompat.requestPermissions(requireActivity(), deniedPermissions.toTypedArray(), MY_PERMISSIONS_REQUEST)
        } else {
            Log.d(TAG, "All permissions granted, checking Bluetooth")
            checkBluetoothState()
        }
    }

    /**
     * This is a var, and the posted lambda reads it when it runs, so reassigning it changes what
     * the pending post executes.
     */
    private var timeout5Runnable = Runnable { researchDevices() }

    private fun checkBluetoothState() {
        val isBluetoothEnabled = Utils.isBluetoothAdapterEnabled(requireActivity())

        if (!isBluetoothEnabled) {
            // Research does not start on this path; it depends on the REQUEST_ENABLE_BLUETOOTH
            // result.
            Utils.requestEnableBluetooth(requireActivity(), REQUEST_ENABLE_BLUETOOTH)
        } else {
            advancedGeolocalizationCheck()
            // The wrapping lambda is what gets posted, so removeCallbacks(timeout5Runnable) would
            // not cancel it. Research starts after 3 s without waiting for the location settings
            // check.
            timeout5Handler.postDelayed({
                timeout5Runnable.run()
            }, 3000)
        }
    }

    /**
     * Checks only getRequiredPermissions(), so on API 31+ this can return true while fine location
     * is still missing.
     */
    private fun areAllRequiredPermissionsGranted(): Boolean {
        val requiredPermissions = getRequiredPermissions()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false // Found at least one permission not granted
            }
        }
        return true // All required permissions are granted
    }

    /**
     * Checks BLUETOOTH_SCAN and BLUETOOTH_CONNECT, whatever the variable names say; below API 31
     * they are not runtime permissions, so the result is true.
     */
    private fun checkNewBlePermissions() : Boolean {
        if (Build.VERSION.SDK_INT >= 31) {
            val hasFineLocation = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            val hasCoarseLocation = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            return hasFineLocation && hasCoarseLocation
        }
        return true
    }

    private fun showPermissionDeniedDialog() {
        //requires the user to accept
        val premissionDialog = AlertDialog.Builder(requireContext())
        premissionDialog.setTitle(getString(R.string.errore))
        premissionDialog.setMessage(getString(R.string.abilitare_permessi))
        // The dialog cannot be dismissed; its only button finishes the activity and ends the
        // process.
        premissionDialog.setCancelable(false)
        premissionDialog.setPositiveButton(getString(R.string.esci)) { _: DialogInterface, _: Int ->
            requireActivity().finish()
            exitProcess(0)
        }
        mDialog = premissionDialog.create()
        mDialog?.show()
    }

    private fun scanDevices() {
        // Earlier results are cleared so a new scan starts empty.
        device_list.clear()
        foundAddressesForConnection.clear()
        if (mXsDotScanner == null) {
            mXsDotScanner = DotScanner(requireContext(), this)
        }
        mXsDotScanner?.setScanMode(ScanSettings.SCAN_MODE_BALANCED) // SCAN_MODE_BALANCED or SCAN_MODE_LOW_LATENCY
        // Handler() binds to the calling thread's Looper. The timeout is posted 4 s after this
        // call, so scanning runs about 3.9 s.
        Handler().postDelayed({ mXsDotScanner?.startScan() }, 100)
        timeoutScan.postDelayed(timeoutScanRunnable, 4000)
    }

    private fun researchDevices() {
        mutableSet.clear()
        listOfFoundKits.clear()
        // Both adapters are emptied before rescanning so no stale kits remain listed.
        getHardwareAdapterForSelection().clearAll()
        getHardwareAdapterForChange().clearAll()
        if (mXsDotScannerResearch == null) {
            mXsDotScannerResearch = DotScanner(requireContext(), this)
        }
        mXsDotScannerResearch?.setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        // The scan starts after 260 ms and the 10 s timeout counts from now, giving about 9.74 s
        // of scanning.
        Handler().postDelayed({ mXsDotScannerResearch?.startScan() }, 260)
        timeoutScan3.postDelayed(timeoutResearchRunnable, 10000)
    }

}
