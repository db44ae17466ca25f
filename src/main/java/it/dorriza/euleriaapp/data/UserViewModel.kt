/*
 * Holds a UserDao in a view model and provides a factory that builds it. The factory returns one
 * for any class assignable from UserViewModel and throws IllegalArgumentException for any other
 * class.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/*  The users' view model; nothing of it is called yet
* */
class UserViewModel(private val userDao: UserDao) : ViewModel()

/**
 * Builds UserViewModel with its DAO, for the viewModels { } delegates.
 */
class UserViewModelFactory(private val userDao: UserDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserViewModel(userDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
