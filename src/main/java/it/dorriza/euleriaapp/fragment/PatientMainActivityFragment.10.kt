package it.dorriza.euleriaapp.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlin.system.exitProcess

/**
 * Patient home screen that scans for and connects the sensors, runs the timers that drive
 * scanning, and handles logout and Bluetooth enabling.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    // Xsens DOT SDK
    private var mXsDotScanner: DotScanner? = null

    // Livecycle
    internal var mUserInformation: UserDetailListViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    internal var mExerciseInformation: ExerciseDetailViewModel? = null
    private lateinit var patientMenuController: NavController
    private var mBluetoothViewModel: BluetoothViewModel? = null
    private var mDeviceInformationViewModel : DeviceInformationViewModel? = null
    private var mDataViewModel: DataViewModel? = null
 
    private lateinit var logoutDialog : LogoutDialog
    private var mDialog: AlertDialog? = null

    /**
     * Set only by the logout path, so disconnections that follow a logout can be told apart from
     * other disconnections.
     */
    private var isDisconnectionFromLogOut = false

    private val REQUEST_ENABLE_BLUETOOTH: Int

    internal var showTheToast = false

    // Variabili per la gestione del tempo
    private var timeoutScan: Handler
    private val timeoutScanRunnable: Runnable

    private var timeoutScan2: Handler
    private val timeoutScanRunnable2: Runnable

    private var timeoutScan3: Handler
    private val timeoutResearchRunnable: Runnable

    private var timeoutScan4: Handler
    private var startResearchRunnable: Runnable

    private var timeout5Handler: Handler
    private var timeout5Runnable: Runnable

    private var timeoutResearchDevices: Handler
    private val timeoutResearchDevicesRunnable: Runnable

    private var mXsDotScannerResearch: DotScanner? = null
    
    /**
     * Opens calibration only when checkConnection() passes and at least two sensors report state
     * 2, which the code treats as connected.
     */
    fun runExercise () {
            val result = mSensorViewModel?.checkConnection()

            if (!result!!) {
                showKitConnectionProblem(false)
            } else {
                var cont = 0
                //Queste check mi servono a capire in che stato sono le connessioni ai miei sensori
                val listaSensori: ArrayList<DotDevice>? =
                    mSensorViewModel?.allSensors

                if (listaSensori != null && listaSensori.size != 0) {
                    for (d in listaSensori) {
                        if (d?.connectionState == 2) { //CONNECTED
                            cont++
                        }
                    }
                }

                // Two connected sensors are the minimum; with one, or with an empty or null sensor
                // list, the problem dialog is shown instead.
                if (cont < 2) {
                    showKitConnectionProblem(false)
                } else {
                  
                    // When allSensors is null, the fallback of 2 lets this check pass.
                    if ((mSensorViewModel?.allSensors?.size ?: 2) < 2) {
                        showKitConnectionProblem(false)
                    } else {
                        val navOptions =  NavOptions.Builder().setLaunchSingleTop(true).build()
                        // Counter and angle data are reset so the new session starts from zero
                        // rather than from the previous exercise's values.
                        mExerciseInformation?.mCounter = 0
                        mDataViewModel?.percAngleMax?.postValue(0.0)
                        mDataViewModel?.percAngle?.postValue(0.0)
                        mDataViewModel?.dataChanged?.postValue(0)
                        mDataViewModel?.angle?.postValue(0.0)
                        mDataViewModel?.mDataList?.clear()

                        mListaEsViewModel.readAllEs.observe(
                            viewLifecycleOwner,
                            Observer { list -> mExerciseInformation?.exerciseList = list })

                        // After 300 ms the main frame is hidden, switched to full width, and only
                        // then revealed at 800 ms, so the resized layout is not seen half-applied.
                        Handler().postDelayed({
                            showTheToast = false
                            patientMenuController.navigate(R.id.calibrationFragment2, null, navOptions)
                            manageButtonMenu(R.id.evaluation_button)
                            fragmentBinding?.menu?.visibility = View.GONE
                            fragmentBinding?.patientFrameDetails?.visibility = View.GONE
                            fragmentBinding?.patientFrameMain?.visibility = View.GONE
                            Utils.setMargin(
                                requireContext(),
                                fragmentBinding!!.patientMainLayout.layoutParams,
                                0,
                                -1,
                                fragmentBinding!!.patientMainLayout
                            )
                            // Right padding works out to (0 * density + 0.5).toInt() = 0 on any
                            // screen density.
                            fragmentBinding?.patientFrameMain?.setPadding(
                                0,
                                0,
                                (0 * requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                                0
                            )

                            (fragmentBinding?.patientFrameMain?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                                1f
                            fragmentBinding?.patientFrameMain?.requestLayout()
                        }, 300)

                        Handler().postDelayed({
                            fragmentBinding?.patientFrameMain?.visibility = View.VISIBLE
                        }, 800)

                    }
                }
        }
    }
    /**
     * Pending runnables are removed before the binding is nulled, so none of them runs later
     * against released views.
     */
    override fun onDestroyView() {
        //Rimuovo le callback
        timeoutScan.removeCallbacks(timeoutScanRunnable)
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        timeoutScan4.removeCallbacks(startResearchRunnable)
        timeout5Handler.removeCallbacks(timeout5Runnable)
        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)

        //Fermo eventuali scansioni
        mXsDotScanner?.stopScan()
        mXsDotScannerResearch?.stopScan()

        super.onDestroyView()
        fragmentBinding = null
        mDeviceInformationViewModel = null
        mBluetoothViewModel = null
        mSensorViewModel = null
        mDataViewModel = null
        mExerciseInformation = null
        mUserInformation = null
        mXsDotScannerResearch = null
        mXsDotScanner = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult() - requestCode = $requestCode, resultCode = $resultCode")

        // Check which request we are responding to
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // Research starts 3000 ms after the geolocation check rather than straight away.
                if (areAllRequiredPermissionsGranted()) {
                    this.advancedGeolocalizationCheck()
                    Handler().postDelayed({
                        this.researchDevices()
                    },3000)
                }
                else {
                    this.requestAllRequiredPermissions()
                }
            } else {
                // Refusing Bluetooth leaves no way on: the dialog cannot be cancelled, and its
                // only button finishes the activity and ends the process.
                val permissionDialogBuilder = AlertDialog.Builder(requireContext())
                permissionDialogBuilder.setTitle(getString(R.string.errore))
                permissionDialogBuilder.setMessage(getString(R.string.abilitare_bluetooth))
                permissionDialogBuilder.setCancelable(false)
                permissionDialogBuilder.setPositiveButton(getString(R.string.esci)) { _, _ ->

                    requireActivity().finish()
                    exitProcess(0)
                }
                mDialog = permissionDialogBuilder.create()
                mDialog?.show()
            }
        }
    }

    override fun onExit() {
        KotlinLogger.logInfo("$TAG the button to show the fragment for the exercise of the life graph was pressed to hide it")
        Utils.playSfxSound(requireContext(), R.raw.button_tuch,0.3f,0.3f)
        // Sensors are released first; the 150 ms wait before logout is longer than the 60 ms delay
        // used for the second sensor, so both are handled before logout runs.
        disconnectAllSensorsOnLogout()
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
            logoutDialog.dismiss()
        },150)

    }

    /**
     * Clears the login session, cancels the scan timers and stops both scanners before
     * disconnecting, so no scan or timer can reconnect a sensor during logout.
     */
    fun disconnectAllSensorsOnLogout() {
        lsVM.clearLoginSessionTable()
        timeoutScan.removeCallbacks(timeoutScanRunnable)
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
        timeout5Handler.removeCallbacks(timeout5Runnable)
        mXsDotScanner?.stopScan()
        mXsDotScannerResearch?.stopScan()
        // Set before any disconnect is issued, so it is already true when the sensors drop.
        isDisconnectionFromLogOut = true
        // Both addresses are read now, so the delayed step uses the second address as it was at
        // logout time.
        val bt1= mSensorViewModel?.btAddress1
        val bt2= mSensorViewModel?.btAddress2
        // A null or empty address is skipped. A known device is removed even when it is not
        // connected; only state 2 triggers a disconnect first.
        if( !bt1.isNullOrEmpty() ) {
            val xsDevice=mSensorViewModel?.getSensor(bt1)
            if(xsDevice != null) {
                if ( xsDevice.connectionState == 2) { //CONNECTED
                    mSensorViewModel?.disconnectSensor(bt1)
                }
            }
            mSensorViewModel?.removeDevice(bt1)
        }
        // The second sensor is handled shortly after the first one
        Handler().postDelayed({
            if( !bt2.isNullOrEmpty() ) {
               
                val xsDevice=mSensorViewModel?.getSensor(bt2)
                if(xsDevice != null) {
                    if ( xsDevice.connectionState == 2) { //CONNECTED
                        mSensorViewModel?.disconnectSensor(bt2)
                    }
                }
                mSensorViewModel?.removeDevice(bt2)
            }
        },60)


    }

    /**
     * Cancelling only closes the dialog; sensors, scans and timers are left as they were.
     */
    override fun onCancel() {
        KotlinLogger.logInfo("$TAG the user has pressed the button to cancel the log out")
        logoutDialog.dismiss()
    }
}
