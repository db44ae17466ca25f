package it.dorriza.euleriaapp.fragment

/**
 * Extension function per calcolare e mostrare le percentuali di bilanciamento
 */
private fun AcquisitionBalance.updatePercentages() {
    val totalPoints = synchronized(listCoordinatesLock) {
        listCoordinates.size
    }
    
    // Calcola percentuali
    val t1 = ((quandrant1.toDouble() / totalPoints) * 100).toInt()
    val t2 = ((quandrant2.toDouble() / totalPoints) * 100).toInt()
    val t3 = ((quandrant3.toDouble() / totalPoints) * 100).toInt()
    // t4 takes the remainder, so the four labels always sum to 100; with zero points, NaN converts
    // to 0 and t4 shows 100%.
    val t4 = 100 - (t1 + t2 + t3)
    
    // Aggiorna UI
    fragmentBinding?.percentQ1?.text = "$t1%"
    fragmentBinding?.percentQ2?.text = "$t2%"
    fragmentBinding?.percentQ3?.text = "$t3%"
    fragmentBinding?.percentQ4?.text = "$t4%"
}
