package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.data.ResultResponse
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.data.SequenceToSend
import it.dorriza.euleriaapp.data.Sequences
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.DisconnectingDialog
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel

// Observers that react to the sending of sessions, sequences and results, and the delayed
// follow-up sends and logout that come after them.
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
    ToolAssociatedDialog.ToolAssociatedInterface{

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    private lateinit var diconnectingDialog : DisconnectingDialog

    internal var isPendingSequence = false

    internal var contListOfPendingSequences = 0

    internal lateinit var internetConnectionDialog: InternetConnectionDialog


    private var sequenceToSend: Sequences? = null
    private var listOfResultsToSendForNonPendingSequence: List<Results>? = null
    private var contListOfNonPendingResut = 0

    internal var mExerciseInformation : ExerciseDetailViewModel? = null


    internal var listOfPendingResultsToSend : List<Results>? = null
    internal var pendingSequencesToSend:List<Sequences>? = null
    internal var contListOfPendingResut = 0
    internal var showTheToast = false


    private fun onShouldSendSession(fragment: PatientMainActivityFragment, shouldSendSession: Boolean) {
        if (shouldSendSession) {
            fragment.showTheToast = true
            fragment.isPendingSequence = false
            // Resets the counter so the result chain starts from index 0.
            fragment.contListOfNonPendingResut = 0
            fragment.getSequenceToSend(fragment.mExerciseInformation?.idSesssione!!)
            fragment.getResultsToSendBySessionID(fragment.mExerciseInformation?.idSesssione!!)
            if(fragment.mExerciseInformation?.isASequence!! && fragment.mExerciseInformation?.isASequence!!){
                if(fragment.mExerciseInformation?.isEndOfSequence!!){
                    fragment.diconnectingDialog.idEndOfSequence(true)
                }else{
                    fragment.diconnectingDialog.idEndOfSequence(false)
                }
                fragment.diconnectingDialog.show()
            }
            // The send runs 300 ms later and reads sequenceToSend and the result list as they are
            // then, not as they were when posted.
            Handler().postDelayed({
                if(fragment.ntVW.hasNetworkConnection()){
                    if(fragment.lsVM.logSession != null){
                        // A sequence, if present, goes first. Its results are sent from the
                        // success branch of onSingleSequenceResponse, not here.
                        if(fragment.sequenceToSend != null){
                            fragment.ntVW.sendSingleSequence2(fragment.lsVM.logSession!!,SequenceToSend(fragment.sequenceToSend!!))
                        }else{
                            // Results are sent directly only when the first one carries a saved
                            // sequence id.
                            if(!fragment.listOfResultsToSendForNonPendingSequence.isNullOrEmpty() && fragment.listOfResultsToSendForNonPendingSequence?.get(0)?.euleriagym_saved_sequence_id != null && fragment.lsVM.logSession != null){
                                fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!!.get(fragment.contListOfNonPendingResut)))
                            }
                        }
                    }else{
                        fragment.internetConnectionDialog.show()
                    }
                }
            }, 300)
        }
    }

    private fun onSingleSequenceResponse(fragment: PatientMainActivityFragment, response: Resource<*>) {
        if(response is Resource.Success) {
            KotlinLogger.logInfo("${fragment.TAG} singleSequenceResponse2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            // A success response must carry headers here, or the !! throws.
            fragment.loginSessionManagement(response.headers!!)
            fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
            // Starts the result chain 50 ms after the sequence is accepted, from the current
            // counter value.
            Handler().postDelayed({
                if(fragment.listOfResultsToSendForNonPendingSequence != null){
                    if(fragment.contListOfNonPendingResut < fragment.listOfResultsToSendForNonPendingSequence!!.size && fragment.lsVM.logSession != null){
                        fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut]))
                    }
                }
            }, 50)
        }else if (response is Resource.Error) {
            KotlinLogger.logInfo("${fragment.TAG} singleSequenceResponse2 sending "+response.message)
            if(response.message != "502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                if(response.message == "401"){
                    // Every failed sequence is recorded before it is deleted. Only 404 marks it
                    // with true.
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, false)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, false)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                }
                if(response.message == "404"){
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, true)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    private fun onResultResponseForNotPending(fragment: PatientMainActivityFragment, response: Resource<*>) {
        // The counter is advanced before the response is inspected, so index
        // contListOfNonPendingResut - 1 is the result this response answers and
        // contListOfNonPendingResut is the next one to send. With 3 results, the responses move it
        // to 1, 2, then 3, and the chain stops at 3.
        fragment.contListOfNonPendingResut++
        if(response is Resource.Success) {
            KotlinLogger.logInfo("${fragment.TAG} resultResponseForNotPending2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            fragment.loginSessionManagement(response.headers!!)
            // Marks the answered result as sent, using the server id from the response body. The
            // id is null when the body is null.
            if(fragment.listOfResultsToSendForNonPendingSequence != null) {
                fragment.resultVM.updatedSendingStatus(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].session_id!!, (response.data as ResultResponse?)?.id, true)
            }
            if (fragment.listOfResultsToSendForNonPendingSequence != null) {
                // Each successful response posts the next send, so results go out one at a time in
                // list order.
                if (fragment.contListOfNonPendingResut < fragment.listOfResultsToSendForNonPendingSequence!!.size) {
                    if(fragment.lsVM.logSession != null){
                        Handler().postDelayed({
                            fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut]))
                        }, 50)
                    }
                } else {
                    // All results have been answered. For a sequence the dialog is closed, and a
                    // logout follows only at the end of the sequence or when the patient must be
                    // logged out.
                    if(fragment.listOfResultsToSendForNonPendingSequence != null &&
                        fragment.mExerciseInformation?.isASequence!!){
                        fragment.diconnectingDialog.dismiss()
                        // Log out at the end of the sequence or when the patient has to be logged out
                        if(fragment.mExerciseInformation?.isEndOfSequence!! || fragment.mExerciseInformation?.shouldDoLogOutOnPatient!!){
                            fragment.disconnectAllSensorsOnLogout()
                            // The logout runs 150 ms after the sensor disconnect call, not
                            // together with it.
                            Handler().postDelayed({
                                Log.d("stoSensor","ciao")
                                (fragment.activity as PatientMainActivity).logout()
                            },150)
                        }
                    }
                }
            }
        }else if (response is Resource.Error) {
            // On an error no further result is posted from here, so the chain stops at the failed
            // item.
            KotlinLogger.logInfo("${fragment.TAG} resultResponseForNotPending2 sending "+response.message)
            // Only "502" marks the connection as off. Every other error code sets it on, because
            // the server did answer.
            if(response.message != "502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                // 401 and 403 pass false to the failure handler and 404 passes true. Only 401 also
                // shows the connection dialog.
                if(response.message == "401"){
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id, false)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id,false)
                }
                if(response.message == "404"){
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id,true)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    private fun onPendingSequenceResponse(fragment: PatientMainActivityFragment, response: Resource<*>) {
        // Same ordering as for non-pending results: contListOfPendingSequences - 1 is the pending
        // sequence this response belongs to.
        fragment.contListOfPendingSequences ++
        if(response is Resource.Success) {

            KotlinLogger.logInfo("${fragment.TAG} sequenceResponse2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            fragment.loginSessionManagement(response.headers!!)
            // Removes the pending sequence that was just accepted, using the index before the
            // increment.
            fragment.sequencesVM.deleteSequence(fragment.pendingSequencesToSend,fragment.contListOfPendingSequences - 1)
            Handler().postDelayed({
                if(fragment.listOfPendingResultsToSend != null){
                    if(fragment.contListOfPendingResut < fragment.listOfPendingResultsToSend!!.size && fragment.lsVM.logSession != null){
                        fragment.ntVW.sendResult2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfPendingResultsToSend!![fragment.contListOfPendingResut]))
                    }
                }
            },50)
        }else if (response is Resource.Error) {
            KotlinLogger.logInfo("${fragment.TAG} sequenceResponse2 sending "+response.message)
            if (response.message !="502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                if(response.message == "401"){
                    // 401 is handled inline: the sequence is recorded as failed, removed and the
                    // dialog shown. 403 and 404 go through failingPendingSequenceManagement.
                    fragment.addToFailedSequence(fragment.pendingSequencesToSend!![fragment.contListOfPendingSequences - 1], false)
                    fragment.sequencesVM.deleteSequence(fragment.pendingSequencesToSend,fragment.contListOfPendingSequences-1)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    fragment.failingPendingSequenceManagement(false)
                }
                if(response.message == "404"){
                    fragment.failingPendingSequenceManagement(true)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

}
