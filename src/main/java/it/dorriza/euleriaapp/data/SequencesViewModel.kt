/*
 * Gives the screens the executed sequences from SequencesDao. Deletions run in viewModelScope
 * coroutines that the caller does not await, and reads suspend and return the DAO's result.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the executed sequences waiting to be sent
* */
class SequencesViewModel(private val sequencesDao: SequencesDao) : ViewModel() {

    /* Deletes the sequence at index of the list; a null list deletes nothing */
    fun deleteSequence(sequences: List<Sequences>?, index: Int) {
        if (sequences != null) {
            // The element is taken before the coroutine starts, so an index outside the list
            // throws IndexOutOfBoundsException in the caller, for example index 3 on a list of 3.
            val sequence = sequences[index]
            viewModelScope.launch {
                sequencesDao.deleteSequence(sequence)
            }
        }
    }

    /* Deletes the sequence; null deletes nothing */
    fun deleteSequence2(sequence: Sequences?) {
        // Unlike deleteSequence, this takes the row itself, and deletion matches on its id only.
        if (sequence != null) {
            viewModelScope.launch {
                sequencesDao.deleteSequence(sequence)
            }
        }
    }

    /* The sequences still to send, oldest first */
    suspend fun getAllSequences(): List<Sequences> = sequencesDao.getAllSequences()

    /* The sequence of the session, or null */
    suspend fun getSequenceBasedOnSessionId(session_id: String): Sequences? =
        sequencesDao.getSequenceBasedOnSessionId(session_id)
}

/**
 * Builds SequencesViewModel with its DAO, for the viewModels { } delegates.
 */
class SequencesViewModelFactory(private val sequencesDao: SequencesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel::class.java; unrelated classes throw.
        if (modelClass.isAssignableFrom(SequencesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SequencesViewModel(sequencesDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
