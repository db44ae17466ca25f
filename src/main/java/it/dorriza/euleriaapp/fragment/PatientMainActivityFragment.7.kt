package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.data.FailedResults
import it.dorriza.euleriaapp.data.FailedSequences
import it.dorriza.euleriaapp.data.LoginSession
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.data.Sequences
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import okhttp3.Headers

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, InternetConnectionDialog.InternetConnectionDialogInterface,
    LogoutDialog.LogoutDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var listOfFailedResults: MutableList<FailedResults>? = null

    private var listOfResultsToSendForNonPendingSequence: MutableList<Results>? = null
    private var contListOfFailedResults: Int = 0
    private var contListOfNonPendingResut: Int = 0

    var pendingSequencesToSend: MutableList<Sequences>? = null
    var listOfPendingResultsToSend: MutableList<Results>? = null
    var contListOfPendingResut: Int = 0
    var contListOfPendingSequences: Int = 0

    /**
     * Retries the failed result at the given index, but only with a stored login session and an
     * index inside the list. Otherwise the retry counter goes back to 0. The FailedResults fields
     * are copied into Results in constructor order, so a change to either field list must keep
     * them aligned.
     */
    private fun sendNextFailedResult(indexOfFailedResult: Int) {

        if (lsVM.logSession != null && listOfFailedResults!!.size > 0 && indexOfFailedResult < listOfFailedResults!!.size) {

            ntVW.sendFailedResult2(lsVM.logSession!!, ResultToSend(
                Results(
                    listOfFailedResults!![indexOfFailedResult].id,
                    listOfFailedResults!![indexOfFailedResult].exercise_id,
                    listOfFailedResults!![indexOfFailedResult].gym_saved_sequence_exercise_id,
                    listOfFailedResults!![indexOfFailedResult].gym_saved_sequence_id,
                    listOfFailedResults!![indexOfFailedResult].patient_id,
                    listOfFailedResults!![indexOfFailedResult].session_id,
                    listOfFailedResults!![indexOfFailedResult].web_id,
                    listOfFailedResults!![indexOfFailedResult].execution_date,
                    listOfFailedResults!![indexOfFailedResult].notes,
                    listOfFailedResults!![indexOfFailedResult].parameters,
                    listOfFailedResults!![indexOfFailedResult].parameters_values,
                    listOfFailedResults!![indexOfFailedResult].score,
                    listOfFailedResults!![indexOfFailedResult].pain,
                    listOfFailedResults!![indexOfFailedResult].rom,
                    listOfFailedResults!![indexOfFailedResult].duration,
                    listOfFailedResults!![indexOfFailedResult].file,
                    listOfFailedResults!![indexOfFailedResult].fileName,
                    listOfFailedResults!![indexOfFailedResult].primary_angle,
                    listOfFailedResults!![indexOfFailedResult].secondary_angle,
                    listOfFailedResults!![indexOfFailedResult].primary_compensation,
                    listOfFailedResults!![indexOfFailedResult].max_registered_angle,
                    listOfFailedResults!![indexOfFailedResult].repetitions_done,
                    listOfFailedResults!![indexOfFailedResult].repetitions_todo,
                    listOfFailedResults!![indexOfFailedResult].time_forth,
                    listOfFailedResults!![indexOfFailedResult].time_back,
                    listOfFailedResults!![indexOfFailedResult].time_rest,
                    listOfFailedResults!![indexOfFailedResult].time_work,
                    listOfFailedResults!![indexOfFailedResult].side,
                    listOfFailedResults!![indexOfFailedResult].typology_code,
                    listOfFailedResults!![indexOfFailedResult].completed,
                    listOfFailedResults!![indexOfFailedResult].skipped,
                    listOfFailedResults!![indexOfFailedResult].has_been_sent
                )
            ))

        } else {
            // Index out of range, list empty or no session: the next retry round starts from the
            // first failed result.
            contListOfFailedResults = 0
        }
    }

    private fun addToFailedSequence(sequence: Sequences, sendingStatus: Boolean) {
        // The sending status goes in the slot after has_pain. The first argument is always 0 and
        // the tenth always 1.
        failedSequencesVM.addFailedSequence(
            FailedSequences(
                0,
                sequence.euleriagym_saved_sequence_id,
                sequence.patient_id,
                sequence.execution_date,
                sequence.session_id,
                sequence.duration,
                sequence.total_score,
                sequence.has_pain,
                sendingStatus,
                1,
                null
            )
        )
    }
    private fun addToFailedResults(result: Results, sendingStatus: Boolean) {
        failedResultsVM.addNewResult(
            result.exercise_id,
            result.euleriagym_saved_sequence_exercise_id,
            result.euleriagym_saved_sequence_id,
            result.patient_id,
            result.session_id,
            result.web_id,
            result.execution_date,
            result.notes,
            result.parameters,
            result.parameters_values,
            result.score,
            result.pain,
            result.rom,
            result.duration,
            result.file,
            result.fileName,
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
            result.side,
            result.typology_code,
            result.completed,
            result.skipped,
            sendingStatus
        )
    }
    /**
     * The counter points at the next result to send, so the one that just failed is at counter -
     * 1. For example, with counter 3, index 2 failed and index 3 goes next. When the list is set,
     * the counter must be at least 1 and that result's session_id must be non-null, or this
     * throws.
     */
    private fun failingResultSendingManagement(id: Int, status: Boolean) {

        if (listOfResultsToSendForNonPendingSequence != null) {
            //update sending status when failed
            resultVM.updatedSendingStatusWhenFailed(
                listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut - 1].session_id!!,
                id,
                true
            )
            // The failed result is stored in the failed results with the given status, so it can
            // be retried later.
            addToFailedResults(listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut - 1], status)
        }

        // The counter is not advanced here. The lambda reads the list and counter when it runs,
        // 100 ms later, not when it is posted.
        if (listOfResultsToSendForNonPendingSequence != null && contListOfNonPendingResut < listOfResultsToSendForNonPendingSequence!!.size) {
            if (lsVM.logSession != null) {
                Handler().postDelayed({
                    ntVW.sendResultForNonPending2(
                        lsVM.logSession!!,
                        ResultToSend(listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut])
                    )
                }, 100)
            }

        } else {
            // Every result has been tried, or there is no list: reset for the next non-pending
            // batch.
            contListOfNonPendingResut = 0
        }

    }
    /**
     * Same scheme as the non-pending case: counter - 1 is the result that failed, and counter is
     * the next to send, after 50 ms.
     */
    private fun failingPendingResultSendingManagement(id: Int, status: Boolean) {

        if (listOfPendingResultsToSend != null) {
            //update sending status when failed
            resultVM.updatedSendingStatusWhenFailed(
                listOfPendingResultsToSend!![contListOfPendingResut - 1].session_id!!,
                id,
                true
            )
            addToFailedResults(listOfPendingResultsToSend!![contListOfPendingResut - 1], status)
        }
        if (listOfPendingResultsToSend != null && contListOfPendingResut < listOfPendingResultsToSend!!.size) {
            if (lsVM.logSession != null) {
                Handler().postDelayed({
                    ntVW.sendResult2(
                        lsVM.logSession!!,
                        ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut])
                    )
                }, 50)
            }
        } else {
            // With no pending results left to send, it checks again after 200 ms for any remaining
            // pending results or sequences.
            Handler().postDelayed({
                checkIfThereAreStillPendingResultsOrSequencesAndSendThem()
            }, 200)
        }
    }

    private fun failingPendingSequenceManagement(status: Boolean) {

        // The failed sequence is stored before it is deleted, so its data is kept for a later
        // send. Needs the counter to be at least 1 when the list is non-empty.
        if (pendingSequencesToSend != null) {
            if (pendingSequencesToSend!!.size > 0){
                //add to failed sequence to be sent later
                addToFailedSequence(pendingSequencesToSend!![contListOfPendingSequences - 1], status)
                sequencesVM.deleteSequence(
                    pendingSequencesToSend,
                    contListOfPendingSequences - 1
                )
            }
        }

        Handler().postDelayed({
            if (listOfPendingResultsToSend != null && contListOfPendingSequences < listOfPendingResultsToSend!!.size) {
                if (lsVM.logSession != null) {
                    ntVW.sendResult2(
                        lsVM.logSession!!,
                        ResultToSend(listOfPendingResultsToSend!![contListOfPendingSequences])
                    )
                }
            }
        }, 100)
    }

    /**
     * Builds a session from the auth headers of a response. A missing header gives null for that
     * field.
     */
    private fun loginSessionManagement(headers: Headers) {

        val expiry = headers["expiry"]
        val accessToken = headers["access-token"]
        val client = headers["client"]
        val uid = headers["uid"]
        val tokenType = headers["token-type"]
        val newLog = LoginSession(
            ntVW.idClient,
            accessToken,
            client,
            expiry,
            uid,
            tokenType,
            false
        )

        // The stored session is replaced only when the new one differs and all five header values
        // are non-blank. A response without token headers leaves the stored session as it is.
        if (lsVM.logSession != newLog && !newLog.expiry.isNullOrBlank() && !newLog.client.isNullOrBlank() && !newLog.access_token.isNullOrBlank() && !newLog.uid.isNullOrBlank() && !newLog.token_type.isNullOrBlank()) {
            lsVM.clearLoginSessionTable()
            // The session is rebuilt from the same headers after a 60 ms delay, after the table
            // has been cleared.
            Handler().postDelayed({ Utils.addLoginSession(ntVW.idClient, headers, lsVM, false) }, 60)
        }
    }

}
