/*
 * Builds the view model around the results DAO, and throws IllegalArgumentException for any class
 * that BalanceEvaluationsResultsViewModel cannot be assigned to.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds BalanceEvaluationsResultsViewModel with its DAO, for the viewModels { } delegates.
 */
class BalanceEvaluationsResultsViewModelFactory(private val balanceEvaluationsResultsDao: BalanceEvaluationsResultsDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(BalanceEvaluationsResultsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalanceEvaluationsResultsViewModel(balanceEvaluationsResultsDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
