/*
 * Shared state of a balance-evaluation acquisition. It holds the nullable binding, the trunk
 * angles and sensor height, a coordinate-pair list with its own lock, and integer counters that
 * all start at 0.
 */
package it.dorriza.euleriaapp.fragment

import androidx.fragment.app.Fragment
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationAcquisitionBinding

/**
 * Acquisition of a balance evaluation: holds what its extension functions
 * (updateCircleBalance, calculatePercentages) read and write; its screen is not in this project.
 */
class AcquisitionBalanceEvaluationFragment : Fragment() {

    var fragmentBinding: FragmentRombergEvaluationAcquisitionBinding? = null

    // Trunk inclination, degrees, and height of the sensor, cm
    var angleOnX: Float = 0f
    var angleOnY: Float = 0f
    var heightOfSensor: Float = 0f

    /**
     * Monitor for listCoordinatesBalanceEval, since ArrayList is not synchronized.
     */
    val listCoordinatesBalanceEvalLock = Any()
    val listCoordinatesBalanceEval = ArrayList<Pair<Float, Float>>()

    var quandrant1 = 0
    var quandrant2 = 0
    var quandrant3 = 0

    var t1 = 0
    var t2 = 0
    var t3 = 0
    var t4 = 0
}
