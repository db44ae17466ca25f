/*
 * Declares the store for refused results, implemented by FailedResultsDao_Impl: one replace-insert
 * and a one-shot read of every row, oldest id first.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Results the server refused, kept to be sent again.
 * @see FailedResultsDao_Impl
 */
@Dao
interface FailedResultsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewResult(result: FailedResults)

    @Query("SELECT * FROM failed_results_table ORDER BY id ASC")
    suspend fun getAllFailedResults(): List<FailedResults>
}
