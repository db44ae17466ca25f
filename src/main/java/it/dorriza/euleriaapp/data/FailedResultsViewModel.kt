/*
 * Packs the fields of a refused result into a FailedResults row and has FailedResultsDao insert it
 * in viewModelScope, and reads all such rows back through the same DAO. The factory below passes
 * the DAO in, which the default ViewModel factory cannot do because it needs a no-argument
 * constructor.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Keeps the results the server refused, to send them again later
* */
class FailedResultsViewModel(private val failedResultsDao: FailedResultsDao) : ViewModel() {

    /* Stores a refused result; has_been_sent is the sending status the send path gives */
    fun addNewResult(
        exercise_id: Int?, gym_saved_sequence_exercise_id: Int?, gym_saved_sequence_id: Int?,
        patient_id: Int?, session_id: String?, web_id: Int?, execution_date: String?, notes: String?,
        parameters: String?, parameters_values: List<ParameterValues>?, score: Int?, pain: Int?, rom: Int?,
        duration: Int?, file: String?, fileName: String?, primary_angle: Float?, secondary_angle: Float?,
        primary_compensation: Float?, max_registered_angle: Float?, repetitions_done: Int?,
        repetitions_todo: Int?, time_forth: Int?, time_back: Int?, time_rest: Int?, time_work: Int?,
        side: String?, typology_code: String?, completed: Boolean?, skipped: Boolean?, has_been_sent: Boolean
    ) {
        // launch returns at once, so the row may not be stored yet when addNewResult returns; if
        // the ViewModel is cleared first, viewModelScope cancels the insert.
        viewModelScope.launch {
            // The arguments go into FailedResults by position, after 0 for id; many neighbours
            // share the type Int?, so a swapped pair still compiles, and the order must follow the
            // FailedResults constructor.
            failedResultsDao.addNewResult(
                FailedResults(
                    0, exercise_id, gym_saved_sequence_exercise_id, gym_saved_sequence_id, patient_id,
                    session_id, web_id, execution_date, notes, parameters, parameters_values, score, pain, rom,
                    duration, file, fileName, primary_angle, secondary_angle, primary_compensation,
                    max_registered_angle, repetitions_done, repetitions_todo, time_forth, time_back, time_rest,
                    time_work, side, typology_code, completed, skipped, has_been_sent
                )
            )
        }
    }

    /* The refused results, oldest first */
    suspend fun getAllFailedResults(): List<FailedResults> = failedResultsDao.getAllFailedResults()
}

/**
 * Builds FailedResultsViewModel with its DAO, for the viewModels { } delegates.
 */
class FailedResultsViewModelFactory(private val failedResultsDao: FailedResultsDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is FailedResultsViewModel or one of its supertypes, so asking for
        // ViewModel itself also gets one; any other class reaches the throw below.
        if (modelClass.isAssignableFrom(FailedResultsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FailedResultsViewModel(failedResultsDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
