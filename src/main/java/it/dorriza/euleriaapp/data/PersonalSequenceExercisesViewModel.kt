/*
 * Wraps PersonalSequenceExercisesDao. Insert and clear launch in viewModelScope and return at
 * once. The read suspends, so the caller gets the rows after the query.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Stores the exercises of the started personal sequence
* */
class PersonalSequenceExercisesViewModel(private val personalSequenceExercisesDao: PersonalSequenceExercisesDao) : ViewModel() {

    /**
     * Each call starts its own coroutine, so inserting exercises one at a time gives the caller no
     * sign of completion.
     */
    fun insertExercise(exercise: PersonalSequenceExerciseTable) {
        viewModelScope.launch {
            personalSequenceExercisesDao.insertExercise(exercise)
        }
    }

    /* The exercises of the started sequence, in sequence order */
    suspend fun getAllPersonalSequenceExercises(): List<PersonalSequenceExerciseTable> =
        personalSequenceExercisesDao.getAllPersonalSequenceExercises()

    /**
     * Nothing here orders this delete against inserts launched right after it.
     */
    fun clearAllData() {
        viewModelScope.launch {
            personalSequenceExercisesDao.clearAllData()
        }
    }
}

/**
 * Builds PersonalSequenceExercisesViewModel with its DAO, for the viewModels { } delegates.
 */
class PersonalSequenceExercisesViewModelFactory(private val personalSequenceExercisesDao: PersonalSequenceExercisesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches PersonalSequenceExercisesViewModel or any supertype; other classes throw.
        if (modelClass.isAssignableFrom(PersonalSequenceExercisesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PersonalSequenceExercisesViewModel(personalSequenceExercisesDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
