package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.databinding.FragmentUserBinding
import it.dorriza.euleriaapp.utils.KotlinLogger

/**
 * Users screen of the professional side; its "new user" button opens the new-user form.
 */
class UserFragment : Fragment() {

    private val TAG = UserFragment::class.java.simpleName

    var fragmentBinding: FragmentUserBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentUserBinding.inflate(inflater, container, false)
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
        binding.user = this
    }

    /** Opens the new-user form (the binding calls it from the "new user" button). */
    fun goToNuovoUtenteFragment() {
        KotlinLogger.logInfo("$TAG the new user button was pressed")
        findNavController().navigate(R.id.newUserFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentBinding = null
    }
}
