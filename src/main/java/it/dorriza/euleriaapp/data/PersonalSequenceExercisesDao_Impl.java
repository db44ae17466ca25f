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
 * Room DAO for personal_sequence_exercise_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalSequenceExercisesDao_Impl implements PersonalSequenceExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalSequenceExerciseTable> __insertionAdapterOfPersonalSequenceExerciseTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public PersonalSequenceExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalSequenceExerciseTable = new EntityInsertionAdapter<PersonalSequenceExerciseTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personal_sequence_exercise_table` (`id`,`exercise_id`,`ex_code`,`order`,`repetition_todo`,`euleriagym_saved_sequences_exercise_id`,`saved_sequence_id`,`score`,`side`,`state`,`time_back`,`time_forth`,`time_rest`,`time_work`,`tool`,`es_type`,`pain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalSequenceExerciseTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getExercise_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExercise_id());
        }
        if (value.getEx_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEx_code());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getRepetition_todo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRepetition_todo());
        }
        if (value.getEuleriagym_saved_sequences_exercise_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEuleriagym_saved_sequences_exercise_id());
        }
        if (value.getSaved_sequence_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSaved_sequence_id());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScore());
        }
        if (value.getSide() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSide());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTime_back());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTime_forth());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTime_rest());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTime_work());
        }
        if (value.getTool() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTool());
        }
        if (value.getEs_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEs_type());
        }
        if (value.getPain() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPain());
        }
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_sequence_exercise_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertExercise(final PersonalSequenceExerciseTable exercise,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalSequenceExerciseTable.insert(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPersonalSequenceExercises(final Continuation<? super List<PersonalSequenceExerciseTable>> continuation) {
    final String _sql = "SELECT * FROM personal_sequence_exercise_table ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersonalSequenceExerciseTable>>() {
      @Override
      public List<PersonalSequenceExerciseTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfExCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_code");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRepetitionTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition_todo");
          final int _cursorIndexOfEuleriagymSavedSequencesExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_saved_sequences_exercise_id");
          final int _cursorIndexOfSavedSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_sequence_id");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "time_back");
          final int _cursorIndexOfTimeForth = CursorUtil.getColumnIndexOrThrow(_cursor, "time_forth");
          final int _cursorIndexOfTimeRest = CursorUtil.getColumnIndexOrThrow(_cursor, "time_rest");
          final int _cursorIndexOfTimeWork = CursorUtil.getColumnIndexOrThrow(_cursor, "time_work");
          final int _cursorIndexOfTool = CursorUtil.getColumnIndexOrThrow(_cursor, "tool");
          final int _cursorIndexOfEsType = CursorUtil.getColumnIndexOrThrow(_cursor, "es_type");
          final int _cursorIndexOfPain = CursorUtil.getColumnIndexOrThrow(_cursor, "pain");
          final List<PersonalSequenceExerciseTable> _result = new ArrayList<PersonalSequenceExerciseTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonalSequenceExerciseTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpExercise_id;
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExercise_id = null;
            } else {
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfExerciseId);
            }
            final String _tmpEx_code;
            if (_cursor.isNull(_cursorIndexOfExCode)) {
              _tmpEx_code = null;
            } else {
              _tmpEx_code = _cursor.getString(_cursorIndexOfExCode);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpRepetition_todo;
            if (_cursor.isNull(_cursorIndexOfRepetitionTodo)) {
              _tmpRepetition_todo = null;
            } else {
              _tmpRepetition_todo = _cursor.getInt(_cursorIndexOfRepetitionTodo);
            }
            final Integer _tmpEuleriagym_saved_sequences_exercise_id;
            if (_cursor.isNull(_cursorIndexOfEuleriagymSavedSequencesExerciseId)) {
              _tmpEuleriagym_saved_sequences_exercise_id = null;
            } else {
              _tmpEuleriagym_saved_sequences_exercise_id = _cursor.getInt(_cursorIndexOfEuleriagymSavedSequencesExerciseId);
            }
            final Integer _tmpSaved_sequence_id;
            if (_cursor.isNull(_cursorIndexOfSavedSequenceId)) {
              _tmpSaved_sequence_id = null;
            } else {
              _tmpSaved_sequence_id = _cursor.getInt(_cursorIndexOfSavedSequenceId);
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final String _tmpSide;
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmpSide = null;
            } else {
              _tmpSide = _cursor.getString(_cursorIndexOfSide);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final Integer _tmpTime_back;
            if (_cursor.isNull(_cursorIndexOfTimeBack)) {
              _tmpTime_back = null;
            } else {
              _tmpTime_back = _cursor.getInt(_cursorIndexOfTimeBack);
            }
            final Integer _tmpTime_forth;
            if (_cursor.isNull(_cursorIndexOfTimeForth)) {
              _tmpTime_forth = null;
            } else {
              _tmpTime_forth = _cursor.getInt(_cursorIndexOfTimeForth);
            }
            final Integer _tmpTime_rest;
            if (_cursor.isNull(_cursorIndexOfTimeRest)) {
              _tmpTime_rest = null;
            } else {
              _tmpTime_rest = _cursor.getInt(_cursorIndexOfTimeRest);
            }
            final Integer _tmpTime_work;
            if (_cursor.isNull(_cursorIndexOfTimeWork)) {
              _tmpTime_work = null;
            } else {
              _tmpTime_work = _cursor.getInt(_cursorIndexOfTimeWork);
            }
            final String _tmpTool;
            if (_cursor.isNull(_cursorIndexOfTool)) {
              _tmpTool = null;
            } else {
              _tmpTool = _cursor.getString(_cursorIndexOfTool);
            }
            final String _tmpEs_type;
            if (_cursor.isNull(_cursorIndexOfEsType)) {
              _tmpEs_type = null;
            } else {
              _tmpEs_type = _cursor.getString(_cursorIndexOfEsType);
            }
            final Integer _tmpPain;
            if (_cursor.isNull(_cursorIndexOfPain)) {
              _tmpPain = null;
            } else {
              _tmpPain = _cursor.getInt(_cursorIndexOfPain);
            }
            _item = new PersonalSequenceExerciseTable(_tmpId,_tmpExercise_id,_tmpEx_code,_tmpOrder,_tmpRepetition_todo,_tmpEuleriagym_saved_sequences_exercise_id,_tmpSaved_sequence_id,_tmpScore,_tmpSide,_tmpState,_tmpTime_back,_tmpTime_forth,_tmpTime_rest,_tmpTime_work,_tmpTool,_tmpEs_type,_tmpPain);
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
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllData.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
