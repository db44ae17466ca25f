package it.dorriza.euleriaapp.interfaces

import kotlinx.coroutines.flow.Flow

/**
 * Reports the changes of the device's network connection.
 */
interface ConnectivityObserver {

    fun observe(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
