package it.dorriza.euleriaapp.data

/**
 * The rental of a product to a patient.
 */
data class Rental(
    val id: Int,
    val product_code: String,
    val start_date: String?,
    val end_date: String?
)
