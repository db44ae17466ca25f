/*
 * Forwards saved-sequence writes to SavedSequenceDao in viewModelScope coroutines, so each call
 * returns before its write is done. SavedSequenceViewModelFactory builds it with the DAO.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Stores the sequences saved for the patient on the server
* */
class SavedSequenceViewModel(private val savedSequenceDao: SavedSequenceDao) : ViewModel() {

    /**
     * savedSequence is stored as given, id included: id 0 adds a row and an existing id replaces
     * it.
     */
    fun insertSavedSequence(savedSequence: SavedSequenceTable) {
        viewModelScope.launch {
            savedSequenceDao.insertSavedSequence(savedSequence)
        }
    }

    fun clearAllData() {
        viewModelScope.launch {
            savedSequenceDao.clearAllData()
        }
    }
}

/**
 * Builds SavedSequenceViewModel with its DAO, for the viewModels { } delegates.
 */
class SavedSequenceViewModelFactory(private val savedSequenceDao: SavedSequenceDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for ViewModel::class.java also passes, since isAssignableFrom accepts supertypes;
        // unrelated classes throw.
        if (modelClass.isAssignableFrom(SavedSequenceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SavedSequenceViewModel(savedSequenceDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
