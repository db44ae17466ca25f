/*
 * Declares one read that lists a saved personal sequence's exercises for a single tool, each
 * personal row joined with its catalogue row; ExercisesJoinDao_Impl holds the same SQL with
 * positional parameters. Repetitions and the four times come from the personal row, while code,
 * image, angles, compensation data and labels come from the catalogue.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Dao
import androidx.room.Query

/**
 * The started personal sequence's exercises for one tool, joined with their catalogue entries,
 * in sequence order.
 * @see ExercisesJoinDao_Impl
 */
@Dao
interface ExercisesJoinDao {

    /**
     * The inner join drops personal rows whose exercise_id matches no exId in exercises_table, and
     * repeats a personal row once per matching catalogue row. Example: personal time_forth 5 with
     * catalogue time_forth 3 yields time_forth 5. `order` is quoted because it is an SQL keyword.
     */
    @Query("SELECT e.exId AS exerciseID, p.euleriagym_saved_sequences_exercise_id AS gym_saved_sequence_exercise_id, " +
            "p.saved_sequence_id AS saved_sequence_id, e.ex_code AS exerciseCode, e.calibration_image AS calibration_img, " +
            "e.sensor_number AS num_sensors, p.tool AS tool, p.repetition_todo AS repetitions, p.time_forth AS time_forth, " +
            "p.time_back AS time_back, p.time_work AS time_work, p.time_rest AS time_rest, e.max_angle AS max_angle, " +
            "e.compensation_1_movement AS compensation_1_movement, e.compensation_1_sensor AS compensation_1_sens, " +
            "e.compensation_1_axis AS compensation_1_axis, e.compensation_1_min AS compensation_1_min, " +
            "e.compensation_1_max AS compensation_1_max, e.compensation_message_1 AS comp_1_msg, " +
            "e.compensation_message_2 AS comp_2_msg, e.movement AS movement, p.es_type AS es_type, " +
            "e.only_bilateral AS only_bilateral, e.work_description AS work_desc, e.sensor_1_position AS sens_1_pos, " +
            "e.sensor_2_position AS sens_2_pos, p.side AS side, e.label_time_forth AS label_time_forth, " +
            "e.label_time_back AS label_time_back, e.label_time_rest AS label_time_rest, e.label_time_work AS label_time_work " +
            "FROM personal_sequence_exercise_table AS p INNER JOIN exercises_table AS e ON e.exId = p.exercise_id " +
            "WHERE p.saved_sequence_id = :seqId AND p.tool = :tool ORDER BY p.`order` ASC")
    suspend fun getAllThePersonalEsBasedOnSeqIdAndTool(seqId: Int, tool: String): List<ExercisesJoin>
}
