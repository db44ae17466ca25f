package it.dorriza.euleriaapp.data

/**
 * Request body of a new patient, with the fields of the new-user form.
 */
data class NewPatientRequest(
    val name: String,
    val surname: String,
    val date_of_birth: String?,
    val gender: String?,
    val height: Int?,
    val weight: Float?,
    val pathology: String?,
    val notes: String?
)
