package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A kit of two sensors known to the gym: its two Bluetooth addresses, serial (id_device), label
 * (a string and drawable name), set, number of sensors and rack id.
 */
@Entity(tableName = "product_sensor_table")
data class ProductSensor(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val bt_address_1: String?,
    val bt_address_2: String?,
    val id_device: String?,
    val label: String,
    val set: String?,
    val numberOfSensors: Int = 2,
    val kitRackId: String = ""
)
