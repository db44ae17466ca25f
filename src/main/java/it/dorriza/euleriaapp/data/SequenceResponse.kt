package it.dorriza.euleriaapp.data

/**
 * The server's answer to a sequence: the id it stored the sequence under.
 */
data class SequenceResponse(
    val id: Int,
    val session_id: String?
)
