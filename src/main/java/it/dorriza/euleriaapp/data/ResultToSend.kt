package it.dorriza.euleriaapp.data

/**
 * Request body of one exercise result.
 */
data class ResultToSend(
    val exercise_result: Results
)
