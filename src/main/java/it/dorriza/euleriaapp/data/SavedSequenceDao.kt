/*
 * Declares the two writes on saved_sequence_table that SavedSequenceViewModel forwards. REPLACE
 * lets a row with an existing id overwrite the old one.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The sequences saved for the patient on the server.
 * @see SavedSequenceDao_Impl
 */
@Dao
interface SavedSequenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavedSequence(savedSequence: SavedSequenceTable)

    @Query("DELETE FROM saved_sequence_table")
    suspend fun clearAllData()
}
