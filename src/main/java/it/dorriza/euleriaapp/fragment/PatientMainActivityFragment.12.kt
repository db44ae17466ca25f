package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel

/**
 * Patient main screen that tracks two sensors, identified by btAddress1 and btAddress2, and
 * redraws their connection and battery indicators.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private var isDisconnectionFromLogOut = false
    private var mDeviceInformationViewModel : DeviceInformationViewModel? = null
    private var mBluetoothViewModel: BluetoothViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var btAddress1: String? = null
    private var btAddress2: String? = null
    private var isResearchForSelection = false
    private var selectedKitPositionInAdapter = 0

    private fun executeBack() {
        onHomeButtonPressed()
        // Hidden here and shown again only by one of the delayed blocks below.
        fragmentBinding?.patientFrameMain?.visibility = View.INVISIBLE

        // The layout changes run 500 ms later. fragmentBinding must still be non-null then, or the
        // !! below throws.
        Handler().postDelayed(
            {
                Utils.setMargin(
                    requireContext(),
                    fragmentBinding!!.patientMainLayout.layoutParams,
                    -80,
                    0,
                    fragmentBinding!!.patientMainLayout
                )
                fragmentBinding?.patientMainLayout?.requestLayout()
                // Converts 100 dp to pixels, rounding to nearest. For example, density 2.0 gives
                // 200.5, which becomes 200 px, and density 1.5 gives 150.5, which becomes 150 px.
                fragmentBinding?.patientFrameMain?.setPadding(0, 0, (100 * requireContext()
                    .resources.displayMetrics.density + 0.5f).toInt(), 0)

                (fragmentBinding?.patientFrameMain?.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // The main frame takes 70% of the parent's width.
                    matchConstraintPercentWidth = 0.7f
                }
                fragmentBinding?.patientFrameMain?.requestLayout()
                // The flag is read when the delayed block runs, not when executeBack is called.
                if (mDeviceInformationViewModel != null &&
                    mDeviceInformationViewModel!!.mFromAcq == false
                ) {
                    fragmentBinding?.menu?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameDetails?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameMain?.visibility = View.VISIBLE
                }
            }, 500
        )
        // On return from acquisition the flag is cleared right away, so a repeated back press does
        // not schedule this reveal again. The views are shown after 1000 ms and the window is
        // redrawn.
        if(mDeviceInformationViewModel != null && mDeviceInformationViewModel!!.mFromAcq==true) {
            mDeviceInformationViewModel?.mFromAcq = false
            Handler().postDelayed(
                {
                    fragmentBinding?.menu?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameDetails?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameMain?.visibility = View.VISIBLE

                    activity?.window?.decorView?.invalidate()
                },1000
            )
        }
    }

    // Observe the SensorViewModel connection changes and update the sensors UI
    private fun bindViewModel() {
        mBluetoothViewModel = BluetoothViewModel.getInstance(requireActivity())

        mSensorViewModel = SensorViewModel.getInstance(requireActivity())
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so fragmentBinding is not touched after that.
        mSensorViewModel!!.connectionChangedDevice.observe(viewLifecycleOwner) { device: DotDevice ->
            val address = device.address
            // Only states 2 and 0 are handled; any other connection state leaves the UI unchanged.
            when (device.connectionState) {
                // connected
                2 -> {
                    // These are two independent ifs, not else-if, so if both addresses are equal
                    // both sensor slots update.
                    if (address == btAddress1) {
                        fragmentBinding?.device1Patient?.background = resources.getDrawable(R.drawable.sensor1con, context?.theme)
                        checkBothSenorConnectedAndChangeUI()
                        // In selection mode the state is drawn on the chosen kit's list row;
                        // otherwise it is drawn on the connected-kit icons.
                        if(isResearchForSelection){
                         // The cast requires a laid-out row at selectedKitPositionInAdapter. If
                         // none is found the holder is null and the cast throws.
                         val holder = fragmentBinding?.recyclerSensorSelectionPatient?.
                                 findViewHolderForLayoutPosition(selectedKitPositionInAdapter)
                        (holder as SensorsListAdapter.SensorsViewHolder).apply {
                            sensor1Active()
                            sensor1BatteryInactive()

                        }
                }else {
                            fragmentBinding?.sensor1KitConnected?.setImageDrawable(
                                resources.getDrawable(R.drawable.sensor1, context?.theme)
                            )
                        }

                    }
                    if (address == btAddress2) {
                        fragmentBinding?.device2Patient?.background = resources.getDrawable(R.drawable.sensor2con, context?.theme)
                        checkBothSenorConnectedAndChangeUI()
                        if (isResearchForSelection) {
                            val holder = fragmentBinding?.recyclerSensorSelectionPatient?.
                            findViewHolderForLayoutPosition(selectedKitPositionInAdapter)
                            (holder as SensorsListAdapter.SensorsViewHolder).apply {
                                sensor2Active()
                                sensor2BatteryInactive()

                            }
                        } else {
                            fragmentBinding?.sensor2kitConnected?.setImageDrawable(
                                resources.getDrawable(R.drawable.sensor2, context?.theme)
                            )
                        }
                    }
                }

                // disconnected
                0 -> {
                    if (address == btAddress1) {
                        fragmentBinding?.device1Patient?.background =
                            resources.getDrawable(R.drawable.sensor1dec,context?.theme)
                        if(isResearchForSelection){
                            val holder = fragmentBinding?.recyclerSensorSelectionPatient?.
                            findViewHolderForLayoutPosition(selectedKitPositionInAdapter)
                            (holder as SensorsListAdapter.SensorsViewHolder).apply {
                                sensor1Inactive()
                            }
                        }
                        else {
                            fragmentBinding?.sensor1KitConnected?.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.sensor1d,context?.theme
                                )
                            )
                            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.battery_empty,context?.theme)
                            )
                        }
                        // The sensor list is refreshed after each single disconnect, not only
                        // after both sensors are gone.
                        checkSensorListAndUpdateUI()
                        if(isDisconnectionFromLogOut) {
                            // During logout, losing sensor 1 triggers a disconnect of sensor 2 if
                            // it is still connected (state 2). This chains the logout shutdown.
                            // The address comes from the view model rather than btAddress2, and
                            // the !! throws if it is null.
                            if(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.connectionState == 2) {
                                Log.d("stoSensor", " il 1 " + mSensorViewModel?.btAddress2!!)
                                mSensorViewModel?.disconnectSensor(mSensorViewModel?.btAddress2!!)
                            }
                        }
                    }
                    if (address == btAddress2) {
                        fragmentBinding?.device2Patient?.background =
                            resources.getDrawable(R.drawable.sensor2dec, context?.theme)
                        checkSensorListAndUpdateUI()
                        if (isResearchForSelection) {
                            val holder = fragmentBinding?.recyclerSensorSelectionPatient?.
                            findViewHolderForLayoutPosition(selectedKitPositionInAdapter)
                            (holder as SensorsListAdapter.SensorsViewHolder).apply {
                                sensor2Inactive()
                            }
                        } else {
                            fragmentBinding?.sensor2kitConnected?.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.sensor2d, context?.theme
                                )
                            )
                            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.battery_empty,context?.theme)
                            )
                        }
                        if(isDisconnectionFromLogOut) {
                            // The mirror of the logout chain. Losing sensor 2 disconnects sensor 1
                            // if it is still connected, so whichever sensor drops first brings
                            // down the other.
                            if(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.connectionState
                                == 2) {
                                Log.d("stoSensor", " il 2 " + mSensorViewModel?.btAddress1)
                                mSensorViewModel?.disconnectSensor(mSensorViewModel?.btAddress1!!)
                            }
                    }
            }

                }
            }

    }
    }

}
