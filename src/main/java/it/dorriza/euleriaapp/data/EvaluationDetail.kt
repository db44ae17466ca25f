/*
 * Summarizes one evaluation result; body part code and session ID may be null.
 */
package it.dorriza.euleriaapp.data

data class EvaluationDetail(
    val evaluationResultID: Int,
    val bodyPartCode: String?,
    val evaluationDate: String,
    val sessionID: String?,
    val type: String
)
