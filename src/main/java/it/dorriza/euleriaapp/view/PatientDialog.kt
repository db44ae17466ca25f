package it.dorriza.euleriaapp.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import it.dorriza.euleriaapp.R

/**
 * The patient screen's dialogs: a message and up to three buttons (layout patient_dialog). They
 * cannot be cancelled from outside: one of their buttons closes them.
 */
abstract class PatientDialog(context: Context) : Dialog(context) {

    protected val message: TextView
    protected val button1: Button
    protected val button2: Button
    protected val button3: Button

    init {
        setContentView(R.layout.patient_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        message = requireViewById(R.id.patientDialogMessage)
        button1 = requireViewById(R.id.patientDialogButton1)
        button2 = requireViewById(R.id.patientDialogButton2)
        button3 = requireViewById(R.id.patientDialogButton3)
    }

    /** Shows [button] with [text], calling [onClick] when it is pressed. */
    protected fun setButton(button: Button, text: String, onClick: () -> Unit) {
        button.text = text
        button.visibility = View.VISIBLE
        button.setOnClickListener { onClick() }
    }
}
