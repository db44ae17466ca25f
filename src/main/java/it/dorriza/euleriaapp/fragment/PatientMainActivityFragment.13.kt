package it.dorriza.euleriaapp.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.SensorViewModel

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    /**
     * Runs when the scan timeout expires and acts only if the scanner has stopped and neither
     * sensor is connected.
     */
    private val timeoutResearchRunnable = Runnable {
        // A null token clears every pending callback and message on timeoutScan3, not just this
        // runnable.
        timeoutScan3.removeCallbacksAndMessages(null)

        if (!DotManager.getInstance().scanner.isScanning && !sensor1Connected && !sensor2Connected) {

            // Outside kit selection, the user is alerted. During selection, the scan is restarted
            // instead.
            if(!isResearchForSelection) {
                startSensorsDisconnectedAlert()
            }
            else{
                fragmentBinding?.refreshButtonPatient?.background = resources.getDrawable(R.drawable.refreshanim, null)
                // The safe cast gives null if the background is not an AnimationDrawable, so
                // nothing is started then.
                val animationDrawable = fragmentBinding?.refreshButtonPatient?.background as? AnimationDrawable
                animationDrawable?.start()
                // Refresh stays disabled while the scan restarts. The reconnection branch below
                // enables it again.
                fragmentBinding?.refreshButtonPatient?.isClickable = false
                // The running scan is stopped before a new selection scan is started.
                stopScanner()
                startScanForKitSelection()
            }
        }
    }
    private var mSensorViewModel: SensorViewModel? = null
    private var selectedKit: ProductSensor? = null
    private lateinit var timeoutScan3: Handler
    private var isResearchForSelection = false
    private var isConnectiongToKit = false


    /**
     * Changes the UI only when both sensors report connection state 2; btAddress1, btAddress2 and
     * selectedKit must then be non-null, or the `!!` calls throw.
     */
    private fun checkBothSenorConnectedAndChangeUI() {
        var sensor1Connected = false
        var sensor2Connected = false

        // The second sensor is only checked once the first one is connected
        if (mSensorViewModel != null) {
            val dotDevice = mSensorViewModel!!.getSensor(mSensorViewModel!!.btAddress1!!)
            sensor1Connected = dotDevice != null && dotDevice.connectionState == 2
            if (sensor1Connected) {
                val dotDeviceSensor2 = mSensorViewModel!!.getSensor(mSensorViewModel!!.btAddress2!!)
                sensor2Connected = dotDeviceSensor2 != null && dotDeviceSensor2.connectionState == 2

            }
        }

        // With both sensors connected, selectedKit must be set, since its label is read through
        // `!!`.
        if (sensor1Connected && sensor2Connected) {
            fragmentBinding?.useKitButtonActivePatient?.visibility = View.GONE
            fragmentBinding?.isConnectingButton?.visibility = View.GONE
            setKitNameInPatientMainActivityStartFragment(selectedKit!!.label)
            if(isResearchForSelection) {
                fragmentBinding?.useKitButtonPatient?.visibility = View.VISIBLE
                fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.textButtonKitConnection)
                val textConnection = resources.getString(R.string.kitSelectionPopUpMsg11)
                val styledText = Html.fromHtml(textConnection,Html.FROM_HTML_MODE_LEGACY)
                fragmentBinding?.kitSelectionMessge3Patient?.text = styledText
                // isConnectiongToKit is cleared in both branches once the kit is fully connected.
                isConnectiongToKit = false
            }
            else {
                // The kit label is the name of both its image and its display name resource
                val sensorConnectedImgIg = resources.getIdentifier(
                    selectedKit!!.label,
                    "drawable",
                    context?.packageName
                )
                // The label must also name a string resource. getIdentifier returns 0 when none
                // matches, and getString then throws Resources.NotFoundException.
                val sensorNameId = resources.getIdentifier(
                    selectedKit!!.label,
                    "string",
                    context?.packageName
                )
                fragmentBinding?.imgKitConnected?.setImageDrawable(
                    resources.getDrawable(
                        sensorConnectedImgIg,
                        context?.theme
                    )
                )
                fragmentBinding?.kitNameConnected?.text = resources.getString(sensorNameId)
                fragmentBinding?.decoratorKitSelection?.visibility = View.GONE
                fragmentBinding?.textViewKitAvailable?.visibility = View.GONE
                fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility =
                    View.GONE
                fragmentBinding?.confirmKitButtonActivePatient?.visibility = View.VISIBLE
                fragmentBinding?.kitSelectionMessge3Patient?.text =
                    resources.getString(R.string.riconnectionSucceededMessage)
                fragmentBinding?.kitSelectionMessge3Patient?.setTextColor(resources.getColor(R.color.maxColor, context?.theme))
                fragmentBinding?.refreshButtonPatient?.isClickable = true
                fragmentBinding?.cancelKitChangeButtonPatientInactive?.visibility = View.VISIBLE
                fragmentBinding?.refreshButtonPatient?.background =
                    resources.getDrawable(R.drawable.refresh, context?.theme)
                // Cancels the pending timeout, so the disconnected alert or the rescan does not
                // fire after a successful reconnection.
                timeoutScan3.removeCallbacks(timeoutResearchRunnable)
                isConnectiongToKit = false
            }
        }
    }

    /**
     * Resets sensor images and batteries only when the sensor list exists and is empty. A null
     * view model or list leaves the UI unchanged.
     */
    private fun checkSensorListAndUpdateUI() {
        var check = false
        if (mSensorViewModel != null && mSensorViewModel!!.allSensors != null) {
            check = mSensorViewModel!!.allSensors!!.size == 0
        }
        if (check) {
            fragmentBinding?.device1Patient?.background =
                resources.getDrawable(R.drawable.sensor1dec, context?.theme)
            fragmentBinding?.device2Patient?.background =
                resources.getDrawable(R.drawable.sensor2dec, context?.theme)
            fragmentBinding?.sensor1KitConnected?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.sensor1d,
                    context?.theme
                )
            )
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.battery_empty,
                    context?.theme
                )
            )

            fragmentBinding?.sensor2kitConnected?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.sensor2d,
                    context?.theme
                )
            )
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.battery_empty,
                    context?.theme
                )
            )
        }
    }

}
