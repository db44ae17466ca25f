package it.dorriza.euleriaapp.data

/**
 * The sequence the patient started and has not finished; null when there is none.
 */
data class PersonalSequanceResponse(
    val personal_sequence: PersonalSequence?
)
