/*
 * Forwards angleOnX, angleOnY and heightOfSensor as an Int to circleBalance, doing nothing when
 * either is null.
 */
package it.dorriza.euleriaapp.fragment

internal fun RombergEvaluationAcquisitionFragment.updateCircleBalance() {
    fragmentBinding?.apply {
        circleBalance?.onSensorEvent(
            angleOnX,
            angleOnY,
            heightOfSensor.toInt()
        )
    }
}
