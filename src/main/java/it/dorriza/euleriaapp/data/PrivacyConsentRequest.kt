/*
 * Bundles a list of PrivacyConsentAction choices into one request object.
 */
package it.dorriza.euleriaapp.data

data class PrivacyConsentRequest(
    val privacy_consent_actions: List<PrivacyConsentAction>
)
