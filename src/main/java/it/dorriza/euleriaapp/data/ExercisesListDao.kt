/*
 * Declares the writes and the one live read on exercises_list_table, implemented by
 * ExercisesListDao_Impl: replace-inserting a whole list, emptying the table, and watching its rows
 * by id.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The exercises the patient is going to do, in list order.
 * @see ExercisesListDao_Impl
 */
@Dao
interface ExercisesListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<ExercisesList>)

    @Query("DELETE FROM exercises_list_table")
    suspend fun deleteAllEs()

    @Query("SELECT * FROM exercises_list_table ORDER BY id ASC")
    fun readAllEs(): LiveData<List<ExercisesList>>
}
