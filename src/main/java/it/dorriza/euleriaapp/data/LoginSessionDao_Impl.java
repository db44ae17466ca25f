/*
 * Runs the login_session_table statements for LoginSessionDao through DaoSupport. Insert and
 * update share bindLoginSession, so both write the nine columns in one order, and the update adds
 * id as a tenth value for its WHERE clause. getLoginSession returns LiveData instead of
 * suspending, so its value comes later through the LiveData, not from the call itself.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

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

  // id and privacy are not constructor parameters of LoginSession, so the reader builds the object
  // first and then sets them; without those two calls every row read would carry id 0 and privacy
  // false.
  private final DaoSupport.RowReader<LoginSession> __readerOfLoginSession = new DaoSupport.RowReader<LoginSession>() {
    @Override
    LoginSession read(final Cursor _cursor) {
      final LoginSession _item = new LoginSession(getInt(_cursor, "idClient"),
          getStringOrNull(_cursor, "access_token"), getStringOrNull(_cursor, "client"),
          getStringOrNull(_cursor, "expiry"), getStringOrNull(_cursor, "uid"),
          getStringOrNull(_cursor, "token_type"), getBoolean(_cursor, "LoginOn"));
      _item.setId(getInt(_cursor, "id"));
      _item.setPrivacy(getBoolean(_cursor, "privacy"));
      return _item;
    }
  };

  public LoginSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginSession = new EntityInsertionAdapter<LoginSession>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: id is bound as given, so a session with id 0 is stored under
        // key 0 and replaces whatever row already has it.
        return "INSERT OR REPLACE INTO `login_session_table` (`idClient`,`access_token`,`client`,`expiry`,`uid`,`token_type`,`LoginOn`,`id`,`privacy`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginSession value) {
        bindLoginSession(stmt, value);
      }
    };
    this.__updateAdapterOfLoginSession = new EntityDeletionOrUpdateAdapter<LoginSession>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict; a session whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `login_session_table` SET `idClient` = ?,`access_token` = ?,`client` = ?,`expiry` = ?,`uid` = ?,`token_type` = ?,`LoginOn` = ?,`id` = ?,`privacy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginSession value) {
        bindLoginSession(stmt, value);
        // The WHERE clause finds the row by its id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClearLoginSessionTable = DaoSupport.statement(__db, "DELETE FROM login_session_table");
  }

  @Override
  public Object addLoginSession(final LoginSession loginSession,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfLoginSession, loginSession, continuation);
  }

  @Override
  public Object updateLoginSession(final LoginSession loginSession,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.handle(__db, __updateAdapterOfLoginSession, loginSession, continuation);
  }

  @Override
  public Object clearLoginSessionTable(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearLoginSessionTable, continuation);
  }

  @Override
  public LiveData<LoginSession> getLoginSession(final int idClient) {
    final String _sql = "SELECT * FROM login_session_table WHERE idClient = ? LIMIT 1";
    // The table name is passed along with the SQL, and idClient fills the query's only
    // placeholder.
    return DaoSupport.liveFirst(__db, "login_session_table", _sql, __readerOfLoginSession, idClient);
  }

  // The columns 1 to 9, in the order both the insert and the update list them.
  private static void bindLoginSession(final SupportSQLiteStatement stmt, final LoginSession value) {
        // A value moved in this list would land in the wrong column of both statements; index 10
        // stays free for the update's id.
        DaoSupport.bind(stmt, value.getIdClient(), value.getAccess_token(), value.getClient(),
            value.getExpiry(), value.getUid(), value.getToken_type(), value.getLoginOn(),
            value.getId(), value.getPrivacy());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
