package it.dorriza.euleriaapp.fragment

import kotlin.math.roundToInt

internal fun RombergEvaluationAcquisitionFragment.updateQuadrantPercentages() {
    // Reads the size under the list's lock. Needs at least one point, because zero gives NaN and
    // roundToInt throws.
    val pointCount = synchronized(listCoordinatesBalanceEvalLock) { listCoordinatesBalanceEval.size }
    // For example, 7 of 30 points gives 23.33, which rounds to 23. The second and third are the
    // rounded running totals less the quadrants before, so no share goes below zero.
    t1 = ((quandrant1.toDouble() / pointCount) * 100).roundToInt()
    t2 = (((quandrant1 + quandrant2).toDouble() / pointCount) * 100).roundToInt() - t1
    t3 = (((quandrant1 + quandrant2 + quandrant3).toDouble() / pointCount) * 100).roundToInt() - t1 - t2
    // The last quadrant takes the remainder so the four always add up to 100
    t4 = 100 - (t1 + t2 + t3)
}
