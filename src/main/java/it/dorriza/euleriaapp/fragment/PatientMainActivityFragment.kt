package it.dorriza.euleriaapp.fragment

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.MyApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.HardwareAdapter
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.FailedResults
import it.dorriza.euleriaapp.data.FailedSequences
import it.dorriza.euleriaapp.data.ParameterValues
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.data.Sequences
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
import it.dorriza.euleriaapp.viewmodels.*
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.ExerciseDetailViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel

class PatientMainActivityFragment : Fragment() , DotScannerCallback , View.OnClickListener, SensorClickInterface, ScanClickInterface , BatteryChangedInterface , DotDeviceCallback , DotMeasurementCallback  , LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface, ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {


    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    /**
     * Fragment-scoped ViewModels are created on first access, which calls requireActivity(). They
     * must not be read before the fragment is attached.
     */
    private val ntVW: NotesViewModel by viewModels {
        NotesViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private var mXsDotScanner: DotScanner? = null
    private var mXsDotScannerResearch: DotScanner? = null
    private val resultsViewModel: ResultViewModel by activityViewModels()
    /**
     * Activity-scoped, so other fragments of the same activity get this same instance and its
     * state survives this fragment being replaced.
     */
    private val mListaEsViewModel : ListEsViewModel by activityViewModels {
        ListEsViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    /**
     * This ViewModel is scoped to the patientDetailsFragment navigation graph. Fragments in that
     * graph share one instance, and it lives as long as the graph stays on the back stack. It is
     * read lazily, and the graph must be on the back stack at that moment or the lookup fails.
     */
    private val lsVM by navGraphViewModels<ListSequenceViewModel>(R.id.patientDetailsFragment) {
        ListSequenceViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    var mUserInformation: UserDetailListViewModel? = null
    var mExerciseInformation: ExerciseDetailViewModel? = null
    private var mDataViewModel : DataViewModel? = null
    private val exerciseVM : ExercisesViewModel by activityViewModels {
        ExercisesViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val sequencesVM : SequencesViewModel by viewModels {
        SequencesViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val resultVM : ResultsVM by viewModels {
        ResultViewMViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val failedResultsVM : FailedResultsVM by viewModels {
        FailedResultsViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val failedSequencesVM : FailedSequencesVM by viewModels {
        FailedSequencesViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val settingsVM : SettingsViewModel by viewModels {
        SettingsViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val productSensorVM : ProductSensorViewModel  by viewModels(factoryProducer = {
        ProductSensorViewModelFactory((requireActivity().application as MyApplication).repository)
    })
    private  val gymProductMapVM : GymProductMapViewModel by viewModels {
        GymProductMapViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val  savedSequenceVM: SavedSequencesViewModel by viewModels {
        SavedSequenceViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val sequenceExercisesVm: SequenceExerciseViewModel by viewModels {
        SequenceExerciseViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val personalSequenceVM : PersonalSequenceExerciseVM by viewModels {
        PersonalSquenceViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val personalExercisesVm : PersonalExerciseViewModel by viewModels {
        PersonalExerciseViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val esJoinVM: ExercisesJoinViewModel by viewModels {
        ExercisesJoinViewModelFactoryViewModelFactory((requireActivity().application as MyApplication).repository)
    }
    private val userVM : UserDetailsViewModel by viewModels{
        UserDetailsViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    /**
     * Starts false and records whether a kit problem was raised from an exercise.
     */
    private var hasKitProblemComeFromExercise = false

    var dataSynchronization : DataSynchronization? = null

    private var patientMenuController: NavController? = null
    private var patientDetailController: NavController? = null

    private var moveAnimation: Animation? = null

    var contListOfPendingResut = 0
    private var contListOfNonPendingResut = 0
    private var contListOfFailedResults = 0
    private var contListOfFailedSequences = 0
    var listOfPendingResultsToSend: List<Results>? = null
    private var listOfFailedResults: List<FailedResults>? = null
    private var listOfFailedSequences: List<FailedSequences>? = null
    var sequenceId = 0
    var contListOfPendingSequences = 0
    var pendingSequencesToSend: List<Sequences>? = null
    var isPendingSequence = false
    private var listOfResultsToSendForNonPendingSequence: List<Results>? = null
    private var sequenceToSend : Sequences? = null
    private var mDialog: AlertDialog? = null
    private var wasInternetOffline = false
    var internetConnectionDialog: InternetConnectionDialog? = null

    private var diconnectingDialog: DisconnectingDialog? = null
    private var numOfKits: Int = 0
    private var selectedKit : ProductSensor? = null
    private var listFromDB: List<ProductSensor>? = null

    private var toolAssociatedNotPresent: ToolAssociatedNotInSequenceDialog? = null
    private var toolAssociatedDialog: ToolAssociatedDialog? = null
    var myAssociatedTool: String? = null

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    var emptylist : ArrayList<ParameterValues>? = null
    private var logoutDialog: LogoutDialog? = null

    var isThisTheFirstTimeGettingTheExerciseHystory = false

    /**
     * Counts devices still connected and starts at zero.
     */
    private var numDevicesStillConnected = 0

    private var connectivityObserver : NetworkConnectivityObserver? = null

    private var numDevices = 0

    private var mBluetoothViewModel: BluetoothViewModel? = null

    private var mSensorViewModel: SensorViewModel? = null

    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null

    private var btAddress1: String? = null

    private var btAddress2: String? = null

    private var xsens1Device: BluetoothDevice? = null

    private var xsens2Device: BluetoothDevice? = null

    private var isToolPresent = false

    private var isDisconnectionFromLogOut = false

    private var isConnectiongToKit = false

    private var thereWasAKitConnectionProblem = false

    /**
     * The request codes are distinct so each permission, Bluetooth or intent result can be told
     * apart when it comes back.
     */
    private val REQUEST_ENABLE_BLUETOOTH = 1

    private val REQUEST_PERMISSION_LOCATION = 2

    private val REQUEST_ENABLE_INTENT = 3

    private val MY_PERMISSIONS_REQUEST = 6

    /**If device is older than 29 android version , the GPS must be turned on to scan for devicea
     */
    private val needsGPS: Boolean
        /**
         * True only on API 28 and below, since Q is API 29.
         */
        private get() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return true
            }
            return false
        }

    var showTheToast = false

    private var device_list: ArrayList<BluetoothDevice>? = null

    private var isResearchForSelection = false

    private var isResearchScan = false

    private var foundAddressesForConnection: List<String>? = null

    private var timeoutScan: Handler? =  null

    private var timeoutScan2: Handler? =  null

    private var timeoutScan3: Handler? =  null

    private var timeoutScan4: Handler? =  null

    private var listOfFoundKits : MutableSet<ProductSensor>? = null

    /**
     * Built once on first use and then reused, so every later access sees the same adapter and its
     * items.
     */
    private val hardwareAdapterForSelection : HardwareAdapter by lazy {
        HardwareAdapter(this)
    }

    /**
     * NO_POSITION (-1) marks that no kit row is selected in the selection adapter.
     */
    private var selectedKitPositionInAdapter = RecyclerView.NO_POSITION

    var esList: List<ExercisesJoin>? = null

    private var mutableSet: MutableSet<String>? = null

    var listOfPersonalEs: ArrayList<PersonalSequenceExerciseTable>? = null


    /**
     * Each timeout Runnable is a fixed field so the very same instance can be posted to a Handler
     * and later cancelled with removeCallbacks.
     */
    private val timeoutScanRunnable = Runnable {
        stopScanningAndUpdateList()
    }

    private val timeoutPopUp = Runnable{
        setResearchingTextToGone()
        // Exactly two sensors is the only count that goes on to connect. More than two or fewer
        // than two shows an error and leaves selectedKit as it is.
        if(selectedKit!= null && selectedKit!!.numberOfSensors > 2){
            //show error
            showError(getString(R.string.error_too_much_kits_for_connection_etc))
        }else if (selectedKit != null && selectedKit!!.numberOfSensors < 2){
            //show error
            showError(getString(R.string.error_too_few_kits_for_connection_etc))
        }else{
            //launch connection
            val kitrack = selectedKit!!.kitRackId
            // A kit rack id is accepted only when it has exactly six characters. The isNotEmpty
            // check is already implied by the length test. Any other length clears the selection
            // and reports it with the "too few kits" message.
            if(kitrack.isNotEmpty() && kitrack.length == 6){
                connectToDot(kitrack)
                // The status label is reused for the success text. Its colour is set again here so
                // it stays readable on whatever theme is active.
                fragmentBinding!!.researchingtextBase.apply {
                    text = context.getString(R.string.kit_founded)
                    // The result is white for night mode, black for day mode, and white when
                    // uiMode is undefined or unavailable.
                    val textColor = when (resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                        Configuration.UI_MODE_NIGHT_YES -> Color.WHITE
                        Configuration.UI_MODE_NIGHT_NO -> Color.BLACK
                        else -> {
                            Color.WHITE
                        } // Default color if mode is unspecified
                    }
                    setTextColor(textColor) // Set the selected text color
                }

            }else{
                selectedKit = null
                showError(getString(R.string.error_too_few_kits_for_connection_etc))
            }

        }
    }

    /**
     * This uses a short toast. It reads context, which is null once the fragment is detached.
     */
    private fun showError(stringError: String) {
        val tool = Toast.makeText(context, stringError, Toast.LENGTH_SHORT)
        tool.show()
    }


    /**
     * This does the same work as timeoutScanRunnable but is a separate instance, so it can be
     * posted and cancelled on its own.
     */
    private val timeoutScanRunnable2 = Runnable {
        stopScanningAndUpdateList()
    }

    /**human readable string is the identifier for sides*/
    private val SIDES = mutableListOf<String>()

    /**
     * Keyed by String. Each value pairs a kit with a mutable list of flags that can be changed in
     * place.
     */
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor , MutableList<Boolean>>>? = null

    private var timeoutResearchDevices: Handler? =  null

    /**
     * The research is stopped before the failure alert is shown, so no scan result can arrive
     * while the alert is up.
     */
    private val timeoutResearchDevicesRunnable = Runnable {

        autoKillResearch()
        /**no devices found*/
        showAlertFailedResearch()

    }

    private var isCheckedFromResponse = false

    /**
     * The three action ids are kept together with their matching boolean values and actionsLength.
     */
    private var actionID1 = 0

    private var actionID2 = 0

    private var actionID3 = 0

    private var actionID1value = false

    private var actionID2value = false

    private var actionID3value = false

    private var actionsLength = 0

    private var startResearchRunnable: Runnable? = null

    /**
     * This is a separate lazily built adapter, so its state is kept apart from the selection
     * adapter.
     */
    private val hardwareAdapterForChange: HardwareAdapter by lazy {
        HardwareAdapter(this , true)
    }
    /**list of the tablets that could be synchronizing informations on the kit set*/
    var listOfTablets: ArrayList<String>? = null

    /**
     * This is also a distinct instance doing the same work, so cancelling one timeout never
     * removes another.
     */
    private val timeoutResearchRunnable = Runnable {
        stopScanningAndUpdateList()
    }

    private var wasWifiOn = false

    private var timeout5Handler: Handler? = null

    private var timeout5Runnable : Runnable? = null

    private var researchingTextValueAnimator: ValueAnimator? = null
}
