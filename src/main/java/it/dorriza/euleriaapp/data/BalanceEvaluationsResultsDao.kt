package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**This interface holds all the Database
 * methods for the BalanceEvaluationsResultsTable
 * The table holds all the Evaluation Balance Results
 * for all the patients
 *@see BalanceEvaluationsResultsTable*/
@Dao
interface BalanceEvaluationsResultsDao {
    /**Used to insert a new balanced evaluation to Database*/
    @Insert
    suspend fun addNewEvaluationResult(evaluationResult: BalanceEvaluationsResultsTable)

    /**get the last inserted row id as the largest id*/
    @Query("SELECT MAX(balance_evaluation_result_table_id) FROM BalanceEvaluationsResultTable")
    suspend fun getTheLastInsertedId(): Int

    /**Returns all unsent Evaluation Balance Results
     * @return All unsent Evaluation Balance Results*/
    @Query("SELECT * FROM BalanceEvaluationsResultTable where sent_to_the_server = 0")
    suspend fun getAllTheUnSentEvaluations(): List<BalanceEvaluationsResultsTable>

    /**Returns the element based on the id of the element
     * @return the whole row based on the id of the id passed to the query
     * @param id the id to get the BalanceEvaluationsResultsTable row*/
    @Query("SELECt * FROM BalanceEvaluationsResultTable WHERE balance_evaluation_result_table_id = :id")
    suspend fun getTheEvaluationBasedOnId(id: Int): BalanceEvaluationsResultsTable

    /**Returns the total number of performed instances for the current session,
     * Current instance(Including executions for both sides)
     * @return the number of performed instances
     * @param patientId the patient ID to get the number of instances
     * @param sessionId the session id to get the number of instances*/
    @Query("Select count(*)FROM BalanceEvaluationsResultTable WHERE patient_id = :patientId AND session_id = :sessionId")
    suspend fun getNumberOfInstancesOfCurrentSession(patientId: Int, sessionId: String): Int

    /**Returns the total number of performed instances of Romberg test for the current session which includes all romberg options,
     * Specific instance(Including executions for both sides)
     * eyes open and instability
     * @return  The total number of performed instances for the current session of the specified romberg test
     * @param patientId the patient ID to get the number of instances
     * @param sessionId the session id to get the number of instances
     * @param hasOpenEyes whether you want to get the count for open or closed eyes instances in current session
     * @param hasInstability whether you want to get the count for stable or unstable instances in current session*/
    @Query("Select count(*)FROM BalanceEvaluationsResultTable WHERE patient_id = :patientId AND session_id = :sessionId AND eyes_open = :hasOpenEyes AND instability = :hasInstability")
    suspend fun getNumberOfInstancesOfSpecificModality(
        patientId: Int, sessionId: String,
        hasOpenEyes: Boolean, hasInstability: Boolean
    ): Int

    /**gets the Evaluation objects based on the patient id
     * @return the all the rows for the evaluation balance current patient id
     * @param idPatient the patient's id to get all the evaluations made*/
    @Query("SELECT * FROM BalanceEvaluationsResultTable WHERE patient_id = :idPatient ORDER BY execution_datetime")
    suspend fun getAllBalanceEvalBasedOnPatentID(idPatient: Int): List<BalanceEvaluationsResultsTable>

    /**Used to update the sentStatus in Database
     * @param sessionId  the current session id
     * @param patientId     the current patient ID
     * @param order the execution order
     * @param sideId    the side id to be updated
     * @see updateRombergEvaluationSentStatus for romberg evaluations
     * */

    @Query("UPDATE BalanceEvaluationsResultTable set sent_to_the_server = 1 WHERE patient_id = :patientId AND session_id = :sessionId AND side_id = :sideId AND execution_order= :order")
    suspend fun updateEvaluationSentStatus(
        sessionId: String, patientId: Int,
        order: Int, sideId: Int
    )

    /**Used to update the romberg evaluations sent_to_the_server status in Database
     * Should only be used for Romberg evaluations
     * @param sessionId  the current session id
     * @param patientId     the current patient ID
     * @param order the execution order
     * @param sideId    the side id to be updated
     * @param openEyes    whether the the current Evaluation has open eyes(True) or closed eyes(False)
     * @see updateEvaluationSentStatus to update the status for non-romberg evaluations
     * */

    @Query("UPDATE BalanceEvaluationsResultTable set sent_to_the_server = 1 WHERE patient_id = :patientId AND session_id = :sessionId AND side_id = :sideId AND execution_order= :order AND eyes_open = :openEyes")
    suspend fun updateRombergEvaluationSentStatus(
        sessionId: String, patientId: Int,
        order: Int, sideId: Int,
        openEyes: Boolean
    )

    /***Returns all current instances for current Romberg modality
     * @param patientId     the patient id which we want the modality of
     * @param modalityID: Int   modality id
     * @param sideID    :Int the side id
     * @param sessionId    the session id of the patient*/
    @Query("SELECT count(*) FROM BalanceEvaluationsResultTable WHERE patient_id = :patientId AND romberg_modality_id = :modalityID AND side_id = :sideID AND session_id = :sessionId")
    suspend fun getNumberOfCurrentRombergModalityWithSide(
        patientId: Int,
        sessionId: String, modalityID: Int, sideID: Int
    ): Int

    /**get all the evaluations of the patient for the given session, ordered by execution order
     * @param idPatient the patient's id to get all the evaluations for this id
     * @param sessionId current session Id*/
    @Query("SELECT * FROM BalanceEvaluationsResultTable WHERE patient_id = :idPatient AND session_id = :sessionId  ORDER BY execution_order")
    suspend fun getEvalBasedOnSessionAndPatientId(
        idPatient: Int,
        sessionId: String?
    ): List<BalanceEvaluationsResultsTable>
      /**Clears the whole BalanceEvaluationsResultsTable*/
    @Query("DELETE FROM BalanceEvaluationsResultTable")
    suspend fun clearEvaluationResults()
     /**Clears the inserted balance evaluation with the given balance_evaluation_result_table_id
     * @param passedID Passed ID to be used to delete evaluations for certain id*/
    @Query("DELETE FROM BalanceEvaluationsResultTable where balance_evaluation_result_table_id =:passedID")
    suspend fun clearEvaluationResults(passedID: Int)

    /**Observes all the eval rows of the given patient*/
    @Query("SELECT * FROM BalanceEvaluationsResultTable WHERE patient_id = :idPatient")
    fun getAllTheEvaluationsBasedOnThePatientIDFlow(idPatient: Int): Flow<List<BalanceEvaluationsResultsTable>>


}
