package it.dorriza.euleriaapp.data

/**
 * The exercise catalogue as the server sends it.
 */
data class ExerciseResponse(
    val exercises: List<ExerciseFromServer>?
)
