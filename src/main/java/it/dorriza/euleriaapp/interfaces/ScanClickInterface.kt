package it.dorriza.euleriaapp.interfaces

/**
 * The scan control was triggered; isSelected tells whether it is now on.
 */
interface ScanClickInterface {
    fun onScanTriggered(isSelected: Boolean)
}
