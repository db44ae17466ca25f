package it.dorriza.euleriaapp.utils

import android.util.Log

/**
 * Writes the app's informational log lines under one tag.
 */
object KotlinLogger {

    private const val TAG = "EuleriaApp"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
