package it.dorriza.euleriaapp.data

/**
 * One exercise of a saved sequence as the server sends it; type is TYPE_BAL, TYPE_ISO or TYPE_REP.
 */
data class SavedSequenceExerciseFromServer(
    val exercise_id: Int,
    val euleriagym_saved_sequence_exercise_id: Int,
    val exercise_code: String?,
    val order: Int,
    val repetition_number: Int?,
    val saved_sequence_id: Int,
    val side: String?,
    val time_back: Int?,
    val time_forth: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val tool: String?,
    val type: String?
)
