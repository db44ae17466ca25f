/*
 * Runs the join declared in ExercisesJoinDao and turns each result row into an ExercisesJoin. The
 * SQL is kept here as a literal with ? in place of :seqId and :tool, and __readerOfExercisesJoin
 * reads the columns by the aliases that SQL gives them. Query text, aliases, reader and the
 * ExercisesJoin constructor therefore have to change together. No state is shared beyond the
 * database handle.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO reading the started personal sequence's exercises joined with the catalogue.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesJoinDao_Impl implements ExercisesJoinDao {
  private final RoomDatabase __db;

  // Columns are looked up by alias, not by position, so the select list can be reordered freely,
  // but an alias renamed in the SQL and not here breaks the read. Every read is nullable, matching
  // ExercisesJoin, whose fields are all nullable; only_bilateral goes through getBooleanOrNull
  // because the column is stored as a number.
  private final DaoSupport.RowReader<ExercisesJoin> __readerOfExercisesJoin = new DaoSupport.RowReader<ExercisesJoin>() {
    @Override
    ExercisesJoin read(final Cursor _cursor) {
      return new ExercisesJoin(getIntOrNull(_cursor, "exerciseID"),
          getIntOrNull(_cursor, "gym_saved_sequence_exercise_id"),
          getIntOrNull(_cursor, "saved_sequence_id"), getStringOrNull(_cursor, "exerciseCode"),
          getStringOrNull(_cursor, "calibration_img"), getIntOrNull(_cursor, "num_sensors"),
          getStringOrNull(_cursor, "tool"), getIntOrNull(_cursor, "repetitions"),
          getIntOrNull(_cursor, "time_forth"), getIntOrNull(_cursor, "time_back"),
          getIntOrNull(_cursor, "time_work"), getIntOrNull(_cursor, "time_rest"),
          getIntOrNull(_cursor, "max_angle"), getStringOrNull(_cursor, "compensation_1_movement"),
          getIntOrNull(_cursor, "compensation_1_sens"),
          getStringOrNull(_cursor, "compensation_1_axis"),
          getIntOrNull(_cursor, "compensation_1_min"), getIntOrNull(_cursor, "compensation_1_max"),
          getStringOrNull(_cursor, "comp_1_msg"), getStringOrNull(_cursor, "comp_2_msg"),
          getStringOrNull(_cursor, "movement"), getStringOrNull(_cursor, "es_type"),
          getBooleanOrNull(_cursor, "only_bilateral"), getStringOrNull(_cursor, "work_desc"),
          getStringOrNull(_cursor, "sens_1_pos"), getStringOrNull(_cursor, "sens_2_pos"),
          getStringOrNull(_cursor, "side"), getStringOrNull(_cursor, "label_time_forth"),
          getStringOrNull(_cursor, "label_time_back"), getStringOrNull(_cursor, "label_time_rest"),
          getStringOrNull(_cursor, "label_time_work"));
    }
  };

  public ExercisesJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllThePersonalEsBasedOnSeqIdAndTool(final int seqId, final String tool, final Continuation<? super List<ExercisesJoin>> continuation) {
    // Must stay identical to the @Query text except for the two placeholders; seqId binds the
    // first ? and tool the second, matching the argument order passed below. Because p.tool must
    // equal the tool argument, every returned row's tool equals that argument.
    final String _sql = "SELECT e.exId AS exerciseID, p.euleriagym_saved_sequences_exercise_id AS gym_saved_sequence_exercise_id, p.saved_sequence_id AS saved_sequence_id, e.ex_code AS exerciseCode, e.calibration_image AS calibration_img, e.sensor_number AS num_sensors, p.tool AS tool, p.repetition_todo AS repetitions, p.time_forth AS time_forth, p.time_back AS time_back, p.time_work AS time_work, p.time_rest AS time_rest, e.max_angle AS max_angle, e.compensation_1_movement AS compensation_1_movement, e.compensation_1_sensor AS compensation_1_sens, e.compensation_1_axis AS compensation_1_axis, e.compensation_1_min AS compensation_1_min, e.compensation_1_max AS compensation_1_max, e.compensation_message_1 AS comp_1_msg, e.compensation_message_2 AS comp_2_msg, e.movement AS movement, p.es_type AS es_type, e.only_bilateral AS only_bilateral, e.work_description AS work_desc, e.sensor_1_position AS sens_1_pos, e.sensor_2_position AS sens_2_pos, p.side AS side, e.label_time_forth AS label_time_forth, e.label_time_back AS label_time_back, e.label_time_rest AS label_time_rest, e.label_time_work AS label_time_work FROM personal_sequence_exercise_table AS p INNER JOIN exercises_table AS e ON e.exId = p.exercise_id WHERE p.saved_sequence_id = ? AND p.tool = ? ORDER BY p.`order` ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfExercisesJoin, continuation, seqId, tool);
  }

  // Empty because the joined columns are plain numbers, text or booleans.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
