/*
 * Starts from ProfessionalSide, where the new-user form has just been saved. One test reads that
 * patient back from the server and checks the details screen and where back leads. The other
 * inserts two balance rows for the patient and goes to a new evaluation and back, so the details
 * screen reloads them. It then checks a row's label, generates the report and reads the single
 * file written.
 */
package it.dorriza.euleriaapp.fragment

import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.databinding.EvaluationResultDetailsMovementItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.io.File

/** The professional's users screens from the start screen. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalUsersTest {

    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    /** The new-user form, with its date picker, is saved on the server as the professional's patient. */
    @Test
    fun newUserFormIsSavedOnTheServer() {
        val side = ProfessionalSide(server)
        // single fails unless the server holds exactly one patient.
        val patient = server.patients().single().asJsonObject
        // The gender M comes from the checked radio button, and 3 is the loaded professional's id.
        assertEquals("Mario Bianchi 1980-05-17 M 170 3", listOf("name", "surname", "date_of_birth", "gender", "height", "professional_id")
            .joinToString(" ") { patient[it].asString })
        assertEquals("Mario", (side.screen as UserCompleteDetailsFragment).binding.textViewName.text.toString())
        // Back from the details skips the saved form
        side.activity.onBackPressed()
        assertEquals(R.id.userFragment, side.navController.currentDestination?.id)
    }

    /** The details write the user's report from the stored evaluations and start a new evaluation. */
    @Test
    fun userDetailsWriteTheReportAndStartAnEvaluation() {
        val side = ProfessionalSide(server)
        val app = side.activity.application as GymApplication
        runBlocking {
            // These rows are written straight to the database after the details were shown, so the
            // list shows them only after the round trip through the preferences.
            app.database.balanceEvaluationResultDao().addNewEvaluationResult(BalanceEvaluationsResultsTable(
                0, "S1", 1, "bal_romberg", 4, 1, 0, ProfessionalSide.PATIENT_ID, true, false, false, "0.1", "0.2",
                1.5, -1.0, 2.0, -0.5, "2026-01-10 10:00", 40, 30, 20, 10, 0.8, 12.5, 30, "102", false))
            // An evaluation code the app does not know, with eyes closed, which the list labels
            // "No info" and "Eyes closed".
            app.database.balanceEvaluationResultDao().addNewEvaluationResult(BalanceEvaluationsResultsTable(
                0, "S1", 2, "bal_other", 4, 2, null, ProfessionalSide.PATIENT_ID, false, false, false, "0.1", "0.2",
                1.0, -1.0, 1.0, -1.0, "2026-01-10 10:05", 25, 25, 25, 25, 0.5, 8.0, 30, "102", false))
        }
        side.click((side.screen as UserCompleteDetailsFragment).binding.addNewExerciseButton)
        side.waitUntil("the Romberg preferences") { side.screen is RombergPreferencesFragment }
        side.activity.onBackPressed()
        side.waitUntil("the user's details") { (side.screen as? UserCompleteDetailsFragment)?.binding?.recyclerView?.adapter?.itemCount == 2 }
        val details = side.screen as UserCompleteDetailsFragment
        // A row of another balance evaluation shows its name (none known here) and its eyes
        side.layOut()
        val rows = details.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertTrue(rows.any { EvaluationResultDetailsMovementItemBinding.bind(it).movementType.text.toString() == "No info\nEyes closed" })

        side.click(details.binding.generateReport)
        // single also fails if the report directory holds anything other than one file.
        val report = File(app.filesDir, UserCompleteDetailsFragment.REPORTS_DIRECTORY).listFiles()!!.single().readText()
        assertTrue(report.contains("Mario Bianchi\n"))
        // The line gives the duration, then 12.5, then 0.8, then the four percentages. The
        // constructor takes the percentages first and 12.5 after 0.8. The eyes-open flag is
        // written as "open".
        assertTrue(report.contains("\n2026-01-10 10:00;bal_romberg;4;open;30;12.5;0.8;40;30;20;10\n"))
    }
}
