package it.dorriza.euleriaapp.data

/**
 * One past exercise result as the server keeps it; side_id is 1-based (left, right, both, none).
 */
data class ExercisesResult(
    val id: Int,
    val exercise_id: Int,
    val euleriagym_saved_sequence_exercise_id: Int?,
    val euleriagym_saved_sequence_id: Int?,
    val patient_id: Int,
    val session_id: String?,
    val execution_datetime: String?,
    val notes: String?,
    val parameters_values: String?,
    val score: Int?,
    val pain: Int?,
    val rom: Int?,
    val duration: Int?,
    val primary_angle: String?,
    val secondary_angle: String?,
    val primary_compensation: String?,
    val max_registered_angle: Int?,
    val repetitions_done: Int?,
    val repetitions_todo: Int?,
    val time_forth: Int?,
    val time_back: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val side_id: Int?,
    val typology_code: String?,
    val completed: Boolean?,
    val skipped: Boolean?
)
