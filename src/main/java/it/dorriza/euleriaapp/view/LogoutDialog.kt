package it.dorriza.euleriaapp.view

import android.content.Context
import it.dorriza.euleriaapp.R

/** Asks the patient to confirm the logout: exit or cancel. */
class LogoutDialog(context: Context, private val listener: LogoutDialogInterface) : PatientDialog(context) {

    interface LogoutDialogInterface {
        fun onExit()
        fun onCancel()
    }

    init {
        setText("")
        setButton(button1, context.getString(R.string.esci)) { listener.onExit() }
        setButton(button2, context.getString(R.string.patient_cancel)) { listener.onCancel() }
    }

    /** Puts the patient's name and surname in the question. */
    fun setText(nameAndSurname: String) {
        message.text = context.getString(R.string.patient_logout_question, nameAndSurname)
    }
}
