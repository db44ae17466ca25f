package it.dorriza.euleriaapp.fragment

import android.text.Html
import android.text.Spanned
import android.view.View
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

// Handles the kit connection problem panel, updating its views after a failed reconnection attempt.
class PatientMainActivityFragment : Fragment(),
    SensorClickInterface,
    ScanClickInterface,
    BatteryChangedInterface,
    DotDeviceCallback,
    DotMeasurementCallback,
    DotScannerCallback,
    View.OnClickListener,
    LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var hasKitProblemComeFromExercise: Boolean = false
    /**
     * Nullable, and every access is null-safe, so view updates are skipped when there is no
     * binding.
     */
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    /**
     * Switches the kit problem panel to its failed-reconnection state. Each control exists as an
     * active and an inactive view: the active one is shown and made clickable, and the inactive
     * one is hidden.
     */
    private fun setUiForFailedReconnectionInKitConnectionProblemPanel() {
        fragmentBinding?.kitConnectionProblemMessage1Patient?.visibility = View.GONE
        // Outside an exercise only the change-kit action is offered. After an exercise, change-kit
        // and save-and-exit are offered and the standalone change-kit button stays hidden.
        if (!hasKitProblemComeFromExercise) {
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.VISIBLE
            fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.setClickable(true)
        } else {
            fragmentBinding?.changeKitButtonInExerciseActive?.visibility = View.VISIBLE
            fragmentBinding?.changeKitButtonInExerciseActive?.setClickable(true)
            fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.GONE
            fragmentBinding?.saveAndExitKitButton?.visibility = View.VISIBLE
            fragmentBinding?.saveAndExitKitButton?.setClickable(true)
            fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
        }
        fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.GONE
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.VISIBLE
        fragmentBinding?.kitConnectionFailedMessagePatient?.visibility = View.VISIBLE
        // Needs the fragment attached, since resources throws otherwise, even when the binding is
        // null.
        val secondPartOfText: String = resources.getString(R.string.secondPartOfKitConnectionProblemPatient)
        // Renders markup in the string resource as styled text.
        val styledSecondPartOfText: Spanned = Html.fromHtml(secondPartOfText, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitConnectionProblemMessage2ThirdPartPatient?.text = styledSecondPartOfText
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.text = resources.getString(R.string.retry)
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.setClickable(true)
    }
}
