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
 * Room DAO for failed_results_table: results the server refused, kept to send again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedResultsDao_Impl implements FailedResultsDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<FailedResults> __insertionAdapterOfFailedResults;

  public FailedResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedResults = new EntityInsertionAdapter<FailedResults>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `failed_results_table` (`id`,`exercise_id`,`gym_saved_sequence_exercise_id`,`gym_saved_sequence_id`,`patient_id`,`session_id`,`web_id`,`execution_date`,`notes`,`parameters`,`parameters_values`,`score`,`pain`,`rom`,`duration`,`file`,`fileName`,`primary_angle`,`secondary_angle`,`primary_compensation`,`max_registered_angle`,`repetitions_done`,`repetitions_todo`,`time_forth`,`time_back`,`time_rest`,`time_work`,`side`,`typology_code`,`completed`,`skipped`,`has_been_sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedResults value) {
        stmt.bindLong(1, value.getId());
        if (value.getExercise_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExercise_id());
        }
        if (value.getGym_saved_sequence_exercise_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGym_saved_sequence_exercise_id());
        }
        if (value.getGym_saved_sequence_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGym_saved_sequence_id());
        }
        if (value.getPatient_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPatient_id());
        }
        if (value.getSession_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSession_id());
        }
        if (value.getWeb_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWeb_id());
        }
        if (value.getExecution_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExecution_date());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getParameters() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParameters());
        }
        final String _tmp;
        _tmp = __converters.fromParameterValuesList(value.getParameters_values());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getScore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getScore());
        }
        if (value.getPain() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPain());
        }
        if (value.getRom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRom());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDuration());
        }
        if (value.getFile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFile());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileName());
        }
        if (value.getPrimary_angle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getPrimary_angle());
        }
        if (value.getSecondary_angle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getSecondary_angle());
        }
        if (value.getPrimary_compensation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getPrimary_compensation());
        }
        if (value.getMax_registered_angle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getMax_registered_angle());
        }
        if (value.getRepetitions_done() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRepetitions_done());
        }
        if (value.getRepetitions_todo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRepetitions_todo());
        }
        if (value.getTime_forth() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTime_forth());
        }
        if (value.getTime_back() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getTime_back());
        }
        if (value.getTime_rest() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getTime_rest());
        }
        if (value.getTime_work() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTime_work());
        }
        if (value.getSide() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSide());
        }
        if (value.getTypology_code() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTypology_code());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getCompleted() == null ? null : (value.getCompleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getSkipped() == null ? null : (value.getSkipped() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getHas_been_sent() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
      }
    };
  }

  @Override
  public Object addNewResult(final FailedResults result,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFailedResults.insert(result);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFailedResults(final Continuation<? super List<FailedResults>> continuation) {
    final String _sql = "SELECT * FROM failed_results_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FailedResults>>() {
      @Override
      public List<FailedResults> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfGymSavedSequenceExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_saved_sequence_exercise_id");
          final int _cursorIndexOfGymSavedSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_saved_sequence_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_date");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
          final int _cursorIndexOfParametersValues = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters_values");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfPain = CursorUtil.getColumnIndexOrThrow(_cursor, "pain");
          final int _cursorIndexOfRom = CursorUtil.getColumnIndexOrThrow(_cursor, "rom");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPrimaryAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_angle");
          final int _cursorIndexOfSecondaryAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_angle");
          final int _cursorIndexOfPrimaryCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_compensation");
          final int _cursorIndexOfMaxRegisteredAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "max_registered_angle");
          final int _cursorIndexOfRepetitionsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions_done");
          final int _cursorIndexOfRepetitionsTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions_todo");
          final int _cursorIndexOfTimeForth = CursorUtil.getColumnIndexOrThrow(_cursor, "time_forth");
          final int _cursorIndexOfTimeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "time_back");
          final int _cursorIndexOfTimeRest = CursorUtil.getColumnIndexOrThrow(_cursor, "time_rest");
          final int _cursorIndexOfTimeWork = CursorUtil.getColumnIndexOrThrow(_cursor, "time_work");
          final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
          final int _cursorIndexOfTypologyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typology_code");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_sent");
          final List<FailedResults> _result = new ArrayList<FailedResults>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FailedResults _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpExercise_id;
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExercise_id = null;
            } else {
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfExerciseId);
            }
            final Integer _tmpGym_saved_sequence_exercise_id;
            if (_cursor.isNull(_cursorIndexOfGymSavedSequenceExerciseId)) {
              _tmpGym_saved_sequence_exercise_id = null;
            } else {
              _tmpGym_saved_sequence_exercise_id = _cursor.getInt(_cursorIndexOfGymSavedSequenceExerciseId);
            }
            final Integer _tmpGym_saved_sequence_id;
            if (_cursor.isNull(_cursorIndexOfGymSavedSequenceId)) {
              _tmpGym_saved_sequence_id = null;
            } else {
              _tmpGym_saved_sequence_id = _cursor.getInt(_cursorIndexOfGymSavedSequenceId);
            }
            final Integer _tmpPatient_id;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatient_id = null;
            } else {
              _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            }
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final Integer _tmpWeb_id;
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWeb_id = null;
            } else {
              _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
            }
            final String _tmpExecution_date;
            if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
              _tmpExecution_date = null;
            } else {
              _tmpExecution_date = _cursor.getString(_cursorIndexOfExecutionDate);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpParameters;
            if (_cursor.isNull(_cursorIndexOfParameters)) {
              _tmpParameters = null;
            } else {
              _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
            }
            final List<ParameterValues> _tmpParameters_values;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParametersValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParametersValues);
            }
            _tmpParameters_values = __converters.toParameterValuesList(_tmp);
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final Integer _tmpPain;
            if (_cursor.isNull(_cursorIndexOfPain)) {
              _tmpPain = null;
            } else {
              _tmpPain = _cursor.getInt(_cursorIndexOfPain);
            }
            final Integer _tmpRom;
            if (_cursor.isNull(_cursorIndexOfRom)) {
              _tmpRom = null;
            } else {
              _tmpRom = _cursor.getInt(_cursorIndexOfRom);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpFile;
            if (_cursor.isNull(_cursorIndexOfFile)) {
              _tmpFile = null;
            } else {
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final Float _tmpPrimary_angle;
            if (_cursor.isNull(_cursorIndexOfPrimaryAngle)) {
              _tmpPrimary_angle = null;
            } else {
              _tmpPrimary_angle = _cursor.getFloat(_cursorIndexOfPrimaryAngle);
            }
            final Float _tmpSecondary_angle;
            if (_cursor.isNull(_cursorIndexOfSecondaryAngle)) {
              _tmpSecondary_angle = null;
            } else {
              _tmpSecondary_angle = _cursor.getFloat(_cursorIndexOfSecondaryAngle);
            }
            final Float _tmpPrimary_compensation;
            if (_cursor.isNull(_cursorIndexOfPrimaryCompensation)) {
              _tmpPrimary_compensation = null;
            } else {
              _tmpPrimary_compensation = _cursor.getFloat(_cursorIndexOfPrimaryCompensation);
            }
            final Float _tmpMax_registered_angle;
            if (_cursor.isNull(_cursorIndexOfMaxRegisteredAngle)) {
              _tmpMax_registered_angle = null;
            } else {
              _tmpMax_registered_angle = _cursor.getFloat(_cursorIndexOfMaxRegisteredAngle);
            }
            final Integer _tmpRepetitions_done;
            if (_cursor.isNull(_cursorIndexOfRepetitionsDone)) {
              _tmpRepetitions_done = null;
            } else {
              _tmpRepetitions_done = _cursor.getInt(_cursorIndexOfRepetitionsDone);
            }
            final Integer _tmpRepetitions_todo;
            if (_cursor.isNull(_cursorIndexOfRepetitionsTodo)) {
              _tmpRepetitions_todo = null;
            } else {
              _tmpRepetitions_todo = _cursor.getInt(_cursorIndexOfRepetitionsTodo);
            }
            final Integer _tmpTime_forth;
            if (_cursor.isNull(_cursorIndexOfTimeForth)) {
              _tmpTime_forth = null;
            } else {
              _tmpTime_forth = _cursor.getInt(_cursorIndexOfTimeForth);
            }
            final Integer _tmpTime_back;
            if (_cursor.isNull(_cursorIndexOfTimeBack)) {
              _tmpTime_back = null;
            } else {
              _tmpTime_back = _cursor.getInt(_cursorIndexOfTimeBack);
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
            final String _tmpSide;
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmpSide = null;
            } else {
              _tmpSide = _cursor.getString(_cursorIndexOfSide);
            }
            final String _tmpTypology_code;
            if (_cursor.isNull(_cursorIndexOfTypologyCode)) {
              _tmpTypology_code = null;
            } else {
              _tmpTypology_code = _cursor.getString(_cursorIndexOfTypologyCode);
            }
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            }
            _tmpCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSkipped;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSkipped)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSkipped);
            }
            _tmpSkipped = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpHas_been_sent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHas_been_sent = _tmp_3 != 0;
            _item = new FailedResults(_tmpId,_tmpExercise_id,_tmpGym_saved_sequence_exercise_id,_tmpGym_saved_sequence_id,_tmpPatient_id,_tmpSession_id,_tmpWeb_id,_tmpExecution_date,_tmpNotes,_tmpParameters,_tmpParameters_values,_tmpScore,_tmpPain,_tmpRom,_tmpDuration,_tmpFile,_tmpFileName,_tmpPrimary_angle,_tmpSecondary_angle,_tmpPrimary_compensation,_tmpMax_registered_angle,_tmpRepetitions_done,_tmpRepetitions_todo,_tmpTime_forth,_tmpTime_back,_tmpTime_rest,_tmpTime_work,_tmpSide,_tmpTypology_code,_tmpCompleted,_tmpSkipped,_tmpHas_been_sent);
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
