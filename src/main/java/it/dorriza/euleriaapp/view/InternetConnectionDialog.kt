package it.dorriza.euleriaapp.view

import android.content.Context
import it.dorriza.euleriaapp.R

/** Shown when the server refuses the login session (401) or there is none: OK, or sign in again. */
class InternetConnectionDialog(context: Context, private val listener: InternetConnectionDialogInterface) :
    PatientDialog(context) {

    interface InternetConnectionDialogInterface {
        fun onOkPressedInInternetConnectionDialog()
        fun onLogoutPressed()
    }

    init {
        message.text = context.getString(R.string.patient_session_expired)
        setButton(button1, context.getString(R.string.patient_ok)) { listener.onOkPressedInInternetConnectionDialog() }
        setButton(button2, context.getString(R.string.patient_login_again)) { listener.onLogoutPressed() }
    }
}
