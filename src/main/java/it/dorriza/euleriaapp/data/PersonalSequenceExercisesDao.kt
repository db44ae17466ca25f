/*
 * Declares the suspend operations on personal_sequence_exercise_table: insert or replace one
 * exercise, read them all, and delete them all.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The exercises of the started personal sequence.
 * @see PersonalSequenceExercisesDao_Impl
 */
@Dao
interface PersonalSequenceExercisesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercise(exercise: PersonalSequenceExerciseTable)

    /**
     * order is quoted because it is an SQL keyword; rows with a null order come first in SQLite's
     * ascending sort.
     */
    @Query("SELECT * FROM personal_sequence_exercise_table ORDER BY `order` ASC")
    suspend fun getAllPersonalSequenceExercises(): List<PersonalSequenceExerciseTable>

    @Query("DELETE FROM personal_sequence_exercise_table")
    suspend fun clearAllData()
}
