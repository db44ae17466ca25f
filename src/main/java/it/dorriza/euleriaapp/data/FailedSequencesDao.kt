package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Sequences the server refused, kept to be sent again.
 * @see FailedSequencesDao_Impl
 */
@Dao
interface FailedSequencesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFailedSequence(sequence: FailedSequences)
}
