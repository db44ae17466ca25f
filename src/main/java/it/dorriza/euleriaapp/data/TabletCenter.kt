package it.dorriza.euleriaapp.data

/**
 * A tablet of the gym: its name (serial) and app version.
 */
data class TabletCenter(
    val tabletName: String?,
    val appVersione: String?
)
