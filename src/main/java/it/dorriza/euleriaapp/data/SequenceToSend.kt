package it.dorriza.euleriaapp.data

/**
 * Request body of one executed sequence.
 */
data class SequenceToSend(
    val sequence: Sequences
)
