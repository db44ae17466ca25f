/*
 * Wraps GymProductMapDao for the screen: the read suspends in the caller's coroutine, while the
 * delete and the insert each start a coroutine in viewModelScope and return at once.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the map of the gym's tablets and their tools
* */
class GymProductMapViewModel(private val gymProductMapDao: GymProductMapDao) : ViewModel() {

    /**
     * The caller gets the rows in ascending id order once the query finishes.
     */
    suspend fun getMap(): List<GymProductMap> = gymProductMapDao.getMap()

    fun clearTheTabletMapTable() {
        // Returns before the delete runs, and nothing here makes a later insert wait for it;
        // unfinished work is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            gymProductMapDao.clearTheTabletMapTable()
        }
    }

    fun insertTheTabletInTableVM(gymProductMap: GymProductMap) {
        viewModelScope.launch {
            gymProductMapDao.insertTheTabletInTable(gymProductMap)
        }
    }
}

/**
 * Builds GymProductMapViewModel with its DAO, for the viewModels { } delegates.
 */
class GymProductMapViewModelFactory(private val gymProductMapDao: GymProductMapDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(GymProductMapViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GymProductMapViewModel(gymProductMapDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
