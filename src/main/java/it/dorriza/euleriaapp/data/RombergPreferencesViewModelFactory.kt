/*
 * Lets the viewModels { } delegate build a RombergPreferencesViewModel around the given
 * RombergPreferencesDao, the only class this factory accepts besides its supertypes.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds RombergPreferencesViewModel with its DAO, for the viewModels { } delegates.
 */
class RombergPreferencesViewModelFactory(private val rombergPreferencesDao: RombergPreferencesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RombergPreferencesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RombergPreferencesViewModel(rombergPreferencesDao) as T
        }
        // Any other requested class ends here, so a wrong factory fails the first time the
        // delegate is read.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
