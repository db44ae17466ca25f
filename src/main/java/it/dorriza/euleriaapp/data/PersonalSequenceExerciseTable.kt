package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One exercise of the started personal sequence; state is null while it is still to do.
 */
@Entity(tableName = "personal_sequence_exercise_table")
data class PersonalSequenceExerciseTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val exercise_id: Int?,
    val ex_code: String?,
    val order: Int?,
    val repetition_todo: Int?,
    val euleriagym_saved_sequences_exercise_id: Int?,
    val saved_sequence_id: Int?,
    val score: Int?,
    val side: String?,
    val state: String?,
    val time_back: Int?,
    val time_forth: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val tool: String?,
    val es_type: String?,
    val pain: Int?
)
