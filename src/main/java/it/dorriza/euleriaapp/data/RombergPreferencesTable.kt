/*
 * Room entity for Romberg preferences, keyed by preference_id, which defaults to 0 when not given.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Entity

@Entity(tableName = "romberg_preferences", primaryKeys = ["preference_id"])
data class RombergPreferencesTable(
    val preference_id: Int = 0,
    val side_code: String,
    val duration_time:Int,
    val mode: Int,
    val has_biofeedback: Boolean,
    val professional_id : Int?
)
