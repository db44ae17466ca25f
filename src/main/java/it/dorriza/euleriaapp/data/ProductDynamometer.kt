package it.dorriza.euleriaapp.data

/**
 * A dynamometer of the kit, shown in the device information list.
 */
data class ProductDynamometer(
    val sensor_kit: String?,
    val bt_address: String?
)
