package it.dorriza.euleriaapp.data

/**
 * The patient's exercise history as the server sends it.
 */
data class NewResultsResponse(
    val exercises_results: List<ExercisesResult>?
)
