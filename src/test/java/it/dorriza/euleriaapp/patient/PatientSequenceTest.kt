package it.dorriza.euleriaapp.patient

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.GymProductMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 9: a started program goes on from the tool of this tablet (P9). */
@RunWith(RobolectricTestRunner::class)
class PatientSequenceTest {

    @get:Rule
    val screen = PatientScreenRule()

    private fun exercise(id: Int, code: String, tool: String, order: Int) =
        """{"exId": $id, "ex_code": "$code", "order": $order, "repetition_todo": 10, "euleriagym_saved_sequences_exercise_id": ${50 + id},
            "saved_sequence_id": 3, "score": null, "side": "none", "state": null, "time_back": 2, "time_forth": 2,
            "time_rest": 1, "time_work": 3, "tool": "$tool", "type": "TYPE_REP", "pain": null}"""

    /** This tablet holds [myTool]; the patient's started program does squat on the treadmill, then knee extension on the bench. */
    private fun startWithProgramAndConnectTheKit(myTool: String) {
        runBlocking {
            screen.db.gymProductMapDao().insertTheTabletInTable(GymProductMap(0, "TABLET-0001", "1", myTool))
            screen.db.gymProductMapDao().insertTheTabletInTable(GymProductMap(0, "TABLET-0002", "1", "treadmill"))
        }
        screen.server.load(
            """{"gym_products": [{"serial": "TABLET-0001", "version": "1", "euleriagym_tool": "$myTool"},
                                 {"serial": "TABLET-0002", "version": "1", "euleriagym_tool": "treadmill"}],
                "exercises": [
                  {"exId": 5, "ex_code": "squat", "name": "Squat", "sensor_number": 2, "sensor_1_position": "thigh", "sensor_2_position": "shin", "tool": "treadmill"},
                  {"exId": 6, "ex_code": "knee_extension", "name": "Knee extension", "sensor_number": 2, "sensor_1_position": "thigh", "sensor_2_position": "shin", "tool": "bench"}],
                "personal_sequences": [{"patient_id": 7, "id_saved_sequence": 3, "name": "Program", "score": null,
                    "session_id": "S-9", "started_at": "2024-05-01T09:00:00",
                    "personal_sequence_exercises": [${exercise(5, "squat", "treadmill", 1)}, ${exercise(6, "knee_extension", "bench", 2)}]}]}"""
        )
        DotSimulator.addSensor("D4:22:CD:00:00:01", 90)
        DotSimulator.addSensor("D4:22:CD:00:00:02", 90)
        screen.storeKits(screen.kitBlue)
        screen.start()
        val kits = screen.view<RecyclerView>(R.id.recyclerSensorSelectionPatient)
        screen.waitFor { (kits.adapter?.itemCount ?: 0) > 0 }
        kits.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.view<View>(R.id.useKitButtonActivePatient).performClick()
        screen.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.patientDialogMessage)!!.text.toString()

    @Test
    fun startingFromThisToolBuildsItsExercisesAndOpensCalibration() {
        startWithProgramAndConnectTheKit("bench")
        assertTrue(dialogText().contains("treadmill"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.patientDialogButton2)!!.performClick()
        val menu = screen.fragment().childFragmentManager.findFragmentById(R.id.patientMenuNavFragment) as NavHostFragment
        screen.waitFor { menu.navController.currentDestination?.id == R.id.calibrationFragment2 }
        var names: List<String?> = listOf()
        screen.db.exercisesListDao().readAllEs().observeForever { list -> names = list.map { it.name } }
        screen.pass(100)
        assertEquals(listOf("Knee extension"), names)
    }

    @Test
    fun aToolThatIsNotInTheProgramOffersTheRightTablet() {
        startWithProgramAndConnectTheKit("rowing")
        assertTrue(dialogText().contains("treadmill"))
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.patientDialogButton3)!!.visibility)
    }
}
