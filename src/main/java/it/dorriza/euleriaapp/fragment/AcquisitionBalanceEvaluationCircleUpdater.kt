package it.dorriza.euleriaapp.fragment

/**
 * Extension function per aggiornare la posizione del cerchio bilanciamento
 */
private fun AcquisitionBalanceEvaluationFragment.updateCircleBalance() {
    // The height is truncated to an Int before it is passed on.
    fragmentBinding?.circleBalance?.onSensorEvent(angleOnX, angleOnY, heightOfSensor.toInt())
}
