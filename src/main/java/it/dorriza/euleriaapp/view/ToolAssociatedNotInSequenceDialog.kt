/*
 * Asks the patient, through the two buttons of a PatientDialog, to leave for the tablet of the
 * program's next tool or to stay on this one, and reports the choice to the listener. The message
 * is rebuilt from both stored values whenever either setter runs, so setMyNextTool and
 * setPatientLoginCode may be called in either order.
 */
package it.dorriza.euleriaapp.view

import android.content.Context
import it.dorriza.euleriaapp.R

/**
 * The started program goes on with a tool, and this tablet's tool is not in the program: stay on
 * this tool (the program ends here) or go to the right tablet.
 */
class ToolAssociatedNotInSequenceDialog(context: Context, private val listener: ToolAssociatedNotInSequenceInterface) :
    PatientDialog(context) {

    interface ToolAssociatedNotInSequenceInterface {
        fun stayOnThisToolWithTablet()
        fun goToTheCorrectTablet()
    }

    private var nextTool = ""
    private var patientLoginCode = ""

    /** The tool the program goes on with ([isInProgram]: the program holds it). */
    fun setMyNextTool(nextTool: String, isInProgram: Boolean) {
        this.nextTool = nextTool
        setButton(button1, context.getString(R.string.patient_go_to_first_tool, nextTool)) { listener.goToTheCorrectTablet() }
        setButton(button2, context.getString(R.string.patient_stay_here)) { listener.stayOnThisToolWithTablet() }
        setMessage()
    }

    fun setPatientLoginCode(loginCode: String) {
        patientLoginCode = loginCode
        setMessage()
    }

    private fun setMessage() {
        // Until setPatientLoginCode runs, the code is empty, so the text ends with a lone space.
        message.text = context.getString(R.string.patient_tool_not_in_sequence, nextTool) + " " + patientLoginCode
    }
}
