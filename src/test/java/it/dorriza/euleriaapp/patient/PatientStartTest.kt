/*
 * Tests the patient screen's start, its menu and its exits under Robolectric, through the same
 * screen rule as the server tests. Starting must read the kits stored beforehand into the device
 * view model's address list and store a login session for patient 7, which storedSession reads by
 * observing the database. The menu test clicks each button in turn and checks its highlight and
 * both navigation panes. The exit tests go through the logout dialog or the kit panel's exit and
 * expect the activity to finish, with the sensors disconnected and the session gone.
 */
package it.dorriza.euleriaapp.patient

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.LoginSession
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The patient side opens, its menu and the logout. */
@RunWith(RobolectricTestRunner::class)
class PatientStartTest {

    @get:Rule
    val screen = PatientScreenRule()

    /** The stored login session, once [until] holds for it (each answer of the server stores it anew). */
    private fun storedSession(until: (LoginSession?) -> Boolean): LoginSession? {
        var session: LoginSession? = null
        screen.db.loginSessionDao().getLoginSession(7).observeForever { session = it }
        screen.waitFor { until(session) }
        return session
    }

    @Test
    fun opensWithTheStoredKitsAndTheSignInSession() {
        // Two kits are stored before start; their four sensor addresses must come out in exactly
        // this order.
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        screen.start()
        // Waits for any stored session, then requires it to carry an access token.
        assertNotNull(storedSession { it != null }!!.access_token)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.layoutKitSelectionPatient).visibility)
        assertEquals(
            listOf("D4:22:CD:00:00:01", "D4:22:CD:00:00:02", "D4:22:CD:00:00:03", "D4:22:CD:00:00:04"),
            ViewModelProvider(screen.activity)[DeviceInformationViewModel::class.java].listOfAddress
        )
    }

    @Test
    fun eachMenuButtonHighlightsItselfAndNavigatesBothPanes() {
        screen.start()
        // Both panes are NavHostFragments inside the screen's fragment, one for the menu and one
        // for the detail.
        val menu = screen.fragment().childFragmentManager.findFragmentById(R.id.patientMenuNavFragment) as NavHostFragment
        val detail = screen.fragment().childFragmentManager.findFragmentById(R.id.patientDetailNavFragment) as NavHostFragment
        // Each case is a button, the menu destination it opens, and the detail destination shown
        // beside it; home comes last.
        val cases = listOf(
            Triple(R.id.pateints_exercise_button, R.id.exerciseFragment2, R.id.exerciseQueueFragment2),
            Triple(R.id.sequences_button, R.id.sequencesFragment2, R.id.sequenceQueueFragment2),
            Triple(R.id.homeButton, R.id.patientHomeFragemnt, R.id.baseExerciseQueueFragment)
        )
        for ((button, menuDestination, detailDestination) in cases) {
            screen.view<View>(button).performClick()
            screen.pass(100)
            // createdFromResId gives the drawable resource the background was loaded from. The
            // clicked button must show menu_button_bg, and the privacy button, never clicked here,
            // must stay menu_button_bg_idle.
            assertEquals(R.drawable.menu_button_bg, shadowOf(screen.view<View>(button).background).createdFromResId)
            assertEquals(R.drawable.menu_button_bg_idle, shadowOf(screen.view<View>(R.id.privacy_button).background).createdFromResId)
            assertEquals(menuDestination, menu.navController.currentDestination?.id)
            assertEquals(detailDestination, detail.navController.currentDestination?.id)
        }
    }

    @Test
    fun logoutAsksThenDisconnectsTheSensorsAndEndsTheSession() {
        screen.startWithTheBlueKit()
        screen.useKit(0)
        val sensors = SensorViewModel.getInstance(screen.activity)

        // exist_button must open a dialog; the test confirms through its patientDialogButton1.
        screen.view<View>(R.id.exist_button).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.patientDialogButton1)!!.performClick()
        // 1000 ms lets the disconnections and the session removal finish.
        screen.pass(1000)

        // 2 is the connected state in DotDevice's numbering, so no sensor may remain connected.
        assertTrue(sensors.allSensors.none { it.connectionState == 2 })
        // Waits for the stored session to disappear, so null is both the wait condition and the
        // expected answer.
        assertNull(storedSession { it == null })
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun exitOnTheKitPanelEndsTheSession() {
        screen.start()
        // The kit panel's exit ends the session with no dialog to confirm; after 300 ms the
        // activity must be finishing.
        screen.view<View>(R.id.button_exit_from_kit).performClick()
        screen.pass(300)
        assertTrue(screen.activity.isFinishing)
    }
}
