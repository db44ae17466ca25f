/*
 * Shared state of a balance acquisition: nullable percentage labels, a coordinate-pair list with
 * its own lock object, and three quadrant counters that start at 0.
 */
package it.dorriza.euleriaapp.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Balance acquisition: holds what its extension function (updatePercentages) reads; its screen is
 * not in this project.
 */
class AcquisitionBalance : Fragment() {

    /** The four quadrant percentage labels of its screen. */
    class PercentageViews(
        val percentQ1: TextView,
        val percentQ2: TextView,
        val percentQ3: TextView,
        val percentQ4: TextView
    )

    var fragmentBinding: PercentageViews? = null

    /**
     * ArrayList is not synchronized; this object is the monitor for listCoordinates.
     */
    val listCoordinatesLock = Any()
    val listCoordinates = ArrayList<Pair<Float, Float>>()

    var quandrant1 = 0
    var quandrant2 = 0
    var quandrant3 = 0
}
