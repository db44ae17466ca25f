/*
 * Checks Algo.computeAngle2 against quaternions (w, x, y, z) built by hand from known rotations.
 * In one case sensor 2 turns about its own Y after a calibration both sensors share. In the other,
 * sensor 1 tilts after an identity calibration and balance mode reports that tilt.
 */
package it.dorriza.euleriaapp.algo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

// Robolectric because Algo logs through android.util.Log
@RunWith(RobolectricTestRunner::class)
class AlgoTest {

    /**
     * A rotation quaternion holds half its angle, so these halves give rotations of 90° and 30°.
     */
    private val h45 = Math.toRadians(45.0)
    private val h15 = Math.toRadians(15.0)

    // Both sensors calibrated at 90° about Z (w, x, y, z)
    private val calibration = doubleArrayOf(cos(h45), 0.0, 0.0, sin(h45))

    @Test
    fun sensor2RotatedBy30DegreesAboutYGivesKneeExtension30() {
        // calibration * (30° about the sensor's Y)
        val q2 = doubleArrayOf(cos(h45) * cos(h15), -sin(h45) * sin(h15), cos(h45) * sin(h15), sin(h45) * cos(h15))

        // q2 is the Hamilton product of calibration and (cos 15°, 0, sin 15°, 0). Its x term is
        // -z1·y2 = -sin 45°·sin 15°, and the other terms follow in the same way. Sensor 1 and its
        // calibration are equal, so all the difference comes from q2's extra 30° about Y.
        val angles = Algo.computeAngle2(calibration, calibration, calibration, q2, "ext", null, null, "angle_knee", "_dx")

        assertEquals(30.0, angles.first, 1e-9)
        assertEquals(0.0, angles.second, 1e-9)
        assertEquals(30.0, angles.third, 1e-9)
    }

    @Test
    fun balanceReturnsAnteroPosteriorAndMedioLateralOfSensor1AndZero() {
        // Sensor 1 tilted 10° about Y and 4° about Z since calibration (twist angles about each axis)
        val identity = doubleArrayOf(1.0, 0.0, 0.0, 0.0)
        // Before normalising, w is 1, so the twist about Y is 2·atan(y/w) = 10° and the twist
        // about Z is 2·atan(z/w) = 4°. Dividing every part by norm keeps those ratios.
        val y = tan(Math.toRadians(5.0))
        val z = tan(Math.toRadians(2.0))
        val norm = sqrt(1.0 + y * y + z * z)
        val q1 = doubleArrayOf(1.0 / norm, 0.0, y / norm, z / norm)

        val angles = Algo.computeAngle2(identity, identity, q1, identity, "balance", null, null, "angle_trunk", "_dx")

        // Trunk: Y kept, Z flipped
        assertEquals(10.0, angles.first, 1e-9)
        assertEquals(-4.0, angles.second, 1e-9)
        // The third value must be exactly zero, so the tolerance is 0.
        assertEquals(0.0, angles.third, 0.0)
    }
}
