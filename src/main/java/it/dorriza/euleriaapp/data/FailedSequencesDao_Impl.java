package it.dorriza.euleriaapp.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

  @Override
  public Object getAllFailedSequences(final Continuation<? super List<FailedSequences>> continuation) {
    final String _sql = "SELECT * FROM failed_sequences_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FailedSequences>>() {
      @Override
      public List<FailedSequences> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEuleriagymSavedSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_saved_sequence_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_date");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "total_score");
          final int _cursorIndexOfHasPain = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pain");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_sent");
          final int _cursorIndexOfSendingAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_attempts");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final List<FailedSequences> _result = new ArrayList<FailedSequences>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FailedSequences _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpEuleriagym_saved_sequence_id;
            if (_cursor.isNull(_cursorIndexOfEuleriagymSavedSequenceId)) {
              _tmpEuleriagym_saved_sequence_id = null;
            } else {
              _tmpEuleriagym_saved_sequence_id = _cursor.getInt(_cursorIndexOfEuleriagymSavedSequenceId);
            }
            final Integer _tmpPatient_id;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatient_id = null;
            } else {
              _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            }
            final String _tmpExecution_date;
            if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
              _tmpExecution_date = null;
            } else {
              _tmpExecution_date = _cursor.getString(_cursorIndexOfExecutionDate);
            }
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Integer _tmpTotal_score;
            if (_cursor.isNull(_cursorIndexOfTotalScore)) {
              _tmpTotal_score = null;
            } else {
              _tmpTotal_score = _cursor.getInt(_cursorIndexOfTotalScore);
            }
            final Boolean _tmpHas_pain;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasPain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasPain);
            }
            _tmpHas_pain = _tmp == null ? null : _tmp != 0;
            final boolean _tmpHas_been_sent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHas_been_sent = _tmp_1 != 0;
            final int _tmpSending_attempts;
            _tmpSending_attempts = _cursor.getInt(_cursorIndexOfSendingAttempts);
            final Integer _tmpWeb_id;
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWeb_id = null;
            } else {
              _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
            }
            _item = new FailedSequences(_tmpId,_tmpEuleriagym_saved_sequence_id,_tmpPatient_id,_tmpExecution_date,_tmpSession_id,_tmpDuration,_tmpTotal_score,_tmpHas_pain,_tmpHas_been_sent,_tmpSending_attempts,_tmpWeb_id);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
