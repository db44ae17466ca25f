package it.dorriza.euleriaapp.data

/**
 * One exercise of a started sequence; state tells whether it is done ("done") or still to do
 * ("todo").
 */
data class PersonalSequenceExerciseFromServer(
    val exId: Int,
    val ex_code: String?,
    val order: Int,
    val repetition_todo: Int?,
    val euleriagym_saved_sequences_exercise_id: Int,
    val saved_sequence_id: Int,
    val score: Double?,
    val side: String?,
    val state: String?,
    val time_back: Int?,
    val time_forth: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val tool: String?,
    val type: String?,
    val pain: Int?
)
