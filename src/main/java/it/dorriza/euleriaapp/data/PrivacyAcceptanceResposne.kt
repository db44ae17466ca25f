/*
 * Holds a privacy consent value and a status, both as strings.
 */
package it.dorriza.euleriaapp.data

data class PrivacyAcceptanceResposne(
    val privacy_consent: String,
    val status: String
)
