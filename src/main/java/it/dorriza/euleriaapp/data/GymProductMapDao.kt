/*
 * Declares the suspend queries on gym_product_map_table that GymProductMapViewModel calls: read
 * every row by ascending id, delete every row, and insert or replace one row.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Which tool each tablet of the gym is for.
 * @see GymProductMapDao_Impl
 */
@Dao
interface GymProductMapDao {

    @Query("SELECT * FROM gym_product_map_table ORDER BY id ASC")
    suspend fun getMap(): List<GymProductMap>

    @Query("DELETE FROM gym_product_map_table")
    suspend fun clearTheTabletMapTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTheTabletInTable(gymProductMap: GymProductMap)
}
