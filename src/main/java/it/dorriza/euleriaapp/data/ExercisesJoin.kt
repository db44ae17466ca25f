package it.dorriza.euleriaapp.data

/**
 * An exercise of the started personal sequence joined with its catalogue entry (not a table).
 */
data class ExercisesJoin(
    val exerciseID: Int?,
    val gym_saved_sequence_exercise_id: Int?,
    val saved_sequence_id: Int?,
    val exerciseCode: String?,
    val calibration_img: String?,
    val num_sensors: Int?,
    val tool: String?,
    val repetitions: Int?,
    val time_forth: Int?,
    val time_back: Int?,
    val time_work: Int?,
    val time_rest: Int?,
    val max_angle: Int?,
    val compensation_1_movement: String?,
    val compensation_1_sens: Int?,
    val compensation_1_axis: String?,
    val compensation_1_min: Int?,
    val compensation_1_max: Int?,
    val comp_1_msg: String?,
    val comp_2_msg: String?,
    val movement: String?,
    val es_type: String?,
    val only_bilateral: Boolean?,
    val work_desc: String?,
    val sens_1_pos: String?,
    val sens_2_pos: String?,
    val side: String?,
    val label_time_forth: String?,
    val label_time_back: String?,
    val label_time_rest: String?,
    val label_time_work: String?
)
