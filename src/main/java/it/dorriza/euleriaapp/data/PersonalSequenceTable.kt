package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The personal sequence the patient has already started.
 */
@Entity(tableName = "personal_sequence_table")
data class PersonalSequenceTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val id_saved_sequence: Int?,
    val name: String?,
    val score: Int?,
    val session_id: String?,
    val started_at: String?
)
