package it.dorriza.euleriaapp.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO reading the started personal sequence's exercises joined with the catalogue.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesJoinDao_Impl implements ExercisesJoinDao {
  private final RoomDatabase __db;

  public ExercisesJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllThePersonalEsBasedOnSeqIdAndTool(final int seqId, final String tool, final Continuation<? super List<ExercisesJoin>> continuation) {
    final String _sql = "SELECT e.exId AS exerciseID, p.euleriagym_saved_sequences_exercise_id AS gym_saved_sequence_exercise_id, p.saved_sequence_id AS saved_sequence_id, e.ex_code AS exerciseCode, e.calibration_image AS calibration_img, e.sensor_number AS num_sensors, p.tool AS tool, p.repetition_todo AS repetitions, p.time_forth AS time_forth, p.time_back AS time_back, p.time_work AS time_work, p.time_rest AS time_rest, e.max_angle AS max_angle, e.compensation_1_movement AS compensation_1_movement, e.compensation_1_sensor AS compensation_1_sens, e.compensation_1_axis AS compensation_1_axis, e.compensation_1_min AS compensation_1_min, e.compensation_1_max AS compensation_1_max, e.compensation_message_1 AS comp_1_msg, e.compensation_message_2 AS comp_2_msg, e.movement AS movement, p.es_type AS es_type, e.only_bilateral AS only_bilateral, e.work_description AS work_desc, e.sensor_1_position AS sens_1_pos, e.sensor_2_position AS sens_2_pos, p.side AS side, e.label_time_forth AS label_time_forth, e.label_time_back AS label_time_back, e.label_time_rest AS label_time_rest, e.label_time_work AS label_time_work FROM personal_sequence_exercise_table AS p INNER JOIN exercises_table AS e ON e.exId = p.exercise_id WHERE p.saved_sequence_id = ? AND p.tool = ? ORDER BY p.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seqId);
    _argIndex = 2;
    if (tool == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tool);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExercisesJoin>>() {
      @Override
      public List<ExercisesJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseID = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseID");
          final int _cursorIndexOfGymSavedSequenceExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_saved_sequence_exercise_id");
          final int _cursorIndexOfSavedSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_sequence_id");
          final int _cursorIndexOfExerciseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCode");
          final int _cursorIndexOfCalibrationImg = CursorUtil.getColumnIndexOrThrow(_cursor, "calibration_img");
          final int _cursorIndexOfNumSensors = CursorUtil.getColumnIndexOrThrow(_cursor, "num_sensors");
          final int _cursorIndexOfTool = CursorUtil.getColumnIndexOrThrow(_cursor, "tool");
          final int _cursorIndexOfRepetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions");
          final int _cursorIndexOfTimeForth = CursorUtil.getColumnIndexOrThrow(_cursor, "time_forth");
          final int _cursorIndexOfTimeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "time_back");
          final int _cursorIndexOfTimeWork = CursorUtil.getColumnIndexOrThrow(_cursor, "time_work");
          final int _cursorIndexOfTimeRest = CursorUtil.getColumnIndexOrThrow(_cursor, "time_rest");
          final int _cursorIndexOfMaxAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "max_angle");
          final int _cursorIndexOfCompensation1Movement = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_1_movement");
          final int _cursorIndexOfCompensation1Sens = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_1_sens");
          final int _cursorIndexOfCompensation1Axis = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_1_axis");
          final int _cursorIndexOfCompensation1Min = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_1_min");
          final int _cursorIndexOfCompensation1Max = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_1_max");
          final int _cursorIndexOfComp1Msg = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_1_msg");
          final int _cursorIndexOfComp2Msg = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_2_msg");
          final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "movement");
          final int _cursorIndexOfEsType = CursorUtil.getColumnIndexOrThrow(_cursor, "es_type");
          final int _cursorIndexOfOnlyBilateral = CursorUtil.getColumnIndexOrThrow(_cursor, "only_bilateral");
          final int _cursorIndexOfWorkDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "work_desc");
          final int _cursorIndexOfSens1Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "sens_1_pos");
          final int _cursorIndexOfSens2Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "sens_2_pos");
          final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
          final int _cursorIndexOfLabelTimeForth = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_forth");
          final int _cursorIndexOfLabelTimeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_back");
          final int _cursorIndexOfLabelTimeRest = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_rest");
          final int _cursorIndexOfLabelTimeWork = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_work");
          final List<ExercisesJoin> _result = new ArrayList<ExercisesJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExercisesJoin _item;
            final Integer _tmpExerciseID;
            if (_cursor.isNull(_cursorIndexOfExerciseID)) {
              _tmpExerciseID = null;
            } else {
              _tmpExerciseID = _cursor.getInt(_cursorIndexOfExerciseID);
            }
            final Integer _tmpGym_saved_sequence_exercise_id;
            if (_cursor.isNull(_cursorIndexOfGymSavedSequenceExerciseId)) {
              _tmpGym_saved_sequence_exercise_id = null;
            } else {
              _tmpGym_saved_sequence_exercise_id = _cursor.getInt(_cursorIndexOfGymSavedSequenceExerciseId);
            }
            final Integer _tmpSaved_sequence_id;
            if (_cursor.isNull(_cursorIndexOfSavedSequenceId)) {
              _tmpSaved_sequence_id = null;
            } else {
              _tmpSaved_sequence_id = _cursor.getInt(_cursorIndexOfSavedSequenceId);
            }
            final String _tmpExerciseCode;
            if (_cursor.isNull(_cursorIndexOfExerciseCode)) {
              _tmpExerciseCode = null;
            } else {
              _tmpExerciseCode = _cursor.getString(_cursorIndexOfExerciseCode);
            }
            final String _tmpCalibration_img;
            if (_cursor.isNull(_cursorIndexOfCalibrationImg)) {
              _tmpCalibration_img = null;
            } else {
              _tmpCalibration_img = _cursor.getString(_cursorIndexOfCalibrationImg);
            }
            final Integer _tmpNum_sensors;
            if (_cursor.isNull(_cursorIndexOfNumSensors)) {
              _tmpNum_sensors = null;
            } else {
              _tmpNum_sensors = _cursor.getInt(_cursorIndexOfNumSensors);
            }
            final String _tmpTool;
            if (_cursor.isNull(_cursorIndexOfTool)) {
              _tmpTool = null;
            } else {
              _tmpTool = _cursor.getString(_cursorIndexOfTool);
            }
            final Integer _tmpRepetitions;
            if (_cursor.isNull(_cursorIndexOfRepetitions)) {
              _tmpRepetitions = null;
            } else {
              _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions);
            }
            final Integer _tmpTime_forth;
            if (_cursor.isNull(_cursorIndexOfTimeForth)) {
              _tmpTime_forth = null;
            } else {
              _tmpTime_forth = _cursor.getInt(_cursorIndexOfTimeForth);
            }
            final Integer _tmpTime_back;
            if (_cursor.isNull(_cursorIndexOfTimeBack)) {
              _tmpTime_back = null;
            } else {
              _tmpTime_back = _cursor.getInt(_cursorIndexOfTimeBack);
            }
            final Integer _tmpTime_work;
            if (_cursor.isNull(_cursorIndexOfTimeWork)) {
              _tmpTime_work = null;
            } else {
              _tmpTime_work = _cursor.getInt(_cursorIndexOfTimeWork);
            }
            final Integer _tmpTime_rest;
            if (_cursor.isNull(_cursorIndexOfTimeRest)) {
              _tmpTime_rest = null;
            } else {
              _tmpTime_rest = _cursor.getInt(_cursorIndexOfTimeRest);
            }
            final Integer _tmpMax_angle;
            if (_cursor.isNull(_cursorIndexOfMaxAngle)) {
              _tmpMax_angle = null;
            } else {
              _tmpMax_angle = _cursor.getInt(_cursorIndexOfMaxAngle);
            }
            final String _tmpCompensation_1_movement;
            if (_cursor.isNull(_cursorIndexOfCompensation1Movement)) {
              _tmpCompensation_1_movement = null;
            } else {
              _tmpCompensation_1_movement = _cursor.getString(_cursorIndexOfCompensation1Movement);
            }
            final Integer _tmpCompensation_1_sens;
            if (_cursor.isNull(_cursorIndexOfCompensation1Sens)) {
              _tmpCompensation_1_sens = null;
            } else {
              _tmpCompensation_1_sens = _cursor.getInt(_cursorIndexOfCompensation1Sens);
            }
            final String _tmpCompensation_1_axis;
            if (_cursor.isNull(_cursorIndexOfCompensation1Axis)) {
              _tmpCompensation_1_axis = null;
            } else {
              _tmpCompensation_1_axis = _cursor.getString(_cursorIndexOfCompensation1Axis);
            }
            final Integer _tmpCompensation_1_min;
            if (_cursor.isNull(_cursorIndexOfCompensation1Min)) {
              _tmpCompensation_1_min = null;
            } else {
              _tmpCompensation_1_min = _cursor.getInt(_cursorIndexOfCompensation1Min);
            }
            final Integer _tmpCompensation_1_max;
            if (_cursor.isNull(_cursorIndexOfCompensation1Max)) {
              _tmpCompensation_1_max = null;
            } else {
              _tmpCompensation_1_max = _cursor.getInt(_cursorIndexOfCompensation1Max);
            }
            final String _tmpComp_1_msg;
            if (_cursor.isNull(_cursorIndexOfComp1Msg)) {
              _tmpComp_1_msg = null;
            } else {
              _tmpComp_1_msg = _cursor.getString(_cursorIndexOfComp1Msg);
            }
            final String _tmpComp_2_msg;
            if (_cursor.isNull(_cursorIndexOfComp2Msg)) {
              _tmpComp_2_msg = null;
            } else {
              _tmpComp_2_msg = _cursor.getString(_cursorIndexOfComp2Msg);
            }
            final String _tmpMovement;
            if (_cursor.isNull(_cursorIndexOfMovement)) {
              _tmpMovement = null;
            } else {
              _tmpMovement = _cursor.getString(_cursorIndexOfMovement);
            }
            final String _tmpEs_type;
            if (_cursor.isNull(_cursorIndexOfEsType)) {
              _tmpEs_type = null;
            } else {
              _tmpEs_type = _cursor.getString(_cursorIndexOfEsType);
            }
            final Boolean _tmpOnly_bilateral;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnlyBilateral)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnlyBilateral);
            }
            _tmpOnly_bilateral = _tmp == null ? null : _tmp != 0;
            final String _tmpWork_desc;
            if (_cursor.isNull(_cursorIndexOfWorkDesc)) {
              _tmpWork_desc = null;
            } else {
              _tmpWork_desc = _cursor.getString(_cursorIndexOfWorkDesc);
            }
            final String _tmpSens_1_pos;
            if (_cursor.isNull(_cursorIndexOfSens1Pos)) {
              _tmpSens_1_pos = null;
            } else {
              _tmpSens_1_pos = _cursor.getString(_cursorIndexOfSens1Pos);
            }
            final String _tmpSens_2_pos;
            if (_cursor.isNull(_cursorIndexOfSens2Pos)) {
              _tmpSens_2_pos = null;
            } else {
              _tmpSens_2_pos = _cursor.getString(_cursorIndexOfSens2Pos);
            }
            final String _tmpSide;
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmpSide = null;
            } else {
              _tmpSide = _cursor.getString(_cursorIndexOfSide);
            }
            final String _tmpLabel_time_forth;
            if (_cursor.isNull(_cursorIndexOfLabelTimeForth)) {
              _tmpLabel_time_forth = null;
            } else {
              _tmpLabel_time_forth = _cursor.getString(_cursorIndexOfLabelTimeForth);
            }
            final String _tmpLabel_time_back;
            if (_cursor.isNull(_cursorIndexOfLabelTimeBack)) {
              _tmpLabel_time_back = null;
            } else {
              _tmpLabel_time_back = _cursor.getString(_cursorIndexOfLabelTimeBack);
            }
            final String _tmpLabel_time_rest;
            if (_cursor.isNull(_cursorIndexOfLabelTimeRest)) {
              _tmpLabel_time_rest = null;
            } else {
              _tmpLabel_time_rest = _cursor.getString(_cursorIndexOfLabelTimeRest);
            }
            final String _tmpLabel_time_work;
            if (_cursor.isNull(_cursorIndexOfLabelTimeWork)) {
              _tmpLabel_time_work = null;
            } else {
              _tmpLabel_time_work = _cursor.getString(_cursorIndexOfLabelTimeWork);
            }
            _item = new ExercisesJoin(_tmpExerciseID,_tmpGym_saved_sequence_exercise_id,_tmpSaved_sequence_id,_tmpExerciseCode,_tmpCalibration_img,_tmpNum_sensors,_tmpTool,_tmpRepetitions,_tmpTime_forth,_tmpTime_back,_tmpTime_work,_tmpTime_rest,_tmpMax_angle,_tmpCompensation_1_movement,_tmpCompensation_1_sens,_tmpCompensation_1_axis,_tmpCompensation_1_min,_tmpCompensation_1_max,_tmpComp_1_msg,_tmpComp_2_msg,_tmpMovement,_tmpEs_type,_tmpOnly_bilateral,_tmpWork_desc,_tmpSens_1_pos,_tmpSens_2_pos,_tmpSide,_tmpLabel_time_forth,_tmpLabel_time_back,_tmpLabel_time_rest,_tmpLabel_time_work);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
