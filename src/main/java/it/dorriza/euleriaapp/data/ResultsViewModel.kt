/*
 * Wraps ResultsDao for the screens. Each write starts a coroutine in viewModelScope and returns at
 * once, while each read is a suspend call that returns the DAO's list. Since writes are not
 * awaited, a read started right after a write may not see it yet. ResultsViewModelFactory supplies
 * the DAO when the ViewModel is built.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the exercise results: the history downloaded from the server and the
*   results still to send. Writes run in coroutines of the viewModelScope, reads suspend
* */
class ResultsViewModel(private val resultsDao: ResultsDao) : ViewModel() {

    /* Stores a new result; web_id is the server's id of the result, if it has one */
    fun addNewResult(
        exercise_id: Int?, euleriagym_saved_sequence_exercise_id: Int?, euleriagym_saved_sequence_id: Int?,
        patient_id: Int?, session_id: String?, web_id: Int?, execution_date: String?, notes: String?,
        parameters: String?, parameters_values: List<ParameterValues>?, score: Int?, pain: Int?, rom: Int?,
        duration: Int?, file: String?, fileName: String?, primary_angle: Float?, secondary_angle: Float?,
        primary_compensation: Float?, max_registered_angle: Float?, repetitions_done: Int?,
        repetitions_todo: Int?, time_forth: Int?, time_back: Int?, time_rest: Int?, time_work: Int?,
        side: String?, typology_code: String?, completed: Boolean?, skipped: Boolean?, has_been_sent: Boolean
    ) {
        // Fire-and-forget: the caller gets no signal when the row is stored, and the coroutine is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            // The id 0 makes the DAO insert a new row with an id SQLite picks, so making the same
            // call twice stores two results.
            resultsDao.addNewResult(
                Results(
                    0, exercise_id, euleriagym_saved_sequence_exercise_id, euleriagym_saved_sequence_id,
                    patient_id, session_id, web_id, execution_date, notes, parameters, parameters_values, score,
                    pain, rom, duration, file, fileName, primary_angle, secondary_angle, primary_compensation,
                    max_registered_angle, repetitions_done, repetitions_todo, time_forth, time_back, time_rest,
                    time_work, side, typology_code, completed, skipped, has_been_sent
                )
            )
        }
    }

    /* Removes every result */
    fun clearTable() {
        viewModelScope.launch {
            resultsDao.clearTable()
        }
    }

    /* The server took the session's next pending result and gave it web_id */
    fun updatedSendingStatus(session_id: String, web_id: Int?, status: Boolean) {
        // Only the session's pending result with the lowest id is updated, so each server answer
        // must be recorded in the order the results were sent.
        viewModelScope.launch {
            resultsDao.updatedSendingStatus(session_id, web_id, status)
        }
    }

    /* The server refused the result with this id: it is no longer pending here (it goes to the
    *  failed results) */
    fun updatedSendingStatusWhenFailed(session_id: String, id: Int, status: Boolean) {
        // The row is chosen by id here, and status is stored exactly as given.
        viewModelScope.launch {
            resultsDao.updatedSendingStatusWhenFailed(session_id, id, status)
        }
    }

    /* The patient's results still to send, oldest first */
    suspend fun getAllPendingResultsByUserID(id: Int) = resultsDao.getAllPendingResultsByUserID(id)

    /* All the results of the session, oldest first */
    suspend fun getAllResultsBySessionID(session_id: String) = resultsDao.getAllResultsBySessionID(session_id)

    /* The session's results still to send, oldest first */
    suspend fun getAllPendingResultsBySessionID(session_id: String) =
        resultsDao.getAllPendingResultsBySessionID(session_id)
}

/**
 * Builds ResultsViewModel with its DAO, for the viewModels { } delegates.
 */
class ResultsViewModelFactory(private val resultsDao: ResultsDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for supertypes: asking for ViewModel::class.java still
        // yields a ResultsViewModel, while any unrelated class reaches the exception.
        if (modelClass.isAssignableFrom(ResultsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ResultsViewModel(resultsDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
