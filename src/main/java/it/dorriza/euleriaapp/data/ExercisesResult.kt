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
    val parameters_values: List<ParameterValues>?,
    val score: Int?,
    val pain: Int?,
    val rom: Int?,
    val duration: Int?,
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
    val side_id: Int?,
    val typology_code: String?,
    val completed: Boolean?,
    val skipped: Boolean?
)
