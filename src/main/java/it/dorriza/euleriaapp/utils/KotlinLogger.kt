package it.dorriza.euleriaapp.utils

import android.util.Log

object KotlinLogger {

    private const val TAG = "EuleriaApp"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
