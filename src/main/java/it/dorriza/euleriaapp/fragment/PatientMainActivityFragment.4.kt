package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.Settings
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.NetworkConnectivityObserver
import it.dorriza.euleriaapp.view.DataSynchronization
import it.dorriza.euleriaapp.view.DisconnectingDialog
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch

/**
 * Patient home screen that selects a sensor kit, scans for Xsens DOT devices, applies saved
 * settings and collects the privacy consent.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var connectivityObserver: NetworkConnectivityObserver? = null
    var dataSynchronization: DataSynchronization? = null
    private var diconnectingDialog: DisconnectingDialog? = null
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    var internetConnectionDialog: InternetConnectionDialog? = null
    private var listFromDB: List<ProductSensor>? = null
    private var logoutDialog: LogoutDialog? = null
    private var mBluetoothViewModel: BluetoothViewModel? = null
    private var mDataViewModel: DataViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    var mExerciseInformation: ExerciseDetailViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    var mUserInformation: UserDetailListViewModel? = null
    private var toolAssociatedDialog: ToolAssociatedDialog? = null
    private var toolAssociatedNotPresent: ToolAssociatedNotInSequenceDialog? = null
    private lateinit var mutableSet: MutableSet<String>
    private lateinit var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, List<Boolean>>>
    private lateinit var timeoutResearchDevices: Handler
    private val timeoutResearchDevicesRunnable: Runnable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the lifecycleOwner to allow observing LiveData objects
        binding.lifecycleOwner = viewLifecycleOwner
        // Set the patient_main_activity Fragment to be operated in the layout
        binding.patientManinActivityFragment = this


        // ************ SET THE STYLED KIT SELECTION MESSAGE *********************//
        val text =
            resources.getString(R.string.kitSelectionPopUpMsg6)
        val styledText14 = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = styledText14

        // Start the function to set the graphic of the buttons of the menu at the first startup of the Activity
        manageButtonMenu(binding.homeButton.id)


        dataSynchronization = DataSynchronization(requireContext())


        // Initialize ViewModel
        bindViewModel()
        logoutDialog = LogoutDialog(requireContext(), this)
        internetConnectionDialog = InternetConnectionDialog(requireContext(), this)
        toolAssociatedDialog = ToolAssociatedDialog(requireContext(), this)
        toolAssociatedNotPresent = ToolAssociatedNotInSequenceDialog(requireContext(), this)
        // Show or hide the modules
        setModulesVisibility()

        // Init the Xsens DOT SDK
        initXsensDotSdk()


        //****************************************************************************//
        //*******                   BLUETOOTH CHECK STATUS                    ********//
        //****************************************************************************//

        // Check Bluetooth and Bluetooth Permission
        if (checkBluetoothAndPermission()) {

            // Handler managing time out when scanning for devices
            timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable, 3000)
        }


        mDeviceInformationViewModel =
            ViewModelProvider(this.requireActivity()).get(DeviceInformationViewModel::class.java)


        mSensorViewModel = activity?.let { SensorViewModel.getInstance(it) }

        mBluetoothViewModel = activity?.let { BluetoothViewModel.getInstance(it) }
        // ViewModel that stores the measured data
        mDataViewModel = ViewModelProvider(requireActivity()).get(DataViewModel::class.java)

        mUserInformation =
            ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        // ViewModel that stores the list of exercises which the user has to do
        mExerciseInformation = ViewModelProvider(requireActivity()).get(ExerciseDetailViewModel::class.java)
        // Read the kit already selected and saved into the DB


        lifecycleScope.launch { // SCOPO: impostare il valore di loginCode in base al loginCode salvato nel Network VM e farlo salvare nel UserDetailsViewModel


            // Store the loginCode in the User Detail View Model
            mUserInformation?.patientLoginCode = ntVW.getLoginCode()
            Log.d("loginCOde", mUserInformation?.patientLoginCode.toString())
            val settingsFields = settingsVM.readAllSettings()
            // On the first run the settings table is empty, so one default Settings row is stored.
            // The observers below read row 1.
            if (settingsFields.size == 0) { //If there is nothing to read, create a standard Settings item with the default values
                settingsVM.insertSettingField(Settings())
            }
            listFromDB =
                productSensorVM.getAllProductSensorBt()


            // Each saved kit adds both of its Bluetooth addresses. A kit with a null address
            // throws here and stops the rest of this block.
            for (x in listFromDB!!) {//populate the list
                mDeviceInformationViewModel?.listOfAddress?.add(x.bt_address_1!!)
                mDeviceInformationViewModel?.listOfAddress?.add(x.bt_address_2!!)
            }


            // Emptied on every run. The scan observer only restarts the animation when this set
            // holds entries again.
            mutableSet.clear()

            // With no saved kits the map is left as it was rather than rebuilt.
            if (listFromDB!!.size >= 1){//if there are sensor already paired
                mapOfKnownKits.clear()
                mapOfKnownKits = this@PatientMainActivityFragment.createKitMap(listFromDB!!)
                Log.d("provaRicerca", mapOfKnownKits.toString())
            }

        }

        mUserInformation?.userID = ntVW.getIdClient()


        // Instantiate the disconnect dialog
        diconnectingDialog = DisconnectingDialog(requireContext())


        // The user is logged as patient
        mUserInformation?.loggedAsProfessional = false


        //************** Setting initial values for mDeviceInformationViewModel *************//



        settingsVM.getBackgroundMusicStatus(1).observe(viewLifecycleOwner) {
            // Until a stored value exists, music defaults to on, compensations to on and the
            // volume to 0.1.
            mDeviceInformationViewModel?.musicStatus = it ?: true
        }
        settingsVM.getCompensationsStatus(1).observe(viewLifecycleOwner) {
            mDeviceInformationViewModel?.compensationStatus = it ?: true
        }
        settingsVM.getTheMusicVolume(1).observe(viewLifecycleOwner) {
            mDeviceInformationViewModel?.musicVolume = it ?: 0.1f
        }

        lsVM.getLoginSession(ntVW.getIdClient()).observe(viewLifecycleOwner) {
            if (it != null) {
                lsVM.logSession = it
            }
        }


        // Reads the connection state once, before the observers are attached. The privacy and
        // consent logic below depends on this flag.
        ntVW.setIsConnectionOnFlag(ntVW.hasNetworkConnection())

        connectivityObserver = NetworkConnectivityObserver(requireContext())

        setObservers()


        mDeviceInformationViewModel?.listOfScannedDevices?.observe(viewLifecycleOwner) { discoveredKits ->
            if (discoveredKits.size > 0) {


                if (discoveredKits != null) {
                    //if atleast one sensor are found
                    if (discoveredKits.size > 0) {
                        // The first non-empty scan result cancels the timeout, so its runnable
                        // does not fire after devices have appeared.
                        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                        if (mutableSet.isNotEmpty()) {
                            animateResearchingTextView()
                        }

                    }
                }

            }
        }
        // The mask and kit selection panel start visible, so a kit is picked before anything else.
        fragmentBinding?.layoutMaskPatient?.visibility = View.VISIBLE
        fragmentBinding?.layoutKitSelectionPatient?.visibility = View.VISIBLE
        //define a recycler view with horizontal orientation for rental tool selection
        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        fragmentBinding?.recyclerSensorSelectionPatient?.layoutManager = linearLayoutManager
        fragmentBinding?.recyclerSensorSelectionPatient?.adapter = hardwareAdapterForSelection
        //define a recycler view with horizontal orientation for rental tool switching
        var linearLayoutManager2 = LinearLayoutManager(context)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        fragmentBinding?.recyclerSensorChangeSelectionPatient?.layoutManager = linearLayoutManager2
        fragmentBinding?.recyclerSensorChangeSelectionPatient?.adapter = hardwareAdapterForChange


        this.setTHeButtonsClickListeners()

        this.animateResearchingTextView()
        this.setTheDifferentHardwareAdaptersClickListeners()
        ntVW.privacyResponseResponse.observe(viewLifecycleOwner,){
            when(it){
                is Resource.Loading -> {
                    // LOADING
                }
                is Resource.Success -> {
                    it.data?.let {
                        fragmentBinding?.bodyPrivacy?.text = it.body
                    }
                    // Privacy text only counts as shown when the device is online. Otherwise the
                    // text and checkbox stay hidden and dialog 2 is shown, the same as on failure.
                    if(ntVW.getIsConnectionOnFlag()){
                        fragmentBinding?.privacyScrollView?.visibility = View.VISIBLE
                        fragmentBinding?.checkBoxConsent1?.visibility = View.VISIBLE
                        fragmentBinding?.progressIndicator?.visibility = View.GONE
                    }else{
                        fragmentBinding?.privacyScrollView?.visibility = View.GONE
                        fragmentBinding?.checkBoxConsent1?.visibility = View.GONE
                        dialogManage(2,true)

                    }
                }
                is Resource.Failure -> {
                    // MANAGMENT FAILURE
                    fragmentBinding?.privacyScrollView?.visibility = View.GONE
                    fragmentBinding?.checkBoxConsent1?.visibility = View.GONE
                    dialogManage(2,true)
                }
            }
        }
        fragmentBinding?.privacyScrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // Check if the user has scrolled to the bottom
            if ((scrollY >= (fragmentBinding!!.contentContainer1.measuredHeight - fragmentBinding?.privacyScrollView!!.height) || ntVW.getIsConnectionOnFlag()) && !this.ntVW.getLoginSession().LoginOn) {
                fragmentBinding?.checkBoxConsent1?.isEnabled = true
            }

        }

        fragmentBinding?.checkBoxConsent1?.setOnCheckedChangeListener{ _, isChecked ->
            val ls = ntVW.getLoginSession()
            // Online, a session with id 0 has not been stored yet. It is given id 1 and inserted,
            // while any other id is updated in place.
            if (ntVW.getIsConnectionOnFlag()){//upload cloud
                ls.privacy = isChecked

                if (ls.id != 0){ //loginSession is already in db
                    lsVM.updateLoginSession(ls,requireContext())
                }
                else{ //loginSession is not in db yet
                    ls.id = 1
                    lsVM.addLoginSession(ls)
                }
            }
            else{
                // Offline, the session is always updated, whatever its id.
                ls.privacy = isChecked
                lsVM.updateLoginSession(ls, requireContext())
            }
        }

        fragmentBinding?.exitPolicyConsent?.setOnClickListener(this)
        fragmentBinding?.confirmPolicyConsentActive?.setOnClickListener(this)

    }


}
