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
 * Room DAO for personal_sequence_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalSequenceDao_Impl implements PersonalSequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalSequenceTable> __insertionAdapterOfPersonalSequenceTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public PersonalSequenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalSequenceTable = new EntityInsertionAdapter<PersonalSequenceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personal_sequence_table` (`id`,`id_saved_sequence`,`name`,`score`,`session_id`,`started_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalSequenceTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getId_saved_sequence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_saved_sequence());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScore());
        }
        if (value.getSession_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSession_id());
        }
        if (value.getStarted_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStarted_at());
        }
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_sequence_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertSavedSequence(final PersonalSequenceTable personalSequence,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalSequenceTable.insert(personalSequence);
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
