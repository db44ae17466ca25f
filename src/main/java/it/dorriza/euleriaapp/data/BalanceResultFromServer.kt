/*
 * Holds one balance evaluation result as received from a server, with sway, RMS, axis extremes,
 * quadrant percentages and the raw X and Y samples kept as strings.
 */
package it.dorriza.euleriaapp.data

/**
 * Only romberg_modality_id may be null; every other value must be supplied.
 */
data class BalanceResultFromServer(
    val biofeedback: Boolean,
    val duration: Int,
    val euleriagym_balance_evaluation_code: String,
    val euleriagym_balance_evaluation_id: Int,
    val execution_datetime: String,
    val execution_order: Int,
    val romberg_modality_id: Int?,
    val eyes_open: Boolean,
    val height_of_sensor: Int,
    val id: Int,
    val instability: Boolean,
    val max_x: Double,
    val max_y: Double,
    val min_x: Double,
    val min_y: Double,
    val patient_id: Int,
    val percentage_q1: Int,
    val percentage_q2: Int,
    val percentage_q3: Int,
    val percentage_q4: Int,
    val rms: Double,
    val samples_x: String,
    val samples_y: String,
    val session_id: String,
    val side_id: Int,
    val sway: Double,
)
