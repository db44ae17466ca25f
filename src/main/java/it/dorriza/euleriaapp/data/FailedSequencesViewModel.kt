/*
 * Hands refused sequences to FailedSequencesDao for storage and reads them back; the factory
 * supplies the DAO.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Keeps the sequences the server refused, to send them again later
* */
class FailedSequencesViewModel(private val failedSequencesDao: FailedSequencesDao) : ViewModel() {

    /**
     * Returns before the insert finishes, so an immediate getAllFailedSequences may miss the new
     * row; clearing the ViewModel cancels a pending insert.
     */
    fun addFailedSequence(sequence: FailedSequences) {
        viewModelScope.launch {
            failedSequencesDao.addFailedSequence(sequence)
        }
    }

    /* The refused sequences, oldest first */
    suspend fun getAllFailedSequences(): List<FailedSequences> = failedSequencesDao.getAllFailedSequences()
}

/**
 * Builds FailedSequencesViewModel with its DAO, for the viewModels { } delegates.
 */
class FailedSequencesViewModelFactory(private val failedSequencesDao: FailedSequencesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class, apart from supertypes of FailedSequencesViewModel, ends in
        // the exception.
        if (modelClass.isAssignableFrom(FailedSequencesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FailedSequencesViewModel(failedSequencesDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
