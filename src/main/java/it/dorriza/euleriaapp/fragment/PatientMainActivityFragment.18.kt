package it.dorriza.euleriaapp.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.data.ProductSensor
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
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface, InternetConnectionDialog.InternetConnectionDialogInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private var mXsDotScannerResearch: DotScanner? = null
    private lateinit var device_list: ArrayList<BluetoothDevice>
    private val TAG: String = PatientMainActivityFragment::class.java.simpleName
    private var numDevices: Int = 0
    private var mSensorViewModel: SensorViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var numOfKits: Int = 0
    private var isResearchForSelection: Boolean = false
    private lateinit var startResearchRunnable: Runnable
    private lateinit var timeoutScan2: Handler
    private lateinit var timeoutScan4: Handler

    private var selectedKit: ProductSensor? = null
    private var selectedKitPositionInAdapter:Int = 0

    private var btAddress1: String? = ""
    private var btAddress2: String? = ""
    private var thereWasAKitConnectionProblem: Boolean = false
    private var hasKitProblemComeFromExercise: Boolean = false

    private var researchingTextValueAnimator: ValueAnimator = ValueAnimator()


    var mUserInformation: UserDetailListViewModel? = null


    /**
     * Refreshes the battery and connected icons for the kit's two sensors, only for sensors in
     * connection state 2 (connected).
     */
    private fun updateSensorBatteryViews() {
        val connectedSensors = mSensorViewModel?.allSensors!!

        for (sensor in connectedSensors) {
            // 2: connected
            val isConnected = sensor?.connectionState == 2

            if (!isConnected) continue

            val address = sensor?.address

            if (address == mSensorViewModel?.btAddress1) {
                binding.device1Patient.background =
                    context?.getDrawable(R.drawable.sensor1con)

                // In selection mode the battery goes into the selected kit's row of the list;
                // otherwise it goes into the connected-kit header.
                if (isResearchForSelection){

                    // The cast needs the row at selectedKitPositionInAdapter to be laid out,
                    // because a null view holder cannot be cast.
                    val viewHolder = fragmentBinding?.recyclerSensorSelectionPatient
                        ?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder

                    val batteryLevel = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage
                    viewHolder.sensor1Battery(batteryLevel!!)
                } else {
                    fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1 ,context?.theme))
                    setTheBatteryForSensor1(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage!!)
                }

            }

            if (address == mSensorViewModel?.btAddress2) {
                binding.device2Patient.background =
                    context?.getDrawable(R.drawable.sensor2con)

                if(isResearchForSelection) {
                    val viewHolder = fragmentBinding?.recyclerSensorSelectionPatient?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    val batteryLevel = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage
                    viewHolder.sensor2Battery(batteryLevel!!)

                }else {
                    fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2 ,context?.theme))
                    setTheBatteryForSensor2(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage!!)
                }
            }
        }
    }


    /**
     * GONE rather than INVISIBLE, so the exercise sections take no layout space when the module is
     * absent.
     */
    private fun setModulesVisibility() {

        // Show the exercises module views
        if (Utils.hasExercisesModule) {
            fragmentBinding?.linearLayout3?.visibility = View.VISIBLE
            fragmentBinding?.linearLayout7?.visibility = View.VISIBLE
        } else {
            fragmentBinding?.linearLayout3?.visibility = View.GONE
            fragmentBinding?.linearLayout7?.visibility = View.GONE
        }

    }

    /**
     * Posted 5000 ms after connection requests, so battery levels are read once the sensors have
     * had time to connect.
     */
    private val timeoutScanRunnable2 = Runnable {
        updateSensorBatteryViews()
    }

    private val timeoutResearchRunnable = Runnable {
        // When no set has been found in time the scanning stops and the UI is updated accordingly
        mXsDotScannerResearch?.stopScan()
        // The "none found" message appears only if no kit turned up during the whole scan window.
        if (numOfKits == 0) {
            if(isResearchForSelection) {
                fragmentBinding?.researchingForKits?.visibility = View.GONE
                fragmentBinding?.noKitFoundTextView?.visibility = View.VISIBLE
            }else {
                fragmentBinding?.kitChangeResearching?.visibility = View.GONE
                fragmentBinding?.kitChangeNoneFound?.visibility = View.VISIBLE
            }
        }

        // In selection mode the search restarts 3000 ms after each timeout, so scanning repeats
        // until a kit is found.
        if(isResearchForSelection) {
            timeoutScan4.postDelayed(startResearchRunnable, 3000)
        }
        stopRefreshAnimation()
        if(researchingTextValueAnimator.isRunning){
            researchingTextValueAnimator.cancel()
        }
    }



    @SuppressLint("MissingPermission")
    private fun connectDevices() {
        // With an empty list nothing is connected and no UI timers are posted.
        if (device_list.isEmpty()) {
            Log.w("ConnectDevices", "Nessun dispositivo da connettere.")
            return
        }

        for (dev in device_list) {
            val address = dev.address
            val existing = mSensorViewModel?.getSensor(address)

            // Verifica se già connesso o in connessione (0: disconnesso)
            if (existing != null && existing.connectionState != 0) {
                Log.w("ConnectDevices", "Dispositivo $address già connesso o in connessione.")
                continue
            }

            mSensorViewModel?.connectSensor(requireContext(), dev)
            Log.i("ConnectDevices", "Connessione richiesta per $address")
        }

        // Se la lista contiene almeno 2 dispositivi, mostra la UI
        if (device_list.size >= 2) {
            // set the kit as connected devices in the viewModel
            if(!thereWasAKitConnectionProblem){
                // Overlays are hidden 8000 ms later, giving the connections time to finish before
                // the main screen is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                    fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE

                    // Clears the exercise-origin flag and resets kitConnectionProblem, so the
                    // problem panel does not reopen for the same event.
                    if(hasKitProblemComeFromExercise){
                        hasKitProblemComeFromExercise = false
                        fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                        fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                        mUserInformation?.kitConnectionProblem?.value = false
                    }

                }, 8000) // ritardo di 8000 ms

                // Imposta i dispositivi connessi nella ViewModel
                mDeviceInformationViewModel?.setConnectedDevice(selectedKit)
            }

            // Avvia l'aggiornamento post-connessione dei sensori connessi
            timeoutScan2.postDelayed(timeoutScanRunnable2, 5000)
        }

    }

    @SuppressLint("MissingPermission")
    private fun disconnectPreviousConnectedDevices() {
        val btAddress1 = mSensorViewModel?.btAddress1
        val btAddress2 = mSensorViewModel?.btAddress2

        // Runs only with a log session and both sensor addresses set; otherwise only the timer and
        // counter below are reset.
        if (lsVM.logSession != null && !btAddress1.isNullOrBlank() && !btAddress2.isNullOrBlank()) {
            val dev1 = mSensorViewModel?.getSensor(btAddress1)
            val dev2 = mSensorViewModel?.getSensor(btAddress2)

            // Verifica se il primo dispositivo è ancora connesso (2: connesso)
            if (dev1 != null && dev1.connectionState == 2) {
                mSensorViewModel?.disconnectSensor(btAddress1)
                mSensorViewModel?.removeDevice(btAddress1 ?: "")
            }

            // The second sensor is handled 60 ms after the first. disconnectAllSensors then runs,
            // so any sensor left over is dropped as well.
            Handler(Looper.getMainLooper()).postDelayed({
                // Verifica se il secondo dispositivo è ancora connesso
                if (dev2?.connectionState == 2) {
                    mSensorViewModel?.disconnectSensor(btAddress2)
                    mSensorViewModel?.removeDevice(btAddress2 ?: "")
                }

                mSensorViewModel?.disconnectAllSensors()
            }, 60)
        }

        KotlinLogger.logInfo("$TAG the arrea of the sensor state was pressed to show the pop up of selection of set in patient main activity")

        // Cancels any pending battery refresh, so it cannot run against sensors that were just
        // disconnected.
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        numDevices = 0
    }


}
