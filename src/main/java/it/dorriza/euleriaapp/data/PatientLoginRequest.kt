package it.dorriza.euleriaapp.data

/**
 * Request body of the patient sign-in; password is null while the patient has none set yet.
 */
data class PatientLoginRequest(
    val login_code: String,
    val password: String?
)
