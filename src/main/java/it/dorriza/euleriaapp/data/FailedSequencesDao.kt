/*
 * Room interface over failed_sequences_table: a replacing insert and a read of every row.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Sequences the server refused, kept to be sent again.
 * @see FailedSequencesDao_Impl
 */
@Dao
interface FailedSequencesDao {

    /**
     * An id already in the table overwrites that row; id 0 makes a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFailedSequence(sequence: FailedSequences)

    @Query("SELECT * FROM failed_sequences_table ORDER BY id ASC")
    suspend fun getAllFailedSequences(): List<FailedSequences>
}
