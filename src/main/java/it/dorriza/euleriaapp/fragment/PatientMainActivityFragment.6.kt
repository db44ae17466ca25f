package it.dorriza.euleriaapp.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.data.FailedSequences
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.SequenceToSend
import it.dorriza.euleriaapp.data.Sequences
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog

/**
 * One instance receives the scanner, device, measurement, adapter and dialog callbacks as well as
 * view clicks.
 */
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
    ToolAssociatedDialog.ToolAssociatedInterface
{

    // Every access goes through ?., so UI updates do nothing while the binding is null.
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    private val TAG: String = PatientMainActivityFragment::class.java.simpleName

    //connection to a sensor flag
    private var isConnectiongToKit: Boolean = false

    //kit parameters
    private var selectedKitPositionInAdapter: Int = 0

    private var selectedKit: ProductSensor? = null
    private var contListOfFailedSequences: Int = 0
    private var listOfFailedSequences: List<FailedSequences>? = null

    fun Activity.hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }

    /**@brief function which sets the different set of adapters click listener to change the interface accodingly*/
    private fun setTheDifferentHardwareAdaptersClickListeners() {

        //hardware adapter for selection
        hardwareAdapterForSelection.setItemClickListener { productSet, holder, position ->
            if (!isConnectiongToKit) {
                // Taps are ignored while a connection is in progress, so selectedKit cannot change
                // during a connection.
                KotlinLogger.logInfo("$TAG a kit was selected")
                holder.setSelectionUI()
                holder.adapterReference.updateSelectionList(position, true)
                val cont = hardwareAdapterForSelection.itemCount
                if (cont > 0) {
                    for(i in 0 until cont) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, so only visible rows are reset here.
                        val holderNotPressed = fragmentBinding?.recyclerSensorSelectionPatient?.findViewHolderForAdapterPosition(i)
                        // The tapped row is skipped so its selection UI stays in place.
                        if (holderNotPressed != null && i != holder.adapterPosition) {
                            (holderNotPressed as SensorsListAdapter.SensorsViewHolder).setNormalUI()
                            holderNotPressed.setTheUiToNormalFromConnection()
                            hardwareAdapterForSelection.notifyItemChanged(i)
                        }
                    }
                }
                // The active "use kit" button replaces the inactive one only once a kit has been
                // chosen.
                fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
                fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
                // The chosen kit and its adapter position are recorded together after the UI is
                // updated.
                selectedKit = productSet
                selectedKitPositionInAdapter = position
            }
        }

        //hardware adapter for change
        hardwareAdapterForChange.setItemClickListener { productSet, holder, position ->
            if (!isConnectiongToKit) {
                KotlinLogger.logInfo("$TAG a kit was selected")
                holder.setSelectionUI()
                holder.adapterReference.updateSelectionList(position, true)
                val cont = hardwareAdapterForChange.itemCount
                if (cont > 0) {

                    for (i in 0 until cont) {
                        // As in the selection list, only laid-out rows other than the tapped one
                        // are reset to normal.
                        val holderNotPressed = fragmentBinding?.recyclerSensorChangeSelectionPatient?.findViewHolderForAdapterPosition(i)
                        if (holderNotPressed != null && i != holder.adapterPosition) {
                            (holderNotPressed as SensorsListAdapter.SensorsViewHolder).setNormalUI()
                            holderNotPressed.setTheUiToNormalFromConnection()
                        }
                    }
                }
                // Only the tapped position is notified in this list. The other rows are reset
                // directly on their holders above.
                hardwareAdapterForChange.notifyItemChanged(position)
                fragmentBinding?.isConnectingButton?.visibility = View.GONE
                fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
                // The active button is relabelled with the withKit string for the change flow.
                fragmentBinding?.useKitButtonActivePatient?.text =
                    resources.getString(R.string.withKit)
                fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
                fragmentBinding?.confirmKitButtonActivePatient?.visibility = View.GONE

                selectedKit = productSet
                selectedKitPositionInAdapter = position
            }
        }
    }

    /**@brief function which set the call back listener for the button click*/
    private fun setTHeButtonsClickListeners() {
        // All of these buttons route to this fragment's single onClick, which has to tell them
        // apart by view.
        fragmentBinding?.useKitButtonActivePatient?.setOnClickListener(this)
        fragmentBinding?.confirmKitButtonActivePatient?.setOnClickListener(this)
        fragmentBinding?.cancelKitChangeButtonPatient?.setOnClickListener(this)
        fragmentBinding?.refreshButtonPatient?.setOnClickListener(this)
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonKitProblemActivePatient?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonInExerciseActive?.setOnClickListener(this)
        fragmentBinding?.saveAndExitKitButton?.setOnClickListener(this)
        fragmentBinding?.buttonExitFromKit?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonInCalibPatient?.setOnClickListener(this)
        fragmentBinding?.saveAndExitInCalibButtonPatient?.setOnClickListener(this)
        fragmentBinding?.retryRicalibActivePatient?.setOnClickListener(this)
    }

    /**@description consent checkbox changed listener used in onViewCreated*/
    private val onPolicyConsentChanged =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The active confirm button is shown only while consent is checked; otherwise the
                // inactive variant is shown.
                fragmentBinding?.confirmPolicyConsentActive?.visibility = View.VISIBLE
                fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.GONE
            } else {
                fragmentBinding?.confirmPolicyConsentActive?.visibility = View.GONE
                fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.VISIBLE
            }
        }

    /**@brief function which sends the failed sequence at the given index that the system should still upload*/
    private fun sendNextFailedSequence(indexOfFailedSequences: Int) {

        if (lsVM.logSession != null) {
            if (listOfFailedSequences?.size!! > 0) {

                // The index runs from 0 to size - 1. With 3 failed sequences, indexes 0, 1 and 2
                // are sent, and index 3 falls through to the reset below.
                if (indexOfFailedSequences < listOfFailedSequences?.size!!) {

                    ntVW.sendFailedSequence2(
                        lsVM.logSession!!,
                        SequenceToSend(

                            Sequences(

                                listOfFailedSequences!![indexOfFailedSequences].id,
                                null,
                                listOfFailedSequences!![indexOfFailedSequences].patient_id,
                                listOfFailedSequences!![indexOfFailedSequences].execution_date,
                                listOfFailedSequences!![indexOfFailedSequences].session_id,
                                listOfFailedSequences!![indexOfFailedSequences].duration,
                                listOfFailedSequences!![indexOfFailedSequences].total_score,
                                listOfFailedSequences!![indexOfFailedSequences].has_pain

                            )

                        )
                    )

                    // Returning here is the only path that leaves contListOfFailedSequences
                    // unchanged while a sequence is being sent.
                    return
                }
            }
        }

        // This is reached when there is no log session, the list is empty, or the index is past
        // the end. The counter is reset so the next pass over failed sequences starts again from
        // 0.
        contListOfFailedSequences = 0

    }

}
