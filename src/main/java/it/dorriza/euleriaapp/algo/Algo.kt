package it.dorriza.euleriaapp.algo

import android.util.Log
import it.dorriza.euleriaapp.utils.KotlinLogger

class Algo {

    companion object {

        /**
         * Maps "X", "Y", "Z" in any letter case to 0, 1, 2. This is the column order of every
         * angle triple built in getFullSensorsAngles. Any other string throws, and each caller
         * catches that and falls back to 0.0.
         */
        private fun axisToIndex(axis: String): Int {
            return when (axis.uppercase()) {
                "X" -> 0
                "Y" -> 1
                "Z" -> 2
                else -> throw IllegalArgumentException("Invalid axis: $axis")
            }
        }


        /**
         * Determine rotation axis and direction based on work description, movement and sensor side.
         */
        //     Pair<rotationAxis, flipSign> - to flip the sign if necessary

        private fun determineAxisAndFlipSign(work_description: String, movement: String, pos_sensors: String): Pair<String, Int> {
            // Only work_description is lowercased. movement and pos_sensors are matched exactly,
            // so "Flex" or "_DX" is treated as invalid or unknown. In every pos_sensors switch
            // below, the else sign equals the "_dx" sign, so an unrecognised side behaves as
            // right.
            return when (work_description.lowercase()) {
                "angle_knee" -> {
                    when (movement) {
                        "flex" -> "Y" to -1
                        "ext" -> "Y" to +1
                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }

                "angle_hip" -> {
                    when (movement) {
                        "flex" -> "Y" to 1
                        "ext" -> "Y" to -1
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx)
                        "abd" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Z angle
                                "_sx" -> 1 // Left -> keep Z angle
                                else -> -1
                            }
                            "Z" to flipSign
                        }

                        "add" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Z angle
                                "_sx" -> -1 // Left --> flip Z angle
                                else -> 1
                            }
                            "Z" to flipSign
                        }
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx)
                        "extra" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip X angle
                                "_sx" -> 1 // Left --> keep X angle
                                else -> -1
                            }
                            "X" to flipSign
                        }

                        "intra" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep X angle
                                "_sx" -> -1 // Left --> flip X angle
                                else -> 1
                            }
                            "X" to flipSign
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }

                "angle_shoulder" -> {
                    when (movement) {
                        "abd" -> "Y" to 1
                        "extra" -> "Y" to 1
                        "intra" -> "Y" to 1
                        "ext" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Z angle
                                "_sx" -> 1 // Left -> keep Z angle
                                else -> -1
                            }
                            "Z" to flipSign
                        }

                        "flex" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1
                                "_sx" -> -1
                                else -> +1
                            }
                            "Z" to flipSign
                        }

                        "abd_eval" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Z angle
                                "_sx" -> -1 // Left -> flip Z angle
                                else -> 1
                            }
                            "Z" to flipSign
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }

                "angle_ankle" -> {
                    when (movement) {

                        "ext" -> "Y" to +1
                        "flex" -> "Y" to -1
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx)
                        "extra" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Z angle
                                "_sx" -> 1 // Left -> keep Z angle
                                else -> -1
                            }
                            "Z" to flipSign
                        }

                        "intra" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Z angle
                                "_sx" -> -1 // Left -> flip Z angle
                                else -> 1
                            }
                            "Z" to flipSign
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }

                "angle_neck" -> {
                    when (movement) {
                        "ext" -> "Y" to 1
                        "flex" -> "Y" to -1
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx) -- TO BE CHECKED
                        "lateral_flex" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Z angle
                                "_sx" -> -1 // Left -> flip Z angle
                                else -> 1
                            }
                            "Z" to flipSign
                        }
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx) -- TO BE CHECKED
                        "rotation" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip X angle
                                "_sx" -> 1 // Left -> keep X angle
                                else -> -1
                            }
                            "X" to flipSign
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }

                }

                "angle_trunk" -> {
                    when (movement) {
                        "ext" -> "Y" to 1
                        "flex" -> "Y" to -1
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx)
                        "lateral_flex" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Z angle
                                "_sx" -> -1 // Left -> flip Z angle
                                else -> 1
                            }
                            "Z" to flipSign
                        }
                        // OBVIOUS DEPENDANCE ON POS_SENSORS (_dx or _sx)
                        "rotation" -> {
                            val flipSign = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep X angle
                                "_sx" -> -1 // Left -> flip X angle
                                else -> 1
                            }
                            "X" to flipSign
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }

                }


                else -> throw IllegalArgumentException("Invalid work description: $work_description")
            }
        }

        /**
         * Returns (anteroposterior axis, sign) to (mediolateral axis, sign). The sign never
         * depends on pos_sensors. For trunk, Y is kept and Z is flipped; for pelvis, both are
         * flipped. "balance" is the only movement accepted.
         */
        private fun determineAxisAndFlipSignForBalance(work_description: String, movement: String, pos_sensors: String): Pair<Pair<String, Int>, Pair<String, Int>> {
            return when (work_description.lowercase()) {
                // ANTEROPOST ON Y - MEDIOLAT ON Z
                "angle_trunk" -> {
                    when (movement) {
                        "balance" -> {
                            val flipSignY = when (pos_sensors) {
                                "_dx" -> 1 // Right -> keep Y
                                "_sx" -> 1 // Left -> keep Y
                                else -> 1
                            }
                            val flipSignZ = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Z
                                "_sx" -> -1 // Left -> flip Z
                                else -> -1
                            }
                            ("Y" to flipSignY) to ("Z" to flipSignZ)
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }
                // ANTEROPOST ON Y - MEDIOLAT ON Z
                "angle_pelvis" -> {
                    when (movement) {
                        "balance" -> {
                            val flipSignY = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Y
                                "_sx" -> -1 // Left -> flip Y
                                else -> -1
                            }
                            val flipSignZ = when (pos_sensors) {
                                "_dx" -> -1 // Right -> flip Z
                                "_sx" -> -1 // Left -> flip Z
                                else -> -1
                            }
                            ("Y" to flipSignY) to ("Z" to flipSignZ)
                        }

                        else -> throw IllegalArgumentException("Invalid movement: $movement")
                    }
                }


                else -> throw IllegalArgumentException("Invalid work description: $work_description")
            }
        }
        /**
         * Function1: compute full set of angles (relative between sensors, S1 and S2 in absolute).
         *
         * return Array of three DoubleArray (in radians):
         *     1.  relativeAngles (X, Y, Z) of S2 w.r.t. S1 without twist; Euler angles of the relative quaternion for abd_eval
         *     2.  absoluteAnglesS1 (X, Y, Z)
         *     3.  absoluteAnglesS2 (X, Y, Z)
         */

        //    GOAL: set the reference frame for S1 and S2
        //      S1:
        //          X irrelevant
        //          Y along arm
        //          Z -->  using P1 and P2
        //      S2:
        //          X -->  using P1 and P2
        //          Y along forearm
        //          Z -->  using P1 and P2
        //


        private fun getFullSensorsAngles(
            q1c: DoubleArray,
            q2c: DoubleArray,
            q1: DoubleArray,
            q2: DoubleArray,
            working_angle: String
        ): Array<DoubleArray> {
            val q11c = Quaternion(q1c[0], q1c[1], q1c[2], q1c[3]) // Sensor 1, CAL pos
            val q22c = Quaternion(q2c[0], q2c[1], q2c[2], q2c[3]) // Sensor 2, CAL pos
            Log.d("quat_CAL_1","W: ${q11c.w()} X: ${q11c.x()} Y: ${q11c.y()} Z: ${q11c.z()}")
            Log.d("quat_CAL_2","W: ${q22c.w()} X: ${q22c.x()} Y: ${q22c.y()} Z: ${q22c.z()}")

            val qrel_CAL = Quaternion.quatmultiply(q11c.conjugate(), q22c )
            Log.d("quat_CAL_rel","W: ${qrel_CAL.w()} X: ${qrel_CAL.x()} Y: ${qrel_CAL.y()} Z: ${qrel_CAL.z()}")

            val q_offset_CAL = qrel_CAL.conjugate()
            Log.d("quat_CAL_offset","W: ${q_offset_CAL.w()} X: ${q_offset_CAL.x()} Y: ${q_offset_CAL.y()} Z: ${q_offset_CAL.z()}")


            val q11 = Quaternion(q1[0], q1[1], q1[2], q1[3]) // Sensor 1
            val q22 = Quaternion(q2[0], q2[1], q2[2], q2[3]) // Sensor 2

            Log.d("quat_RT_1","W: ${q11.w()} X: ${q11.x()} Y: ${q11.y()} Z: ${q11.z()}")
            Log.d("quat_RT_2","W: ${q22.w()} X: ${q22.x()} Y: ${q22.y()} Z: ${q22.z()}")

            // S1- START



            val qrel_S1 = Quaternion.quatmultiply(q11c.conjugate(), q11 ) // position rel to calibration pos
            val RotationAxisX = doubleArrayOf(1.0, 0.0, 0.0)
            // Each axis is extracted separately by swing-twist. The three values are independent
            // twist angles about X, Y and Z, not an Euler sequence, so they do not compose back
            // into qrel_S1.
            val twistX_S1 = Quaternion.swingTwistDecomposition(qrel_S1, RotationAxisX).second
            val angleRotationX_S1 = Quaternion.getTwistAngle(twistX_S1, RotationAxisX)
            Log.d("angleRotationX_S1","X : ${Math.toDegrees(angleRotationX_S1)}")

            val RotationAxisY = doubleArrayOf(0.0, 1.0, 0.0)
            val twistY_S1 = Quaternion.swingTwistDecomposition(qrel_S1, RotationAxisY).second
            val angleRotationY_S1 = Quaternion.getTwistAngle(twistY_S1, RotationAxisY)
            Log.d("angleRotationY_S1","Y : ${Math.toDegrees(angleRotationY_S1)}")

            val RotationAxisZ = doubleArrayOf(0.0, 0.0, 1.0)
            val twistZ_S1 = Quaternion.swingTwistDecomposition(qrel_S1, RotationAxisZ).second
            val angleRotationZ_S1 = Quaternion.getTwistAngle(twistZ_S1, RotationAxisZ)
            Log.d("angleRotationZ_S1","Z : ${Math.toDegrees(angleRotationZ_S1)}")

            //   GOAL: METHOD TO REMOVE TWIST --> NOT CONSIDERING TORSION, SO NOT CONSIDERING 1 OF THE 3 ROTATIONS (ACTUALLY X)
            // Inverting the order doesn't change the angle

            // S1 -> ORDER: TWIST WHEN PERFORMING FLEXION-EXTENSION ABOUT Y (NEED X, BUT NOT INCLUDE Z)
            // S2 -> ORDER: TWIST WHEN PERFORMING INTRA-EXTRA ABOUT X (NEED Y, BUT NOT INCLUDE Z)

            // Constructing rotation on for S1
            val q_rotonly_S1 = Quaternion.computeQuaternion(doubleArrayOf(0.0, 0.0, angleRotationX_S1))
            Log.d("Quat_rotationonly_S1","[w] ${q_rotonly_S1.w()} [x] ${q_rotonly_S1.x()} [y] ${q_rotonly_S1.y()} [z] ${q_rotonly_S1.z()}")

            // Rotating both S1 calib with twist-only rotation
            val q11c_rotated = Quaternion.quatmultiply(q_rotonly_S1, q11c )
            Log.d("Quat_calibRotated_S1","[w] ${q11c_rotated.w()} [x] ${q11c_rotated.x()} [y] ${q11c_rotated.y()} [z] ${q11c_rotated.z()}")

            // Get S1 after excluding twist motion
            val q_S1 = Quaternion.quatmultiply(q11c_rotated.conjugate(), q11 ) // position rel to calibration pos

             // S2 START

            val qrel_S2 = Quaternion.quatmultiply(q22c.conjugate(), q22 ) // position rel to calibration pos
            val twistX_S2 = Quaternion.swingTwistDecomposition(qrel_S2, RotationAxisX).second
            val angleRotationX_S2 = Quaternion.getTwistAngle(twistX_S2, RotationAxisX)
            Log.d("angleRotationX_S2","X : ${Math.toDegrees(angleRotationX_S2)}")

            val twistY_S2 = Quaternion.swingTwistDecomposition(qrel_S2, RotationAxisY).second
            val angleRotationY_S2 = Quaternion.getTwistAngle(twistY_S2, RotationAxisY)
            Log.d("angleRotationY_S2","Y : ${Math.toDegrees(angleRotationY_S2)}")

            val twistZ_S2 = Quaternion.swingTwistDecomposition(qrel_S2, RotationAxisZ).second
            val angleRotationZ_S2 = Quaternion.getTwistAngle(twistZ_S2, RotationAxisZ)
            Log.d("angleRotationZ_S2","Z : ${Math.toDegrees(angleRotationZ_S2)}")

            // Constructing rotation on for S2
            val q_rotonly_S2 = Quaternion.computeQuaternion(doubleArrayOf(0.0, 0.0, angleRotationX_S2))
            Log.d("Quat_rotationonly_S2","[w] ${q_rotonly_S2.w()} [x] ${q_rotonly_S2.x()} [y] ${q_rotonly_S2.y()} [z] ${q_rotonly_S2.z()}")

            // Rotating both S2 calib with twist-only rotation
            val q22c_rotated = Quaternion.quatmultiply(q_rotonly_S2, q22c )
            Log.d("Quat_calibRotated_S2","[w] ${q22c_rotated.w()} [x] ${q22c_rotated.x()} [y] ${q22c_rotated.y()} [z] ${q22c_rotated.z()}")

            // Get S2 after excluding twist motion
            val q_S2 = Quaternion.quatmultiply(q22c_rotated.conjugate(), q22 ) // position rel to calibration pos

// Compute relative without twist rotation (S2 in S1)
            val qrel_RT = Quaternion.quatmultiply(q_S1.conjugate(), q_S2 )
            Log.d("quat_RT_rel","W: ${qrel_RT.w()} X: ${qrel_RT.x()} Y: ${qrel_RT.y()} Z: ${qrel_RT.z()}")

            // Relative X is built from the two twist-only rotations alone, so the calibration
            // difference between sensors does not enter it. If both are about the same axis, the
            // angles subtract: S1 at 10° and S2 at 30° give 20°.
            val qrel_rotationX = Quaternion.quatmultiply(q_rotonly_S1.conjugate(), q_rotonly_S2 ) // only with twist motion, you dont compute the diff at calibration state
            Log.d("qrel_rotationX","W: ${qrel_rotationX.w()} X: ${qrel_rotationX.x()} Y: ${qrel_rotationX.y()} Z: ${qrel_rotationX.z()}")

                    // Extract angle ((from qrel)

            val twistX = Quaternion.swingTwistDecomposition(qrel_rotationX, RotationAxisX).second
            val angleRadX = Quaternion.getTwistAngle(twistX, RotationAxisX)
            Log.d("angleRadX","X : ${Math.toDegrees(angleRadX)}")

            val twistY = Quaternion.swingTwistDecomposition(qrel_RT, RotationAxisY).second
            val angleRadY = Quaternion.getTwistAngle(twistY, RotationAxisY)
            Log.d("angleRadY","Y : ${Math.toDegrees(angleRadY)}")

            val twistZ = Quaternion.swingTwistDecomposition(qrel_RT, RotationAxisZ).second
            val angleRadZ = Quaternion.getTwistAngle(twistZ, RotationAxisZ)
            Log.d("angleRadZ","Z : ${Math.toDegrees(angleRadZ)}")


            // Radians, indexed X=0, Y=1, Z=2 to match axisToIndex.
            val relative_angleS1S2 = doubleArrayOf(angleRadX, angleRadY, angleRadZ)
            Log.d("WorkAngles_method2", "X: %6.3f \t Y: %6.3f \t Z: %6.3f".format(Math.toDegrees(relative_angleS1S2[0]),  Math.toDegrees(relative_angleS1S2[1]),Math.toDegrees(relative_angleS1S2[2])))


            
            // The absolute arrays are each sensor's raw twist angles since calibration, taken
            // before twist removal. So absolute X still contains the twist that the relative set
            // excludes.
            val absolute_angleS1 = doubleArrayOf(angleRotationX_S1, angleRotationY_S1, angleRotationZ_S1)
            Log.d("Angle_compenso_S1", "X: %6.3f \t Y: %6.3f \t Z: %6.3f".format(Math.toDegrees(absolute_angleS1[0]),  Math.toDegrees(absolute_angleS1[1]),Math.toDegrees(absolute_angleS1[2])))

            val absolute_angleS2 = doubleArrayOf(angleRotationX_S2, angleRotationY_S2, angleRotationZ_S2)
            Log.d("Angle_compenso_S2", "X: %6.3f \t Y: %6.3f \t Z: %6.3f".format(Math.toDegrees(absolute_angleS2[0]),  Math.toDegrees(absolute_angleS2[1]),Math.toDegrees(absolute_angleS2[2])))

            // For "abd_eval", slot 0 holds Euler angles of qrel_RT instead of twist angles. Slots
            // 1 and 2 are the same in both branches. The shoulder "abd_eval" entry in
            // determineAxisAndFlipSign then reads Z from these Euler angles.
            if (working_angle == "abd_eval") {
                val angle_abd_eval = Quaternion.eulerFromQuaternionXYZ_GV (qrel_RT)

                val sensorAngles = arrayOf(angle_abd_eval, absolute_angleS1, absolute_angleS2)
                return sensorAngles
            } else {
                val sensorAngles = arrayOf(relative_angleS1S2, absolute_angleS1, absolute_angleS2)
                return sensorAngles
            }

        }

        /**
         * Function4: compute work angles (using relative angle from sensors S1 and S2)
         */


        private fun getSpecificWorkAngles(work_description: String, work_movement: String, pos_sensors: String, full_angles: Array<DoubleArray>): Double {
            // Any exception from the lookup or the indexing is logged and turned into 0.0. A
            // failed lookup is indistinguishable from a true zero angle.
            var angle_work = 0.0

            try {
                val axis_flipSign = determineAxisAndFlipSign(work_description, work_movement, pos_sensors)
                val angle_axis = axis_flipSign.first
                val flipAngleFactor = axis_flipSign.second
                // Conversion: axis to index (0,1,2), angle from radians to degrees
                angle_work = flipAngleFactor * Math.toDegrees(full_angles[0][axisToIndex(angle_axis)])
            } catch (e: Exception) {
                KotlinLogger.logInfo("getSpecificWorkAngles " + e.message)
            }

            return angle_work
        }



        /**
         * Function4: compute balance-compensation angles (using absolute angles from sensor S1)
         */


        private fun getSpecificWorkAnglesForBalance(work_description: String, work_movement: String, pos_sensors: String, full_angles: Array<DoubleArray>): Pair<Double,Double> {
            // Both components default to 0.0 and stay 0.0 together if the lookup throws.
            var angle_workAntePost = 0.0
            var angle_workMedioLat = 0.0

            try {
                val axis_flipSign_ComplexMovement = determineAxisAndFlipSignForBalance(work_description, work_movement, pos_sensors)
                val angle_workAntePostAxis = axis_flipSign_ComplexMovement.first.first
                val angle_workMedioLatAxis = axis_flipSign_ComplexMovement.second.first
                val flipAngleFactor_AntePost = axis_flipSign_ComplexMovement.first.second
                val flipAngleFactor_MedioLat = axis_flipSign_ComplexMovement.second.second

                // Conversion: axis to index (0,1,2), angle from radians to degrees
                angle_workAntePost =  flipAngleFactor_AntePost * Math.toDegrees(full_angles[1][axisToIndex(angle_workAntePostAxis)])
                angle_workMedioLat =  flipAngleFactor_MedioLat *  Math.toDegrees(full_angles[1][axisToIndex(angle_workMedioLatAxis)])
            } catch (e: Exception) {
                KotlinLogger.logInfo("getSpecificWorkAngles " + e.message)

            }

            return angle_workAntePost to angle_workMedioLat
        }


        /**
         * Function3: compute compensation angle from the referenced angle set
         */
        private fun getSpecificCompensationAngles(work_description: String, compensation_reference: Int?, compensation_movement:String?, pos_sensors: String, full_angles: Array<DoubleArray>): Double {
            var angle_comp = 0.0

            // Both compensation arguments must be non-null; otherwise the result is 0.0 without
            // any lookup.
            if ((compensation_movement != null) && (compensation_reference != null)) {

                try {
                    // The compensation movement is looked up in the same body-segment table as the
                    // work angle. It must be a movement listed under that work_description, or the
                    // result is 0.0.
                    val axis_flipSign = determineAxisAndFlipSign(work_description, compensation_movement, pos_sensors)
                    val comp_axis = axis_flipSign.first
                    val flipAngleFactor = axis_flipSign.second

                    // Conversion: axis to index (0,1,2), angle from radians to degrees
                    // compensation_reference selects the angle set: 0 is relative, 1 is S1
                    // absolute, 2 is S2 absolute. An index outside 0..2 throws inside the try and
                    // yields 0.0.
                    angle_comp = flipAngleFactor * Math.toDegrees(full_angles[compensation_reference][axisToIndex(comp_axis)])
                }
                catch (e: Exception) {
                    KotlinLogger.logInfo("getSpecificCompensationAngles " + e.message)
                }
            }

            return angle_comp
        }


        /**
         * Function2: return work and compensation angles (in degrees)
         *
         *
         *    @param q1c: DoubleArray <-- from sensor1, at calibration
         *    @param q2c: DoubleArray <-- from sensor2, at calibration
         *    @param q1: DoubleArray <-- from sensor1, real-time
         *    @param q2: DoubleArray <-- from sensor2, real-time
         *    @param working_angle: String <-- type of movement to be computed, determined from config
         *    @param compensation_1_sensor: Int? <-- index of the angle set used for compensation, or null
         *    @param compensation_1_movement: String? <-- compensation_movement (flex/ext/abd/add...; or null value)
         *    @param work_description: String? <-- body segment of the work angle
         *    @param pos_sensors: String? <-- position considered based on the sensor pair (for bilateral)
         */


        fun computeAngle2(
            q1c: DoubleArray,
            q2c: DoubleArray,
            q1: DoubleArray,
            q2: DoubleArray,
            working_angle: String,
            compensation_1_sensor: Int?,
            compensation_1_movement: String?,
            work_description: String?,
            pos_sensors: String?,
        ): Triple<Double, Double, Double> {
            // All three angle sets are computed once, before the branch. Every result below is
            // derived from this same array.
            val total_SensorAngles = getFullSensorsAngles( q1c, q2c, q1, q2, working_angle)

            Log.d("Total_workAngles", "relative_angles: [X: ${Math.toDegrees(total_SensorAngles[0][0])}, Y: ${Math.toDegrees(total_SensorAngles[0][1])}, Z: ${Math.toDegrees(total_SensorAngles[0][2])}] \tabsolute_anglesS1: [X: ${Math.toDegrees(total_SensorAngles[1][0])}, Y: ${Math.toDegrees(total_SensorAngles[1][1])}, Z: ${Math.toDegrees(total_SensorAngles[1][2])}] \tabsolute_anglesS2: [X: ${Math.toDegrees(total_SensorAngles[2][0])}, Y: ${Math.toDegrees(total_SensorAngles[2][1])}, Z: ${Math.toDegrees(total_SensorAngles[2][2])}]")
            Log.d("valuesPassed","work_description: $work_description angle_compensation: $working_angle")

            // working_angle "balance" is passed as the movement. work_description and pos_sensors
            // must be non-null here: the !! sits outside any try and throws before any angle is
            // returned.
            if ((working_angle == "balance")) {
                val balance_angles = getSpecificWorkAnglesForBalance(work_description!!, working_angle, pos_sensors!!, total_SensorAngles)


                val angle_work_ante_post = balance_angles.first
                val angle_work_med_lat = balance_angles.second
                // The third value is 0.0 in the balance and shoulder intra/extra branches. Only
                // the last branch fills it with a real angle.
                val flag = 0.0

                Log.d("angle_work_final", "anteroPost: $angle_work_ante_post medioLat: $angle_work_med_lat")
                return Triple(angle_work_ante_post, angle_work_med_lat, flag)
            } else if ((work_description == "angle_shoulder") && ((working_angle == "intra") || (working_angle == "extra"))) { // EXTRA-INTRA HAVE SAME (PASSING MOVEMENTS ARE DIFFERENT)
                val angle_work = Math.toDegrees(total_SensorAngles[2][1])

                // Compensation still uses the table, with compensation_1_movement and
                // compensation_1_sensor choosing the angle set.
                val angle_compenso_S1GV = getSpecificCompensationAngles( work_description!!, compensation_1_sensor, compensation_1_movement, pos_sensors!!, total_SensorAngles) // full angles from both sensors in abs
                Log.d("angle_work_final", "angle_work shoulder: $angle_work angle_compensation: $angle_compenso_S1GV")
                val flag = 0.0

                return Triple(angle_work, angle_compenso_S1GV, flag)
            } else {
                // The !! on work_description and pos_sensors throws on null before the try in
                // getSpecificWorkAngles. After it, both are smart-cast to non-null for the
                // compensation call.
                val angle_work = getSpecificWorkAngles(work_description!!, working_angle, pos_sensors!!,total_SensorAngles) // -- from full GV method

                // Third value: relative Y in degrees with no sign flip, whatever the
                // work_description. When working_angle is "abd_eval", slot 0 holds Euler angles,
                // so this is the Euler Y instead.
                val angle_shank_SYMSEG =  Math.toDegrees(total_SensorAngles[0][1]) // -- from full GV method
                val angle_compenso_S1GV = getSpecificCompensationAngles( work_description, compensation_1_sensor, compensation_1_movement, pos_sensors, total_SensorAngles) // -- from full GV method
                Log.d("angle_work_final", "angle_work: $angle_work angle_compensation: $angle_compenso_S1GV")
                return Triple(angle_work, angle_compenso_S1GV, angle_shank_SYMSEG)

            }
        }
    }
}
