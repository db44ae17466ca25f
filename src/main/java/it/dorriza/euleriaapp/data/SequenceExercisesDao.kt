/*
 * Declares the two writes on sequence_exercises_table that SequenceExercisesViewModel forwards.
 * REPLACE lets a row with an existing id overwrite the old one.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The exercises of the saved sequences.
 * @see SequenceExercisesDao_Impl
 */
@Dao
interface SequenceExercisesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercise(exercise: SequenceExercisesTable)

    @Query("DELETE FROM sequence_exercises_table")
    suspend fun clearAllData()
}
