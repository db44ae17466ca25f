/*
 * Collects a new user's data in a form and sends it through the activity-scoped NetworkViewModel.
 * saveData reads the form and calls sendNewPatientVM, and the answer comes back on
 * newPatientResponse, which onViewCreated observes. On success a toast shows and the details
 * screen opens with the patient's id, names, login code and height. On error a toast shows and the
 * form stays; pickDate only fills the date field.
 */
package it.dorriza.euleriaapp.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.NewPatientRequest
import it.dorriza.euleriaapp.databinding.FragmentNewUserBinding
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.viewmodels.NetworkViewModel
import it.dorriza.euleriaapp.viewmodels.NetworkViewModelProvider
import java.util.Calendar
import java.util.Locale

/**
 * New-user form of the professional side: the date of birth is picked from a calendar, and saving
 * sends the form to the server as a new patient of the signed-in professional. Once the server has
 * it, the new user's details are shown.
 */
class NewUserFragment : Fragment() {

    private val TAG = NewUserFragment::class.java.simpleName

    var fragmentBinding: FragmentNewUserBinding? = null

    /**
     * Activity-scoped: it holds the professional's login session.
     */
    private val ntVW: NetworkViewModel by activityViewModels {
        // The factory runs only when the activity has no NetworkViewModel yet, and the application
        // must be a GymApplication.
        NetworkViewModelProvider(activity?.application as GymApplication, NetworkRepository())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a field so the binding getter and the date callback can reach the views.
        fragmentBinding = FragmentNewUserBinding.inflate(inflater, container, false)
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
        // Exposes this fragment to the layout as its nuovoUtente variable.
        binding.nuovoUtente = this

        // The LiveData is activity-scoped and hands its last value to each new observer. Resetting
        // each handled answer to null stops a reopened form from replaying the toast and
        // navigation. Null and Loading fall to the empty branch.
        ntVW.newPatientResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // A success without data throws here.
                    val patient = response.data!!
                    KotlinLogger.logInfo("$TAG new patient ${patient.id} saved")
                    ntVW.newPatientResponse.value = null
                    Toast.makeText(requireContext(), R.string.layouts_new_user_saved, Toast.LENGTH_SHORT).show()
                    // The form leaves the back stack, so back from the details does not reopen it
                    findNavController().navigate(R.id.userCompleteDetailsFragment, bundleOf(
                        UserCompleteDetailsFragment.USER_ID to patient.id,
                        UserCompleteDetailsFragment.USER_NAME to patient.name,
                        UserCompleteDetailsFragment.USER_SURNAME to patient.surname,
                        UserCompleteDetailsFragment.USER_LOGIN_CODE to patient.login_code,
                        UserCompleteDetailsFragment.USER_HEIGHT to patient.height),
                        navOptions { popUpTo(R.id.newUserFragment) { inclusive = true } })
                }
                is Resource.Error -> {
                    // The form keeps what was typed, so saving can be retried.
                    KotlinLogger.logInfo("$TAG new patient not saved: ${response.message}")
                    ntVW.newPatientResponse.value = null
                    Toast.makeText(requireContext(), R.string.layouts_new_user_not_saved, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /** Opens a calendar; the chosen day fills the date of birth as yyyy-MM-dd. */
    fun pickDate() {
        // The calendar opens on today.
        val calendar = Calendar.getInstance()
        // DatePickerDialog months run from 0 to 11, hence month + 1, so month 0 becomes 01.
        // Locale.ROOT keeps ASCII digits whatever the device language.
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            fragmentBinding?.inputDateOfBirth?.setText(
                String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Sends the form's values as a new patient; empty fields are sent as null (name and surname as
     * written). The professional must be signed in.
     */
    fun saveData() {
        // radioButton2 gives F and radioButton gives M; with nothing checked the id is -1 and
        // gender is null.
        val gender = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.radioButton2 -> "F"
            R.id.radioButton -> "M"
            else -> null
        }
        // Numbers that do not parse are sent as null. Height 175 stays 175 but 1.75 gives null;
        // weight 72.5 stays but 72,5 gives null.
        val newPatient = NewPatientRequest(
            binding.inputName.text.toString(),
            binding.inputSurname.text.toString(),
            binding.inputDateOfBirth.text.toString().ifEmpty { null },
            gender,
            binding.inputHeight.text.toString().toIntOrNull(),
            binding.inputWeight.text.toString().toFloatOrNull(),
            binding.inputPathology.text.toString().ifEmpty { null },
            binding.inputNotes.text.toString().ifEmpty { null }
        )
        KotlinLogger.logInfo("$TAG sending the new patient")
        // No result comes back here; it arrives on newPatientResponse.
        ntVW.sendNewPatientVM(ntVW.getLoginSession(), newPatient)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views; binding throws from here on until the next onCreateView.
        fragmentBinding = null
    }
}
