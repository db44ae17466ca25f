package it.dorriza.euleriaapp.data

/**
 * The sequences the professional saved for the patient, as the server sends them.
 */
data class SavedSequenceResponse(
    val saved_sequences: List<SavedSequence>?
)
