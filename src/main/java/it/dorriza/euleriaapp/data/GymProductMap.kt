package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Which gym tool each tablet (serial) is associated with.
 */
@Entity(tableName = "gym_product_map_table")
data class GymProductMap(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val serial: String?,
    val version: String?,
    val gym_tool: String?
)
