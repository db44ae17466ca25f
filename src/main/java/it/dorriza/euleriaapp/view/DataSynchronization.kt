package it.dorriza.euleriaapp.view

import android.content.Context
import android.view.View
import it.dorriza.euleriaapp.R

/** Shown while the patient's data is synchronized with the server. */
class DataSynchronization(context: Context) : PatientDialog(context) {

    init {
        button1.visibility = View.GONE
        message.text = context.getString(R.string.patient_synchronizing)
    }
}
