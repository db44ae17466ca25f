package it.dorriza.euleriaapp.data

/**
 * One saved sequence: its tools and its exercises in order.
 */
data class SavedSequence(
    val id: Int,
    val name: String?,
    val created_at: String?,
    val duration: Int?,
    val tools: List<String>,
    val exercise_count: Int?,
    val sequence_exercises: List<SavedSequenceExerciseFromServer>
)
