package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A result the server refused (401/403/404), kept to be sent again later. Same fields as Results,
 * with the saved-sequence ids named gym_saved_….
 */
@Entity(tableName = "failed_results_table")
data class FailedResults(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val exercise_id: Int?,
    val gym_saved_sequence_exercise_id: Int?,
    val gym_saved_sequence_id: Int?,
    val patient_id: Int?,
    val session_id: String?,
    val web_id: Int?,
    val execution_date: String?,
    val notes: String?,
    val parameters: String?,
    val parameters_values: List<ParameterValues>?,
    val score: Int?,
    val pain: Int?,
    val rom: Int?,
    val duration: Int?,
    val file: String?,
    val fileName: String?,
    val primary_angle: Float?,
    val secondary_angle: Float?,
    val primary_compensation: Float?,
    val max_registered_angle: Float?,
    val repetitions_done: Int?,
    val repetitions_todo: Int?,
    val time_forth: Int?,
    val time_back: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val side: String?,
    val typology_code: String?,
    val completed: Boolean?,
    val skipped: Boolean?,
    val has_been_sent: Boolean
)
