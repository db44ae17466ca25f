package it.dorriza.euleriaapp.data

/**
 * One parameter value of a result; stored inside the result row as JSON text.
 */
data class ParameterValues(
    val name: String,
    val value: String,
    val unit: String,
    val min: String,
    val max: String
)
