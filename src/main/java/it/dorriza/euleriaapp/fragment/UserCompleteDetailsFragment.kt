/*
 * Reads one user's data from the arguments into the labels and writes the id, plus the height when
 * given, into the shared user view model, so evaluations started from this screen belong to that
 * user. A coroutine bound to the view lifecycle loads the user's stored rows through the DAO into
 * both the adapter and evaluations. onGenerateReport reads evaluations, so a report made before
 * the load finishes holds only the title, name and header. The add button hands control to the
 * start screen.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.BalanceEvaluationResultsListAdapter
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.databinding.FragmentUserCompleteDetailsBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Details of one user (passed as arguments): name, surname, login code and the balance evaluations
 * stored for the user. The add button starts a new evaluation for the user; the report button
 * writes the user's evaluations to a text file.
 */
class UserCompleteDetailsFragment : Fragment() {

    /**
     * Prefix of every log line written by this fragment.
     */
    private val TAG = UserCompleteDetailsFragment::class.java.simpleName

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws outside that span.
     */
    var fragmentBinding: FragmentUserCompleteDetailsBinding? = null

    private var mUserInformation: UserDetailListViewModel? = null
    private val resultsAdapter = BalanceEvaluationResultsListAdapter()
    /**
     * Filled by the load in onViewCreated and read by onGenerateReport.
     */
    private var evaluations: List<BalanceEvaluationsResultsTable> = emptyList()

    /**
     * getInt returns 0 if the argument is absent.
     */
    private var userId: Int = 0
    private var userName: String = ""
    private var userSurname: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentUserCompleteDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding
        get() = fragmentBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.userCompleteDetails = this
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)

        // Throws if the fragment was opened without arguments.
        val arguments = requireArguments()
        userId = arguments.getInt(USER_ID)
        // Missing name or surname becomes an empty string.
        userName = arguments.getString(USER_NAME, "")
        userSurname = arguments.getString(USER_SURNAME, "")
        binding.textViewName.text = userName
        binding.textViewSurname.text = userSurname
        // The login code is formatted into the string resource, or an empty code if absent.
        binding.textViewState.text = resources.getString(R.string.layouts_login_code, arguments.getString(USER_LOGIN_CODE, ""))

        // The evaluations started from here are this user's
        mUserInformation?.mUserId?.value = userId
        // Without a height argument the shared height keeps its previous value.
        if (arguments.containsKey(USER_HEIGHT)) {
            mUserInformation?.mUserHeight?.value = arguments.getInt(USER_HEIGHT)
        }

        binding.recyclerView.adapter = resultsAdapter
        // The cast throws if the application is not GymApplication.
        val balanceEvaluationResultDao = (activity?.application as GymApplication).database.balanceEvaluationResultDao()
        viewLifecycleOwner.lifecycleScope.launch {
            // Replaces the list; it is cancelled if the view is destroyed first.
            evaluations = balanceEvaluationResultDao.getAllBalanceEvalBasedOnPatentID(userId)
            resultsAdapter.updateList(evaluations)
        }
    }

    /** Starts a new evaluation for this user: the Romberg preferences of the start screen. */
    fun onAddButtonClick() {
        KotlinLogger.logInfo("$TAG new evaluation for the user $userId")
        (parentFragment?.parentFragment as MainActivityStartFragment).goToEvaluationFragment()
    }

    /**
     * Writes the user's report (name and every stored balance evaluation with its values) to
     * reports/ in the app's files and tells its name.
     */
    fun onGenerateReport() {
        // One text block: title, full name, header, then one line per stored evaluation.
        val report = StringBuilder()
        report.append(resources.getString(R.string.layouts_report_title)).append('\n')
        report.append(userName).append(' ').append(userSurname).append('\n')
        report.append(resources.getString(R.string.layouts_report_header)).append('\n')
        for (evaluation in evaluations) {
            // Fields are joined with ';' in header order, eyes written as open or closed.
            report.append(listOf(
                evaluation.execution_datetime,
                evaluation.euleriagym_balance_evaluation_code,
                evaluation.side_id,
                if (evaluation.eyes_open) "open" else "closed",
                evaluation.duration,
                evaluation.SWAY,
                evaluation.RMS,
                evaluation.percentage_q1,
                evaluation.percentage_q2,
                evaluation.percentage_q3,
                evaluation.percentage_q4
            ).joinToString(";")).append('\n')
        }
        // The reports directory under the app's internal files; mkdirs does nothing when it
        // already exists.
        val directory = File(requireContext().filesDir, REPORTS_DIRECTORY)
        directory.mkdirs()
        // Second resolution with Locale.ROOT digits; two reports for the same user in the same
        // second get the same name.
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val reportFile = File(directory, "report_${userId}_$date.txt")
        // writeText replaces any file of that name and runs on the calling thread.
        reportFile.writeText(report.toString())
        KotlinLogger.logInfo("$TAG report written to ${reportFile.path}")
        // The toast names only the file, not its path.
        Toast.makeText(requireContext(), resources.getString(R.string.layouts_report_written, reportFile.name), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so the fragment keeps no reference to a dead view.
        fragmentBinding = null
    }

    /**
     * Argument keys callers must use when opening this screen, and the reports subdirectory name.
     */
    companion object {
        const val USER_ID = "userId"
        const val USER_NAME = "userName"
        const val USER_SURNAME = "userSurname"
        const val USER_LOGIN_CODE = "userLoginCode"
        const val USER_HEIGHT = "userHeight"
        const val REPORTS_DIRECTORY = "reports"
    }
}
