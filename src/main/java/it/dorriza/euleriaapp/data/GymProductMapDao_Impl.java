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

/**
 * Room DAO for gym_product_map_table: which tool each tablet of the gym is for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymProductMapDao_Impl implements GymProductMapDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearTheTabletMapTable;

  private final EntityInsertionAdapter<GymProductMap> __insertionAdapterOfGymProductMap;

  public GymProductMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearTheTabletMapTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gym_product_map_table";
        return _query;
      }
    };
    this.__insertionAdapterOfGymProductMap = new EntityInsertionAdapter<GymProductMap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gym_product_map_table` (`id`,`serial`,`version`,`gym_tool`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymProductMap value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getGym_tool() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGym_tool());
        }
      }
    };
  }

  @Override
  public Object getMap(final Continuation<? super List<GymProductMap>> continuation) {
    final String _sql = "SELECT * FROM gym_product_map_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GymProductMap>>() {
      @Override
      public List<GymProductMap> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGymTool = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_tool");
          final List<GymProductMap> _result = new ArrayList<GymProductMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GymProductMap _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpGym_tool;
            if (_cursor.isNull(_cursorIndexOfGymTool)) {
              _tmpGym_tool = null;
            } else {
              _tmpGym_tool = _cursor.getString(_cursorIndexOfGymTool);
            }
            _item = new GymProductMap(_tmpId,_tmpSerial,_tmpVersion,_tmpGym_tool);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTheTabletMapTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTheTabletMapTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTheTabletMapTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTheTabletInTable(final GymProductMap gymProductMap,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGymProductMap.insert(gymProductMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
