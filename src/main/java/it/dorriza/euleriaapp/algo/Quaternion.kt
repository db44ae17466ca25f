/*
 * Immutable quaternion arithmetic in which every operation returns a new instance. The companion
 * functions build on quatmultiply and conjugate: swing-twist splits off the rotation about an
 * axis, and getTwistAngle reads it as a signed angle. Two conversions go from Z, Y, X Euler angles
 * to a quaternion and from a quaternion back to X, Y, X order... X, Y, Z angles. Inputs are never
 * normalized, so unit quaternions and unit axes are assumed.
 */
package it.dorriza.euleriaapp.algo

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Rotation quaternion (w, x, y, z), scalar first, as the sensors deliver it.
 */
class Quaternion(private val w: Double, private val x: Double, private val y: Double, private val z: Double) {

    fun w(): Double = w
    fun x(): Double = x
    fun y(): Double = y
    fun z(): Double = z

    /**
     * For a unit quaternion this is the inverse rotation, which is how swingTwistDecomposition
     * removes the twist.
     */
    fun conjugate(): Quaternion {
        return Quaternion(w, -x, -y, -z)
    }

    companion object {

        /**
         * Hamilton product a * b (b applied first, then a).
         */
        fun quatmultiply(a: Quaternion, b: Quaternion): Quaternion {
            // The product is not commutative: quatmultiply(a, b) and quatmultiply(b, a) generally
            // differ.
            return Quaternion(
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z,
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w
            )
        }

        /**
         * Swing-twist decomposition of Q about a unit axis: Q = swing * twist, the twist being
         * the rotation about the axis.
         *
         * return Pair(swing, twist)
         */
        fun swingTwistDecomposition(Q: Quaternion, axis: DoubleArray): Pair<Quaternion, Quaternion> {
            // Projection of the vector part on the axis
            val dot = Q.x * axis[0] + Q.y * axis[1] + Q.z * axis[2]
            val px = dot * axis[0]
            val py = dot * axis[1]
            val pz = dot * axis[2]
            // Example: Q = (0.7071, 0, 0, 0.7071), a 90° turn about Z, with axis (0, 0, 1) gives
            // projection (0, 0, 0.7071) and norm 1. The twist is then Q itself and the swing is
            // the identity.
            val norm = sqrt(Q.w * Q.w + px * px + py * py + pz * pz)

            // Swing of 180° exactly: no rotation about the axis
            val twist = if (norm == 0.0) {
                Quaternion(1.0, 0.0, 0.0, 0.0)
            } else {
                // Dividing by norm makes the twist a unit quaternion even when Q is not one.
                Quaternion(Q.w / norm, px / norm, py / norm, pz / norm)
            }
            val swing = quatmultiply(Q, twist.conjugate())

            return swing to twist
        }

        /**
         * Signed angle (radians, -PI..PI) of a twist quaternion about the axis, by the right-hand rule.
         */
        fun getTwistAngle(Q: Quaternion, axis: DoubleArray): Double {
            val dot = Q.x * axis[0] + Q.y * axis[1] + Q.z * axis[2]
            // atan2 gives a half angle in (-PI, PI], so the doubled value lies in (-2PI, 2PI] and
            // may need one wrap.
            var angle = 2.0 * atan2(dot, Q.w)

            // Q and -Q are the same rotation
            if (angle > Math.PI) {
                // Example: w = -0.7071 and dot = 0.7071 give 3PI/2, which wraps to -PI/2, the same
                // rotation as 270°.
                angle -= 2.0 * Math.PI
            } else if (angle < -Math.PI) {
                angle += 2.0 * Math.PI
            }

            return angle
        }

        /**
         * Quaternion from Euler angles (radians) in the order [Z, Y, X]: rotation Z, then Y, then X
         * about the rotated axes (q = qZ * qY * qX).
         */
        fun computeQuaternion(eulerAngles: DoubleArray): Quaternion {
            // Quaternions carry half angles, which is why each angle is divided by 2.
            val cz = cos(eulerAngles[0] / 2)
            val sz = sin(eulerAngles[0] / 2)
            val cy = cos(eulerAngles[1] / 2)
            val sy = sin(eulerAngles[1] / 2)
            val cx = cos(eulerAngles[2] / 2)
            val sx = sin(eulerAngles[2] / 2)

            // These are the components of qZ * qY * qX expanded. For example, angles [0, 0, PI/2]
            // give (0.7071, 0.7071, 0, 0), a 90° turn about X.
            return Quaternion(
                cz * cy * cx + sz * sy * sx,
                cz * cy * sx - sz * sy * cx,
                cz * sy * cx + sz * cy * sx,
                sz * cy * cx - cz * sy * sx
            )
        }

        /**
         * Euler angles (radians) of sequence XYZ (q = qX * qY * qZ), returned as [X, Y, Z].
         */
        fun eulerFromQuaternionXYZ_GV(Q: Quaternion): DoubleArray {
            // Round trip: (0.7071, 0.7071, 0, 0) from the example above gives angleX = atan2(1, 0)
            // = PI/2, with Y and Z at zero.
            val angleX = atan2(2.0 * (Q.w * Q.x - Q.y * Q.z), 1.0 - 2.0 * (Q.x * Q.x + Q.y * Q.y))
            // Rounding can push the argument just past 1
            val sinY = (2.0 * (Q.x * Q.z + Q.w * Q.y)).coerceIn(-1.0, 1.0)
            // asin keeps Y in [-PI/2, PI/2]. At exactly ±PI/2 both atan2 arguments for X and for Z
            // fall to zero, so those two angles are not determined.
            val angleY = asin(sinY)
            val angleZ = atan2(2.0 * (Q.w * Q.z - Q.x * Q.y), 1.0 - 2.0 * (Q.y * Q.y + Q.z * Q.z))

            return doubleArrayOf(angleX, angleY, angleZ)
        }
    }
}
