/*
 * Exposes ExercisesJoinDao's join to screens through a ViewModel built by
 * ExercisesJoinViewModelFactory. It launches nothing: the read is a suspend call that runs in the
 * caller's coroutine and returns the list, non-null by its type, straight to the caller.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/*  Reads the exercises of the started personal sequence with their catalogue entries
* */
class ExercisesJoinViewModel(private val exercisesJoinDao: ExercisesJoinDao) : ViewModel() {

    /* The sequence's exercises with this tool, in sequence order */
    suspend fun getAllThePersonalEsBasedOnSeqIdAndTool(seqId: Int, tool: String): List<ExercisesJoin> =
        exercisesJoinDao.getAllThePersonalEsBasedOnSeqIdAndTool(seqId, tool)
}

/**
 * Builds ExercisesJoinViewModel with its DAO, for the viewModels { } delegates.
 */
class ExercisesJoinViewModelFactory(private val exercisesJoinDao: ExercisesJoinDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts a supertype of ExercisesJoinViewModel; other classes reach the throw.
        if (modelClass.isAssignableFrom(ExercisesJoinViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExercisesJoinViewModel(exercisesJoinDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
