package it.dorriza.euleriaapp.data

/**
 * A patient as the server sends it (sign-in answer, new patient answer).
 */
data class PatientX(
    val id: Int,
    val name: String,
    val surname: String,
    val login_code: String,
    val date_of_birth: String?,
    val gender: String?,
    val height: Int?,
    val weight: Float?,
    val pathology: String?,
    val notes: String?,
    val professional_id: Int?
)
