package it.dorriza.euleriaapp.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import kotlinx.coroutines.launch

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener, SensorClickInterface,
    ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface, ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {

    private var isToolPresent = false

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    /**
     * Read in every branch of esSequenceCreation, so it must be assigned before that call or the
     * read throws.
     */
    internal lateinit var myAssociatedTool: String

    internal var sequenceId = 0

    internal var esList: MutableList<ExercisesJoin> = mutableListOf()

    /** List of Personal Exercises in the Sequence*/
    internal var listOfPersonalEs: ArrayList<PersonalSequenceExerciseTable> = arrayListOf()

    /**
     * Create the list of the exercises based on which type of sequence you are going to do.
     * And then you insert the list into the ExercisesListViewModel.
     */

    internal fun esSequenceCreation() {
        // Runs in lifecycleScope, so the work is cancelled once the fragment's lifecycle is
        // destroyed. esList is only appended to here and keeps any entries already in it.
        lifecycleScope.launch {
            isToolPresent = true
            //check if there is a free_body still to do in the sequence.
            val thereIsFreeBody = listOfPersonalEs.any { it.tool == "free_body" && it.state == null }
            // Only a free_body entry with null state counts as still to do; if every free_body is
            // done, the else branch loads the associated tool alone.
            if (thereIsFreeBody) {
                // indexOfFirst and indexOfLast return -1 when myAssociatedTool is absent, so both
                // branches check for -1 before indexing.
                val indexFirst = listOfPersonalEs.indexOfFirst {it.tool == myAssociatedTool }
                val myLastIndex = listOfPersonalEs.indexOfLast { it.tool == myAssociatedTool }
                /**If the next tool in the sequence is a free_body and has state = null it means that the user
                 * is allowed to do the exercises with my_associated_tool and the free_body after that.
                 * */
                if (myLastIndex + 1 < listOfPersonalEs.size && myLastIndex != -1 &&
                    listOfPersonalEs[myLastIndex + 1].tool == "free_body" &&
                    listOfPersonalEs[myLastIndex + 1].state == null
                ) {
                    // The order of the addAll calls is the order of the exercises: the tool's
                    // exercises come first, then the pending free_body that follows its last
                    // entry.
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, "free_body"))
                    /**If this first case is false means, that maybe in the previous position there is a free_body
                     * and therefore the user has to do the exercises with the free_body before that.*/
                } else if (indexFirst != -1 && indexFirst-1 >= 0 &&
                    listOfPersonalEs[indexFirst-1].tool == "free_body" && listOfPersonalEs[indexFirst-1].state == null
                ) {
                    // Reversed order, because the pending free_body sits just before the tool's
                    // first entry.
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, "free_body"))
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                }

                // If a free_body is pending but not next to either end of the tool's entries,
                // nothing is added and esList is inserted as it stands.
                mListaEsViewModel.insertList(createTheListOfExercises(esList))
            } else {
                esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                mListaEsViewModel.insertList(createTheListOfExercises(esList))
            }
        }
    }



    /*************************** The battery functions ****************************/
    private fun setTheBatteryForSensor1(batteryValue: Int) {
        // 95 shows the 100 icon, 80 the 75, 50 the 50, 30 the 25, and anything under 20, negatives
        // included, the 0. With fragmentBinding null nothing changes; with only context null the
        // image is set to null.
        if (batteryValue >= 90) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_100_black))
        } else if (batteryValue >= 70) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_75_black))
        } else if (batteryValue >= 45) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_50_black))
        } else if (batteryValue >= 20) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_25_black))
        } else {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_0_black))
        }
    }

    /**
     * Same thresholds as sensor 1, applied to sensor2BatteryConnected.
     */
    private fun setTheBatteryForSensor2(batteryValue: Int) {
        if (batteryValue >= 90) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_100_black))
        } else if (batteryValue >= 70) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_75_black))
        } else if (batteryValue >= 45) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_50_black))
        } else if (batteryValue >= 20) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_25_black))
        } else {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_0_black))
        }
    }
    /*************************** The battery functions ****************************/

}
