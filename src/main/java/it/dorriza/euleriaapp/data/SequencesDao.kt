/*
 * Declares the deletion and the reads on sequences_table for SequencesViewModel. @Delete matches
 * the row by primary key, and getSequenceBasedOnSessionId returns null when no row has the
 * session.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

/**
 * Executed sequences waiting to be sent.
 * @see SequencesDao_Impl
 */
@Dao
interface SequencesDao {

    @Delete
    suspend fun deleteSequence(sequence: Sequences)

    @Query("SELECT * FROM sequences_table ORDER BY id ASC")
    suspend fun getAllSequences(): List<Sequences>

    @Query("SELECT * FROM sequences_table WHERE session_id = :session_id LIMIT 1")
    suspend fun getSequenceBasedOnSessionId(session_id: String): Sequences?
}
