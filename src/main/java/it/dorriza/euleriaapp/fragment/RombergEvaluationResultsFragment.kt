/*
 * Shows the rows stored for the current user and Romberg session. onViewCreated loads them in a
 * coroutine bound to the view lifecycle, hands them to the list adapter with the first row
 * selected, and shows that row's values. A tap on a row selects it and calls showValuesOf, which
 * pairs the eyes-open and eyes-closed rows of that row's modality and side in two columns.
 * sessionResults is the list both the adapter positions and showValuesOf rely on. The confirm
 * button leaves through the start screen.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.adapter.BalanceEvaluationResultsListAdapter
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModel
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModelFactory
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationResultsBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

/**
 * Results of the Romberg session: the stored rows of the session in the list, and for the selected
 * row's modality the values with eyes open and with eyes closed side by side.
 */
class RombergEvaluationResultsFragment : Fragment(), View.OnClickListener {

    /**
     * Prefix of every log line written by this fragment.
     */
    private val TAG = RombergEvaluationResultsFragment::class.java.simpleName

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws outside that span.
     */
    var fragmentBinding: FragmentRombergEvaluationResultsBinding? = null
    val binding: FragmentRombergEvaluationResultsBinding
        get() = fragmentBinding!!

    /**
     * Activity-scoped view models, looked up in onViewCreated and dropped in onDestroy.
     */
    private var mEvaluationDetailVM: EvaluationsDetailsViewModel? = null
    private var mUserInformation: UserDetailListViewModel? = null

    /**
     * The same activity-scoped instance the acquisition screen inserts through.
     */
    private val resultsVM: BalanceEvaluationsResultsViewModel by activityViewModels {
        BalanceEvaluationsResultsViewModelFactory((activity?.application as GymApplication).database.balanceEvaluationResultDao())
    }

    /**
     * The adapter is created with the fragment and attached to the recycler on each new view.
     */
    private val resultsAdapter = BalanceEvaluationResultsListAdapter()
    /**
     * Empty until the query returns; the click handler indexes it by adapter position, which lines
     * up because the same list is given to updateList.
     */
    private var sessionResults: List<BalanceEvaluationsResultsTable> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentRombergEvaluationResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rombergEvaluationResult = this

        mEvaluationDetailVM = ViewModelProvider(requireActivity()).get(EvaluationsDetailsViewModel::class.java)
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)

        fragmentBinding?.balanceEvalResultsRecycler?.adapter = resultsAdapter
        // The tapped row is marked selected and its modality shown.
        resultsAdapter.itemClickListener = { _, _, position ->
            resultsAdapter.updateSelectionList(position, true)
            showValuesOf(sessionResults[position])
        }

        fragmentBinding?.confirmSaveAndExitBalanceResults?.setOnClickListener(this)

        // Cancelled when the view is destroyed, so no labels are set after that.
        viewLifecycleOwner.lifecycleScope.launch {
            sessionResults = resultsVM.getEvalBasedOnSessionAndPatientIdVM(
                mUserInformation?.mUserId?.value!!, mEvaluationDetailVM?.rombergEvaluationID!!)
            KotlinLogger.logInfo("$TAG results of the session: ${sessionResults.size}")
            // Only index 0 is true, e.g. 3 rows give [true, false, false]; set before the list so
            // the first row is drawn selected.
            resultsAdapter.setSelectionList(ArrayList(sessionResults.indices.map { it == 0 }))
            resultsAdapter.updateList(sessionResults)
            // With no rows the labels keep their layout values.
            if (sessionResults.isNotEmpty()) showValuesOf(sessionResults[0])
        }
    }

    /**
     * Shows the rows of the session with the modality and side of the given one: the eyes-open row
     * in the first column, the eyes-closed row in the second.
     */
    private fun showValuesOf(result: BalanceEvaluationsResultsTable) {
        // Rows must match the given row in both modality and side.
        val sameModality = sessionResults.filter {
            it.romberg_modality_id == result.romberg_modality_id && it.side_id == result.side_id
        }
        // If a pairing repeats, the last matching row in query order wins.
        val openEyes = sameModality.lastOrNull { it.eyes_open }
        val closedEyes = sameModality.lastOrNull { !it.eyes_open }

        fragmentBinding?.apply {
            // An unknown code makes getIdentifier return 0, getString(0) throws, and "No Info" is
            // shown.
            balanceEvalNameInResults.text = try {
                resources.getString(resources.getIdentifier(result.euleriagym_balance_evaluation_code, "string", context?.packageName))
            } catch (e: Exception) {
                "No Info"
            }
            durationValue.text = "${result.duration} s"

            // A missing eyes-open row shows "-" in every field of the column.
            swayValue.text = centimetres(openEyes?.SWAY)
            rmsValue.text = centimetres(openEyes?.RMS)
            forwordValue.text = centimetres(openEyes?.max_y)
            // Backward sway is the negative Y extreme shown as a magnitude, e.g. -2.34 shows 2.3
            // followed by the cm string.
            backwordValue.text = centimetres(openEyes?.min_y?.let { abs(it) })
            // Left sway is the negative X extreme, shown as a magnitude.
            leftValue.text = centimetres(openEyes?.min_x?.let { abs(it) })
            rightValue.text = centimetres(openEyes?.max_x)
            percentageQ1Results.text = percentage(openEyes?.percentage_q1)
            percentageQ2Results.text = percentage(openEyes?.percentage_q2)
            percentageQ3Results.text = percentage(openEyes?.percentage_q3)
            percentageQ4Results.text = percentage(openEyes?.percentage_q4)

            // The eyes-closed column is filled the same way, with "-" when there is no such row.
            swayValueClosedEyes.text = centimetres(closedEyes?.SWAY)
            rmsValueClosedEyes.text = centimetres(closedEyes?.RMS)
            forwordValueCloseddEyes.text = centimetres(closedEyes?.max_y)
            backwordValueClosedEyes.text = centimetres(closedEyes?.min_y?.let { abs(it) })
            leftValueClosedEyes.text = centimetres(closedEyes?.min_x?.let { abs(it) })
            rightValueClosedEyes.text = centimetres(closedEyes?.max_x)
            percentageQ1ResultsClosedEyes.text = percentage(closedEyes?.percentage_q1)
            percentageQ2ResultsClosedEyes.text = percentage(closedEyes?.percentage_q2)
            percentageQ3ResultsClosedEyes.text = percentage(closedEyes?.percentage_q3)
            percentageQ4ResultsClosedEyes.text = percentage(closedEyes?.percentage_q4)
        }
    }

    /**
     * One decimal with Locale.ROOT, so the mark is always a point, e.g. 3.46 shows 3.5 plus the cm
     * string.
     */
    private fun centimetres(value: Double?): String =
        if (value == null) "-" else String.format(Locale.ROOT, "%.1f", value) + resources.getString(R.string.cm)

    /**
     * E.g. 25 shows "25%", null shows "-".
     */
    private fun percentage(value: Int?): String = if (value == null) "-" else "$value%"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_save_and_exit_balance_results -> {
                KotlinLogger.logInfo("$TAG confirm_save_and_exit_balance_results was pressed")
                (parentFragment?.parentFragment as MainActivityStartFragment).executeBackFromEvaluations()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so the fragment holds no view past its lifetime.
        fragmentBinding = null
    }

    /**
     * Drops the view model references once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mEvaluationDetailVM = null
        mUserInformation = null
    }
}
