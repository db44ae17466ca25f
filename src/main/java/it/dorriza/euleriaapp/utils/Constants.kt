package it.dorriza.euleriaapp.utils

/**
 * Fixed values of the app.
 */
object Constants {

    /** Product code (serial) of this tablet: the server knows the gym, its kits and tablets by it. */
    const val PRODUCT_CODE = "TABLET-0001"

    /** Mode of the kit list shown to select a kit. */
    const val SELECTION = 0

    /** Mode of the kit list shown to change the kit during a sequence. */
    const val CHANGE_SENSOR_IN_SEQUENCE = 1
}
