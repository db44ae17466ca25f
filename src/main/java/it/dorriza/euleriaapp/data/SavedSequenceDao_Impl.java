/*
 * Runs SavedSequenceDao on the Room database. An insertion adapter builds and binds the INSERT,
 * and a statement compiled once in the constructor empties the table. Both pass their work to
 * DaoSupport with the caller's Continuation.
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
        // nullif turns an id of 0 into NULL, so SQLite assigns a new id, while a nonzero id
        // replaces the row holding it.
        return "INSERT OR REPLACE INTO `saved_sequence_table` (`id`,`saved_sequence_id`,`name`,`created_at`,`duration`,`tools`,`exercise_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedSequenceTable value) {
        // The binding order must match the column list above. tools is stored as the string it
        // already is, with no converter.
        DaoSupport.bind(stmt, value.getId(), value.getSaved_sequence_id(), value.getName(),
            value.getCreated_at(), value.getDuration(), value.getTools(),
            value.getExercise_count());
      }
    };
    this.__preparedStmtOfClearAllData = DaoSupport.statement(__db, "DELETE FROM saved_sequence_table");
  }

  @Override
  public Object insertSavedSequence(final SavedSequenceTable savedSequence,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfSavedSequenceTable, savedSequence, continuation);
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearAllData, continuation);
  }

  // An empty list: no converter class is named for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
