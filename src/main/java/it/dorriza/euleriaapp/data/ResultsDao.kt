/*
 * Declares the suspend queries on results_table that ResultsViewModel forwards to, and
 * ResultsDao_Impl runs them. A result is pending while has_been_sent is 0. Every list query
 * returns rows in ascending id order, which is the order they were stored for generated ids.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The patient's exercise results; a result is pending while has_been_sent is 0.
 * @see ResultsDao_Impl
 */
@Dao
interface ResultsDao {

    /**
     * REPLACE: a result whose id already exists overwrites that row, while id 0 gets a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewResult(result: Results)

    @Query("DELETE FROM results_table")
    suspend fun clearTable()

    /**Marks the session's first pending result (lowest id) as sent with the server's id: results
     * of a session are sent one at a time in id order.*/
    @Query("UPDATE results_table SET has_been_sent = :status, web_id = :web_id WHERE id = (SELECT MIN(id) FROM results_table WHERE session_id = :session_id AND has_been_sent = 0)")
    suspend fun updatedSendingStatus(session_id: String, web_id: Int?, status: Boolean)

    /**
     * Unlike updatedSendingStatus, this picks the row by its id, so it can reach any result of the
     * session, pending or not.
     */
    @Query("UPDATE results_table SET has_been_sent = :status WHERE session_id = :session_id AND id = :id")
    suspend fun updatedSendingStatusWhenFailed(session_id: String, id: Int, status: Boolean)

    @Query("SELECT * FROM results_table WHERE patient_id = :id AND has_been_sent = 0 ORDER BY id ASC")
    suspend fun getAllPendingResultsByUserID(id: Int): MutableList<Results>

    @Query("SELECT * FROM results_table WHERE session_id = :session_id ORDER BY id ASC")
    suspend fun getAllResultsBySessionID(session_id: String): MutableList<Results>

    @Query("SELECT * FROM results_table WHERE session_id = :session_id AND has_been_sent = 0 ORDER BY id ASC")
    suspend fun getAllPendingResultsBySessionID(session_id: String): MutableList<Results>
}
