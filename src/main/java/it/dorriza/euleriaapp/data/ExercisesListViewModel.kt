/*
 * Wraps ExercisesListDao for the screens. The live list is obtained once when the model is built
 * and shared by every observer. Inserts and deletes are launched in viewModelScope and show up
 * only as new emissions of readAllEs.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the screens the list of exercises the patient is going to do
* */
class ExercisesListViewModel(private val exercisesListDao: ExercisesListDao) : ViewModel() {

    /* The list, in order, updated at each change of the table */
    val readAllEs: LiveData<List<ExercisesList>> = exercisesListDao.readAllEs()

    fun insertList(list: List<ExercisesList>) {
        viewModelScope.launch {
            exercisesListDao.insertList(list)
        }
    }

    /**
     * A deleteAllEs followed by insertList are two separate launches; nothing here waits for the
     * first to finish before the second starts.
     */
    fun deleteAllEs() {
        viewModelScope.launch {
            exercisesListDao.deleteAllEs()
        }
    }
}

/**
 * Builds ExercisesListViewModel with its DAO, for the viewModels { } delegates.
 */
class ExercisesListViewModelFactory(private val exercisesListDao: ExercisesListDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExercisesListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExercisesListViewModel(exercisesListDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
