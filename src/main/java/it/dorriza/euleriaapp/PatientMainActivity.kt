/*
 * Signs a patient in with the intent's login code and stores the response headers as a login
 * session before inflating the nav-host layout. A missing code or a failed login leaves a single
 * text view instead. The UserDetailListViewModel is made with the default factory and finishes the
 * activity once its logoutDefinitive value is true. Results are forwarded only when
 * patientFragment can find the fragment.
 */
package it.dorriza.euleriaapp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import it.dorriza.euleriaapp.data.LoginSessionViewModel
import it.dorriza.euleriaapp.data.LoginSessionViewModelFactory
import it.dorriza.euleriaapp.fragment.PatientMainActivityFragment
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel

/**
 * The patient side: hosts PatientMainActivityFragment (layout activity_patient_main, a nav host).
 * The login screen is not in this project, so this activity does what it would have left behind:
 * it signs the patient in with the login code of its intent (EXTRA_LOGIN_CODE, EXTRA_PASSWORD) and
 * stores the login session in the LoginSession table, then shows the main screen. Back presses go
 * to the fragment's listener; permission and activity results go to the fragment.
 */
class PatientMainActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_LOGIN_CODE = "loginCode"
        const val EXTRA_PASSWORD = "password"
    }

    /**
     * A fragment sets this through setOnBackPressedListener and nothing here clears it, so the
     * last registered listener keeps handling back presses.
     */
    private var onBackListener: PatientMainActivityFragment.onBackListenerPatient? = null

    private val ntVW: NetworkViewModel by lazy {
        ViewModelProvider(this, NetworkViewModelProvider(application as GymApplication, NetworkRepository()))[NetworkViewModel::class.java]
    }

    /**
     * Backed by the LoginSession DAO of the application's single database.
     */
    private val lsVM: LoginSessionViewModel by lazy {
        ViewModelProvider(this, LoginSessionViewModelFactory((application as GymApplication).database.loginSessionDao()))[LoginSessionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginCode = intent.getStringExtra(EXTRA_LOGIN_CODE)
        // Only the login code is required; a missing password extra is passed on as null.
        if (loginCode == null) {
            setContentView(TextView(this).apply { setText(R.string.patient_no_session) })
            return
        }
        ntVW.patientLoginResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // The !! throws if a successful result carries no headers; the session is
                    // written before the main layout is inflated.
                    Utils.addLoginSession(ntVW.idClient, it.headers!!, lsVM, false)
                    setContentView(R.layout.activity_patient_main)
                }
                is Resource.Error -> setContentView(TextView(this).apply { text = it.message })
                is Resource.Loading -> {}
            }
        }
        // This is called in every onCreate, so a recreated activity signs in and stores a session
        // again.
        ntVW.patientLoginVM(loginCode, intent.getStringExtra(EXTRA_PASSWORD))
        // Exit on the kit panel of the main screen
        ViewModelProvider(this)[UserDetailListViewModel::class.java].logoutDefinitive.observe(this) { if (it) logout() }
    }

    fun setOnBackPressedListener(listener: PatientMainActivityFragment.onBackListenerPatient) {
        onBackListener = listener
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The property is read into a local so the null check and the call use the same value of
        // the mutable property.
        val listener = onBackListener
        if (listener != null) listener.doBack() else super.onBackPressed()
    }

    /** Ends the patient's session: back to where the login screen would be. */
    fun logout() {
        // This only finishes the activity; nothing here clears the stored session.
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions are copied into an Array<String?> for the fragment's call; nothing is
        // forwarded when no such fragment is found.
        patientFragment()?.onRequestPermissionsResult(requestCode, arrayOf<String?>(*permissions), grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        patientFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Searches one level down, because the nav host's child fragments are its destinations, and
     * the first PatientMainActivityFragment among them wins. The result is null before the layout
     * is inflated or while another destination is showing.
     */
    private fun patientFragment(): PatientMainActivityFragment? =
        supportFragmentManager.findFragmentById(R.id.patientActivityNavHost)
            ?.childFragmentManager?.fragments?.filterIsInstance<PatientMainActivityFragment>()?.firstOrNull()
}
