package it.dorriza.euleriaapp.data

/**
 * The kits of this tablet's product, in the form of the local kit table.
 */
data class ProductSensorResponse(
    val sets_list: List<ProductSensor>
)
