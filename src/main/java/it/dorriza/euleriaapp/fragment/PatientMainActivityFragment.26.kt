package it.dorriza.euleriaapp.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.PrivacyConsentAction
import it.dorriza.euleriaapp.data.PrivacyConsentRequest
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
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel

// This file is one piece of the fragment class. It holds its click handling for the
// buttons on the patient screen. The members it relies on but does not show:
//   private val binding: FragmentPatientMainActivityBinding
//   val ntVW: NetworkViewModel
//   val lsVM: LoginSessionViewModel
//   fun manageButtonMenu(id: Int)
//   private fun disconnectPreviousConnectedDevices()
//   private fun stopRefreshAnimation()
//   private fun animateResearchingTextView()
//   restMapOfKnownKits and scanDevices are also used here.
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface,
    DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface, ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    //runnables
    private lateinit var startResearchRunnable : Runnable
    private lateinit var timeout5Runnable : Runnable
    private lateinit var timeoutScanRunnable : Runnable
    private lateinit var timeoutResearchRunnable : Runnable
    private lateinit var timeoutScanRunnable2 : Runnable
    private lateinit var timeoutResearchDevicesRunnable : Runnable


    //BLE stuff
    private var mXsDotScanner : DotScanner? = null /*scanner object for the BLE sensors*/
    private var mXsDotScannerResearch : DotScanner? = null /*scanner object for the BLE sensors*/

    //animation stuff
    private lateinit var moveAnimation : Animation
    private lateinit var timeoutScan : Handler
    private lateinit var timeoutScan2 : Handler
    private lateinit var timeoutScan3 : Handler
    private lateinit var timeoutScan4 : Handler
    private lateinit var timeout5Handler : Handler
    private lateinit var timeoutResearchDevices : Handler

    private var isConnectiongToKit = false /*boolean to manage behaviour when tries to use the kit*/
    /**
     * This is true for a refresh-started research scan and false for a reconnect scan.
     */
    private var isResearchScan = false /*boolean to create two different handler to manage switching between scans*/
    private var isResearchForSelection = false /*boolean to manage behaviour of behaviour o research for scan S*/
    private var thereWasAKitConnectionProblem = false /*boolean to manage behaviour of behaviour o kit problem*/
    private var hasKitProblemComeFromExercise = false /*boolean to manage behaviour of behaviour o kit problem*/

    /**
     * This counts the kits that passed the RSSI check during a selection research. It is reset to
     * 0 before each research.
     */
    private var numOfKits = 0

    var mUserInformation : UserDetailListViewModel? = null

    private var isCheckedFromResponse = false

    /**
     * These stay -1 until set. actionsLength decides how many of them go into the consent request.
     */
    private var actionID1 = -1
    private var actionID2 = -1
    private var actionID3 = -1
    private var actionsLength = 0

    //data binding
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null


    /**
     * Dispatches every button on the patient screen by view id. A null view matches no branch and
     * does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.useKitButtonActivePatient) {
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
            fragmentBinding?.useKitButtonActivePatient?.visibility = View.GONE
            //the research of ssids is disabled because the user has clicked and tries to connect
            KotlinLogger.logInfo(TAG + "the button to use the kit was pressed")
            fragmentBinding?.refreshButtonPatient?.isClickable = false
            fragmentBinding?.isConnectingButton?.visibility = View.VISIBLE
            fragmentBinding?.isConnectingButton?.text = resources.getString(R.string.connection) + "..."
            isConnectiongToKit = true
            // Pending scan and research runnables are removed so none of them restarts scanning
            // while the connection attempt is in progress.
            timeoutScan4.removeCallbacks(startResearchRunnable)
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            timeoutScan.removeCallbacks(timeoutScanRunnable)

            // Previously connected devices are dropped only in the normal flow. During a selection
            // research the current connection is left in place.
            if(!isResearchForSelection) {
                disconnectPreviousConnectedDevices()
            }

            // The closest device is chosen 300 ms after the click, not at once.
            Handler().postDelayed({
                var numberOfCloserDevice: Int = -1
                // manageCloserDevices returns -1 when no device qualifies, otherwise an index into
                // mDeviceList. The !! throws if chosenSsids has no value when the delayed block
                // runs.
                numberOfCloserDevice = manageCloserDevices(mUserInformation!!.chosenSsids.value!!)


                if (numberOfCloserDevice == -1) {
                    KotlinLogger.logInfo(TAG + "There were no devices to be connected")
                    binding.useKitButtonPatient.visibility = View.VISIBLE
                    binding.refreshButtonPatient.isClickable = true
                    binding.isConnectingButton.visibility = View.GONE
                    // An empty or null device list means no kit was ever seen, so the generic
                    // error is shown. Otherwise kits were seen but none qualified, and the button
                    // is re-enabled with the no-kit-near text.
                    if (mUserInformation!!.mDeviceList.isNullOrEmpty()) {
                        KotlinLogger.logInfo(TAG + "No kit has been seen before and is in the list")
                        binding.errorTextView.visibility = View.VISIBLE
                    } else {
                        KotlinLogger.logInfo(TAG + "One of the kits has been seen")
                        binding.useKitButtonActivePatient.isClickable = true
                        binding.useKitButtonActivePatient.visibility = View.VISIBLE
                        binding.testNoKitProblem.text = resources.getString(R.string.no_kit_near)
                    }
                } else {
                    mUserInformation?.scanState?.value = 1
                    mUserInformation?.isTryingToUseKit?.value = true
                    val myID = numberOfCloserDevice
                    KotlinLogger.logInfo(TAG + "The closer device is ${myID} and rssi is ${mUserInformation!!.mDeviceList[myID].scanRssi}")
                    // Below rssiUserMinThreshold the kit counts as too far. The button and refresh
                    // state are restored and nothing is connected.
                    if (mUserInformation!!.mDeviceList[myID].scanRssi < rssiUserMinThreshold) {
                        KotlinLogger.logInfo(TAG + "The RSSI was too low")
                        binding.errorTextView.visibility = View.VISIBLE
                        binding.useKitButtonPatient.visibility = View.VISIBLE
                        binding.refreshButtonPatient.isClickable = true
                        binding.isConnectingButton.visibility = View.GONE
                    } else {
                        // In selection mode a kit that passes the RSSI check is only counted in
                        // numOfKits. The lambda returns before any connection state, preferences
                        // or navigation is touched.
                        if(isResearchForSelection) {
                            //if it's trying to only refresh the list and get the number of kits seen then just return;
                            numOfKits++
                            return@postDelayed
                        }
                        binding.isConnectingButton.text = mUserInformation!!.mDeviceList[myID].bluetoothId
                        fragmentBinding!!.errorTextView.visibility = View.GONE
                        KotlinLogger.logInfo(TAG + "The closest device to use is ${mUserInformation!!.mDeviceList[myID].macAddress} and it has rssi ${mUserInformation!!.mDeviceList[myID].scanRssi}")
                        mUserInformation?.connectionRepository?.connectionState?.value = 1
                        val tag = mUserInformation?.chosenSsids?.value

                        //retrieve shared preferences file
                        val prefs =
                            activity?.getSharedPreferences("sharedSubj", Context.MODE_PRIVATE)
                        val editor = prefs?.edit()
                        // The SSID and MAC are recorded only when the activity is attached and
                        // gives a preferences editor. Otherwise the connection still proceeds
                        // without them.
                        if (editor != null) {
                            // myID is used as the same index into chosenSsids, mDeviceList and
                            // chosenToolPrettyNames, so these lists must stay in the same order
                            // for the SSID, MAC and name to describe one kit.
                            mUserInformation?.connectedSsid = tag!![myID]
                            mUserInformation?.connectedMac =
                                mUserInformation?.mDeviceList!![myID].macAddress
                            if(mUserInformation?.connectedSsid != null) {
                                //add the name of the pretty name
                                lsVM.addTelemetryElement(
                                    "kit",
                                    mUserInformation?.chosenToolPrettyNames?.value?.get(myID)
                                        ?: "TEST_KIT"
                                )
                            }
                        }

                        // The state values are set 150 ms after the RSSI check, and navigation
                        // follows 50 ms later. That is about 500 ms in all from the click (300 +
                        // 150 + 50).
                        Handler().postDelayed({
                            mUserInformation?.takesCare?.value = true
                            mUserInformation?.connectionState?.value = 1
                            mUserInformation?.loggingState?.value = 1
                            mUserInformation?.measureState?.value = 0

                            // Navigation is posted after the state values are set, so calibration
                            // is always entered with takesCare true and the connection, logging
                            // and measure states already written.
                            Handler().postDelayed({
                                findNavController().navigate(R.id.action_PatientMainActivityFragment_to_Calibration)
                            }, 50)
                        }, 150)
                    }
                }
            }, 300)
        } else if (v?.id == R.id.confirmKitButtonActivePatient) {
            KotlinLogger.logInfo(TAG + "the button cancel the kit selection was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            stopRefreshAnimation()

            // The kit-problem overlay and flag are cleared here only when the problem was raised
            // from the exercise. The changeKitButtonInExerciseActive branch sets that origin.
            if(hasKitProblemComeFromExercise) {
                hasKitProblemComeFromExercise = false
                fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                mUserInformation?.kitConnectionProblem?.value = false
            }
        } else if (v?.id == R.id.cancelKitChangeButtonPatient) {
            KotlinLogger.logInfo(TAG + "the button cancel the kit selection was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            stopRefreshAnimation()
        } else if (v?.id == R.id.refreshButtonPatient) {
            KotlinLogger.logInfo(TAG + "the button to refresh the kit list was pressed")
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            // The rotate animation is reloaded on every refresh and runs on the refresh button
            // until stopRefreshAnimation.
            moveAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            fragmentBinding?.refreshButtonPatient?.background = resources.getDrawable(R.drawable.loading1, context?.theme)
            binding.refreshButtonPatient.startAnimation(moveAnimation)
            if(isResearchForSelection) {
                fragmentBinding?.researchingForKits?.visibility = View.VISIBLE
                fragmentBinding?.noKitFoundTextView?.visibility = View.GONE
            } else {
                fragmentBinding?.kitChangeNoneFound?.visibility = View.GONE
                fragmentBinding?.kitChangeResearching?.visibility = View.VISIBLE
                fragmentBinding?.decoratorKitSelection?.visibility = View.VISIBLE
                fragmentBinding?.textViewKitAvailable?.visibility = View.VISIBLE
                fragmentBinding?.cancelKitChangeButtonPatientInactive?.visibility = View.GONE
                fragmentBinding?.cancelKitChangeButtonPatient?.visibility = View.VISIBLE
            }
            fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.withKit)
            animateResearchingTextView()
            // The kit counter and the known-kits map are reset before the new scan, so results
            // from the previous scan are not counted twice.
            numOfKits = 0
            restMapOfKnownKits()
            // This marks the scan as a research scan. The reconnect branch sets it back to false.
            isResearchScan = true
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)

            // The scan starts 160 ms after the UI switches to the researching state.
            Handler().postDelayed({
                scanDevices()
            }, 160)
        } else if(v?.id == R.id.riconnectionButtonKitProblemActivePatient) {
            KotlinLogger.logInfo(TAG + "the button to riconnect the kit because of problem was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // This records that a reconnect follows a kit problem. The change-kit branch sets it
            // back to false.
            thereWasAKitConnectionProblem = true
            disconnectPreviousConnectedDevices()

            // The scanner is recreated on the main looper 100 ms after the old devices are
            // disconnected.
            Handler(Looper.getMainLooper()).postDelayed({
                mXsDotScanner = DotScanner(requireContext(), this@PatientMainActivityFragment)
            }, 100)
            // The change buttons are swapped to their inactive versions while reconnecting, and
            // which pair is swapped depends on where the problem came from.
            if(!hasKitProblemComeFromExercise) {
                fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.VISIBLE
                fragmentBinding?.changeKitButtonKitProblemActivePatient?.isClickable = false
                fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
            }
            else {
                fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.VISIBLE
                fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.VISIBLE
                fragmentBinding?.changeKitButtonInExerciseActive?.visibility = View.GONE
                fragmentBinding?.changeKitButtonInExerciseActive?.isClickable = true
                fragmentBinding?.saveAndExitKitButton?.visibility = View.GONE
                fragmentBinding?.saveAndExitKitButton?.isClickable = true
            }
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.isClickable = false
            fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.VISIBLE
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.GONE
            isResearchScan = false
            scanDevices()
            fragmentBinding?.buttonExitFromKit?.isClickable = false
        } else if(v?.id == R.id.changeKitButtonKitProblemActivePatient) {
            KotlinLogger.logInfo(TAG + "the button to change the kit because of problem was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.isClickable = false
            thereWasAKitConnectionProblem = false
            mUserInformation?.kitConnectionProblem?.value = false
            // The selection UI is rebuilt and the scan started after a 150 ms delay.
            Handler().postDelayed({
                isResearchForSelection = true
                numOfKits = 0
                binding.layoutRecyclerContainerPatient.visibility = View.GONE
                binding.layoutRecyclerChangeContainerPatient.visibility = View.GONE
                binding.layoutMaskPatient.visibility = View.VISIBLE
                binding.decoratorKitSelection.visibility = View.VISIBLE
                binding.layoutKitSelectionPatient.visibility = View.VISIBLE
                restMapOfKnownKits()
                scanDevices()
                // The research timeout is removed before it is posted again, so only one
                // timeoutResearchDevicesRunnable is ever pending for this flow.
                timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable,
                        timeoutScanDuration
                )
            }, 150)
        } else if(v?.id == R.id.changeKitButtonInCalibPatient) {
            KotlinLogger.logInfo(TAG + "the button changeKitButtonInCalibPatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)

            // recalibration is cleared and dismiss is set 150 ms after the click. Navigation back
            // to the main fragment follows 100 ms later, about 250 ms in all.
            Handler().postDelayed({
                mUserInformation?.recalibration?.value = false
                mUserInformation?.dismiss?.value = true

                Handler().postDelayed({
                    findNavController().navigate(R.id.action_Calibration_to_PatientMainActivityFragment)
                }, 100)
            }, 150)
        } else if(v?.id == R.id.changeKitButtonInExerciseActive) {
            KotlinLogger.logInfo(TAG + "the button to change the kit because of problem was pressed from the exercise")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            Handler().postDelayed({
                // This flag is set before the selection UI opens, so a later confirm knows to
                // clear kitConnectionProblem and hide the problem layout.
                hasKitProblemComeFromExercise = true
                binding.changeKitButtonInExerciseActive.isClickable = true
                binding.changeKitButtonInExerciseActive.visibility = View.GONE
                binding.saveAndExitKitButton.visibility = View.GONE
                binding.saveAndExitKitButton.isClickable = false
                binding.layoutSensorConnectionProblemPatient.visibility = View.GONE
                isResearchForSelection = true
                numOfKits = 0
                binding.layoutRecyclerContainerPatient.visibility = View.GONE
                binding.layoutRecyclerChangeContainerPatient.visibility = View.GONE
                binding.layoutMaskPatient.visibility = View.VISIBLE
                binding.decoratorKitSelection.visibility = View.VISIBLE
                binding.layoutKitSelectionPatient.visibility = View.VISIBLE
                restMapOfKnownKits()
                scanDevices()
                // The timeout is re-posted here as in the change-kit branch, so a repeated tap
                // still leaves a single pending timeout.
                timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable,
                        timeoutScanDuration
                )
            }, 150)
        } else if(v?.id == R.id.saveAndExitKitButton) {
            KotlinLogger.logInfo(TAG + "the button saveAndExitKitButton was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // The same saveTheExerciseAndExercise signal is sent from the exercise problem and
            // from the calibration problem. Only the layout that gets hidden differs.
            mUserInformation?.saveTheExerciseAndExercise?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.saveAndExitInCalibButtonPatient) {
            KotlinLogger.logInfo(TAG + "the button saveAndExitInCalibButtonPatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            mUserInformation?.saveTheExerciseAndExercise?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutCalibrationProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.retryRicalibActivePatient) {
            KotlinLogger.logInfo(TAG + "retryRicalibActivePatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            mUserInformation?.retryCalibration?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutCalibrationProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.button_exit_from_kit) {
            KotlinLogger.logInfo(TAG + " button_exit_from_kit was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.buttonExitFromKit?.isClickable = false

            // Every pending timeout and research runnable is removed and both scanners are stopped
            // before logout is requested. This keeps a delayed scan from starting after
            // logoutDefinitive is set.
            timeoutScan.removeCallbacks(timeoutScanRunnable)
            timeoutScan2.removeCallbacks(timeoutScanRunnable2)
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            timeoutScan4.removeCallbacks(startResearchRunnable)
            timeout5Handler.removeCallbacks(timeout5Runnable)
            timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)

            mXsDotScanner?.stopScan()
            mXsDotScannerResearch?.stopScan()

            // logoutDefinitive is set 150 ms after scanning has been stopped.
            Handler().postDelayed({
                mUserInformation?.logoutDefinitive?.value = true
            }, 150)
        } else if(v?.id == R.id.exit_policy_consent) {
            KotlinLogger.logInfo(TAG + " exit plocy was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.privacyContainer?.visibility = View.GONE
            fragmentBinding?.confirmPolicyConsentActive?.visibility = View.GONE
            fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.VISIBLE
            fragmentBinding?.checkBoxConsent1?.isEnabled = false
            fragmentBinding?.checkBoxConsent2?.isEnabled = false
            fragmentBinding?.checkBoxConsent3?.isEnabled = false
            // Leaving the consent screen marks it as answered and locks the checkboxes without
            // sending any consent.
            isCheckedFromResponse = true
            manageButtonMenu(R.id.homeButton)
        } else if(v?.id == R.id.confirm_policy_consent_active) {
            KotlinLogger.logInfo(TAG + " confirm_policy_consent_active was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // The confirm button is disabled first, so a second tap cannot send the consent twice.
            fragmentBinding?.confirmPolicyConsentActive?.isClickable = false

            val privacyActionsList = ArrayList<PrivacyConsentAction>()
            // actionsLength decides how many checkboxes are read, in order, paired with actionID1
            // to actionID3. Any value outside 1 to 3 sends an empty action list.
            when(actionsLength) {
                1 -> {
                    // The !! throws if the binding or the checkbox is null when confirm is
                    // pressed.
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                }
                2 -> {
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID2, fragmentBinding?.checkBoxConsent2?.isChecked!!))
                }
                3 -> {
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID2, fragmentBinding?.checkBoxConsent2?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID3, fragmentBinding?.checkBoxConsent3?.isChecked!!))
                }
                else -> {

                }
            }

            // Consent is sent only when a log session exists. The screen is closed and the
            // checkboxes locked either way.
            if(lsVM.logSession != null) {
                ntVW.sendPrivacyConsentVM(
                    lsVM.logSession!!,
                    PrivacyConsentRequest(
                        privacyActionsList.toList()
                    )
                )
            }

            isCheckedFromResponse = true
            fragmentBinding?.checkBoxConsent1?.isEnabled = false
            fragmentBinding?.checkBoxConsent2?.isEnabled = false
            fragmentBinding?.checkBoxConsent3?.isEnabled = false

            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.privacyContainer?.visibility = View.GONE

            manageButtonMenu(R.id.homeButton)
        }
    }

}
