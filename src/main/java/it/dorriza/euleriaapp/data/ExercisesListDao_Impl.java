package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for exercises_list_table: the exercises the patient is going to do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesListDao_Impl implements ExercisesListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExercisesList> __insertionAdapterOfExercisesList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEs;

  public ExercisesListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercisesList = new EntityInsertionAdapter<ExercisesList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercises_list_table` (`id`,`name`,`sens_pos`,`exerciseID`,`gym_saved_sequence_exercise_id`,`saved_sequence_id`,`es_code`,`id_string`,`code_en`,`code_pt`,`calibration_img`,`num_sensors`,`tool`,`repetitions`,`time_forth`,`time_back`,`time_work`,`time_rest`,`max_angle`,`compensation_1_movement`,`compensation_1_sens`,`compensation_1_axis`,`compensation_1_min`,`compensation_1_max`,`comp_1_msg`,`comp_2_msg`,`movement`,`es_type`,`only_bilateral`,`work_desc`,`sens_1_pos`,`sens_2_pos`,`body_string_1`,`body_string_2`,`label_time_forth`,`label_time_back`,`label_time_rest`,`label_time_work`,`tool_name`,`progressive_counter`,`compensation_couter`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExercisesList value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSens_pos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSens_pos());
        }
        if (value.getExerciseID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExerciseID());
        }
        if (value.getGym_saved_sequence_exercise_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGym_saved_sequence_exercise_id());
        }
        if (value.getSaved_sequence_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSaved_sequence_id());
        }
        if (value.getEs_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEs_code());
        }
        if (value.getId_string() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_string());
        }
        if (value.getCode_en() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode_en());
        }
        if (value.getCode_pt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCode_pt());
        }
        if (value.getCalibration_img() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCalibration_img());
        }
        if (value.getNum_sensors() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNum_sensors());
        }
        if (value.getTool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTool());
        }
        if (value.getRepetitions() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRepetitions());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTime_forth());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTime_back());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTime_work());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTime_rest());
        }
        if (value.getMax_angle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getMax_angle());
        }
        if (value.getCompensation_1_movement() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompensation_1_movement());
        }
        if (value.getCompensation_1_sens() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompensation_1_sens());
        }
        if (value.getCompensation_1_axis() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCompensation_1_axis());
        }
        if (value.getCompensation_1_min() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCompensation_1_min());
        }
        if (value.getCompensation_1_max() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCompensation_1_max());
        }
        if (value.getComp_1_msg() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComp_1_msg());
        }
        if (value.getComp_2_msg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComp_2_msg());
        }
        if (value.getMovement() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMovement());
        }
        if (value.getEs_type() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEs_type());
        }
        final Integer _tmp;
        _tmp = value.getOnly_bilateral() == null ? null : (value.getOnly_bilateral() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp);
        }
        if (value.getWork_desc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWork_desc());
        }
        if (value.getSens_1_pos() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSens_1_pos());
        }
        if (value.getSens_2_pos() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSens_2_pos());
        }
        if (value.getBody_string_1() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBody_string_1());
        }
        if (value.getBody_string_2() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBody_string_2());
        }
        if (value.getLabel_time_forth() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLabel_time_forth());
        }
        if (value.getLabel_time_back() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLabel_time_back());
        }
        if (value.getLabel_time_rest() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLabel_time_rest());
        }
        if (value.getLabel_time_work() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLabel_time_work());
        }
        if (value.getTool_name() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTool_name());
        }
        stmt.bindLong(40, value.getProgressive_counter());
        stmt.bindLong(41, value.getCompensation_couter());
        if (value.getState() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getState());
        }
      }
    };
    this.__preparedStmtOfDeleteAllEs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercises_list_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(final List<ExercisesList> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExercisesList.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllEs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllEs.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ExercisesList>> readAllEs() {
    final String _sql = "SELECT * FROM exercises_list_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exercises_list_table"}, false, new Callable<List<ExercisesList>>() {
      @Override
      public List<ExercisesList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSensPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sens_pos");
          final int _cursorIndexOfExerciseID = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseID");
          final int _cursorIndexOfGymSavedSequenceExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_saved_sequence_exercise_id");
          final int _cursorIndexOfSavedSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_sequence_id");
          final int _cursorIndexOfEsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "es_code");
          final int _cursorIndexOfIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "id_string");
          final int _cursorIndexOfCodeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "code_en");
          final int _cursorIndexOfCodePt = CursorUtil.getColumnIndexOrThrow(_cursor, "code_pt");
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
          final int _cursorIndexOfBodyString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "body_string_1");
          final int _cursorIndexOfBodyString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "body_string_2");
          final int _cursorIndexOfLabelTimeForth = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_forth");
          final int _cursorIndexOfLabelTimeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_back");
          final int _cursorIndexOfLabelTimeRest = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_rest");
          final int _cursorIndexOfLabelTimeWork = CursorUtil.getColumnIndexOrThrow(_cursor, "label_time_work");
          final int _cursorIndexOfToolName = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_name");
          final int _cursorIndexOfProgressiveCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_counter");
          final int _cursorIndexOfCompensationCouter = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_couter");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<ExercisesList> _result = new ArrayList<ExercisesList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExercisesList _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSens_pos;
            if (_cursor.isNull(_cursorIndexOfSensPos)) {
              _tmpSens_pos = null;
            } else {
              _tmpSens_pos = _cursor.getString(_cursorIndexOfSensPos);
            }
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
            final String _tmpEs_code;
            if (_cursor.isNull(_cursorIndexOfEsCode)) {
              _tmpEs_code = null;
            } else {
              _tmpEs_code = _cursor.getString(_cursorIndexOfEsCode);
            }
            final String _tmpId_string;
            if (_cursor.isNull(_cursorIndexOfIdString)) {
              _tmpId_string = null;
            } else {
              _tmpId_string = _cursor.getString(_cursorIndexOfIdString);
            }
            final String _tmpCode_en;
            if (_cursor.isNull(_cursorIndexOfCodeEn)) {
              _tmpCode_en = null;
            } else {
              _tmpCode_en = _cursor.getString(_cursorIndexOfCodeEn);
            }
            final String _tmpCode_pt;
            if (_cursor.isNull(_cursorIndexOfCodePt)) {
              _tmpCode_pt = null;
            } else {
              _tmpCode_pt = _cursor.getString(_cursorIndexOfCodePt);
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
            final Float _tmpTime_forth;
            if (_cursor.isNull(_cursorIndexOfTimeForth)) {
              _tmpTime_forth = null;
            } else {
              _tmpTime_forth = _cursor.getFloat(_cursorIndexOfTimeForth);
            }
            final Float _tmpTime_back;
            if (_cursor.isNull(_cursorIndexOfTimeBack)) {
              _tmpTime_back = null;
            } else {
              _tmpTime_back = _cursor.getFloat(_cursorIndexOfTimeBack);
            }
            final Float _tmpTime_work;
            if (_cursor.isNull(_cursorIndexOfTimeWork)) {
              _tmpTime_work = null;
            } else {
              _tmpTime_work = _cursor.getFloat(_cursorIndexOfTimeWork);
            }
            final Float _tmpTime_rest;
            if (_cursor.isNull(_cursorIndexOfTimeRest)) {
              _tmpTime_rest = null;
            } else {
              _tmpTime_rest = _cursor.getFloat(_cursorIndexOfTimeRest);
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
            final String _tmpBody_string_1;
            if (_cursor.isNull(_cursorIndexOfBodyString1)) {
              _tmpBody_string_1 = null;
            } else {
              _tmpBody_string_1 = _cursor.getString(_cursorIndexOfBodyString1);
            }
            final String _tmpBody_string_2;
            if (_cursor.isNull(_cursorIndexOfBodyString2)) {
              _tmpBody_string_2 = null;
            } else {
              _tmpBody_string_2 = _cursor.getString(_cursorIndexOfBodyString2);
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
            final String _tmpTool_name;
            if (_cursor.isNull(_cursorIndexOfToolName)) {
              _tmpTool_name = null;
            } else {
              _tmpTool_name = _cursor.getString(_cursorIndexOfToolName);
            }
            final int _tmpProgressive_counter;
            _tmpProgressive_counter = _cursor.getInt(_cursorIndexOfProgressiveCounter);
            final int _tmpCompensation_couter;
            _tmpCompensation_couter = _cursor.getInt(_cursorIndexOfCompensationCouter);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item = new ExercisesList(_tmpId,_tmpName,_tmpSens_pos,_tmpExerciseID,_tmpGym_saved_sequence_exercise_id,_tmpSaved_sequence_id,_tmpEs_code,_tmpId_string,_tmpCode_en,_tmpCode_pt,_tmpCalibration_img,_tmpNum_sensors,_tmpTool,_tmpRepetitions,_tmpTime_forth,_tmpTime_back,_tmpTime_work,_tmpTime_rest,_tmpMax_angle,_tmpCompensation_1_movement,_tmpCompensation_1_sens,_tmpCompensation_1_axis,_tmpCompensation_1_min,_tmpCompensation_1_max,_tmpComp_1_msg,_tmpComp_2_msg,_tmpMovement,_tmpEs_type,_tmpOnly_bilateral,_tmpWork_desc,_tmpSens_1_pos,_tmpSens_2_pos,_tmpBody_string_1,_tmpBody_string_2,_tmpLabel_time_forth,_tmpLabel_time_back,_tmpLabel_time_rest,_tmpLabel_time_work,_tmpTool_name,_tmpProgressive_counter,_tmpCompensation_couter,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
