package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Constants
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch

class PatientMainActivityFragment : Fragment(),
    DotScannerCallback,
    View.OnClickListener,
    SensorClickInterface,
    ScanClickInterface,
    BatteryChangedInterface,
    DotDeviceCallback,
    DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    // View models
    var mExerciseInformation: ExerciseDetailViewModel? = null
    var mUserInformation: UserDetailListViewModel? = null
    private var mDataViewModel: DataViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    // Scanners
    private var mXsDotScanner: DotScanner? = null
    private var mXsDotScannerResearch: DotScanner? = null

    private var numDevices = 0
    /**
     * timeoutScanRunnable reads numDevices as sensors that started connecting, and this value as
     * those still connected.
     */
    private var numDevicesStillConnected = 0

    private var btAddress1: String? = null
    private var isConnectiongToKit = false
    private var thereWasAKitConnectionProblem = false
    private var isResearchForSelection = false
    private var foundAddressesForConnection: List<String> = listOf()
    private var selectedKitPositionInAdapter = 0


    // Dialog shown on network change when there is no login session
    lateinit var internetConnectionDialog: InternetConnectionDialog


    /**
     * Cleared once a reconnection succeeds.
     */
    private var hasKitProblemComeFromExercise = false

    // Var to check if we have to show toasts
    var showTheToast = false


    /**
     * Reacts to a network change: when connected, shows the progress bar and reloads the
     * kits, exercises and sequences of the logged user (or shows the internet connection
     * dialog if there is no login session); when disconnected, may show a toast.
     * */
    private fun doSomethingOnNetworkChange(isConnected: Boolean){
        if(isConnected){
            mDataViewModel?.showProgressBar?.value = true
            // The login session is read 100 ms after the connection change, not at the moment of
            // the change.
            Handler().postDelayed({
                if(lsVM.getLogSession() != null){
                    //TODO: FARE TUTTO CON COROUTINE SPARSE
                    lifecycleScope.launch{
                        // This coroutine starts at once, before any of the delayed requests below.
                        doSomethingOnNetworkChangeCoroutine1()
                    }

                    // Each request is posted at its own offset from the session check (100, 200,
                    // 300 and 500 ms), so the calls reach the view models in that order rather
                    // than all at once.
                    Handler().postDelayed({
                        ntVW.getTheDorrizaKitsVM(
                            lsVM.getLogSession()!!,
                            Constants.PRODUCT_CODE
                        )
                    }, 100)

                    Handler().postDelayed({
                        ntVW.getExercises2(lsVM.getLogSession()!!)
                    }, 200)

                    Handler().postDelayed({
                        ntVW.getPersonalSequenceNT(
                            lsVM.getLogSession()!!,
                            ntVW.getIdClient()
                        )
                    }, 300)

                    Handler().postDelayed({
                        lifecycleScope.launch {
                            doSomethingOnNetworkChangeCoroutine5()
                        }
                    }, 500)

                    // This shares the 200 ms offset with getExercises2, and was posted after it on
                    // the same handler, so it runs right after that call.
                    Handler().postDelayed({
                        ntVW.getSavedSequenceNT(lsVM.getLogSession()!!)
                    }, 200)
                }else{
                    internetConnectionDialog.show()
                }

            }, 100)



        }else{
            if(showTheToast){
                Toast.makeText(context, resources.getString(R.string.noConnectionString), 4).show()
            }

        }

    }

    /**
     * Runs when the kit scan times out: stops the scanners and updates the UI
     * according to how many sensors have been connected.
     */
    private val timeoutScanRunnable : Runnable = Runnable {
        // Both scanners are stopped whichever one was running. A scanner that was never created is
        // skipped.
        mXsDotScanner?.stopScan()
        mXsDotScannerResearch?.stopScan()
        // Zero sensors means none started connecting before the timeout.
        if(numDevices == 0){
            if(fragmentBinding?.buttonExitFromKit != null){
                fragmentBinding?.buttonExitFromKit?.isClickable = true
            }

            // A true value means this scan was already a reconnection attempt after an earlier
            // failure, so the failure panel is shown instead of the first-failure UI.
            if(thereWasAKitConnectionProblem){
                //This means that it failed the second time
                setUiForFailedReconnectionInKitConnectionProblemPanel()
            }else{
                //This means that it failed the first time
                setUiForSensorProblem()
                isConnectiongToKit = false

            }
        }else if (numDevices == 1){
            fragmentBinding?.buttonExitFromKit?.isClickable = true


            // One sensor began connecting but none is still linked, so the count drops back to
            // zero.
            if(numDevicesStillConnected == 0){
                //Means that one sensor was starting
                //the connection procedure but then
                //it failed.
                numDevices = 0
            }else {
                //This means that one sensor is connected
                numDevices = 1

            }

            if(thereWasAKitConnectionProblem){
                //This means that it failed the second time
                setUiForFailedReconnectionInKitConnectionProblemPanel()
            }else{
                //This means that it failed the first time

                setUiForSensorProblem()
                isConnectiongToKit = false

                //Check that selected kit is always highlighed,
                // because I could have that in the change panel you select
                //another kit than the only one is connected.
                if (isResearchForSelection) {
                    // isResearchForSelection picks the selection list, and the change-selection
                    // list is used otherwise.
                    val viewHolderSensor = fragmentBinding?.recyclerSensorSelectionPatient
                        ?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    // Requires a non-empty foundAddressesForConnection, a non-null btAddress1, and
                    // a laid-out row at selectedKitPositionInAdapter. Otherwise the index, the !!
                    // or the non-null cast throws. A match lights sensor slot 1, otherwise slot 2.
                    if(foundAddressesForConnection[0] == mSensorViewModel?.btAddress1!!){
                        viewHolderSensor.sensor1Active()
                        viewHolderSensor.sensor2Inactive()
                    }else{
                        viewHolderSensor.sensor2Active()
                        viewHolderSensor.sensor1Inactive()
                    }

                } else {

                    val viewHolderSensor = fragmentBinding?.recyclerSensorChangeSelectionPatient?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    if(foundAddressesForConnection[0] == mSensorViewModel?.btAddress1!!){
                        viewHolderSensor.sensor1Active()
                        viewHolderSensor.sensor2Inactive()
                    }else{
                        viewHolderSensor.sensor2Active()
                        viewHolderSensor.sensor1Inactive()
                    }
                }

            }



        }else if(thereWasAKitConnectionProblem){
            //This means that the connection has been done successfully
            thereWasAKitConnectionProblem = false
            // Disable visibility of the error message
            //and show the connection done message
            fragmentBinding?.kitConnectionProblemMessage1Patient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2FirstPartPatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2ThirdPartPatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionFailedMessagePatient?.visibility = View.GONE
            // The inactive buttons to hide depend on whether the problem started during an
            // exercise. That flag is cleared here so the next problem starts fresh.
            if(!hasKitProblemComeFromExercise){
                fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.GONE
            }else{
                hasKitProblemComeFromExercise = false
                fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.GONE
                fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.GONE
            }
            fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.visibility = View.GONE
            fragmentBinding?.textViewComma?.visibility = View.GONE
            fragmentBinding?.textViewConnectionDonePatient?.visibility = View.VISIBLE
            // The success message stays on screen for 5 seconds before the problem panel and mask
            // are hidden and kitConnectionProblem is reset.
            Handler().postDelayed({
                fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                mUserInformation?.kitConnectionProblem?.value = false
            }, 5000)
        }else if(mExerciseInformation?.hasAnAlreadyStartedSequence!!){
                lifecycleScope.launch {
                    timeoutScanCoroutine()
                }
        }

    }

}
