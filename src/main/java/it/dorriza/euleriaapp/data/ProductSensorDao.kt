/*
 * Declares the suspend operations on product_sensor_table: read all kits by ascending id, delete
 * all of them, and insert or replace a whole list in one call.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The sensor kits known to the gym.
 * @see ProductSensorDao_Impl
 */
@Dao
interface ProductSensorDao {

    @Query("SELECT * FROM product_sensor_table ORDER BY id ASC")
    suspend fun getAllProductSensorBt(): List<ProductSensor>

    @Query("DELETE FROM product_sensor_table")
    suspend fun clearProductSensorTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProductSensorsInTable(productSensors: List<ProductSensor>)
}
