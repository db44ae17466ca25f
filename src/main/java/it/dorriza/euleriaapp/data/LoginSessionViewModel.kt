/*
 * Connects the screen to LoginSessionDao. Reads come back as LiveData straight from the DAO. Each
 * write starts its own coroutine in viewModelScope and returns before the database changes, and
 * logSession holds a session only in memory.
 */
package it.dorriza.euleriaapp.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the login session: logSession is the one in use, the table keeps it
*   across restarts
* */
class LoginSessionViewModel(private val loginSessionDao: LoginSessionDao) : ViewModel() {

    /**
     * This class never sets or reads it; it stays null until a caller assigns it.
     */
    var logSession: LoginSession? = null

    /* The stored session of the client, null until there is one */
    fun getLoginSession(idClient: Int): LiveData<LoginSession?> = loginSessionDao.getLoginSession(idClient)

    /* Updates the stored row with the session's id */
    fun updateLoginSession(loginSession: LoginSession, context: Context) {
        // The row is matched by loginSession.id, so a session still at the default id 0 only
        // updates a row stored under 0.
        viewModelScope.launch {
            loginSessionDao.updateLoginSession(loginSession)
        }
    }

    fun addLoginSession(loginSession: LoginSession) {
        viewModelScope.launch {
            loginSessionDao.addLoginSession(loginSession)
        }
    }

    /**
     * Each call launches on its own, so an add made right after a clear does not wait for the
     * delete.
     */
    fun clearLoginSessionTable() {
        viewModelScope.launch {
            loginSessionDao.clearLoginSessionTable()
        }
    }
}

/**
 * Builds LoginSessionViewModel with its DAO, for the viewModels { } delegates.
 */
class LoginSessionViewModelFactory(private val loginSessionDao: LoginSessionDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginSessionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginSessionViewModel(loginSessionDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
