/*
 * Fills its single text view with the label of the navigation destination currently shown.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.dorriza.euleriaapp.R

/**
 * Stands for a navigation destination whose screen is not in this project: it shows the
 * destination's label and nothing else.
 */
class DestinationLabelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_destination_label, container, false)
    }

    /**
     * The layout's root must be a TextView, or the cast throws ClassCastException. A destination
     * without a label, or no current destination, leaves the text empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as TextView).text = findNavController().currentDestination?.label
    }
}
