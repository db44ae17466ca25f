/*
 * Checks what follows the kit connection when the patient has a started program whose three
 * exercises sit at leg_press, chest_press and free_body. The StandInServer gets the catalogue, the
 * program and two tablets, and the same tablets are stored in the map. After the blue kit is used,
 * the dialog that shows decides the path: ToolAssociatedDialog when this tablet's tool is in the
 * program, ToolAssociatedNotInSequenceDialog when it is not.
 */
package it.dorriza.euleriaapp.patient

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.GymProductMap
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A started program goes on at the tool this tablet is associated with. */
@RunWith(RobolectricTestRunner::class)
class PatientSequenceTest {

    @get:Rule
    val screen = PatientScreenRule()

    /**
     * Builds one program exercise. Its order follows id and its saved-sequence exercise id is id +
     * 10, so exercise 2 gets 12.
     */
    private fun exercise(id: Int, code: String, tool: String) =
        """{"exId": $id, "ex_code": "$code", "order": $id, "repetition_todo": 5, "euleriagym_saved_sequences_exercise_id": ${id + 10},
            "saved_sequence_id": 5, "score": null, "side": "right", "state": null, "tool": "$tool", "type": "TYPE_REP", "pain": null}"""

    /**
     * Builds a catalogue entry with two sensors; its exId matches the program exercise with the
     * same id.
     */
    private fun catalogue(id: Int, code: String) =
        """{"exId": $id, "ex_code": "$code", "sensor_number": 2, "sensor_1_position": "upper_arm", "sensor_2_position": "forearm"}"""

    /** This tablet stands by [myTool] (stored as the last reload left it); the program is leg_press, chest_press, free_body. */
    private fun startTheProgramAndConnectTheKit(myTool: String): Dialog {
        // The extra JSON starts with a comma because data() places it right after the products
        // array.
        screen.server.load(screen.data(""", "gym_products": [{"serial": "TABLET-0001", "version": "1", "euleriagym_tool": "$myTool"},
              {"serial": "TABLET-0002", "version": "1", "euleriagym_tool": "leg_press"}],
            "exercises": [${catalogue(1, "elbow_flexion")}, ${catalogue(2, "shoulder_flexion")}, ${catalogue(3, "knee_extension")}],
            "personal_sequences": [{"patient_id": 7, "id_saved_sequence": 5, "name": "Program", "session_id": "S-1", "started_at": "2024-01-01",
              "personal_sequence_exercises": [${exercise(1, "elbow_flexion", "leg_press")}, ${exercise(2, "shoulder_flexion", "chest_press")},
                ${exercise(3, "knee_extension", "free_body")}]}]"""))
        // The tablets are stored first, so the screen starts with TABLET-0001 at myTool and
        // TABLET-0002 at leg_press.
        runBlocking {
            screen.db.gymProductMapDao().insertTheTabletInTable(GymProductMap(0, "TABLET-0001", "1", myTool))
            screen.db.gymProductMapDao().insertTheTabletInTable(GymProductMap(0, "TABLET-0002", "1", "leg_press"))
        }
        screen.startWithTheBlueKit()
        screen.view<RecyclerView>(R.id.recyclerSensorSelectionPatient).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.view<View>(R.id.useKitButtonActivePatient).performClick()
        // useKit is not used because the wait is for the dialog, which may be of either kind but
        // must be showing.
        screen.waitFor { ShadowDialog.getLatestDialog().let { (it is ToolAssociatedDialog || it is ToolAssociatedNotInSequenceDialog) && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun startingFromHereBuildsTheToolsExercisesWithTheNextFreeBodyOneAndOpensTheCalibration() {
        val dialog = startTheProgramAndConnectTheKit("chest_press")
        assertTrue(dialog is ToolAssociatedDialog)
        // Both dialogs name leg_press, the tool of the program's first exercise and the tool of
        // TABLET-0002.
        assertTrue(dialog.text(R.id.patientDialogMessage).contains("leg_press"))
        assertEquals("Go to leg_press", dialog.text(R.id.patientDialogButton1))
        assertEquals("End the program", dialog.text(R.id.patientDialogButton3))

        // Button 2 starts from this tablet. With chest_press here, the expected list is
        // shoulder_flexion then knee_extension: the chest_press exercise, then the next free_body
        // one, leaving out leg_press.
        dialog.findViewById<View>(R.id.patientDialogButton2)!!.performClick()
        screen.pass(2500)

        assertFalse(dialog.isShowing)
        val menu = screen.fragment().childFragmentManager.findFragmentById(R.id.patientMenuNavFragment) as NavHostFragment
        assertEquals(R.id.calibrationFragment2, menu.navController.currentDestination?.id)
        assertEquals(View.GONE, screen.view<View>(R.id.menu).visibility)
        val program = ViewModelProvider(screen.activity)[ExerciseDetailViewModel::class.java]
        assertEquals(listOf("shoulder_flexion", "knee_extension"), program.exerciseList.map { it.es_code })
        assertEquals(2, SensorViewModel.getInstance(screen.activity).allSensors.count { it.connectionState == 2 })

        val before = screen.fragment()
        // Changing kit from calibration must replace the main fragment with a new instance and
        // show the menu again.
        screen.view<View>(R.id.changeKitButtonInCalibPatient).performClick()
        screen.pass(500)
        assertTrue(screen.fragment() !== before)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.menu).visibility)
    }

    @Test
    fun aToolThatIsNotInTheProgramOffersTheRightTabletOrEndingTheProgramHere() {
        val dialog = startTheProgramAndConnectTheKit("rowing")
        assertTrue(dialog is ToolAssociatedNotInSequenceDialog)
        assertTrue(dialog.text(R.id.patientDialogMessage).contains("leg_press"))

        // In this dialog, button 2 ends the program, so no started sequence is left.
        dialog.findViewById<View>(R.id.patientDialogButton2)!!.performClick()
        screen.pass(2000)

        assertFalse(dialog.isShowing)
        assertFalse(ViewModelProvider(screen.activity)[ExerciseDetailViewModel::class.java].hasAnAlreadyStartedSequence)
    }
}
