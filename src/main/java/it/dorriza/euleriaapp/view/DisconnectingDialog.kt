package it.dorriza.euleriaapp.view

import android.content.Context
import android.view.View
import it.dorriza.euleriaapp.R

/** Shown while the session just ended is sent; the screen closes it when the sending is done. */
class DisconnectingDialog(context: Context) : PatientDialog(context) {

    init {
        button1.visibility = View.GONE
        idEndOfSequence(false)
    }

    /** At the end of a sequence the message says the program is done. */
    fun idEndOfSequence(isEndOfSequence: Boolean) {
        message.text = context.getString(
            if (isEndOfSequence) R.string.patient_disconnecting_end else R.string.patient_disconnecting
        )
    }
}
