package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.ExercisesResult
import it.dorriza.euleriaapp.data.GymProduct
import it.dorriza.euleriaapp.data.GymProductMap
import it.dorriza.euleriaapp.data.NewResultsResponse
import it.dorriza.euleriaapp.data.PersonalSequanceResponse
import it.dorriza.euleriaapp.data.PersonalSequence
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.data.PersonalSequenceTable
import it.dorriza.euleriaapp.data.SavedSequence
import it.dorriza.euleriaapp.data.SavedSequenceTable
import it.dorriza.euleriaapp.data.SequenceExercisesTable
import it.dorriza.euleriaapp.data.TabletCenter
import it.dorriza.euleriaapp.data.UpdateMapResoponse
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.DataSynchronization
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each Success handler refreshes the session from the response headers, clears its local store,
 * then refills it from a Handler runnable posted a few milliseconds later. Errors are only logged,
 * except for the exercise history.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener, SensorClickInterface,
    ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    lateinit var dataSynchronization: DataSynchronization
    lateinit var internetConnectionDialog: InternetConnectionDialog
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    var mExerciseInformation: ExerciseDetailViewModel? = null
    var sequenceId = 0

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    var esList: MutableList<ExercisesJoin> = ArrayList()

    private val SIDES: List<String>

    /**
     * Stores the saved sequences and their exercises into the local tables.
     */
    private fun saveSavedSequences(listOfSavedSequences: List<SavedSequence>?) {
        for (sequence in listOfSavedSequences!!) {
            savedSequenceVM.insertSavedSequence(
                SavedSequenceTable(
                    0,
                    sequence.id.toString(),
                    sequence.name,
                    sequence.created_at,
                    sequence.duration,
                    sequence.tools.toString().replace("[", "").replace("]", "").replace(" ", "")
                        .lowercase(Locale.ROOT),
                    sequence.exercise_count
                )
            )
            for (exercise in sequence.sequence_exercises) {
                // Maps the server exercise type to the local one
                var esType = ""
                // Any type other than these three is stored as an empty string.
                when (exercise.type) {
                    "TYPE_BAL" -> esType = "balance"
                    "TYPE_ISO" -> esType = "iso"
                    "TYPE_REP" -> esType = "rep"
                }
                sequenceExercisesVm.insertExercise(
                    SequenceExercisesTable(
                        0,
                        exercise.exercise_id,
                        exercise.euleriagym_saved_sequence_exercise_id,
                        exercise.exercise_code!!.lowercase(Locale.ROOT),
                        exercise.order,
                        exercise.repetition_number,
                        exercise.saved_sequence_id,
                        exercise.side,
                        exercise.time_back,
                        exercise.time_forth,
                        exercise.time_rest,
                        exercise.time_work,
                        exercise.tool!!.lowercase(Locale.ROOT),
                        esType
                    )
                )
            }
        }
    }

    private fun onPersonalSequenceResponse(resource: Resource<PersonalSequanceResponse>) {
        when (resource) {
            is Resource.Success -> {
                KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${resource.message}")
                // A Success without headers throws here, before any local data is touched.
                loginSessionManagement(resource.headers!!)
                val personal = resource.data?.personal_sequence
                // A null personal_sequence only clears the started-sequence flag; the local
                // personal tables keep their previous rows.
                if (personal != null) {
                    mExerciseInformation?.setHasAnAlreadyStartedSequence(true)
                    mExerciseInformation?.setASequence(true)
                    // The in-memory list is emptied together with the table so neither keeps
                    // exercises from an earlier sequence.
                    esList.clear()
                    personalSequenceVM.clearAllData()
                    // The new rows are inserted after a short delay, once the table has been cleared
                    Handler().postDelayed({ savePersonalSequence(personal) }, 100L)
                } else {
                    mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
                }
            }
            is Resource.Error -> {
                KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${resource.message}")
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Stores the already started personal sequence and its exercises into the local tables.
     */
    private fun savePersonalSequence(personal: PersonalSequence) {
        // roundToInt rounds ties upward, so a score of 7.5 is stored as 8; a NaN score throws.
        personalSequenceVM.insertSavedSequence(
            PersonalSequenceTable(
                0,
                personal.id_saved_sequence,
                personal.name,
                personal.score?.roundToInt(),
                personal.session_id,
                personal.started_at
            )
        )
        // A null session_id throws after the sequence row has already been inserted, leaving it
        // without its exercises.
        mExerciseInformation?.setIdSesssione(personal.session_id!!)
        // sequenceId holds the saved sequence id, not the session id.
        sequenceId = personal.id_saved_sequence
        Log.d("provaLista", personal.personal_sequence_exercises.toString())
        for (exercise in personal.personal_sequence_exercises) {
            // Maps the server exercise type to the local one
            var esType = ""
            when (exercise.type) {
                "TYPE_BAL" -> esType = "balance"
                "TYPE_ISO" -> esType = "iso"
                "TYPE_REP" -> esType = "rep"
            }
            // Unlike saved sequences, null codes and tools are stored as null rather than
            // rejected.
            personalExercisesVm.insertExercise(
                PersonalSequenceExerciseTable(
                    0,
                    exercise.exId,
                    exercise.ex_code?.lowercase(Locale.ROOT),
                    exercise.order,
                    exercise.repetition_todo,
                    exercise.euleriagym_saved_sequences_exercise_id,
                    exercise.saved_sequence_id,
                    exercise.score?.roundToInt(),
                    exercise.side,
                    exercise.state,
                    exercise.time_back,
                    exercise.time_forth,
                    exercise.time_rest,
                    exercise.time_work,
                    exercise.tool?.lowercase(Locale.ROOT),
                    esType,
                    exercise.pain
                )
            )
        }
    }

    private fun onUpdateMapResponse(resource: Resource<UpdateMapResoponse>) {
        when (resource) {
            is Resource.Success -> {
                KotlinLogger.logInfo("$TAG updateMapResponse sending ${resource.message}")
                loginSessionManagement(resource.headers!!)
                // Both the table and the in-memory tablet set are emptied first, so tablets
                // missing from the new response do not survive the refresh.
                gymProductMapVM.clearTheTabletMapTable()
                mDeviceInformationViewModel?.tabletsSet?.clear()
                // The inserts run 60 ms later on the main thread, queued after the clear above.
                Handler().postDelayed({ saveGymProducts(resource) }, 60L)
            }
            is Resource.Error -> {
                KotlinLogger.logInfo("$TAG updateMapResponse sending ${resource.message}")
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Stores the gym products into the tablet map table and the set of known tablets.
     */
    private fun saveGymProducts(resource: Resource<UpdateMapResoponse>) {
        val list: List<GymProduct>? = resource.data?.euleriagym_products
        // A response without a product list throws inside the posted runnable, after the table has
        // already been cleared.
        for (product in list!!) {
            gymProductMapVM.insertTheTabletInTableVM(
                GymProductMap(
                    0,
                    product.serial,
                    product.version,
                    product.euleriagym_tool?.lowercase(Locale.ROOT)
                )
            )
            // tabletsSet is filled alongside the table so the two stay in step.
            mDeviceInformationViewModel?.tabletsSet?.add(TabletCenter(product.serial, product.version))
        }
    }

    private fun onExerciseHistoryResponse(response: Resource<NewResultsResponse>) {
        if (response is Resource.Success) {
            ntVW.setIsConnectionOnFlag(true)
            KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${response.message}")
            loginSessionManagement(response.headers!!)
            resultsViewModel.clearTable()
            // Results are re-inserted 150 ms after the table is cleared.
            Handler().postDelayed({ saveExerciseResults(response) }, 150L)
        } else if (response is Resource.Error) {
            KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${response.message}")
            // Only "502" marks the connection as down; every other error, including "401", keeps
            // it marked as up.
            if (response.message != "502") {
                ntVW.setIsConnectionOnFlag(true)
                // A "401" also opens the connection dialog.
                if (response.message == "401") {
                    internetConnectionDialog.show()
                }
            } else {
                ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Stores the exercise results into the results table and closes the synchronisation dialog.
     */
    private fun saveExerciseResults(response: Resource<NewResultsResponse>) {
        val listOfResults: List<ExercisesResult>? = response.data?.exercises_results
        // A null result list throws here, the dialog below is never dismissed, and the results
        // table stays empty.
        for (i in 0 until listOfResults!!.size) {
            val result = listOfResults[i]
            // The argument order must match addNewResult exactly; a side_id of 1 maps to SIDES[0],
            // while a side_id that is null, 0 or above the size of SIDES throws and stops the
            // loop.
            resultsViewModel.addNewResult(
                result.exercise_id,
                result.euleriagym_saved_sequence_exercise_id,
                result.euleriagym_saved_sequence_id,
                result.patient_id,
                result.session_id,
                result.id,
                result.execution_datetime,
                result.notes,
                " ",
                result.parameters_values,
                result.score,
                result.pain,
                result.rom,
                result.duration,
                "",
                "",
                result.primary_angle,
                result.secondary_angle,
                result.primary_compensation,
                result.max_registered_angle,
                result.repetitions_done,
                result.repetitions_todo,
                result.time_forth,
                result.time_back,
                result.time_rest,
                result.time_work,
                // side_id is 1-based
                SIDES[result.side_id!! - 1],
                result.typology_code,
                result.completed,
                result.skipped,
                true
            )
        }
        // The synchronisation dialog is closed only after every result has been handed to the view
        // model.
        dataSynchronization.dismiss()
    }
}
