package it.dorriza.euleriaapp.data

/**
 * Data of an exercise session: the sensor used, its start time and start epoch.
 */
data class SessionData(
    val sensor_address: String,
    val starting_time: String?,
    val starting_epoch: String
)
