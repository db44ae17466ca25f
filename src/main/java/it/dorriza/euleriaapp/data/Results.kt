package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One exercise result of the patient. has_been_sent is false while the result still has to reach
 * the server; web_id is the id the server gave it.
 */
@Entity(tableName = "results_table")
data class Results(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val exercise_id: Int?,
    val euleriagym_saved_sequence_exercise_id: Int?,
    val euleriagym_saved_sequence_id: Int?,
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
