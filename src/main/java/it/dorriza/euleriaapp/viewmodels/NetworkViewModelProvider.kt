/*
 * A factory that hands the application and the repository to the constructor of NetworkViewModel,
 * which needs both and so cannot be built by the default factory.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.repository.NetworkRepository

/**
 * Builds the NetworkViewModel with the application and the repository it sends its requests
 * through.
 */
class NetworkViewModelProvider(
    private val application: GymApplication,
    private val repository: NetworkRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for NetworkViewModel and its supertypes, so the unchecked cast
        // to T holds; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(NetworkViewModel::class.java)) {
            return NetworkViewModel(application, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
