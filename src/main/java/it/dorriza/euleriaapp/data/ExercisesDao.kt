/*
 * Declares the two writes on exercises_table, implemented by ExercisesDao_Impl: adding one
 * catalogue row and deleting every row.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The exercise catalogue.
 * @see ExercisesDao_Impl
 */
@Dao
interface ExercisesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addExercise(exercise: Exercises)

    @Query("DELETE FROM exercises_table")
    suspend fun cleanExercisesTable()
}
