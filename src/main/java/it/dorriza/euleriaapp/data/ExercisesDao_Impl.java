/*
 * Implements ExercisesDao by handing prepared SQL to DaoSupport. An insertion adapter turns one
 * Exercises into an INSERT OR REPLACE, and a shared DELETE statement is built once in the
 * constructor and reused by every clean. Seen from Java, both methods are suspend functions, so
 * each takes the caller's Continuation and returns whatever DaoSupport returns for it.
 */
package it.dorriza.euleriaapp.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for exercises_table: the exercise catalogue.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesDao_Impl implements ExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Exercises> __insertionAdapterOfExercises;

  private final SharedSQLiteStatement __preparedStmtOfCleanExercisesTable;

  public ExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercises = new EntityInsertionAdapter<Exercises>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, so SQLite assigns the next rowid; a non-zero id
        // keeps its value and, under OR REPLACE, overwrites the row with that id. Example: two
        // adds of Exercises(0, 12, …) on an empty table give ids 1 and 2, both with exId 12.
        return "INSERT OR REPLACE INTO `exercises_table` (`id`,`exId`,`ex_code`,`name`,`sensor_number`,`sensor_1_position`,`sensor_2_position`,`tool`,`calibration_image`,`movement`,`repetition_number`,`time_forth`,`time_back`,`time_rest`,`time_work`,`max_angle`,`compensation_1_movement`,`compensation_1_sensor`,`compensation_1_axis`,`compensation_1_min`,`compensation_1_max`,`compensation_message_1`,`compensation_message_2`,`work_description`,`only_bilateral`,`label_time_forth`,`label_time_back`,`label_time_rest`,`label_time_work`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercises value) {
        // Arguments are positional and must follow the column list in createQuery, so a new field
        // needs the entity, that list and this call changed together.
        DaoSupport.bind(stmt, value.getId(), value.getExId(), value.getEx_code(), value.getName(),
            value.getSensor_number(), value.getSensor_1_position(), value.getSensor_2_position(),
            value.getTool(), value.getCalibration_image(), value.getMovement(),
            value.getRepetition_number(), value.getTime_forth(), value.getTime_back(),
            value.getTime_rest(), value.getTime_work(), value.getMax_angle(),
            value.getCompensation_1_movement(), value.getCompensation_1_sensor(),
            value.getCompensation_1_axis(), value.getCompensation_1_min(),
            value.getCompensation_1_max(), value.getCompensation_message_1(),
            value.getCompensation_message_2(), value.getWork_description(),
            value.getOnly_bilateral(), value.getLabel_time_forth(), value.getLabel_time_back(),
            value.getLabel_time_rest(), value.getLabel_time_work());
      }
    };
    this.__preparedStmtOfCleanExercisesTable = DaoSupport.statement(__db, "DELETE FROM exercises_table");
  }

  @Override
  public Object addExercise(final Exercises exercise,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfExercises, exercise, continuation);
  }

  @Override
  public Object cleanExercisesTable(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfCleanExercisesTable, continuation);
  }

  // No type converters: every Exercises field is a plain number, text or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
