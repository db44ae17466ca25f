/*
 * Turns the first three quadrant counts into rounded percentages of all recorded balance points.
 */
package it.dorriza.euleriaapp.fragment

import kotlin.math.roundToInt

/**
 * Extension function per calcolare le percentuali di bilanciamento
 */
private fun AcquisitionBalanceEvaluationFragment.calculatePercentages() {
    val totalSize = synchronized(listCoordinatesBalanceEvalLock) {
        listCoordinatesBalanceEval.size
    }
    
    t1 = ((quandrant1.toDouble() / totalSize) * 100).roundToInt()
    t2 = ((quandrant2.toDouble() / totalSize) * 100).roundToInt()
    t3 = ((quandrant3.toDouble() / totalSize) * 100).roundToInt()
    // The fourth share takes the remainder, so the four sum to 100: 25, 30 and 20 leave 25.
    t4 = 100 - (t1 + t2 + t3)
}
