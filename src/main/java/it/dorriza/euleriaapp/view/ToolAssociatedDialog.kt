package it.dorriza.euleriaapp.view

import android.content.Context
import it.dorriza.euleriaapp.R

/**
 * The started program goes on with a tool other than this tablet's, and this tablet's tool is in
 * the program: go to the next tool, start the program from here, or end it.
 */
class ToolAssociatedDialog(context: Context, private val listener: ToolAssociatedInterface) : PatientDialog(context) {

    interface ToolAssociatedInterface {
        fun goToTheFirstToolOfProgram()
        fun stayAndStartProgramFromHere()
        fun exitTheSequence()
    }

    private var nextTool = ""
    private var myTool = ""
    private var patientLoginCode = ""

    /** The tool the program goes on with and this tablet's tool ([isInProgram]: the program holds it). */
    fun setMyNextTool(nextTool: String, myTool: String, isInProgram: Boolean) {
        this.nextTool = nextTool
        this.myTool = myTool
        setButton(button1, context.getString(R.string.patient_go_to_first_tool, nextTool)) { listener.goToTheFirstToolOfProgram() }
        if (isInProgram) {
            setButton(button2, context.getString(R.string.patient_start_from_here)) { listener.stayAndStartProgramFromHere() }
        }
        setButton(button3, context.getString(R.string.patient_exit_sequence)) { listener.exitTheSequence() }
        setMessage()
    }

    fun setPatientLoginCode(loginCode: String) {
        patientLoginCode = loginCode
        setMessage()
    }

    private fun setMessage() {
        message.text = context.getString(R.string.patient_tool_associated, nextTool, myTool) + " " + patientLoginCode
    }
}
