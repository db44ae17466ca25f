package it.dorriza.euleriaapp.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import java.util.ArrayList
import java.util.LinkedHashSet

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface,
    DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface , ToolAssociatedDialog.ToolAssociatedInterface{

    //different handles to reach the UI Control
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    internal var myAssociatedTool: String? = null
    internal var mUserInformation: UserDetailListViewModel? = null
    internal lateinit var listOfPersonalEs: ArrayList<PersonalSequenceExerciseTable>
    internal lateinit var listOfTablets: ArrayList<String>
    private lateinit var toolAssociatedDialog: ToolAssociatedDialog
    private lateinit var toolAssociatedNotPresent : ToolAssociatedNotInSequenceDialog
    private var hasKitProblemComeFromExercise: Boolean = false
    internal var mExerciseInformation: ExerciseDetailViewModel? = null

    /**
     * Hides the mask, kit-selection and list panels, then, for a sequence already under way,
     * starts the next exercise or asks about the tool. Each branch returns, so at most one outcome
     * happens; with no pending exercise nothing more is done.
     */
    private fun timeoutPopUp(fragment: PatientMainActivityFragment) {
        fragment.fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
        fragment.fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
        fragment.fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
        if (fragment.hasKitProblemComeFromExercise) {
            fragment.hasKitProblemComeFromExercise = false
            fragment.fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
            fragment.mUserInformation?.kitConnectionProblem?.value = false
        }
        // The !! is reached only when mExerciseInformation is non-null, because the first check
        // short-circuits on null.
        if(fragment.mExerciseInformation?.hasAnAlreadyStartedSequence == true
            && !fragment.mExerciseInformation?.patientIsDoingProgram!!) {
            // The next exercise is the first with no state whose tool is not "free_body", compared
            // in lowercase.
            val nextTool = fragment.listOfPersonalEs.find {
                it.state == null && it.tool?.lowercase() != "free_body"
            }
            val listTools = fragment.listOfPersonalEs.mapTo(LinkedHashSet()) {
                it.tool!!
            }
            // nextTool is lowercased but myAssociatedTool is not, so the associated tool and the
            // tablet entries must be stored in lowercase to match.
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!)
                && fragment.myAssociatedTool != null
                && nextTool.tool?.lowercase() == fragment.myAssociatedTool) {
                // Set before runExercise so a later call skips this whole block through the check
                // on patientIsDoingProgram.
                fragment.mExerciseInformation?.patientIsDoingProgram = true
                fragment.runExercise()
                return
            }
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!)
                && fragment.myAssociatedTool != null
                && nextTool.tool?.lowercase() != fragment.myAssociatedTool
            ) {
                val consideredTool = fragment.listOfPersonalEs.find {
                    // This match is exact and case-sensitive, unlike the lowercase comparisons
                    // above.
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool != null) {
                    fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, fragment.myAssociatedTool!!, true)
                    fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedDialog.show()
                    return
                }
            }
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!) &&
                fragment.myAssociatedTool == null){
                // With no associated tool, a single space is passed in its place.
                fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, " ", true)
                fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                fragment.toolAssociatedDialog.show()
                return
            }
            if (nextTool != null && !(fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!))
                && fragment.myAssociatedTool != null){
                val consideredTool = fragment.listOfPersonalEs.find {
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool != null) {
                    fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, " ", true)
                    fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedDialog.show()
                    return
                }
            }
            // The next tool is not in the tablet list and no tool is associated, so the exercise
            // starts without a dialog.
            if (nextTool != null && !(fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!))
                && fragment.myAssociatedTool == null
            ) {
                fragment.mExerciseInformation?.patientIsDoingProgram = true
                fragment.runExercise()
                return
            }
            // the associated tool is not part of the sequence at all
            if (nextTool != null && fragment.myAssociatedTool != null) {
                val consideredTool = fragment.listOfPersonalEs.find {
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool == null) {
                    // Same predicate as nextTool, so this is its index and cannot be -1 here.
                    val indexToolNotInRightOrder = fragment.listOfPersonalEs.indexOfFirst {
                        it.state == null && it.tool?.lowercase() != "free_body"
                    }
                    fragment.toolAssociatedNotPresent.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedNotPresent.setMyNextTool(fragment.listOfPersonalEs[indexToolNotInRightOrder].tool?.lowercase()!!, true)
                    fragment.toolAssociatedNotPresent.show()
                }
            }
        }
    }
}
