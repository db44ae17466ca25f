package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sequence saved for the patient on the server; tools is the comma-separated lowercase list.
 */
@Entity(tableName = "saved_sequence_table")
data class SavedSequenceTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val saved_sequence_id: String?,
    val name: String?,
    val created_at: String?,
    val duration: Int?,
    val tools: String?,
    val exercise_count: Int?
)
