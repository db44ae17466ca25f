/*
 * ProfessionalSide puts the app into a signed-in, ready state for the fragment tests. Kotlin runs
 * its initialisers top to bottom. The first init loads the server's accounts and kits, points
 * NetworkRepository at the server and adds two simulated sensors. Only then is activity built,
 * which signs in. The second init waits for the start screen, chooses the first kit in range and
 * saves a new patient. The getters look the fragments up again on each read, and the other methods
 * drive the paused main looper through the Romberg screens, each waiting until the screen it
 * returns has a view.
 */
package it.dorriza.euleriaapp.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.MainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.repository.NetworkRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/**
 * The professional side as a user runs it: the server stand-in holding the professional's account
 * and the tablet's kits (blue and green), the blue kit's two simulated sensors in range,
 * MainActivity started with its email and password (it signs in), the blue kit connected through
 * the start screen's kit panel and a new patient saved with the users screen's form, whose details
 * are open.
 */
class ProfessionalSide(server: StandInServer) {
    init {
        // Two kit sets are loaded, but only the first set's sensors are added to the simulator
        // below, so at first only that kit can be in range.
        server.load("""{"professionals": [{"id": 3, "name": "Anna", "surname": "Neri", "email": "$EMAIL", "password": "$PASSWORD"}],
            "products": [{"product_code": "TABLET-0001", "sets_list": [
                {"bt_address_1": "$SENSOR", "bt_address_2": "$SENSOR_2", "sensor_kit": "KIT001", "label": "kit_blue", "set": 1},
                {"bt_address_1": "$GREEN_SENSOR", "bt_address_2": "$GREEN_SENSOR_2", "sensor_kit": "KIT002", "label": "kit_green", "set": 2}]}]}""")
        // This must happen before activity is built, because the sign-in runs during setup.
        NetworkRepository.setServerUrl(RuntimeEnvironment.getApplication(), server.url())
        // The simulator is a shared object, so it is reset before this instance adds its sensors.
        DotSimulator.reset()
        DotSimulator.addSensor(SENSOR, 90)
        DotSimulator.addSensor(SENSOR_2, 90)
    }

    /**
     * setup() takes the activity through create, start and resume, and the extras carry the
     * sign-in details.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_EMAIL, EMAIL).putExtra(MainActivity.EXTRA_PASSWORD, PASSWORD)).setup().get()

    /**
     * first throws if the start fragment is not attached yet.
     */
    val startFragment: MainActivityStartFragment
        get() = activity.supportFragmentManager.fragments.first { it is MainActivityStartFragment } as MainActivityStartFragment

    private val navHost: NavHostFragment
        get() = startFragment.childFragmentManager.findFragmentById(R.id.mainStartNavFragment) as NavHostFragment

    val navController get() = navHost.navController

    /** The screen shown by the nested host. */
    val screen: Fragment?
        get() = navHost.childFragmentManager.primaryNavigationFragment

    init {
        waitUntil("the sign-in and the start screen") { activity.supportFragmentManager.fragments.any { it is MainActivityStartFragment } }
        useFirstKit()
        newPatient()
    }

    /**
     * Advances the paused main looper's clock by ms and runs the posts that fall due in that time.
     */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until the database work the screens wait for has come back. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // 400 rounds with a 10 ms sleep give background work at least about 4 s of real time
        // before the wait fails. The condition is checked after every idle.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Measures and lays the screen out at the tablet's size, as a frame would. */
    fun layOut() = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1280, 800)
    }

    fun click(view: View?) {
        // Idling afterwards runs whatever the click posted.
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Kit panel: the first kit found in range is chosen and used; its two sensors connect. */
    fun useFirstKit() {
        val kits = startFragment.binding.recyclerSensorSelection
        // Each round advances 50 ms, so the scan keeps going until the list has bound its first
        // item.
        waitUntil("a kit in range") { idleFor(50); kits.findViewHolderForAdapterPosition(0) != null }
        click(kits.findViewHolderForAdapterPosition(0)!!.itemView)
        click(startFragment.binding.useKitButtonActive)
        // Waits past the simulator's connection delay, with 100 ms to spare.
        idleFor(DotSimulator.connectDelayMs + 100)
    }

    /**
     * The users screen's new-user form, filled in and saved: the new patient's details open, which
     * makes them the patient under evaluation (id [PATIENT_ID] on the server stand-in, 170 cm).
     */
    private fun newPatient() {
        // After useFirstKit the nested host is expected to show UserFragment; otherwise the cast
        // fails.
        click((screen as UserFragment).binding.addNewExerciseButton)
        val form = (screen as NewUserFragment).binding
        form.inputName.setText("Mario")
        form.inputSurname.setText("Bianchi")
        form.inputHeight.setText("170")
        form.radioButton.isChecked = true
        click(form.inputDateOfBirth)
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker counts months from 0, so 4 is the fifth month.
        datePicker.updateDate(1980, 4, 17)
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE))
        click(form.saveButton)
        // screen is read again on every access, so the second read needs its own !!.
        waitUntil("the new user's details") { screen is UserCompleteDetailsFragment && screen!!.view != null }
    }

    /** Evaluation button of the menu: the Romberg preferences open once preference row 1 is read. */
    fun openRombergPreferences(): RombergPreferencesFragment {
        click(startFragment.binding.evaluationButton)
        waitUntil("the Romberg preferences") { screen is RombergPreferencesFragment && screen!!.view != null }
        return screen as RombergPreferencesFragment
    }

    /** Start of the preferences: the calibration of the first queued evaluation opens. */
    fun startRomberg(preferences: RombergPreferencesFragment): RombergEvaluationCalibrationFragment {
        click(preferences.binding.startEvaluationButtonRomberg)
        // The two queue rows are written before the 350 ms the preferences wait have passed
        val queue = (activity.application as GymApplication).database.balanceEvaluationQueueDao()
        waitUntil("the queued evaluations") { runBlocking { queue.getAllTheEvaluationsInQueue() }.size == 2 }
        // The extra 400 ms passes the 350 ms wait before the calibration opens.
        idleFor(400)
        waitUntil("the Romberg calibration") { screen is RombergEvaluationCalibrationFragment && screen!!.view != null }
        return screen as RombergEvaluationCalibrationFragment
    }

    /** Height overlay, then on to the acquisition. */
    fun continueToAcquisition(calibration: RombergEvaluationCalibrationFragment): RombergEvaluationAcquisitionFragment {
        click(calibration.binding.continueWithBalanceEvaluation)
        click(calibration.binding.continueWithSensorHeight)
        // 600 ms lets the delayed navigation to the acquisition run.
        idleFor(600)
        waitUntil("the Romberg acquisition") { screen is RombergEvaluationAcquisitionFragment && screen!!.view != null }
        return screen as RombergEvaluationAcquisitionFragment
    }

    companion object {
        const val SENSOR = "D4:22:CD:00:00:01"
        const val SENSOR_2 = "D4:22:CD:00:00:02"
        const val GREEN_SENSOR = "D4:22:CD:00:00:03"
        const val GREEN_SENSOR_2 = "D4:22:CD:00:00:04"
        /**
         * This is the id the server gives the one patient that newPatient saves.
         */
        const val PATIENT_ID = 1
        const val EMAIL = "anna@example.org"
        const val PASSWORD = "pw"
    }
}
