/*
 * Wraps ProductSensorDao: the read suspends in the caller's coroutine, while clear and insert
 * launch in viewModelScope and return before the table changes.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the sensor kits known to the gym
* */
class ProductSensorViewModel(private val productSensorDao: ProductSensorDao) : ViewModel() {

    /**
     * Kits come back in ascending id order.
     */
    suspend fun getAllProductSensorBt(): List<ProductSensor> = productSensorDao.getAllProductSensorBt()

    fun clearProductSensorTable() {
        viewModelScope.launch {
            productSensorDao.clearProductSensorTable()
        }
    }

    /**
     * Kits left at id 0 become new rows, so inserting the same list twice without a clear stores
     * it twice.
     */
    fun insertProductSensorsInTable(productSensors: List<ProductSensor>) {
        viewModelScope.launch {
            productSensorDao.insertProductSensorsInTable(productSensors)
        }
    }
}

/**
 * Builds ProductSensorViewModel with its DAO, for the viewModels { } delegates.
 */
class ProductSensorViewModelFactory(private val productSensorDao: ProductSensorDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches a request for a supertype; other classes throw.
        if (modelClass.isAssignableFrom(ProductSensorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProductSensorViewModel(productSensorDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
