package it.dorriza.euleriaapp.data

/**
 * A professional as the server sends it (the patient's professional, professional sign-in answer).
 */
data class Profesional(
    val id: Int,
    val name: String,
    val surname: String,
    val email: String
)
