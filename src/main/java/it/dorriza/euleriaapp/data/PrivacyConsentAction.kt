/*
 * Pairs one action id with a true or false choice.
 */
package it.dorriza.euleriaapp.data

data class PrivacyConsentAction(
    val action_id: Int,
    val value: Boolean
)
