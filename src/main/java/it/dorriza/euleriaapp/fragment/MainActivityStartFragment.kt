package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.RombergPreferencesTable
import it.dorriza.euleriaapp.databinding.FragmentMainActivityStartBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch

/**
 * Start screen of the professional: the menu (users, exercises, sequences, evaluation, settings)
 * and, in frame_main, a nested NavHost (mainStartNavFragment) whose graph holds the menu destinations and the Romberg
 * screens. The Romberg screens reach this fragment as their grandparent.
 */
class MainActivityStartFragment : Fragment() {

    private val TAG = MainActivityStartFragment::class.java.simpleName

    var fragmentBinding: FragmentMainActivityStartBinding? = null
    val binding: FragmentMainActivityStartBinding
        get() = fragmentBinding!!

    private lateinit var mainNavController: NavController

    private var mEvaluationDetailVM: EvaluationsDetailsViewModel? = null
    private var mUserInformation: UserDetailListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentMainActivityStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainActivityStartFragment = this

        mEvaluationDetailVM = ViewModelProvider(requireActivity()).get(EvaluationsDetailsViewModel::class.java)
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        // The user is logged as professional
        mUserInformation?.loggedAsProfessional = true

        // The nested host (mainStartNavFragment in frame_main) is made primary, so back presses
        // reach its screens
        val navHost = childFragmentManager.findFragmentById(R.id.mainStartNavFragment) as NavHostFragment
        childFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost).commitNow()
        mainNavController = navHost.navController
    }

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
        viewLifecycleOwner.lifecycleScope.launch {
            var preferences = rombergPreferencesDao.getAllThePreferences()
            if (preferences.isEmpty()) {
                rombergPreferencesDao.insertPreference(RombergPreferencesTable(1, "left", 30, 0, false, null))
                preferences = rombergPreferencesDao.getAllThePreferences()
            }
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
            mEvaluationDetailVM?.evaluationsBalanceInQueue = balanceEvaluationQueueDao.getAllTheEvaluationsInQueue()
            mainNavController.navigate(R.id.rombergEvaluationCalibrationFragment)
        }
    }

    /**
     * Shows the kit-connection-problem panel over the screen; the buttons of an interrupted
     * exercise (change kit, save and exit) only when the problem came during one.
     */
    fun showKitConnectionProblem(isKitProblemFromExercise: Boolean) {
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
        mainNavController.popBackStack(R.id.rombergPreferencesFragment, true)
        goToEvaluationFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
