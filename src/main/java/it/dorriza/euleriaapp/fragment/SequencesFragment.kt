/*
 * Inflates the sequences layout, binds this fragment as its variable with the view lifecycle as
 * owner, and drops the binding when the view goes.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.dorriza.euleriaapp.databinding.FragmentSequencesBinding

/**
 * Sequences screen of the professional side, opened from the start menu. It shows its layout and
 * sets itself as the binding's variable.
 */
class SequencesFragment : Fragment() {

    /**
     * Non-null only while the view exists.
     */
    var fragmentBinding: FragmentSequencesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentSequencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding
        get() = fragmentBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner, not the fragment, so the binding's observers stop with the
        // view.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.sequencesF = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so the fragment keeps no reference to a dead view.
        fragmentBinding = null
    }
}
