/*
 * Holds one observable flag for Bluetooth readiness, which one screen updates and others observe.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Whether Bluetooth can be used (adapter on and permissions granted), shared by the screens of an
 * activity.
 */
class BluetoothViewModel : ViewModel() {

    companion object {
        /**
         * The provider returns the same instance for the same owner, so every screen asking with
         * the activity reads the one flag.
         */
        fun getInstance(owner: ViewModelStoreOwner): BluetoothViewModel =
            ViewModelProvider(owner).get(BluetoothViewModel::class.java)
    }

    /**
     * Has no initial value, so observers receive nothing until the first
     * updateBluetoothEnableState.
     */
    private val mIsBluetoothEnabled = MutableLiveData<Boolean>()
    val isBluetoothEnabled: LiveData<Boolean>
        get() = mIsBluetoothEnabled

    fun updateBluetoothEnableState(enabled: Boolean) {
        mIsBluetoothEnabled.value = enabled
    }
}
