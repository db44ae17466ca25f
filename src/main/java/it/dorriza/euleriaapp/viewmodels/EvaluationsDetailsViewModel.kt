/*
 * Keeps the balance and Romberg evaluation state of a session as plain fields for the screens of
 * one activity. Nothing here is observable, so a screen sees a change only when it reads the field
 * after another screen wrote it. The values last as long as the ViewModel, across configuration
 * changes.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.ViewModel
import it.dorriza.euleriaapp.data.BalanceEvaluationQueue
import it.dorriza.euleriaapp.data.RombergPreferencesTable

/**
 * Activity-scoped state of the balance evaluations: the saved Romberg preferences, the chosen
 * balance evaluation, the queue being run and the counters and flags of the current session.
 */
class EvaluationsDetailsViewModel : ViewModel() {

    /**
     * The balance evaluation chosen from the evaluations menu; its fields fill every queue entry.
     */
    data class BalanceEvaluation(
        val balance_evaluation_id: Int?,
        val balance_evaluation_code: String?,
        val limit_angle: Int?,
        val has_video_calibration: Boolean?
    )

    var listOfRombergPreferences: List<RombergPreferencesTable>? = null
    var balanceEvaluation: BalanceEvaluation? = null
    var evaluationsBalanceInQueue: List<BalanceEvaluationQueue>? = null

    var rombergEvaluationID: String? = null
    var mData: String? = null

    /**
     * The counters start at 0 and change only when callers assign them; nothing here resets them
     * between sessions.
     */
    var rombergEvaluationOrder: Int = 0
    var rombergEvaluationQueueCont: Int = 0
    var numberOfCurrentResultsInRombergEval: Int = 0
    var numberOfCurrentResultsInBalanceEval: Int = 0

    var problemFomRombergEval: Boolean = false
    var hasRepeatedTheRombergEvaluation: Boolean = false
    var shouldRecalibrateRombergEval: Boolean = false
    var hasBothSidesInBalance: Boolean = false

    /**
     * Null until a caller sets it.
     */
    var sensorHeight: Float? = null
}
