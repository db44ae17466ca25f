/*
 * Wraps SettingsDao for screens. Reads pass straight through, while an insert is launched in
 * viewModelScope, so the caller does not have to be in a coroutine.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Gives the patient screen the tablet's settings
* */
class SettingsViewModel(private val settingsDao: SettingsDao) : ViewModel() {

    suspend fun readAllSettings(): List<Settings> = settingsDao.readAllSettings()

    fun insertSettingField(settings: Settings) {
        // launch returns before the row is written, so a readAllSettings issued right after may
        // not see it yet. The job is cancelled if the view model is cleared first.
        viewModelScope.launch {
            settingsDao.insertSettingField(settings)
        }
    }

    /* null while the settings row does not exist */
    fun getBackgroundMusicStatus(id: Int): LiveData<Boolean?> = settingsDao.getBackgroundMusicStatus(id)

    fun getCompensationsStatus(id: Int): LiveData<Boolean?> = settingsDao.getCompensationsStatus(id)

    fun getTheMusicVolume(id: Int): LiveData<Float?> = settingsDao.getTheMusicVolume(id)
}

/**
 * Builds SettingsViewModel with its DAO, for the viewModels { } delegates.
 */
class SettingsViewModelFactory(private val settingsDao: SettingsDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches ViewModel itself, so asking for the base class still
        // yields a SettingsViewModel built on this DAO; unrelated classes fall through to the
        // exception.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel(settingsDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
