package it.dorriza.euleriaapp.data

/**
 * A started sequence: the saved sequence it comes from, its session and its exercises with their
 * state.
 */
data class PersonalSequence(
    val id_saved_sequence: Int,
    val name: String?,
    val score: Double?,
    val session_id: String?,
    val started_at: String?,
    val personal_sequence_exercises: List<PersonalSequenceExerciseFromServer>
)
