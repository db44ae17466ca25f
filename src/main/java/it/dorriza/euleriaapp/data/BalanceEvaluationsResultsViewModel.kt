package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  This class gives the UI access to the balance evaluations results in the db, running the writes in coroutines
*   launched in the viewModelScope so they happen outside the main thread
* */
class BalanceEvaluationsResultsViewModel(
    private val balanceEvaluationsResultsDao: BalanceEvaluationsResultsDao
): ViewModel() {
    /* Insert a new entry of the evaluationsResults table data type through the dao */
    fun insertEvaluationResult(evaluationsResults: BalanceEvaluationsResultsTable) {
        // Fire-and-forget: this returns before the row is written, so an immediate getTheLastID
        // call is not guaranteed to see it. The pending write is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            balanceEvaluationsResultsDao.addNewEvaluationResult(evaluationsResults)
        }
    }

    /* To get the last entered id in the db to keep track of the evaluation */
    suspend fun getTheLastID() = balanceEvaluationsResultsDao.getTheLastInsertedId()

    /* Get the evaluation bases on the Id */
    suspend fun getTheEvaluationBasedOnIdVM(evaluationResultId: Int) = balanceEvaluationsResultsDao.getTheEvaluationBasedOnId(evaluationResultId)

    /* Get evaluation based on session ID */
    suspend fun getEvalBasedOnSessionAndPatientIdVM(patientId: Int, sessionId: String) =
        balanceEvaluationsResultsDao.getEvalBasedOnSessionAndPatientId(patientId, sessionId)

    /* Get all the balance evaluations based on the patient id  */
    suspend fun getAllBalanceEvalBasedOnPatentIDVM(patientId: Int) = balanceEvaluationsResultsDao.getAllBalanceEvalBasedOnPatentID(patientId)

    //Counts the evaluations of the patient's session with the given open eyes and instability modality
    suspend fun getNumberOfInstancesOfSpecificModalityVM(patientId: Int, sessionId: String, hasOpenEyes: Boolean, hasInstability: Boolean) =
        balanceEvaluationsResultsDao.getNumberOfInstancesOfSpecificModality(patientId, sessionId, hasOpenEyes, hasInstability)

    /**
     * Counts every evaluation of this patient's session, whatever its modality or side.
     */
    suspend fun getNumberOfInstancesOfCurrentSessionVM(patientId: Int, sessionId: String) =
        balanceEvaluationsResultsDao.getNumberOfInstancesOfCurrentSession(patientId, sessionId)

    /**
     * The explicit Int fixes the return type, so a change in the dao's declared type fails to
     * compile here.
     */
    suspend fun getNumberOfCurrentRombergModalityWithSideVM(patientId: Int, sessionId: String, modalityID: Int, sideID: Int):Int =
        balanceEvaluationsResultsDao.getNumberOfCurrentRombergModalityWithSide(patientId, sessionId, modalityID, sideID)

    /* Get all the balance evaluations based on the patient id as LiveData */
    fun getAllTheEvaluationsBasedOnPatientIDFlowVM(patientId: Int): LiveData<List<BalanceEvaluationsResultsTable>> {
        // asLiveData collects the flow only while the LiveData has an active observer, and stops a
        // few seconds after the last one leaves.
        return balanceEvaluationsResultsDao.getAllTheEvaluationsBasedOnThePatientIDFlow(patientId).asLiveData()
    }

    /**
     * Unlike the writes below, reads suspend and must be awaited by the caller inside a coroutine.
     */
    suspend fun getAllTheUnSentEvaluationsVM() = balanceEvaluationsResultsDao.getAllTheUnSentEvaluations()
    /*
    * To update the sent status of an evaluation
    * */
    fun updateEvalSentStatus(sessionId: String, patientId: Int, order: Int, sideId: Int){
        // Each update runs in its own coroutine, so back-to-back calls may finish in either order.
        viewModelScope.launch {
            balanceEvaluationsResultsDao.updateEvaluationSentStatus(sessionId, patientId, order, sideId)
        }
    }

    /* To update the sent status of a Romberg evaluation, which also depends on the eyes being open */
    fun updateRombergEvalSentStatus(sessionId: String, patientId: Int, order: Int, sideId: Int, openEyes: Boolean){
        viewModelScope.launch {
            balanceEvaluationsResultsDao.updateRombergEvaluationSentStatus(sessionId, patientId, order, sideId, openEyes)
        }
    }

    /* To clear all the data in the balance evaluations results */
    fun clearBalanceEvaluationsResults(){
        viewModelScope.launch {
            balanceEvaluationsResultsDao.clearEvaluationResults()
        }
    }

    /* To clear all the data in the balance evaluations results based on patients */
    fun clearBalanceEvaluationsResultsBasedOnPatient(patientID: Int){
        // Same dao name as the full clear, but the patientID overload limits the delete to that
        // patient.
        viewModelScope.launch {
            balanceEvaluationsResultsDao.clearEvaluationResults(patientID)
        }
    }
}
