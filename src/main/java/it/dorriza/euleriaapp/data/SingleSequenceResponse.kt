package it.dorriza.euleriaapp.data

/**
 * The server's answer to the sequence of the session just ended: the id it stored the sequence
 * under.
 */
data class SingleSequenceResponse(
    val id: Int,
    val session_id: String?
)
