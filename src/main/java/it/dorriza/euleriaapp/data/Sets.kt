package it.dorriza.euleriaapp.data

/**
 * One kit of a product as the server sends it: its two sensors' Bluetooth addresses, the kit id,
 * its label and its set number.
 */
data class Sets(
    val bt_address_1: String?,
    val bt_address_2: String?,
    val sensor_kit: String,
    val label: String,
    val set: Int
)
