/*
 * Wraps PersonalSequenceDao with two writes that are launched in viewModelScope and not awaited;
 * there is no read, so callers learn nothing of success or failure.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Stores the personal sequence the patient has already started
* */
class PersonalSequenceViewModel(private val personalSequenceDao: PersonalSequenceDao) : ViewModel() {

    fun insertSavedSequence(personalSequence: PersonalSequenceTable) {
        // An id of 0 makes the DAO insert a new row; a nonzero id replaces the stored row with
        // that key.
        viewModelScope.launch {
            personalSequenceDao.insertSavedSequence(personalSequence)
        }
    }

    fun clearAllData() {
        viewModelScope.launch {
            personalSequenceDao.clearAllData()
        }
    }
}

/**
 * Builds PersonalSequenceViewModel with its DAO, for the viewModels { } delegates.
 */
class PersonalSequenceViewModelFactory(private val personalSequenceDao: PersonalSequenceDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches a request for a supertype such as ViewModel; anything else throws.
        if (modelClass.isAssignableFrom(PersonalSequenceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PersonalSequenceViewModel(personalSequenceDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
