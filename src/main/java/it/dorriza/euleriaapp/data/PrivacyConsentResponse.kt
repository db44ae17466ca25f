/*
 * Describes one privacy consent item: id, name, full and short payload, link, actions.
 */
package it.dorriza.euleriaapp.data

data class PrivacyConsentResponse(
    val actions: List<Action>,
    val external_link: String,
    val id: Int,
    val name: String,
    val payload: String,
    val payload_short: String
)
