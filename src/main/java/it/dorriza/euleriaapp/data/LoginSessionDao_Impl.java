package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for login_session_table: the patient's login session.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginSessionDao_Impl implements LoginSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginSession> __insertionAdapterOfLoginSession;

  private final EntityDeletionOrUpdateAdapter<LoginSession> __updateAdapterOfLoginSession;

  private final SharedSQLiteStatement __preparedStmtOfClearLoginSessionTable;

  public LoginSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginSession = new EntityInsertionAdapter<LoginSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `login_session_table` (`idClient`,`access_token`,`client`,`expiry`,`uid`,`token_type`,`LoginOn`,`id`,`privacy`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginSession value) {
        stmt.bindLong(1, value.getIdClient());
        if (value.getAccess_token() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccess_token());
        }
        if (value.getClient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiry());
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken_type());
        }
        final int _tmp;
        _tmp = value.getLoginOn() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getId());
        final int _tmp_1;
        _tmp_1 = value.getPrivacy() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__updateAdapterOfLoginSession = new EntityDeletionOrUpdateAdapter<LoginSession>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `login_session_table` SET `idClient` = ?,`access_token` = ?,`client` = ?,`expiry` = ?,`uid` = ?,`token_type` = ?,`LoginOn` = ?,`id` = ?,`privacy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginSession value) {
        stmt.bindLong(1, value.getIdClient());
        if (value.getAccess_token() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccess_token());
        }
        if (value.getClient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiry());
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken_type());
        }
        final int _tmp;
        _tmp = value.getLoginOn() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getId());
        final int _tmp_1;
        _tmp_1 = value.getPrivacy() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClearLoginSessionTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_session_table";
        return _query;
      }
    };
  }

  @Override
  public Object addLoginSession(final LoginSession loginSession,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginSession.insert(loginSession);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLoginSession(final LoginSession loginSession,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLoginSession.handle(loginSession);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearLoginSessionTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLoginSessionTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearLoginSessionTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<LoginSession> getLoginSession(final int idClient) {
    final String _sql = "SELECT * FROM login_session_table WHERE idClient = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idClient);
    return __db.getInvalidationTracker().createLiveData(new String[] {"login_session_table"}, false, new Callable<LoginSession>() {
      @Override
      public LoginSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idClient");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfLoginOn = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final LoginSession _result;
          if (_cursor.moveToFirst()) {
            final LoginSession _item;
            final int _tmpIdClient;
            _tmpIdClient = _cursor.getInt(_cursorIndexOfIdClient);
            final String _tmpAccess_token;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccess_token = null;
            } else {
              _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            final String _tmpExpiry;
            if (_cursor.isNull(_cursorIndexOfExpiry)) {
              _tmpExpiry = null;
            } else {
              _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpToken_type;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpToken_type = null;
            } else {
              _tmpToken_type = _cursor.getString(_cursorIndexOfTokenType);
            }
            final boolean _tmpLoginOn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoginOn);
            _tmpLoginOn = _tmp != 0;
            _item = new LoginSession(_tmpIdClient,_tmpAccess_token,_tmpClient,_tmpExpiry,_tmpUid,_tmpToken_type,_tmpLoginOn);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpPrivacy;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrivacy);
            _tmpPrivacy = _tmp_1 != 0;
            _item.setPrivacy(_tmpPrivacy);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
