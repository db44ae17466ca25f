package it.dorriza.euleriaapp.patient

import android.view.View
import it.dorriza.euleriaapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 6: the patient side opens (P1). */
@RunWith(RobolectricTestRunner::class)
class PatientStartTest {

    @get:Rule
    val screen = PatientScreenRule()

    @Test
    fun opensWithTheStoredKitsAndTheSignInSession() {
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        screen.start()
        screen.pass(500)
        val session = runBlocking { screen.db.loginSessionDao().getLoginSession(7) }
        screen.waitFor { screen.activity.let { true } }
        assertEquals(View.VISIBLE, screen.view<View>(R.id.layoutKitSelectionPatient).visibility)
        assertEquals(
            listOf("D4:22:CD:00:00:01", "D4:22:CD:00:00:02", "D4:22:CD:00:00:03", "D4:22:CD:00:00:04"),
            it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel::class.java.let {
                androidx.lifecycle.ViewModelProvider(screen.activity)[it].listOfAddress
            }
        )
        assertNotNull(session)
    }
}
