package it.dorriza.euleriaapp.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File

/** The professional's users screens (U1, U2) from the start screen. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalUsersTest {

    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    /** U1: the new-user form, with its date picker, is saved on the server as the professional's patient. */
    @Test
    fun newUserFormIsSavedOnTheServer() {
        val side = ProfessionalSide(server)
        side.click((side.screen as UserFragment).binding.addNewExerciseButton)
        val form = side.screen as NewUserFragment
        form.binding.inputName.setText("Mario")
        form.binding.inputSurname.setText("Bianchi")
        form.binding.inputHeight.setText("178")
        form.binding.radioButton.isChecked = true
        side.click(form.binding.inputDateOfBirth)
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        datePicker.updateDate(1980, 4, 17)
        side.click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE))
        side.click(form.binding.saveButton)

        side.waitUntil("the new user's details") { side.screen is UserCompleteDetailsFragment && side.screen!!.view != null }
        val patient = server.patients()[0].asJsonObject
        assertEquals("Mario Bianchi 1980-05-17 M 178 3", listOf("name", "surname", "date_of_birth", "gender", "height", "professional_id")
            .joinToString(" ") { patient[it].asString })
        assertEquals("Mario", (side.screen as UserCompleteDetailsFragment).binding.textViewName.text.toString())
        // Back from the details skips the saved form
        side.activity.onBackPressed()
        assertEquals(R.id.userFragment, side.navController.currentDestination?.id)
    }

    /** U2: the details write the user's report from the stored evaluations and start a new evaluation. */
    @Test
    fun userDetailsWriteTheReportAndStartAnEvaluation() {
        val side = ProfessionalSide(server)
        val app = side.activity.application as GymApplication
        runBlocking {
            app.database.balanceEvaluationResultDao().addNewEvaluationResult(BalanceEvaluationsResultsTable(
                0, "S1", 1, "bal_romberg", 4, 1, 0, 12, true, false, false, "0.1", "0.2",
                1.5, -1.0, 2.0, -0.5, "2026-01-10 10:00", 40, 30, 20, 10, 0.8, 12.5, 30, "102", false))
        }
        side.navController.navigate(R.id.userCompleteDetailsFragment, bundleOf(UserCompleteDetailsFragment.USER_ID to 12,
            UserCompleteDetailsFragment.USER_NAME to "Mario", UserCompleteDetailsFragment.USER_SURNAME to "Bianchi"))
        side.waitUntil("the user's details") { (side.screen as? UserCompleteDetailsFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val details = side.screen as UserCompleteDetailsFragment

        side.click(details.binding.generateReport)
        val report = File(app.filesDir, UserCompleteDetailsFragment.REPORTS_DIRECTORY).listFiles()!!.single().readText()
        assertTrue(report.contains("Mario Bianchi\n"))
        assertTrue(report.contains("\n2026-01-10 10:00;bal_romberg;4;open;30;12.5;0.8;40;30;20;10\n"))

        side.click(details.binding.addNewExerciseButton)
        side.waitUntil("the Romberg preferences") { side.screen is RombergPreferencesFragment }
    }
}
