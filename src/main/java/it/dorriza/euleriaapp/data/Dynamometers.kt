package it.dorriza.euleriaapp.data

/**
 * One dynamometer of a product as the server sends it.
 */
data class Dynamometers(
    val sensor_kit: String,
    val bt_address: String
)
