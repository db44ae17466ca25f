package it.dorriza.euleriaapp.data

/**
 * The tablets of the gym and the tool each one is associated with.
 */
data class UpdateMapResoponse(
    val euleriagym_products: List<GymProduct>?
)
