/*
 * Suspend DAO over balance_evaluation_queue: writes replace the row on a key conflict, and reads
 * sort by id_eval_queue.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The queue of balance evaluations to run, in insertion order.
 * @see BalanceEvaluationQueueDao_Impl
 */
@Dao
interface BalanceEvaluationQueueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvaluationInQueue(evaluation: BalanceEvaluationQueue)

    @Query("DELETE FROM balance_evaluation_queue")
    suspend fun clearTable()

    /**
     * An empty queue gives an empty list.
     */
    @Query("SELECT * FROM balance_evaluation_queue order by id_eval_queue ASC")
    suspend fun getAllTheEvaluationsInQueue(): List<BalanceEvaluationQueue>
}
