/*
 * Drives kit search and connection on the patient screen against DotSimulator sensors. Each test
 * adds sensors by Bluetooth address, may store kits in the database, starts the screen through
 * PatientScreenRule, then steps the app clock until the kit list, buttons or sensor states match.
 * A kit row pairs two addresses, so a kit is offered only when both of its sensors are added.
 * Later, setInRange takes one sensor away or brings it back, which drives the retry, kit-problem
 * and reconnection paths.
 */
package it.dorriza.euleriaapp.patient

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xsens.dot.android.sdk.DotSimulator
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kit search, connection and kit problems with the sensor stand-in. */
@RunWith(RobolectricTestRunner::class)
class PatientKitTest {

    @get:Rule
    val screen = PatientScreenRule()

    private fun kitList() = screen.view<RecyclerView>(R.id.recyclerSensorSelectionPatient)
    /**
     * This is a getter, not a stored value, so it follows screen.activity, which start() replaces
     * by building a new controller.
     */
    private val sensors get() = SensorViewModel.getInstance(screen.activity)
    /** Both kits' sensors in range; the screen opens and lists the two kits. */
    private fun startWithBothKitsInRange() {
        // The four addresses are the two sensors of kitBlue and the two of kitGreen, so both kits
        // are complete.
        for (address in listOf("D4:22:CD:00:00:01", "D4:22:CD:00:00:02", "D4:22:CD:00:00:03", "D4:22:CD:00:00:04")) {
            DotSimulator.addSensor(address, 80)
        }
        screen.start()
        screen.waitFor { (kitList().adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun searchListsTheKitsInRangeAndChoosingOneConnectsBothSensors() {
        // Only kit_blue's two sensors are added, not kit_green's, so after the extra 300 ms the
        // list must still hold one row, not two.
        DotSimulator.addSensor("D4:22:CD:00:00:01", 95)
        DotSimulator.addSensor("D4:22:CD:00:00:02", 50)
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        screen.start()
        screen.waitFor { (kitList().adapter?.itemCount ?: 0) > 0 }
        screen.pass(300)
        assertEquals(1, kitList().adapter!!.itemCount)

        screen.useKit(0)

        assertEquals("kit_blue", ViewModelProvider(screen.activity)[DeviceInformationViewModel::class.java].connectedDevice?.label)
        assertEquals(View.GONE, screen.view<View>(R.id.layoutKitSelectionPatient).visibility)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.kitNameLayoutActivePatient).visibility)
        assertEquals("Blue kit", screen.view<TextView>(R.id.kitNameTextViewPatient).text.toString())
    }

    @Test
    fun aKitWithOnlyOneSensorInRangeIsNotOfferedAndNoneFoundIsShown() {
        // Only the first sensor of kitBlue exists, so the list stays empty and the wait looks for
        // the no-kit message instead.
        DotSimulator.addSensor("D4:22:CD:00:00:01", 80)
        screen.storeKits(screen.kitBlue)
        screen.start()
        screen.waitFor { screen.view<View>(R.id.noKitFoundTextView).visibility == View.VISIBLE }
        assertEquals(0, kitList().adapter!!.itemCount)
    }

    @Test
    fun aChosenKitWithOneSensorLeftShowsItsFoundSensorAndOffersRetry() {
        screen.startWithTheBlueKit()
        // useKit is not called here because it waits for two sensors with connectionState 2, which
        // never happens once the second sensor leaves.
        kitList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The sensor is taken away after the row is chosen but before "use kit" is pressed, so the
        // connection attempt finds only one sensor.
        DotSimulator.setInRange("D4:22:CD:00:00:02", false)
        screen.view<View>(R.id.useKitButtonActivePatient).performClick()
        screen.waitFor { screen.view<TextView>(R.id.useKitButtonActivePatient).text.toString() == screen.activity.getString(R.string.retry) }

        assertEquals(0, SensorViewModel.getInstance(screen.activity).allSensors.count { it.connectionState == 2 })
        assertTrue(screen.view<TextView>(R.id.kitSelectionMessge3Patient).text.startsWith("The kit could not be connected"))
        val row = kitList().findViewHolderForAdapterPosition(0)!!.itemView
        // The row's images are checked through the resource each drawable was created from:
        // sensor1 for the sensor still found, sensor2d for the one that left.
        assertEquals(R.drawable.sensor1, shadowOf(row.requireViewById<ImageView>(R.id.kitItemSensor1).drawable).createdFromResId)
        assertEquals(R.drawable.sensor2d, shadowOf(row.requireViewById<ImageView>(R.id.kitItemSensor2).drawable).createdFromResId)
    }

    @Test
    fun aSensorThatDropsShowsTheKitProblemPanelAndReconnectBringsItBack() {
        screen.startWithTheBlueKit()
        screen.useKit(0)

        DotSimulator.setInRange("D4:22:CD:00:00:02", false)
        // The pause gives the app time to notice the lost sensor before runExercise checks the
        // kit.
        screen.pass(1000)
        screen.fragment().runExercise()
        assertEquals(View.VISIBLE, screen.view<View>(R.id.layoutSensorConnectionProblemPatient).visibility)

        screen.view<View>(R.id.riconnectionButtonKitProblemActivePatient).performClick()
        // With the sensor still away, the reconnection attempt gets 5000 ms to end in the failed
        // message.
        screen.pass(5000)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.kitConnectionFailedMessagePatient).visibility)

        DotSimulator.setInRange("D4:22:CD:00:00:02", true)
        screen.view<View>(R.id.riconnectionButtonKitProblemActivePatient).performClick()
        screen.waitFor { screen.view<View>(R.id.textViewConnectionDonePatient).visibility == View.VISIBLE }
        assertTrue(sensors.allSensors.count { it.connectionState == 2 } == 2)
    }

    @Test
    fun changingKitDisconnectsThePreviousOneAndConnectsTheNewOne() {
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        startWithBothKitsInRange()
        screen.useKit(0)

        // This opens the change-kit list, which is expected to hold only the other kit.
        screen.view<View>(R.id.kit_selection_button).performClick()
        val changeList = screen.view<RecyclerView>(R.id.recyclerSensorChangeSelectionPatient)
        screen.waitFor { (changeList.adapter?.itemCount ?: 0) == 1 }
        changeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.view<View>(R.id.useKitButtonActivePatient).performClick()
        screen.waitFor { sensors.getSensor("D4:22:CD:00:00:03")?.connectionState == 2 && sensors.getSensor("D4:22:CD:00:00:04")?.connectionState == 2 }
        // The extra time after both new sensors reach connectionState 2 lets the previous kit's
        // disconnection run before address 01 is checked.
        screen.pass(6000)

        assertTrue(sensors.getSensor("D4:22:CD:00:00:01")?.connectionState != 2)
        assertEquals("kit_green", ViewModelProvider(screen.activity)[DeviceInformationViewModel::class.java].connectedDevice?.label)
    }

    @Test
    fun onANewTabletTheKitsOfTheServerAreListedAndOneConnectsInTheSameRun() {
        // No kits are stored first, so the list comes from the products in data(). Using the
        // second row is expected to save both kits to the table as well.
        startWithBothKitsInRange()
        screen.useKit(1)

        assertEquals(2, runBlocking { screen.db.productSensorDao().getAllProductSensorBt() }.size)
        assertEquals("kit_green", ViewModelProvider(screen.activity)[DeviceInformationViewModel::class.java].connectedDevice?.label)
    }

    @Test
    fun searchAgainListsTheKitsInRange() {
        screen.storeKits(screen.kitBlue, screen.kitGreen)
        startWithBothKitsInRange()

        // A second search runs after the first has already listed both kits; it must list them
        // again and show no connection-failure message.
        screen.view<View>(R.id.refreshButtonPatient).performClick()
        screen.pass(5000)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.layoutRecyclerContainerPatient).visibility)
        assertEquals(2, kitList().adapter!!.itemCount)
        assertFalse(screen.view<TextView>(R.id.kitSelectionMessge3Patient).text.startsWith("The kit could not be connected"))
    }
}
