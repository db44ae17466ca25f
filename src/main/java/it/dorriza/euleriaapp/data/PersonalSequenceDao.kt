/*
 * Declares the two writes on personal_sequence_table that PersonalSequenceViewModel uses: insert
 * or replace one started sequence, and delete every row.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The personal sequence the patient has already started.
 * @see PersonalSequenceDao_Impl
 */
@Dao
interface PersonalSequenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavedSequence(personalSequence: PersonalSequenceTable)

    @Query("DELETE FROM personal_sequence_table")
    suspend fun clearAllData()
}
