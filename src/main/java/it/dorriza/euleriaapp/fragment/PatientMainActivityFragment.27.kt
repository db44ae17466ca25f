package it.dorriza.euleriaapp.fragment

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import kotlinx.coroutines.launch

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener, SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface, ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {

    private val TAG = PatientMainActivityFragment::class.java.simpleName
    private var listOfFoundKits: MutableSet<ProductSensor>? = null
    var mExerciseInformation: ExerciseDetailViewModel? = null
    private var numDevices = 0
    private var numDevicesStillConnected = 0
    private var device_list = ArrayList<BluetoothDevice>()
    private var foundAddressesForConnection: MutableList<String>? = null
    private var selectedKit: ProductSensor? = null
    /**
     * The three dialogs are lateinit, so each must be assigned before any of its callbacks run, or
     * the access throws.
     */
    private lateinit var toolAssociatedDialog: ToolAssociatedDialog
    private lateinit var toolAssociatedNotPresent: ToolAssociatedNotInSequenceDialog
    private var mSensorViewModel: SensorViewModel? = null
    private lateinit var logoutDialog: LogoutDialog

    private fun onClickKitConfirmed() {
        // Throws if no kit has been selected yet, so this must run only after selectedKit is set.
        onKitSelected(selectedKit!!)
    }

    private fun onClickResearch() {
        researchDevices()
    }

    /**
     * Every count and found list is cleared before the connected-device check and the new scan, so
     * the counts start from zero and results from the previous scan are not mixed in.
     */
    private fun onClickRescan() {
        mSensorViewModel?.allSensors?.clear()
        numDevices = 0
        numDevicesStillConnected = 0
        device_list.clear()
        foundAddressesForConnection?.clear()
        listOfFoundKits?.clear()
        checkNumberOfConnectedDevice()
        scanDevices()
    }

    private fun onClickKitChangeOne() {
        onKitSelectionChangePress()
    }

    private fun onClickKitChangeTwo() {
        // All three kit-change buttons lead to the same selection change.
        onKitSelectionChangePress()
    }

    private fun onClickKitChangeThree() {
        onKitSelectionChangePress()
    }

    private fun onClickLogout() {
        (activity as PatientMainActivity).logout()
        logoutDialog.dismiss()
    }

    interface onBackListenerPatient {
        fun doBack()
    }

    override fun goToTheFirstToolOfProgram() {
        toolAssociatedDialog.dismiss()
        disconnectAllSensorsOnLogout()
        KotlinLogger.logInfo(TAG + " goToTheFirstToolOfProgram log out from patient")
        // Sensors are disconnected first and logout runs 150 ms later. The cast needs the fragment
        // still attached to a PatientMainActivity at that point.
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150) // a little delay
    }

    override fun stayAndStartProgramFromHere() {
        // The program flag and the sequence are set up right away, while the dialog stays open for
        // 2000 ms until the exercise starts.
        mExerciseInformation?.setPatientIsDoingProgram(true)
        esSequenceCreation()
        Handler().postDelayed({
            toolAssociatedDialog.dismiss()
            runExercise()
        }, 2000)
    }

    /**
     * This shares its teardown with stayOnThisToolWithTablet. The only difference is which dialog
     * gets dismissed.
     */
    override fun exitTheSequence() {
        endingTheProgramBeforeFinishManagement()
        Handler().postDelayed({
            toolAssociatedDialog.dismiss()
            getNtVW().setSendSessionFlag(true)
            mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
            mExerciseInformation?.setPatientIsDoingProgram(false)
        }, 1500)
    }

    override fun stayOnThisToolWithTablet() {
        KotlinLogger.logInfo(TAG + " stayOnThisToolWithTablet")
        endingTheProgramBeforeFinishManagement()
        Handler().postDelayed({
            toolAssociatedNotPresent.dismiss()
            getNtVW().setSendSessionFlag(true)
            mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
            mExerciseInformation?.setPatientIsDoingProgram(false)
        }, 1500)
    }

    override fun goToTheCorrectTablet() {
        toolAssociatedNotPresent.dismiss()
        disconnectAllSensorsOnLogout()
        KotlinLogger.logInfo(TAG + " goToTheCorrectTablet log out from patient")
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150) // a little delay
    }

    private fun endingTheProgramBeforeFinishManagement(){
        val remainingEs = ArrayList<Any>()
        lifecycleScope.launch {
        }
    }
}
