/*
 * Implements ExercisesListDao through DaoSupport with three prepared parts. An insertion adapter
 * writes each ExercisesList as an INSERT OR REPLACE, a shared DELETE is reused by every
 * deleteAllEs, and a row reader rebuilds an ExercisesList from a SELECT * row. insertList hands
 * the whole list to DaoSupport.insertAll, and readAllEs returns a LiveData built from the SQL, the
 * table name and the reader instead of suspending. The reader, the insert's column list and the
 * bind call each name the same columns, so they must be changed together with the entity.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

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

  // Columns are found by name, so the order in which SELECT * returns them does not matter. id,
  // progressive_counter and compensation_couter go through getInt because their fields are
  // non-null Int. The four times go through getFloatOrNull because ExercisesList holds them as
  // Float, unlike the Int times of ExercisesJoin.
  private final DaoSupport.RowReader<ExercisesList> __readerOfExercisesList = new DaoSupport.RowReader<ExercisesList>() {
    @Override
    ExercisesList read(final Cursor _cursor) {
      return new ExercisesList(getInt(_cursor, "id"), getStringOrNull(_cursor, "name"),
          getStringOrNull(_cursor, "sens_pos"), getIntOrNull(_cursor, "exerciseID"),
          getIntOrNull(_cursor, "gym_saved_sequence_exercise_id"),
          getIntOrNull(_cursor, "saved_sequence_id"), getStringOrNull(_cursor, "es_code"),
          getStringOrNull(_cursor, "id_string"), getStringOrNull(_cursor, "code_en"),
          getStringOrNull(_cursor, "code_pt"), getStringOrNull(_cursor, "calibration_img"),
          getIntOrNull(_cursor, "num_sensors"), getStringOrNull(_cursor, "tool"),
          getIntOrNull(_cursor, "repetitions"), getFloatOrNull(_cursor, "time_forth"),
          getFloatOrNull(_cursor, "time_back"), getFloatOrNull(_cursor, "time_work"),
          getFloatOrNull(_cursor, "time_rest"), getIntOrNull(_cursor, "max_angle"),
          getStringOrNull(_cursor, "compensation_1_movement"),
          getIntOrNull(_cursor, "compensation_1_sens"),
          getStringOrNull(_cursor, "compensation_1_axis"),
          getIntOrNull(_cursor, "compensation_1_min"), getIntOrNull(_cursor, "compensation_1_max"),
          getStringOrNull(_cursor, "comp_1_msg"), getStringOrNull(_cursor, "comp_2_msg"),
          getStringOrNull(_cursor, "movement"), getStringOrNull(_cursor, "es_type"),
          getBooleanOrNull(_cursor, "only_bilateral"), getStringOrNull(_cursor, "work_desc"),
          getStringOrNull(_cursor, "sens_1_pos"), getStringOrNull(_cursor, "sens_2_pos"),
          getStringOrNull(_cursor, "body_string_1"), getStringOrNull(_cursor, "body_string_2"),
          getStringOrNull(_cursor, "label_time_forth"), getStringOrNull(_cursor, "label_time_back"),
          getStringOrNull(_cursor, "label_time_rest"), getStringOrNull(_cursor, "label_time_work"),
          getStringOrNull(_cursor, "tool_name"), getInt(_cursor, "progressive_counter"),
          getInt(_cursor, "compensation_couter"), getStringOrNull(_cursor, "state"));
    }
  };

  public ExercisesListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercisesList = new EntityInsertionAdapter<ExercisesList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the id; a row given an
        // existing id replaces that row instead. Example: inserting [a, b], both with id 0, into
        // an empty table gives ids 1 and 2, so readAllEs returns a then b. Inserting a copy of b
        // with id 2 and a new state later overwrites b in place.
        return "INSERT OR REPLACE INTO `exercises_list_table` (`id`,`name`,`sens_pos`,`exerciseID`,`gym_saved_sequence_exercise_id`,`saved_sequence_id`,`es_code`,`id_string`,`code_en`,`code_pt`,`calibration_img`,`num_sensors`,`tool`,`repetitions`,`time_forth`,`time_back`,`time_work`,`time_rest`,`max_angle`,`compensation_1_movement`,`compensation_1_sens`,`compensation_1_axis`,`compensation_1_min`,`compensation_1_max`,`comp_1_msg`,`comp_2_msg`,`movement`,`es_type`,`only_bilateral`,`work_desc`,`sens_1_pos`,`sens_2_pos`,`body_string_1`,`body_string_2`,`label_time_forth`,`label_time_back`,`label_time_rest`,`label_time_work`,`tool_name`,`progressive_counter`,`compensation_couter`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExercisesList value) {
        // Positional: each argument binds the column at the same place in createQuery's list.
        DaoSupport.bind(stmt, value.getId(), value.getName(), value.getSens_pos(),
            value.getExerciseID(), value.getGym_saved_sequence_exercise_id(),
            value.getSaved_sequence_id(), value.getEs_code(), value.getId_string(),
            value.getCode_en(), value.getCode_pt(), value.getCalibration_img(),
            value.getNum_sensors(), value.getTool(), value.getRepetitions(), value.getTime_forth(),
            value.getTime_back(), value.getTime_work(), value.getTime_rest(), value.getMax_angle(),
            value.getCompensation_1_movement(), value.getCompensation_1_sens(),
            value.getCompensation_1_axis(), value.getCompensation_1_min(),
            value.getCompensation_1_max(), value.getComp_1_msg(), value.getComp_2_msg(),
            value.getMovement(), value.getEs_type(), value.getOnly_bilateral(),
            value.getWork_desc(), value.getSens_1_pos(), value.getSens_2_pos(),
            value.getBody_string_1(), value.getBody_string_2(), value.getLabel_time_forth(),
            value.getLabel_time_back(), value.getLabel_time_rest(), value.getLabel_time_work(),
            value.getTool_name(), value.getProgressive_counter(), value.getCompensation_couter(),
            value.getState());
      }
    };
    this.__preparedStmtOfDeleteAllEs = DaoSupport.statement(__db, "DELETE FROM exercises_list_table");
  }

  @Override
  public Object insertList(final List<ExercisesList> list,
      final Continuation<? super Unit> continuation) {
    // The whole list goes to one DaoSupport.insertAll call with the same adapter, so each entry
    // follows the id rule of createQuery.
    return DaoSupport.insertAll(__db, __insertionAdapterOfExercisesList, list, continuation);
  }

  @Override
  public Object deleteAllEs(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfDeleteAllEs, continuation);
  }

  @Override
  public LiveData<List<ExercisesList>> readAllEs() {
    final String _sql = "SELECT * FROM exercises_list_table ORDER BY id ASC";
    // ORDER BY id follows insertion order, since each new row gets a larger generated id than the
    // rows already present. The table name passed beside the SQL names the table the LiveData is
    // built on.
    return DaoSupport.liveList(__db, "exercises_list_table", _sql, __readerOfExercisesList);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
