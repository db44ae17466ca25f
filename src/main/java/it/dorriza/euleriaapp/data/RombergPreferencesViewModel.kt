/*
 * Gives the UI access to RombergPreferencesDao: writes launch in viewModelScope, so they are
 * cancelled with the ViewModel, while reads suspend and return their result to the caller.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RombergPreferencesViewModel(private val rombergPreferencesDao: RombergPreferencesDao) : ViewModel(){

    fun insertPreferences(preference: RombergPreferencesTable) {
        viewModelScope.launch {
            rombergPreferencesDao.insertPreference(preference)
        }
    }
    /**
     * Suspends instead of launching, so the caller's coroutine gets the list itself.
     */
    suspend fun getAllPreferences() : List<RombergPreferencesTable> {
        return rombergPreferencesDao.getAllThePreferences()
    }

    fun updatePreference(code:String, duration_time:Int, mode:Int, has_biofeedback:Boolean, prefId:Int) {
        viewModelScope.launch {
            rombergPreferencesDao.updateGeneralPreferences(code,duration_time,mode,has_biofeedback,prefId)
        }
    }

    /**
     * Like updatePreference, but passes no side code to the DAO.
     */
    fun updatePreferenceWithoutSide(duration_time:Int, mode:Int, has_biofeedback:Boolean, prefId:Int) {
        viewModelScope.launch {
            rombergPreferencesDao.updateGeneralPreferencesWithOutSide(duration_time,mode,has_biofeedback,prefId)
        }
    }
}
