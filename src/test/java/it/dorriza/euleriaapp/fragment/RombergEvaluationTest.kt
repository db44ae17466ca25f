/*
 * Walks the Romberg balance evaluation through the app on ProfessionalSide. Preferences are saved
 * in row 1 and turned into two queued evaluations, eyes open then eyes closed. The tests cover
 * going back from the calibration, the sensor height overlay, leaving screens while a delayed step
 * is pending, and the kit-problem panel raised when a simulated sensor goes out of range. They
 * also cover a supplied sway turned into a stored result row and the results screen reading stored
 * rows. The last test checks the quadrant rule on a fragment that is never attached.
 */
package it.dorriza.euleriaapp.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.databinding.EvaluationResultDetailsMovementItemBinding
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import kotlin.math.hypot
import kotlin.math.sqrt
import kotlin.math.tan

@RunWith(RobolectricTestRunner::class)
class RombergEvaluationTest {

    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun database(side: ProfessionalSide) = (side.activity.application as GymApplication).database

    /**
     * A provider on the activity returns the instance already in the activity's store, creating
     * one only if none is there.
     */
    private fun evaluations(side: ProfessionalSide) =
        ViewModelProvider(side.activity).get(EvaluationsDetailsViewModel::class.java)

    /** Edited preferences are saved in row 1; start queues eyes open, then eyes closed. */
    @Test
    fun savedPreferencesAndStartQueueTwoEvaluations() {
        val side = ProfessionalSide(server)
        val preferences = side.openRombergPreferences()
        val form = preferences.binding
        // A tap on a field opens its list
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap inside the field.
        form.modeSelectionInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        form.modeSelectionInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(form.modeSelectionInput.isPopupShowing)
        // The listeners are called directly with list positions: mode 2, side 1 and duration 0
        // come out as mode 2, "right" and 10 in the saved row.
        form.modeSelectionInput.onItemClickListener.onItemClick(null, form.modeSelectionInput, 2, 2L)
        form.sideSelectionInput.onItemClickListener.onItemClick(null, form.sideSelectionInput, 1, 1L)
        form.durationSelectionInput.onItemClickListener.onItemClick(null, form.durationSelectionInput, 0, 0L)
        side.click(form.addToPreferencesButton)

        val dao = database(side).rombergPreferencesDao()
        // The save finishes off the main thread, so the test waits until row 1 carries the chosen
        // duration.
        side.waitUntil("the saved preference") { runBlocking { dao.getAllThePreferences() }.single().duration_time == 10 }
        val saved = runBlocking { dao.getAllThePreferences() }.single()
        assertEquals(1, saved.preference_id)
        assertEquals("right", saved.side_code)
        assertEquals(2, saved.mode)

        side.startRomberg(preferences)
        val queue = runBlocking { database(side).balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }
        // Eyes open is queued first, then eyes closed.
        assertEquals(listOf(true, false), queue.map { it.balance_has_eyes })
        for (entry in queue) {
            assertEquals("bal_romberg", entry.balance_evaluation_code)
            assertEquals("right", entry.balance_side_code)
            assertEquals("Right", entry.balance_side_text)
            assertEquals(2, entry.romberg_modality_id)
            assertEquals(10, entry.balance_duration)
        }
        // The view model holds the same rows as the table, ids included.
        assertEquals(queue, evaluations(side).evaluationsBalanceInQueue)
    }

    /** Back from the calibration gives the saved preferences, and start queues them anew. */
    @Test
    fun backFromTheCalibrationShowsTheSavedPreferencesAndQueuesAnew() {
        val side = ProfessionalSide(server)
        val preferences = side.openRombergPreferences()
        val form = preferences.binding
        // Only the mode and side change here; the duration keeps its stored value.
        form.modeSelectionInput.onItemClickListener.onItemClick(null, form.modeSelectionInput, 2, 2L)
        form.sideSelectionInput.onItemClickListener.onItemClick(null, form.sideSelectionInput, 1, 1L)
        side.click(form.addToPreferencesButton)
        // The calibration's back button returns to the preferences, and 600 ms covers the delayed
        // navigation.
        side.click(side.startRomberg(preferences).binding.goBackToMainPage)
        side.idleFor(600)
        side.waitUntil("the preferences again") { side.screen is RombergPreferencesFragment && side.screen!!.view != null }

        val again = side.screen as RombergPreferencesFragment
        // Position 2 of the mode list shows as "Tandem" and position 1 of the side list as
        // "Right".
        assertEquals("Tandem", again.binding.modeSelectionInput.text.toString())
        assertEquals("Right", again.binding.sideSelectionInput.text.toString())
        side.startRomberg(again)
        val queue = runBlocking { database(side).balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }
        // There are exactly two rows, so the earlier queue is not kept alongside the new one.
        assertEquals(listOf("right", "right"), queue.map { it.balance_side_code })
        assertEquals(listOf(2, 2), queue.map { it.romberg_modality_id })
    }

    /** The sensor height starts at 60% of the patient's height, moves by 1 cm, then on. */
    @Test
    fun sensorHeightStepsAndContinue() {
        val side = ProfessionalSide(server)
        val calibration = side.startRomberg(side.openRombergPreferences())
        val screen = calibration.binding
        assertEquals("Romberg", screen.balanceName.text.toString())
        assertEquals("Bipodalic", screen.balanceOption.text.toString())

        side.click(screen.continueWithBalanceEvaluation)
        assertEquals(View.VISIBLE, screen.constraintSensorHeight.visibility)
        // 60% of the patient's 170 cm is 102.
        assertEquals("102 cm", screen.valueIncm.text.toString())
        side.click(screen.plus)
        side.click(screen.plus)
        side.click(screen.minus)
        // 102 + 1 + 1 - 1 = 103.
        assertEquals("103 cm", screen.valueIncm.text.toString())

        side.click(screen.continueWithSensorHeight)
        side.idleFor(600)
        assertEquals(R.id.rombergEvaluationAcquisitionFragment, side.navController.currentDestination?.id)
        // The acquisition receives the height that was shown.
        assertEquals(103f, (side.screen as RombergEvaluationAcquisitionFragment).heightOfSensor, 0.01f)
    }

    /**
     * Leaving a Romberg screen before its delayed step has run (the height's continue, a
     * dropped sensor, start) keeps the app on the screen the user went back to.
     */
    @Test
    fun leavingBeforeTheDelayedStepRunsKeepsTheScreenGoneBackTo() {
        val side = ProfessionalSide(server)
        val calibration = side.startRomberg(side.openRombergPreferences())
        side.click(calibration.binding.continueWithBalanceEvaluation)
        side.click(calibration.binding.continueWithSensorHeight)
        // Back comes at once, while the height's continue is still waiting to navigate.
        side.activity.onBackPressed()
        side.idleFor(600)
        side.waitUntil("the preferences again") { side.screen is RombergPreferencesFragment && side.screen!!.view != null }

        side.startRomberg(side.screen as RombergPreferencesFragment)
        // The sensor drops during the second calibration, and back comes 50 ms later, before the
        // drop's delayed step.
        DotSimulator.setInRange(ProfessionalSide.SENSOR, false)
        side.idleFor(50)
        side.activity.onBackPressed()
        side.idleFor(600)
        side.waitUntil("the preferences again") { side.screen is RombergPreferencesFragment && side.screen!!.view != null }

        // Start and back come with no idle between them, so the start's 350 ms wait has not
        // passed.
        side.click((side.screen as RombergPreferencesFragment).binding.startEvaluationButtonRomberg)
        side.activity.onBackPressed()
        side.idleFor(400)
        // Back from the preferences leads to the patient's details, which were open before the
        // preferences.
        assertTrue(side.screen is UserCompleteDetailsFragment)
    }

    /**
     * The kit sensor dropping during the calibration shows the start screen's kit problem panel,
     * whose buttons reconnect the kit, change it for another one in range, or save and exit to the
     * preferences opened anew.
     */
    @Test
    fun sensorDropInCalibrationShowsTheKitProblemPanelAndItsButtonsWork() {
        val side = ProfessionalSide(server)
        side.startRomberg(side.openRombergPreferences())
        val start = side.startFragment.binding
        val sensors = SensorViewModel.getInstance(side.activity)
        DotSimulator.setInRange(ProfessionalSide.SENSOR, false)
        // 600 ms gives the app time to notice the dropped sensor.
        side.idleFor(600)
        assertEquals(View.VISIBLE, start.layoutSensorConnectionProblem.visibility)
        assertEquals(View.VISIBLE, start.saveAndExitKitButton.visibility)
        assertTrue(evaluations(side).problemFomRombergEval)

        // The sensor is back in range before the reconnect button is pressed, so the reconnection
        // can succeed.
        DotSimulator.setInRange(ProfessionalSide.SENSOR, true)
        side.click(start.riconnectionButtonKitProblemActive)
        side.idleFor(DotSimulator.connectDelayMs + 100)
        assertEquals(View.GONE, start.layoutSensorConnectionProblem.visibility)
        // The value is read with !!, so a LiveData that was never set fails here.
        assertTrue(ViewModelProvider(side.activity).get(UserDetailListViewModel::class.java).getSensorReconnected().value!!)

        DotSimulator.setInRange(ProfessionalSide.SENSOR, false)
        side.idleFor(600)
        // The green kit's sensors are added only now, while the blue kit's first sensor is out of
        // range.
        DotSimulator.addSensor(ProfessionalSide.GREEN_SENSOR, 80)
        DotSimulator.addSensor(ProfessionalSide.GREEN_SENSOR_2, 80)
        side.click(start.changeKitButtonInExerciseActive)
        assertEquals(View.VISIBLE, start.layaoutKitSelection.visibility)
        side.useFirstKit()
        assertEquals("Green kit", start.kitNameTextView.text.toString())
        // The sensor view model now holds the green kit's first address.
        assertEquals(ProfessionalSide.GREEN_SENSOR, sensors.btAddress1)
        assertTrue(sensors.checkConnection())

        DotSimulator.setInRange(ProfessionalSide.GREEN_SENSOR, false)
        side.idleFor(600)
        // Save and exit is pressed while the green kit's sensor is dropped too.
        side.click(start.saveAndExitKitButton)
        side.idleFor(600)
        assertEquals(View.GONE, start.layoutSensorConnectionProblem.visibility)
        assertEquals(R.id.rombergPreferencesFragment, side.navController.currentDestination?.id)
        // The preferences open anew: start queues the saved preference's two evaluations only
        side.startRomberg(side.screen as RombergPreferencesFragment)
        // The count stays at 2, so no queue rows survive the exit.
        assertEquals(2, runBlocking { database(side).balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }.size)
    }

    /**
     * A supplied sway (pitch forward/backward, yaw sideways, degrees; the first sample is the
     * reference) is drawn with its quadrant percentages and stored as the result row; after the
     * second evaluation the results open, and the system back gives the preferences anew.
     */
    @Test
    fun suppliedSwayGivesStoredPercentagesAndValues() {
        val side = ProfessionalSide(server)
        val acquisition = side.continueToAcquisition(side.startRomberg(side.openRombergPreferences()))
        side.click(acquisition.binding.startBalanceEvaluation)

        // (pitch, yaw): antero-posterior = pitch, medio-lateral = -yaw
        val sway = listOf(0.0 to 0.0, 2.0 to 0.0, 1.0 to 2.0, -2.0 to 1.0, -1.0 to -2.0)
        // Five samples at a 102 cm sensor height. Each point is x = 102·tan(-yaw) and y =
        // 102·tan(pitch), and 102·tan 2° ≈ 3.562. So every extreme on both axes is ±3.562, and the
        // third sample (1, 2) has x ≈ -3.56.
        for ((pitch, yaw) in sway) DotSimulator.pushOrientation(ProfessionalSide.SENSOR, 0.0, pitch, yaw)
        // 500 ms lets the drawn percentages update.
        side.idleFor(500)
        assertEquals(listOf("40%", "20%", "20%", "20%"), with(acquisition.binding) {
            listOf(percentageQ1Text, percentageQ2Text, percentageQ3Text, percentageQ4Text).map { it.text.toString() }
        })

        // Runs out the 30 s duration, after which the row is stored.
        side.idleFor(30_000)
        val dao = database(side).balanceEvaluationResultDao()
        // The session id is the view model's rombergEvaluationID.
        val session = evaluations(side).rombergEvaluationID!!
        side.waitUntil("the stored result") {
            runBlocking { dao.getEvalBasedOnSessionAndPatientId(ProfessionalSide.PATIENT_ID, session) }.isNotEmpty()
        }
        val row = runBlocking { dao.getEvalBasedOnSessionAndPatientId(ProfessionalSide.PATIENT_ID, session) }.single()

        val height = 102.0
        // The expected values are recomputed from the same points. RMS is the root mean square
        // distance from the mean point, and SWAY is the summed distance between consecutive
        // points.
        val points = sway.map { (pitch, yaw) -> height * tan(Math.toRadians(-yaw)) to height * tan(Math.toRadians(pitch)) }
        val meanX = points.map { it.first }.average()
        val meanY = points.map { it.second }.average()
        val rms = sqrt(points.sumOf { (x, y) -> (x - meanX) * (x - meanX) + (y - meanY) * (y - meanY) } / points.size)
        val path = points.zipWithNext { a, b -> hypot(b.first - a.first, b.second - a.second) }.sum()

        assertEquals(listOf(40, 20, 20, 20), listOf(row.percentage_q1, row.percentage_q2, row.percentage_q3, row.percentage_q4))
        assertEquals(3.562, row.max_x, 0.01)
        assertEquals(-3.562, row.min_x, 0.01)
        assertEquals(3.562, row.max_y, 0.01)
        assertEquals(-3.562, row.min_y, 0.01)
        assertEquals(rms, row.RMS, 0.01)
        assertEquals(path, row.SWAY, 0.01)
        assertEquals(5, row.samples_x.split(",").size)
        assertEquals(-3.56, row.samples_x.split(",")[2].toDouble(), 0.01)
        // The sensor height is stored as text.
        assertEquals("102", row.height_of_sensor)
        assertEquals(30, row.duration)
        assertTrue(row.eyes_open)
        assertEquals(4, row.side_id)

        // On to the second queued evaluation (eyes closed), then the results
        assertEquals(1, evaluations(side).rombergEvaluationQueueCont)
        // The queue counter is already 1 here, and the eyes-closed run's calibration opens on its
        // own.
        side.waitUntil("the second calibration") { side.screen is RombergEvaluationCalibrationFragment && side.screen!!.view != null }
        side.click(side.continueToAcquisition(side.screen as RombergEvaluationCalibrationFragment).binding.startBalanceEvaluation)
        // A single sample for the eyes-closed run; 30.6 s covers its 30 s and the step to the
        // results.
        DotSimulator.pushOrientation(ProfessionalSide.SENSOR, 0.0, 1.0, 1.0)
        side.idleFor(30_600)
        assertEquals(R.id.rombergEvaluationResultsFragment, side.navController.currentDestination?.id)
        // The system back opens the preferences anew: start queues the saved preference's two evaluations only
        side.activity.onBackPressed()
        side.idleFor(600)
        side.waitUntil("the preferences again") { side.screen is RombergPreferencesFragment && side.screen!!.view != null }
        // The queue holds only the saved preference's two rows.
        side.startRomberg(side.screen as RombergPreferencesFragment)
        assertEquals(2, runBlocking { database(side).balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }.size)
    }

    /** The results list the session's stored rows and show their values side by side. */
    @Test
    fun resultsListTheStoredRows() {
        val side = ProfessionalSide(server)
        side.startRomberg(side.openRombergPreferences())
        val session = evaluations(side).rombergEvaluationID!!
        val dao = database(side).balanceEvaluationResultDao()
        // Rows in the current session for this patient, so the results screen picks them up. Only
        // the eyes-open flag and the sway differ.
        fun row(eyesOpen: Boolean, sway: Double) = BalanceEvaluationsResultsTable(
            0, session, 1, "bal_romberg", 4, 0, 1, ProfessionalSide.PATIENT_ID, eyesOpen, false, false,
            "0.00,1.00", "0.00,2.00", 1.0, 0.0, 2.0, 0.0, "2026-01-01T10:00:00.000+0100",
            50, 0, 0, 50, 0.5, sway, 30, "102", false)
        runBlocking {
            dao.addNewEvaluationResult(row(true, 12.34))
            dao.addNewEvaluationResult(row(false, 23.45))
        }

        // Navigates straight to the results, skipping the acquisition.
        side.navController.navigate(R.id.rombergEvaluationResultsFragment)
        side.idleFor(100)
        val results = side.screen as RombergEvaluationResultsFragment
        val list = results.binding.balanceEvalResultsRecycler
        side.waitUntil("the stored rows") { list.adapter?.itemCount == 2 }
        side.layOut()
        val firstRow = EvaluationResultDetailsMovementItemBinding.bind(list.getChildAt(0))
        assertEquals("Monopodalic", firstRow.movementType.text.toString())
        // A non-zero width shows the layout gave the label room.
        assertTrue(firstRow.movementType.width > 0)
        // Sway is shown to one decimal with its unit: 12.34 gives "12.3 cm" and 23.45 gives "23.5
        // cm".
        assertEquals("12.3 cm", results.binding.swayValue.text.toString())
        assertEquals("23.5 cm", results.binding.swayValueClosedEyes.text.toString())
        // The eyes-closed row's fourth percentage is 50.
        assertEquals("50%", results.binding.percentageQ4ResultsClosedEyes.text.toString())
        assertEquals(2, list.childCount)
    }

    /** The quadrant rule: rounded running percentages, the fourth takes the rest, so the four sum to 100. */
    @Test
    fun quadrantPercentagesSumTo100() {
        // The fragment is built without a host; only the sample list, the three quadrant counters
        // and the percentage fields are used.
        val acquisition = RombergEvaluationAcquisitionFragment()
        // Seven samples with counts 1, 3 and 1. The running percentages 1/7, 4/7 and 5/7 round to
        // 14, 57 and 71. So t1 = 14, t2 = 57 - 14 = 43, t3 = 71 - 57 = 14 and t4 = 100 - 71 = 29.
        repeat(7) { acquisition.listCoordinatesBalanceEval.add(0f to 0f) }
        acquisition.quandrant1 = 1
        acquisition.quandrant2 = 3
        acquisition.quandrant3 = 1
        acquisition.updateQuadrantPercentages()
        assertEquals(listOf(14, 43, 14, 29), listOf(acquisition.t1, acquisition.t2, acquisition.t3, acquisition.t4))

        // Six samples with counts 2, 2 and 2. The running values 33, 67 and 100 give shares of 33,
        // 34 and 33, and t4 = 100 - 100 = 0. Rounding each share on its own would sum to only 99.
        acquisition.listCoordinatesBalanceEval.removeAt(0)
        acquisition.quandrant1 = 2
        acquisition.quandrant2 = 2
        acquisition.quandrant3 = 2
        acquisition.updateQuadrantPercentages()
        assertEquals(100, acquisition.t1 + acquisition.t2 + acquisition.t3 + acquisition.t4)
        assertEquals(0, acquisition.t4)
    }
}
