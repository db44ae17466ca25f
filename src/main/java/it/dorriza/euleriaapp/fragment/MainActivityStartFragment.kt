/*
 * Runs the professional's start screen: menu calls navigate the nested NavController, and a kit
 * flow connects the sensors that evaluations use. onViewCreated wires the view models, the nested
 * host, the kit list and the buttons. loadKnownKits then fills listFromDB from the server or the
 * ProductSensor table and, when no kit is connected, starts a Bluetooth research. onDotScanned
 * lists known kits whose two sensors were heard; confirming one stores its addresses in
 * SensorViewModel and connects them, and connection events update the side panel. onViewCreated
 * must run before any menu call, because it sets mainNavController.
 */
package it.dorriza.euleriaapp.fragment

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.RombergPreferencesTable
import it.dorriza.euleriaapp.databinding.FragmentMainActivityStartBinding
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.Constants
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch

/**
 * Start screen of the professional: the menu (users, exercises, sequences, evaluation, settings)
 * and, in frame_main, a nested NavHost (mainStartNavFragment) whose graph holds the menu destinations and the Romberg
 * screens. The Romberg screens reach this fragment as their grandparent. Its kit panel connects the
 * kit the evaluations stream from (SensorViewModel's btAddress1 and btAddress2), and its side panel
 * shows that kit.
 */
class MainActivityStartFragment : Fragment(), DotScannerCallback, SensorClickInterface, ScanClickInterface, View.OnClickListener {

    private val TAG = MainActivityStartFragment::class.java.simpleName

    var fragmentBinding: FragmentMainActivityStartBinding? = null
    /**
     * Throws while there is no view. Callbacks that can run without one, such as the scan timeout
     * and onDotScanned, go through fragmentBinding instead.
     */
    val binding: FragmentMainActivityStartBinding
        get() = fragmentBinding!!

    /**
     * Set in onViewCreated; a menu call before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mainNavController: NavController

    /**
     * The evaluation, user and device view models come from the activity's store in onViewCreated,
     * so they are shared with the activity's other fragments.
     */
    private var mEvaluationDetailVM: EvaluationsDetailsViewModel? = null
    private var mUserInformation: UserDetailListViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null

    /**
     * Activity-scoped: it holds the professional's login session.
     */
    private val ntVW: NetworkViewModel by activityViewModels {
        // The factory runs only when the activity holds no NetworkViewModel yet, and the
        // application must be a GymApplication.
        NetworkViewModelProvider(activity?.application as GymApplication, NetworkRepository())
    }

    /**
     * Built on first access and kept for the fragment's whole life, across view recreations.
     */
    private val hardwareAdapterForSelection: SensorsListAdapter by lazy { SensorsListAdapter(this, this, Constants.SELECTION) }
    /**
     * Created on the first research and reused by later ones.
     */
    private var mXsDotScanner: DotScanner? = null
    // The kits of the ProductSensor table, the sensors the research has heard and the chosen kit
    private var listFromDB: List<ProductSensor> = listOf()
    /**
     * A set, so an address heard again is detected by add returning false.
     */
    private val foundAddresses = mutableSetOf<String>()
    /**
     * Set by a row click and read when the active use button is pressed.
     */
    private var selectedKit: ProductSensor? = null

    /**
     * Bound to the main looper, so the timeout runs on the UI thread, where views may change.
     */
    private val timeoutScan = Handler(Looper.getMainLooper())
    // The research stops after 10 s; "none found" shows when no known kit was in range
    private val timeoutResearchRunnable = Runnable {
        mXsDotScanner?.stopScan()
        // Kits already listed stay on screen; only an empty list swaps the searching message for
        // the none-found one.
        if (hardwareAdapterForSelection.itemCount == 0) fragmentBinding?.apply {
            textViewReserching.visibility = View.GONE
            textViewNoKitFound.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentMainActivityStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData used by the layout then follows the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout as mainActivityStartFragment.
        binding.mainActivityStartFragment = this

        mEvaluationDetailVM = ViewModelProvider(requireActivity()).get(EvaluationsDetailsViewModel::class.java)
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        // The user is logged as professional
        mUserInformation?.loggedAsProfessional = true

        // The nested host (mainStartNavFragment in frame_main) is made primary, so back presses
        // reach its screens
        val navHost = childFragmentManager.findFragmentById(R.id.mainStartNavFragment) as NavHostFragment
        // commitNow applies the change at once, before the next line reads the controller.
        childFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost).commitNow()
        // This is the nested host's controller, so menu destinations open in the nested graph and
        // not in the graph that holds this fragment.
        mainNavController = navHost.navController

        mSensorViewModel = SensorViewModel.getInstance(requireActivity())
        mDeviceInformationViewModel = ViewModelProvider(requireActivity()).get(DeviceInformationViewModel::class.java)
        binding.recyclerSensorSelection.adapter = hardwareAdapterForSelection
        // A row click remembers the kit and swaps the inactive use button for the active one, so a
        // kit must be chosen before it can be confirmed. notifyDataSetChanged redraws every row
        // with the new selection.
        hardwareAdapterForSelection.setItemClickListener { kit, _, position ->
            hardwareAdapterForSelection.updateSelectionList(position, true)
            hardwareAdapterForSelection.notifyDataSetChanged()
            selectedKit = kit
            binding.useKitButton.visibility = View.GONE
            binding.useKitButtonActive.visibility = View.VISIBLE
        }
        // All these buttons share onClick, which tells them apart by view id.
        for (button in listOf(binding.useKitButtonActive, binding.refreshButton, binding.continueWithoutKitButton,
                binding.riconnectionButtonKitProblemActive, binding.changeKitButtonKitProblemActive,
                binding.changeKitButtonInExerciseActive, binding.saveAndExitKitButton)) {
            button.setOnClickListener(this)
        }
        // Observed on the view's lifecycle, so no connection event touches the panel after
        // onDestroyView.
        mSensorViewModel!!.connectionChangedDevice.observe(viewLifecycleOwner) { device -> onSensorConnectionChanged(device) }
        // Runs last, after the adapter and connection observer are in place, because its answer
        // may open the kit panel.
        loadKnownKits()
    }

    /**
     * The known kits: the product's kits are asked of the server and kept in the ProductSensor
     * table (the stored ones stay when it does not answer); with no kit connected the kit panel
     * opens.
     */
    private fun loadKnownKits() {
        val productSensorDao = (activity?.application as GymApplication).database.productSensorDao()
        // Observed before the request is sent at the end of this method. Loading is skipped, and
        // any other answer without sets_list leaves the table as it was.
        ntVW.theDorrizaKitsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) return@observe
            // The table work runs in a coroutine of the view's lifecycle and is cancelled if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // Clearing first makes the table hold exactly the server's list. An empty list
                // empties it, and then no kit can be listed.
                response.data?.sets_list?.let { sets ->
                    productSensorDao.clearProductSensorTable()
                    // The set number is stored as text.
                    productSensorDao.insertProductSensorsInTable(sets.map {
                        ProductSensor(bt_address_1 = it.bt_address_1, bt_address_2 = it.bt_address_2,
                            id_device = it.sensor_kit, label = it.label, set = it.set.toString())
                    })
                }
                // Read back in every case, so listFromDB holds the stored kits even when the
                // server gave none.
                listFromDB = productSensorDao.getAllProductSensorBt()
                // A null view model counts as not connected.
                if (mSensorViewModel?.checkConnection() != true) openKitSelection()
            }
        }
        // The answer arrives at the observer above.
        ntVW.getTheDorrizaKitsVM(ntVW.getLoginSession(), Constants.PRODUCT_CODE)
    }

    /** Opens the kit panel over the screen and looks for the known kits in range. */
    private fun openKitSelection() {
        binding.layoutMask.visibility = View.VISIBLE
        binding.layaoutKitSelection.visibility = View.VISIBLE
        researchDevices()
    }

    /** Lists the known kits found in range: "none found" when none is heard within 10 s. */
    private fun researchDevices() {
        // Each research starts with nothing heard, so only kits in range now get listed.
        foundAddresses.clear()
        hardwareAdapterForSelection.clearAll()
        binding.textViewReserching.visibility = View.VISIBLE
        binding.textViewNoKitFound.visibility = View.GONE
        binding.useKitButton.visibility = View.VISIBLE
        binding.useKitButtonActive.visibility = View.GONE
        if (mXsDotScanner == null) {
            mXsDotScanner = DotScanner(requireContext(), this)
        }
        mXsDotScanner?.setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        mXsDotScanner?.startScan()
        // Removing first makes Refresh restart the 10 s window instead of adding a second timeout.
        timeoutScan.removeCallbacks(timeoutResearchRunnable)
        timeoutScan.postDelayed(timeoutResearchRunnable, 10000)
    }

    private fun stopResearch() {
        mXsDotScanner?.stopScan()
        timeoutScan.removeCallbacks(timeoutResearchRunnable)
    }

    /** A known kit is listed once the research has heard both its sensors. */
    override fun onDotScanned(device: BluetoothDevice?, rssi: Int) {
        // Repeated advertisements from an address already heard stop here.
        if (device == null || !foundAddresses.add(device.address)) return
        // Both addresses must have been heard. For a kit with sensors A and B, hearing A lists
        // nothing, and hearing B then lists the kit.
        val foundKits = listFromDB.filter { it.bt_address_1 in foundAddresses && it.bt_address_2 in foundAddresses }
        // An unchanged count leaves the list and its selection alone.
        if (foundKits.size == hardwareAdapterForSelection.itemCount) return
        fragmentBinding?.textViewReserching?.visibility = View.GONE
        hardwareAdapterForSelection.updateList(foundKits)
        // One false per kit, so every row starts unselected after each update.
        hardwareAdapterForSelection.setSelectionList(ArrayList(foundKits.map { false }))
    }

    /** The chosen kit replaces the previous one: its two sensors are connected. */
    private fun onClickKitConfirmed(kit: ProductSensor) {
        stopResearch()
        binding.useKitButtonActive.visibility = View.GONE
        // The previous kit's sensors are dropped before the new addresses are stored.
        mSensorViewModel?.disconnectAllSensors()
        // Stored before connecting, because connectKitSensors and onSensorConnectionChanged both
        // read these addresses.
        mSensorViewModel?.btAddress1 = kit.bt_address_1
        mSensorViewModel?.btAddress2 = kit.bt_address_2
        // Set before any connection event, since checkBothSensorsConnectedAndChangeUI reads its
        // label.
        mDeviceInformationViewModel?.setConnectedDevice(kit)
        connectKitSensors()
    }

    /** Connects the sensors of the kit (btAddress1, btAddress2) that are not connected. */
    private fun connectKitSensors() {
        val bluetoothAdapter = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Both addresses must be set, as onClickKitConfirmed does, or !! throws
        // NullPointerException.
        for (address in listOf(mSensorViewModel?.btAddress1!!, mSensorViewModel?.btAddress2!!)) {
            // Only sensors that are not connected get connected again, so a retry leaves a working
            // sensor alone. A sensor the view model does not know counts as not connected.
            if (mSensorViewModel?.getSensor(address)?.connectionState != DotDevice.CONN_STATE_CONNECTED) {
                mSensorViewModel?.connectSensor(requireContext(), bluetoothAdapter.getRemoteDevice(address))
            }
        }
    }

    /** A kit sensor's state in the side panel; once both are connected the kit is in use. */
    private fun onSensorConnectionChanged(device: DotDevice) {
        val connected = device.connectionState == DotDevice.CONN_STATE_CONNECTED
        // A device that matches neither kit address changes no icon.
        when (device.address) {
            mSensorViewModel?.btAddress1 -> binding.device1.setBackgroundResource(if (connected) R.drawable.sensor1con else R.drawable.sensor1dec)
            mSensorViewModel?.btAddress2 -> binding.device2.setBackgroundResource(if (connected) R.drawable.sensor2con else R.drawable.sensor2dec)
        }
        // Only a connection, never a loss, can close the panels, and only once the view model
        // reports the kit connected.
        if (connected && mSensorViewModel!!.checkConnection()) checkBothSensorsConnectedAndChangeUI()
    }

    /**
     * The kit and problem panels close, the side panel shows the kit's name (the string and outline
     * drawable its label names) and the Romberg preferences are told that the kit is connected again.
     */
    private fun checkBothSensorsConnectedAndChangeUI() {
        // connectedDevice must already be set, as onClickKitConfirmed does.
        val label = mDeviceInformationViewModel?.connectedDevice!!.label
        val packageName = requireContext().packageName
        binding.kitNameLayout.visibility = View.GONE
        binding.kitNameLayoutActive.visibility = View.VISIBLE
        // The label names resources by convention: label kit1 needs the drawable
        // outline_text_box_kit1 and the string kit1. getIdentifier gives 0 when a resource is
        // missing, which clears the background or makes getString throw.
        binding.kitNameLayoutActive.setBackgroundResource(resources.getIdentifier("outline_text_box_$label", "drawable", packageName))
        binding.kitNameTextView.text = getString(resources.getIdentifier(label, "string", packageName))
        binding.layaoutKitSelection.visibility = View.GONE
        binding.layoutSensorConnectionProblem.visibility = View.GONE
        binding.layoutMask.visibility = View.GONE
        mUserInformation?.getSensorReconnected()?.value = true
    }

    /** The buttons of the kit panel and of the kit-connection-problem panel. */
    override fun onClick(v: View?) {
        // Logs the button's resource entry name, or null for a null view.
        KotlinLogger.logInfo("$TAG the button ${v?.let { resources.getResourceEntryName(it.id) }} was pressed")
        when (v?.id) {
            // Only the row click listener shows the active use button, and it sets selectedKit
            // first.
            R.id.useKitButtonActive -> onClickKitConfirmed(selectedKit!!)
            R.id.refreshButton -> researchDevices()
            // Closes the panel without connecting anything, so the menu can be used with no kit.
            R.id.continueWithoutKitButton -> {
                stopResearch()
                binding.layaoutKitSelection.visibility = View.GONE
                binding.layoutMask.visibility = View.GONE
            }
            // Retries the current kit's sensors without starting a new research.
            R.id.riconnectionButtonKitProblemActive -> connectKitSensors()
            // Both change-kit buttons close the problem panel and start a new research in the kit
            // panel.
            R.id.changeKitButtonKitProblemActive, R.id.changeKitButtonInExerciseActive -> {
                binding.layoutSensorConnectionProblem.visibility = View.GONE
                openKitSelection()
            }
            R.id.saveAndExitKitButton -> {
                // Only raises saveTheExerciseAndExit for its observers and then closes the panel.
                mUserInformation?.saveTheExerciseAndExit?.value = true
                binding.layoutSensorConnectionProblem.visibility = View.GONE
                binding.layoutMask.visibility = View.GONE
            }
        }
    }

    /**
     * Required by the listener interfaces; nothing happens here.
     */
    override fun onSensorClick(v: View?, position: Int) {}
    override fun onScanTriggered(isSelected: Boolean) {}

    fun goToUserFragment() {
        KotlinLogger.logInfo("$TAG the menu button to go to the users was pressed")
        mainNavController.navigate(R.id.userFragment)
    }

    fun goToExerciseFragment() {
        KotlinLogger.logInfo("$TAG the menu button to go to the exercises was pressed")
        mainNavController.navigate(R.id.exerciseFragment)
    }

    fun goToSequences() {
        KotlinLogger.logInfo("$TAG the menu button to go to the sequences was pressed")
        mainNavController.navigate(R.id.sequencesFragment)
    }

    /**
     * Opens the Romberg preferences once the saved preferences are loaded; preference row 1 is
     * written with the default values when the table is still empty.
     */
    fun goToEvaluationFragment() {
        KotlinLogger.logInfo("$TAG the menu button to go to the evaluation was pressed")
        val rombergPreferencesDao = (activity?.application as GymApplication).database.rombergPreferencesDao()
        // The DAO work runs in a coroutine of the view's lifecycle; if the view goes first,
        // nothing opens.
        viewLifecycleOwner.lifecycleScope.launch {
            var preferences = rombergPreferencesDao.getAllThePreferences()
            if (preferences.isEmpty()) {
                rombergPreferencesDao.insertPreference(RombergPreferencesTable(1, "left", 30, 0, false, null))
                // Read again, so the list holds the row as the table stores it.
                preferences = rombergPreferencesDao.getAllThePreferences()
            }
            // Both values are set before navigating, so the preferences screen finds them when it
            // opens.
            mEvaluationDetailVM?.listOfRombergPreferences = preferences
            mEvaluationDetailVM?.balanceEvaluation = EvaluationsDetailsViewModel.BalanceEvaluation(
                ROMBERG_EVALUATION_ID, ROMBERG_EVALUATION_CODE, ROMBERG_LIMIT_ANGLE, false)
            mainNavController.navigate(R.id.rombergPreferencesFragment)
        }
    }

    fun goToSettingsFragment() {
        KotlinLogger.logInfo("$TAG the menu button to go to the settings was pressed")
        mainNavController.navigate(R.id.settingsTabletAssociation)
    }

    /**
     * Called by the Romberg preferences once the evaluations are queued: loads the queue and opens
     * the calibration of its first entry.
     */
    fun runRombergEvaluation() {
        KotlinLogger.logInfo("$TAG the Romberg evaluation starts")
        val balanceEvaluationQueueDao = (activity?.application as GymApplication).database.balanceEvaluationQueueDao()
        viewLifecycleOwner.lifecycleScope.launch {
            // The queue is loaded before navigating, so the calibration screen reads it already
            // filled.
            mEvaluationDetailVM?.evaluationsBalanceInQueue = balanceEvaluationQueueDao.getAllTheEvaluationsInQueue()
            mainNavController.navigate(R.id.rombergEvaluationCalibrationFragment)
        }
    }

    /**
     * Shows the kit-connection-problem panel over the screen; the buttons of an interrupted
     * exercise (change kit, save and exit) only when the problem came during one.
     */
    fun showKitConnectionProblem(isKitProblemFromExercise: Boolean) {
        // Does nothing while there is no view. During an exercise, the in-exercise change and
        // save-and-exit buttons show and the plain change button hides; otherwise the reverse.
        fragmentBinding?.apply {
            if (isKitProblemFromExercise) {
                changeKitButtonInExerciseActive.visibility = View.VISIBLE
                saveAndExitKitButton.visibility = View.VISIBLE
                changeKitButtonKitProblemActive.visibility = View.GONE
            } else {
                changeKitButtonKitProblemActive.visibility = View.VISIBLE
                saveAndExitKitButton.visibility = View.GONE
                changeKitButtonInExerciseActive.visibility = View.GONE
            }
            // Earlier success and failure messages are hidden, so only the problem message shows.
            textViewConnectionDone.visibility = View.GONE
            kitConnectionFailedMessage.visibility = View.GONE
            kitConnectionProblemMessage1.text = resources.getString(R.string.romberg_kit_problem_message)
            kitConnectionProblemMessage1.visibility = View.VISIBLE
            layoutSensorConnectionProblem.visibility = View.VISIBLE
            layoutMask.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the evaluation screens for the Romberg preferences, opened anew as the menu's
     * evaluation button opens them: the queue cleared and the saved preference read again.
     */
    fun executeBackFromEvaluations() {
        KotlinLogger.logInfo("$TAG back from the evaluations")
        // inclusive true removes the preferences screen and everything above it. If that screen is
        // not on the back stack nothing is removed, and a new one still opens.
        mainNavController.popBackStack(R.id.rombergPreferencesFragment, true)
        goToEvaluationFragment()
    }

    /**
     * False when there is no current destination.
     */
    fun isOnRombergCalibrationOrResults() = mainNavController.currentDestination?.id in
            listOf(R.id.rombergEvaluationCalibrationFragment, R.id.rombergEvaluationResultsFragment)

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the scan and its pending timeout, so neither outlives the view.
        stopResearch()
        // binding throws from here until the next onCreateView.
        fragmentBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mEvaluationDetailVM = null
        mUserInformation = null
    }

    companion object {
        // The Romberg entry of the balance evaluations
        const val ROMBERG_EVALUATION_ID = 1
        const val ROMBERG_EVALUATION_CODE = "bal_romberg"
        const val ROMBERG_LIMIT_ANGLE = 10
    }
}
