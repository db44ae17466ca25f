/*
 * A JUnit rule that sets up and drives the patient side for the Robolectric tests. before() pauses
 * frames and routes Room's disk work to a counted thread pool. It also clears DotSimulator, starts
 * a StandInServer loaded with data() and points the app at it, grants location and Bluetooth
 * permissions, switches Bluetooth on and reports a Wi-Fi network. Tests add sensors and kits, call
 * start(), then move time only through waitFor and pass. Each of their steps waits until no
 * database task is running, then idles the main looper. after() stops the server and the pool.
 */
package it.dorriza.euleriaapp.patient

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.fragment.PatientMainActivityFragment
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The patient side as a user starts it: the server stand-in (a patient with login code "P-1", the
 * product of this tablet with its kits), the sensor stand-in's sensors, the permissions and
 * Bluetooth on, then PatientMainActivity started with the login code.
 */
class PatientScreenRule : ExternalResource() {

    val app = RuntimeEnvironment.getApplication() as GymApplication
    /**
     * A getter, so every access reads the application's database anew.
     */
    val db get() = app.database
    lateinit var server: StandInServer
    lateinit var controller: ActivityController<PatientMainActivity>
    /**
     * Usable only after start() has set controller; before that, reading the lateinit throws.
     */
    val activity: PatientMainActivity get() = controller.get()

    val kitBlue = ProductSensor(0, "D4:22:CD:00:00:01", "D4:22:CD:00:00:02", "KIT001", "kit_blue", "1")
    val kitGreen = ProductSensor(0, "D4:22:CD:00:00:03", "D4:22:CD:00:00:04", "KIT002", "kit_green", "2")

    /**
     * Returns the base JSON. extra is placed after the products array inside the same object, so a
     * non-empty extra must begin with a comma.
     */
    fun data(extra: String = "") = """
        {"patients": [{"id": 7, "name": "Ada", "surname": "Rossi", "login_code": "P-1", "password": null}],
         "products": [{"product_code": "TABLET-0001", "md": "MD", "sn": "SN1", "ref": "REF", "udi_di": "UDI",
             "creation_date": "2024-01-01", "creation_date_udi": "2024-01-01", "manual_site": "site",
             "sets_list": [
               {"bt_address_1": "D4:22:CD:00:00:01", "bt_address_2": "D4:22:CD:00:00:02", "sensor_kit": "KIT001", "label": "kit_blue", "set": 1},
               {"bt_address_1": "D4:22:CD:00:00:03", "bt_address_2": "D4:22:CD:00:00:04", "sensor_kit": "KIT002", "label": "kit_green", "set": 2}]}]
         $extra}
    """

    /**
     * Counts Room tasks that are queued or running on databaseThreads; step() waits for it to
     * reach zero.
     */
    private val databaseTasks = AtomicInteger()
    private val databaseThreads = Executors.newFixedThreadPool(4)

    override fun before() {
        // The app's clock moves only in the steps below, frames too, and each step first waits for the
        // database work under way (Room's, on ArchTaskExecutor's IO executor): a device does it in that time.
        ShadowChoreographer.setPaused(true)
        // The count goes up before a task is queued and down in finally, so a task that throws
        // still releases step()'s wait.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) {
                databaseTasks.incrementAndGet()
                databaseThreads.execute { try { runnable.run() } finally { databaseTasks.decrementAndGet() } }
            }
            // Main-thread posts go to the Robolectric main looper, so they run only when step()
            // idles it.
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        })
        DotSimulator.reset()
        server = StandInServer.start(0)
        server.load(data())
        NetworkRepository.setServerUrl(app, server.url())
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network gets Wi-Fi capabilities, so the app finds itself online as soon as it
        // starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    override fun after() {
        server.stop()
        // Clearing the delegate restores ArchTaskExecutor's default for code that runs later.
        ArchTaskExecutor.getInstance().setDelegate(null)
        databaseThreads.shutdown()
    }

    /** Kits stored as a previous run would have left them. */
    fun storeKits(vararg kits: ProductSensor) = runBlocking {
        db.productSensorDao().insertProductSensorsInTable(kits.toList())
    }

    /** Starts the patient side and waits for the sign-in and the main screen. */
    fun start(): PatientMainActivityFragment {
        controller = Robolectric.buildActivity(
            PatientMainActivity::class.java,
            Intent(app, PatientMainActivity::class.java).putExtra(PatientMainActivity.EXTRA_LOGIN_CODE, "P-1")
        ).setup()
        // The fragment counts as present only once its view exists, which fragmentOrNull checks.
        waitFor { fragmentOrNull() != null }
        // what the screen reads as it opens (settings, kits, login session)
        pass(500)
        return fragment()
    }

    /** The blue kit stored and its two sensors in range: the screen opens and lists it. */
    fun startWithTheBlueKit() {
        DotSimulator.addSensor(kitBlue.bt_address_1!!, 80)
        DotSimulator.addSensor(kitBlue.bt_address_2!!, 80)
        storeKits(kitBlue)
        start()
        waitFor { (view<RecyclerView>(R.id.recyclerSensorSelectionPatient).adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Looks among the nav host's child fragments for the main fragment, and returns null until
     * that fragment's view is created.
     */
    fun fragmentOrNull(): PatientMainActivityFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.patientActivityNavHost)
            ?.childFragmentManager?.fragments?.filterIsInstance<PatientMainActivityFragment>()?.firstOrNull()
            ?.takeIf { it.view != null }

    fun fragment() = fragmentOrNull()!!

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Chooses the kit at [position] of the kit list, presses "use kit" and waits for both sensors. */
    fun useKit(position: Int) {
        view<RecyclerView>(R.id.recyclerSensorSelectionPatient).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        view<View>(R.id.useKitButtonActivePatient).performClick()
        val sensors = SensorViewModel.getInstance(activity)
        // Waits until exactly two sensors have connectionState 2, then lets 9000 ms more of app
        // time pass before returning.
        waitFor { sensors.allSensors.count { it.connectionState == 2 } == 2 }
        pass(9000)
    }

    /** Runs the main looper (its clock too, [ms] at a time) until [done], for at most [maxMs] of app time. */
    fun waitFor(ms: Long = 50, maxMs: Long = 30000, done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            check(waited < maxMs) { "timed out" }
            step(ms)
            waited += ms
        }
    }

    /** Lets [ms] of app time pass. */
    fun pass(ms: Long) = repeat((ms / 50).toInt()) { step(50) }

    private fun step(ms: Long) {
        // Busy-waits until database work is finished, so its results are ready before the looper
        // runs the callbacks that read them.
        while (databaseTasks.get() > 0) Thread.sleep(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(5)
    }
}
