package it.dorriza.euleriaapp.fragment

import android.animation.ValueAnimator
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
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
import java.util.Locale

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var numDevices = 0
    private var numDevicesStillConnected = 0
    private var hasKitProblemComeFromExercise = false
    private var isResearchForSelection = false

    //animator update: appends 0 to 3 dots to the searching text of the active research view
    private fun updateResearchingText(valueAnimator: ValueAnimator) {
        // The animator is expected to produce Int values from 0 to 3. Any other value returns
        // without touching the text.
        val dotsCount = valueAnimator.animatedValue as Int
        // The same animator serves both search views, and isResearchForSelection picks which one
        // gets the dots.
        val researchingTextView = if (isResearchForSelection) {
            fragmentBinding?.researchingForKits
        } else {
            fragmentBinding?.kitChangeResearching
        }
        val dots = when (dotsCount) {
            0 -> ""
            1 -> "."
            2 -> ".."
            3 -> "..."
            else -> return
        }
        researchingTextView?.text = resources.getString(R.string.kitSearching) + dots
    }

    /**
     * @Description -> To show the kit connection problem layout, with the buttons depending on
     * whether the problem came from an exercise
     */
    fun showKitConnectionProblem(isKitProblemFromExercise: Boolean) {
        // The flag is stored so later handling can tell whether the problem came from an exercise.
        hasKitProblemComeFromExercise = isKitProblemFromExercise
        // The counters and the sensor name in the message are updated before the layout below is
        // shown.
        checkNumberOfConnectedDevice()
        fragmentBinding?.apply {
            riconnectionButtonKitProblemActivePatient.isClickable = true
            if (isKitProblemFromExercise) {
                changeKitButtonInExerciseActive.visibility = View.VISIBLE
                changeKitButtonInExerciseActive.isClickable = true
                saveAndExitKitButton.visibility = View.VISIBLE
                saveAndExitKitButton.isClickable = true
                changeKitButtonKitProblemActivePatient.visibility = View.GONE
                // This start margin is in dp, and itemConstraintLayoutChanges converts it to
                // pixels.
                itemConstraintLayoutChanges(310.0F)
            } else {
                changeKitButtonKitProblemActivePatient.isClickable = true
                changeKitButtonKitProblemActivePatient.visibility = View.VISIBLE
                saveAndExitKitButton.visibility = View.GONE
                changeKitButtonInExerciseActive.visibility = View.GONE
                itemConstraintLayoutChanges(160.0F)
            }
            textViewConnectionDonePatient.visibility = View.GONE
            textViewComma.visibility = View.VISIBLE
            layoutSensorConnectionProblemPatient.visibility = View.VISIBLE
            layoutMaskPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage1Patient.visibility = View.VISIBLE
            kitConnectionProblemMessage1Patient.text =
                resources.getString(R.string.somethingWentWrongMessage)
            riconnectionButtonKitProblemActivePatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2FirstPartPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2SecondPartPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2ThirdPartPatient.visibility = View.VISIBLE
            kitConnectionFailedMessagePatient.visibility = View.GONE
            val text = resources.getString(R.string.secondPartOfKitConnectionProblemPatient)
            // The string resource holds HTML markup, so it is shown as styled text rather than as
            // raw tags.
            val styledHtml = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            kitConnectionProblemMessage2ThirdPartPatient.text = styledHtml
            riconnectionButtonKitProblemActivePatient.text =
                resources.getString(R.string.ricconnectionMessageButton)
        }
    }

    fun showCalibrationProblem(hasDoneExercises: Boolean) {
        if (hasDoneExercises) {
            // After exercises, both buttons read "save and exit". Otherwise they offer a plain
            // exit.
            fragmentBinding?.saveAndExitInCalibButtonPatient?.text =
                resources.getString(R.string.saveAndExit)
            fragmentBinding?.saveAndExitInCalibInactivePatient?.text =
                resources.getString(R.string.saveAndExit)
        } else {
            fragmentBinding?.saveAndExitInCalibButtonPatient?.text =
                resources.getString(R.string.patient_menu_exit)
            fragmentBinding?.saveAndExitInCalibInactivePatient?.text =
                resources.getString(R.string.patient_menu_exit)
        }
    }

    //method to set the kit problem message and the device counters depending on the sensors of the assigned kit
    private fun checkNumberOfConnectedDevice() {
        // A null view model or list gives null, which is not equal to 0, so only an empty list or
        // a missing kit takes the else branch.
        if (mSensorViewModel?.allSensors?.size != 0 && mDeviceInformationViewModel?.connectedDevice != null) {
            //there is a kit assigned to the patient
            mDeviceInformationViewModel?.connectedDevice?.let { connectedDeviceItem ->
                if (mSensorViewModel?.getSensor(connectedDeviceItem.bt_address_1)
                        ?.connectionState == null
                ) {
                    //first sensor of the kit not found
                    fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                        resources.getString(R.string.xssens_dot1).lowercase(Locale.ROOT)
                    numDevices = 1
                    numDevicesStillConnected = 1
                }
                // This check runs even if the first sensor was missing. If both sensors are
                // missing, this text replaces the first one and the counters stay at 1.
                if (mSensorViewModel?.getSensor(connectedDeviceItem.bt_address_2)
                        ?.connectionState == null
                ) {
                    //second sensor of the kit not found
                    fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                        resources.getString(R.string.xssens_dot2).lowercase(Locale.ROOT)
                    // If neither sensor is missing, the text and counters keep whatever an earlier
                    // call set.
                    numDevices = 1
                    numDevicesStillConnected = 1
                }
            }
        } else {
            //no sensors in the list or no kit assigned
            fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                resources.getString(R.string.kitSensorsSting).lowercase(Locale.ROOT)
            numDevices = 0
            numDevicesStillConnected = 0
        }
    }

    //converts a value in dp to pixels
    private fun dpTpPx(dp: Float): Int {
        // The result is truncated toward zero. At density 2.625, 160dp gives 420px and 310dp gives
        // 813.75, which becomes 813px.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, requireContext().resources.displayMetrics
        )).toInt()
    }

    /**
     * @Description -> To change the start margin of the kit problem message based on exercise flow
     */
    private fun itemConstraintLayoutChanges(dp: Float) {
        val constraintLayout = binding.layoutSensorConnectionProblemPatient
        val constraintSet = ConstraintSet()
        val marinInPX: Int = dpTpPx(dp)

        // The current constraints are cloned first so that applyTo keeps every constraint except
        // the one changed here.
        constraintSet.clone(constraintLayout)
        // The old start constraint is removed so only the new parent-start link with the new
        // margin applies.
        constraintSet.clear(
            binding.kitConnectionProblemMessage2FirstPartPatient.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            binding.kitConnectionProblemMessage2FirstPartPatient.id,
            ConstraintSet.START,
            binding.layoutSensorConnectionProblemPatient.id,
            ConstraintSet.START,
            marinInPX
        )
        constraintSet.applyTo(constraintLayout)
    }

}
