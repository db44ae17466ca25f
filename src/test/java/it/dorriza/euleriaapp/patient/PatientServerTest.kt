/*
 * Tests the patient screen under Robolectric against a server whose data each test loads as JSON,
 * then reads back what the screen sent and what it left in the Room database. The privacy test
 * needs the policy scrolled to its end before the consent boxes work, and checks that each
 * action's choice reaches the server for patient 7. The session tests go through endSession. It
 * writes a sequence row and its results for session "S-1", then raises the view-model flags that
 * start the upload. The tests cover a normal send, an exercise the server rejects, a refused
 * sign-in and a stopped server.
 */
package it.dorriza.euleriaapp.patient

import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Privacy consent and sending the session's results with the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PatientServerTest {

    /**
     * JUnit makes a new instance of the class for every test, so each test gets its own rule, and
     * with it the server, database and activity that every helper below reads and writes.
     */
    @get:Rule
    val screen = PatientScreenRule()

    private val longText = (1..200).joinToString("\\n") { "Line $it of the privacy policy." }

    @Test
    fun privacyChoicesAreEnabledAfterScrollingAndSentPerAction() {
        // Action 11 is mandatory and 12 optional; the final assertion expects the first check box
        // to answer for 11 and the second for 12.
        screen.server.load("""{"privacy_consent": {"id": 1, "name": "Policy", "payload": "$longText",
            "payload_short": "Short", "external_link": "x",
            "actions": [{"id": 11, "mandatory": true, "payload": "Treatment"}, {"id": 12, "mandatory": false, "payload": "Research"}]}}""")
        screen.start()
        screen.view<View>(R.id.privacy_button).performClick()
        screen.waitFor { screen.view<View>(R.id.privacyContainer).visibility == View.VISIBLE }
        val consent1 = screen.view<CheckBox>(R.id.checkBoxConsent1)
        val consent2 = screen.view<CheckBox>(R.id.checkBoxConsent2)
        // Both boxes start disabled, since the policy has not yet been scrolled to its end.
        assertTrue(!consent1.isEnabled && !consent2.isEnabled)

        val decor = screen.activity.window.decorView
        // Measures and lays out the window at 1280 x 800, so the scroll view and its content get
        // real heights; without them scrollTo has no bottom to reach.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1280, 800)
        val scroll = screen.view<ScrollView>(R.id.privacyScrollView)
        // The last scroll position is content height minus view height, e.g. 4000 - 600 = 3400.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        // Gives the screen 100 ms to react to the scroll before the boxes are checked.
        screen.pass(100)
        assertTrue(consent1.isEnabled && consent2.isEnabled)

        // Only the first box is ticked, so the optional action must still be sent, as false.
        consent1.isChecked = true
        screen.view<View>(R.id.confirm_policy_consent_active).performClick()
        // Waits on action 11 only, then compares the whole map, so a missing or extra entry for 12
        // fails the test.
        screen.waitFor { screen.server.consentChoices(7)[11] == true }
        assertEquals(mapOf(11 to true, 12 to false), screen.server.consentChoices(7))
    }

    /**
     * A result row for the given exercise, carrying the same 7 and "S-1" that endSession writes
     * into the sequence row and that pendingResults looks up.
     */
    private fun result(exerciseId: Int) = Results(
        0, exerciseId, null, null, 7, "S-1", null, "2024-05-02T10:00:00", "", "", listOf(), 80, 0, 90, 60, "", "",
        45f, 10f, 2f, 95f, 10, 10, 2, 2, 1, 3, "left", "rep", true, false, false
    )

    /** A session just ended: its sequence and results in the database, then the screen is told to send it. */
    private fun endSession(vararg exerciseIds: Int) {
        // runBlocking returns only once both kinds of insert are done, so the rows exist before
        // the flags below can start a send.
        runBlocking {
            // The sequence row goes in by raw SQL with patient 7, session "S-1", duration 600,
            // total score 80 and has_pain 0.
            screen.db.openHelper.writableDatabase.execSQL(
                "INSERT INTO sequences_table (patient_id, execution_date, session_id, duration, total_score, has_pain) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(7, "2024-05-02T10:00:00", "S-1", 600, 80, 0)
            )
            // Repeated ids give repeated rows: endSession(5, 5) stores two results for exercise 5.
            for (id in exerciseIds) screen.db.resultsDao().addNewResult(result(id))
        }
        // ViewModelProvider on the activity returns the activity's own instance per class, so
        // these setters reach the same view models the screen uses.
        ViewModelProvider(screen.activity)[ExerciseDetailViewModel::class.java].apply {
            setIdSesssione("S-1")
            setASequence(true)
        }
        // Set after the session id and sequence flag above; this is the step that asks the screen
        // to send.
        ViewModelProvider(screen.activity)[NetworkViewModel::class.java].setSendSessionFlag(true)
    }

    /**
     * Results of session "S-1" still waiting to be sent; 0 once the server has taken them all.
     */
    private fun pendingResults() = runBlocking { screen.db.resultsDao().getAllPendingResultsBySessionID("S-1").size }

    @Test
    fun theEndedSessionSendsItsSequenceThenEachResult() {
        // Exercise 5 is the only exercise the server knows, so both results of endSession(5, 5)
        // are accepted.
        screen.server.load("""{"exercises": [{"exId": 5, "ex_code": "squat", "name": "Squat", "sensor_number": 2}]}""")
        screen.start()
        // Lets 2000 ms pass after start before the session ends; every session test does the same.
        screen.pass(2000)
        endSession(5, 5)
        // Two results on the server means both rows were sent; the 500 ms that follow let the
        // screen finish clearing its tables.
        screen.waitFor { screen.server.exercisesResults().size() == 2 }
        screen.pass(500)
        assertEquals(1, screen.server.sequences().size())
        assertEquals(0, pendingResults())
        // The sent sequence leaves the local table too, not only its results.
        assertTrue(runBlocking { screen.db.sequencesDao().getAllSequences() }.isEmpty())
    }

    @Test
    fun aResultTheServerDoesNotKnowGoesToTheFailedResults() {
        screen.start()
        screen.pass(2000)
        endSession(99)
        screen.waitFor { runBlocking { screen.db.failedResultsDao().getAllFailedResults() }.isNotEmpty() }
        assertEquals(99, runBlocking { screen.db.failedResultsDao().getAllFailedResults() }.single().exercise_id)
        assertEquals(0, screen.server.exercisesResults().size())
    }

    @Test
    fun aRefusedSessionAsksToSignInAgain() {
        screen.start()
        screen.pass(2000)
        // Replaces the stored login session with one built from "wrong" values, so the send that
        // follows is refused.
        runBlocking { screen.db.loginSessionDao().clearLoginSessionTable() }
        runBlocking {
            screen.db.loginSessionDao().addLoginSession(
                it.dorriza.euleriaapp.data.LoginSession(7, "wrong", "wrong", "1", "P-1", "Bearer", false).apply { id = 1 }
            )
        }
        screen.pass(500)
        endSession(5)
        // Succeeds once the latest dialog is showing with patientDialogButton2 visible; the ?.let
        // ... == true form turns "no dialog yet" into false rather than null.
        screen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.patientDialogButton2)?.let { it.visibility == View.VISIBLE && ShadowDialog.getLatestDialog().isShowing } == true }
        // The refused send leaves no sequence on the server.
        assertEquals(0, screen.server.sequences().size())
    }

    @Test
    fun anUnreachableServerMarksTheScreenOffline() {
        screen.start()
        screen.pass(2000)
        val network = ViewModelProvider(screen.activity)[NetworkViewModel::class.java]
        // The server is stopped before the session ends, so the send cannot reach it.
        screen.server.stop()
        endSession(5)
        // Waits until the network view model's connection flag turns off; the single result then
        // must still be pending.
        screen.waitFor { !network.getIsConnectionOnFlag() }
        assertEquals(1, pendingResults())
    }
}
