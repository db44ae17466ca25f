package it.dorriza.euleriaapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import it.dorriza.euleriaapp.fragment.MainActivityStartFragment

/**
 * The professional's side: hosts MainActivityStartFragment, whose nested host holds the menu
 * destinations and the evaluations.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (savedInstanceState == null) {
            val startFragment = MainActivityStartFragment()
            // Primary, so back presses reach the nested host inside it
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_activity_container, startFragment)
                .setPrimaryNavigationFragment(startFragment)
                .commit()
        }
    }
}
