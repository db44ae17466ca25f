package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One executed sequence of the patient, waiting to be sent; euleriagym_saved_sequence_id is null
 * for a sequence that was not a saved one.
 */
@Entity(tableName = "sequences_table")
data class Sequences(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val euleriagym_saved_sequence_id: Int?,
    val patient_id: Int?,
    val execution_date: String?,
    val session_id: String?,
    val duration: Int?,
    val total_score: Int?,
    val has_pain: Boolean?
)
