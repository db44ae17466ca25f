package it.dorriza.euleriaapp.interfaces

import android.view.View

/**
 * Click on a kit of a sensor list (the list's row view and its position).
 */
interface SensorClickInterface {
    fun onSensorClick(v: View?, position: Int)
}
