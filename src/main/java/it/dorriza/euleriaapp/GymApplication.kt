/*
 * Opens gym_database once per process; the default synchronized lazy makes concurrent first
 * accesses share one instance.
 */
package it.dorriza.euleriaapp

import android.app.Application
import androidx.room.Room
import it.dorriza.euleriaapp.data.GymDatabase

/**
 * The app's Application: owns the Room database, built on first use.
 */
class GymApplication : Application() {

    val database: GymDatabase by lazy {
        Room.databaseBuilder(this, GymDatabase::class.java, "gym_database").build()
    }
}
