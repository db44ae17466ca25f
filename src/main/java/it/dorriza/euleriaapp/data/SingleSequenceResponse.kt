package it.dorriza.euleriaapp.data

/**
 * The server's answer to the sequence of the session just ended: the id it stored the sequence
 * under. phase, query_id and query_row_id are read by piece .19 of the patient screen; the server
 * leaves them out (null).
 */
data class SingleSequenceResponse(
    val id: Int,
    val session_id: String?,
    var phase: String?,
    val query_id: Int?,
    val query_row_id: Int?
)
