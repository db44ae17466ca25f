package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One exercise of a saved sequence; es_type is "balance", "iso", "rep" or "".
 */
@Entity(tableName = "sequence_exercises_table")
data class SequenceExercisesTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val exercise_id: Int?,
    val euleriagym_saved_sequence_exercise_id: Int?,
    val exercise_code: String?,
    val order: Int?,
    val repetition_number: Int?,
    val saved_sequence_id: Int?,
    val side: String?,
    val time_back: Int?,
    val time_forth: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val tool: String?,
    val es_type: String?
)
