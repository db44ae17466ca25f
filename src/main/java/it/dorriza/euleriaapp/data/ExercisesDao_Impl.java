package it.dorriza.euleriaapp.data;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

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
        return "INSERT OR REPLACE INTO `exercises_table` (`id`,`exId`,`ex_code`,`name`,`sensor_number`,`sensor_1_position`,`sensor_2_position`,`tool`,`calibration_image`,`movement`,`repetition_number`,`time_forth`,`time_back`,`time_rest`,`time_work`,`max_angle`,`compensation_1_movement`,`compensation_1_sensor`,`compensation_1_axis`,`compensation_1_min`,`compensation_1_max`,`compensation_message_1`,`compensation_message_2`,`work_description`,`only_bilateral`,`label_time_forth`,`label_time_back`,`label_time_rest`,`label_time_work`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercises value) {
        stmt.bindLong(1, value.getId());
        if (value.getExId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExId());
        }
        if (value.getEx_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEx_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSensor_number() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSensor_number());
        }
        if (value.getSensor_1_position() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSensor_1_position());
        }
        if (value.getSensor_2_position() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSensor_2_position());
        }
        if (value.getTool() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTool());
        }
        if (value.getCalibration_image() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCalibration_image());
        }
        if (value.getMovement() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMovement());
        }
        if (value.getRepetition_number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRepetition_number());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTime_forth());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTime_back());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTime_rest());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTime_work());
        }
        if (value.getMax_angle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMax_angle());
        }
        if (value.getCompensation_1_movement() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompensation_1_movement());
        }
        if (value.getCompensation_1_sensor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCompensation_1_sensor());
        }
        if (value.getCompensation_1_axis() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompensation_1_axis());
        }
        if (value.getCompensation_1_min() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCompensation_1_min());
        }
        if (value.getCompensation_1_max() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompensation_1_max());
        }
        if (value.getCompensation_message_1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCompensation_message_1());
        }
        if (value.getCompensation_message_2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCompensation_message_2());
        }
        if (value.getWork_description() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWork_description());
        }
        final Integer _tmp;
        _tmp = value.getOnly_bilateral() == null ? null : (value.getOnly_bilateral() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        if (value.getLabel_time_forth() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLabel_time_forth());
        }
        if (value.getLabel_time_back() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLabel_time_back());
        }
        if (value.getLabel_time_rest() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLabel_time_rest());
        }
        if (value.getLabel_time_work() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLabel_time_work());
        }
      }
    };
    this.__preparedStmtOfCleanExercisesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercises_table";
        return _query;
      }
    };
  }

  @Override
  public Object addExercise(final Exercises exercise,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExercises.insert(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object cleanExercisesTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanExercisesTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCleanExercisesTable.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
