package it.dorriza.euleriaapp.data

/**
 * One tablet of the gym: its serial, its app version and the tool it stands by.
 */
data class GymProduct(
    val serial: String,
    val version: String,
    val euleriagym_tool: String?
)
