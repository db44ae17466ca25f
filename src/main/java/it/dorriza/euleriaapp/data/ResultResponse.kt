package it.dorriza.euleriaapp.data

/**
 * The server's answer to a result: the id it stored the result under.
 */
data class ResultResponse(
    val id: Int,
    val session_id: String?
)
