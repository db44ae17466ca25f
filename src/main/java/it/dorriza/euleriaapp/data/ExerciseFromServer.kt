package it.dorriza.euleriaapp.data

/**
 * One exercise of the catalogue as the server sends it.
 */
data class ExerciseFromServer(
    val exId: Int,
    val ex_code: String,
    val name: String?,
    val sensor_number: Int,
    val sensor_1_position: String?,
    val sensor_2_position: String?,
    val tool: String?,
    val calibration_image: String?,
    val movement: String?,
    val repetition_number: Int?,
    val time_forth: Int?,
    val time_back: Int?,
    val time_rest: Int?,
    val time_work: Int?,
    val max_angle: Int?,
    val compensation_1_movement: String?,
    val compensation_1_sensor: Int?,
    val compensation_1_axis: String?,
    val compensation_1_min: Int?,
    val compensation_1_max: Int?,
    val compensation_message_1: String?,
    val compensation_message_2: String?,
    val work_description: String?,
    val only_bilateral: Boolean?,
    val label_time_forth: String?,
    val label_time_back: String?,
    val label_time_rest: String?,
    val label_time_work: String?
)
