package it.dorriza.euleriaapp.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import it.dorriza.euleriaapp.data.LoginSession
import it.dorriza.euleriaapp.data.LoginSessionViewModel
import okhttp3.Headers
import java.util.UUID

/**
 * Helpers shared by the screens: margins, button sounds, Bluetooth and permission checks, session
 * ids and the login session built from the token headers of a server response.
 */
object Utils {

    /** The exercises module (exercise and sequence menus) is part of this app. */
    val hasExercisesModule = true

    /**
     * Sets the left and right margins, given in dp, of a view whose layout params are margin
     * params, and applies them to the view.
     */
    fun setMargin(context: Context, layoutParams: ViewGroup.LayoutParams, left: Int, right: Int, view: View) {
        val density = context.resources.displayMetrics.density
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            (left * density).toInt(),
            params.topMargin,
            (right * density).toInt(),
            params.bottomMargin
        )
        view.layoutParams = params
    }

    /**
     * Plays a short sound of res/raw at the given left and right volume (0..1). The player is
     * released when the sound ends; a sound that cannot be opened is skipped.
     */
    fun playSfxSound(context: Context, soundId: Int, leftVolume: Float, rightVolume: Float) {
        val mediaPlayer = MediaPlayer.create(context, soundId) ?: return
        mediaPlayer.setVolume(leftVolume, rightVolume)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    /**
     * The login session of the client from the token headers of a server response (access-token,
     * client, expiry, uid, token-type).
     */
    fun loginSessionFrom(idClient: Int, headers: Headers, loginOn: Boolean): LoginSession = LoginSession(
        idClient,
        headers["access-token"],
        headers["client"],
        headers["expiry"],
        headers["uid"],
        headers["token-type"],
        loginOn
    )

    /**
     * Stores the login session built from the headers as the table's session row (id 1, the id the
     * patient screen gives a stored session).
     */
    fun addLoginSession(idClient: Int, headers: Headers, loginSessionViewModel: LoginSessionViewModel, loginOn: Boolean) {
        val loginSession = loginSessionFrom(idClient, headers, loginOn)
        loginSession.id = 1
        loginSessionViewModel.addLoginSession(loginSession)
    }

    /** True when the device's active network goes over Wi-Fi, cellular or Ethernet. */
    fun hasNetworkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun isBluetoothAdapterEnabled(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return bluetoothManager?.adapter?.isEnabled == true
    }

    fun isLocationPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks the user to turn Bluetooth on; the answer comes back to the activity's
     * onActivityResult with the given request code.
     */
    fun requestEnableBluetooth(activity: Activity, requestCode: Int) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        activity.startActivityForResult(intent, requestCode)
    }

    /** A new unique id for an exercise session or an evaluation. */
    fun createSessionID(): String {
        return UUID.randomUUID().toString()
    }
}
