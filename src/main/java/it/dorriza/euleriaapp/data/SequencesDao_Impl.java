package it.dorriza.euleriaapp.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room DAO for sequences_table: executed sequences waiting to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SequencesDao_Impl implements SequencesDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Sequences> __deletionAdapterOfSequences;

  public SequencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSequences = new EntityDeletionOrUpdateAdapter<Sequences>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sequences_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sequences value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object deleteSequence(final Sequences sequence,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSequences.handle(sequence);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSequences(final Continuation<? super List<Sequences>> continuation) {
    final String _sql = "SELECT * FROM sequences_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sequences>>() {
      @Override
      public List<Sequences> call() throws Exception {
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
          final List<Sequences> _result = new ArrayList<Sequences>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sequences _item;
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
            _item = new Sequences(_tmpId,_tmpEuleriagym_saved_sequence_id,_tmpPatient_id,_tmpExecution_date,_tmpSession_id,_tmpDuration,_tmpTotal_score,_tmpHas_pain);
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
  public Object getSequenceBasedOnSessionId(final String session_id, final Continuation<? super Sequences> continuation) {
    final String _sql = "SELECT * FROM sequences_table WHERE session_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (session_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, session_id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sequences>() {
      @Override
      public Sequences call() throws Exception {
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
          final Sequences _result;
          if (_cursor.moveToFirst()) {
            final Sequences _item;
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
            _item = new Sequences(_tmpId,_tmpEuleriagym_saved_sequence_id,_tmpPatient_id,_tmpExecution_date,_tmpSession_id,_tmpDuration,_tmpTotal_score,_tmpHas_pain);
            _result = _item;
          } else {
            _result = null;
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
