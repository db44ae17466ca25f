package it.dorriza.euleriaapp.data

/**
 * Request body of the professional sign-in.
 */
data class ProfessionalLoginRequest(
    val email: String,
    val password: String
)
