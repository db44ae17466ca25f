package it.dorriza.euleriaapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One exercise of the list the patient is going to do, with its texts resolved; state is null
 * while it is still to do.
 */
@Entity(tableName = "exercises_list_table")
data class ExercisesList(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val name: String,
    val sens_pos: String,
    val exerciseID: Int?,
    val gym_saved_sequence_exercise_id: Int?,
    val saved_sequence_id: Int?,
    val es_code: String?,
    val id_string: String?,
    val code_en: String,
    val code_pt: String,
    val calibration_img: String?,
    val num_sensors: Int?,
    val tool: String?,
    val repetitions: Int?,
    val time_forth: Float?,
    val time_back: Float?,
    val time_work: Float?,
    val time_rest: Float?,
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
    val body_string_1: String,
    val body_string_2: String,
    val label_time_forth: String?,
    val label_time_back: String?,
    val label_time_rest: String?,
    val label_time_work: String?,
    val tool_name: String?,
    val progressive_counter: Int,
    val compensation_couter: Int,
    val state: String?
)
