/*
 * Starts from ProfessionalSide's signed-in state, with the blue kit chosen and a patient saved.
 * Checks that the kit panel has closed, that the kit name shows and that the sensors report
 * connected. Then clicks each menu button and reads the nested NavController's current
 * destination.
 */
package it.dorriza.euleriaapp.fragment

import android.view.View
import android.widget.TextView
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityStartFragmentTest {

    /**
     * Each test-class instance gets a new server, and stopServer stops it after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    /** The kit chosen in the start screen's kit panel is in use; each menu button opens its destination in the nested host. */
    @Test
    fun menuButtonsNavigateTheNestedHost() {
        val side = ProfessionalSide(server)
        val menu = side.startFragment.binding
        assertEquals(View.GONE, menu.layaoutKitSelection.visibility)
        assertEquals("Blue kit", menu.kitNameTextView.text.toString())
        assertTrue(SensorViewModel.getInstance(side.activity).checkConnection())

        side.click(menu.exerciseButton)
        assertEquals(R.id.exerciseFragment, side.navController.currentDestination?.id)
        // The exercises destination is expected to have a TextView as its root view.
        assertEquals("Exercises", (side.screen!!.view as TextView).text.toString())

        side.click(menu.sequenceButton)
        assertEquals(R.id.sequencesFragment, side.navController.currentDestination?.id)

        side.click(menu.settingsButton)
        assertEquals(R.id.settingsTabletAssociation, side.navController.currentDestination?.id)

        side.click(menu.userButton)
        assertEquals(R.id.userFragment, side.navController.currentDestination?.id)

        // Uses openRombergPreferences rather than a plain click, because that screen appears only
        // after preference row 1 has been read.
        side.openRombergPreferences()
        assertEquals(R.id.rombergPreferencesFragment, side.navController.currentDestination?.id)
    }
}
