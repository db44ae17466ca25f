package it.dorriza.euleriaapp.interfaces

/**
 * Battery level of a sensor changed: its address, charging status and percentage.
 */
interface BatteryChangedInterface {
    fun onBatteryChanged(address: String?, status: Int, percentage: Int)
}
