/*
 * Checks what the patient screen reloads when it starts with the network reported as Wi-Fi. The
 * StandInServer is given gym products and one exercise result, then the screen is started. Each
 * test steps the app's clock until the reloaded rows show up in the database. The first test reads
 * the tablet map, the kit table and the labelInSettings preferences; the second reads the stored
 * result of session S-0.
 */
package it.dorriza.euleriaapp.patient

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back online the screen reloads the gym's data and the patient's history. */
@RunWith(RobolectricTestRunner::class)
class PatientBackOnlineTest {

    @get:Rule
    val screen = PatientScreenRule()

    /** The device is online: its network observer has the screen test the server and reload. */
    private fun backOnline() {
        screen.server.load(
            """{"gym_products": [{"serial": "TABLET-0001", "version": "1", "euleriagym_tool": "BENCH"}],
                "exercises_results": [{"id": 31, "exercise_id": 5, "patient_id": 7, "session_id": "S-0",
                    "execution_datetime": "2024-04-01T09:00:00", "score": 70, "side_id": 2}]}"""
        )
        screen.start()
    }

    @Test
    fun kitsSettingsAndTheTabletMapAreReloaded() {
        backOnline()
        // The reload runs on database threads and the main looper, so the test polls with waitFor;
        // reading right after start() could still see empty tables.
        screen.waitFor { runBlocking { screen.db.gymProductMapDao().getMap() }.isNotEmpty() }
        screen.waitFor { runBlocking { screen.db.productSensorDao().getAllProductSensorBt() }.size == 2 }
        // The server sends euleriagym_tool as BENCH, and the map is expected to hold it
        // lower-cased.
        assertEquals("bench", runBlocking { screen.db.gymProductMapDao().getMap() }.single().gym_tool)
        assertEquals(
            listOf("kit_blue", "kit_green"),
            runBlocking { screen.db.productSensorDao().getAllProductSensorBt() }.map { it.label }
        )
        assertEquals("SN1", screen.app.getSharedPreferences("labelInSettings", Context.MODE_PRIVATE).getString("Sn", null))
    }

    @Test
    fun theExerciseHistoryIsDownloadedAndStored() {
        backOnline()
        // The result's side_id of 2 is expected to be stored as the side text right, and its
        // server id 31 as web_id.
        screen.waitFor { runBlocking { screen.db.resultsDao().getAllResultsBySessionID("S-0") }.isNotEmpty() }
        val stored = runBlocking { screen.db.resultsDao().getAllResultsBySessionID("S-0") }.single()
        assertEquals(31, stored.web_id)
        assertEquals("right", stored.side)
    }
}
