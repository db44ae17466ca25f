/*
 * Immutable action record whose equality compares all four fields; action_value may be null.
 */
package it.dorriza.euleriaapp.data

data class Action(
    val id: Int,
    val mandatory: Boolean,
    val payload: String,
    val action_value: Boolean?
)
