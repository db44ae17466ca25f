package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The tablet's settings row; Settings() holds the defaults (music on, compensations on, volume 0.1).
 */
@Entity(tableName = "settings_table")
data class Settings(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val background_music: Boolean = true,
    val compensations: Boolean = true,
    val music_volume: Float = 0.1f
)
