package it.dorriza.euleriaapp.fragment

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapters.HardwareAdapterForChange
import it.dorriza.euleriaapp.adapters.HardwareAdapterForSelection
import it.dorriza.euleriaapp.data.ExerciseViewModel
import it.dorriza.euleriaapp.data.ExerciseViewModelFactory
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.ExercisesJoinViewModel
import it.dorriza.euleriaapp.data.ExercisesJoinViewModelFactory
import it.dorriza.euleriaapp.data.ExercisesListViewModel
import it.dorriza.euleriaapp.data.ExercisesListViewModelFactory
import it.dorriza.euleriaapp.data.FailedResultsViewModel
import it.dorriza.euleriaapp.data.FailedResultsViewModelFactory
import it.dorriza.euleriaapp.data.FailedSequencesViewModel
import it.dorriza.euleriaapp.data.FailedSequencesViewModelFactory
import it.dorriza.euleriaapp.data.GymProductMapViewModel
import it.dorriza.euleriaapp.data.GymProductMapViewModelFactory
import it.dorriza.euleriaapp.data.LoginSessionViewModel
import it.dorriza.euleriaapp.data.LoginSessionViewModelFactory
import it.dorriza.euleriaapp.data.ParameterValues
import it.dorriza.euleriaapp.data.PersonalSequenceExerciseTable
import it.dorriza.euleriaapp.data.PersonalSequenceExercisesViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceExercisesViewModelFactory
import it.dorriza.euleriaapp.data.PersonalSequenceViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceViewModelFactory
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.ProductSensorViewModel
import it.dorriza.euleriaapp.data.ProductSensorViewModelFactory
import it.dorriza.euleriaapp.data.ResultsViewModel
import it.dorriza.euleriaapp.data.ResultsViewModelFactory
import it.dorriza.euleriaapp.data.SavedSequenceViewModel
import it.dorriza.euleriaapp.data.SavedSequenceViewModelFactory
import it.dorriza.euleriaapp.data.SequenceExercisesViewModel
import it.dorriza.euleriaapp.data.SequenceExercisesViewModelFactory
import it.dorriza.euleriaapp.data.SequencesViewModel
import it.dorriza.euleriaapp.data.SequencesViewModelFactory
import it.dorriza.euleriaapp.data.SettingsViewModel
import it.dorriza.euleriaapp.data.SettingsViewModelFactory
import it.dorriza.euleriaapp.data.UserViewModel
import it.dorriza.euleriaapp.data.UserViewModelFactory
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider
import java.util.TreeMap

/**
 * Receives the sensor SDK's scanner, device and measurement callbacks, plus the click, battery and
 * dialog callbacks, all on this one fragment.
 */
class PatientMainActivityFragment : Fragment(),
    DotScannerCallback, View.OnClickListener, SensorClickInterface,
    ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface  {
    private val REQUEST_ENABLE_BLUETOOTH = 1001
    private val REQUEST_PERMISSION_LOCATION = 1002
    private val REQUEST_ENABLE_INTENT = 999
    private val MY_PERMISSIONS_REQUEST = 998
    var emptylist = ArrayList<ParameterValues>()
    var isThisTheFirstTimeGettingTheExerciseHystory = true
    var device_list = ArrayList<BluetoothDevice>()
    var isResearchForSelection = true
    var isResearchScan = true
    var wasWifiOn = true
    var foundAddressesForConnection = mutableListOf<String>()
    var showTheToast = true
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * posted runnables run on that thread.
     */
    var timeoutScan = Handler()
    var timeoutScan2 = Handler()
    var timeoutScan3 = Handler()
    var timeoutScan4 = Handler()
    var listOfFoundKits = mutableSetOf<ProductSensor>()
    /**
     * -1 until a kit position in the adapter is set.
     */
    var selectedKitPositionInAdapter = -1
    var esList = mutableListOf<ExercisesJoin>()
    var mutableSet = mutableSetOf<String>()
    var listOfPersonalEs = arrayListOf<PersonalSequenceExerciseTable>()
    var researchingTextValueAnimator = ValueAnimator()
    private val SIDES = listOf("left", "right", "both", "none")

    /**
     * This delegate and resultVM both ask the activity's ViewModel store for ResultsViewModel.
     * That store keys entries by class, so both return the same instance. Whichever one is read
     * first decides which factory builds it.
     */
    private val resultsViewModel: ResultsViewModel by activityViewModels {
        ResultsViewModelFactory(
            (activity?.application as GymApplication).database
                .resultsDao()
        )
    }

    /**
     * Each factory lambda runs only on the first read, and only if the activity has no instance of
     * that class yet. The cast fails while the fragment is detached, because activity is then
     * null. Read these only while the fragment is attached.
     */
    private val mListaEsViewModel: ExercisesListViewModel by activityViewModels {
        ExercisesListViewModelFactory(
            (activity?.application as GymApplication).database
                .exercisesListDao()
        )
    }
    /**
     * A new NetworkRepository is created only when the activity store has no NetworkViewModel yet.
     * Later reads reuse the existing one with its repository.
     */
    private val ntVW: NetworkViewModel by activityViewModels {
        NetworkViewModelProvider(
            (activity?.application as GymApplication),
            NetworkRepository()
        )
    }

    private val lsVM: LoginSessionViewModel by activityViewModels {
        LoginSessionViewModelFactory(
            (activity?.application as GymApplication).database
                .loginSessionDao()
        )
    }

    private val exerciseVM: ExerciseViewModel by activityViewModels {
        ExerciseViewModelFactory(
            (activity?.application as GymApplication).database
                .exercisesDao()
        )
    }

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

    private val failedResultsVM: FailedResultsViewModel by activityViewModels {
        FailedResultsViewModelFactory(
            (activity?.application as GymApplication).database.failedResultsDao()
        )
    }

    private val failedSequencesVM: FailedSequencesViewModel by activityViewModels {
        FailedSequencesViewModelFactory(
            (activity?.application as GymApplication).database.failedSequencesDao()
        )
    }

    private val settingsVM: SettingsViewModel by activityViewModels {
        SettingsViewModelFactory(
            (activity?.application as GymApplication).database.setttingsDao()
        )
    }

    private val productSensorVM: ProductSensorViewModel by activityViewModels {
        ProductSensorViewModelFactory(
            (activity?.application as GymApplication).database.productSensorDao()
        )
    }

    private val gymProductMapVM: GymProductMapViewModel by activityViewModels {
        GymProductMapViewModelFactory(
            (activity?.application as GymApplication).database.gymProductMapDao()
        )
    }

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

    private val personalSequenceVM: PersonalSequenceViewModel by activityViewModels {
        PersonalSequenceViewModelFactory(
            (activity?.application as GymApplication).database.personalSequenceDao()
        )
    }

    private val personalExercisesVm: PersonalSequenceExercisesViewModel by activityViewModels {
        PersonalSequenceExercisesViewModelFactory(
            (activity?.application as GymApplication).database.personalSequenceExercisesDao()
        )
    }

    private val esJoinVM: ExercisesJoinViewModel by activityViewModels {
        ExercisesJoinViewModelFactory(
            (activity?.application as GymApplication).database
                .esJoinDao()
        )
    }

    private val userVM: UserViewModel by activityViewModels {
        UserViewModelFactory(
            (activity?.application as GymApplication).database.userDao()
        )
    }

    /**
     * Created on first use and kept for the fragment's lifetime. The same adapter instance
     * outlives any recreation of the view.
     */
    private val hardwareAdapterForSelection by lazy { HardwareAdapterForSelection() }

    private val hardwareAdapterForChange by lazy { HardwareAdapterForChange() }

    /**
     * TreeMap keeps the kits ordered by their string key, so iteration order is the sorted key
     * order, not insertion order.
     */
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, List<Boolean>>> = TreeMap()
    private var timeoutResearchDevices = Handler()
    /**
     * Runs when the device search times out. It stops the search animation, empties the adapter's
     * device list, redraws it and tells the user. It uses binding, so it must not fire after the
     * view is gone.
     */
    private val timeoutResearchDevicesRunnable = Runnable {
        hardwareAdapterForSelection.endResearchAnimation()
        hardwareAdapterForSelection.concreteDevices = arrayListOf()
        hardwareAdapterForSelection.notifyDataSetChanged()
        Snackbar.make(
            binding.root,
            getString(R.string.timeout_connection_to_hardware),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private var isCheckedFromResponse = true
    /**
     * -1 until an action ID is assigned.
     */
    private var actionID1: Int = -1
    private var actionID2: Int = -1
    private var actionID3: Int = -1

    /**
     * Stops any search in progress before asking the hardware pods for a new list.
     */
    private var startResearchRunnable = Runnable {
        stopResearch(true)
        stopResearch(true)
        stopResearch(true)
        getListFromHardwarePodsFromList()
    }

    var listOfTablets = arrayListOf<String>()
    var timeout5Handler = Handler()

    /**
     * Swaps the countdown and scan animation for the micro button and scroll view, then loads the
     * gym products. The cast requires the animation's parent to be a ConstraintLayout; any other
     * parent, or none, throws.
     */
    var timeout5Runnable = Runnable {
        binding.fragmentPatientMainScanAnimation.parent.let {
            binding.fragmentPatientMainActivityCountdown.visibility = View.GONE
            binding.fragmentPatientMainActivityMicrobutton.visibility = View.VISIBLE
            (it as ConstraintLayout).visibility = View.GONE
            binding.fragmentPatientMainScanScroll.visibility = View.VISIBLE
        }
        getListFromGymProduct()
    }

    private val timeoutScanRunnable = Runnable {
        binding.fragmentButtonsLayout.getSensPageScroll.fullScroll(View.FOCUS_DOWN)
    }

    private val timeoutPopUp = Runnable {
        popUp.dismiss()
    }

    private val timeoutScanRunnable2 = Runnable {
        binding.fragmentPatientMainActivityRecyclerView.fullScroll(View.FOCUS_DOWN)
    }

    private val timeoutResearchRunnable = Runnable { resetNithBar() }

}
