/*
 * Fire-and-forget wrappers over the queue DAO that give callers no result or completion signal.
 * The launched writes are cancelled if the view model is cleared first. The factory below hands
 * the DAO in and rejects any other class.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the Romberg screens the queue of balance evaluations to run; the writes run in coroutines
*   of the viewModelScope, in the order they are asked for
* */
class BalanceEvaluationQueueViewModel(private val balanceEvaluationQueueDao: BalanceEvaluationQueueDao) : ViewModel() {

    /* Empties the queue */
    fun clearTable() {
        // viewModelScope runs on the main dispatcher, and the suspend DAO call moves the database
        // work onto Room's executor.
        viewModelScope.launch {
            balanceEvaluationQueueDao.clearTable()
        }
    }

    /* Adds an evaluation at the end of the queue */
    fun insertIntoTable(evaluation: BalanceEvaluationQueue) {
        viewModelScope.launch {
            balanceEvaluationQueueDao.insertEvaluationInQueue(evaluation)
        }
    }
}

/**
 * Builds BalanceEvaluationQueueViewModel with its DAO, for the viewModels { } delegates.
 */
class BalanceEvaluationQueueViewModelFactory(private val balanceEvaluationQueueDao: BalanceEvaluationQueueDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BalanceEvaluationQueueViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalanceEvaluationQueueViewModel(balanceEvaluationQueueDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
