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
 * Room DAO for personal_sequence_exercise_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalSequenceExercisesDao_Impl implements PersonalSequenceExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalSequenceExerciseTable> __insertionAdapterOfPersonalSequenceExerciseTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public PersonalSequenceExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalSequenceExerciseTable = new EntityInsertionAdapter<PersonalSequenceExerciseTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personal_sequence_exercise_table` (`id`,`exercise_id`,`ex_code`,`order`,`repetition_todo`,`euleriagym_saved_sequences_exercise_id`,`saved_sequence_id`,`score`,`side`,`state`,`time_back`,`time_forth`,`time_rest`,`time_work`,`tool`,`es_type`,`pain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalSequenceExerciseTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getExercise_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExercise_id());
        }
        if (value.getEx_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEx_code());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getRepetition_todo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRepetition_todo());
        }
        if (value.getEuleriagym_saved_sequences_exercise_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEuleriagym_saved_sequences_exercise_id());
        }
        if (value.getSaved_sequence_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSaved_sequence_id());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScore());
        }
        if (value.getSide() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSide());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTime_back());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTime_forth());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTime_rest());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTime_work());
        }
        if (value.getTool() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTool());
        }
        if (value.getEs_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEs_type());
        }
        if (value.getPain() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPain());
        }
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_sequence_exercise_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertExercise(final PersonalSequenceExerciseTable exercise,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalSequenceExerciseTable.insert(exercise);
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
