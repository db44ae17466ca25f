/*
 * Implements FailedSequencesDao by pairing an insertion adapter, which binds a FailedSequences
 * into an INSERT OR REPLACE, with a row reader that turns each cursor row back into one. Both
 * suspend methods pass the shared RoomDatabase and one of these to DaoSupport.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for failed_sequences_table: sequences the server refused, kept to send again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedSequencesDao_Impl implements FailedSequencesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedSequences> __insertionAdapterOfFailedSequences;

  // Columns are read by name, in constructor order; the OrNull getters turn SQL NULL into null,
  // while has_been_sent and sending_attempts, NOT NULL in the table, use the plain ones.
  private final DaoSupport.RowReader<FailedSequences> __readerOfFailedSequences = new DaoSupport.RowReader<FailedSequences>() {
    @Override
    FailedSequences read(final Cursor _cursor) {
      return new FailedSequences(getInt(_cursor, "id"),
          getIntOrNull(_cursor, "euleriagym_saved_sequence_id"),
          getIntOrNull(_cursor, "patient_id"), getStringOrNull(_cursor, "execution_date"),
          getStringOrNull(_cursor, "session_id"), getIntOrNull(_cursor, "duration"),
          getIntOrNull(_cursor, "total_score"), getBooleanOrNull(_cursor, "has_pain"),
          getBoolean(_cursor, "has_been_sent"), getInt(_cursor, "sending_attempts"),
          getIntOrNull(_cursor, "web_id"));
    }
  };

  public FailedSequencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedSequences = new EntityInsertionAdapter<FailedSequences>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds id 0 as NULL, so SQLite picks the next AUTOINCREMENT id: with rows 1
        // to 4 stored, id 0 becomes row 5, while id 3 replaces row 3.
        return "INSERT OR REPLACE INTO `failed_sequences_table` (`id`,`euleriagym_saved_sequence_id`,`patient_id`,`execution_date`,`session_id`,`duration`,`total_score`,`has_pain`,`has_been_sent`,`sending_attempts`,`web_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedSequences value) {
        // The values go in the same order as the column list in createQuery; moving one shifts
        // every later column.
        DaoSupport.bind(stmt, value.getId(), value.getEuleriagym_saved_sequence_id(),
            value.getPatient_id(), value.getExecution_date(), value.getSession_id(),
            value.getDuration(), value.getTotal_score(), value.getHas_pain(),
            value.getHas_been_sent(), value.getSending_attempts(), value.getWeb_id());
      }
    };
  }

  @Override
  public Object addFailedSequence(final FailedSequences sequence,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfFailedSequences, sequence, continuation);
  }

  @Override
  public Object getAllFailedSequences(final Continuation<? super List<FailedSequences>> continuation) {
    final String _sql = "SELECT * FROM failed_sequences_table ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfFailedSequences, continuation);
  }

  // Every column is an Int, String or Boolean, so no type converter is asked for; GymDatabase_Impl
  // gathers this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
