package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel

/**
 * Patient home screen that receives sensor scan, device and measurement callbacks and answers the
 * logout, connection and kit dialogs.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface , BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private var mDataViewModel: DataViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var numOfKits: Int = 0


    //navigator between fragments in patientFragmentDetail context
    private lateinit var patientDetailController: NavController

    private val TAG: String = PatientMainActivityFragment::class.java.simpleName

    private var isResearchForSelection: Boolean = false
    private var isResearchScan: Boolean = false

    private var timeoutScan3: Handler

    private val timeoutResearchRunnable: Runnable


    /**
     * Opens the kit change panel: switches to research scan mode, resets the kit count and known
     * kits, schedules a new device search and fills the panel with the connected kit and its two
     * sensors.
     */
    fun onKitSelectionChangePress() {
        isResearchScan = true
        isResearchForSelection = false
        manageButtonMenu(R.id.kit_selection_button)
        stopRefreshAnimation()
        numOfKits = 0
        //reset the map of known kits
        restMapOfKnownKits()
        // Drops any pending research timeout so an earlier timeout cannot fire during the new
        // search.
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        // The search starts 160 ms later on this thread's looper, so it runs after the panel below
        // has been set up.
        Handler().postDelayed({ researchDevices()
        }, 160)
        fragmentBinding?.researchingForKits?.visibility = View.GONE
        fragmentBinding?.containerKitChange?.visibility = View.VISIBLE
        fragmentBinding?.buttonExitFromKit?.visibility= View.GONE
        fragmentBinding?.useKitButtonActivePatient?.visibility = View.GONE
        fragmentBinding?.confirmKitButtonActivePatient?.visibility = View.GONE
        fragmentBinding?.cancelKitChangeButtonPatientInactive?.visibility = View.GONE
        fragmentBinding?.isConnectingButton?.visibility = View.GONE
        fragmentBinding?.kitChangeNoneFound?.visibility = View.GONE
        fragmentBinding?.useKitButtonActivePatient?.text = resources.getString(R.string.withKit)
        fragmentBinding?.useKitButtonPatient?.visibility = View.VISIBLE
        fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.withKit)
        fragmentBinding?.kitSelectionMesg1Patient?.text = resources.getString(R.string.kitSelectionPopUpMsg9)
        fragmentBinding?.kitSelectionMessage2Patient?.text = resources.getString(R.string.kitSelectionPopUpMsg8)
        val text: String = resources.getString(R.string.kitSelectionPopUpMsg6)
        // The string resource holds HTML markup, which is shown as styled text.
        val styledText: Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = styledText
        fragmentBinding?.kitSelectionMessge3Patient?.setTextColor(resources.getColor(R.color.black, context?.theme))
        fragmentBinding?.cancelKitChangeButtonPatient?.visibility = View.VISIBLE
        fragmentBinding?.kitChangeResearching?.visibility = View.VISIBLE
        fragmentBinding?.decoratorKitSelection?.visibility = View.VISIBLE
        fragmentBinding?.textViewKitAvailable?.visibility = View.VISIBLE
        var kit: ProductSensor? = mDeviceInformationViewModel?.connectedDevice
        // The connected kit and its label must be non-null, or this throws. The same label names
        // both a string and a drawable resource; if either is missing, the lookup gives 0 and the
        // resource load throws.
        val kitName = resources.getIdentifier(kit?.label!!, "string", context?.packageName)
        fragmentBinding?.kitNameConnected?.text = resources.getString(kitName)
        val kitImgID =  resources.getIdentifier(kit.label!!, "drawable", context?.packageName)
        fragmentBinding?.imgKitConnected?.setImageDrawable(resources.getDrawable(kitImgID, context?.theme))
        fragmentBinding?.sensor1BatteryConnected?.visibility = View.VISIBLE
        fragmentBinding?.sensor2BatteryConnected?.visibility = View.VISIBLE
        // btAddress1 must be set before this panel is opened, or the non-null assertion throws.
        var sensor1: DotDevice? = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)
        // connection state 2 is the connected state
        if (sensor1?.connectionState == 2) {
            // A connected sensor must report a battery percentage, or this throws.
            setTheBatteryForSensor1(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage!!)
            fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1, context?.theme))
        }
        else{
            fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1d, context?.theme))
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(resources.getDrawable(R.drawable.battery_empty, context?.theme))
        }
        // Same rules as sensor 1: the address must be set, and a connected sensor must have a
        // battery value.
        var sensor2: DotDevice? = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)
        if (sensor2?.connectionState == 2) {
            fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2, context?.theme))
            setTheBatteryForSensor2(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage!!)
        }
        else{ fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2d, context?.theme))
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(resources.getDrawable(R.drawable.battery_empty, context?.theme))
        }
        animateResearchingTextView()
        // The mask and panel are shown only after their contents are filled, and the buttons are
        // made clickable last.
        fragmentBinding?.layoutMaskPatient?.visibility = View.VISIBLE
        fragmentBinding?.layoutKitSelectionPatient?.visibility = View.VISIBLE
        fragmentBinding?.refreshButtonPatient?.isClickable = true
        fragmentBinding?.cancelKitChangeButtonPatient?.isClickable = true
    }


    fun showExerciseDetails(){
        patientDetailController.navigate(R.id.exerciseResultFragment2)
        // The panel appears 300 ms after navigation, and the open flag is set at that same moment.
        Handler().postDelayed({
            getBinding().patientFrameDetails.visibility = View.VISIBLE
            mDataViewModel?.isDetailPanelOpen()?.value = true },300)

    }

    /**
     * Unlike showing, hiding is immediate, and the flag is cleared at once.
     */
    fun hideExerciseDetails(){
        KotlinLogger.logInfo("$TAG the button to show the fragment for the exercise of the life graph was pressed to hide it")
        getBinding().patientFrameDetails.visibility = View.GONE
        mDataViewModel?.isDetailPanelOpen()?.value =false
    }

}
