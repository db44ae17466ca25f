package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Results the server refused, kept to be sent again.
 * @see FailedResultsDao_Impl
 */
@Dao
interface FailedResultsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewResult(result: FailedResults)
}
