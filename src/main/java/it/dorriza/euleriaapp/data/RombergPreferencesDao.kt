/*
 * Room access to the rombergpreferences table: read every row, insert or replace a row, and change
 * one row's settings by id. Each call is a suspend function, so it must run from a coroutine.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RombergPreferencesDao {

    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM rombergpreferences")
    suspend fun getAllThePreferences(): List<RombergPreferencesTable>

    /**
     * An insert that conflicts with an existing row overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: RombergPreferencesTable)

    @Query("UPDATE rombergpreferences " +
            "SET code = :code " +
            ", duration_time = :duration_time " +
            ", mode = :mode " +
            ", has_biofeedback = :has_biofeedback " +
            "WHERE id = :prefId" )
    suspend fun updateGeneralPreferences(code: String, duration_time: Int, mode: Int, has_biofeedback: Boolean, prefId: Int )

    @Query("UPDATE rombergpreferences " +
            "SET duration_time = :duration_time " +
            ", mode = :mode " +
            ", has_biofeedback = :has_biofeedback " +
            "WHERE id = :prefId" )
    /**
     * Same as updateGeneralPreferences but leaves code unchanged; an unknown prefId updates
     * nothing.
     */
    suspend fun updateGeneralPreferencesWithOutSide( duration_time: Int, mode: Int, has_biofeedback: Boolean, prefId: Int )
}
