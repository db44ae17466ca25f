package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.SensorsListAdapter
import it.dorriza.euleriaapp.data.ExerciseViewModel
import it.dorriza.euleriaapp.data.ExercisesJoinViewModel
import it.dorriza.euleriaapp.data.ExercisesListViewModel
import it.dorriza.euleriaapp.data.FailedResultsViewModel
import it.dorriza.euleriaapp.data.FailedSequencesViewModel
import it.dorriza.euleriaapp.data.GymProductMapViewModel
import it.dorriza.euleriaapp.data.LoginSessionViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceExercisesViewModel
import it.dorriza.euleriaapp.data.PersonalSequenceViewModel
import it.dorriza.euleriaapp.data.ProductSensorViewModel
import it.dorriza.euleriaapp.data.ResultsViewModel
import it.dorriza.euleriaapp.data.SavedSequenceViewModel
import it.dorriza.euleriaapp.data.SequenceExercisesViewModel
import it.dorriza.euleriaapp.data.SequencesViewModel
import it.dorriza.euleriaapp.data.SettingsViewModel
import it.dorriza.euleriaapp.data.UserViewModel
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Constants
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import kotlinx.coroutines.launch

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, LogoutDialog.LogoutDialogInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    interface onBackListenerPatient {
        fun doBack()
    }

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    /**
     * Throws if read while fragmentBinding is null, so it is only usable after onCreateView has
     * set it.
     */
    private val binding get() = fragmentBinding!!
    private lateinit var patientMenuController: NavController
    private lateinit var patientDetailController: NavController
    internal val resultsViewModel: ResultsViewModel by activityViewModels()
    internal val mListaEsViewModel: ExercisesListViewModel by activityViewModels()
    internal val ntVW : NetworkViewModel by activityViewModels()
    internal val lsVM : LoginSessionViewModel by activityViewModels()
    private val exerciseVM : ExerciseViewModel by activityViewModels()
    internal val sequencesVM :SequencesViewModel by activityViewModels()
    /**
     * Same ViewModel class as resultsViewModel, so with activityViewModels both names refer to one
     * shared instance.
     */
    internal val resultVM :ResultsViewModel by activityViewModels()
    private val failedResultsVM :FailedResultsViewModel by activityViewModels()
    private val failedSequencesVM : FailedSequencesViewModel by activityViewModels()
    private val settingsVM : SettingsViewModel by activityViewModels()
    private val productSensorVM: ProductSensorViewModel by activityViewModels()
    internal val gymProductMapVM : GymProductMapViewModel by activityViewModels()
    private val savedSequenceVM : SavedSequenceViewModel by activityViewModels()
    private val sequenceExercisesVm : SequenceExercisesViewModel by activityViewModels()
    private val personalSequenceVM : PersonalSequenceViewModel by activityViewModels()
    internal val personalExercisesVm : PersonalSequenceExercisesViewModel by activityViewModels()
    internal val esJoinVM: ExercisesJoinViewModel by activityViewModels()
    private val userVM : UserViewModel by activityViewModels()

    /**
     * Both adapters receive this fragment for their callbacks and differ only in the mode
     * constant, and each is built on first use.
     */
    private val hardwareAdapterForSelection : SensorsListAdapter by lazy { SensorsListAdapter(this,this,
        Constants.SELECTION) }
    private val hardwareAdapterForChange : SensorsListAdapter by lazy { SensorsListAdapter(this,this,
        Constants.CHANGE_SENSOR_IN_SEQUENCE) }

    private val timeoutResearchDevicesRunnable = Runnable { researchDevices() }

    //Shows the searching text while no kit has been found yet, then starts the search
    private val startResearchRunnable = Runnable {
        // Safe calls make this a no-op when the view binding is null, whereas binding would throw.
        if (numOfKits == 0) {
            fragmentBinding?.researchingForKits?.visibility = View.VISIBLE
            fragmentBinding?.noKitFoundTextView?.visibility = View.GONE
            animateResearchingTextView()
        }
        // The search restarts even once kits have been found; only the searching text is skipped.
        researchDevices()
    }

    private var numOfKits : Int = 0
    var listOfTablets : ArrayList<String> = ArrayList()
    //Tablet associated to this product
    internal var myAssociatedTool : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //It gets the tablets of the gym
            lifecycleScope.launch {
                // If several rows match PRODUCT_CODE the last one wins, and with no match
                // myAssociatedTool stays null.
                gymProductMapVM.getMap().forEach { if(it.serial == Constants.PRODUCT_CODE) { myAssociatedTool = it.gym_tool
                    Log.d("myTool", myAssociatedTool.toString()) }
                    // Every row's tool is added, including the associated one, and duplicates are
                    // kept.
                    listOfTablets.add(it.gym_tool)
                }
                // These clears run only after the map has been read, since they follow it in the
                // same coroutine, which is cancelled with the fragment's lifecycle.
                personalExercisesVm.clearAllData()
                personalSequenceVM.clearAllData()
                mListaEsViewModel.deleteAllEs()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentBinding = FragmentPatientMainActivityBinding.inflate(inflater, container, false)
        // Must follow inflate, which creates the nav host fragments, and the cast fails if the
        // layout lacks this container.
        val fragmentPatient = childFragmentManager.findFragmentById(R.id.patientMenuNavFragment) as NavHostFragment
        patientMenuController = fragmentPatient.navController

        val fragmentDet = childFragmentManager.findFragmentById(R.id.patientDetailNavFragment) as NavHostFragment
        patientDetailController = fragmentDet.navController

        (activity as PatientMainActivity).setOnBackPressedListener(object :
            onBackListenerPatient {
            // Back presses come from the activity, so this fragment must be hosted by
            // PatientMainActivity, as the cast above requires.
            override fun doBack() {
                executeBack()
            }
        })

        return binding.root
    }

}
