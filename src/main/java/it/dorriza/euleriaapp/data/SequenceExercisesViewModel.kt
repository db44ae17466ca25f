/*
 * Forwards writes on the sequence exercises to SequenceExercisesDao, each in a viewModelScope
 * coroutine the caller does not wait for. SequenceExercisesViewModelFactory builds it with the
 * DAO.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Stores the exercises of the saved sequences
* */
class SequenceExercisesViewModel(private val sequenceExercisesDao: SequenceExercisesDao) : ViewModel() {

    /**
     * The exercise is stored as given: id 0 adds a row and an existing id replaces it.
     */
    fun insertExercise(exercise: SequenceExercisesTable) {
        viewModelScope.launch {
            sequenceExercisesDao.insertExercise(exercise)
        }
    }

    fun clearAllData() {
        viewModelScope.launch {
            sequenceExercisesDao.clearAllData()
        }
    }
}

/**
 * Builds SequenceExercisesViewModel with its DAO, for the viewModels { } delegates.
 */
class SequenceExercisesViewModelFactory(private val sequenceExercisesDao: SequenceExercisesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel::class.java; unrelated classes throw.
        if (modelClass.isAssignableFrom(SequenceExercisesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SequenceExercisesViewModel(sequenceExercisesDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
