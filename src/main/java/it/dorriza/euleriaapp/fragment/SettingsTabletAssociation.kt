/*
 * Inflates the tablet-association layout, binds this fragment as its variable with the view
 * lifecycle as owner, and drops the binding when the view is destroyed.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.dorriza.euleriaapp.databinding.FragmentSettingsTabletAssociationBinding

/**
 * Settings screen that shows the tools (parallel bars, wall bars, stairs, mirror, bed) a tablet can
 * be associated with. It shows its layout and sets itself as the binding's variable.
 */
class SettingsTabletAssociation : Fragment() {

    /**
     * Non-null only while the view exists; binding throws outside that span.
     */
    var fragmentBinding: FragmentSettingsTabletAssociationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentSettingsTabletAssociationBinding.inflate(inflater, container, false)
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
        binding.tabeltAssociation = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so the fragment keeps no reference to a dead view.
        fragmentBinding = null
    }
}
