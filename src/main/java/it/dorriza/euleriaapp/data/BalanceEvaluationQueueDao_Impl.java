/*
 * Persists and reads queued balance-evaluation rows in the balance_evaluation_queue table through
 * Room. It supports three operations: insert-or-replace one row, delete every row, and read all
 * rows ordered by id_eval_queue ascending. Each method hands a Callable to CoroutinesRoom.execute
 * together with the caller's Continuation, so callers use it as a suspending call. The two writes
 * run inside a database transaction that commits only after setTransactionSuccessful. The
 * constructor builds the insertion adapter and the shared delete statement once, and every call
 * reuses them. Booleans are stored as 1 or 0, and any nonzero value reads back as true.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;
import android.os.CancellationSignal;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceEvaluationQueueDao_Impl implements BalanceEvaluationQueueDao {
  // Database that every operation runs on; all transactions begin and end on this instance.
  private final RoomDatabase __db;

  // Turns a BalanceEvaluationQueue into a bound INSERT OR REPLACE statement; built once in the
  // constructor and reused for every insert.
  private final EntityInsertionAdapter<BalanceEvaluationQueue> __insertionAdapterOfBalanceEvaluationQueue;

  // Reusable DELETE statement; each call must acquire it and then release it so the next call can
  // use it again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public BalanceEvaluationQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceEvaluationQueue = new EntityInsertionAdapter<BalanceEvaluationQueue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so a new entity with id 0 is not written
        // with key 0. OR REPLACE deletes any row that conflicts on a key or unique constraint and
        // writes the new one in its place.
        return "INSERT OR REPLACE INTO `balance_evaluation_queue` (`id_eval_queue`,`balance_evaluation_id`,`balance_evaluation_code`,`balance_side_code`,`balance_side_text`,`romberg_modality_id`,`balance_duration`,`balance_limit`,`balance_has_video_calib`,`balance_has_eyes`,`balance_has_instability`,`balance_has_biofeedback`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceEvaluationQueue value) {
        // Bound positions follow the column list in the query: 1 is id_eval_queue, and so on up to
        // 12, balance_has_biofeedback.
        stmt.bindLong(1, value.getId_eval_queue());
        stmt.bindLong(2, value.getBalance_evaluation_id());
        // A null string has to be bound with bindNull, because Android's bindString rejects null;
        // the same pattern repeats for the side code and side text.
        if (value.getBalance_evaluation_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBalance_evaluation_code());
        }
        if (value.getBalance_side_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBalance_side_code());
        }
        if (value.getBalance_side_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBalance_side_text());
        }
        // romberg_modality_id is a nullable Integer, so it gets the same null check before it is
        // bound as a long.
        if (value.getRomberg_modality_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRomberg_modality_id());
        }
        // Duration and limit are primitives and are bound directly, with no null branch.
        stmt.bindLong(7, value.getBalance_duration());
        stmt.bindLong(8, value.getBalance_limit());
        final int _tmp;
        // Booleans become 1 for true and 0 for false; the read path maps any nonzero value back to
        // true.
        _tmp = value.getBalance_has_video_calib() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBalance_has_eyes() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBalance_has_instability() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getBalance_has_biofeedback() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM balance_evaluation_queue";
        return _query;
      }
    };
  }

  @Override
  public Object insertEvaluationInQueue(final BalanceEvaluationQueue evaluation,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run this Callable in a transaction context, and the
    // Continuation resumes the caller when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBalanceEvaluationQueue.insert(evaluation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTable(Continuation<? super Unit> continuation) {
    // Clears the whole queue in one transaction; on an empty table the DELETE changes 0 rows and
    // still returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in finally,
        // even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllTheEvaluationsInQueue(
      Continuation<? super List<BalanceEvaluationQueue>> continuation) {
    // Ascending id order returns the lowest id first; with auto-assigned ids, that is the order
    // the rows were inserted.
    final String _sql = "SELECT * FROM balance_evaluation_queue order by id_eval_queue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs without wrapping itself in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BalanceEvaluationQueue>>() {
      @Override
      public List<BalanceEvaluationQueue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; getColumnIndexOrThrow fails at once
          // if the table lacks a column.
          final int _cursorIndexOfIdEvalQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "id_eval_queue");
          final int _cursorIndexOfBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_evaluation_id");
          final int _cursorIndexOfBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_evaluation_code");
          final int _cursorIndexOfBalanceSideCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_side_code");
          final int _cursorIndexOfBalanceSideText = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_side_text");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfBalanceDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_duration");
          final int _cursorIndexOfBalanceLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_limit");
          final int _cursorIndexOfBalanceHasVideoCalib = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_has_video_calib");
          final int _cursorIndexOfBalanceHasEyes = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_has_eyes");
          final int _cursorIndexOfBalanceHasInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_has_instability");
          final int _cursorIndexOfBalanceHasBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_has_biofeedback");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<BalanceEvaluationQueue> _result = new ArrayList<BalanceEvaluationQueue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceEvaluationQueue _item;
            final int _tmpId_eval_queue;
            _tmpId_eval_queue = _cursor.getInt(_cursorIndexOfIdEvalQueue);
            final int _tmpBalance_evaluation_id;
            _tmpBalance_evaluation_id = _cursor.getInt(_cursorIndexOfBalanceEvaluationId);
            final String _tmpBalance_evaluation_code;
            // Checking isNull first keeps a SQL NULL as a Java null instead of whatever getString
            // would return.
            if (_cursor.isNull(_cursorIndexOfBalanceEvaluationCode)) {
              _tmpBalance_evaluation_code = null;
            } else {
              _tmpBalance_evaluation_code = _cursor.getString(_cursorIndexOfBalanceEvaluationCode);
            }
            final String _tmpBalance_side_code;
            if (_cursor.isNull(_cursorIndexOfBalanceSideCode)) {
              _tmpBalance_side_code = null;
            } else {
              _tmpBalance_side_code = _cursor.getString(_cursorIndexOfBalanceSideCode);
            }
            final String _tmpBalance_side_text;
            if (_cursor.isNull(_cursorIndexOfBalanceSideText)) {
              _tmpBalance_side_text = null;
            } else {
              _tmpBalance_side_text = _cursor.getString(_cursorIndexOfBalanceSideText);
            }
            // Cursor.getInt returns 0 for NULL, so this isNull check is what keeps a missing
            // modality (null) distinct from a real id of 0.
            final Integer _tmpRomberg_modality_id;
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpBalance_duration;
            _tmpBalance_duration = _cursor.getInt(_cursorIndexOfBalanceDuration);
            final int _tmpBalance_limit;
            _tmpBalance_limit = _cursor.getInt(_cursorIndexOfBalanceLimit);
            final boolean _tmpBalance_has_video_calib;
            final int _tmp;
            // Example: a stored 1 gives true, 0 gives false, and any other nonzero value such as 2
            // also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfBalanceHasVideoCalib);
            _tmpBalance_has_video_calib = _tmp != 0;
            final boolean _tmpBalance_has_eyes;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBalanceHasEyes);
            _tmpBalance_has_eyes = _tmp_1 != 0;
            final boolean _tmpBalance_has_instability;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBalanceHasInstability);
            _tmpBalance_has_instability = _tmp_2 != 0;
            final boolean _tmpBalance_has_biofeedback;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBalanceHasBiofeedback);
            _tmpBalance_has_biofeedback = _tmp_3 != 0;
            // Arguments must follow the constructor's parameter order; swapping two same-typed
            // columns such as duration and limit would compile but mix up the values.
            _item = new BalanceEvaluationQueue(_tmpId_eval_queue,_tmpBalance_evaluation_id,_tmpBalance_evaluation_code,_tmpBalance_side_code,_tmpBalance_side_text,_tmpRomberg_modality_id,_tmpBalance_duration,_tmpBalance_limit,_tmpBalance_has_video_calib,_tmpBalance_has_eyes,_tmpBalance_has_instability,_tmpBalance_has_biofeedback);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both are freed even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns no type converters, because every column maps to an int, String, Integer or boolean
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
