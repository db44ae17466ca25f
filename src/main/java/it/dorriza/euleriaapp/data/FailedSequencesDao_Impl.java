package it.dorriza.euleriaapp.data;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for failed_sequences_table: sequences the server refused, kept to send again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedSequencesDao_Impl implements FailedSequencesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedSequences> __insertionAdapterOfFailedSequences;

  public FailedSequencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedSequences = new EntityInsertionAdapter<FailedSequences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `failed_sequences_table` (`id`,`euleriagym_saved_sequence_id`,`patient_id`,`execution_date`,`session_id`,`duration`,`total_score`,`has_pain`,`has_been_sent`,`sending_attempts`,`web_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedSequences value) {
        stmt.bindLong(1, value.getId());
        if (value.getEuleriagym_saved_sequence_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEuleriagym_saved_sequence_id());
        }
        if (value.getPatient_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPatient_id());
        }
        if (value.getExecution_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExecution_date());
        }
        if (value.getSession_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSession_id());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        if (value.getTotal_score() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotal_score());
        }
        final Integer _tmp;
        _tmp = value.getHas_pain() == null ? null : (value.getHas_pain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getHas_been_sent() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getSending_attempts());
        if (value.getWeb_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWeb_id());
        }
      }
    };
  }

  @Override
  public Object addFailedSequence(final FailedSequences sequence,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFailedSequences.insert(sequence);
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
