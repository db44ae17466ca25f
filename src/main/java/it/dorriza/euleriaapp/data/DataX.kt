package it.dorriza.euleriaapp.data

/**
 * The signed-in account as the sign-in answer carries it.
 */
data class DataX(
    val id: Int,
    val uid: String,
    val provider: String
)
