/*
 * Exercises the Room DAOs through the application's own database and the view models the fragments
 * create. Writes go through view-model calls that return at once and finish later, so each test
 * calls settle before it reads back. Reads use DAO suspend calls under runBlocking, or raw SQL
 * through rows. The cases cover balance results filtered by session and patient, the queue's
 * insertion order and its clearing, in-place updates of preference row 1, and the columns the
 * failed-results and failed-sequences tables keep when they are fed field by field.
 */
package it.dorriza.euleriaapp.data

import android.os.Looper
import androidx.room.withTransaction
import it.dorriza.euleriaapp.GymApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data layer as the screens use it: the app's GymApplication.database, its DAOs and the view
 * models the fragments build with them.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val db = (RuntimeEnvironment.getApplication() as GymApplication).database

    /** Lets the view models' launched writes reach the database: they run in order on Room's transaction thread. */
    private fun settle() {
        // Idling first runs whatever the launches posted to the main looper, so their writes are
        // queued before the empty transaction that waits behind them.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { db.withTransaction { } }
    }

    /**
     * Only the session, the patient and the eyes-open flag vary. The id passed in is 0, and the
     * stored row carries its own id, which the comparisons copy in.
     */
    private fun balanceRow(session: String, patient: Int, eyesOpen: Boolean) = BalanceEvaluationsResultsTable(
        0, session, 5, "bal_romberg", 1, 0, 2, patient, eyesOpen, false, true, "0.1;0.2", "0.3;0.4",
        1.5, -1.5, 2.0, -2.0, "2024-01-01T10:00:00.000+0100", 10, 20, 30, 40, 0.7, 3.2, 30, "102", false
    )

    @Test
    fun balanceResultIsCountedForItsSessionAndReadBack() {
        val vm = BalanceEvaluationsResultsViewModel(db.balanceEvaluationResultDao())
        vm.insertEvaluationResult(balanceRow("S1", 7, true))
        // This is a second session for the same patient, so a count of 1 shows the session filter
        // is applied.
        vm.insertEvaluationResult(balanceRow("S2", 7, true))
        settle()
        runBlocking {
            assertEquals(1, vm.getNumberOfInstancesOfCurrentSessionVM(7, "S1"))
            val rows = vm.getEvalBasedOnSessionAndPatientIdVM(7, "S1")
            // Data-class equality compares every other column, so this checks that the whole row
            // comes back unchanged.
            assertEquals(listOf(balanceRow("S1", 7, true).copy(balance_result_id = rows[0].balance_result_id)), rows)
        }
    }

    @Test
    fun queueKeepsOrderAndClears() {
        val vm = BalanceEvaluationQueueViewModel(db.balanceEvaluationQueueDao())
        val open = BalanceEvaluationQueue(0, 5, "bal_romberg", "left", "Left", 1, 30, 4, false, true, false, true)
        vm.insertIntoTable(open)
        vm.insertIntoTable(open.copy(balance_has_eyes = false))
        settle()
        val queue = runBlocking { db.balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }
        // Rows come back in insertion order, with eyes open first.
        assertEquals(listOf(true, false), queue.map { it.balance_has_eyes })
        // The generated id is set to zero so the rest of the first row can be compared with what
        // was inserted.
        assertEquals(open, queue[0].copy(id_eval_queue = 0))
        vm.clearTable()
        settle()
        assertEquals(0, runBlocking { db.balanceEvaluationQueueDao().getAllTheEvaluationsInQueue() }.size)
    }

    @Test
    fun preferenceRowOneUpdatesWithAndWithoutSide() {
        val vm = RombergPreferencesViewModel(db.rombergPreferencesDao())
        vm.insertPreferences(RombergPreferencesTable(1, "left", 30, 1, false, null))
        // The update targets row 1. The last column stays null because neither update sets it.
        vm.updatePreference("right", 45, 2, true, 1)
        settle()
        assertEquals(RombergPreferencesTable(1, "right", 45, 2, true, null), runBlocking { vm.getAllPreferences() }.single())
        // The side stays "right" from the previous update, while the other three values change.
        vm.updatePreferenceWithoutSide(60, 0, false, 1)
        settle()
        assertEquals(RombergPreferencesTable(1, "right", 60, 0, false, null), runBlocking { vm.getAllPreferences() }.single())
    }

    private fun rows(sql: String, vararg args: Any?): List<String> {
        // The arguments bind in order to the SQL's ? marks.
        val cursor = db.openHelper.readableDatabase.query(sql, args)
        // Each row becomes its columns joined by commas, with SQL NULL written as "null". The
        // sequence ends when moveToNext returns false, and use closes the cursor.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(",") { c.getString(it) ?: "null" } else null }.toList() }
    }

    @Test
    fun failedTablesTakeWhatTheSendPathPutsThere() {
        // This row's null secondary_angle and true completed are what the first assertion reads
        // back as "null" and 1.
        val result = Results(9, 3, 11, 12, 7, "S1", null, "2024-01-01", "", " ", null, 80, 0, 90, 60, "", "",
            45f, null, 5f, 88f, 10, 10, 2, 2, 1, 3, "left", "rep", true, false, false)
        val sequence = Sequences(4, 12, 7, "2024-01-01", "S1", 300, 80, false)
        // as PatientMainActivityFragment's addToFailedResults and addToFailedSequence pass them
        FailedResultsViewModel(db.failedResultsDao()).addNewResult(
            result.exercise_id, result.euleriagym_saved_sequence_exercise_id, result.euleriagym_saved_sequence_id,
            result.patient_id, result.session_id, result.web_id, result.execution_date, result.notes,
            result.parameters, result.parameters_values, result.score, result.pain, result.rom, result.duration,
            result.file, result.fileName, result.primary_angle, result.secondary_angle, result.primary_compensation,
            result.max_registered_angle, result.repetitions_done, result.repetitions_todo, result.time_forth,
            result.time_back, result.time_rest, result.time_work, result.side, result.typology_code,
            result.completed, result.skipped, true
        )
        // has_pain false, has_been_sent true, one sending attempt and a null web_id give the
        // trailing "0,1,1,null" checked below.
        FailedSequencesViewModel(db.failedSequencesDao()).addFailedSequence(
            FailedSequences(0, sequence.euleriagym_saved_sequence_id, sequence.patient_id, sequence.execution_date,
                sequence.session_id, sequence.duration, sequence.total_score, sequence.has_pain, true, 1, null)
        )
        settle()
        // Booleans come back as 0 or 1 because SQLite keeps them as integers.
        assertEquals(listOf("3,11,12,7,S1,null,1,1"), rows(
            "SELECT exercise_id, gym_saved_sequence_exercise_id, gym_saved_sequence_id, patient_id, session_id, " +
                "secondary_angle, completed, has_been_sent FROM failed_results_table"))
        assertEquals(listOf("12,7,S1,300,80,0,1,1,null"), rows(
            "SELECT euleriagym_saved_sequence_id, patient_id, session_id, duration, total_score, has_pain, " +
                "has_been_sent, sending_attempts, web_id FROM failed_sequences_table"))
    }
}
