package it.dorriza.euleriaapp.data

/**
 * The exercise history under the name piece .19 of the patient screen gives it.
 */
data class SequenceMapResponse(
    val exercises_results: List<ExercisesResult>?
)
