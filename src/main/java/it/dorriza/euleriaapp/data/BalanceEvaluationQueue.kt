/*
 * Immutable record of one queued balance evaluation, holding its identifiers, side, duration,
 * limit and feature flags; equality and copy cover every field.
 */
package it.dorriza.euleriaapp.data

data class BalanceEvaluationQueue (
    val id_eval_queue: Int = 0,
    val balance_evaluation_id: Int,
    val balance_evaluation_code: String,
    val balance_side_code: String,
    val balance_side_text: String,
    val romberg_modality_id: Int?,
    val balance_duration: Int,
    val balance_limit: Int,
    val balance_has_video_calib: Boolean,
    val balance_has_eyes: Boolean,
    val balance_has_instability: Boolean,
    val balance_has_biofeedback: Boolean
)
