/*
 * Signs a professional in from the intent extras and inflates the layout only after the login
 * succeeds. A missing extra or a failed login leaves a single text view on screen instead. Back
 * presses while the start fragment shows the Romberg calibration or results go to that fragment;
 * all other back presses take the default path.
 */
package it.dorriza.euleriaapp

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import it.dorriza.euleriaapp.fragment.MainActivityStartFragment
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider

/**
 * The professional's side: hosts MainActivityStartFragment, whose nested host holds the menu
 * destinations and the evaluations. The login screen is not in this project, so this activity does
 * what it would have left behind: it signs the professional in with the email and password of its
 * intent (EXTRA_EMAIL, EXTRA_PASSWORD), which keeps the login session in the NetworkViewModel the
 * fragments share, then shows the start screen.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"
    }

    /**
     * This is lazy because application is not set while the activity is being constructed; the
     * provider returns the same instance across configuration changes.
     */
    private val ntVW: NetworkViewModel by lazy {
        ViewModelProvider(this, NetworkViewModelProvider(application as GymApplication, NetworkRepository()))[NetworkViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getStringExtra(EXTRA_EMAIL)
        val password = intent.getStringExtra(EXTRA_PASSWORD)
        // Both extras are required; with either one missing the activity shows only a message and
        // never calls the login.
        if (email == null || password == null) {
            setContentView(TextView(this).apply { setText(R.string.prof_no_session) })
            return
        }
        // This is observed before the call below so no result is missed; after recreation the last
        // value is delivered again and the layout is inflated again.
        ntVW.professionalLoginResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    setContentView(R.layout.activity_main)
                    // After recreation the fragment manager restores the start fragment itself, so
                    // adding another one would stack a duplicate.
                    if (savedInstanceState == null) {
                        val startFragment = MainActivityStartFragment()
                        // Primary, so back presses reach the nested host inside it
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_container, startFragment)
                            .setPrimaryNavigationFragment(startFragment)
                            .commit()
                    }
                }
                is Resource.Error -> setContentView(TextView(this).apply { text = it.message })
                is Resource.Loading -> {}
            }
        }
        // This runs in every onCreate, so a recreated activity signs in again.
        ntVW.professionalLoginVM(email, password)
    }

    /** Back from the Romberg calibration or results opens the preferences anew, as their own buttons do. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The as? cast gives null when the container holds another fragment or none, and then the
        // default back handling runs.
        val startFragment = supportFragmentManager.findFragmentById(R.id.main_activity_container) as? MainActivityStartFragment
        if (startFragment?.isOnRombergCalibrationOrResults() == true) startFragment.executeBackFromEvaluations() else super.onBackPressed()
    }
}
