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
 * Room DAO for sequence_exercises_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SequenceExercisesDao_Impl implements SequenceExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SequenceExercisesTable> __insertionAdapterOfSequenceExercisesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public SequenceExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSequenceExercisesTable = new EntityInsertionAdapter<SequenceExercisesTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sequence_exercises_table` (`id`,`exercise_id`,`euleriagym_saved_sequence_exercise_id`,`exercise_code`,`order`,`repetition_number`,`saved_sequence_id`,`side`,`time_back`,`time_forth`,`time_rest`,`time_work`,`tool`,`es_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SequenceExercisesTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getExercise_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExercise_id());
        }
        if (value.getEuleriagym_saved_sequence_exercise_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEuleriagym_saved_sequence_exercise_id());
        }
        if (value.getExercise_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExercise_code());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getRepetition_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRepetition_number());
        }
        if (value.getSaved_sequence_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSaved_sequence_id());
        }
        if (value.getSide() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSide());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTime_back());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTime_forth());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTime_rest());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTime_work());
        }
        if (value.getTool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTool());
        }
        if (value.getEs_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEs_type());
        }
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sequence_exercises_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertExercise(final SequenceExercisesTable exercise,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSequenceExercisesTable.insert(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllData.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
