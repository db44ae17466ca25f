/*
 * Runs SequencesDao on the Room database. A deletion adapter removes a row by its id, and both
 * reads turn cursor rows into Sequences through one row reader. Every call goes to DaoSupport
 * together with the Continuation of the suspend signature.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for sequences_table: executed sequences waiting to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SequencesDao_Impl implements SequencesDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Sequences> __deletionAdapterOfSequences;

  // Reads columns by name in constructor order; only id is read as non-null.
  private final DaoSupport.RowReader<Sequences> __readerOfSequences = new DaoSupport.RowReader<Sequences>() {
    @Override
    Sequences read(final Cursor _cursor) {
      return new Sequences(getInt(_cursor, "id"),
          getIntOrNull(_cursor, "euleriagym_saved_sequence_id"),
          getIntOrNull(_cursor, "patient_id"), getStringOrNull(_cursor, "execution_date"),
          getStringOrNull(_cursor, "session_id"), getIntOrNull(_cursor, "duration"),
          getIntOrNull(_cursor, "total_score"), getBooleanOrNull(_cursor, "has_pain"));
    }
  };

  public SequencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSequences = new EntityDeletionOrUpdateAdapter<Sequences>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sequences_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sequences value) {
        // Only the id is bound, so any Sequences carrying a row's id deletes that row whatever its
        // other fields hold, and an unknown id deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object deleteSequence(final Sequences sequence,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.handle(__db, __deletionAdapterOfSequences, sequence, continuation);
  }

  @Override
  public Object getAllSequences(final Continuation<? super List<Sequences>> continuation) {
    final String _sql = "SELECT * FROM sequences_table ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfSequences, continuation);
  }

  @Override
  public Object getSequenceBasedOnSessionId(final String session_id, final Continuation<? super Sequences> continuation) {
    final String _sql = "SELECT * FROM sequences_table WHERE session_id = ? LIMIT 1";
    // There is no ORDER BY, so when several rows share the session id, the query does not fix
    // which one comes back.
    return DaoSupport.queryFirst(__db, _sql, __readerOfSequences, continuation, session_id);
  }

  // No converter class is named for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
