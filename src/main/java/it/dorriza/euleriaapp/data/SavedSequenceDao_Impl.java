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
 * Room DAO for saved_sequence_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedSequenceDao_Impl implements SavedSequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedSequenceTable> __insertionAdapterOfSavedSequenceTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public SavedSequenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedSequenceTable = new EntityInsertionAdapter<SavedSequenceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_sequence_table` (`id`,`saved_sequence_id`,`name`,`created_at`,`duration`,`tools`,`exercise_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedSequenceTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getSaved_sequence_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaved_sequence_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        if (value.getTools() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTools());
        }
        if (value.getExercise_count() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExercise_count());
        }
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_sequence_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertSavedSequence(final SavedSequenceTable savedSequence,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedSequenceTable.insert(savedSequence);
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
