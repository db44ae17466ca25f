/*
 * Declares the Room queries on settings_table: a suspend read of every row in ascending id order,
 * a suspend insert that overwrites any row with the same primary key, and three observable reads
 * that each select one column of the row whose id is given.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The tablet's settings rows.
 * @see SettingsDao_Impl
 */
@Dao
interface SettingsDao {

    @Query("SELECT * FROM settings_table ORDER BY id ASC")
    suspend fun readAllSettings(): List<Settings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettingField(settings: Settings)

    @Query("SELECT background_music FROM settings_table WHERE id = :id")
    fun getBackgroundMusicStatus(id: Int): LiveData<Boolean?>

    @Query("SELECT compensations FROM settings_table WHERE id = :id")
    fun getCompensationsStatus(id: Int): LiveData<Boolean?>

    @Query("SELECT music_volume FROM settings_table WHERE id = :id")
    fun getTheMusicVolume(id: Int): LiveData<Float?>
}
