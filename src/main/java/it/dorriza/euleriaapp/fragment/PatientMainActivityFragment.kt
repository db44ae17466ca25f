/*
 * Drives the patient's main screen: a side menu that swaps pages in two nested navigation hosts, a
 * panel for finding and connecting a two-sensor kit over Bluetooth, a privacy consent panel, and
 * the upload of stored sessions when the network comes back. Kit handling has two phases chosen by
 * isResearchScan: a research scan marks which known kits have both sensors in range and lists
 * them, then a connection scan for the picked kit fills device_list until two sensors are found
 * and connectDevices runs. Network answers arrive as LiveData in setObservers; most handlers clear
 * a local table, insert the new rows after a short delay, and refresh the login session from the
 * response headers. Pending and failed results and sequences are sent one request at a time, with
 * counters advanced in the response handlers, so each answer triggers the next send. Many steps
 * are ordered only by Handler delays and by asynchronous database reads that must finish before
 * the delayed step reads their fields.
 */
package it.dorriza.euleriaapp.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.xsens.dot.android.sdk.DotSdk
import com.xsens.dot.android.sdk.events.DotData
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import com.xsens.dot.android.sdk.models.FilterProfileInfo
import com.xsens.dot.android.sdk.utils.DotScanner
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.data.Action
import it.dorriza.euleriaapp.data.ExerciseResponse
import it.dorriza.euleriaapp.data.ExerciseViewModel
import it.dorriza.euleriaapp.data.ExerciseViewModelFactory
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.ExercisesJoinViewModel
import it.dorriza.euleriaapp.data.ExercisesJoinViewModelFactory
import it.dorriza.euleriaapp.data.ExercisesList
import it.dorriza.euleriaapp.data.ExercisesListViewModel
import it.dorriza.euleriaapp.data.ExercisesListViewModelFactory
import it.dorriza.euleriaapp.data.ExercisesResult
import it.dorriza.euleriaapp.data.FailedResults
import it.dorriza.euleriaapp.data.FailedResultsViewModel
import it.dorriza.euleriaapp.data.FailedResultsViewModelFactory
import it.dorriza.euleriaapp.data.FailedSequences
import it.dorriza.euleriaapp.data.FailedSequencesViewModel
import it.dorriza.euleriaapp.data.FailedSequencesViewModelFactory
import it.dorriza.euleriaapp.data.GetDorrizaKitsResponse
import it.dorriza.euleriaapp.data.GymProduct
import it.dorriza.euleriaapp.data.GymProductMap
import it.dorriza.euleriaapp.data.GymProductMapViewModel
import it.dorriza.euleriaapp.data.GymProductMapViewModelFactory
import it.dorriza.euleriaapp.data.LoginSession
import it.dorriza.euleriaapp.data.LoginSessionViewModel
import it.dorriza.euleriaapp.data.LoginSessionViewModelFactory
import it.dorriza.euleriaapp.data.NewResultsResponse
import it.dorriza.euleriaapp.data.ParameterValues
import it.dorriza.euleriaapp.data.PersonalSequanceResponse
import it.dorriza.euleriaapp.data.PersonalSequence
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.data.PersonalSequenceExercisesViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceExercisesViewModelFactory
import it.dorriza.euleriaapp.data.PersonalSequenceTable
import it.dorriza.euleriaapp.data.PersonalSequenceViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceViewModelFactory
import it.dorriza.euleriaapp.data.PrivacyConsentAction
import it.dorriza.euleriaapp.data.PrivacyConsentRequest
import it.dorriza.euleriaapp.data.PrivacyConsentResponse
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.ProductSensorResponse
import it.dorriza.euleriaapp.data.ProductSensorViewModel
import it.dorriza.euleriaapp.data.ProductSensorViewModelFactory
import it.dorriza.euleriaapp.data.ResultResponse
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.data.ResultsViewModel
import it.dorriza.euleriaapp.data.ResultsViewModelFactory
import it.dorriza.euleriaapp.data.SavedSequence
import it.dorriza.euleriaapp.data.SavedSequenceResponse
import it.dorriza.euleriaapp.data.SavedSequenceTable
import it.dorriza.euleriaapp.data.SavedSequenceViewModel
import it.dorriza.euleriaapp.data.SavedSequenceViewModelFactory
import it.dorriza.euleriaapp.data.SequenceExercisesTable
import it.dorriza.euleriaapp.data.SequenceExercisesViewModel
import it.dorriza.euleriaapp.data.SequenceExercisesViewModelFactory
import it.dorriza.euleriaapp.data.SequenceToSend
import it.dorriza.euleriaapp.data.Sequences
import it.dorriza.euleriaapp.data.SequencesViewModel
import it.dorriza.euleriaapp.data.SequencesViewModelFactory
import it.dorriza.euleriaapp.data.Settings
import it.dorriza.euleriaapp.data.SettingsViewModel
import it.dorriza.euleriaapp.data.SettingsViewModelFactory
import it.dorriza.euleriaapp.data.TabletCenter
import it.dorriza.euleriaapp.data.UpdateMapResoponse
import it.dorriza.euleriaapp.data.UserViewModel
import it.dorriza.euleriaapp.data.UserViewModelFactory
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ConnectivityObserver
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.Constants
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.NetworkConnectivityObserver
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.utils.Utils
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
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Headers

/**
 * The fragment is the scanner callback, the adapter click target and the listener for its four
 * dialogs, so it passes itself to DotScanner, to both SensorsListAdapter instances and to each
 * dialog constructor. Several of the callback interfaces are implemented with empty bodies, and
 * sensor state on this screen comes from the SensorViewModel LiveData observed in bindViewModel.
 */
class PatientMainActivityFragment : Fragment() , DotScannerCallback , View.OnClickListener, SensorClickInterface, ScanClickInterface , BatteryChangedInterface , DotDeviceCallback , DotMeasurementCallback  , LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface, ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {


    /**
     * Set in onCreateView and nulled in onDestroyView. Most code reads it with safe calls, so a
     * delayed runnable that fires after the view is gone does nothing, while code that goes
     * through binding or uses !! throws instead.
     */
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    /**
     * Scanner for the connection phase. scanDevices creates it on first use, the reconnection
     * button replaces it with a new instance, and onDestroyView stops it and sets it to null.
     */
    private var mXsDotScanner: DotScanner? = null
    var mUserInformation: UserDetailListViewModel? = null
    var mExerciseInformation: ExerciseDetailViewModel? = null
    private var mDataViewModel : DataViewModel? = null
    /**
     * Set by showKitConnectionProblem and by the change-kit button shown during an exercise. It
     * decides which buttons the problem panel shows, and it is cleared once a kit connects, after
     * which the problem panel and its LiveData flag are reset.
     */
    private var hasKitProblemComeFromExercise = false

    /**
     * Index of the next pending result to send. onResultResponse increments it before reading it,
     * so inside that handler the answered result sits at index minus one and the next one to send
     * at the index itself.
     */
    var contListOfPendingResut = 0
    /**
     * Same role as contListOfPendingResut for the results of the session just finished.
     * onResultResponseForNotPending increments it first, and failingResultSendingManagement resets
     * it to 0 once the list is used up.
     */
    private var contListOfNonPendingResut = 0
    /**
     * Reset to 0 by sendNextFailedResult when there is nothing left to send at the given index.
     */
    private var contListOfFailedResults = 0
    /**
     * Reset to 0 by sendNextFailedSequence when the index is past the end, the list is empty or
     * there is no login session.
     */
    private var contListOfFailedSequences = 0
    /**
     * Filled inside a coroutine by getPendingResultsToSendBySessionID or
     * getAllPendingResultsWithOutSequence. The code that sends from it runs after a Handler delay,
     * so the list it sees is whatever the query had stored by then.
     */
    var listOfPendingResultsToSend: List<Results>? = null
    private var listOfFailedResults: List<FailedResults>? = null
    private var listOfFailedSequences: List<FailedSequences>? = null
    /**
     * Saved sequence id of the started personal sequence, set in savePersonalSequence and used by
     * esSequenceCreation to look up that sequence's exercises.
     */
    var sequenceId = 0
    var contListOfPendingSequences = 0
    var pendingSequencesToSend: List<Sequences>? = null
    /**
     * True when the sequences table still held rows at sync time; it makes
     * checkIfThereAreStillPendingResultsOrSequencesAndSendThem send those sequences first.
     * onShouldSendSession sets it back to false.
     */
    var isPendingSequence = false
    /**
     * Results of the session named by mExerciseInformation.idSesssione, loaded by
     * getResultsToSendBySessionID and sent one by one starting from contListOfNonPendingResut.
     */
    private var listOfResultsToSendForNonPendingSequence: List<Results>? = null
    /**
     * Sequence row for the current session id, loaded by getSequenceToSend. When it is null after
     * the 300 ms wait in onShouldSendSession, the results are sent directly without a sequence.
     */
    private var sequenceToSend : Sequences? = null
    /**
     * Holds the last Bluetooth or permission error dialog so it stays referenced while shown.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Set when the connection flag drops while Wi-Fi was reported on. While it is true, the
     * connectionP observer skips the sync; the isConnectionOn observer clears it and runs the sync
     * once when the flag comes back.
     */
    private var wasInternetOffline = false
    /**
     * Number of kits reported as fully found in the current search. The research timeout shows the
     * none-found text only when it is still 0; the refresh and change-kit paths reset it.
     */
    private var numOfKits: Int = 0
    /**
     * Kit last tapped in either adapter. onClickKitConfirmed connects it,
     * checkBothSenorConnectedAndChangeUI reads its label, and connectDevices stores it as the
     * connected device.
     */
    private var selectedKit : ProductSensor? = null
    /**
     * Kits stored on the device, later replaced by the server list. The research scan stops once
     * it has seen twice as many distinct addresses as this list has entries, since each kit has
     * two sensors.
     */
    private var listFromDB: List<ProductSensor>? = null

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    /**
     * Set by checkNumberOfConnectedDevice. When the connection timeout finds exactly one sensor, a
     * value of 0 here sets numDevices back to 0 and any other value keeps it at 1.
     */
    private var numDevicesStillConnected = 0

    /**
     * Sensors of the selected kit found by the connection scan. The second one stops the scan and
     * starts connectDevices; timeoutScanRunnable reads it to pick the failure UI.
     */
    private var numDevices = 0

    /**
     * Shared instance from BluetoothViewModel.getInstance; checkBluetoothAndPermission reports the
     * Bluetooth and permission state to it.
     */
    private var mBluetoothViewModel: BluetoothViewModel? = null

    /**
     * Shared instance from SensorViewModel.getInstance. It keeps the sensors, their addresses and
     * the connection LiveData that bindViewModel observes.
     */
    private var mSensorViewModel: SensorViewModel? = null

    /**
     * Activity-scoped view model holding the known sensor addresses, the scanned kit list, the
     * connected kit and the audio settings read here.
     */
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null

    /**
     * Address of the first sensor of the kit being connected. The connection observer compares
     * each changed device against it to know which icon to update.
     */
    private var btAddress1: String? = null

    /**
     * Address of the second sensor of the kit being connected, used like btAddress1.
     */
    private var btAddress2: String? = null

    /**
     * Remote device for the first sensor, taken from the Bluetooth adapter in onKitSelected.
     */
    private var xsens1Device: BluetoothDevice? = null

    /**
     * Remote device for the second sensor, taken from the Bluetooth adapter in onKitSelected.
     */
    private var xsens2Device: BluetoothDevice? = null

    /**
     * Set to true when esSequenceCreation starts building the exercise list.
     */
    private var isToolPresent = false

    /**
     * True from the use-kit click until both sensors connect or the connection fails. While it is
     * true, taps on either kit list are ignored, so the selection cannot change mid-connection.
     */
    private var isConnectiongToKit = false

    /**
     * Set by the reconnection button. It makes timeoutScanRunnable drive the problem panel instead
     * of the selection panel, and makes connectDevices skip closing the selection panel and
     * storing the connected kit.
     */
    private var thereWasAKitConnectionProblem = false

    /**If device is older than 29 android version , the GPS must be turned on to scan for devicea
     */
    private val needsGPS: Boolean
        private get() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return true
            }
            return false
        }

    /**
     * Checks the kit count of the selected entry: more than 2 sensors shows the too-many message,
     * fewer than 2 the too-few message. With exactly 2, or with no kit selected, the rack id must
     * be six characters long before the kit is connected; a null selection gives an empty id and
     * ends in the too-few branch.
     */
    private val timeoutPopUp = Runnable{
        setResearchingTextToGone()
        // Example: numberOfSensors 3 shows the too-many toast. A null selectedKit fails both
        // null-guarded tests, so it reaches the rack-id check below with an empty id.
        if(selectedKit!= null && selectedKit!!.numberOfSensors > 2){
            //show error
            showError(getString(R.string.error_too_much_kits_for_connection_etc))
        }else if (selectedKit != null && selectedKit!!.numberOfSensors < 2){
            //show error
            showError(getString(R.string.error_too_few_kits_for_connection_etc))
        }else{
            //launch connection
            val kitrack = selectedKit?.kitRackId ?: ""
            // A kit rack id is accepted only when it has exactly six characters. The isNotEmpty
            // check is already implied by the length test. Any other length, or no kit selected,
            // clears the selection and reports it with the "too few kits" message.
            if(kitrack.isNotEmpty() && kitrack.length == 6){
                // onKitSelected switches to the connection scan for this kit; the message is then
                // changed to the found text.
                onKitSelected(selectedKit)
                fragmentBinding!!.kitSelectionMessge3Patient.apply {
                    text = context.getString(R.string.kit_founded)
                    // The text colour follows the night-mode bits of the current configuration:
                    // white at night, black by day, and white when the mode is undefined.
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
                // The selection is cleared here, so a later use-kit click has no kit to connect
                // until another one is tapped.
                selectedKit = null
                showError(getString(R.string.error_too_few_kits_for_connection_etc))
            }

        }
    }

    /**
     * Hides the searching text of the kit panel that is open.
     */
    private fun setResearchingTextToGone() {
        // Both texts are hidden, whichever panel is open, because only one of them can be visible
        // at a time.
        fragmentBinding?.researchingForKits?.visibility = View.GONE
        fragmentBinding?.kitChangeResearching?.visibility = View.GONE
    }

    private fun showError(stringError: String) {
        // Errors are shown as short toasts.
        Toast.makeText(context, stringError, Toast.LENGTH_SHORT).show()
    }


    /**
     * Set to true when the consent panel is closed by its exit or confirm button.
     */
    private var isCheckedFromResponse = false

    /**
     * Initial checked state of the first consent checkbox, taken from the mandatory action of the
     * last consent response.
     */
    private var actionID1value = false

    /**
     * Initial checked state of the second consent checkbox, from the first non-mandatory action.
     */
    private var actionID2value = false

    /**
     * Initial checked state of the third consent checkbox, from the last non-mandatory action.
     */
    private var actionID3value = false

    /**
     * Number of consent actions in the last non-empty response. An empty or missing action list
     * leaves the previous value in place; the scroll handler and the confirm button both read it.
     */
    private var actionsLength = 0

    /**
     * Request code checked in onActivityResult for the prompt that turns Bluetooth on.
     */
    private val REQUEST_ENABLE_BLUETOOTH = 1001
    /**
     * Request code used for the location permission request and for the location settings dialog
     * opened by advancedGeolocalizationCheck.
     */
    private val REQUEST_PERMISSION_LOCATION = 1002
    private val REQUEST_ENABLE_INTENT = 999
    /**
     * Request code used when requestAllRequiredPermissions asks for all denied permissions at
     * once.
     */
    private val MY_PERMISSIONS_REQUEST = 998
    /**
     * Gets one placeholder ParameterValues entry each time the exercise history is requested.
     */
    var emptylist = ArrayList<ParameterValues>()
    /**
     * Makes the exercise history request run only on the first pass through the sync that finds no
     * pending results; the flag is cleared just before the request is made.
     */
    var isThisTheFirstTimeGettingTheExerciseHystory = true
    /**
     * Devices of the selected kit found by the connection scan, in the order they were found.
     * scanDevices clears it, and connectDevices connects each entry.
     */
    var device_list = ArrayList<BluetoothDevice>()
    /**
     * True while the selection panel is in use, false while the change panel is. It picks the
     * adapter, the recycler, the searching text and the view holders that receive sensor updates.
     */
    var isResearchForSelection = true
    /**
     * Chooses what onDotScanned does: true matches addresses against known kits, false looks for
     * the two sensors of the selected kit.
     */
    var isResearchScan = true
    /**
     * Follows the connectivity observer: true when the network is Available, false otherwise.
     * Together with wasInternetOffline it decides whether a regained connection starts a sync.
     */
    var wasWifiOn = true
    /**
     * Addresses found during the connection scan, in order. When only one sensor is found, its
     * first entry decides which sensor icon shows as active.
     */
    var foundAddressesForConnection = mutableListOf<String>()
    /**
     * Cleared when the exercise screen is opened so the no-connection toast stays hidden there,
     * and set again when a session is about to be sent.
     */
    var showTheToast = true
    /**
     * Each Handler posts one named runnable so removeCallbacks can cancel it alone: this one
     * timeoutScanRunnable, the next timeoutScanRunnable2, then timeoutResearchRunnable, then
     * startResearchRunnable. Created without a Looper, each uses the looper of the thread building
     * the fragment.
     */
    var timeoutScan = Handler()
    var timeoutScan2 = Handler()
    var timeoutScan3 = Handler()
    var timeoutScan4 = Handler()
    /**
     * A set, so a kit reported several times during one search is listed once; it is pushed to the
     * view model as a list after each addition.
     */
    var listOfFoundKits = mutableSetOf<ProductSensor>()
    /**
     * Adapter position of the tapped kit, -1 until a tap. It is used to find the view holder whose
     * sensor and battery icons must change.
     */
    var selectedKitPositionInAdapter = -1
    /**
     * Exercises gathered for the sequence to run. esSequenceCreation appends to it, and it is
     * cleared only when a new personal sequence arrives.
     */
    var esList = mutableListOf<ExercisesJoin>()
    /**
     * Addresses seen in the current research scan. add returns false for an address already
     * present, so each sensor is counted once.
     */
    var mutableSet = mutableSetOf<String>()
    /**
     * Exercises of the started personal sequence, loaded by timeoutScanCoroutine and searched for
     * the next tool to use.
     */
    var listOfPersonalEs = arrayListOf<PersonalSequenceExerciseTable>()
    /**
     * Replaced by a new animator on every animateResearchingTextView call, so only the latest one
     * can be cancelled by timeoutResearchRunnable.
     */
    var researchingTextValueAnimator = ValueAnimator()
    /**
     * Maps the 1-based side_id of a server result to a side name: 1 left, 2 right, 3 both, 4 none.
     */
    private val SIDES = listOf("left", "right", "both", "none")

    /**
     * Each delegate is created on first access and scoped to the activity, so fragments of the
     * same activity share one instance. The factory casts the activity's application, so the
     * fragment must be attached when the property is first read. resultsViewModel and resultVM
     * have the same class and, with the default key, resolve to the same instance.
     */
    private val resultsViewModel: ResultsViewModel by activityViewModels {
        ResultsViewModelFactory(
            (activity?.application as GymApplication).database
                .resultsDao()
        )
    }

    /**
     * Table of exercises the calibration and exercise screens run; cleared in onCreate, filled by
     * esSequenceCreation and observed in runExercise.
     */
    private val mListaEsViewModel: ExercisesListViewModel by activityViewModels {
        ExercisesListViewModelFactory(
            (activity?.application as GymApplication).database
                .exercisesListDao()
        )
    }
    /**
     * Network view model; its request methods post results to the LiveData observed in
     * setObservers, and it also keeps the client id, the login code and the connection flag.
     */
    private val ntVW: NetworkViewModel by activityViewModels {
        NetworkViewModelProvider(
            (activity?.application as GymApplication),
            NetworkRepository()
        )
    }

    /**
     * Login session view model. Its logSession field is checked before every request, and
     * loginSessionManagement replaces the stored row when the headers bring new values.
     */
    private val lsVM: LoginSessionViewModel by activityViewModels {
        LoginSessionViewModelFactory(
            (activity?.application as GymApplication).database
                .loginSessionDao()
        )
    }

    /**
     * Exercise catalogue table, emptied and refilled from each exercises response.
     */
    private val exerciseVM: ExerciseViewModel by activityViewModels {
        ExerciseViewModelFactory(
            (activity?.application as GymApplication).database
                .exercisesDao()
        )
    }

    /**
     * Sequences not yet sent; sendFailedAndPendingData reads all of them and the response handlers
     * delete each one that is answered.
     */
    private val sequencesVM: SequencesViewModel by activityViewModels {
        SequencesViewModelFactory(
            (activity?.application as GymApplication).database.sequencesDao()
        )
    }

    private val resultVM: ResultsViewModel by activityViewModels {
        ResultsViewModelFactory(
            (activity?.application as GymApplication).database.resultsDao()
        )
    }

    /**
     * Results that got an error answer, stored by addToFailedResults and sent again on the next
     * sync.
     */
    private val failedResultsVM: FailedResultsViewModel by activityViewModels {
        FailedResultsViewModelFactory(
            (activity?.application as GymApplication).database.failedResultsDao()
        )
    }

    /**
     * Sequences that got an error answer, stored by addToFailedSequence and sent again on the next
     * sync.
     */
    private val failedSequencesVM: FailedSequencesViewModel by activityViewModels {
        FailedSequencesViewModelFactory(
            (activity?.application as GymApplication).database.failedSequencesDao()
        )
    }

    /**
     * Settings table; onViewCreated inserts a default row when it is empty and observes music,
     * compensation and volume for id 1.
     */
    private val settingsVM: SettingsViewModel by activityViewModels {
        SettingsViewModelFactory(
            (activity?.application as GymApplication).database.setttingsDao()
        )
    }

    /**
     * Kit table with the two Bluetooth addresses of each kit; replaced when the server list
     * differs from it.
     */
    private val productSensorVM: ProductSensorViewModel by activityViewModels {
        ProductSensorViewModelFactory(
            (activity?.application as GymApplication).database.productSensorDao()
        )
    }

    /**
     * Map of gym products and tools. onCreate reads it to find this product's tool and the list of
     * tablet tools.
     */
    private val gymProductMapVM: GymProductMapViewModel by activityViewModels {
        GymProductMapViewModelFactory(
            (activity?.application as GymApplication).database.gymProductMapDao()
        )
    }

    /**
     * Saved sequences catalogue, cleared and refilled by onSavedSequenceResponse.
     */
    private val savedSequenceVM: SavedSequenceViewModel by activityViewModels {
        SavedSequenceViewModelFactory(
            (activity?.application as GymApplication).database.savedSequenceDao()
        )
    }

    private val sequenceExercisesVm: SequenceExercisesViewModel by activityViewModels {
        SequenceExercisesViewModelFactory(
            (activity?.application as GymApplication).database.sequenceExercisesDao()
        )
    }

    /**
     * Started personal sequence; cleared in onCreate and refilled by onPersonalSequenceResponse.
     */
    private val personalSequenceVM: PersonalSequenceViewModel by activityViewModels {
        PersonalSequenceViewModelFactory(
            (activity?.application as GymApplication).database.personalSequenceDao()
        )
    }

    /**
     * Exercises of the started personal sequence, read by timeoutScanCoroutine to choose the next
     * tool.
     */
    private val personalExercisesVm: PersonalSequenceExercisesViewModel by activityViewModels {
        PersonalSequenceExercisesViewModelFactory(
            (activity?.application as GymApplication).database.personalSequenceExercisesDao()
        )
    }

    /**
     * Joined view of exercises used by esSequenceCreation to fetch the sequence's exercises for
     * one tool.
     */
    private val esJoinVM: ExercisesJoinViewModel by activityViewModels {
        ExercisesJoinViewModelFactory(
            (activity?.application as GymApplication).database
                .esJoinDao()
        )
    }

    /**
     * User table view model.
     */
    private val userVM: UserViewModel by activityViewModels {
        UserViewModelFactory(
            (activity?.application as GymApplication).database.userDao()
        )
    }

    /**
     * Runs timeoutResearchDevicesRunnable after timeoutScanDuration. It is armed at start-up and
     * by the change-kit buttons, and cancelled as soon as the scanned-devices list becomes
     * non-empty.
     */
    private var timeoutResearchDevices = Handler()
    /** Delay of the kit research after a kit change was asked (ms), as at start-up. */
    private val timeoutScanDuration = 3000L
    /**
     * Ids of the up to three consent actions; -1 until a consent response sets them. The confirm
     * button sends them with their checkbox states.
     */
    private var actionID1: Int = -1
    private var actionID2: Int = -1
    private var actionID3: Int = -1

    /**
     * Runs timeout5Runnable, which starts a research scan.
     */
    var timeout5Handler = Handler()


    /**
     * Registered with the activity in onCreateView, so the activity's back handling calls
     * executeBack here.
     */
    interface onBackListenerPatient {
        fun doBack()
    }

    /**
     * Throws when read before onCreateView or after onDestroyView; use fragmentBinding with safe
     * calls in delayed code.
     */
    private val binding get() = fragmentBinding!!
    /**
     * Both controllers come from child NavHostFragments found in onCreateView: one for the menu
     * page, one for the detail page beside it.
     */
    private lateinit var patientMenuController: NavController
    private lateinit var patientDetailController: NavController
    /**
     * Created on first use. The selection adapter and the change adapter differ only in the mode
     * constant; the fragment is passed as both click interfaces.
     */
    private val hardwareAdapterForSelection : SensorsListAdapter by lazy { SensorsListAdapter(this,this,
        Constants.SELECTION) }
    private val hardwareAdapterForChange : SensorsListAdapter by lazy { SensorsListAdapter(this,this,
        Constants.CHANGE_SENSOR_IN_SEQUENCE) }

    /**
     * Starts a research scan when the start-up delay of timeoutResearchDevices runs out.
     */
    private val timeoutResearchDevicesRunnable = Runnable { researchDevices() }

    //Shows the searching text while no kit has been found yet, then starts the search
    private val startResearchRunnable = Runnable {
        // The searching text is shown only while no kit has been found, so a list already on
        // screen is not covered.
        if (numOfKits == 0) {
            fragmentBinding?.researchingForKits?.visibility = View.VISIBLE
            fragmentBinding?.noKitFoundTextView?.visibility = View.GONE
            animateResearchingTextView()
        }
        // The search restarts whether or not kits were already found.
        researchDevices()
    }

    /**
     * Tools of the gym's tablets, filled in onCreate from the product map. timeoutPopUp compares
     * the lowercased tool of the next exercise against this list.
     */
    var listOfTablets : ArrayList<String?> = ArrayList()
    //Tablet associated to this product
    internal var myAssociatedTool : String? = null

    /**
     * Reads the product map first, then clears the personal sequence tables and the exercise list,
     * all in one coroutine, so every visit to this screen starts with no sequence loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //It gets the tablets of the gym
            lifecycleScope.launch {
                // An entry whose serial equals Constants.PRODUCT_CODE gives this device's tool; if
                // several match, the last one wins. Every entry's tool is added to listOfTablets,
                // including null ones.
                gymProductMapVM.getMap().forEach { if(it.serial == Constants.PRODUCT_CODE) { myAssociatedTool = it.gym_tool
                    Log.d("myTool", myAssociatedTool.toString()) }
                    listOfTablets.add(it.gym_tool)
                }
                // These clears run after the map has been read, since they follow it in the same
                // coroutine.
                personalExercisesVm.clearAllData()
                personalSequenceVM.clearAllData()
                mListaEsViewModel.deleteAllEs()
            }
    }

    /**
     * Finds the two nested navigation hosts and registers the back listener. Both casts throw if
     * the layout does not hold NavHostFragments with these ids or the host is not
     * PatientMainActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is kept in fragmentBinding so it can be released in onDestroyView.
        fragmentBinding = FragmentPatientMainActivityBinding.inflate(inflater, container, false)
        // The child fragment manager is used because the hosts are declared inside this fragment's
        // layout.
        val fragmentPatient = childFragmentManager.findFragmentById(R.id.patientMenuNavFragment) as NavHostFragment
        patientMenuController = fragmentPatient.navController

        val fragmentDet = childFragmentManager.findFragmentById(R.id.patientDetailNavFragment) as NavHostFragment
        patientDetailController = fragmentDet.navController

        (activity as PatientMainActivity).setOnBackPressedListener(object :
            onBackListenerPatient {
            // The activity forwards back presses here for as long as this listener stays
            // registered.
            override fun doBack() {
                executeBack()
            }
        })

        // binding is non-null here because fragmentBinding was just assigned.
        return binding.root
    }

    /**
     * Set-up order matters: dialogs are created before setObservers, whose observers can show
     * them; connectivityObserver is assigned before setObservers reads it; the permission check
     * runs before the research scan it may post.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the lifecycleOwner to allow observing LiveData objects
        binding.lifecycleOwner = viewLifecycleOwner
        // Set the patient_main_activity Fragment to be operated in the layout
        binding.patientManinActivityFragment = this


        // ************ SET THE STYLED KIT SELECTION MESSAGE *********************//
        val text =
            resources.getString(R.string.kitSelectionPopUpMsg6)
        // Legacy HTML mode turns the markup in the string resource into styled text.
        val styledText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = styledText

        // Start the function to set the graphic of the buttons of the menu at the first startup of the Activity
        manageButtonMenu(binding.homeButton.id)


        // Dismissed by saveExerciseResults once the history rows are stored, so it must exist
        // before any history answer arrives.
        dataSynchronization = DataSynchronization(requireContext())


        // Initialize ViewModel
        bindViewModel()
        // The four dialogs are lateinit and are created before any observer or click can show
        // them.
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
            timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable, timeoutScanDuration)
        }


        // Activity scope makes this the same instance the other fragments of the activity use.
        mDeviceInformationViewModel =
            ViewModelProvider(this.requireActivity()).get(DeviceInformationViewModel::class.java)


        // Same shared instance bindViewModel already fetched; the nulling in onDestroyView is
        // undone here on the next view.
        mSensorViewModel = activity?.let { SensorViewModel.getInstance(it) }

        // Same shared instance bindViewModel already fetched.
        mBluetoothViewModel = activity?.let { BluetoothViewModel.getInstance(it) }
        // ViewModel that stores the measured data
        mDataViewModel = ViewModelProvider(requireActivity()).get(DataViewModel::class.java)

        // Activity-scoped so the login code, user id and flags set here reach the other fragments.
        mUserInformation =
            ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        // ViewModel that stores the list of exercises which the user has to do
        mExerciseInformation = ViewModelProvider(requireActivity()).get(ExerciseDetailViewModel::class.java)
        // Read the kit already selected and saved into the DB


        lifecycleScope.launch { // SCOPO: impostare il valore di loginCode in base al loginCode salvato nel Network VM e farlo salvare nel UserDetailsViewModel


            // Store the loginCode in the User Detail View Model
            mUserInformation?.patientLoginCode = ntVW.getLoginCode()
            // The login code comes from the network view model, where the login step stored it.
            Log.d("loginCOde", mUserInformation?.patientLoginCode.toString())
            // The settings observers below query id 1; when the table is empty a default Settings
            // row is inserted so they have something to read.
            val settingsFields = settingsVM.readAllSettings()
            if (settingsFields.size == 0) { //If there is nothing to read, create a standard Settings item with the default values
                settingsVM.insertSettingField(Settings())
            }
            // Stored kits; every kit needs both addresses, since the loop below dereferences them
            // with !!.
            listFromDB =
                productSensorVM.getAllProductSensorBt()


            // Each kit adds its two addresses to listOfAddress, the filter onDotScanned applies
            // before anything else.
            for (x in listFromDB!!) {//populate the list
                mDeviceInformationViewModel?.listOfAddress?.add(x.bt_address_1!!)
                mDeviceInformationViewModel?.listOfAddress?.add(x.bt_address_2!!)
            }


            // Clearing the seen addresses makes the next research count each sensor again.
            mutableSet.clear()

            // The map is rebuilt only when at least one kit is stored; with none, the map keeps
            // its previous content.
            if (listFromDB!!.size >= 1){//if there are sensor already paired
                mapOfKnownKits.clear()
                mapOfKnownKits = this@PatientMainActivityFragment.createKitMap(listFromDB!!)
                Log.d("provaRicerca", mapOfKnownKits.toString())
            }

        }

        // The user id is the client id kept by the network view model.
        mUserInformation?.userID = ntVW.idClient


        // Instantiate the disconnect dialog
        diconnectingDialog = DisconnectingDialog(requireContext())


        // The user is logged as patient
        mUserInformation?.loggedAsProfessional = false


        //************** Setting initial values for mDeviceInformationViewModel *************//



        settingsVM.getBackgroundMusicStatus(1).observe(viewLifecycleOwner) {
            // A null value from the database falls back to music on; compensations also default to
            // on and volume to 0.1.
            mDeviceInformationViewModel?.musicStatus = it ?: true
        }
        settingsVM.getCompensationsStatus(1).observe(viewLifecycleOwner) {
            mDeviceInformationViewModel?.compensationStatus = it ?: true
        }
        settingsVM.getTheMusicVolume(1).observe(viewLifecycleOwner) {
            mDeviceInformationViewModel?.musicVolume = it ?: 0.1f
        }

        // Only non-null sessions replace logSession, so a deleted row leaves the previous session
        // in memory.
        lsVM.getLoginSession(ntVW.idClient).observe(viewLifecycleOwner) {
            if (it != null) {
                lsVM.logSession = it
            }
        }


        // The first connection flag comes from the current network state, before the connectivity
        // flow reports anything.
        ntVW.setIsConnectionOnFlag(ntVW.hasNetworkConnection())

        // Must be assigned before setObservers, which collects its flow.
        connectivityObserver = NetworkConnectivityObserver(requireContext())

        // Registers the connectivity flow and every network response handler.
        setObservers()


        // Each scanned-kit list refreshes the active adapter. A non-empty list cancels the
        // start-up research timeout and, if any address has already been seen, restarts the
        // searching animation.
        mDeviceInformationViewModel?.listOfScannedDevices?.observe(viewLifecycleOwner) { discoveredKits ->
            onKitsDiscovered(this, discoveredKits)
            if (discoveredKits.size > 0) {


                if (discoveredKits != null) {
                    //if atleast one sensor are found
                    if (discoveredKits.size > 0) {
                        // A found kit cancels the pending start-up search so it does not clear the
                        // list just shown.
                        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                        if (mutableSet.isNotEmpty()) {
                            animateResearchingTextView()
                        }

                    }
                }

            }
        }
        // The mask and the kit selection panel are shown at start-up, so a kit is picked before
        // anything else.
        fragmentBinding?.layoutMaskPatient?.visibility = View.VISIBLE
        fragmentBinding?.layoutKitSelectionPatient?.visibility = View.VISIBLE
        //define a recycler view with horizontal orientation for rental tool selection
        var linearLayoutManager = LinearLayoutManager(context)
        // Kits are listed side by side in a horizontal row; the change panel uses a second layout
        // manager set up the same way.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        fragmentBinding?.recyclerSensorSelectionPatient?.layoutManager = linearLayoutManager
        fragmentBinding?.recyclerSensorSelectionPatient?.adapter = hardwareAdapterForSelection
        //define a recycler view with horizontal orientation for rental tool switching
        var linearLayoutManager2 = LinearLayoutManager(context)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        fragmentBinding?.recyclerSensorChangeSelectionPatient?.layoutManager = linearLayoutManager2
        fragmentBinding?.recyclerSensorChangeSelectionPatient?.adapter = hardwareAdapterForChange


        // Every panel button is routed to onClick.
        this.setTHeButtonsClickListeners()

        // Starts the dots animation on the searching text shown at start-up.
        this.animateResearchingTextView()
        this.setTheDifferentHardwareAdaptersClickListeners()
        // The consent response fills and opens the privacy panel.
        ntVW.privacyConsentResponse.observe(viewLifecycleOwner) { onPrivacyConsentResponse(this, it) }
        // Scrolling to the bottom of the policy enables the consent checkboxes.
        fragmentBinding?.privacyScrollView?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Check if the user has scrolled to the bottom
            onConsentScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // The first checkbox first toggles the confirm button, then writes the new privacy flag
        // into the login session.
        fragmentBinding?.checkBoxConsent1?.setOnCheckedChangeListener{ buttonView, isChecked ->
            onPolicyConsentChanged.onCheckedChanged(buttonView, isChecked)
            // The session comes from the network view model, so it carries the latest tokens.
            val ls = ntVW.getLoginSession()
            if (ntVW.getIsConnectionOnFlag()){//upload cloud
                ls.privacy = isChecked

                // Online, a session whose id is not 0 is updated; id 0 means it is not stored yet,
                // so it is given id 1 and inserted.
                if (ls.id != 0){ //loginSession is already in db
                    lsVM.updateLoginSession(ls,requireContext())
                }
                else{ //loginSession is not in db yet
                    ls.id = 1
                    lsVM.addLoginSession(ls)
                }
            }
            else{
                // Offline, the stored session is only updated.
                ls.privacy = isChecked
                lsVM.updateLoginSession(ls, requireContext())
            }
        }

        // The exit and confirm buttons of the consent panel go to onClick as well.
        fragmentBinding?.exitPolicyConsent?.setOnClickListener(this)
        fragmentBinding?.confirmPolicyConsentActive?.setOnClickListener(this)

    }


    /**
     * Updates the adapter of the active panel and gives it a selection list of the same length,
     * all false, so a refreshed list shows no kit as picked. Example: three kits give the list
     * false, false, false.
     */
    private fun onKitsDiscovered(fragment: PatientMainActivityFragment, discoveredKits: List<Any>) {
        if (fragment.isResearchForSelection) {
            fragment.hardwareAdapterForSelection.updateList(discoveredKits)
            val temp = ArrayList<Boolean>()
            for (i in discoveredKits.indices)
                temp.add(false)
            fragment.hardwareAdapterForSelection.setSelectionList(temp)
        } else {
            fragment.hardwareAdapterForChange.updateList(discoveredKits)
            val temp = ArrayList<Boolean>()
            for (i in discoveredKits.indices)
                temp.add(false)
            fragment.hardwareAdapterForChange.setSelectionList(temp)
        }
    }

    /**
     * On success the payload is turned into HTML and shown, the consent texts and checkboxes are
     * filled from the actions, and the privacy panel opens. Errors are only logged.
     */
    private fun onPrivacyConsentResponse(fragment: PatientMainActivityFragment, response: Resource<PrivacyConsentResponse>) {
        when (response) {
            is Resource.Success -> {
                val formattedHtmlString =
                    (response.data?.payload?.replace("\\u003c", "<")?.replace("\\u003e", ">")?.replace("\n", "<br>"))
                val formattedHtml: Spanned =
                    Html.fromHtml(formattedHtmlString, Html.FROM_HTML_MODE_LEGACY)
                fragmentBinding?.privacyPolicy?.text = formattedHtml
                fragmentBinding?.firstPartOfConsent?.text = response.data?.payload_short
                val actionsList: List<Action>? = response.data?.actions

                // An empty action list keeps the previous actionsLength, so the when below repeats
                // the last layout.
                if (actionsList != null && actionsList.isNotEmpty()) {
                    actionsLength = actionsList.size
                }

                // Each case expects at least one mandatory action; the !! on its id and value
                // throws if there is none.
                when (actionsLength) {

                    // One action: the first mandatory action fills checkbox 1, and checkboxes 2
                    // and 3 are hidden.
                    1 -> {
                        val action1String = actionsList?.firstOrNull { it.mandatory }?.payload
                        actionID1 = actionsList?.firstOrNull { it.mandatory }?.id!!

                        // The mandatory label is appended in bold, which is why the text goes
                        // through Html.fromHtml while the optional texts do not.
                        val mandatoryString =
                            action1String + " <b>(" + resources.getString(R.string.mandatory) + ")</b>"

                        fragmentBinding?.textConsent1?.text =
                            Html.fromHtml(mandatoryString, Html.FROM_HTML_MODE_LEGACY)

                        actionID1value = actionsList?.firstOrNull { it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent1?.isChecked = actionID1value
                        fragmentBinding?.checkBoxConsent2?.visibility = View.GONE
                        fragmentBinding?.textConsent2?.visibility = View.GONE
                    }

                    // Two actions: the first mandatory action fills checkbox 1 and the first
                    // non-mandatory one fills checkbox 2.
                    2 -> {
                        val action1String = actionsList?.firstOrNull { it.mandatory }?.payload
                        actionID1 = actionsList?.firstOrNull { it.mandatory }?.id!!

                        val mandatoryString =
                            action1String + " <b>(" + resources.getString(R.string.mandatory) + ")</b>"

                        fragmentBinding?.textConsent1?.text =
                            Html.fromHtml(mandatoryString, Html.FROM_HTML_MODE_LEGACY)

                        actionID1value = actionsList?.firstOrNull { it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent1?.isChecked = actionID1value
                        val action2String = actionsList?.firstOrNull { !it.mandatory }?.payload
                        actionID2 = actionsList?.firstOrNull { !it.mandatory }?.id!!
                        fragmentBinding?.textConsent2?.text = action2String
                        actionID2value = actionsList?.firstOrNull { !it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent2?.isChecked = actionID2value

                    }

                    // Three actions: checkbox 3 is made visible, the mandatory action fills
                    // checkbox 1, and the first and last non-mandatory actions fill checkboxes 2
                    // and 3. Example: mandatory M with optional A and B gives 1 M, 2 A, 3 B.
                    3 -> {
                        fragmentBinding?.checkBoxConsent3?.visibility = View.VISIBLE
                        fragmentBinding?.textConsent3?.visibility = View.VISIBLE
                        val action1String = actionsList?.firstOrNull { it.mandatory }?.payload
                        actionID1 = actionsList?.firstOrNull { it.mandatory }?.id!!

                        val mandatoryString =
                            action1String + " <b>(" + resources.getString(R.string.mandatory) + ")</b>"

                        fragmentBinding?.textConsent1?.text =
                            Html.fromHtml(mandatoryString, Html.FROM_HTML_MODE_LEGACY)

                        actionID1value = actionsList?.firstOrNull { it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent1?.isChecked = actionID1value

                        // first and last are the same entry when there is only one optional
                        // action.
                        val nonMandatoryActions = actionsList.filter { !it.mandatory }

                        val action2String = nonMandatoryActions.first().payload
                        actionID2 = nonMandatoryActions.first().id
                        fragmentBinding?.textConsent2?.text = action2String
                        actionID2value = nonMandatoryActions.first().action_value!!
                        fragmentBinding?.checkBoxConsent2?.isChecked = actionID2value

                        val action3String = nonMandatoryActions.last().payload
                        actionID3 = nonMandatoryActions.last().id
                        fragmentBinding?.textConsent3?.text = action3String
                        actionID3value = nonMandatoryActions.last().action_value!!
                        fragmentBinding?.checkBoxConsent3?.isChecked = actionID3value

                    }
                }
                // The panel opens only after the texts and checkboxes are filled.
                fragmentBinding?.layoutMaskPatient?.visibility = View.VISIBLE
                fragmentBinding?.privacyContainer?.visibility = View.VISIBLE
            }

            is Resource.Error ->
                Log.d("errorInResponse", response.message.toString())

            is Resource.Loading -> {
            }
        }
    }

    // Consent checkboxes become enabled only once the privacy text has been scrolled to the bottom
    private fun onConsentScrollChanged(
        fragment: PatientMainActivityFragment,
        v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // The bottom is reached when scrollY equals the content height minus the visible height;
        // for example 2000 px of content in a 600 px view gives 1400. Checkbox 2 is enabled only
        // with more than one action and checkbox 3 only with more than two.
        if (scrollY == (v as ScrollView).getChildAt(0).measuredHeight - v.measuredHeight) {
            fragment.fragmentBinding?.checkBoxConsent1?.isEnabled = true

            if(fragment.actionsLength > 1) {
                fragment.fragmentBinding?.checkBoxConsent2?.isEnabled = true
            }

            if(fragment.actionsLength > 2){
                fragment.fragmentBinding?.checkBoxConsent3?.isEnabled = true
            }
        }
    }

    /**
     * Hides the keyboard for the focused window; when nothing has focus the token is null.
     */
    fun Activity.hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }

    /**@brief function which sets the different set of adapters click listener to change the interface accodingly*/
    private fun setTheDifferentHardwareAdaptersClickListeners() {

        //hardware adapter for selection
        hardwareAdapterForSelection.setItemClickListener { productSet, holder, position ->
            if (!isConnectiongToKit) {
                // Taps are ignored while a kit is connecting, so the chosen kit cannot change
                // underneath the connection.
                KotlinLogger.logInfo("$TAG a kit was selected")
                // The tapped holder is highlighted and its position is marked in the adapter's
                // selection list.
                holder.setSelectionUI()
                holder.adapterReference.updateSelectionList(position, true)
                val cont = hardwareAdapterForSelection.itemCount
                if (cont > 0) {
                    for(i in 0 until cont) {
                        // Only laid-out rows have a holder; off-screen rows return null and are
                        // skipped, and the tapped row itself is left highlighted.
                        val holderNotPressed = fragmentBinding?.recyclerSensorSelectionPatient?.findViewHolderForAdapterPosition(i)
                        if (holderNotPressed != null && i != holder.adapterPosition) {
                            (holderNotPressed as SensorsListAdapter.SensorsViewHolder).setNormalUI()
                            holderNotPressed.setTheUiToNormalFromConnection()
                            hardwareAdapterForSelection.notifyItemChanged(i)
                        }
                    }
                }
                // The active use-kit button replaces the inactive one once a kit is picked.
                fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
                fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
                // onClickKitConfirmed connects this kit, and the sensor observers use the position
                // to find its row.
                selectedKit = productSet
                selectedKitPositionInAdapter = position
            }
        }

        //hardware adapter for change
        hardwareAdapterForChange.setItemClickListener { productSet, holder, position ->
            if (!isConnectiongToKit) {
                // Same as the selection list, but only the tapped row is notified, and the buttons
                // are set for connecting a replacement kit.
                KotlinLogger.logInfo("$TAG a kit was selected")
                holder.setSelectionUI()
                holder.adapterReference.updateSelectionList(position, true)
                val cont = hardwareAdapterForChange.itemCount
                if (cont > 0) {

                    for (i in 0 until cont) {
                        val holderNotPressed = fragmentBinding?.recyclerSensorChangeSelectionPatient?.findViewHolderForAdapterPosition(i)
                        if (holderNotPressed != null && i != holder.adapterPosition) {
                            (holderNotPressed as SensorsListAdapter.SensorsViewHolder).setNormalUI()
                            holderNotPressed.setTheUiToNormalFromConnection()
                        }
                    }
                }
                // Only the tapped row is redrawn here; the rows reset in the loop are changed
                // directly on their holders.
                hardwareAdapterForChange.notifyItemChanged(position)
                fragmentBinding?.isConnectingButton?.visibility = View.GONE
                fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
                // The active button gets the with-kit text, which setUiForSensorProblem may have
                // changed to retry.
                fragmentBinding?.useKitButtonActivePatient?.text =
                    resources.getString(R.string.withKit)
                fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
                fragmentBinding?.confirmKitButtonActivePatient?.visibility = View.GONE

                selectedKit = productSet
                selectedKitPositionInAdapter = position
            }
        }
    }

    /**@brief function which set the call back listener for the button click*/
    private fun setTHeButtonsClickListeners() {
        // All these buttons go through onClick, which dispatches on the view id.
        fragmentBinding?.useKitButtonActivePatient?.setOnClickListener(this)
        fragmentBinding?.confirmKitButtonActivePatient?.setOnClickListener(this)
        fragmentBinding?.cancelKitChangeButtonPatient?.setOnClickListener(this)
        fragmentBinding?.refreshButtonPatient?.setOnClickListener(this)
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonKitProblemActivePatient?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonInExerciseActive?.setOnClickListener(this)
        fragmentBinding?.saveAndExitKitButton?.setOnClickListener(this)
        fragmentBinding?.buttonExitFromKit?.setOnClickListener(this)
        fragmentBinding?.changeKitButtonInCalibPatient?.setOnClickListener(this)
        fragmentBinding?.saveAndExitInCalibButtonPatient?.setOnClickListener(this)
        fragmentBinding?.retryRicalibActivePatient?.setOnClickListener(this)
    }

    /**@description consent checkbox changed listener used in onViewCreated*/
    private val onPolicyConsentChanged =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only checkbox 1, the mandatory consent, is wired to this listener, so the
                // confirm button becomes active only while the mandatory consent is checked.
                fragmentBinding?.confirmPolicyConsentActive?.visibility = View.VISIBLE
                fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.GONE
            } else {
                fragmentBinding?.confirmPolicyConsentActive?.visibility = View.GONE
                fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.VISIBLE
            }
        }

    /**@brief function which sends the failed sequence at the given index that the system should still upload*/
    private fun sendNextFailedSequence(indexOfFailedSequences: Int) {

        // Rebuilds the failed sequence at the given index as a Sequences and sends it, returning
        // right after. Without a session, with an empty list or with an index past the end, the
        // counter is reset instead. Example: 3 failed sequences and index 3 set the counter to 0.
        if (lsVM.logSession != null) {
            // Needs listOfFailedSequences to be loaded, since the size is read with !!.
            if (listOfFailedSequences?.size!! > 0) {

                if (indexOfFailedSequences < listOfFailedSequences?.size!!) {

                    // The answer arrives on a LiveData of the network view model.
                    ntVW.sendFailedSequence2(
                        lsVM.logSession!!,
                        SequenceToSend(

                            Sequences(

                                listOfFailedSequences!![indexOfFailedSequences].id,
                                listOfFailedSequences!![indexOfFailedSequences].euleriagym_saved_sequence_id,
                                listOfFailedSequences!![indexOfFailedSequences].patient_id,
                                listOfFailedSequences!![indexOfFailedSequences].execution_date,
                                listOfFailedSequences!![indexOfFailedSequences].session_id,
                                listOfFailedSequences!![indexOfFailedSequences].duration,
                                listOfFailedSequences!![indexOfFailedSequences].total_score,
                                listOfFailedSequences!![indexOfFailedSequences].has_pain

                            )

                        )
                    )

                    // Returning here skips the counter reset below.
                    return
                }
            }
        }

        // Reached when nothing could be sent.
        contListOfFailedSequences = 0

    }

    /**
     * Sends the failed result at the given index, copied field by field into a Results. An index
     * past the end, an empty list or no session resets contListOfFailedResults instead.
     */
    private fun sendNextFailedResult(indexOfFailedResult: Int) {

        // The list must be loaded, since its size is read with !!.
        if (lsVM.logSession != null && listOfFailedResults!!.size > 0 && indexOfFailedResult < listOfFailedResults!!.size) {

            ntVW.sendFailedResult2(lsVM.logSession!!, ResultToSend(
                Results(
                    listOfFailedResults!![indexOfFailedResult].id,
                    listOfFailedResults!![indexOfFailedResult].exercise_id,
                    listOfFailedResults!![indexOfFailedResult].gym_saved_sequence_exercise_id,
                    listOfFailedResults!![indexOfFailedResult].gym_saved_sequence_id,
                    listOfFailedResults!![indexOfFailedResult].patient_id,
                    listOfFailedResults!![indexOfFailedResult].session_id,
                    listOfFailedResults!![indexOfFailedResult].web_id,
                    listOfFailedResults!![indexOfFailedResult].execution_date,
                    listOfFailedResults!![indexOfFailedResult].notes,
                    listOfFailedResults!![indexOfFailedResult].parameters,
                    listOfFailedResults!![indexOfFailedResult].parameters_values,
                    listOfFailedResults!![indexOfFailedResult].score,
                    listOfFailedResults!![indexOfFailedResult].pain,
                    listOfFailedResults!![indexOfFailedResult].rom,
                    listOfFailedResults!![indexOfFailedResult].duration,
                    listOfFailedResults!![indexOfFailedResult].file,
                    listOfFailedResults!![indexOfFailedResult].fileName,
                    listOfFailedResults!![indexOfFailedResult].primary_angle,
                    listOfFailedResults!![indexOfFailedResult].secondary_angle,
                    listOfFailedResults!![indexOfFailedResult].primary_compensation,
                    listOfFailedResults!![indexOfFailedResult].max_registered_angle,
                    listOfFailedResults!![indexOfFailedResult].repetitions_done,
                    listOfFailedResults!![indexOfFailedResult].repetitions_todo,
                    listOfFailedResults!![indexOfFailedResult].time_forth,
                    listOfFailedResults!![indexOfFailedResult].time_back,
                    listOfFailedResults!![indexOfFailedResult].time_rest,
                    listOfFailedResults!![indexOfFailedResult].time_work,
                    listOfFailedResults!![indexOfFailedResult].side,
                    listOfFailedResults!![indexOfFailedResult].typology_code,
                    listOfFailedResults!![indexOfFailedResult].completed,
                    listOfFailedResults!![indexOfFailedResult].skipped,
                    listOfFailedResults!![indexOfFailedResult].has_been_sent
                )
            ))

        } else {
            // Reached when nothing could be sent.
            contListOfFailedResults = 0
        }
    }

    /**
     * Stores a copy of the sequence in the failed table with id 0, the given sending status and
     * fixed values 1 and null for the last two fields.
     */
    private fun addToFailedSequence(sequence: Sequences, sendingStatus: Boolean) {
        failedSequencesVM.addFailedSequence(
            FailedSequences(
                0,
                sequence.euleriagym_saved_sequence_id,
                sequence.patient_id,
                sequence.execution_date,
                sequence.session_id,
                sequence.duration,
                sequence.total_score,
                sequence.has_pain,
                sendingStatus,
                1,
                null
            )
        )
    }
    /**
     * Stores a copy of the result in the failed table together with the given sending status; the
     * result's own id is not passed on.
     */
    private fun addToFailedResults(result: Results, sendingStatus: Boolean) {
        failedResultsVM.addNewResult(
            result.exercise_id,
            result.euleriagym_saved_sequence_exercise_id,
            result.euleriagym_saved_sequence_id,
            result.patient_id,
            result.session_id,
            result.web_id,
            result.execution_date,
            result.notes,
            result.parameters,
            result.parameters_values,
            result.score,
            result.pain,
            result.rom,
            result.duration,
            result.file,
            result.fileName,
            result.primary_angle,
            result.secondary_angle,
            result.primary_compensation,
            result.max_registered_angle,
            result.repetitions_done,
            result.repetitions_todo,
            result.time_forth,
            result.time_back,
            result.time_rest,
            result.time_work,
            result.side,
            result.typology_code,
            result.completed,
            result.skipped,
            sendingStatus
        )
    }
    /**
     * Called after an error answer, once contListOfNonPendingResut has already moved past the
     * failed result, so that result sits at the counter minus one. It marks the result and copies
     * it to the failed table, then sends the next one 100 ms later, or resets the counter when
     * none is left. Example: a list of 3 with the third failing gives counter 3, so it resets to
     * 0.
     */
    private fun failingResultSendingManagement(id: Int, status: Boolean) {

        // The failed result is marked in the results table using its session id and the given id.
        if (listOfResultsToSendForNonPendingSequence != null) {
            //update sending status when failed
            resultVM.updatedSendingStatusWhenFailed(
                listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut - 1].session_id!!,
                id,
                true
            )
            addToFailedResults(listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut - 1], status)
        }

        // More results remain only while the counter is below the list size.
        if (listOfResultsToSendForNonPendingSequence != null && contListOfNonPendingResut < listOfResultsToSendForNonPendingSequence!!.size) {
            if (lsVM.logSession != null) {
                // The next result goes out 100 ms later, so the database writes above are started
                // first.
                Handler().postDelayed({
                    ntVW.sendResultForNonPending2(
                        lsVM.logSession!!,
                        ResultToSend(listOfResultsToSendForNonPendingSequence!![contListOfNonPendingResut])
                    )
                }, 100)
            }

        } else {
            // End of the list: the next session starts from index 0.
            contListOfNonPendingResut = 0
        }

    }
    /**
     * Same steps as failingResultSendingManagement for pending results. When the list ends,
     * control goes back to checkIfThereAreStillPendingResultsOrSequencesAndSendThem 200 ms later,
     * to handle the next pending sequence or the results without one.
     */
    private fun failingPendingResultSendingManagement(id: Int, status: Boolean) {

        if (listOfPendingResultsToSend != null) {
            //update sending status when failed
            resultVM.updatedSendingStatusWhenFailed(
                listOfPendingResultsToSend!![contListOfPendingResut - 1].session_id!!,
                id,
                true
            )
            addToFailedResults(listOfPendingResultsToSend!![contListOfPendingResut - 1], status)
        }
        // The next pending result is sent 50 ms later while the counter is below the list size.
        if (listOfPendingResultsToSend != null && contListOfPendingResut < listOfPendingResultsToSend!!.size) {
            if (lsVM.logSession != null) {
                Handler().postDelayed({
                    ntVW.sendResult2(
                        lsVM.logSession!!,
                        ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut])
                    )
                }, 50)
            }
        } else {
            // No result left: the wait lets the writes above run before the next step reads the
            // tables.
            Handler().postDelayed({
                checkIfThereAreStillPendingResultsOrSequencesAndSendThem()
            }, 200)
        }
    }

    /**
     * After an error on a pending sequence, moves the answered sequence, at
     * contListOfPendingSequences minus one, to the failed table and deletes it from the sequences
     * table. Then, 100 ms later, it sends the next pending result of that sequence if one is left.
     */
    private fun failingPendingSequenceManagement(status: Boolean) {

        // Nothing is moved when the list is null or empty.
        if (pendingSequencesToSend != null) {
            if (pendingSequencesToSend!!.size > 0){
                //add to failed sequence to be sent later
                addToFailedSequence(pendingSequencesToSend!![contListOfPendingSequences - 1], status)
                sequencesVM.deleteSequence(
                    pendingSequencesToSend,
                    contListOfPendingSequences - 1
                )
            }
        }

        // The results of the sequence are still sent even though the sequence itself failed.
        Handler().postDelayed({
            if (listOfPendingResultsToSend != null && contListOfPendingResut < listOfPendingResultsToSend!!.size) {
                if (lsVM.logSession != null) {
                    ntVW.sendResult2(
                        lsVM.logSession!!,
                        ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut])
                    )
                }
            }
        }, 100)
    }

    /**
     * Builds a session from the expiry, access-token, client, uid and token-type headers. It
     * replaces the stored one only when it differs from logSession and all five values are
     * non-blank, so a response without tokens keeps the current session.
     */
    private fun loginSessionManagement(headers: Headers) {

        // The header names must match the server's exactly; a missing header gives null and blocks
        // the replacement.
        val expiry = headers["expiry"]
        val accessToken = headers["access-token"]
        val client = headers["client"]
        val uid = headers["uid"]
        val tokenType = headers["token-type"]
        val newLog = LoginSession(
            ntVW.idClient,
            accessToken,
            client,
            expiry,
            uid,
            tokenType,
            false
        )

        // The table is cleared at once and the new row added 60 ms later through Utils, so the
        // insert comes after the clear.
        if (lsVM.logSession != newLog && !newLog.expiry.isNullOrBlank() && !newLog.client.isNullOrBlank() && !newLog.access_token.isNullOrBlank() && !newLog.uid.isNullOrBlank() && !newLog.token_type.isNullOrBlank()) {
            lsVM.clearLoginSessionTable()
            Handler().postDelayed({ Utils.addLoginSession(ntVW.idClient, headers, lsVM, false) }, 60)
        }
    }

    /**
     * Dialog
     */
    private lateinit var logoutDialog: LogoutDialog
    /**
     * Shown when a request answers 401 or when there is no login session to send with.
     */
    lateinit var internetConnectionDialog: InternetConnectionDialog

    //Funzione per cercare di inviare la sequenza al backend nel caso in cui siano presenti delle sequenze in stato pending
    private fun checkIfThereAreStillPendingResultsOrSequencesAndSendThem(){
        // Advances the upload one step each time it is called. With a pending sequence left, it
        // loads that sequence's pending results and sends the sequence 50 ms later;
        // onPendingSequenceResponse then sends the results, and onResultResponse calls back here
        // at their end. With none left, it sends the pending results that have no sequence, or, if
        // there are none, asks for the exercise history once.
        var firstIf: Boolean = false

        // pendingSequencesToSend is read with !!, which holds because isPendingSequence is set
        // only after the list is loaded.
        if (this.isPendingSequence && contListOfPendingSequences < pendingSequencesToSend!!.size){
            firstIf = true
            contListOfPendingResut = 0
            //Possiamo fare icsi perche il metodo invocato per ottenere le sequenze pending ci restituisce una lista di tipo Sequences
            getPendingResultsToSendBySessionID(pendingSequencesToSend!![contListOfPendingSequences].session_id!!)
            // 50 ms gives the query above time to fill listOfPendingResultsToSend before the
            // sequence answer starts sending its results.
            Handler().postDelayed({
                if (pendingSequencesToSend != null && lsVM.logSession != null){
                    ntVW.sendSequence2(lsVM.logSession!!, SequenceToSend(pendingSequencesToSend!![contListOfPendingSequences]))
                }
            }, 50)
           //In questo modo riusc a mandare la sequenza senza perdere lo iuteratore della lista di sequenze e manda una ad ola le sequenze in stato di pending
            //Dopo aver mandato al backend l'ultima sequenza in stato di pending si uscira dalla prima if e quindi si andranno a trattare i casi di sequenze non in stato di pending
        }

        // firstIf is false once every pending sequence has been sent or when there were none.
        if (!firstIf){

            // Loads every pending result of the user; the send below runs 100 ms later and reads
            // what the query has stored by then.
            getAllPendingResultsWithOutSequence()

            this.contListOfPendingSequences= 0
            contListOfPendingResut = 0

            // Sends the first of these results if any; otherwise asks for the exercise history,
            // but only on the first pass.
            Handler().postDelayed({
                if (listOfPendingResultsToSend!!.size>0 && contListOfPendingResut < listOfPendingResultsToSend!!.size){
                    ntVW.sendResult2(lsVM.logSession!!, ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut]))

                  }else{  //CONDIZIONE DA ESEGUIRE SOLIO ALL'INIZIO QUANDO ANCORA NON ABBIAMO IL BUTTON DELLE SEQUENZE SELEZIONATO
                    // NEL MOMENTO IN CUI LA VISUALIZZAZIONE VIENE RIPRESA SARA PREFERIBILE USARE QUESTA CONDIZIONE
                    if (isThisTheFirstTimeGettingTheExerciseHystory) {
                        // Cleared before the request so the history is asked for at most once per
                        // fragment instance.
                        this.isThisTheFirstTimeGettingTheExerciseHystory=false
                        if (lsVM.logSession != null) {
                            // The request is made only with a login session; without one, the
                            // connection dialog is shown instead.
                            emptylist.add(ParameterValues("", "", "", "", ""))
                            //CALL ERROR: IT OCCURS WHEN USER ENTERS THE APP WHITOUT
                            // WIFI: SOLUTION-> here we use the "ope in order to avoid to make
                            //a braking call" trick checking if lsVM.logSession != null
                            ntVW.getUserExercisesHytory2(lsVM.logSession!!, ntVW.idClient)
                        }else
                            internetConnectionDialog.show()
                    }

                }
            }, 100)

        }
    }


    /**
     * The four loaders below each start a coroutine and assign their field when the query returns.
     * Callers do not wait for them and read the field after a Handler delay.
     */
    private fun getAllPendingResultsWithOutSequence() {
        lifecycleScope.launch {
            listOfPendingResultsToSend= resultVM.getAllPendingResultsByUserID(ntVW.idClient)
        }
    }

    //funzione per ottenere le sequence to send in base al session_id
    private fun getSequenceToSend(session_id: String) {
        // Null when no sequence has this session id, which makes onShouldSendSession send the
        // results alone.
        lifecycleScope.launch {
            sequenceToSend = sequencesVM.getSequenceBasedOnSessionId(session_id)
        }
    }
    /**
     * Results of the session in the results table.
     */
    private fun getResultsToSendBySessionID(session_id: String) {
        lifecycleScope.launch {
            // recupera i risultati della sessione dal DB
            listOfResultsToSendForNonPendingSequence= resultVM.getAllResultsBySessionID(session_id)
        }
    }
    /**
     * Only the pending results of the session.
     */
    private fun getPendingResultsToSendBySessionID(session_id: String) {
        lifecycleScope.launch {
            // recupera i risultati pending della sessione dal DB
            listOfPendingResultsToSend= resultVM.getAllPendingResultsBySessionID(session_id)
        }
    }

    /**
     * The logout dialog shows the patient's name before it opens.
     */
    fun onExistPressed() {
        KotlinLogger.logInfo("$TAG the menu button to log out was pressed")
        logoutDialog.setText(ntVW.nameAndSurname)
        logoutDialog.show()
    }

    /**
     * Navigates both hosts and highlights the exercises button. Every menu handler moves the menu
     * host and the detail host together, so the two panes always show matching pages.
     */
    fun onExercisesButtonPressed() {
        KotlinLogger.logInfo("$TAG the menu button to go the exercises page was pressed")
        // popEnter and exit use the slide animations; enter and popExit keep their defaults.
        patientMenuController.navigate(R.id.exerciseFragment2,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })
        this.manageButtonMenu(R.id.pateints_exercise_button)

        patientDetailController.navigate(R.id.exerciseQueueFragment2,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })

    }

    /**
     * Opens the sequences page in the menu host and the sequence queue in the detail host.
     */
    fun onSequencesButtonPressed() {
        KotlinLogger.logInfo("$TAG sequences_button button was selected")
        patientMenuController.navigate(R.id.sequencesFragment2,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })
        this.manageButtonMenu(R.id.sequences_button)

        patientDetailController.navigate(R.id.sequenceQueueFragment2,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })
    }

    /**
     * Opens the home page and the base exercise queue; executeBack also comes through here.
     */
    fun onHomeButtonPressed() {
        KotlinLogger.logInfo("$TAG the menu button to go the home page was pressed")
        patientMenuController.navigate(R.id.patientHomeFragemnt,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })
        this.manageButtonMenu(R.id.homeButton)
        patientDetailController.navigate(R.id.baseExerciseQueueFragment,null, navOptions {
            anim { popEnter = R.anim.slide_out_right
            exit = R.anim.slide_in_left }
        })
    }

    /**
     * Asks the server for the current consent actions; the answer fills and opens the panel
     * through onPrivacyConsentResponse. A login session is required, since it is read with !!.
     */
    fun onPrivacyButtonClicked() {
        //Prendo quali sono i consensi al momento disponibili
        ntVW.getPrivacyConsentVM(lsVM.logSession!!)
        // The confirm button is made clickable again, since a previous confirm disabled it.
        fragmentBinding?.confirmPolicyConsentActive?.isClickable = true
        this.manageButtonMenu(R.id.privacy_button)
    }

    /**
     * Switches the kit panel to change mode: it resets the found flags, restarts the search after
     * 160 ms, and shows the connected kit with the state and battery of its two sensors. A kit
     * must already be connected, because its label is read with !!.
     */
    fun onKitSelectionChangePress() {
        isResearchScan = true
        isResearchForSelection = false
        manageButtonMenu(R.id.kit_selection_button)
        stopRefreshAnimation()
        numOfKits = 0
        //reset the map of known kits
        restMapOfKnownKits()
        // Cancelling the previous research timeout keeps it from stopping the new search.
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        // The search starts 160 ms later, after the panel below has been switched to change mode.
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
        // The buttons are reset to the with-kit text, which a previous failure may have turned
        // into retry.
        fragmentBinding?.useKitButtonActivePatient?.text = resources.getString(R.string.withKit)
        fragmentBinding?.useKitButtonPatient?.visibility = View.VISIBLE
        fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.withKit)
        fragmentBinding?.kitSelectionMesg1Patient?.text = resources.getString(R.string.kitSelectionPopUpMsg9)
        fragmentBinding?.kitSelectionMessage2Patient?.text = resources.getString(R.string.kitSelectionPopUpMsg8)
        val text: String = resources.getString(R.string.kitSelectionPopUpMsg6)
        val styledText: Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = styledText
        fragmentBinding?.kitSelectionMessge3Patient?.setTextColor(resources.getColor(R.color.black, context?.theme))
        fragmentBinding?.cancelKitChangeButtonPatient?.visibility = View.VISIBLE
        fragmentBinding?.kitChangeResearching?.visibility = View.VISIBLE
        fragmentBinding?.decoratorKitSelection?.visibility = View.VISIBLE
        fragmentBinding?.textViewKitAvailable?.visibility = View.VISIBLE
        // The connected kit's label names both its string resource and its image resource.
        var kit: ProductSensor? = mDeviceInformationViewModel?.connectedDevice
        // getIdentifier returns 0 when no resource has that name, and getString(0) throws, so
        // every kit label needs a matching string and drawable.
        val kitName = resources.getIdentifier(kit?.label!!, "string", context?.packageName)
        fragmentBinding?.kitNameConnected?.text = resources.getString(kitName)
        val kitImgID =  resources.getIdentifier(kit.label!!, "drawable", context?.packageName)
        fragmentBinding?.imgKitConnected?.setImageDrawable(resources.getDrawable(kitImgID, context?.theme))
        fragmentBinding?.sensor1BatteryConnected?.visibility = View.VISIBLE
        fragmentBinding?.sensor2BatteryConnected?.visibility = View.VISIBLE
        // Both sensor addresses must be set, since they are read with !!.
        var sensor1: DotDevice? = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)
        // connection state 2 is the connected state
        if (sensor1?.connectionState == DotDevice.CONN_STATE_CONNECTED) {
            setTheBatteryForSensor1(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage!!)
            fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1, context?.theme))
        }
        else{
            fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1d, context?.theme))
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(resources.getDrawable(R.drawable.battery_empty, context?.theme))
        }
        // The second sensor gets the same connected or disconnected icons and battery as the
        // first.
        var sensor2: DotDevice? = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)
        if (sensor2?.connectionState == DotDevice.CONN_STATE_CONNECTED) {
            fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2, context?.theme))
            setTheBatteryForSensor2(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage!!)
        }
        else{ fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2d, context?.theme))
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(resources.getDrawable(R.drawable.battery_empty, context?.theme))
        }
        // Starts the dots animation on the change panel's searching text.
        animateResearchingTextView()
        fragmentBinding?.layoutMaskPatient?.visibility = View.VISIBLE
        fragmentBinding?.layoutKitSelectionPatient?.visibility = View.VISIBLE
        fragmentBinding?.refreshButtonPatient?.isClickable = true
        fragmentBinding?.cancelKitChangeButtonPatient?.isClickable = true
    }


    /**
     * The detail page is opened first and the frame becomes visible 300 ms later, together with
     * the flag the other panels observe.
     */
    fun showExerciseDetails(){
        patientDetailController.navigate(R.id.exerciseResultFragment2)
        // The detail page has time to start before the frame holding it is shown.
        Handler().postDelayed({
            binding.patientFrameDetails.visibility = View.VISIBLE
            mDataViewModel?.isDetailPanelOpen()?.value = true },300)

    }

    /**
     * Hides the detail frame at once and clears the open flag.
     */
    fun hideExerciseDetails(){
        KotlinLogger.logInfo("$TAG the button to show the fragment for the exercise of the life graph was pressed to hide it")
        binding.patientFrameDetails.visibility = View.GONE
        mDataViewModel?.isDetailPanelOpen()?.value =false
    }

    /**
     * Set when logging out. While it is true, a sensor dropping makes the connection observer
     * disconnect the other one as well.
     */
    private var isDisconnectionFromLogOut = false

    /**
     * Opens calibration only after three checks pass: the view model's checkConnection, at least
     * two sensors in the connected state, and at least two sensors listed. Any failure shows the
     * kit problem panel instead. On success the live data is reset and the exercise list is handed
     * to mExerciseInformation before navigating.
     */
    fun runExercise () {
            // checkConnection must return a value, since the result is read with !!.
            val result = mSensorViewModel?.checkConnection()

            if (!result!!) {
                showKitConnectionProblem(false)
            } else {
                // Counts the listed sensors whose state is connected; the kit needs two.
                var cont = 0
                //Queste check mi servono a capire in che stato sono le connessioni ai miei sensori
                val listaSensori: ArrayList<DotDevice>? =
                    mSensorViewModel?.allSensors

                if (listaSensori != null && listaSensori.size != 0) {
                    for (d in listaSensori) {
                        if (d.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                            cont++
                        }
                    }
                }

                // Example: one sensor connected and one disconnecting gives 1, so the problem
                // panel opens.
                if (cont < 2) {
                    showKitConnectionProblem(false)
                } else {
                  
                    // A null sensor list counts as 2 here and passes this check.
                    if ((mSensorViewModel?.allSensors?.size ?: 2) < 2) {
                        showKitConnectionProblem(false)
                    } else {
                        // Single-top keeps a second calibration page from stacking on an open one.
                        val navOptions =  NavOptions.Builder().setLaunchSingleTop(true).build()
                        // The exercise counter and the angle values start from zero for the new
                        // run.
                        mExerciseInformation?.mCounter = 0
                        mDataViewModel?.percAngleMax?.postValue(0.0)
                        mDataViewModel?.percAngle?.postValue(0.0)
                        mDataViewModel?.dataChanged?.postValue(0)
                        mDataViewModel?.angle?.postValue(0.0)
                        mDataViewModel?.mDataList?.clear()

                        // The exercise list reaches mExerciseInformation through this observer, so
                        // it updates if the table changes later.
                        mListaEsViewModel.readAllEs.observe(
                            viewLifecycleOwner,
                            Observer { list -> mExerciseInformation?.exerciseList = list })

                        // After 300 ms calibration opens full screen: the menu and the side frames
                        // are hidden, the margin is removed and the main frame takes all the
                        // width.
                        Handler().postDelayed({
                            showTheToast = false
                            patientMenuController.navigate(R.id.calibrationFragment2, null, navOptions)
                            manageButtonMenu(R.id.evaluation_button)
                            fragmentBinding?.menu?.visibility = View.GONE
                            fragmentBinding?.patientFrameDetails?.visibility = View.GONE
                            fragmentBinding?.patientFrameMain?.visibility = View.GONE
                            Utils.setMargin(
                                requireContext(),
                                fragmentBinding!!.patientMainLayout.layoutParams,
                                0,
                                -1,
                                fragmentBinding!!.patientMainLayout
                            )
                            // The right padding is 0 dp turned into pixels: 0 times density plus
                            // 0.5, truncated, gives 0.
                            fragmentBinding?.patientFrameMain?.setPadding(
                                0,
                                0,
                                (0 * requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                                0
                            )

                            (fragmentBinding?.patientFrameMain?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                                1f
                            fragmentBinding?.patientFrameMain?.requestLayout()
                        }, 300)

                        // The main frame is shown again 800 ms after the call, once the new page
                        // and layout are in place.
                        Handler().postDelayed({
                            fragmentBinding?.patientFrameMain?.visibility = View.VISIBLE
                        }, 800)

                    }
                }
        }
    }
    /**
     * Cancels the named timeouts and stops both scanners before the binding and view models are
     * released, so those runnables cannot touch the released view.
     */
    override fun onDestroyView() {
        //Rimuovo le callback
        timeoutScan.removeCallbacks(timeoutScanRunnable)
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        timeoutScan4.removeCallbacks(startResearchRunnable)
        timeout5Handler.removeCallbacks(timeout5Runnable)
        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)

        //Fermo eventuali scansioni
        mXsDotScanner?.stopScan()
        // Both scanners are stopped because either may be running, depending on the phase.
        mXsDotScannerResearch?.stopScan()

        // The fields are released after super, as the view is already being torn down.
        super.onDestroyView()
        fragmentBinding = null
        mDeviceInformationViewModel = null
        mBluetoothViewModel = null
        mSensorViewModel = null
        mDataViewModel = null
        mExerciseInformation = null
        mUserInformation = null
        mXsDotScannerResearch = null
        mXsDotScanner = null
    }

    /**
     * Handles only the Bluetooth enable prompt. Accepted with permissions granted, it checks the
     * location settings and searches after 3000 ms; accepted without them, it asks for the
     * permissions. Refused, a dialog that cannot be cancelled offers only exit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult() - requestCode = $requestCode, resultCode = $resultCode")

        // Check which request we are responding to
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // Bluetooth alone is not enough; the scan also needs the permissions returned by
                // getRequiredPermissions.
                if (areAllRequiredPermissionsGranted()) {
                    this.advancedGeolocalizationCheck()
                    Handler().postDelayed({
                        this.researchDevices()
                    },3000)
                }
                else {
                    this.requestAllRequiredPermissions()
                }
            } else {
                // Without Bluetooth the app cannot work, so the dialog has no cancel path.
                val permissionDialogBuilder = AlertDialog.Builder(requireContext())
                permissionDialogBuilder.setTitle(getString(R.string.errore))
                permissionDialogBuilder.setMessage(getString(R.string.abilitare_bluetooth))
                permissionDialogBuilder.setCancelable(false)
                // Finishes the activity and then ends the process.
                permissionDialogBuilder.setPositiveButton(getString(R.string.esci)) { _, _ ->

                    requireActivity().finish()
                    exitProcess(0)
                }
                mDialog = permissionDialogBuilder.create()
                mDialog?.show()
            }
        }
    }

    /**
     * Confirms logout: plays the sound, disconnects the sensors, then logs out and closes the
     * dialog 150 ms later.
     */
    override fun onExit() {
        KotlinLogger.logInfo("$TAG the button to show the fragment for the exercise of the life graph was pressed to hide it")
        Utils.playSfxSound(requireContext(), R.raw.button_tuch,0.3f,0.3f)
        disconnectAllSensorsOnLogout()
        // The wait lets the disconnect requests go out first.
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
            logoutDialog.dismiss()
        },150)

    }

    /**
     * Clears the login session, cancels the timeouts and scans, flags the logout, then disconnects
     * and removes the first sensor at once and the second 60 ms later. An empty address is
     * skipped.
     */
    fun disconnectAllSensorsOnLogout() {
        lsVM.clearLoginSessionTable()
        timeoutScan.removeCallbacks(timeoutScanRunnable)
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        timeoutScan3.removeCallbacks(timeoutResearchRunnable)
        timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
        timeout5Handler.removeCallbacks(timeout5Runnable)
        mXsDotScanner?.stopScan()
        mXsDotScannerResearch?.stopScan()
        // Read by the connection observer, which then disconnects the other sensor when one drops.
        isDisconnectionFromLogOut = true
        val bt1= mSensorViewModel?.btAddress1
        val bt2= mSensorViewModel?.btAddress2
        // A sensor is disconnected only when connected, but is removed from the view model in
        // either case.
        if( !bt1.isNullOrEmpty() ) {
            val xsDevice=mSensorViewModel?.getSensor(bt1)
            if(xsDevice != null) {
                if ( xsDevice.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                    mSensorViewModel?.disconnectSensor(bt1)
                }
            }
            mSensorViewModel?.removeDevice(bt1)
        }
        // The second sensor is handled shortly after the first one
        Handler().postDelayed({
            // The addresses were copied before the delay, so later changes to the view model's
            // addresses do not affect this step.
            if( !bt2.isNullOrEmpty() ) {
               
                val xsDevice=mSensorViewModel?.getSensor(bt2)
                if(xsDevice != null) {
                    if ( xsDevice.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                        mSensorViewModel?.disconnectSensor(bt2)
                    }
                }
                mSensorViewModel?.removeDevice(bt2)
            }
        },60)


    }

    /**
     * Closes the logout dialog without logging out.
     */
    override fun onCancel() {
        KotlinLogger.logInfo("$TAG the user has pressed the button to cancel the log out")
        logoutDialog.dismiss()
    }
    /**
     * Keyed by kit set. Each value is the kit and two flags telling whether sensor 1 and sensor 2
     * have been seen in the current research scan.
     */
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> = mutableMapOf()

    /**
     * Handles both permission request codes. Location granted in answer to the location request
     * leads to asking for the rest; otherwise all required permissions granted leads to the
     * Bluetooth check, and any missing one to the exit dialog.
     */
    override  fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "onRequestPermissionsResult() - requestCode = " + requestCode)
        Log.d(TAG, "Permissions: " + permissions.joinToString())
        Log.d(TAG, "Results: " + grantResults.joinToString())

        // Other request codes are passed to super only.
        if (requestCode == MY_PERMISSIONS_REQUEST || requestCode == REQUEST_PERMISSION_LOCATION) {
            // Pairs each permission with its result and looks for fine location granted. Example:
            // permissions SCAN and FINE with results granted and granted give true.
            val locationPermissionGranted = permissions.zip(grantResults.asIterable())
                .any { (perm, result) -> perm == Manifest.permission.ACCESS_FINE_LOCATION && result == PackageManager.PERMISSION_GRANTED }

            Log.d(TAG, "Location permission granted: " + locationPermissionGranted)

            // Fine location alone is not enough, so the remaining permissions are asked for next.
            if (locationPermissionGranted && requestCode == REQUEST_PERMISSION_LOCATION) {
                requestAllRequiredPermissions()
            } else {
                // Example: BLUETOOTH_SCAN still denied after the general request gives false, so
                // the exit dialog opens.
                val allPermissionsGranted = areAllRequiredPermissionsGranted()
                Log.d(TAG, "All permissions granted: " + allPermissionsGranted)

                if (allPermissionsGranted) {
                    checkBluetoothState()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }


    /**
     * This method is needed to use [DotScanner].
     * In a research scan the address of a found [BluetoothDevice] is matched against the known kits; once
     * all the known sensors are found the scanner is stopped.
     * Otherwise a found sensor of the current kit that is not connected is added to [device_list] and
     * [numDevices] is updated. Once [numDevices] reaches 2 the scanner is stopped and the sensors are connected to the app.
     * In case the found sensor is already present in [device_list] no connection attempt is done
     *
     * @param device found
     */
    override fun onDotScanned(device: BluetoothDevice?, rssi: Int) {
        // Scanner results without a device are ignored.
        if (device == null) return
        val address = device.address

        if (isResearchScan) {
            // Addresses that belong to no known kit are dropped first.
            if (mDeviceInformationViewModel?.listOfAddress?.contains(address) != true) return

            // An address already seen in this scan is not counted twice.
            if (!mutableSet.add(address)) return

            // Sets the flag of the matching sensor in its kit, then reports every kit whose two
            // flags are now true. A complete kit is reported again on later addresses, and
            // listOfFoundKits keeps it once.
            mapOfKnownKits.forEach { (_, p) ->
                val (k, v: MutableList<Boolean>) = p
                if (k.bt_address_1 == address) {
                    v[0] = true
                } else if (k.bt_address_2 == address) {
                    v[1] = true
                }

                // Example: kit A has addresses x and y; after x, flags are true, false; after y,
                // both are true and A is reported.
                if (v[0] && v[1]) {
                    helperCheckDiscoveredStatus(v[0], v[1], k)
                }
            }

            // Check if the required number of sensors are found( = 2 x number of kits)
            if (mutableSet.size >= (listFromDB?.size ?: 0) * 2) {
                // Example: 3 stored kits stop the scan after 6 distinct addresses; with no stored
                // list the target is 0 and the first known address stops it.
                timeoutScan3.removeCallbacks(timeoutResearchRunnable)
                stopRefreshAnimation()
                mXsDotScannerResearch?.stopScan()
            }
            return
        }

        // This is a connection research
        if (!device_list.any { r -> r.address == address }) {

            // A device already in device_list is ignored. Otherwise it must be one of the two
            // sensors of the selected kit and not yet known to the sensor view model, which is
            // what a null connection state means here.
            val bt1 = mSensorViewModel?.btAddress1
            val bt2 = mSensorViewModel?.btAddress2
            // getSensor gives null, and so a null state, when the view model has no device for
            // that address.
            val bt1IsDisc =
                address == bt1 && mSensorViewModel?.getSensor(bt1)?.connectionState == null
            val bt2IsDisc =
                address == bt2 && mSensorViewModel?.getSensor(bt2)?.connectionState == null

            // The address is kept in order so the one-sensor timeout knows which sensor was found.
            if (bt1IsDisc || bt2IsDisc) {
                foundAddressesForConnection.add(address)
                device_list.add(device)

                // Connect once both device found
                if (++numDevices >= 2) {
                    // Reached on the second accepted sensor: the scan stops, refresh is disabled
                    // and both sensors are connected.
                    mXsDotScanner?.stopScan()
                    fragmentBinding?.refreshButtonPatient?.isClickable = false
                    fragmentBinding?.refreshButtonPatient?.background = resources.getDrawable(
                        R.drawable.refresh_inactive, context?.theme
                    )
                    connectDevices()
                }
            }
        }
    }

    /**
     * Builds a map of the given kits keyed by their set, each paired with the found status
     * of its two sensors (both initially false).
     */
    private fun createKitMap(kitList: List<ProductSensor>): MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> {
        // A TreeMap keeps the kits sorted by set string. Only the first kit with a given set is
        // kept. Example: sets 2 and 10 iterate as 10 then 2, since the order is by text.
        val map: MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> = TreeMap()
        for (kit in kitList) {
            // set must be non-null for every kit, since it is read with !!.
            val discovered: Pair<ProductSensor, MutableList<Boolean>>? = map[kit.set!!]
            if (discovered == null) {
                map[kit.set!!] =
                    Pair(kit, mutableListOf(false, false))
            }
        }

        return map
    }

    /**
     * Set to false the search status of all the known kits
     */
    private fun restMapOfKnownKits() {
        // Only the flags are reset; the kits stay in the map for the next search.
        for (kitSet in mapOfKnownKits.keys) {
            val element = mapOfKnownKits[kitSet]
            element?.second!!.set(0, false)
            element.second.set(1, false)
        }
    }


    /**
     * A cascade of checks used in the scan call back to set as discovered a kit address.
     */
    private fun helperCheckDiscoveredStatus(
        sensor1StatusFound: Boolean,
        sensor2StatusFound: Boolean,
        kitType: ProductSensor
    ) {

        // Nothing happens until both sensors of the kit have been seen.
        if (!sensor1StatusFound || !sensor2StatusFound)
            return

        // In selection mode every complete kit is listed. The searching text gives way to the list
        // on the first found kit.
        if (isResearchForSelection) {
            if (fragmentBinding?.researchingForKits?.visibility == View.VISIBLE) {
                fragmentBinding?.researchingForKits?.visibility = View.GONE
                fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.VISIBLE
            }
            // Counted each time a complete kit is reported, while the set keeps each kit once.
            numOfKits++
            listOfFoundKits.add(kitType)
            mDeviceInformationViewModel?.setKitsToList(listOfFoundKits.toMutableList())


        } else {
            // In change mode the connected kit is left out, so only replacement kits are listed. A
            // connected kit with a set must exist, since the set is read with !!.
            if (fragmentBinding?.kitChangeResearching?.visibility == View.VISIBLE) {
                fragmentBinding?.kitChangeResearching?.visibility = View.GONE
                fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.VISIBLE
            }
            // Example: connected set 3 and found sets 3 and 5 list only kit 5.
            if (mDeviceInformationViewModel?.connectedDevice != null &&
                mDeviceInformationViewModel?.connectedDevice?.set!! != kitType.set!!
            ) {
                numOfKits++
                listOfFoundKits.add(kitType)
                mDeviceInformationViewModel?.setKitsToList(listOfFoundKits.toMutableList())
            }
        }
    }

    /**
     * Shows the active kit-name box with the kit's label. The box background is the drawable named
     * outline_text_box_ followed by the label, and the text is the string named by the label. Both
     * resources must exist, or the lookups return 0 and the loads throw.
     */
    fun setKitNameInPatientMainActivityStartFragment(kitLabel: String) {
        fragmentBinding?.kitNameLayoutPatient?.visibility = View.GONE
        fragmentBinding?.kitNameLayoutActivePatient?.visibility = View.VISIBLE
        // Example: label kit_a looks up the drawable outline_text_box_kit_a.
        val name = "outline_text_box_$kitLabel"
        val id = resources.getIdentifier(name, "drawable", this.context?.packageName)
        fragmentBinding?.kitNameLayoutActivePatient?.background =
            resources.getDrawable(id, context?.theme)
        val id2 = resources.getIdentifier(kitLabel, "string", this.context?.packageName)
        fragmentBinding?.kitNameTextViewPatient?.text = getString(id2)
    }

    /**
     * Shows the sensor problem message in the selection panel and turns the active button into a
     * retry button. Clicking it goes through the use-kit path again.
     */
    private fun setUiForSensorProblem() {
        val msg: String = resources.getString(R.string.kitSelectionPopUpMsg7)
        val spannableString: Spanned = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitSelectionMessge3Patient?.text = spannableString
        fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
        fragmentBinding?.useKitButtonActivePatient?.visibility = View.VISIBLE
        // The same button keeps its id, so the retry goes through the use-kit branch of onClick.
        fragmentBinding?.useKitButtonActivePatient?.text = resources.getString(R.string.retry)
        fragmentBinding?.isConnectingButton?.visibility = View.GONE
        fragmentBinding?.refreshButtonPatient?.isClickable = true
        isConnectiongToKit = false
    }

    /**
     * Empty bodies: this screen reads sensor connection state from connectionChangedDevice in
     * bindViewModel and battery levels from the sensors when updateSensorBatteryViews runs.
     */
    override fun onBatteryChanged(address: String?, status: Int, percentage: Int) {}
    override fun onDotButtonClicked(address: String?, timestamp: Long) {
        // Not used.
    }

    override fun onDotConnectionChanged(address: String?, state: Int) {

    }

    override fun onDotTagChanged(address: String?, tag: String?) {

    }

    override fun onDotBatteryChanged(address: String?, status: Int, percentage: Int) {

    }

    override fun onDotDataChanged(address: String?, data: DotData?) {

    }

    override fun onDotInitDone(address: String?) {

    }

    override fun onDotServicesDiscovered(address: String?, status: Int) {

    }

    override fun onDotFirmwareVersionRead(address: String?, version: String?) {

    }

    override fun onDotOutputRateUpdate(address: String?, outputRate: Int) {

    }

    override fun onDotFilterProfileUpdate(address: String?, filterProfileIndex: Int) {

    }

    override fun onDotGetFilterProfileInfo(
        address: String?,
        filterProfileInfoList: ArrayList<FilterProfileInfo>?
    ) {

    }

    override fun onScanTriggered(isSelected: Boolean) {

    }

    override fun onDotPowerSavingTriggered(address: String?) {

    }

    override fun onReadRemoteRssi(address: String?, rssi: Int) {

    }

    override fun onSyncStatusUpdate(address: String?, isSynced: Boolean) {

    }

    /**
     * Sensor list clicks are handled by the listeners set on the adapters, so this interface
     * method does nothing.
     */
    override fun onSensorClick(v: View?, position: Int) {}
    override fun onDotRotLocalRead(address: String?, list: FloatArray?) {}
    override fun onDotHeadingChanged(address: String?, status: Int, targetHeading: Int) {}
    /**
     * Returns to home and hides the main frame at once. After 500 ms it restores the side-menu
     * layout: start margin, right padding and 70 percent width. The panels come back at 500 ms or
     * at 1000 ms, depending on mFromAcq.
     */
    private fun executeBack() {
        onHomeButtonPressed()
        // INVISIBLE keeps the frame's space while the layout is being changed.
        fragmentBinding?.patientFrameMain?.visibility = View.INVISIBLE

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
                // The padding is 100 dp in pixels, rounded: at density 2 that is 100 times 2 plus
                // 0.5, truncated to 200.
                fragmentBinding?.patientFrameMain?.setPadding(0, 0, (100 * requireContext()
                    .resources.displayMetrics.density + 0.5f).toInt(), 0)

                (fragmentBinding?.patientFrameMain?.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // The main frame takes 70 percent of the width again, leaving room for the
                    // menu.
                    matchConstraintPercentWidth = 0.7f
                }
                fragmentBinding?.patientFrameMain?.requestLayout()
                // The panels are shown here when the flag read at that moment is false.
                if (mDeviceInformationViewModel != null &&
                    mDeviceInformationViewModel!!.mFromAcq == false
                ) {
                    fragmentBinding?.menu?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameDetails?.visibility = View.VISIBLE
                    fragmentBinding?.patientFrameMain?.visibility = View.VISIBLE
                }
            }, 500
        )
        // Coming back from acquisition, the flag is cleared and the panels return after 1000 ms,
        // with the window redrawn.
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
        // Fetches the shared Bluetooth and sensor view models and observes the sensor connection
        // changes for the rest of this view's life.
        mBluetoothViewModel = BluetoothViewModel.getInstance(requireActivity())

        mSensorViewModel = SensorViewModel.getInstance(requireActivity())
        // Each changed device updates its own icons; the address decides which sensor it is, and a
        // device with neither address changes nothing.
        mSensorViewModel!!.connectionChangedDevice.observe(viewLifecycleOwner) { device: DotDevice ->
            val address = device.address
            // Only the connected and disconnected states are handled; other states change nothing.
            when (device.connectionState) {
                // connected
                DotDevice.CONN_STATE_CONNECTED -> {
                    // The first sensor connected: the panel icon, the kit row or the change panel,
                    // and the check for both sensors being connected.
                    if (address == btAddress1) {
                        fragmentBinding?.device1Patient?.background = resources.getDrawable(R.drawable.sensor1con, context?.theme)
                        checkBothSenorConnectedAndChangeUI()
                        // In selection mode the icons live in the kit's row; in change mode they
                        // are the connected-kit icons.
                        if(isResearchForSelection){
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
                DotDevice.CONN_STATE_DISCONNECTED -> {
                    // The first sensor lost: icons switch to disconnected and the battery shows
                    // empty.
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
                        // All icons reset when no sensor is left in the view model.
                        checkSensorListAndUpdateUI()
                        // During logout, losing one sensor disconnects the other if it is still
                        // connected.
                        if(isDisconnectionFromLogOut) {
                            if(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                                Log.d("stoSensor", " il 1 " + mSensorViewModel?.btAddress2!!)
                                mSensorViewModel?.disconnectSensor(mSensorViewModel?.btAddress2!!)
                            }
                        }
                    }
                    // Same handling for the second sensor, with the first one disconnected during
                    // logout.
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
                        // During logout, losing the second sensor disconnects the first if it is
                        // still connected.
                        if(isDisconnectionFromLogOut) {
                            if(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.connectionState
                                == DotDevice.CONN_STATE_CONNECTED) {
                                Log.d("stoSensor", " il 2 " + mSensorViewModel?.btAddress1)
                                mSensorViewModel?.disconnectSensor(mSensorViewModel?.btAddress1!!)
                            }
                    }
            }

                }
            }

    }
    }

    /**
     * When both sensors of the kit are connected, ends the connecting state. In selection mode it
     * shows the use button with the connection text; in change mode it shows the new kit, a
     * success message and the confirm button, and stops the research timeout.
     */
    private fun checkBothSenorConnectedAndChangeUI() {
        var sensor1Connected = false
        var sensor2Connected = false

        // The second sensor is only checked once the first one is connected
        if (mSensorViewModel != null) {
            val dotDevice = mSensorViewModel!!.getSensor(mSensorViewModel!!.btAddress1!!)
            sensor1Connected = dotDevice != null && dotDevice.connectionState == DotDevice.CONN_STATE_CONNECTED
            if (sensor1Connected) {
                val dotDeviceSensor2 = mSensorViewModel!!.getSensor(mSensorViewModel!!.btAddress2!!)
                sensor2Connected = dotDeviceSensor2 != null && dotDeviceSensor2.connectionState == DotDevice.CONN_STATE_CONNECTED

            }
        }

        // Does nothing until both sensors report connected, so the first of two connection events
        // changes nothing here.
        if (sensor1Connected && sensor2Connected) {
            fragmentBinding?.useKitButtonActivePatient?.visibility = View.GONE
            fragmentBinding?.isConnectingButton?.visibility = View.GONE
            // selectedKit must be set, since its label is read with !!.
            setKitNameInPatientMainActivityStartFragment(selectedKit!!.label)
            // isConnectiongToKit is cleared in both modes, so taps on the kit lists work again.
            if(isResearchForSelection) {
                fragmentBinding?.useKitButtonPatient?.visibility = View.VISIBLE
                fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.textButtonKitConnection)
                val textConnection = resources.getString(R.string.kitSelectionPopUpMsg11)
                val styledText = Html.fromHtml(textConnection,Html.FROM_HTML_MODE_LEGACY)
                fragmentBinding?.kitSelectionMessge3Patient?.text = styledText
                isConnectiongToKit = false
            }
            else {
                // The kit label is the name of both its image and its display name resource
                val sensorConnectedImgIg = resources.getIdentifier(
                    selectedKit!!.label,
                    "drawable",
                    context?.packageName
                )
                val sensorNameId = resources.getIdentifier(
                    selectedKit!!.label,
                    "string",
                    context?.packageName
                )
                // Shows the new kit's image and name in place of the old one.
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
                // The confirm button closes the panel and keeps the new kit.
                fragmentBinding?.confirmKitButtonActivePatient?.visibility = View.VISIBLE
                fragmentBinding?.kitSelectionMessge3Patient?.text =
                    resources.getString(R.string.riconnectionSucceededMessage)
                fragmentBinding?.kitSelectionMessge3Patient?.setTextColor(resources.getColor(R.color.maxColor, context?.theme))
                fragmentBinding?.refreshButtonPatient?.isClickable = true
                fragmentBinding?.cancelKitChangeButtonPatientInactive?.visibility = View.VISIBLE
                fragmentBinding?.refreshButtonPatient?.background =
                    resources.getDrawable(R.drawable.refresh, context?.theme)
                // The search timeout is cancelled so it does not reset the panel after the success
                // message.
                timeoutScan3.removeCallbacks(timeoutResearchRunnable)
                isConnectiongToKit = false
            }
        }
    }

    /**
     * Resets every sensor icon and battery to the disconnected look, but only when the sensor view
     * model lists no sensor at all.
     */
    private fun checkSensorListAndUpdateUI() {
        var check = false
        if (mSensorViewModel != null && mSensorViewModel!!.allSensors != null) {
            // A null list leaves check false, so nothing is reset.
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

    /**
     * Scanner for the research phase, kept apart from the connection scanner so either can be
     * stopped alone.
     */
    private var mXsDotScannerResearch: DotScanner? = null
    /**
     * Marks one menu button as active. All six are reset to the idle background, then the one
     * matching the id is highlighted; an unknown id leaves all idle.
     */
    fun manageButtonMenu(id: Int) {
        fragmentBinding?.homeButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.pateintsExerciseButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.privacyButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.existButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.kitSelectionButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        fragmentBinding?.sequencesButton?.setBackgroundResource(R.drawable.menu_button_bg_idle)
        // Ids are compared against the menu buttons' own ids.
        when(id) {
            R.id.exist_button -> {
                fragmentBinding?.existButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.homeButton -> {
                fragmentBinding?.homeButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.sequences_button -> {
                fragmentBinding?.sequencesButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.pateints_exercise_button -> {
                fragmentBinding?.pateintsExerciseButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.kit_selection_button -> {
                fragmentBinding?.kitSelectionButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
            R.id.privacy_button -> {
                fragmentBinding?.privacyButton?.setBackgroundResource(R.drawable.menu_button_bg)
            }
        }
        // Resources are only read when a button is actually present
        val size by lazy { (10 * resources.displayMetrics.density).toInt() }
        // Setting a background replaces the view's padding with the drawable's padding, so 10 dp
        // is set again on every button. Example: at density 2 that is 20 px.
        fragmentBinding?.homeButton?.setPadding(size, size, size, size)
        fragmentBinding?.pateintsExerciseButton?.setPadding(size, size, size, size)
        fragmentBinding?.sequencesButton?.setPadding(size, size, size, size)
        fragmentBinding?.existButton?.setPadding(size, size, size, size)
        fragmentBinding?.kitSelectionButton?.setPadding(size, size, size, size)
        fragmentBinding?.privacyButton?.setPadding(size, size, size, size)
    }

    /**
     * Sets the DOT SDK options before any scanner is created.
     */
    private fun initXsensDotSdk() {
        // The version value is not used.
        DotSdk.getSdkVersion()
        DotSdk.setDebugEnabled(true)
        // With SDK reconnection off, a lost sensor stays disconnected until the user asks to
        // reconnect from the problem panel.
        DotSdk.setReconnectEnabled(false)
    }

    private fun checkBluetoothAndPermission(): Boolean {
        // Starts the permission request first. The system dialog answers later, so the values read
        // below are those from before the user replies.
        requestAllRequiredPermissions()

        // The status is true only when Bluetooth is on, location is granted and the newer
        // Bluetooth permissions are granted.
        val isBluetoothEnabled = Utils.isBluetoothAdapterEnabled(requireActivity())
        val isPermissionGranted = Utils.isLocationPermissionGranted(requireActivity()) && checkNewBlePermissions()
        val status = isBluetoothEnabled && isPermissionGranted
        Log.i(TAG, "checkBluetoothAndPermission() - $status")
        // Reports the status to the shared Bluetooth view model for the other screens.
        mBluetoothViewModel?.updateBluetoothEnableState(status)

        return status
    }

    /**
     * Asks the location settings API whether high-accuracy location is available. If not, and the
     * problem can be solved by the user, the system dialog opens with REQUEST_PERMISSION_LOCATION.
     */
    private fun advancedGeolocalizationCheck() {
        // Returns quietly when the fragment has no activity.
        val context = activity ?: return

        // High accuracy is requested because that is the mode the check asks for.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        // A positive answer needs no action.
        task.addOnSuccessListener { response ->
            val states = response.locationSettingsStates
            if (states.isLocationPresent) {
            }
        }
        // Only resolvable failures open the dialog; other failures are ignored.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException)
                try {
                    // Show the dialog by calling startResolutionForResult()
                    exception.startResolutionForResult(context, REQUEST_PERMISSION_LOCATION)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
        }
    }

    /**
     * Asks for fine location when missing; otherwise moves straight to the full permission check.
     */
    private fun startDeviceDiscovery() {
        // Explicitly request the required permissions before starting discovery
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Explicitly requesting location permission")
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSION_LOCATION)
        } else {
            // Permission already granted
            requestAllRequiredPermissions()
        }
    }

    /**
     * Picks the permissions by both the device's API level and the app's target: Bluetooth scan
     * and connect from API 31, fine location from API 29, coarse location below. Example: a device
     * on 33 with target 30 gets only fine location.
     */
    private fun getRequiredPermissions(): Array<String> {
        val targetSdkVersion = requireContext().applicationInfo.targetSdkVersion
        // Both conditions must hold for a branch, so an older target keeps the older permissions
        // on newer devices.
        return when {
            // Use BLUETOOTH_SCAN permission declared flags if applicable (API31+), only if targeting API31+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && targetSdkVersion >= Build.VERSION_CODES.S -> {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
            // Targeting Android 10, 11
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q -> {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // Targeting older versions or running on lower API levels
            else -> {
                // Old permissions, fall back to coarse location
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }

    /**
     * Asks in one request for every required permission still denied, adding fine location when it
     * is missing. With nothing denied it goes on to the Bluetooth check.
     */
    private fun requestAllRequiredPermissions() {
        // Always check and request fine location
        val needFineLocation = ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        // Example: API 31 with target 31 and nothing granted asks for scan, connect and fine
        // location.
        val requiredPermissions = getRequiredPermissions().toMutableList()
        // Fine location is added only when it is not already in the list, so it is never asked for
        // twice.
        if (needFineLocation && !requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        val deniedPermissions = ArrayList<String>()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission)
            }
        }

        Log.d(TAG, "Required permissions: ${requiredPermissions}")
        Log.d(TAG, "Denied permissions: ${deniedPermissions}")

        // The answer comes back in onRequestPermissionsResult with MY_PERMISSIONS_REQUEST.
        if (deniedPermissions.isNotEmpty()) {
            Log.d(TAG, "Requesting permissions: ${deniedPermissions}")
            ActivityCompat.requestPermissions(requireActivity(), deniedPermissions.toTypedArray(), MY_PERMISSIONS_REQUEST)
        } else {
            Log.d(TAG, "All permissions granted, checking Bluetooth")
            checkBluetoothState()
        }
    }

    /**
     * Starts a research scan; timeout5Handler and checkBluetoothState run it.
     */
    private var timeout5Runnable = Runnable { researchDevices() }

    /**
     * With Bluetooth off, the system asks to turn it on and the answer reaches onActivityResult.
     * With Bluetooth on, it checks the location settings and starts a research scan 3000 ms later.
     */
    private fun checkBluetoothState() {
        val isBluetoothEnabled = Utils.isBluetoothAdapterEnabled(requireActivity())

        if (!isBluetoothEnabled) {
            // REQUEST_ENABLE_BLUETOOTH lets onActivityResult recognise the answer.
            Utils.requestEnableBluetooth(requireActivity(), REQUEST_ENABLE_BLUETOOTH)
        } else {
            // The scan waits 3000 ms so the location dialog, if any, can be handled first.
            advancedGeolocalizationCheck()
            timeout5Handler.postDelayed({
                timeout5Runnable.run()
            }, 3000)
        }
    }

    /**
     * True only when every permission from getRequiredPermissions is granted; the fine location
     * that requestAllRequiredPermissions may add is not checked here.
     */
    private fun areAllRequiredPermissionsGranted(): Boolean {
        val requiredPermissions = getRequiredPermissions()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false // Found at least one permission not granted
            }
        }
        return true // All required permissions are granted
    }

    /**
     * Checks BLUETOOTH_SCAN and BLUETOOTH_CONNECT; below API 31
     * they are not runtime permissions, so the result is true.
     */
    private fun checkNewBlePermissions() : Boolean {
        // Scan and connect are checked from API 31 only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val hasBluetoothScan = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            val hasBluetoothConnect = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            return hasBluetoothScan && hasBluetoothConnect
        }
        return true
    }

    /**
     * Non-cancelable dialog whose single button finishes the activity and ends the process.
     */
    private fun showPermissionDeniedDialog() {
        //requires the user to accept
        val premissionDialog = AlertDialog.Builder(requireContext())
        premissionDialog.setTitle(getString(R.string.errore))
        premissionDialog.setMessage(getString(R.string.abilitare_permessi))
        premissionDialog.setCancelable(false)
        premissionDialog.setPositiveButton(getString(R.string.esci)) { _: DialogInterface, _: Int ->
            requireActivity().finish()
            exitProcess(0)
        }
        mDialog = premissionDialog.create()
        mDialog?.show()
    }

    /**
     * Starts a connection scan: clears the devices found before, creates the scanner if needed,
     * starts it after 100 ms and arms the 4000 ms timeout that judges how many sensors were found.
     */
    private fun scanDevices() {
        device_list.clear()
        foundAddressesForConnection.clear()
        if (mXsDotScanner == null) {
            mXsDotScanner = DotScanner(requireContext(), this)
        }
        // Balanced mode trades speed of discovery for power use.
        mXsDotScanner?.setScanMode(ScanSettings.SCAN_MODE_BALANCED) // SCAN_MODE_BALANCED or SCAN_MODE_LOW_LATENCY
        // The scan starts 100 ms later, after the lists above are cleared.
        Handler().postDelayed({ mXsDotScanner?.startScan() }, 100)
        // timeoutScanRunnable reads numDevices when the 4000 ms are over.
        timeoutScan.postDelayed(timeoutScanRunnable, 4000)
    }

    /**
     * Starts a research scan: clears the seen addresses, the found kits and both lists, starts the
     * scanner after 260 ms and arms the 10000 ms timeout.
     */
    private fun researchDevices() {
        mutableSet.clear()
        listOfFoundKits.clear()
        hardwareAdapterForSelection.clearAll()
        hardwareAdapterForChange.clearAll()
        if (mXsDotScannerResearch == null) {
            mXsDotScannerResearch = DotScanner(requireContext(), this)
        }
        mXsDotScannerResearch?.setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        // 260 ms gives the cleared lists time to show empty first.
        Handler().postDelayed({ mXsDotScannerResearch?.startScan() }, 260)
        // timeoutResearchRunnable stops the scan and, in selection mode, schedules the next
        // search.
        timeoutScan3.postDelayed(timeoutResearchRunnable, 10000)
    }

    /**
     * Reacts to a network change: when connected, shows the progress bar and reloads the
     * kits, exercises and sequences of the logged user (or shows the internet connection
     * dialog if there is no login session); when disconnected, may show a toast.
     * */
    private fun doSomethingOnNetworkChange(isConnected: Boolean){
        if(isConnected){
            // The progress bar stays until saveExercises hides it.
            mDataViewModel?.showProgressBar?.value = true
            // All requests wait 100 ms; each then has its own further delay so they go out one
            // after another.
            Handler().postDelayed({
                if(lsVM.logSession != null){
                    //TODO: FARE TUTTO CON COROUTINE SPARSE
                    lifecycleScope.launch{
                        // Upload of stored data starts first, in a coroutine, because it reads
                        // from the database.
                        sendFailedAndPendingData()
                    }

                    // Kits after 100 ms, exercises and saved sequences after 200 ms, personal
                    // sequence after 300 ms and the product map after 500 ms.
                    Handler().postDelayed({
                        ntVW.getTheDorrizaKitsVM(
                            lsVM.logSession!!,
                            Constants.PRODUCT_CODE
                        )
                    }, 100)

                    Handler().postDelayed({
                        ntVW.getExercises2(lsVM.logSession!!)
                    }, 200)

                    Handler().postDelayed({
                        ntVW.getPersonalSequenceNT(
                            lsVM.logSession!!,
                            ntVW.idClient
                        )
                    }, 300)

                    // The product map is asked for last; its answer replaces the tablet map table.
                    Handler().postDelayed({
                        lifecycleScope.launch {
                            requestUpdateMap()
                        }
                    }, 500)

                    Handler().postDelayed({
                        ntVW.getSavedSequenceNT(lsVM.logSession!!)
                    }, 200)
                }else{
                    // Without a login session none of the requests can be made.
                    internetConnectionDialog.show()
                }

            }, 100)



        }else{
            // Offline, a toast is shown unless an exercise is running.
            if(showTheToast){
                Toast.makeText(context, resources.getString(R.string.noConnectionString), 4).show()
            }

        }

    }

    /**
     * Back online: the failed sequences and results are sent again, then the pending sequences
     * (the ones still in the sequences table) with their results.
     */
    private suspend fun sendFailedAndPendingData() {
        // Every failed sequence and then every failed result is sent in one loop, without waiting
        // for the answers.
        listOfFailedSequences = failedSequencesVM.getAllFailedSequences()
        // The index passed in is the only state the send uses, so each request goes out
        // immediately.
        for (i in listOfFailedSequences!!.indices) sendNextFailedSequence(i)
        listOfFailedResults = failedResultsVM.getAllFailedResults()
        for (i in listOfFailedResults!!.indices) sendNextFailedResult(i)
        // Every row still in the sequences table is treated as pending.
        pendingSequencesToSend = sequencesVM.getAllSequences()
        // isPendingSequence chooses between sending sequences first or only loose results.
        isPendingSequence = pendingSequencesToSend!!.isNotEmpty()
        contListOfPendingSequences = 0
        // Starts the one-by-one chain for pending sequences and results.
        checkIfThereAreStillPendingResultsOrSequencesAndSendThem()
    }

    /**
     * Back online: the map of the gym's tablets and tools is asked for.
     */
    private fun requestUpdateMap() {
        // A login session must exist, since it is read with !!.
        ntVW.getUpdateMapVM(lsVM.logSession!!, Constants.PRODUCT_CODE)
    }

    /**
     * The kit of a started sequence is connected: its exercises are read and the next step of the
     * program is chosen.
     */
    private suspend fun timeoutScanCoroutine() {
        // Loads the exercises of the started sequence, then decides the next step with
        // timeoutPopUp.
        listOfPersonalEs = ArrayList(personalExercisesVm.getAllPersonalSequenceExercises())
        // Runs after the load above, as both are in the same coroutine.
        timeoutPopUp(this)
    }

    /**
     * Runs when the kit scan times out: stops the scanners and updates the UI
     * according to how many sensors have been connected.
     */
    private val timeoutScanRunnable : Runnable = Runnable {
        // Judges the connection scan when its 4000 ms are over. Both scanners are stopped, then
        // the case is chosen by numDevices: none found, one found, or both found after a
        // reconnection or with a started sequence.
        mXsDotScanner?.stopScan()
        mXsDotScannerResearch?.stopScan()
        // No sensor found: the first failure shows the retry in the selection panel, a failed
        // reconnection updates the problem panel.
        if(numDevices == 0){
            if(fragmentBinding?.buttonExitFromKit != null){
                fragmentBinding?.buttonExitFromKit?.isClickable = true
            }

            // thereWasAKitConnectionProblem tells a failed reconnection from a failed first
            // connection.
            if(thereWasAKitConnectionProblem){
                //This means that it failed the second time
                setUiForFailedReconnectionInKitConnectionProblemPanel()
            }else{
                //This means that it failed the first time
                setUiForSensorProblem()
                isConnectiongToKit = false

            }
        }else if (numDevices == 1){
            // One sensor found: exit is allowed again and the count is set from
            // numDevicesStillConnected.
            fragmentBinding?.buttonExitFromKit?.isClickable = true


            // 0 means that sensor was starting to connect and then failed, so it does not count.
            if(numDevicesStillConnected == 0){
                //Means that one sensor was starting
                //the connection procedure but then
                //it failed.
                numDevices = 0
            }else {
                //This means that one sensor is connected
                numDevices = 1

            }

            if(thereWasAKitConnectionProblem){
                //This means that it failed the second time
                setUiForFailedReconnectionInKitConnectionProblemPanel()
            }else{
                //This means that it failed the first time

                setUiForSensorProblem()
                isConnectiongToKit = false

                //Check that selected kit is always highlighed,
                // because I could have that in the change panel you select
                //another kit than the only one is connected.
                if (isResearchForSelection) {
                    // The found sensor is shown active and the other inactive in the kit's row.
                    // foundAddressesForConnection holds one address at this point, since two would
                    // have started the connection.
                    val viewHolderSensor = fragmentBinding?.recyclerSensorSelectionPatient
                        ?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    // Example: the address of sensor 2 found first marks sensor 2 active and
                    // sensor 1 inactive.
                    if(foundAddressesForConnection[0] == mSensorViewModel?.btAddress1!!){
                        viewHolderSensor.sensor1Active()
                        viewHolderSensor.sensor2Inactive()
                    }else{
                        viewHolderSensor.sensor2Active()
                        viewHolderSensor.sensor1Inactive()
                    }

                } else {

                    val viewHolderSensor = fragmentBinding?.recyclerSensorChangeSelectionPatient?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    if(foundAddressesForConnection[0] == mSensorViewModel?.btAddress1!!){
                        viewHolderSensor.sensor1Active()
                        viewHolderSensor.sensor2Inactive()
                    }else{
                        viewHolderSensor.sensor2Active()
                        viewHolderSensor.sensor1Inactive()
                    }
                }

            }



        }else if(thereWasAKitConnectionProblem){
            //This means that the connection has been done successfully
            thereWasAKitConnectionProblem = false
            // Disable visibility of the error message
            //and show the connection done message
            fragmentBinding?.kitConnectionProblemMessage1Patient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2FirstPartPatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2ThirdPartPatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionFailedMessagePatient?.visibility = View.GONE
            if(!hasKitProblemComeFromExercise){
                fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.GONE
            }else{
                hasKitProblemComeFromExercise = false
                fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.GONE
                fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.GONE
            }
            fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.GONE
            fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.visibility = View.GONE
            fragmentBinding?.textViewComma?.visibility = View.GONE
            fragmentBinding?.textViewConnectionDonePatient?.visibility = View.VISIBLE
            // The success message stays for 5000 ms before the panel and mask close and the
            // problem flag clears.
            Handler().postDelayed({
                fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                mUserInformation?.kitConnectionProblem?.value = false
            }, 5000)
        }else if(mExerciseInformation?.hasAnAlreadyStartedSequence!!){
                // Both sensors found and a sequence already started: the next exercise tool is
                // chosen.
                lifecycleScope.launch {
                    timeoutScanCoroutine()
                }
        }

    }

    /**
     * Closes the kit panels, clears a problem that came from an exercise, and, for a started
     * sequence not yet running, picks the next step. It either starts the program here or shows
     * one of two dialogs depending on where the next tool is and which tool this device serves.
     */
    private fun timeoutPopUp(fragment: PatientMainActivityFragment) {
        fragment.fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
        fragment.fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
        fragment.fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
        // A problem raised during an exercise ends here, since the kit is now connected.
        if (fragment.hasKitProblemComeFromExercise) {
            fragment.hasKitProblemComeFromExercise = false
            fragment.fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
            fragment.mUserInformation?.kitConnectionProblem?.value = false
        }
        // Nothing more happens unless a sequence has started and the program is not running yet.
        if(fragment.mExerciseInformation?.hasAnAlreadyStartedSequence == true
            && !fragment.mExerciseInformation?.patientIsDoingProgram!!) {
            // The next exercise is the first one with no state whose tool is not free_body. Tools
            // are compared lowercased, as the map table stores them lowercased.
            val nextTool = fragment.listOfPersonalEs.find {
                it.state == null && it.tool?.lowercase() != "free_body"
            }
            val listTools = fragment.listOfPersonalEs.mapTo(LinkedHashSet()) {
                it.tool!!
            }
            // Next tool is a tablet tool and is this device's tool: the program starts here.
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!)
                && fragment.myAssociatedTool != null
                && nextTool.tool?.lowercase() == fragment.myAssociatedTool) {
                fragment.mExerciseInformation?.patientIsDoingProgram = true
                fragment.runExercise()
                return
            }
            // Next tool is a different tablet tool and this device's tool is also in the sequence:
            // the dialog names both tools. Example: next rower, this device bike, sequence also
            // holds bike.
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!)
                && fragment.myAssociatedTool != null
                && nextTool.tool?.lowercase() != fragment.myAssociatedTool
            ) {
                val consideredTool = fragment.listOfPersonalEs.find {
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool != null) {
                    fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, fragment.myAssociatedTool!!, true)
                    fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedDialog.show()
                    return
                }
            }
            // Next tool is a tablet tool and this device has no tool: the dialog shows the next
            // tool with a blank in place of this device's tool.
            if (nextTool != null && fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!) &&
                fragment.myAssociatedTool == null){
                fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, " ", true)
                fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                fragment.toolAssociatedDialog.show()
                return
            }
            // Next tool is not on any tablet, while this device's tool is in the sequence: the
            // dialog shows the next tool.
            if (nextTool != null && !(fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!))
                && fragment.myAssociatedTool != null){
                val consideredTool = fragment.listOfPersonalEs.find {
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool != null) {
                    fragment.toolAssociatedDialog.setMyNextTool(nextTool.tool?.lowercase()!!, " ", true)
                    fragment.toolAssociatedDialog.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedDialog.show()
                    return
                }
            }
            // Next tool is not on any tablet and this device has no tool: the program starts here.
            if (nextTool != null && !(fragment.listOfTablets.contains(nextTool.tool?.lowercase()!!))
                && fragment.myAssociatedTool == null
            ) {
                fragment.mExerciseInformation?.patientIsDoingProgram = true
                fragment.runExercise()
                return
            }
            // the associated tool is not part of the sequence at all
            if (nextTool != null && fragment.myAssociatedTool != null) {
                val consideredTool = fragment.listOfPersonalEs.find {
                    it.tool == fragment.myAssociatedTool
                }
                if (consideredTool == null) {
                    // This device's tool is not in the sequence at all: the not-present dialog
                    // names the tool of the first pending exercise that is not free_body.
                    val indexToolNotInRightOrder = fragment.listOfPersonalEs.indexOfFirst {
                        it.state == null && it.tool?.lowercase() != "free_body"
                    }
                    // The login code must be set, since it is read with !!.
                    fragment.toolAssociatedNotPresent.setPatientLoginCode(fragment.mUserInformation?.patientLoginCode!!)
                    fragment.toolAssociatedNotPresent.setMyNextTool(fragment.listOfPersonalEs[indexToolNotInRightOrder].tool?.lowercase()!!, true)
                    fragment.toolAssociatedNotPresent.show()
                }
            }
        }
    }
    /**
     * Create the list of the exercises based on which type of sequence you are going to do.
     * And then you insert the list into the ExercisesListViewModel.
     */

    internal fun esSequenceCreation() {
        // Copies the associated tool first, so it must be set when this is called. Then, in a
        // coroutine, it adds the sequence's exercises for that tool to esList, adds a pending
        // free_body block placed right after or right before them, and stores the converted list.
        val myAssociatedTool = myAssociatedTool!!
        // The queries are suspend calls, so the list is built in the lifecycle scope.
        lifecycleScope.launch {
            isToolPresent = true
            //check if there is a free_body still to do in the sequence.
            val thereIsFreeBody = listOfPersonalEs.any { it.tool == "free_body" && it.state == null }
            // Example: tools bike then free_body, with free_body pending and this tool bike, give
            // bike exercises then free_body.
            if (thereIsFreeBody) {
                // indexFirst and myLastIndex are -1 when the tool does not appear.
                val indexFirst = listOfPersonalEs.indexOfFirst {it.tool == myAssociatedTool }
                val myLastIndex = listOfPersonalEs.indexOfLast { it.tool == myAssociatedTool }
                /**If the next tool in the sequence is a free_body and has state = null it means that the user
                 * is allowed to do the exercises with my_associated_tool and the free_body after that.
                 * */
                if (myLastIndex + 1 < listOfPersonalEs.size && myLastIndex != -1 &&
                    listOfPersonalEs[myLastIndex + 1].tool == "free_body" &&
                    listOfPersonalEs[myLastIndex + 1].state == null
                ) {
                    // The tool's exercises come first, then the free_body ones.
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, "free_body"))
                    /**If this first case is false means, that maybe in the previous position there is a free_body
                     * and therefore the user has to do the exercises with the free_body before that.*/
                } else if (indexFirst != -1 && indexFirst-1 >= 0 &&
                    listOfPersonalEs[indexFirst-1].tool == "free_body" && listOfPersonalEs[indexFirst-1].state == null
                ) {
                    // Example: free_body pending then bike gives free_body exercises first, then
                    // bike.
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, "free_body"))
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                } else {
                    // A pending free_body not next to the tool's entries is left for later.
                    esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                }

                // The rows are converted with createTheListOfExercises, which needs string
                // resources for positions and codes.
                mListaEsViewModel.insertList(createTheListOfExercises(esList))
            } else {
                // No free_body left: only this tool's exercises.
                esList.addAll(esJoinVM.getAllThePersonalEsBasedOnSeqIdAndTool(sequenceId, myAssociatedTool))
                mListaEsViewModel.insertList(createTheListOfExercises(esList))
            }
        }
    }



    /*************************** The battery functions ****************************/
    private fun setTheBatteryForSensor1(batteryValue: Int) {
        // Picks the icon by threshold: 90 and up full, 70 to 89 three quarters, 45 to 69 half, 20
        // to 44 quarter, below 20 empty. Example: 80 shows three quarters, 20 a quarter and 19
        // empty.
        if (batteryValue >= 90) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_100_black))
        } else if (batteryValue >= 70) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_75_black))
        } else if (batteryValue >= 45) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_50_black))
        } else if (batteryValue >= 20) {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_25_black))
        } else {
            fragmentBinding?.sensor1BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_0_black))
        }
    }

    /**
     * Same thresholds as sensor 1, applied to the second sensor's icon.
     */
    private fun setTheBatteryForSensor2(batteryValue: Int) {
        if (batteryValue >= 90) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_100_black))
        } else if (batteryValue >= 70) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_75_black))
        } else if (batteryValue >= 45) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_50_black))
        } else if (batteryValue >= 20) {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_25_black))
        } else {
            fragmentBinding?.sensor2BatteryConnected?.setImageDrawable(context?.getDrawable(R.drawable.battery_0_black))
        }
    }
    /*************************** The battery functions ****************************/

    private fun updateSensorBatteryViews() {
        // Runs 5000 ms after a connection. It needs the sensor list to exist, as it is read with
        // !!.
        val connectedSensors = mSensorViewModel?.allSensors!!

        // Only connected sensors matching the kit's addresses change the icons.
        for (sensor in connectedSensors) {
            // 2: connected
            val isConnected = sensor?.connectionState == DotDevice.CONN_STATE_CONNECTED

            // Disconnected sensors are skipped, so their icons keep the state the observer set.
            if (!isConnected) continue

            val address = sensor?.address

            // In selection mode the battery goes to the kit's row; otherwise to the connected-kit
            // icons.
            if (address == mSensorViewModel?.btAddress1) {
                binding.device1Patient.background =
                    context?.getDrawable(R.drawable.sensor1con)

                if (isResearchForSelection){

                    val viewHolder = fragmentBinding?.recyclerSensorSelectionPatient
                        ?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder

                    val batteryLevel = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage
                    viewHolder.sensor1Battery(batteryLevel!!)
                } else {
                    fragmentBinding?.sensor1KitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor1 ,context?.theme))
                    setTheBatteryForSensor1(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress1!!)?.batteryPercentage!!)
                }

            }

            if (address == mSensorViewModel?.btAddress2) {
                binding.device2Patient.background =
                    context?.getDrawable(R.drawable.sensor2con)

                if(isResearchForSelection) {
                    val viewHolder = fragmentBinding?.recyclerSensorSelectionPatient?.findViewHolderForLayoutPosition(selectedKitPositionInAdapter) as SensorsListAdapter.SensorsViewHolder
                    val batteryLevel = mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage
                    viewHolder.sensor2Battery(batteryLevel!!)

                }else {
                    fragmentBinding?.sensor2kitConnected?.setImageDrawable(resources.getDrawable(R.drawable.sensor2 ,context?.theme))
                    setTheBatteryForSensor2(mSensorViewModel?.getSensor(mSensorViewModel?.btAddress2!!)?.batteryPercentage!!)
                }
            }
        }
    }


    /**
     * The exercises module views follow Utils.hasExercisesModule.
     */
    private fun setModulesVisibility() {

        // Show the exercises module views
        if (Utils.hasExercisesModule) {
            fragmentBinding?.linearLayout3?.visibility = View.VISIBLE
            fragmentBinding?.linearLayout7?.visibility = View.VISIBLE
        } else {
            fragmentBinding?.linearLayout3?.visibility = View.GONE
            fragmentBinding?.linearLayout7?.visibility = View.GONE
        }

    }

    /**
     * Refreshes the sensor icons and batteries after a connection.
     */
    private val timeoutScanRunnable2 = Runnable {
        updateSensorBatteryViews()
    }

    /**
     * Ends a research scan when its 10000 ms are over.
     */
    private val timeoutResearchRunnable = Runnable {
        // When no set has been found in time the scanning stops and the UI is updated accordingly
        mXsDotScannerResearch?.stopScan()
        // No kit found: the searching text is replaced by the none-found text of the panel in use.
        if (numOfKits == 0) {
            if(isResearchForSelection) {
                fragmentBinding?.researchingForKits?.visibility = View.GONE
                fragmentBinding?.noKitFoundTextView?.visibility = View.VISIBLE
            }else {
                fragmentBinding?.kitChangeResearching?.visibility = View.GONE
                fragmentBinding?.kitChangeNoneFound?.visibility = View.VISIBLE
            }
        }

        // In selection mode the search restarts 3000 ms after each timeout, so scanning repeats
        // whether or not a kit was found.
        if(isResearchForSelection) {
            timeoutScan4.postDelayed(startResearchRunnable, 3000)
        }
        // The refresh button stops spinning and the dots animation is cancelled.
        stopRefreshAnimation()
        // cancel reaches only the latest animator, the one stored in the field.
        if(researchingTextValueAnimator.isRunning){
            researchingTextValueAnimator.cancel()
        }
    }



    /**
     * Connects every found device that the view model does not know or knows as disconnected,
     * skipping those connected or connecting. With two or more devices it stores the kit as
     * connected, closes the selection panel after 8000 ms unless this is a reconnection, and
     * refreshes batteries after 5000 ms.
     */
    @SuppressLint("MissingPermission")
    private fun connectDevices() {
        // Nothing to connect when the list is empty.
        if (device_list.isEmpty()) {
            Log.w("ConnectDevices", "Nessun dispositivo da connettere.")
            return
        }

        // Each sensor gets its own connect request.
        for (dev in device_list) {
            val address = dev.address
            val existing = mSensorViewModel?.getSensor(address)

            // Verifica se già connesso o in connessione (0: disconnesso)
            if (existing != null && existing.connectionState != DotDevice.CONN_STATE_DISCONNECTED) {
                // A device already connected or connecting is left alone.
                Log.w("ConnectDevices", "Dispositivo $address già connesso o in connessione.")
                continue
            }

            // The request goes through the view model, which reports the result on
            // connectionChangedDevice.
            mSensorViewModel?.connectSensor(requireContext(), dev)
            Log.i("ConnectDevices", "Connessione richiesta per $address")
        }

        // Se la lista contiene almeno 2 dispositivi, mostra la UI
        if (device_list.size >= 2) {
            // set the kit as connected devices in the viewModel
            if(!thereWasAKitConnectionProblem){
                // The panel stays open for 8000 ms so the connection progress can be seen.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                    fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE

                    if(hasKitProblemComeFromExercise){
                        hasKitProblemComeFromExercise = false
                        fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                        fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
                        mUserInformation?.kitConnectionProblem?.value = false
                    }

                }, 8000) // ritardo di 8000 ms

                // Imposta i dispositivi connessi nella ViewModel
                mDeviceInformationViewModel?.setConnectedDevice(selectedKit)
            }

            // Avvia l'aggiornamento post-connessione dei sensori connessi
            timeoutScan2.postDelayed(timeoutScanRunnable2, 5000)
        }

    }

    /**
     * Disconnects the kit in use before a new one is connected. With a session and both addresses
     * set, the first sensor is disconnected and removed at once, the second after 60 ms, and then
     * the view model disconnects everything. The battery refresh is always cancelled and
     * numDevices reset to 0.
     */
    @SuppressLint("MissingPermission")
    private fun disconnectPreviousConnectedDevices() {
        // The addresses are copied, since the delayed step runs after they may change.
        val btAddress1 = mSensorViewModel?.btAddress1
        val btAddress2 = mSensorViewModel?.btAddress2

        // Without a session or either address, no sensor is touched.
        if (lsVM.logSession != null && !btAddress1.isNullOrBlank() && !btAddress2.isNullOrBlank()) {
            val dev1 = mSensorViewModel?.getSensor(btAddress1)
            val dev2 = mSensorViewModel?.getSensor(btAddress2)

            // Verifica se il primo dispositivo è ancora connesso (2: connesso)
            if (dev1 != null && dev1.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                mSensorViewModel?.disconnectSensor(btAddress1)
                mSensorViewModel?.removeDevice(btAddress1 ?: "")
            }

            // The second sensor's state is read at run time from the device object fetched above.
            Handler(Looper.getMainLooper()).postDelayed({
                // Verifica se il secondo dispositivo è ancora connesso
                if (dev2?.connectionState == DotDevice.CONN_STATE_CONNECTED) {
                    mSensorViewModel?.disconnectSensor(btAddress2)
                    mSensorViewModel?.removeDevice(btAddress2 ?: "")
                }

                // Whatever is still connected in the view model is dropped as well.
                mSensorViewModel?.disconnectAllSensors()
            }, 60)
        }

        KotlinLogger.logInfo("$TAG the arrea of the sensor state was pressed to show the pop up of selection of set in patient main activity")

        // The battery refresh must not run against sensors being dropped.
        timeoutScan2.removeCallbacks(timeoutScanRunnable2)
        // The next connection scan counts found sensors from zero.
        numDevices = 0
    }


    /**
     * View type value 1, used for a launched fragment view.
     */
    val NEWFRAGMENTVIEW_TYPE: Int = 1 //the launched view was a fragment

    // animations
    private var rotateOpenBtnPatient: Animation? = null
    /**
     * Animation fields: only moveAnimation, set by the refresh button, is assigned in this class.
     */
    private var rotateCloseBtnPatient: Animation? = null
    private var fromBottomBtnPatient: Animation? = null
    private var toBottomBtnPatient: Animation? = null
    /**
     * Collected in setObservers, so it is assigned in onViewCreated before that call.
     */
    private lateinit var connectivityObserver: NetworkConnectivityObserver
    /**
     * Called by the connection dialog when credentials are no longer valid. It cancels the scan
     * timeouts, disconnects each connected sensor, then logs out after 150 ms.
     */
    override fun onLogoutPressed() { // pressed the button for a new login
        KotlinLogger.logInfo("$TAG credentials were no longer valid the button for a new login was pressed")
        this.internetConnectionDialog.dismiss()
        this.timeoutScan.removeCallbacks(this.timeoutScanRunnable)
        this.timeoutScan2.removeCallbacks(this.timeoutScanRunnable2)
        this.timeoutScan3.removeCallbacks(this.timeoutResearchRunnable)
        // Both addresses must be set whenever the view model exists, since they are read with !!.
        val connected1: Boolean = this.mSensorViewModel != null && this.mSensorViewModel?.getSensor(
            this.mSensorViewModel?.btAddress1!!
        )?.connectionState == DotDevice.CONN_STATE_CONNECTED
        if (connected1) {
            this.mSensorViewModel?.disconnectSensor(
                this.mSensorViewModel?.btAddress1!!
            )
        }
        val connected2: Boolean = this.mSensorViewModel != null && mSensorViewModel?.getSensor(
            mSensorViewModel?.btAddress2!!
        )?.connectionState == DotDevice.CONN_STATE_CONNECTED
        if (connected2) {
            this.mSensorViewModel?.disconnectSensor(
                mSensorViewModel?.btAddress2!!
            )
        }
        // The wait lets the disconnect requests go out first.
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150)
    }

    /**
     * Only closes the dialog; nothing is retried.
     */
    override fun onOkPressedInInternetConnectionDialog() {
        this.internetConnectionDialog.dismiss()
        KotlinLogger.logInfo("$TAG we no longer have the internet and the Ok button was pressed")
        KotlinLogger.logInfo("$TAG $$$ internetdialog 3")
    }

    // stores the addresses of the selected kit and starts scanning for its sensors
    private fun onKitSelected(productkit: ProductSensor?) {
        // Switches to the connection phase for this kit: the kit's addresses go to the fields and
        // the view model, remote devices are taken from the adapter, and a connection scan starts
        // after 100 ms. The kit must have both addresses, as they are read with !!.
        isResearchScan = false
        // The address list is rebuilt so only this kit's two sensors are kept.
        mSensorViewModel?.mSensorAddresses?.clear()
        btAddress1 = productkit?.bt_address_1!!
        btAddress2 = productkit.bt_address_2!!
        mSensorViewModel?.btAddress1 = btAddress1
        mSensorViewModel?.btAddress2 = btAddress2
        mSensorViewModel?.mSensorAddresses?.add(btAddress1)
        mSensorViewModel?.mSensorAddresses?.add(btAddress2)
        // getRemoteDevice throws on an address that is not a valid Bluetooth address.
        val btManager = (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE)) as BluetoothManager
        xsens1Device = btManager.adapter.getRemoteDevice(btAddress1)
        xsens2Device = btManager.adapter.getRemoteDevice(btAddress2)
        fragmentBinding?.refreshButtonPatient?.background =
            resources.getDrawable(R.drawable.refresh, context?.theme)
        stopRefreshAnimation()
        // Exit is disabled while the connection scan runs.
        Handler().postDelayed({
            scanDevices()
            fragmentBinding?.buttonExitFromKit?.isClickable = false
        }, 100)
    }

    /**
     * Same as the logout confirmation without the sound and the dialog.
     */
    private fun disconnectAndDoLogout() {
        disconnectAllSensorsOnLogout()
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150)
    }

    /**
     * Registers the observers for connectivity changes and for the network responses.
     */
    private fun setObservers() {
        // Maps the connectivity flow: Available sends a test request, anything else marks the app
        // offline. The test answer arrives on connectionP.
        connectivityObserver.observe().onEach {
            when (it) {
                // The network reports a connection; the server is tested with the locale string
                // it-IT.
                ConnectivityObserver.Status.Available -> { // we have the internet INSIDE THE APP
                    ntVW.testConnectionStatus("it-IT")
                    wasWifiOn = true
                }
                else -> { // the internet cant be reached
                    // Without a network, the flag drops and wasWifiOn records it.
                    wasWifiOn = false
                    ntVW.setIsConnectionOnFlag(false)
                }
            }
        }.launchIn(lifecycleScope)
        // A successful test, or an error other than SERVER_UNREACHABLE_CODE, marks the app online
        // and syncs unless the app was marked offline. The unreachable code marks it offline.
        this.ntVW.connectionP.observe(this.viewLifecycleOwner) {
            // Errors other than the unreachable code are treated as the token no longer being
            // valid, and the app is still online.
            if (it.isSuccessful) {
                Log.d("invioDeiRisultati","  ntVW.connectionP")
                if(!this.wasInternetOffline){
                    Log.d("invioDeiRisultati","  ntVW.connectionP !wasInternetOffline")
                    doSomethingOnNetworkChange(true)
                }
                ntVW.setIsConnectionOnFlag(true)
            } else {
                if(it.code()==NetworkViewModel.SERVER_UNREACHABLE_CODE){
                    ntVW.setIsConnectionOnFlag(false)
                }else{ // token not valid anymore
                    Log.d("invioDeiRisultati","  ntVW.connectionP !502")
                    // While wasInternetOffline is true the sync is left to the isConnectionOn
                    // observer.
                    if(!this.wasInternetOffline){
                        Log.d("invioDeiRisultati","  ntVW.connectionP !502 !wasInternetOffline")
                        doSomethingOnNetworkChange(true)
                    }
                    ntVW.setIsConnectionOnFlag(true)
                }
            }
        }
        // Back online after an offline period with Wi-Fi on: one sync runs and the offline mark is
        // cleared. Offline: the app is marked offline if Wi-Fi was on, a toast may show and the
        // disconnecting dialog closes.
        ntVW.isConnectionOn.observe(this.viewLifecycleOwner){
            if(it){
                // Both conditions keep the sync from running twice when the flag flips on more
                // than once.
                if(this.wasInternetOffline && wasWifiOn){
                    this.wasInternetOffline = false
                    doSomethingOnNetworkChange(true)
                }
            }else{
                // Losing the connection with Wi-Fi still on is what marks the app offline for the
                // next sync.
                if(wasWifiOn){
                    this.wasInternetOffline = true
                }
                if(showTheToast){
                    Toast.makeText(
                        context,
                        this.resources.getString(R.string.noConnectionString),
                        4
                    ).show()
                }
                // The disconnecting dialog cannot finish offline, so it is closed.
                diconnectingDialog.dismiss()

            }
        }
        // the exercises are observed after 300 milliseconds
        Handler().postDelayed({
            // On success the session is refreshed from the headers, the exercises table is cleared
            // and the new list is saved 60 ms later. An error marks the connection: "502" means
            // offline, anything else online, with "401" also showing the connection dialog.
            this.ntVW.exercisesResponse2.observe(this.viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Success<*> -> { // ho scaricato le sequenze che il paziente ha già completato
                        ntVW.setIsConnectionOnFlag(true)
                        // Success answers carry headers, which are read with !!.
                        loginSessionManagement(response.headers!!)
                        KotlinLogger.logInfo("$TAG exercisesResponse2 sending ${response.message}")
                        val lista: ExerciseResponse = response.data as ExerciseResponse
                        // The exercises table is emptied before the new list is added 60 ms later.
                        this.exerciseVM.cleanExercisesTable()
                        // The 60 ms wait puts the inserts after the clear.
                        Handler().postDelayed({
                            saveExercises(lista, this)
                        },60)
                    }
                    is Resource.Error -> {
                        KotlinLogger.logInfo("$TAG exercisesResponse2 sending ${response.message}")
                        // The error message holds the status as text, so it is compared as a
                        // string.
                        if(!response.message.equals("502")){ // in this case it should be the token that in this case should be not valid anymore
                            ntVW.setIsConnectionOnFlag(true)
                            if(response.message.equals("401")){
                                this.internetConnectionDialog.show()
                            }
                        }else{ // 502
                            ntVW.setIsConnectionOnFlag(false)
                        }
                    }
                    else -> {
                    }
                }
            }
        }, 300)
        // Kit list answer; see onTheDorrizaKitsResponse.
        this.ntVW.theDorrizaKitsResponse.observe(this.viewLifecycleOwner) { theDorrizaKitsResponse ->
            onTheDorrizaKitsResponse(this, theDorrizaKitsResponse)
        }
        // Saved sequences answer, handled in the companion.
        this.ntVW.savedSequenceResponse.observe(this.viewLifecycleOwner){ response ->
            onSavedSequenceResponse(this, response)
        }
        this.ntVW.personalSequenceResponse.observe(this.viewLifecycleOwner){ response ->
            onPersonalSequenceResponse(response)
        }
        this.ntVW.updateMapResponse.observe(this.viewLifecycleOwner){ response ->
            onUpdateMapResponse(response)
        }
        // Null values are skipped before the history handler runs.
        this.ntVW.userExerciseHistoryResponse2.observe(this.viewLifecycleOwner, Observer {
            it?.let { resource ->
                onExerciseHistoryResponse(resource)
            }
        })
        // True starts sending the finished session; see onShouldSendSession.
        this.ntVW.sendSession.observe(this.viewLifecycleOwner) { responseBody ->
            KotlinLogger.logInfo("$TAG sendSession sending ${responseBody!!}")
            onShouldSendSession(this, responseBody)
        }
        // Single-sequence answer; on success it starts the chain of results.
        ntVW.singleSequenceResponse2.observe(this.viewLifecycleOwner, Observer {
            it?.let { response ->
                onSingleSequenceResponse(this, response)
            }
        })
        // The three handlers below count answers, so a request's Loading state is not passed on.
        this.ntVW.resultResponseForNotPending2.observe(this.viewLifecycleOwner) { response ->
            if (response !is Resource.Loading) onResultResponseForNotPending(this, response)
        }
        // Pending sequence answer; onPendingSequenceResponse moves its counter.
        this.ntVW.sequenceResponse2.observe(this.viewLifecycleOwner){ response ->
            if (response !is Resource.Loading) onPendingSequenceResponse(this, response)
        }
        // Pending result answer; onResultResponse moves its counter.
        this.ntVW.resultResponse2.observe(this.viewLifecycleOwner){ response->
            if (response !is Resource.Loading) onResultResponse(response)
        }
        // Product sensor answer, compared with the stored kits.
        this.ntVW.productSensorsResponse2.observe(this.viewLifecycleOwner){ productResponse ->
            onProductSensorsResponse(productResponse)
        }
    }

    /**
     * Helpers that take the fragment explicitly. As members of its companion they can use the
     * fragment's private fields.
     */
    companion object {
        /**
         * Adds each exercise of the answer to the exercise table with a display name, then hides
         * the progress bar. The answer must hold a list, as it is read with !!.
         */
        private fun saveExercises(
            lista: ExerciseResponse?,
            fragment: PatientMainActivityFragment
        ) {
            // One row is added per exercise in the answer.
            for (element in lista?.exercises!!) {
                // Prefer the translated name from the string resources, fall back to the server name
                val exerciseName =
                    try {
                        val resourceId = fragment.resources.getIdentifier(
                            element.ex_code,
                            "string",
                            fragment.requireContext().packageName
                        )
                        // getIdentifier returns 0 for an unknown name and getString(0) throws, so
                        // the catch falls back to the server name. Example: a code with a string
                        // resource shows the translated name; any other code shows the name from
                        // the answer.
                        fragment.resources.getString(resourceId)
                    } catch (e: Exception) {
                        // The fallback needs the server name, as it is read with !!.
                        element.name!!
                    }
                // Calibration image and compensation movement are stored lowercased with the root
                // locale, so lookups do not depend on the device language.
                fragment.exerciseVM.addExerciseToTable(
                    element.exId,
                    element.ex_code,
                    exerciseName,
                    element.sensor_number,
                    element.sensor_1_position,
                    element.sensor_2_position,
                    element.tool,
                    element.calibration_image?.lowercase(Locale.ROOT),
                    element.movement,
                    element.repetition_number,
                    element.time_forth,
                    element.time_back,
                    element.time_rest,
                    element.time_work,
                    element.max_angle,
                    element.compensation_1_movement?.lowercase(Locale.ROOT),
                    element.compensation_1_sensor,
                    element.compensation_1_axis,
                    element.compensation_1_min,
                    element.compensation_1_max,
                    element.compensation_message_1,
                    element.compensation_message_2,
                    element.work_description,
                    element.only_bilateral,
                    element.label_time_forth,
                    element.label_time_back,
                    element.label_time_rest,
                    element.label_time_work
                )
            }
            // Hides the progress bar shown when the sync started.
            fragment.mDataViewModel?.showProgressBar?.value = false
        }

        /**
         * Stores the device labels, refreshes the session, converts the kit list and replaces the
         * kit table when it differs from the stored one. In every success case listOfAddress and
         * mapOfKnownKits are rebuilt from the answer, and listFromDB becomes the new list.
         */
        private fun onTheDorrizaKitsResponse(
            fragment: PatientMainActivityFragment,
            resource: Resource<GetDorrizaKitsResponse?>?
        ) {
            when (resource) {
                is Resource.Success -> {
                    KotlinLogger.logInfo(fragment.TAG + " getTheDorrizaKitsResponse sending " + resource.message)

                    // The labels are kept in shared preferences named labelInSettings.
                    val preferences = fragment.context?.getSharedPreferences(
                        "labelInSettings", Context.MODE_PRIVATE
                    )!!
                    // apply writes the values in the background.
                    preferences.edit().run {
                        putString("Md", resource.data?.md)
                        putString("Sn", resource.data?.sn)
                        putString("Ref", resource.data?.ref)
                        putString("Udi_Di", resource.data?.udi_di)
                        putString("Creation_Date", resource.data?.creation_date)
                    }.apply()
                    // A success answer means the server is reachable.
                    fragment.ntVW.setIsConnectionOnFlag(true)
                    fragment.loginSessionManagement(resource.headers!!)
                    // The answer must hold a kit list, as it is read with !!.
                    var deviceSencorList = resource.data?.sets_list!!
                    val deviceSensorList: MutableList<ProductSensor> = mutableListOf()

                    // Each kit's set number is stored as text, the form the kit map uses as its
                    // key.
                    for (element in deviceSencorList) {
                        val deviceSensor = ProductSensor(
                            bt_address_1 = element.bt_address_1,
                            bt_address_2 = element.bt_address_2,
                            id_device = element.sensor_kit,
                            label = element.label,
                            set = element.set.toString()
                        )
                        deviceSensorList.add(deviceSensor)
                    }

                    // The table is replaced outright when either list is empty or the sizes
                    // differ. Example: 2 stored kits and 3 from the server replace the table.
                    if (fragment.listFromDB.isNullOrEmpty() || fragment.listFromDB?.size!! < 1 || deviceSensorList.size < 1 || deviceSensorList.size != fragment.listFromDB?.size) {
                        // Cleared first; the insert follows 60 ms later.
                        fragment.productSensorVM.clearProductSensorTable()
                        // After the insert, the addresses and the kit map are built from the new
                        // list.
                        Handler().postDelayed({
                            fragment.productSensorVM
                                .insertProductSensorsInTable(deviceSensorList)
                            fragment.mDeviceInformationViewModel?.listOfAddress?.clear()

                            for (element in deviceSensorList) {
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                            }
                            fragment.mapOfKnownKits.clear()
                            fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                        }, 60)
                    } else {
                        // Count the kits that differ from the ones stored locally
                        var differences = 0
                        // Kits are compared position by position, so the same kits in another
                        // order count as differences.
                        for (i in 0 until fragment.listFromDB?.size!!) {
                            if (deviceSensorList[i].bt_address_1 != fragment.listFromDB!![i].bt_address_1!!
                                || deviceSensorList[i].bt_address_2 != fragment.listFromDB!![i].bt_address_2!!
                                || deviceSensorList[i].set.toString() != fragment.listFromDB!![i].set
                                || deviceSensorList[i].label != fragment.listFromDB!![i].label
                                || deviceSensorList[i].id_device != fragment.listFromDB!![i].id_device
                            ) {
                                differences++
                            }
                        }
                        // Any difference replaces the table; with none, only the addresses and the
                        // map are rebuilt.
                        if (differences > 0) {
                            fragment.productSensorVM.clearProductSensorTable()
                            Handler().postDelayed({
                                fragment.productSensorVM
                                    .insertProductSensorsInTable(deviceSensorList)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.clear()

                                for (element in deviceSensorList) {
                                    fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                    fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                                }
                                fragment.mapOfKnownKits.clear()
                                fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                            }, 60)
                        } else {
                            // The addresses come from the raw answer, which has the same addresses
                            // as the converted list.
                            fragment.mDeviceInformationViewModel?.listOfAddress?.clear()
                            for (element in deviceSencorList) {
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                            }
                            fragment.mapOfKnownKits.clear()
                            fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                        }
                    }
                    // The search counts the kits of this answer: two addresses each
                    fragment.listFromDB = deviceSensorList
                }

                is Resource.Error -> {
                    KotlinLogger.logInfo(fragment.TAG + " getTheDorrizaKitsResponse sending " + resource.message)

                }

                is Resource.Loading -> {

                }
                null -> {}
            }

        }

        /**
         * On success both saved sequence tables are cleared, the session is refreshed and the new
         * sequences are stored 150 ms later. Errors are only logged.
         */
        private fun onSavedSequenceResponse(
            fragment: PatientMainActivityFragment,
            resource: Resource<SavedSequenceResponse?>?
        ) {
            when (resource) {
                is Resource.Success -> {
                    KotlinLogger.logInfo(fragment.TAG + " savedSequenceResponse sending " + resource.message)
                    val listOfSavedSequences = resource.data?.saved_sequences
                    // The sequence table and its exercises table are cleared together so they stay
                    // matched.
                    fragment.savedSequenceVM.clearAllData()
                    fragment.sequenceExercisesVm.clearAllData()
                    fragment.loginSessionManagement(resource.headers!!)
                    // 150 ms lets the clears run before the inserts.
                    Handler().postDelayed({
                        fragment.saveSavedSequences(listOfSavedSequences)
                    }, 150)

                }

                is Resource.Error -> {
                    KotlinLogger.logInfo(fragment.TAG + " savedSequenceResponse sending " + resource.message)
                }

                is Resource.Loading -> {

                }
                null -> {}
            }

        }
    }

    /**
     * Assigned in onViewCreated and dismissed when the history is stored.
     */
    lateinit var dataSynchronization: DataSynchronization
    /**
     * Stores the saved sequences and their exercises into the local tables.
     */
    private fun saveSavedSequences(listOfSavedSequences: List<SavedSequence>?) {
        // Inserts one row per saved sequence and one row per exercise of it. The list must exist,
        // as it is read with !!.
        for (sequence in listOfSavedSequences!!) {
            savedSequenceVM.insertSavedSequence(
                SavedSequenceTable(
                    0,
                    sequence.id.toString(),
                    sequence.name,
                    sequence.created_at,
                    sequence.duration,
                    sequence.tools.toString().replace("[", "").replace("]", "").replace(" ", "")
                        .lowercase(Locale.ROOT),
                    sequence.exercise_count
                )
            )
            // Each exercise row records its sequence and order.
            for (exercise in sequence.sequence_exercises) {
                // Maps the server exercise type to the local one
                var esType = ""
                // Server types map to balance, iso and rep; any other type is stored as an empty
                // string.
                when (exercise.type) {
                    "TYPE_BAL" -> esType = "balance"
                    "TYPE_ISO" -> esType = "iso"
                    "TYPE_REP" -> esType = "rep"
                }
                // Exercise code and tool are stored lowercased and must be non-null.
                sequenceExercisesVm.insertExercise(
                    SequenceExercisesTable(
                        0,
                        exercise.exercise_id,
                        exercise.euleriagym_saved_sequence_exercise_id,
                        exercise.exercise_code!!.lowercase(Locale.ROOT),
                        exercise.order,
                        exercise.repetition_number,
                        exercise.saved_sequence_id,
                        exercise.side,
                        exercise.time_back,
                        exercise.time_forth,
                        exercise.time_rest,
                        exercise.time_work,
                        exercise.tool!!.lowercase(Locale.ROOT),
                        esType
                    )
                )
            }
        }
    }

    /**
     * On success with a personal sequence, marks a started sequence, clears the personal sequence
     * table and esList, and stores the sequence 100 ms later. Success without one marks that no
     * sequence has started.
     */
    private fun onPersonalSequenceResponse(resource: Resource<PersonalSequanceResponse>) {
        when (resource) {
            is Resource.Success -> {
                KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${resource.message}")
                loginSessionManagement(resource.headers!!)
                // The session is refreshed before the answer is read.
                val personal = resource.data?.personal_sequence
                if (personal != null) {
                    // The sequence flag is what timeoutScanRunnable checks after a connection.
                    mExerciseInformation?.setHasAnAlreadyStartedSequence(true)
                    mExerciseInformation?.setASequence(true)
                    esList.clear()
                    // esList is cleared so exercises of an earlier sequence are not added again.
                    personalSequenceVM.clearAllData()
                    // The new rows are inserted after a short delay, once the table has been cleared
                    Handler().postDelayed({ savePersonalSequence(personal) }, 100L)
                } else {
                    // A null personal sequence means no sequence has started.
                    mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
                }
            }
            is Resource.Error -> {
                KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${resource.message}")
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Stores the already started personal sequence and its exercises into the local tables.
     */
    private fun savePersonalSequence(personal: PersonalSequence) {
        // Stores the sequence and its exercises. The score is rounded to an int, the session id
        // goes to the exercise view model, which needs it non-null, and sequenceId is kept for
        // esSequenceCreation.
        personalSequenceVM.insertSavedSequence(
            PersonalSequenceTable(
                0,
                personal.id_saved_sequence,
                personal.name,
                personal.score?.roundToInt(),
                personal.session_id,
                personal.started_at
            )
        )
        // The session id is what onShouldSendSession later uses to find the results.
        mExerciseInformation?.setIdSesssione(personal.session_id!!)
        // Used by esSequenceCreation to fetch the exercises of this sequence.
        sequenceId = personal.id_saved_sequence
        Log.d("provaLista", personal.personal_sequence_exercises.toString())
        // Exercise state is stored as received; a null state marks an exercise still to do.
        for (exercise in personal.personal_sequence_exercises) {
            // Maps the server exercise type to the local one
            var esType = ""
            when (exercise.type) {
                "TYPE_BAL" -> esType = "balance"
                "TYPE_ISO" -> esType = "iso"
                "TYPE_REP" -> esType = "rep"
            }
            personalExercisesVm.insertExercise(
                PersonalSequenceExerciseTable(
                    0,
                    exercise.exId,
                    exercise.ex_code?.lowercase(Locale.ROOT),
                    exercise.order,
                    exercise.repetition_todo,
                    exercise.euleriagym_saved_sequences_exercise_id,
                    exercise.saved_sequence_id,
                    exercise.score?.roundToInt(),
                    exercise.side,
                    exercise.state,
                    exercise.time_back,
                    exercise.time_forth,
                    exercise.time_rest,
                    exercise.time_work,
                    exercise.tool?.lowercase(Locale.ROOT),
                    esType,
                    exercise.pain
                )
            )
        }
    }

    /**
     * On success the tablet map table and the view model's tablet set are cleared, and the
     * products are stored 60 ms later. Errors are only logged.
     */
    private fun onUpdateMapResponse(resource: Resource<UpdateMapResoponse>) {
        when (resource) {
            is Resource.Success -> {
                KotlinLogger.logInfo("$TAG updateMapResponse sending ${resource.message}")
                loginSessionManagement(resource.headers!!)
                // Cleared first; the new rows come after the delay.
                gymProductMapVM.clearTheTabletMapTable()
                mDeviceInformationViewModel?.tabletsSet?.clear()
                // The inserts run after the clears above.
                Handler().postDelayed({ saveGymProducts(resource) }, 60L)
            }
            is Resource.Error -> {
                KotlinLogger.logInfo("$TAG updateMapResponse sending ${resource.message}")
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Stores the gym products into the tablet map table and the set of known tablets.
     */
    private fun saveGymProducts(resource: Resource<UpdateMapResoponse>) {
        // Each product adds a map row with its tool lowercased and an entry in the tablet set. The
        // list must exist, as it is read with !!.
        val list: List<GymProduct>? = resource.data?.euleriagym_products
        for (product in list!!) {
            gymProductMapVM.insertTheTabletInTableVM(
                GymProductMap(
                    0,
                    product.serial,
                    product.version,
                    product.euleriagym_tool?.lowercase(Locale.ROOT)
                )
            )
            // The tablet set is kept in step with the table.
            mDeviceInformationViewModel?.tabletsSet?.add(TabletCenter(product.serial, product.version))
        }
    }

    /**
     * On success the results table is cleared and the history stored 150 ms later. On error, "502"
     * marks the app offline; anything else marks it online, and "401" also shows the connection
     * dialog.
     */
    private fun onExerciseHistoryResponse(response: Resource<NewResultsResponse>) {
        if (response is Resource.Success) {
            ntVW.setIsConnectionOnFlag(true)
            KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${response.message}")
            loginSessionManagement(response.headers!!)
            // The table is cleared before the server's copy is stored.
            resultsViewModel.clearTable()
            // 150 ms lets the clear run before the inserts.
            Handler().postDelayed({ saveExerciseResults(response) }, 150L)
        } else if (response is Resource.Error) {
            KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${response.message}")
            // The error message holds the status as text.
            if (response.message != "502") {
                ntVW.setIsConnectionOnFlag(true)
                if (response.message == "401") {
                    internetConnectionDialog.show()
                }
            } else {
                ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Stores the exercise results into the results table and closes the synchronisation dialog.
     */
    private fun saveExerciseResults(response: Resource<NewResultsResponse>) {
        // Stores each server result as already sent. Parameters is a single space, file and file
        // name are empty, and the side comes from SIDES, so side_id must lie from 1 to 4.
        val listOfResults: List<ExercisesResult>? = response.data?.exercises_results
        // The result list must exist, as it is read with !!.
        for (i in 0 until listOfResults!!.size) {
            val result = listOfResults[i]
            // The server result id goes in the slot addToFailedResults fills with web_id.
            resultsViewModel.addNewResult(
                result.exercise_id,
                result.euleriagym_saved_sequence_exercise_id,
                result.euleriagym_saved_sequence_id,
                result.patient_id,
                result.session_id,
                result.id,
                result.execution_datetime,
                result.notes,
                " ",
                result.parameters_values,
                result.score,
                result.pain,
                result.rom,
                result.duration,
                "",
                "",
                result.primary_angle,
                result.secondary_angle,
                result.primary_compensation,
                result.max_registered_angle,
                result.repetitions_done,
                result.repetitions_todo,
                result.time_forth,
                result.time_back,
                result.time_rest,
                result.time_work,
                // side_id is 1-based
                SIDES[result.side_id!! - 1],
                result.typology_code,
                result.completed,
                result.skipped,
                true
            )
        }
        // The synchronisation dialog closes once all rows have been handed to the view model.
        dataSynchronization.dismiss()
    }
    private lateinit var diconnectingDialog : DisconnectingDialog

    /**
     * Starts sending the session just finished. It loads its sequence and results, shows the
     * disconnecting dialog for a sequence, and 300 ms later, online with a session, sends the
     * sequence or, without one, the first result of a saved sequence.
     */
    private fun onShouldSendSession(fragment: PatientMainActivityFragment, shouldSendSession: Boolean) {
        if (shouldSendSession) {
            // Toasts are allowed again now that the exercise is over.
            fragment.showTheToast = true
            fragment.isPendingSequence = false
            fragment.contListOfNonPendingResut = 0
            // Both loads use the current session id, which must be set.
            fragment.getSequenceToSend(fragment.mExerciseInformation?.idSesssione!!)
            fragment.getResultsToSendBySessionID(fragment.mExerciseInformation?.idSesssione!!)
            // The disconnecting dialog is shown only when the run was a sequence.
            if(fragment.mExerciseInformation?.isASequence!! && fragment.mExerciseInformation?.isASequence!!){
                if(fragment.mExerciseInformation?.isEndOfSequence!!){
                    fragment.diconnectingDialog.idEndOfSequence(true)
                }else{
                    fragment.diconnectingDialog.idEndOfSequence(false)
                }
                // The dialog closes when the last result is answered.
                fragment.diconnectingDialog.show()
            }
            // 300 ms gives both queries time to fill their fields.
            Handler().postDelayed({
                if(fragment.ntVW.hasNetworkConnection()){
                    if(fragment.lsVM.logSession != null){
                        // The sequence goes first; its answer starts sending the results.
                        if(fragment.sequenceToSend != null){
                            fragment.ntVW.sendSingleSequence2(fragment.lsVM.logSession!!,SequenceToSend(fragment.sequenceToSend!!))
                        }else{
                            // Without a sequence, results are sent only if the first one belongs
                            // to a saved sequence.
                            if(!fragment.listOfResultsToSendForNonPendingSequence.isNullOrEmpty() && fragment.listOfResultsToSendForNonPendingSequence?.get(0)?.euleriagym_saved_sequence_id != null && fragment.lsVM.logSession != null){
                                fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!!.get(fragment.contListOfNonPendingResut)))
                            }
                        }
                    }else{
                        fragment.internetConnectionDialog.show()
                    }
                }
            }, 300)
        }
    }

    /**
     * On success the session is refreshed, the sent sequence deleted and the first result sent 50
     * ms later. On "401", "403" and "404" the sequence is moved to the failed table and deleted;
     * only "404" stores it with status true, and "401" also shows the connection dialog. "502"
     * marks the app offline.
     */
    private fun onSingleSequenceResponse(fragment: PatientMainActivityFragment, response: Resource<*>) {
        if(response is Resource.Success) {
            KotlinLogger.logInfo("${fragment.TAG} singleSequenceResponse2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            fragment.loginSessionManagement(response.headers!!)
            // The sequence is deleted once the server has it.
            fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
            // The results follow 50 ms later, starting at contListOfNonPendingResut.
            Handler().postDelayed({
                if(fragment.listOfResultsToSendForNonPendingSequence != null){
                    if(fragment.contListOfNonPendingResut < fragment.listOfResultsToSendForNonPendingSequence!!.size && fragment.lsVM.logSession != null){
                        fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut]))
                    }
                }
            }, 50)
        }else if (response is Resource.Error) {
            KotlinLogger.logInfo("${fragment.TAG} singleSequenceResponse2 sending "+response.message)
            // Errors other than "502" mean the server answered, so the app is online.
            if(response.message != "502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                if(response.message == "401"){
                    // The sequence must still be loaded, as it is read with !!.
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, false)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, false)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                }
                if(response.message == "404"){
                    fragment.addToFailedSequence(fragment.sequenceToSend!!, true)
                    fragment.sequencesVM.deleteSequence2(fragment.sequenceToSend)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Handles each answer for a session result; the counter moves first, so the answered result is
     * at the counter minus one. Success marks it sent with the server id and sends the next one.
     * After the last one it closes the dialog and logs out at the end of a sequence or when a
     * logout is due. Errors go through failingResultSendingManagement.
     */
    private fun onResultResponseForNotPending(fragment: PatientMainActivityFragment, response: Resource<*>) {
        // Incremented before anything else, so the send below uses the next index.
        fragment.contListOfNonPendingResut++
        if(response is Resource.Success) {
            KotlinLogger.logInfo("${fragment.TAG} resultResponseForNotPending2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            fragment.loginSessionManagement(response.headers!!)
            if(fragment.listOfResultsToSendForNonPendingSequence != null) {
                // The server id from the answer is stored with the row.
                fragment.resultVM.updatedSendingStatus(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].session_id!!, (response.data as ResultResponse?)?.id, true)
            }
            if (fragment.listOfResultsToSendForNonPendingSequence != null) {
                // Example: a list of 3 after the second answer gives counter 2, so the third
                // result is sent.
                if (fragment.contListOfNonPendingResut < fragment.listOfResultsToSendForNonPendingSequence!!.size) {
                    if(fragment.lsVM.logSession != null){
                        Handler().postDelayed({
                            fragment.ntVW.sendResultForNonPending2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut]))
                        }, 50)
                    }
                } else {
                    // The last answer ends the session upload for a sequence.
                    if(fragment.listOfResultsToSendForNonPendingSequence != null &&
                        fragment.mExerciseInformation?.isASequence!!){
                        fragment.diconnectingDialog.dismiss()
                        // Log out at the end of the sequence or when the patient has to be logged out
                        if(fragment.mExerciseInformation?.isEndOfSequence!! || fragment.mExerciseInformation?.shouldDoLogOutOnPatient!!){
                            // The sensors are disconnected before the delayed logout.
                            fragment.disconnectAllSensorsOnLogout()
                            Handler().postDelayed({
                                Log.d("stoSensor","ciao")
                                (fragment.activity as PatientMainActivity).logout()
                            },150)
                        }
                    }
                }
            }
        }else if (response is Resource.Error) {
            KotlinLogger.logInfo("${fragment.TAG} resultResponseForNotPending2 sending "+response.message)
            // "401" also shows the connection dialog; "404" stores the failed result with status
            // true, the others with false.
            if(response.message != "502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                if(response.message == "401"){
                    // The id passed is that of the result just answered.
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id, false)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id,false)
                }
                if(response.message == "404"){
                    fragment.failingResultSendingManagement(fragment.listOfResultsToSendForNonPendingSequence!![fragment.contListOfNonPendingResut - 1].id,true)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Handles each pending sequence answer; the counter moves first, so the answered sequence is
     * at the counter minus one. Success deletes it and sends its first pending result 50 ms later.
     * "401" moves it to the failed table, deletes it and shows the dialog; "403" and "404" go
     * through failingPendingSequenceManagement.
     */
    private fun onPendingSequenceResponse(fragment: PatientMainActivityFragment, response: Resource<*>) {
        // Incremented first, so checkIfThereAreStillPendingResultsOrSequencesAndSendThem moves on
        // to the next sequence.
        fragment.contListOfPendingSequences ++
        if(response is Resource.Success) {

            KotlinLogger.logInfo("${fragment.TAG} sequenceResponse2 sending "+response.message)
            fragment.ntVW.setIsConnectionOnFlag(true)
            fragment.loginSessionManagement(response.headers!!)
            // The answered sequence is removed from the pending table.
            fragment.sequencesVM.deleteSequence(fragment.pendingSequencesToSend,fragment.contListOfPendingSequences - 1)
            // 50 ms gives the pending results query time to finish.
            Handler().postDelayed({
                if(fragment.listOfPendingResultsToSend != null){
                    if(fragment.contListOfPendingResut < fragment.listOfPendingResultsToSend!!.size && fragment.lsVM.logSession != null){
                        fragment.ntVW.sendResult2(fragment.lsVM.logSession!!, ResultToSend(fragment.listOfPendingResultsToSend!![fragment.contListOfPendingResut]))
                    }
                }
            },50)
        }else if (response is Resource.Error) {
            KotlinLogger.logInfo("${fragment.TAG} sequenceResponse2 sending "+response.message)
            // "502" means offline; all other errors come from a reachable server.
            if (response.message !="502"){
                fragment.ntVW.setIsConnectionOnFlag(true)
                if(response.message == "401"){
                    // "401" does not send the remaining results of this sequence.
                    fragment.addToFailedSequence(fragment.pendingSequencesToSend!![fragment.contListOfPendingSequences - 1], false)
                    fragment.sequencesVM.deleteSequence(fragment.pendingSequencesToSend,fragment.contListOfPendingSequences-1)
                    fragment.internetConnectionDialog.show()
                }
                if(response.message == "403"){
                    // "404" stores the failed sequence with status true, "403" with false.
                    fragment.failingPendingSequenceManagement(false)
                }
                if(response.message == "404"){
                    fragment.failingPendingSequenceManagement(true)
                }
            }else{
                fragment.ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Handles each pending result answer; the counter moves first. Success marks the answered
     * result sent and sends the next one 50 ms later, or goes back to the sequence step after 200
     * ms when the list ends. Errors store the result as failed; "403" and "404" also go on with
     * the next result.
     */
    private fun onResultResponse(response: Resource<*>) {
        // Incremented first, so the answered result is at the counter minus one.
        contListOfPendingResut++
        if (response is Resource.Success) {
            KotlinLogger.logInfo(TAG + " resultResponse2 sending " + response.message)
            ntVW.setIsConnectionOnFlag(true)
            loginSessionManagement(response.headers!!)
            // A null list or a missing element skips the status update.
            listOfPendingResultsToSend?.get(contListOfPendingResut - 1)?.let {
                resultVM.updatedSendingStatus(
                    it.session_id!!, (response.data as ResultResponse?)?.id, true
                )
            }
            // Example: a list of 2 after the second answer gives counter 2, so control goes back
            // to the sequence step.
            if (listOfPendingResultsToSend != null && contListOfPendingResut < listOfPendingResultsToSend!!.size) {
                // Send the next pending result
                if (lsVM.logSession != null) {
                    Handler().postDelayed({
                        ntVW.sendResult2(
                            lsVM.logSession!!,
                            ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut])
                        )
                    }, 50)
                }
            } else {
                // 200 ms lets the status write run before the next step reads the tables.
                Handler().postDelayed({
                    checkIfThereAreStillPendingResultsOrSequencesAndSendThem()
                }, 200)
            }
        } else if (response is Resource.Error) {
            KotlinLogger.logInfo(TAG + " resultResponse2 sending " + response.message)
            // "502" marks the app offline and stops the chain.
            if (response.message != "502") {
                ntVW.setIsConnectionOnFlag(true)
                // On "401" the current result is stored as failed and the connection dialog is
                // shown. No further send is scheduled from here.
                if (response.message == "401") {
                    addToFailedResults(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1],
                        false
                    )
                    internetConnectionDialog.show()
                }
                // "404" stores the failed result with status true, "403" with false.
                if (response.message == "403") {
                    failingPendingResultSendingManagement(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1].id, false
                    )
                }
                if (response.message == "404") {
                    failingPendingResultSendingManagement(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1].id, true
                    )
                }
            } else {
                ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    /**
     * Same as the kit list handler but for the product sensor answer: the kits are compared with
     * the stored list by position, including set, and the table is replaced when they differ. The
     * addresses and the kit map are always rebuilt and listFromDB replaced.
     */
    private fun onProductSensorsResponse(productResponse: Resource<*>) {
        if (productResponse is Resource.Success) {
            ntVW.setIsConnectionOnFlag(true)
            loginSessionManagement(productResponse.headers!!)
            KotlinLogger.logInfo(TAG + " productSensorsResponse2 sending " + productResponse.message)
            // The answer must hold a kit list, as it is read with !!.
            val deviceSencorList: List<ProductSensor> =
                (productResponse.data as ProductSensorResponse?)?.sets_list!!
            var differences = 0
            // listFromDB must be loaded, since its size is read with !!. Equal sizes of at least
            // one lead to the field-by-field comparison.
            if (listFromDB?.size!! >= 1 && deviceSencorList.size >= 1 && deviceSencorList.size == listFromDB?.size) {
                // Count the kits that differ from the stored ones
                for (i in 0 until listFromDB?.size!!) {
                    // Any field that differs at the same position counts, so a reordered list
                    // counts as changed.
                    if (deviceSencorList[i].bt_address_1 != listFromDB!![i].bt_address_1!! || deviceSencorList[i].bt_address_2 != listFromDB!![i].bt_address_2!! || deviceSencorList[i].set != listFromDB!![i].set || deviceSencorList[i].label != listFromDB!![i].label || deviceSencorList[i].id_device != listFromDB!![i].id_device) {
                        differences++
                    }
                }
                // On a difference the table is replaced 60 ms after the clear.
                if (differences > 0) {
                    productSensorVM.clearProductSensorTable()
                    Handler().postDelayed({
                        productSensorVM.insertProductSensorsInTable(deviceSencorList)
                        mDeviceInformationViewModel?.listOfAddress?.clear()
                        for (elem in deviceSencorList) {
                            mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                            mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                        }
                        mapOfKnownKits.clear()
                        mapOfKnownKits = createKitMap(deviceSencorList)
                    }, 60)
                } else {
                    // No difference: the table is kept and only the map and addresses are rebuilt.
                    mapOfKnownKits.clear()
                    mapOfKnownKits = createKitMap(deviceSencorList)
                    mDeviceInformationViewModel?.listOfAddress?.clear()
                    for (elem in deviceSencorList) {
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                    }
                }
            } else {
                // Empty lists or different sizes replace the table outright.
                productSensorVM.clearProductSensorTable()
                Handler().postDelayed({
                    productSensorVM.insertProductSensorsInTable(deviceSencorList)
                    mDeviceInformationViewModel?.listOfAddress?.clear()
                    for (elem in deviceSencorList) {
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                    }
                    mapOfKnownKits.clear()
                    mapOfKnownKits = createKitMap(deviceSencorList)
                }, 60)
            }
            // Later searches count their target from this list.
            listFromDB = deviceSencorList
        } else if (productResponse is Resource.Error) {
            KotlinLogger.logInfo(TAG + " productSensorsResponse2 sending " + productResponse.message)
            // The error message holds the status as text: "502" offline, anything else online,
            // "401" also shows the dialog.
            if (productResponse.message == "502") {
                ntVW.setIsConnectionOnFlag(false)
            } else {
                ntVW.setIsConnectionOnFlag(true)
                if (productResponse.message == "401") {
                    internetConnectionDialog.show()
                }
            }
        }
    }

    /**
     * Turns each joined exercise into an exercise list row, with names from string resources named
     * by the exercise code and the two sensor positions. Each of those names needs a matching
     * string resource, or the lookup returns 0 and getString throws.
     */
    fun createTheListOfExercises(listOfEsInSeq: List<ExercisesJoin>): List<ExercisesList> {
        val list: MutableList<ExercisesList> = mutableListOf()
        for (es: ExercisesJoin in listOfEsInSeq) {

            // The body strings come from resources named by the sensor positions.
            val bodyString1Id = resources.getIdentifier(
                es.sens_1_pos, "string", context?.packageName
            )
            val bodyString2Id = resources.getIdentifier(
                es.sens_2_pos, "string", context?.packageName
            )
            val stringId = resources.getIdentifier(
                es.exerciseCode, "string", context?.packageName
            )

            // The side becomes a suffix: none gives a single space, right _dx, left _sx, any other
            // side, such as both, an empty string.
            var sensorsPos = ""
            // Example: side right on a row gives sens_pos _dx.
            if (es.side == "none") sensorsPos = " "
            else if (es.side == "right") sensorsPos = "_dx"
            else if (es.side == "left") sensorsPos = "_sx"

            // The code fields add suffixes to the exercise code: squat gives squat_0 and squat_1.
            // Counters start at 1 and 0.
            list.add(
                ExercisesList(
                    0,
                    name = resources.getString(
                        stringId
                    ),
                    sens_pos = sensorsPos,
                    exerciseID = es.exerciseID,
                    gym_saved_sequence_exercise_id = es.gym_saved_sequence_exercise_id,
                    saved_sequence_id = es.saved_sequence_id,
                    es_code = es.exerciseCode,
                    id_string = es.exerciseCode,
                    code_en = es.exerciseCode + "_0",
                    code_pt = es.exerciseCode + "_1",
                    calibration_img = es.calibration_img,
                    num_sensors = es.num_sensors,
                    tool = es.tool,
                    repetitions = es.repetitions,
                    time_forth = es.time_forth?.toFloat(),
                    time_back = es.time_back?.toFloat(),
                    time_work = es.time_work?.toFloat(),
                    time_rest = es.time_rest?.toFloat(),
                    max_angle = es.max_angle,
                    compensation_1_movement = es.compensation_1_movement,
                    compensation_1_sens = es.compensation_1_sens,
                    compensation_1_axis = es.compensation_1_axis,
                    compensation_1_min = es.compensation_1_min,
                    compensation_1_max = es.compensation_1_max,
                    comp_1_msg = es.comp_1_msg,
                    comp_2_msg = es.comp_2_msg,
                    movement = es.movement,
                    es_type = es.es_type,
                    only_bilateral = es.only_bilateral,
                    work_desc = es.work_desc,
                    sens_1_pos = es.sens_1_pos,
                    sens_2_pos = es.sens_2_pos,
                    body_string_1 = resources.getString(
                        bodyString1Id
                    ),
                    body_string_2 = resources.getString(
                        bodyString2Id
                    ),
                    label_time_forth = es.label_time_forth,
                    label_time_back = es.label_time_back,
                    label_time_rest = es.label_time_rest,
                    label_time_work = es.label_time_work,
                    es.tool,
                    progressive_counter = 1,
                    compensation_couter = 0,
                    null
                )
            )
        }
        // Rows keep the order of the input list.
        return list
    }

    /**
     * Stops the refresh spin and restores the static refresh image.
     */
    private fun stopRefreshAnimation() {
        fragmentBinding?.refreshButtonPatient?.clearAnimation()
        fragmentBinding?.refreshButtonPatient?.background =
            resources.getDrawable(R.drawable.refresh, context?.theme)
    }

    /**
     * Starts a new looping animator for the searching dots; the previous animator is not cancelled
     * here.
     */
    private fun animateResearchingTextView() {
        // Counts from 0 to 4 and is read as the number of dots.
        researchingTextValueAnimator = ValueAnimator.ofInt(0, 4)
        // Repeats until timeoutResearchRunnable cancels it.
        researchingTextValueAnimator.repeatCount = ValueAnimator.INFINITE
        // The animator counts 0 to 4 over 1400 ms and repeats forever, about 350 ms per step. Each
        // value goes to updateResearchingText.
        researchingTextValueAnimator.duration = 1400
        // Each value goes to updateResearchingText.
        researchingTextValueAnimator.addUpdateListener { updateResearchingText(it) }
        researchingTextValueAnimator.start()
    }

    //animator update: appends 0 to 3 dots to the searching text of the active research view
    private fun updateResearchingText(valueAnimator: ValueAnimator) {
        // The value is read as an Int because the animator was built with ofInt.
        val dotsCount = valueAnimator.animatedValue as Int
        // The text that changes is the searching text of the panel in use.
        val researchingTextView = if (isResearchForSelection) {
            fragmentBinding?.researchingForKits
        } else {
            fragmentBinding?.kitChangeResearching
        }
        // Example: 2 appends two dots.
        val dots = when (dotsCount) {
            0 -> ""
            1 -> "."
            2 -> ".."
            3 -> "..."
            else -> return
        }
        // Value 4 returns before this line, so the text keeps its last form for that frame.
        researchingTextView?.text = resources.getString(R.string.kitSearching) + dots
    }

    /**
     * @Description -> To show the kit connection problem layout, with the buttons depending on
     * whether the problem came from an exercise
     */
    fun showKitConnectionProblem(isKitProblemFromExercise: Boolean) {
        // Shows the kit problem panel. Coming from an exercise it shows the change-kit and
        // save-and-exit buttons and moves the message to 310 dp; otherwise it shows the plain
        // change-kit button and 160 dp. In both cases the sensor counters and the missing-sensor
        // text are set first.
        hasKitProblemComeFromExercise = isKitProblemFromExercise
        // Sets numDevices and the missing-sensor text before the panel is shown.
        checkNumberOfConnectedDevice()
        fragmentBinding?.apply {
            riconnectionButtonKitProblemActivePatient.isClickable = true
            // From an exercise the save-and-exit choice is offered too.
            if (isKitProblemFromExercise) {
                changeKitButtonInExerciseActive.visibility = View.VISIBLE
                changeKitButtonInExerciseActive.isClickable = true
                saveAndExitKitButton.visibility = View.VISIBLE
                saveAndExitKitButton.isClickable = true
                changeKitButtonKitProblemActivePatient.visibility = View.GONE
                // The message start margin leaves room for the extra buttons.
                itemConstraintLayoutChanges(310.0F)
            } else {
                changeKitButtonKitProblemActivePatient.isClickable = true
                changeKitButtonKitProblemActivePatient.visibility = View.VISIBLE
                saveAndExitKitButton.visibility = View.GONE
                changeKitButtonInExerciseActive.visibility = View.GONE
                itemConstraintLayoutChanges(160.0F)
            }
            textViewConnectionDonePatient.visibility = View.GONE
            textViewComma.visibility = View.VISIBLE
            layoutSensorConnectionProblemPatient.visibility = View.VISIBLE
            layoutMaskPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage1Patient.visibility = View.VISIBLE
            kitConnectionProblemMessage1Patient.text =
                resources.getString(R.string.somethingWentWrongMessage)
            riconnectionButtonKitProblemActivePatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2FirstPartPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2SecondPartPatient.visibility = View.VISIBLE
            kitConnectionProblemMessage2ThirdPartPatient.visibility = View.VISIBLE
            kitConnectionFailedMessagePatient.visibility = View.GONE
            // The last part of the message is HTML, so it is parsed before being shown.
            val text = resources.getString(R.string.secondPartOfKitConnectionProblemPatient)
            val styledHtml = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            kitConnectionProblemMessage2ThirdPartPatient.text = styledHtml
            riconnectionButtonKitProblemActivePatient.text =
                resources.getString(R.string.ricconnectionMessageButton)
        }
    }

    /**
     * With exercises done, both buttons read save and exit; without, they read exit.
     */
    fun showCalibrationProblem(hasDoneExercises: Boolean) {
        if (hasDoneExercises) {
            fragmentBinding?.saveAndExitInCalibButtonPatient?.text =
                resources.getString(R.string.saveAndExit)
            fragmentBinding?.saveAndExitInCalibInactivePatient?.text =
                resources.getString(R.string.saveAndExit)
        } else {
            fragmentBinding?.saveAndExitInCalibButtonPatient?.text =
                resources.getString(R.string.patient_menu_exit)
            fragmentBinding?.saveAndExitInCalibInactivePatient?.text =
                resources.getString(R.string.patient_menu_exit)
        }
    }

    //method to set the kit problem message and the device counters depending on the sensors of the assigned kit
    private fun checkNumberOfConnectedDevice() {
        // With sensors listed and a kit assigned, names the missing sensor and sets both counters
        // to 1; when both are missing, the second text is the one left. With no sensors or no kit,
        // names both sensors and sets the counters to 0.
        if (mSensorViewModel?.allSensors?.size != 0 && mDeviceInformationViewModel?.connectedDevice != null) {
            //there is a kit assigned to the patient
            mDeviceInformationViewModel?.connectedDevice?.let { connectedDeviceItem ->
                if (mSensorViewModel?.getSensor(connectedDeviceItem.bt_address_1)
                        ?.connectionState == null
                ) {
                    //first sensor of the kit not found
                    fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                        resources.getString(R.string.xssens_dot1).lowercase(Locale.ROOT)
                    // A null connection state means the view model does not know the first sensor.
                    numDevices = 1
                    numDevicesStillConnected = 1
                }
                if (mSensorViewModel?.getSensor(connectedDeviceItem.bt_address_2)
                        ?.connectionState == null
                ) {
                    //second sensor of the kit not found
                    fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                        resources.getString(R.string.xssens_dot2).lowercase(Locale.ROOT)
                    // The second sensor missing replaces the first sensor's text.
                    numDevices = 1
                    numDevicesStillConnected = 1
                }
            }
        } else {
            //no sensors in the list or no kit assigned
            fragmentBinding?.kitConnectionProblemMessage2SecondPartPatient?.text =
                resources.getString(R.string.kitSensorsSting).lowercase(Locale.ROOT)
            // With no list or no kit, nothing is counted as connected.
            numDevices = 0
            numDevicesStillConnected = 0
        }
    }

    //converts a value in dp to pixels
    private fun dpTpPx(dp: Float): Int {
        // Converts density-independent pixels to pixels and truncates. Example: 160 dp at density
        // 2 gives 320.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, requireContext().resources.displayMetrics
        )).toInt()
    }

    /**
     * @Description -> To change the start margin of the kit problem message based on exercise flow
     */
    private fun itemConstraintLayoutChanges(dp: Float) {
        // Moves the first message's start to the panel's start with the given margin.
        val constraintLayout = binding.layoutSensorConnectionProblemPatient
        val constraintSet = ConstraintSet()
        val marinInPX: Int = dpTpPx(dp)

        // Cloning copies the current constraints, so only the start is changed.
        constraintSet.clone(constraintLayout)
        constraintSet.clear(
            binding.kitConnectionProblemMessage2FirstPartPatient.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            binding.kitConnectionProblemMessage2FirstPartPatient.id,
            ConstraintSet.START,
            binding.layoutSensorConnectionProblemPatient.id,
            ConstraintSet.START,
            marinInPX
        )
        // Applies the new constraints to the layout.
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * After a failed reconnection the problem panel offers retry and change again, with the
     * buttons matching where the problem came from.
     */
    private fun setUiForFailedReconnectionInKitConnectionProblemPanel() {
        fragmentBinding?.kitConnectionProblemMessage1Patient?.visibility = View.GONE
        // Coming from an exercise, save and exit is offered again as well.
        if (!hasKitProblemComeFromExercise) {
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.VISIBLE
            fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.setClickable(true)
        } else {
            fragmentBinding?.changeKitButtonInExerciseActive?.visibility = View.VISIBLE
            fragmentBinding?.changeKitButtonInExerciseActive?.setClickable(true)
            fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.GONE
            fragmentBinding?.saveAndExitKitButton?.visibility = View.VISIBLE
            fragmentBinding?.saveAndExitKitButton?.setClickable(true)
            fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
        }
        // The inactive retry button gives way to the active one.
        fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.GONE
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.VISIBLE
        fragmentBinding?.kitConnectionFailedMessagePatient?.visibility = View.VISIBLE
        val secondPartOfText: String = resources.getString(R.string.secondPartOfKitConnectionProblemPatient)
        val styledSecondPartOfText: Spanned = Html.fromHtml(secondPartOfText, Html.FROM_HTML_MODE_LEGACY)
        fragmentBinding?.kitConnectionProblemMessage2ThirdPartPatient?.text = styledSecondPartOfText
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.text = resources.getString(R.string.retry)
        fragmentBinding?.riconnectionButtonKitProblemActivePatient?.setClickable(true)
    }
    //animation stuff
    private lateinit var moveAnimation : Animation
    /**
     * Dispatches every panel and consent button click by view id.
     */
    override fun onClick(v: View?) {
        // Use kit: the buttons change to the connecting state, the searches are cancelled, and the
        // kit is connected 300 ms later; in change mode the old kit is disconnected first.
        if (v?.id == R.id.useKitButtonActivePatient) {
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.useKitButtonPatient?.visibility = View.GONE
            fragmentBinding?.useKitButtonActivePatient?.visibility = View.GONE
            //the research of ssids is disabled because the user has clicked and tries to connect
            KotlinLogger.logInfo(TAG + "the button to use the kit was pressed")
            // Refresh is disabled so a search cannot start during the connection.
            fragmentBinding?.refreshButtonPatient?.isClickable = false
            fragmentBinding?.isConnectingButton?.visibility = View.VISIBLE
            fragmentBinding?.isConnectingButton?.text = resources.getString(R.string.connection) + "..."
            // Kit list taps are ignored from here until the connection ends.
            isConnectiongToKit = true
            // The repeated search and both scan timeouts are cancelled so they cannot reset the
            // panel.
            timeoutScan4.removeCallbacks(startResearchRunnable)
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            timeoutScan.removeCallbacks(timeoutScanRunnable)

            // In change mode the kit in use is disconnected before the new one connects.
            if(!isResearchForSelection) {
                // Also resets numDevices, which the connection scan counts from.
                disconnectPreviousConnectedDevices()
            }

            // The selected kit is connected 300 ms after the click, not at once.
            Handler().postDelayed({ onClickKitConfirmed() }, 300)
        } else if (v?.id == R.id.confirmKitButtonActivePatient) {
            // Confirm closes every kit panel, stops the search and clears a problem that came from
            // an exercise.
            KotlinLogger.logInfo(TAG + "the button cancel the kit selection was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            // The research timeout must not reopen the panel after it closes.
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            stopRefreshAnimation()

            // A problem raised during an exercise is cleared for the other screens.
            if(hasKitProblemComeFromExercise) {
                hasKitProblemComeFromExercise = false
                fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
                mUserInformation?.kitConnectionProblem?.value = false
            }
        } else if (v?.id == R.id.cancelKitChangeButtonPatient) {
            // Cancel closes the kit panels and stops the search without changing the kit.
            KotlinLogger.logInfo(TAG + "the button cancel the kit selection was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutKitSelectionPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            stopRefreshAnimation()
        } else if (v?.id == R.id.refreshButtonPatient) {
            // Refresh hides the lists, starts the spin and the searching text of the active panel,
            // resets the found flags and searches again after 160 ms.
            KotlinLogger.logInfo(TAG + "the button to refresh the kit list was pressed")
            fragmentBinding?.layoutRecyclerChangeContainerPatient?.visibility = View.GONE
            fragmentBinding?.layoutRecyclerContainerPatient?.visibility = View.GONE
            // The refresh button spins with the rotate animation until stopRefreshAnimation clears
            // it.
            moveAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            fragmentBinding?.refreshButtonPatient?.background = resources.getDrawable(R.drawable.loading1, context?.theme)
            binding.refreshButtonPatient.startAnimation(moveAnimation)
            // Each panel has its own searching and none-found texts.
            if(isResearchForSelection) {
                fragmentBinding?.researchingForKits?.visibility = View.VISIBLE
                fragmentBinding?.noKitFoundTextView?.visibility = View.GONE
            } else {
                fragmentBinding?.kitChangeNoneFound?.visibility = View.GONE
                fragmentBinding?.kitChangeResearching?.visibility = View.VISIBLE
                fragmentBinding?.decoratorKitSelection?.visibility = View.VISIBLE
                fragmentBinding?.textViewKitAvailable?.visibility = View.VISIBLE
                fragmentBinding?.cancelKitChangeButtonPatientInactive?.visibility = View.GONE
                fragmentBinding?.cancelKitChangeButtonPatient?.visibility = View.VISIBLE
            }
            fragmentBinding?.useKitButtonPatient?.text = resources.getString(R.string.withKit)
            animateResearchingTextView()
            // The count starts again from zero for the new search.
            numOfKits = 0
            // Kit flags are reset so kits seen before must be seen again.
            restMapOfKnownKits()
            // The new scan is a research scan, whatever ran before.
            isResearchScan = true
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)

            // The search starts 160 ms after the UI switches to the researching state.
            Handler().postDelayed({
                researchDevices()
            }, 160)
        } else if(v?.id == R.id.riconnectionButtonKitProblemActivePatient) {
            // Reconnect: marks the reconnection, disconnects the kit, creates a new connection
            // scanner after 100 ms and starts a connection scan. The buttons switch to their
            // inactive forms until the scan finishes.
            KotlinLogger.logInfo(TAG + "the button to riconnect the kit because of problem was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // timeoutScanRunnable reads this flag to drive the problem panel.
            thereWasAKitConnectionProblem = true
            // Drops both sensors and resets numDevices before the scan.
            disconnectPreviousConnectedDevices()

            // A new scanner instance is created for the reconnection.
            Handler(Looper.getMainLooper()).postDelayed({
                mXsDotScanner = DotScanner(requireContext(), this@PatientMainActivityFragment)
            }, 100)
            // The inactive buttons replace the active ones while the reconnection runs.
            if(!hasKitProblemComeFromExercise) {
                fragmentBinding?.changeKitButtonKitProblemInactivePatient?.visibility = View.VISIBLE
                fragmentBinding?.changeKitButtonKitProblemActivePatient?.isClickable = false
                fragmentBinding?.changeKitButtonKitProblemActivePatient?.visibility = View.GONE
            }
            else {
                fragmentBinding?.changeKitButtonInExerciseInactive?.visibility = View.VISIBLE
                fragmentBinding?.saveAndExitKitButtonInactive?.visibility = View.VISIBLE
                fragmentBinding?.changeKitButtonInExerciseActive?.visibility = View.GONE
                fragmentBinding?.changeKitButtonInExerciseActive?.isClickable = true
                fragmentBinding?.saveAndExitKitButton?.visibility = View.GONE
                fragmentBinding?.saveAndExitKitButton?.isClickable = true
            }
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.isClickable = false
            fragmentBinding?.riconnectionButtonKitProblemInactivePatient?.visibility = View.VISIBLE
            fragmentBinding?.riconnectionButtonKitProblemActivePatient?.visibility = View.GONE
            // The scan looks for the selected kit's sensors, not for kits.
            isResearchScan = false
            // Uses the kit addresses set by the last onKitSelected.
            scanDevices()
            fragmentBinding?.buttonExitFromKit?.isClickable = false
        } else if(v?.id == R.id.changeKitButtonKitProblemActivePatient) {
            // Change kit from the problem panel: closes the panel, clears the problem and, 150 ms
            // later, reopens the selection panel and rearms the start-up search.
            KotlinLogger.logInfo(TAG + "the button to change the kit because of problem was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.changeKitButtonKitProblemActivePatient?.isClickable = false
            // The change is a fresh selection, not a reconnection.
            thereWasAKitConnectionProblem = false
            mUserInformation?.kitConnectionProblem?.value = false
            // The selection panel opens 150 ms later, after the problem panel has closed.
            Handler().postDelayed({
                isResearchForSelection = true
                numOfKits = 0
                binding.layoutRecyclerContainerPatient.visibility = View.GONE
                binding.layoutRecyclerChangeContainerPatient.visibility = View.GONE
                binding.layoutMaskPatient.visibility = View.VISIBLE
                binding.decoratorKitSelection.visibility = View.VISIBLE
                binding.layoutKitSelectionPatient.visibility = View.VISIBLE
                restMapOfKnownKits()
                // The scan runs with whatever isResearchScan holds at this point.
                scanDevices()
                // The search runs after timeoutScanDuration, as at start-up.
                timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable,
                        timeoutScanDuration
                )
            }, 150)
        } else if(v?.id == R.id.changeKitButtonInCalibPatient) {
            // Change kit during calibration: the recalibration is cancelled, the calibration
            // screen asked to close, and 100 ms later navigation returns to this screen.
            KotlinLogger.logInfo(TAG + "the button changeKitButtonInCalibPatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)

            // The LiveData flags reach the calibration screen before the navigation.
            Handler().postDelayed({
                mUserInformation?.recalibration?.value = false
                mUserInformation?.dismiss?.value = true

                // Navigation waits until the dismiss flag has been seen.
                Handler().postDelayed({
                    findNavController().navigate(R.id.action_Calibration_to_PatientMainActivityFragment)
                }, 100)
            }, 150)
        } else if(v?.id == R.id.changeKitButtonInExerciseActive) {
            // Change kit during an exercise: like the problem-panel change, but it marks that the
            // problem came from the exercise.
            KotlinLogger.logInfo(TAG + "the button to change the kit because of problem was pressed from the exercise")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // The selection panel opens 150 ms later.
            Handler().postDelayed({
                hasKitProblemComeFromExercise = true
                binding.changeKitButtonInExerciseActive.isClickable = true
                binding.changeKitButtonInExerciseActive.visibility = View.GONE
                binding.saveAndExitKitButton.visibility = View.GONE
                binding.saveAndExitKitButton.isClickable = false
                binding.layoutSensorConnectionProblemPatient.visibility = View.GONE
                isResearchForSelection = true
                numOfKits = 0
                binding.layoutRecyclerContainerPatient.visibility = View.GONE
                binding.layoutRecyclerChangeContainerPatient.visibility = View.GONE
                binding.layoutMaskPatient.visibility = View.VISIBLE
                binding.decoratorKitSelection.visibility = View.VISIBLE
                binding.layoutKitSelectionPatient.visibility = View.VISIBLE
                restMapOfKnownKits()
                scanDevices()
                timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)
                timeoutResearchDevices.postDelayed(timeoutResearchDevicesRunnable,
                        timeoutScanDuration
                )
            }, 150)
        } else if(v?.id == R.id.saveAndExitKitButton) {
            // Signals the exercise screen to save and exit, and closes the kit problem panel.
            KotlinLogger.logInfo(TAG + "the button saveAndExitKitButton was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // The same saveTheExerciseAndExit signal is sent from the exercise problem and
            // from the calibration problem. Only the layout that gets hidden differs.
            mUserInformation?.saveTheExerciseAndExit?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutSensorConnectionProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.saveAndExitInCalibButtonPatient) {
            // Same signal from the calibration problem panel, which is the one that closes.
            KotlinLogger.logInfo(TAG + "the button saveAndExitInCalibButtonPatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            mUserInformation?.saveTheExerciseAndExit?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutCalibrationProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.retryRicalibActivePatient) {
            // Asks the calibration screen to retry and closes the calibration problem panel.
            KotlinLogger.logInfo(TAG + "retryRicalibActivePatient was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // The calibration screen observes this flag.
            mUserInformation?.retryCalibration?.value = true
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.layoutCalibrationProblemPatient?.visibility = View.GONE
        } else if(v?.id == R.id.button_exit_from_kit) {
            // Exit from the kit panel: cancels every timeout, stops both scans and, 150 ms later,
            // asks for the final logout.
            KotlinLogger.logInfo(TAG + " button_exit_from_kit was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // Disabled at once so a second tap does nothing.
            fragmentBinding?.buttonExitFromKit?.isClickable = false

            // All six named runnables are cancelled so none fires after logout.
            timeoutScan.removeCallbacks(timeoutScanRunnable)
            timeoutScan2.removeCallbacks(timeoutScanRunnable2)
            timeoutScan3.removeCallbacks(timeoutResearchRunnable)
            timeoutScan4.removeCallbacks(startResearchRunnable)
            timeout5Handler.removeCallbacks(timeout5Runnable)
            timeoutResearchDevices.removeCallbacks(timeoutResearchDevicesRunnable)

            mXsDotScanner?.stopScan()
            mXsDotScannerResearch?.stopScan()

            // The logout goes through a LiveData flag that another component observes.
            Handler().postDelayed({
                mUserInformation?.logoutDefinitive?.value = true
            }, 150)
        } else if(v?.id == R.id.exit_policy_consent) {
            // Closes the consent panel without sending, and disables the checkboxes until the text
            // is scrolled again.
            KotlinLogger.logInfo(TAG + " exit plocy was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.privacyContainer?.visibility = View.GONE
            fragmentBinding?.confirmPolicyConsentActive?.visibility = View.GONE
            fragmentBinding?.confirmPolicyConsentInactive?.visibility = View.VISIBLE
            fragmentBinding?.checkBoxConsent1?.isEnabled = false
            fragmentBinding?.checkBoxConsent2?.isEnabled = false
            fragmentBinding?.checkBoxConsent3?.isEnabled = false
            // Marks that the panel was closed.
            isCheckedFromResponse = true
            manageButtonMenu(R.id.homeButton)
        } else if(v?.id == R.id.confirm_policy_consent_active) {
            // Sends each consent action with the state of its checkbox, as many as the response
            // had, then closes the panel.
            KotlinLogger.logInfo(TAG + " confirm_policy_consent_active was pressed")
            Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
            // Disabled until onPrivacyButtonClicked makes it clickable again, so the consent is
            // sent once per opening.
            fragmentBinding?.confirmPolicyConsentActive?.isClickable = false

            // Built from actionsLength, so it matches the checkboxes that were shown.
            val privacyActionsList = ArrayList<PrivacyConsentAction>()
            // With any other count, an empty list is sent.
            when(actionsLength) {
                1 -> {
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                }
                2 -> {
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID2, fragmentBinding?.checkBoxConsent2?.isChecked!!))
                }
                3 -> {
                    privacyActionsList.add(PrivacyConsentAction(actionID1, fragmentBinding?.checkBoxConsent1?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID2, fragmentBinding?.checkBoxConsent2?.isChecked!!))
                    privacyActionsList.add(PrivacyConsentAction(actionID3, fragmentBinding?.checkBoxConsent3?.isChecked!!))
                }
                else -> {

                }
            }

            // Nothing is sent without a login session, but the panel still closes.
            if(lsVM.logSession != null) {
                ntVW.sendPrivacyConsentVM(
                    lsVM.logSession!!,
                    PrivacyConsentRequest(
                        privacyActionsList.toList()
                    )
                )
            }

            // The checkboxes stay disabled until the policy is scrolled to the bottom again.
            isCheckedFromResponse = true
            fragmentBinding?.checkBoxConsent1?.isEnabled = false
            fragmentBinding?.checkBoxConsent2?.isEnabled = false
            fragmentBinding?.checkBoxConsent3?.isEnabled = false

            fragmentBinding?.layoutMaskPatient?.visibility = View.GONE
            fragmentBinding?.privacyContainer?.visibility = View.GONE

            manageButtonMenu(R.id.homeButton)
        }
    }

    /**
     * The two dialogs are lateinit, so each must be assigned before any of its callbacks run, or
     * the access throws.
     */
    private lateinit var toolAssociatedDialog: ToolAssociatedDialog
    /**
     * Shown by timeoutPopUp when this device's tool is not in the sequence; assigned in
     * onViewCreated.
     */
    private lateinit var toolAssociatedNotPresent: ToolAssociatedNotInSequenceDialog
    /**
     * selectedKit must be set, since it is read with !!.
     */
    private fun onClickKitConfirmed() {
        onKitSelected(selectedKit!!)
    }

    /**
     * Starts a research scan.
     */
    private fun onClickResearch() {
        researchDevices()
    }

    /**
     * Forgets every found sensor and kit, recomputes the counters, then starts a connection scan.
     */
    private fun onClickRescan() {
        // Clearing the sensor list makes checkNumberOfConnectedDevice take its no-sensor branch.
        mSensorViewModel?.allSensors?.clear()
        numDevices = 0
        numDevicesStillConnected = 0
        device_list.clear()
        foundAddressesForConnection?.clear()
        listOfFoundKits?.clear()
        // With the list cleared, this sets both counters to 0.
        checkNumberOfConnectedDevice()
        scanDevices()
    }

    /**
     * The three kit-change helpers all open the change panel the same way.
     */
    private fun onClickKitChangeOne() {
        onKitSelectionChangePress()
    }

    private fun onClickKitChangeTwo() {
        onKitSelectionChangePress()
    }

    private fun onClickKitChangeThree() {
        onKitSelectionChangePress()
    }

    /**
     * Logs out at once, without disconnecting the sensors first.
     */
    private fun onClickLogout() {
        (activity as PatientMainActivity).logout()
        logoutDialog.dismiss()
    }

    /**
     * The patient goes to the tablet of the first tool: the sensors are disconnected and logout
     * follows 150 ms later.
     */
    override fun goToTheFirstToolOfProgram() {
        toolAssociatedDialog.dismiss()
        disconnectAllSensorsOnLogout()
        KotlinLogger.logInfo(TAG + " goToTheFirstToolOfProgram log out from patient")
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150) // a little delay
    }

    /**
     * Starts the program on this device: marks it running, builds the exercise list and, 2000 ms
     * later, closes the dialog and runs the exercise.
     */
    override fun stayAndStartProgramFromHere() {
        // Marked first so timeoutPopUp does not offer the choice again.
        mExerciseInformation?.setPatientIsDoingProgram(true)
        // Building runs in a coroutine; the 2000 ms wait gives it time to store the list.
        esSequenceCreation()
        // runExercise reads the exercise list through the observer it registers.
        Handler().postDelayed({
            toolAssociatedDialog.dismiss()
            runExercise()
        }, 2000)
    }

    /**
     * Ends the sequence early: 1500 ms later it closes the dialog, asks for the session to be sent
     * and clears the sequence flags.
     */
    override fun exitTheSequence() {
        endingTheProgramBeforeFinishManagement()
        Handler().postDelayed({
            toolAssociatedDialog.dismiss()
            // Setting the flag triggers onShouldSendSession through the sendSession LiveData.
            ntVW.setSendSessionFlag(true)
            mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
            mExerciseInformation?.setPatientIsDoingProgram(false)
        }, 1500)
    }

    /**
     * Same ending as exitTheSequence, for the not-present dialog.
     */
    override fun stayOnThisToolWithTablet() {
        KotlinLogger.logInfo(TAG + " stayOnThisToolWithTablet")
        endingTheProgramBeforeFinishManagement()
        Handler().postDelayed({
            toolAssociatedNotPresent.dismiss()
            ntVW.setSendSessionFlag(true)
            mExerciseInformation?.setHasAnAlreadyStartedSequence(false)
            mExerciseInformation?.setPatientIsDoingProgram(false)
        }, 1500)
    }

    /**
     * Like goToTheFirstToolOfProgram, for the not-present dialog.
     */
    override fun goToTheCorrectTablet() {
        toolAssociatedNotPresent.dismiss()
        disconnectAllSensorsOnLogout()
        KotlinLogger.logInfo(TAG + " goToTheCorrectTablet log out from patient")
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150) // a little delay
    }

    private fun endingTheProgramBeforeFinishManagement(){
        lifecycleScope.launch {
        }
    }
}
