package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sequence the server refused, kept to be sent again later. has_been_sent is the sending status
 * given by the send path.
 */
@Entity(tableName = "failed_sequences_table")
data class FailedSequences(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val euleriagym_saved_sequence_id: Int?,
    val patient_id: Int?,
    val execution_date: String?,
    val session_id: String?,
    val duration: Int?,
    val total_score: Int?,
    val has_pain: Boolean?,
    val has_been_sent: Boolean,
    val sending_attempts: Int,
    val web_id: Int?
)
