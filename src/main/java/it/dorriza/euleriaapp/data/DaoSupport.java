/*
 * Static helpers that the DAO implementations call with SQL, arguments and a RowReader. Suspend
 * writes go through write or execute and suspend reads go through query; each hands a Callable to
 * CoroutinesRoom.execute and returns its result or suspension marker for the caller's
 * Continuation. Observed reads go through live. Every read ends in runQuery, where all or first
 * wraps the row reader to read the whole cursor or only its first row.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the Room DAO implementations of this package share, written once: a write runs in a
 * transaction on the write executor; a read is cancellable with its coroutine, or is a LiveData
 * that queries again when its table changes; arguments bind by their type; rows are read by
 * column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class DaoSupport {
  // The class has only static members, and the private constructor prevents instances.
  private DaoSupport() {
  }

  /**
   * Reads one row of a cursor. Its getters look a column up by name, throwing if the result has
   * no such column, and read NULL as null.
   */
  abstract static class RowReader<T> {
    /**
     * This is called with the cursor already on the row to read; it must not move the cursor,
     * because all and first do the moving.
     */
    abstract T read(Cursor cursor);

    static int getInt(final Cursor cursor, final String column) {
      return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /**
     * isNull is checked first because the primitive getters have no way to return null.
     */
    static Integer getIntOrNull(final Cursor cursor, final String column) {
      final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(_index) ? null : cursor.getInt(_index);
    }

    static float getFloat(final Cursor cursor, final String column) {
      return cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    static Float getFloatOrNull(final Cursor cursor, final String column) {
      final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(_index) ? null : cursor.getFloat(_index);
    }

    // Booleans are stored as 1 or 0, and any nonzero value reads as true.
    static boolean getBoolean(final Cursor cursor, final String column) {
      return getInt(cursor, column) != 0;
    }

    static Boolean getBooleanOrNull(final Cursor cursor, final String column) {
      final Integer _tmp = getIntOrNull(cursor, column);
      // For example, a stored 1 reads as true, 0 as false and NULL as null.
      return _tmp == null ? null : _tmp != 0;
    }

    static String getStringOrNull(final Cursor cursor, final String column) {
      final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(_index) ? null : cursor.getString(_index);
    }
  }

  /**
   * Binds the values to the parameters 1, 2, ... in order: null as NULL, a Boolean as 1 or 0, a
   * Float or Double as REAL, another number as INTEGER, a String as TEXT.
   */
  static void bind(final SupportSQLiteProgram program, final Object... values) {
    // SQLite parameters count from 1, which explains the loop bounds and values[index - 1]; with
    // no values nothing is bound.
    for (int _argIndex = 1; _argIndex <= values.length; _argIndex++) {
      final Object _value = values[_argIndex - 1];
      if (_value == null) {
        program.bindNull(_argIndex);
      } else if (_value instanceof String) {
        program.bindString(_argIndex, (String) _value);
      } else if (_value instanceof Boolean) {
        // SQLite has no boolean type; storing 1 and 0 matches what RowReader.getBoolean reads
        // back.
        program.bindLong(_argIndex, (Boolean) _value ? 1 : 0);
      } else if (_value instanceof Float || _value instanceof Double) {
        // A Float is widened to double first, so 0.1f, for example, binds as 0.10000000149011612.
        program.bindDouble(_argIndex, ((Number) _value).doubleValue());
      } else {
        // Integer, Long, Short and Byte values end up here; a value that is not a Number throws
        // ClassCastException.
        program.bindLong(_argIndex, ((Number) _value).longValue());
      }
    }
  }

  /** A shared statement running the given SQL. */
  static SharedSQLiteStatement statement(final RoomDatabase db, final String sql) {
    // Room's SharedSQLiteStatement compiles this SQL once and reuses that statement for calls that
    // do not overlap.
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  static <T> Object insert(final RoomDatabase db, final EntityInsertionAdapter<T> adapter,
      final T entity, final Continuation<? super Unit> continuation) {
    return write(db, new Callable<Object>() {
      @Override
      public Object call() {
        adapter.insert(entity);
        return null;
      }
    }, continuation);
  }

  static <T> Object insertAll(final RoomDatabase db, final EntityInsertionAdapter<T> adapter,
      final Iterable<? extends T> entities, final Continuation<? super Unit> continuation) {
    // One transaction covers the whole batch, so one failing entity rolls back every insert of the
    // call.
    return write(db, new Callable<Object>() {
      @Override
      public Object call() {
        adapter.insert(entities);
        return null;
      }
    }, continuation);
  }

  /** Updates or deletes the entity's row, found by its primary key. */
  static <T> Object handle(final RoomDatabase db, final EntityDeletionOrUpdateAdapter<T> adapter,
      final T entity, final Continuation<? super Unit> continuation) {
    return write(db, new Callable<Object>() {
      @Override
      public Object call() {
        // The count of changed rows is dropped; inTransaction returns Unit either way.
        return adapter.handle(entity);
      }
    }, continuation);
  }

  /**
   * Runs the shared statement with the arguments. They are bound before the transaction starts,
   * and the statement goes back after it ends, even when the update throws.
   */
  static Object execute(final RoomDatabase db, final SharedSQLiteStatement statement,
      final Continuation<? super Unit> continuation, final Object... args) {
    // The true flag makes Room run the callable on its transaction executor, while inTransaction
    // opens the transaction itself.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // The shared statement may still hold the previous call's values, so args must cover every
        // placeholder in the SQL.
        bind(_stmt, args);
        try {
          return inTransaction(db, new Callable<Object>() {
            @Override
            public Object call() {
              return _stmt.executeUpdateDelete();
            }
          });
        } finally {
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  private static Object write(final RoomDatabase db, final Callable<?> work,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        return inTransaction(db, work);
      }
    }, continuation);
  }

  // If the work throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
  private static Unit inTransaction(final RoomDatabase db, final Callable<?> work)
      throws Exception {
    // beginTransaction sits outside the try, so endTransaction is never called for a transaction
    // that did not start.
    db.beginTransaction();
    try {
      work.call();
      // This is reached only when the work returns normally; its return value is ignored.
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }

  /** Every row the query gives, in its order; an empty result gives an empty list. */
  static <T> Object queryList(final RoomDatabase db, final String sql, final RowReader<T> reader,
      final Continuation<? super List<T>> continuation, final Object... args) {
    return query(db, sql, all(reader), continuation, args);
  }

  /** The first row the query gives, or null when it gives none. */
  static <T> Object queryFirst(final RoomDatabase db, final String sql, final RowReader<T> reader,
      final Continuation<? super T> continuation, final Object... args) {
    return query(db, sql, first(reader), continuation, args);
  }

  // Only the named table is watched, so a query that also reads other tables is not refreshed when
  // those tables change.
  static <T> LiveData<List<T>> liveList(final RoomDatabase db, final String table,
      final String sql, final RowReader<T> reader, final Object... args) {
    return live(db, table, sql, all(reader), args);
  }

  // Emits null when no row matches, for example after the row is deleted.
  static <T> LiveData<T> liveFirst(final RoomDatabase db, final String table, final String sql,
      final RowReader<T> reader, final Object... args) {
    return live(db, table, sql, first(reader), args);
  }

  private static <T> RowReader<List<T>> all(final RowReader<T> reader) {
    return new RowReader<List<T>>() {
      @Override
      List<T> read(final Cursor cursor) {
        // getCount presizes the list, and the loop starts from a fresh cursor positioned before
        // the first row.
        final List<T> _result = new ArrayList<T>(cursor.getCount());
        while(cursor.moveToNext()) {
          _result.add(reader.read(cursor));
        }
        return _result;
      }
    };
  }

  private static <T> RowReader<T> first(final RowReader<T> reader) {
    return new RowReader<T>() {
      @Override
      T read(final Cursor cursor) {
        // moveToFirst is false on an empty result, so the reader is never called in that case.
        return cursor.moveToFirst() ? reader.read(cursor) : null;
      }
    };
  }

  // The arguments are bound now, on the calling thread; the query runs later.
  private static RoomSQLiteQuery acquire(final String sql, final Object[] args) {
    // RoomSQLiteQuery.acquire takes a pooled query sized for args.length parameters; release puts
    // it back in the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    return _statement;
  }

  private static <R> Object query(final RoomDatabase db, final String sql,
      final RowReader<R> reader, final Continuation<? super R> continuation,
      final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    // Cancelling the calling coroutine signals this to abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read on Room's query executor, outside any transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<R>() {
      @Override
      public R call() throws Exception {
        // The true flag is used because a suspend read runs only once, so its statement goes back
        // to the pool right afterwards.
        return runQuery(db, _statement, reader, true);
      }
    }, continuation);
  }

  // The LiveData queries again each time the table changes while it is observed, so its
  // statement is released only when the LiveData's query is collected.
  private static <R> LiveData<R> live(final RoomDatabase db, final String table, final String sql,
      final RowReader<R> reader, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    // The false flag runs each refresh without a transaction; only invalidations of the given
    // table trigger a refresh.
    return db.getInvalidationTracker().createLiveData(new String[] {table}, false, new Callable<R>() {
      @Override
      public R call() throws Exception {
        // The false flag keeps the statement, because the next table change runs it again.
        return runQuery(db, _statement, reader, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The cursor is closed, and the statement released if asked, even if reading a row throws.
  private static <R> R runQuery(final RoomDatabase db, final RoomSQLiteQuery statement,
      final RowReader<R> reader, final boolean release) {
    // The third argument, false, tells DBUtil not to copy the cursor into memory before it is
    // read.
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      return reader.read(_cursor);
    } finally {
      _cursor.close();
      if (release) {
        statement.release();
      }
    }
  }
}
