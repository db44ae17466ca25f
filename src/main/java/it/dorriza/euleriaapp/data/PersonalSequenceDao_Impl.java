/*
 * Runs the personal_sequence_table writes for PersonalSequenceDao. The constructor prepares the
 * insertion adapter and the shared delete statement once, and both methods hand them to DaoSupport
 * with the caller's continuation.
 */
package it.dorriza.euleriaapp.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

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
        // nullif(?, 0) gives SQLite a NULL id when id is 0, so a new id is chosen; any other id
        // replaces the row that has that key.
        return "INSERT OR REPLACE INTO `personal_sequence_table` (`id`,`id_saved_sequence`,`name`,`score`,`session_id`,`started_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalSequenceTable value) {
        // Six values in the column order of the insert SQL; every value after id may be null.
        DaoSupport.bind(stmt, value.getId(), value.getId_saved_sequence(), value.getName(),
            value.getScore(), value.getSession_id(), value.getStarted_at());
      }
    };
    // Kept in a field, so every clearAllData call uses this one statement.
    this.__preparedStmtOfClearAllData = DaoSupport.statement(__db, "DELETE FROM personal_sequence_table");
  }

  @Override
  public Object insertSavedSequence(final PersonalSequenceTable personalSequence,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfPersonalSequenceTable, personalSequence, continuation);
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearAllData, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
