package it.dorriza.euleriaapp.fragment

import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.Action
import it.dorriza.euleriaapp.data.PrivacyConsentResponse
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog

class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    private var actionsLength = 0
    private var actionID1value = false
    private var actionID2value = false
    private var actionID3value = false
    private var actionID1 = 0
    private var actionID2 = 0
    private var actionID3 = 0

    private var isResearchForSelection = false


    /**
     * The selection list is rebuilt with one false entry per discovered kit, so its size always
     * matches the list just set and nothing starts selected.
     */
    private fun onKitsDiscovered(fragment: PatientMainActivityFragment, discoveredKits: List<Any>) {
        if (fragment.isResearchForSelection) {
            fragment.getHardwareAdapterForSelection().updateList(discoveredKits)
            val temp = ArrayList<Boolean>()
            for (i in discoveredKits.indices)
                temp.add(false)
            fragment.getHardwareAdapterForSelection().setSelectionList(temp)
        } else {
            fragment.getHardwareAdapterForChange().updateList(discoveredKits)
            val temp = ArrayList<Boolean>()
            for (i in discoveredKits.indices)
                temp.add(false)
            fragment.getHardwareAdapterForChange().setSelectionList(temp)
        }
    }

    private fun onPrivacyConsentResponse(fragment: PatientMainActivityFragment, response: Resource<PrivacyConsentResponse>) {
        when (response) {
            is Resource.Success -> {
                val formattedHtmlString =
                    (response.data?.payload?.replace("\\u003c", "<")?.replace("\\u003e", ">")?.replace("\n", "<br>"))
                val formattedHtml: Spanned =
                    Html.fromHtml(formattedHtmlString, Html.FROM_HTML_MODE_LEGACY)
                fragmentBinding?.privacyPolicy?.text = formattedHtml
                fragmentBinding?.firstPartOfConsent?.text = response.data?.payload_short
                val actionsList: MutableList<Action>? = response.data?.actions

                // A null or empty actions list leaves actionsLength at its previous value, so the
                // branch below uses the earlier count.
                if (actionsList != null && actionsList.isNotEmpty()) {
                    actionsLength = actionsList.size
                }

                // Counts other than 1, 2 or 3 fill no consent slots, but the privacy container is
                // still shown below.
                when (actionsLength) {

                    1 -> {
                        val action1String = actionsList?.firstOrNull { it.mandatory }?.payload
                        // This requires at least one mandatory action; otherwise the !! throws.
                        actionID1 = actionsList?.firstOrNull { it.mandatory }?.id!!

                        // Only the mandatory consent gets the bold localized marker, and it is
                        // rendered as HTML so the <b> tag takes effect.
                        val mandatoryString =
                            action1String + " <b>(" + resources.getString(R.string.mandatory) + ")</b>"

                        fragmentBinding?.textConsent1?.text =
                            Html.fromHtml(mandatoryString, Html.FROM_HTML_MODE_LEGACY)

                        actionID1value = actionsList?.firstOrNull { it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent1?.isChecked = actionID1value
                        // With a single action, the second slot is hidden so no unused checkbox is
                        // shown.
                        fragmentBinding?.checkBoxConsent2?.visibility = View.GONE
                        fragmentBinding?.textConsent2?.visibility = View.GONE
                    }

                    2 -> {
                        val action1String = actionsList?.firstOrNull { it.mandatory }?.payload
                        actionID1 = actionsList?.firstOrNull { it.mandatory }?.id!!

                        val mandatoryString =
                            action1String + " <b>(" + resources.getString(R.string.mandatory) + ")</b>"

                        fragmentBinding?.textConsent1?.text =
                            Html.fromHtml(mandatoryString, Html.FROM_HTML_MODE_LEGACY)

                        actionID1value = actionsList?.firstOrNull { it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent1?.isChecked = actionID1value
                        // In the two-action case, slot 2 takes the first non-mandatory action. If
                        // no action is non-mandatory, the !! below throws.
                        val action2String = actionsList?.firstOrNull { !it.mandatory }?.payload
                        actionID2 = actionsList?.firstOrNull { !it.mandatory }?.id!!
                        fragmentBinding?.textConsent2?.text = action2String
                        actionID2value = actionsList?.firstOrNull { !it.mandatory }?.action_value!!
                        fragmentBinding?.checkBoxConsent2?.isChecked = actionID2value

                    }

                    3 -> {
                        // The third slot is made visible only here, when three actions exist.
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

                        // With three actions and one mandatory, the first and last non-mandatory
                        // actions are distinct and fill slots 2 and 3 in list order.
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
                // The mask and privacy container are shown on every successful response, whatever
                // the action count.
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
        // The bottom is reached when scrollY equals the child's height minus the viewport's
        // height. For example, a 1500px child in a 600px ScrollView reaches the bottom at scrollY
        // 900. The match must be exact, so a position short of it enables nothing.
        if (scrollY == (v as ScrollView).getChildAt(0).measuredHeight - v.measuredHeight) {
            fragment.fragmentBinding?.checkBoxConsent1?.isEnabled = true

            // Only as many checkboxes are enabled as there are actions, matching the slots filled
            // from the response.
            if(fragment.actionsLength > 1) {
                fragment.fragmentBinding?.checkBoxConsent2?.isEnabled = true
            }

            if(fragment.actionsLength > 2){
                fragment.fragmentBinding?.checkBoxConsent3?.isEnabled = true
            }
        }
    }

}
