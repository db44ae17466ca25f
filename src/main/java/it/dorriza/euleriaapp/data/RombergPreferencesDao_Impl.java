/*
 * Stores and updates Romberg preference rows in romberg_prereferences_table through Room. It can
 * insert-or-replace a whole row, update one row by preference_id either with or without its
 * side_code, and read every row. Each method wraps its work in a Callable run by
 * CoroutinesRoom.execute with the caller's Continuation. Writes commit only through
 * setTransactionSuccessful inside a transaction. The insertion adapter and the two UPDATE
 * statements are built once in the constructor and reused on every call. The shared statements are
 * acquired per call and released in finally.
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
public final class RombergPreferencesDao_Impl implements RombergPreferencesDao {
  // Database on which every statement and transaction in this class runs.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement for a full RombergPreferencesTable row; reused by every
  // insertPreference call.
  private final EntityInsertionAdapter<RombergPreferencesTable> __insertionAdapterOfRombergPreferencesTable;

  // Shared UPDATE that rewrites side_code, duration, mode and biofeedback on one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGeneralPreferences;

  // Shared UPDATE that rewrites duration, mode and biofeedback but leaves side_code as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGeneralPreferencesWithOutSide;

  public RombergPreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRombergPreferencesTable = new EntityInsertionAdapter<RombergPreferencesTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL rather than a preference_id of 0, and OR REPLACE swaps out any
        // row that conflicts on a key or unique constraint.
        return "INSERT OR REPLACE INTO `romberg_prereferences_table` (`preference_id`,`side_code`,`duration_time`,`mode`,`has_biofeedback`,`professional_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RombergPreferencesTable value) {
        // Positions 1 to 6 follow the column order in the query, from preference_id through
        // professional_id.
        stmt.bindLong(1, value.getPreference_id());
        // A null side_code is bound with bindNull, because Android's bindString does not accept
        // null.
        if (value.getSide_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSide_code());
        }
        stmt.bindLong(3, value.getDuration_time());
        stmt.bindLong(4, value.getMode());
        final int _tmp;
        // Stored as 1 for true and 0 for false; read back as true for any nonzero value.
        _tmp = value.getHas_biofeedback() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // professional_id is a nullable Integer; neither update statement touches it, so only an
        // insert can change it.
        if (value.getProfessional_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProfessional_id());
        }
      }
    };
    this.__preparedStmtOfUpdateGeneralPreferences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are the new values and 5 selects the row, so the binding order in
        // updateGeneralPreferences must match.
        final String _query = "UPDATE romberg_prereferences_table SET side_code=?,duration_time=?,mode=?,has_biofeedback=? WHERE preference_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGeneralPreferencesWithOutSide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the update above minus side_code, which shifts every placeholder down by one and
        // leaves preference_id at position 4.
        final String _query = "UPDATE romberg_prereferences_table SET duration_time=?,mode=?,has_biofeedback=? WHERE preference_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPreference(final RombergPreferencesTable preference,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRombergPreferencesTable.insert(preference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGeneralPreferences(final String code, final int duration_time,
      final int mode, final boolean has_biofeedback, final int prefId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction opens; the statement stays acquired until the
        // finally block releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGeneralPreferences.acquire();
        int _argIndex = 1;
        // Passing a null code sets side_code to SQL NULL rather than leaving the stored value in
        // place.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, duration_time);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, mode);
        _argIndex = 4;
        final int _tmp;
        _tmp = has_biofeedback ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // Example: duration_time 30, mode 1, has_biofeedback true and prefId 4 bind 30, 1, 1, 4
        // after the code and change only row 4; if no row has that id, 0 rows change and no error
        // is raised.
        _stmt.bindLong(_argIndex, prefId);
        __db.beginTransaction();
        try {
          // If the update throws, the success flag is never set, and endTransaction rolls the
          // change back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release is in finally so the shared statement is freed even when the update fails.
          __preparedStmtOfUpdateGeneralPreferences.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGeneralPreferencesWithOutSide(final int duration_time, final int mode,
      final boolean has_biofeedback, final int prefId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This variant binds only four values; use it when side_code must keep its current value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGeneralPreferencesWithOutSide.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, duration_time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mode);
        _argIndex = 3;
        final int _tmp;
        _tmp = has_biofeedback ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, prefId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGeneralPreferencesWithOutSide.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllThePreferences(
      Continuation<? super List<RombergPreferencesTable>> continuation) {
    // With no ORDER BY, SQLite does not guarantee any row order.
    final String _sql = "SELECT * FROM romberg_prereferences_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RombergPreferencesTable>>() {
      @Override
      public List<RombergPreferencesTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once; a missing column throws before any row is read.
          final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
          final int _cursorIndexOfSideCode = CursorUtil.getColumnIndexOrThrow(_cursor, "side_code");
          final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_time");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfHasBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "has_biofeedback");
          final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
          // An empty table returns an empty list, not null.
          final List<RombergPreferencesTable> _result = new ArrayList<RombergPreferencesTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RombergPreferencesTable _item;
            final int _tmpPreference_id;
            _tmpPreference_id = _cursor.getInt(_cursorIndexOfPreferenceId);
            final String _tmpSide_code;
            if (_cursor.isNull(_cursorIndexOfSideCode)) {
              _tmpSide_code = null;
            } else {
              _tmpSide_code = _cursor.getString(_cursorIndexOfSideCode);
            }
            final int _tmpDuration_time;
            _tmpDuration_time = _cursor.getInt(_cursorIndexOfDurationTime);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final boolean _tmpHas_biofeedback;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasBiofeedback);
            _tmpHas_biofeedback = _tmp != 0;
            final Integer _tmpProfessional_id;
            // getInt would return 0 for NULL, so the isNull check keeps an unset professional as
            // null.
            if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
              _tmpProfessional_id = null;
            } else {
              _tmpProfessional_id = _cursor.getInt(_cursorIndexOfProfessionalId);
            }
            // Arguments follow the constructor's parameter order; duration_time and mode are both
            // ints, so swapping them would compile unnoticed.
            _item = new RombergPreferencesTable(_tmpPreference_id,_tmpSide_code,_tmpDuration_time,_tmpMode,_tmpHas_biofeedback,_tmpProfessional_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even if building a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, since every column maps to an int, String, Integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
