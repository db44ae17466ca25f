/*
 * Stores and reads balance evaluation results in the balance_evaluations_results table through
 * Room. Each row holds one recorded test: sample strings, x and y extremes, four quadrant
 * percentages, rms, sway, duration and a hasBeenSent flag. The constructor builds one insert
 * adapter and four reusable update and delete statements over the shared RoomDatabase, and every
 * suspend method wraps its work in a Callable that CoroutinesRoom runs against the caller's
 * Continuation. The hasBeenSent flag ties the methods together: the update methods set it to 1,
 * both delete statements remove only rows already at 1, and getAllTheUnSentEvaluations reads rows
 * still at 0. One method returns a Flow that re-runs its query whenever the table changes.
 */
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

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BalanceEvaluationsResultsDao against a single RoomDatabase. The instance keeps its
 * insert adapter and shared statements for its whole lifetime, so one instance per database is
 * enough. Read methods borrow a pooled RoomSQLiteQuery per call and give it back when they finish.
 * Write methods borrow one of the shared statements per call and give it back when they finish.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceEvaluationsResultsDao_Impl implements BalanceEvaluationsResultsDao {
  // Database that every method goes through. It supplies the transactions for the write paths, the
  // executor that CoroutinesRoom runs each Callable on, and the invalidation tracking that lets
  // the Flow query re-run after writes to balance_evaluations_results.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the bind step that copies a
  // BalanceEvaluationsResultsTable onto its 27 placeholders. Only addNewEvaluationResult uses it.
  // Its column order must stay in step with the bind indexes below and with the read mapping
  // further down.
  private final EntityInsertionAdapter<BalanceEvaluationsResultsTable> __insertionAdapterOfBalanceEvaluationsResultsTable;

  // Shared statement that sets hasBeenSent to 1 for rows matching session, patient, execution
  // order and side. Each use must acquire it, bind all four arguments, execute, and release it in
  // a finally block, so the compiled statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEvaluationSentStatus;

  // Same as the plain sent-status statement but with a fifth condition on eyes_open. Two rows that
  // differ only in eyes_open can therefore be marked sent one at a time, where the four-argument
  // version would mark both.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRombergEvaluationSentStatus;

  // Shared statement with no arguments that deletes every row already marked sent, for all
  // patients and sessions. Rows with hasBeenSent still at 0 are never touched by it.
  private final SharedSQLiteStatement __preparedStmtOfClearEvaluationResults;

  // Patient-scoped variant of the sent-row delete, used by the clearEvaluationResults overload
  // that takes an id. It removes only that patient's rows whose hasBeenSent is 1.
  private final SharedSQLiteStatement __preparedStmtOfClearEvaluationResults_1;

  // Only wires the adapter and the four shared statements to the database. Each anonymous class
  // just returns its SQL from createQuery, so no statement runs here, and all SQL work happens
  // later inside the method calls.
  public BalanceEvaluationsResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceEvaluationsResultsTable = new EntityInsertionAdapter<BalanceEvaluationsResultsTable>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is stored as NULL and
        // the database picks the key, while any other id is written as given. With OR REPLACE, a
        // row that collides on a unique or primary key constraint is deleted and the new row takes
        // its place. For example, binding id 0 adds a fresh row, while binding id 5 when row 5
        // exists overwrites it.
        return "INSERT OR REPLACE INTO `balance_evaluations_results` (`balance_result_id`,`session_id`,`euleriagym_balance_evaluation_id`,`euleriagym_balance_evaluation_code`,`side_id`,`execution_order`,`romberg_modality_id`,`patient_id`,`eyes_open`,`instability`,`biofeedback`,`samples_x`,`samples_y`,`max_x`,`min_x`,`max_y`,`min_y`,`execution_datetime`,`percentage_q1`,`percentage_q2`,`percentage_q3`,`percentage_q4`,`rms`,`sway`,`duration`,`height_of_sensor`,`hasBeenSent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceEvaluationsResultsTable value) {
        // Placeholder 1 feeds the nullif above. A caller that leaves the id at 0 gets a new row,
        // and the key it received can be read afterwards with getTheLastInsertedId.
        stmt.bindLong(1, value.getBalance_result_id());
        // Nullable String columns bind an explicit SQL NULL, because binding a Java null string is
        // not allowed on the statement. The same pattern repeats for the evaluation code, both
        // sample strings, the datetime and the sensor height.
        if (value.getSession_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSession_id());
        }
        stmt.bindLong(3, value.getEuleriagym_balance_evaluation_id());
        if (value.getEuleriagym_balance_evaluation_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEuleriagym_balance_evaluation_code());
        }
        // Side and execution order are plain ints bound as longs. The update statements and the
        // Romberg count later match rows on exactly these stored values.
        stmt.bindLong(5, value.getSide_id());
        stmt.bindLong(6, value.getExecution_order());
        // Romberg modality is the only nullable number, an Integer, so a missing value is stored
        // as NULL. A NULL here never satisfies romberg_modality_id=? in
        // getNumberOfCurrentRombergModalityWithSide, so such rows are not counted there.
        if (value.getRomberg_modality_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRomberg_modality_id());
        }
        stmt.bindLong(8, value.getPatient_id());
        final int _tmp;
        // Booleans are stored as 1 or 0. Each read path turns them back with value != 0, so any
        // nonzero stored number reads as true; a stored 2, for instance, comes back as true.
        _tmp = value.getEyes_open() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInstability() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBiofeedback() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getSamples_x() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSamples_x());
        }
        if (value.getSamples_y() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSamples_y());
        }
        // The four extremes are bound as doubles at indexes 14 to 17 in the order max_x, min_x,
        // max_y, min_y. That order must match the column list in createQuery, or the values land
        // in the wrong columns without any error.
        stmt.bindDouble(14, value.getMax_x());
        stmt.bindDouble(15, value.getMin_x());
        stmt.bindDouble(16, value.getMax_y());
        stmt.bindDouble(17, value.getMin_y());
        if (value.getExecution_datetime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExecution_datetime());
        }
        // The quadrant percentages are ints bound as longs at indexes 19 to 22. They come back
        // through getInt, so values outside the int range would not survive the round trip.
        stmt.bindLong(19, value.getPercentage_q1());
        stmt.bindLong(20, value.getPercentage_q2());
        stmt.bindLong(21, value.getPercentage_q3());
        stmt.bindLong(22, value.getPercentage_q4());
        // RMS and SWAY are bound as doubles at indexes 23 and 24, and duration as a long at 25.
        // The read mapping takes duration back with getInt.
        stmt.bindDouble(23, value.getRMS());
        stmt.bindDouble(24, value.getSWAY());
        stmt.bindLong(25, value.getDuration());
        if (value.getHeight_of_sensor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHeight_of_sensor());
        }
        final int _tmp_3;
        // The stored flag decides the row's fate in the other methods. As 0 it is returned by
        // getAllTheUnSentEvaluations and ignored by both deletes; as 1 it is eligible for
        // deletion.
        _tmp_3 = value.getHasBeenSent() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
      }
    };
    this.__preparedStmtOfUpdateEvaluationSentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks matching rows sent without removing them. No unique key is used in the WHERE
        // clause, so every row sharing session, patient, order and side is updated, whether that
        // is zero rows or several.
        final String _query = "UPDATE balance_evaluations_results SET hasBeenSent=1 where session_id =? AND patient_id=? AND execution_order=? AND side_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRombergEvaluationSentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds eyes_open=? to the same conditions. The fifth argument must be bound as 1 or 0 to
        // match how the insert stored the flag.
        final String _query = "UPDATE balance_evaluations_results SET hasBeenSent=1 where session_id =? AND patient_id=? AND execution_order=? AND side_id=? AND eyes_open=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearEvaluationResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose hasBeenSent is 1, so unsent results survive a clear no matter
        // which caller runs it.
        final String _query = "DELETE FROM balance_evaluations_results where hasBeenSent =1";
        return _query;
      }
    };
    this.__preparedStmtOfClearEvaluationResults_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limits the sent-row delete to a single patient_id, which the overloaded
        // clearEvaluationResults binds at index 1.
        final String _query = "DELETE FROM balance_evaluations_results where patient_id =? and hasBeenSent=1";
        return _query;
      }
    };
  }

  // Suspend-style signature: returns the result or a suspension marker and finishes through the
  // Continuation. The Callable runs the insert inside its own begin, mark-successful and end
  // transaction sequence. If insert throws, setTransactionSuccessful is skipped, so endTransaction
  // in finally rolls the insert back.
  @Override
  public Object addNewEvaluationResult(
      final BalanceEvaluationsResultsTable evaluationResult,
      final Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable on the database's transaction path. The
    // explicit beginTransaction inside then nests within that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The id the insert produces is not returned. Callers that need it can query
          // getTheLastInsertedId afterwards.
          __insertionAdapterOfBalanceEvaluationsResultsTable.insert(evaluationResult);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Marks as sent every row matching session, patient, execution order and side. All four
  // arguments are bound before the transaction starts, and the statement is released only after
  // endTransaction.
  @Override
  public Object updateEvaluationSentStatus(final String sessionId, final int patientId,
      final int order, final int sideId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEvaluationSentStatus.acquire();
        int _argIndex = 1;
        // A null sessionId binds SQL NULL. Because session_id = NULL is never true in SQL, the
        // update then matches no rows and finishes without error.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, order);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, sideId);
        // The transaction is opened only after binding. An exception while binding therefore never
        // leaves a transaction open, although the acquired statement is then not released by this
        // path.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction inside the same finally, so the shared statement
          // goes back for reuse even when executeUpdateDelete throws.
          __preparedStmtOfUpdateEvaluationSentStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Romberg version of the sent-status update. It takes the eyes-open state as a fifth condition
  // and follows the same bind-then-transaction-then-release order as updateEvaluationSentStatus.
  @Override
  public Object updateRombergEvaluationSentStatus(final String sessionId, final int patientId,
      final int order, final int sideId, final boolean openEyes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRombergEvaluationSentStatus.acquire();
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, order);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, sideId);
        _argIndex = 5;
        // The boolean is turned into 1 or 0 here because the column holds the insert's 1/0
        // encoding. Binding any other value would match no rows.
        final int _tmp = openEyes ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRombergEvaluationSentStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every sent row in one statement with no arguments. The delete runs inside an explicit
  // transaction, and the shared statement is released in finally whether the delete succeeds or
  // fails.
  @Override
  public Object clearEvaluationResults(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEvaluationResults.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEvaluationResults.release(_stmt);
        }
      }
    }, continuation);
  }

  // Patient-scoped clear. passedID is bound as the patient_id condition, so rows of other patients
  // and all unsent rows stay. An id with no sent rows deletes nothing.
  @Override
  public Object clearEvaluationResults(final int passedID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEvaluationResults_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, passedID);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEvaluationResults_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads a single result by its primary key, or null when no row has that id. The query is bound
  // before execute, and the pooled statement is released after the cursor closes.
  @Override
  public Object getTheEvaluationBasedOnId(final int id,
      final Continuation<? super BalanceEvaluationsResultsTable> continuation) {
    final String _sql = "SELECT * FROM balance_evaluations_results where balance_result_id =?";
    // The second argument, 1, is the number of placeholders, so RoomSQLiteQuery can hand back a
    // pooled object with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, which is enough for a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BalanceEvaluationsResultsTable>() {
      @Override
      public BalanceEvaluationsResultsTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read.
          // getColumnIndexOrThrow throws if the table lacks a named column, which surfaces schema
          // drift early rather than reading wrong values.
          final int _cursorIndexOfBalanceResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_result_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_code");
          final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
          final int _cursorIndexOfExecutionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_order");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfEyesOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "eyes_open");
          final int _cursorIndexOfInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "instability");
          final int _cursorIndexOfBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "biofeedback");
          final int _cursorIndexOfSamplesX = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_x");
          final int _cursorIndexOfSamplesY = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_y");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfExecutionDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_datetime");
          final int _cursorIndexOfPercentageQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q1");
          final int _cursorIndexOfPercentageQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q2");
          final int _cursorIndexOfPercentageQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q3");
          final int _cursorIndexOfPercentageQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q4");
          final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "rms");
          final int _cursorIndexOfSWAY = CursorUtil.getColumnIndexOrThrow(_cursor, "sway");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHeightOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "height_of_sensor");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenSent");
          final BalanceEvaluationsResultsTable _result;
          // Only the first row is mapped. When no row has the id, moveToFirst is false and the
          // method returns null instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpBalance_result_id;
            _tmpBalance_result_id = _cursor.getInt(_cursorIndexOfBalanceResultId);
            final String _tmpSession_id;
            // Each nullable text column is tested with isNull first so that a stored NULL becomes
            // a Java null, matching how the insert stored missing strings.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpEuleriagym_balance_evaluation_id;
            _tmpEuleriagym_balance_evaluation_id = _cursor.getInt(_cursorIndexOfEuleriagymBalanceEvaluationId);
            final String _tmpEuleriagym_balance_evaluation_code;
            if (_cursor.isNull(_cursorIndexOfEuleriagymBalanceEvaluationCode)) {
              _tmpEuleriagym_balance_evaluation_code = null;
            } else {
              _tmpEuleriagym_balance_evaluation_code = _cursor.getString(_cursorIndexOfEuleriagymBalanceEvaluationCode);
            }
            final int _tmpSide_id;
            _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
            final int _tmpExecution_order;
            _tmpExecution_order = _cursor.getInt(_cursorIndexOfExecutionOrder);
            final Integer _tmpRomberg_modality_id;
            // romberg_modality_id is read into an Integer, so a stored NULL comes back as null
            // rather than 0. That keeps "no modality" apart from a modality whose id is 0.
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpPatient_id;
            _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            final boolean _tmpEyes_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEyesOpen);
            // The 1/0 encoding is undone with != 0. For example, a stored 1 gives true and a
            // stored 0 gives false.
            _tmpEyes_open = _tmp != 0;
            final boolean _tmpInstability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInstability);
            _tmpInstability = _tmp_1 != 0;
            final boolean _tmpBiofeedback;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBiofeedback);
            _tmpBiofeedback = _tmp_2 != 0;
            final String _tmpSamples_x;
            if (_cursor.isNull(_cursorIndexOfSamplesX)) {
              _tmpSamples_x = null;
            } else {
              _tmpSamples_x = _cursor.getString(_cursorIndexOfSamplesX);
            }
            final String _tmpSamples_y;
            if (_cursor.isNull(_cursorIndexOfSamplesY)) {
              _tmpSamples_y = null;
            } else {
              _tmpSamples_y = _cursor.getString(_cursorIndexOfSamplesY);
            }
            final double _tmpMax_x;
            _tmpMax_x = _cursor.getDouble(_cursorIndexOfMaxX);
            final double _tmpMin_x;
            _tmpMin_x = _cursor.getDouble(_cursorIndexOfMinX);
            final double _tmpMax_y;
            _tmpMax_y = _cursor.getDouble(_cursorIndexOfMaxY);
            final double _tmpMin_y;
            _tmpMin_y = _cursor.getDouble(_cursorIndexOfMinY);
            final String _tmpExecution_datetime;
            if (_cursor.isNull(_cursorIndexOfExecutionDatetime)) {
              _tmpExecution_datetime = null;
            } else {
              _tmpExecution_datetime = _cursor.getString(_cursorIndexOfExecutionDatetime);
            }
            final int _tmpPercentage_q1;
            _tmpPercentage_q1 = _cursor.getInt(_cursorIndexOfPercentageQ1);
            final int _tmpPercentage_q2;
            _tmpPercentage_q2 = _cursor.getInt(_cursorIndexOfPercentageQ2);
            final int _tmpPercentage_q3;
            _tmpPercentage_q3 = _cursor.getInt(_cursorIndexOfPercentageQ3);
            final int _tmpPercentage_q4;
            _tmpPercentage_q4 = _cursor.getInt(_cursorIndexOfPercentageQ4);
            final double _tmpRMS;
            _tmpRMS = _cursor.getDouble(_cursorIndexOfRMS);
            final double _tmpSWAY;
            _tmpSWAY = _cursor.getDouble(_cursorIndexOfSWAY);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpHeight_of_sensor;
            if (_cursor.isNull(_cursorIndexOfHeightOfSensor)) {
              _tmpHeight_of_sensor = null;
            } else {
              _tmpHeight_of_sensor = _cursor.getString(_cursorIndexOfHeightOfSensor);
            }
            final boolean _tmpHasBeenSent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHasBeenSent = _tmp_3 != 0;
            // Arguments go to the constructor positionally in table column order. Adding or
            // reordering a column means changing this call, the insert SQL and the bind indexes
            // together.
            _result = new BalanceEvaluationsResultsTable(_tmpBalance_result_id,_tmpSession_id,_tmpEuleriagym_balance_evaluation_id,_tmpEuleriagym_balance_evaluation_code,_tmpSide_id,_tmpExecution_order,_tmpRomberg_modality_id,_tmpPatient_id,_tmpEyes_open,_tmpInstability,_tmpBiofeedback,_tmpSamples_x,_tmpSamples_y,_tmpMax_x,_tmpMin_x,_tmpMax_y,_tmpMin_y,_tmpExecution_datetime,_tmpPercentage_q1,_tmpPercentage_q2,_tmpPercentage_q3,_tmpPercentage_q4,_tmpRMS,_tmpSWAY,_tmpDuration,_tmpHeight_of_sensor,_tmpHasBeenSent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both happen in finally,
          // so neither leaks when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the highest balance_result_id in the table, or null when the table is empty.
  @Override
  public Object getTheLastInsertedId(final Continuation<? super Integer> continuation) {
    // MAX over an empty table still yields one row holding NULL. With ids 3, 7 and 12 the result
    // is 12. Because it reads the global maximum, a row inserted with an explicit larger id also
    // counts.
    final String _sql = "SELECT MAX(balance_result_id)from balance_evaluations_results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // This isNull check is what turns the empty-table case into a null result. The else
            // branch reads the maximum as an int.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Returns all results for one patient and session as a list, empty when nothing matches, ordered
  // by ascending balance_result_id, so for keys the database assigns the list runs from earliest
  // to latest insert.
  @Override
  public Object getEvalBasedOnSessionAndPatientId(final int idPatient, final String sessionId,
      final Continuation<? super List<BalanceEvaluationsResultsTable>> continuation) {
    final String _sql = "SELECT * FROM balance_evaluations_results where patient_id =? AND session_id=? ORDER BY balance_result_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPatient);
    _argIndex = 2;
    // A null sessionId binds NULL, and session_id=NULL never matches in SQL, so a null session
    // yields an empty list rather than rows with a NULL session.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BalanceEvaluationsResultsTable>>() {
      @Override
      public List<BalanceEvaluationsResultsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_result_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_code");
          final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
          final int _cursorIndexOfExecutionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_order");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfEyesOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "eyes_open");
          final int _cursorIndexOfInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "instability");
          final int _cursorIndexOfBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "biofeedback");
          final int _cursorIndexOfSamplesX = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_x");
          final int _cursorIndexOfSamplesY = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_y");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfExecutionDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_datetime");
          final int _cursorIndexOfPercentageQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q1");
          final int _cursorIndexOfPercentageQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q2");
          final int _cursorIndexOfPercentageQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q3");
          final int _cursorIndexOfPercentageQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q4");
          final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "rms");
          final int _cursorIndexOfSWAY = CursorUtil.getColumnIndexOrThrow(_cursor, "sway");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHeightOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "height_of_sensor");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenSent");
          // The list is presized from getCount and never null. A query with no rows returns an
          // empty list.
          final List<BalanceEvaluationsResultsTable> _result = new ArrayList<BalanceEvaluationsResultsTable>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row exactly once
          // and the loop ends on the first false.
          while(_cursor.moveToNext()) {
            final BalanceEvaluationsResultsTable _item;
            final int _tmpBalance_result_id;
            _tmpBalance_result_id = _cursor.getInt(_cursorIndexOfBalanceResultId);
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpEuleriagym_balance_evaluation_id;
            _tmpEuleriagym_balance_evaluation_id = _cursor.getInt(_cursorIndexOfEuleriagymBalanceEvaluationId);
            final String _tmpEuleriagym_balance_evaluation_code;
            if (_cursor.isNull(_cursorIndexOfEuleriagymBalanceEvaluationCode)) {
              _tmpEuleriagym_balance_evaluation_code = null;
            } else {
              _tmpEuleriagym_balance_evaluation_code = _cursor.getString(_cursorIndexOfEuleriagymBalanceEvaluationCode);
            }
            final int _tmpSide_id;
            _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
            final int _tmpExecution_order;
            _tmpExecution_order = _cursor.getInt(_cursorIndexOfExecutionOrder);
            final Integer _tmpRomberg_modality_id;
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpPatient_id;
            _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            final boolean _tmpEyes_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEyesOpen);
            _tmpEyes_open = _tmp != 0;
            final boolean _tmpInstability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInstability);
            _tmpInstability = _tmp_1 != 0;
            final boolean _tmpBiofeedback;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBiofeedback);
            _tmpBiofeedback = _tmp_2 != 0;
            final String _tmpSamples_x;
            if (_cursor.isNull(_cursorIndexOfSamplesX)) {
              _tmpSamples_x = null;
            } else {
              _tmpSamples_x = _cursor.getString(_cursorIndexOfSamplesX);
            }
            final String _tmpSamples_y;
            if (_cursor.isNull(_cursorIndexOfSamplesY)) {
              _tmpSamples_y = null;
            } else {
              _tmpSamples_y = _cursor.getString(_cursorIndexOfSamplesY);
            }
            final double _tmpMax_x;
            _tmpMax_x = _cursor.getDouble(_cursorIndexOfMaxX);
            final double _tmpMin_x;
            _tmpMin_x = _cursor.getDouble(_cursorIndexOfMinX);
            final double _tmpMax_y;
            _tmpMax_y = _cursor.getDouble(_cursorIndexOfMaxY);
            final double _tmpMin_y;
            _tmpMin_y = _cursor.getDouble(_cursorIndexOfMinY);
            final String _tmpExecution_datetime;
            if (_cursor.isNull(_cursorIndexOfExecutionDatetime)) {
              _tmpExecution_datetime = null;
            } else {
              _tmpExecution_datetime = _cursor.getString(_cursorIndexOfExecutionDatetime);
            }
            final int _tmpPercentage_q1;
            _tmpPercentage_q1 = _cursor.getInt(_cursorIndexOfPercentageQ1);
            final int _tmpPercentage_q2;
            _tmpPercentage_q2 = _cursor.getInt(_cursorIndexOfPercentageQ2);
            final int _tmpPercentage_q3;
            _tmpPercentage_q3 = _cursor.getInt(_cursorIndexOfPercentageQ3);
            final int _tmpPercentage_q4;
            _tmpPercentage_q4 = _cursor.getInt(_cursorIndexOfPercentageQ4);
            final double _tmpRMS;
            _tmpRMS = _cursor.getDouble(_cursorIndexOfRMS);
            final double _tmpSWAY;
            _tmpSWAY = _cursor.getDouble(_cursorIndexOfSWAY);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpHeight_of_sensor;
            if (_cursor.isNull(_cursorIndexOfHeightOfSensor)) {
              _tmpHeight_of_sensor = null;
            } else {
              _tmpHeight_of_sensor = _cursor.getString(_cursorIndexOfHeightOfSensor);
            }
            final boolean _tmpHasBeenSent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHasBeenSent = _tmp_3 != 0;
            _item = new BalanceEvaluationsResultsTable(_tmpBalance_result_id,_tmpSession_id,_tmpEuleriagym_balance_evaluation_id,_tmpEuleriagym_balance_evaluation_code,_tmpSide_id,_tmpExecution_order,_tmpRomberg_modality_id,_tmpPatient_id,_tmpEyes_open,_tmpInstability,_tmpBiofeedback,_tmpSamples_x,_tmpSamples_y,_tmpMax_x,_tmpMin_x,_tmpMax_y,_tmpMin_y,_tmpExecution_datetime,_tmpPercentage_q1,_tmpPercentage_q2,_tmpPercentage_q3,_tmpPercentage_q4,_tmpRMS,_tmpSWAY,_tmpDuration,_tmpHeight_of_sensor,_tmpHasBeenSent);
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

  // Returns every result of one patient across all sessions, ordered by ascending
  // balance_result_id. It uses the same column lookup and row mapping as the session-filtered
  // query, minus the session condition.
  @Override
  public Object getAllBalanceEvalBasedOnPatentID(final int idPatient,
      final Continuation<? super List<BalanceEvaluationsResultsTable>> continuation) {
    final String _sql = "SELECT * FROM balance_evaluations_results where patient_id =? ORDER BY balance_result_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPatient);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BalanceEvaluationsResultsTable>>() {
      @Override
      public List<BalanceEvaluationsResultsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_result_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_code");
          final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
          final int _cursorIndexOfExecutionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_order");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfEyesOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "eyes_open");
          final int _cursorIndexOfInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "instability");
          final int _cursorIndexOfBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "biofeedback");
          final int _cursorIndexOfSamplesX = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_x");
          final int _cursorIndexOfSamplesY = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_y");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfExecutionDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_datetime");
          final int _cursorIndexOfPercentageQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q1");
          final int _cursorIndexOfPercentageQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q2");
          final int _cursorIndexOfPercentageQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q3");
          final int _cursorIndexOfPercentageQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q4");
          final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "rms");
          final int _cursorIndexOfSWAY = CursorUtil.getColumnIndexOrThrow(_cursor, "sway");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHeightOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "height_of_sensor");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenSent");
          // Each iteration builds a new BalanceEvaluationsResultsTable and appends it, so list
          // order is the ORDER BY order of the query.
          final List<BalanceEvaluationsResultsTable> _result = new ArrayList<BalanceEvaluationsResultsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceEvaluationsResultsTable _item;
            final int _tmpBalance_result_id;
            _tmpBalance_result_id = _cursor.getInt(_cursorIndexOfBalanceResultId);
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpEuleriagym_balance_evaluation_id;
            _tmpEuleriagym_balance_evaluation_id = _cursor.getInt(_cursorIndexOfEuleriagymBalanceEvaluationId);
            final String _tmpEuleriagym_balance_evaluation_code;
            if (_cursor.isNull(_cursorIndexOfEuleriagymBalanceEvaluationCode)) {
              _tmpEuleriagym_balance_evaluation_code = null;
            } else {
              _tmpEuleriagym_balance_evaluation_code = _cursor.getString(_cursorIndexOfEuleriagymBalanceEvaluationCode);
            }
            final int _tmpSide_id;
            _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
            final int _tmpExecution_order;
            _tmpExecution_order = _cursor.getInt(_cursorIndexOfExecutionOrder);
            final Integer _tmpRomberg_modality_id;
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpPatient_id;
            _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            final boolean _tmpEyes_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEyesOpen);
            _tmpEyes_open = _tmp != 0;
            final boolean _tmpInstability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInstability);
            _tmpInstability = _tmp_1 != 0;
            final boolean _tmpBiofeedback;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBiofeedback);
            _tmpBiofeedback = _tmp_2 != 0;
            final String _tmpSamples_x;
            if (_cursor.isNull(_cursorIndexOfSamplesX)) {
              _tmpSamples_x = null;
            } else {
              _tmpSamples_x = _cursor.getString(_cursorIndexOfSamplesX);
            }
            final String _tmpSamples_y;
            if (_cursor.isNull(_cursorIndexOfSamplesY)) {
              _tmpSamples_y = null;
            } else {
              _tmpSamples_y = _cursor.getString(_cursorIndexOfSamplesY);
            }
            final double _tmpMax_x;
            _tmpMax_x = _cursor.getDouble(_cursorIndexOfMaxX);
            final double _tmpMin_x;
            _tmpMin_x = _cursor.getDouble(_cursorIndexOfMinX);
            final double _tmpMax_y;
            _tmpMax_y = _cursor.getDouble(_cursorIndexOfMaxY);
            final double _tmpMin_y;
            _tmpMin_y = _cursor.getDouble(_cursorIndexOfMinY);
            final String _tmpExecution_datetime;
            if (_cursor.isNull(_cursorIndexOfExecutionDatetime)) {
              _tmpExecution_datetime = null;
            } else {
              _tmpExecution_datetime = _cursor.getString(_cursorIndexOfExecutionDatetime);
            }
            final int _tmpPercentage_q1;
            _tmpPercentage_q1 = _cursor.getInt(_cursorIndexOfPercentageQ1);
            final int _tmpPercentage_q2;
            _tmpPercentage_q2 = _cursor.getInt(_cursorIndexOfPercentageQ2);
            final int _tmpPercentage_q3;
            _tmpPercentage_q3 = _cursor.getInt(_cursorIndexOfPercentageQ3);
            final int _tmpPercentage_q4;
            _tmpPercentage_q4 = _cursor.getInt(_cursorIndexOfPercentageQ4);
            final double _tmpRMS;
            _tmpRMS = _cursor.getDouble(_cursorIndexOfRMS);
            final double _tmpSWAY;
            _tmpSWAY = _cursor.getDouble(_cursorIndexOfSWAY);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpHeight_of_sensor;
            if (_cursor.isNull(_cursorIndexOfHeightOfSensor)) {
              _tmpHeight_of_sensor = null;
            } else {
              _tmpHeight_of_sensor = _cursor.getString(_cursorIndexOfHeightOfSensor);
            }
            final boolean _tmpHasBeenSent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHasBeenSent = _tmp_3 != 0;
            _item = new BalanceEvaluationsResultsTable(_tmpBalance_result_id,_tmpSession_id,_tmpEuleriagym_balance_evaluation_id,_tmpEuleriagym_balance_evaluation_code,_tmpSide_id,_tmpExecution_order,_tmpRomberg_modality_id,_tmpPatient_id,_tmpEyes_open,_tmpInstability,_tmpBiofeedback,_tmpSamples_x,_tmpSamples_y,_tmpMax_x,_tmpMin_x,_tmpMax_y,_tmpMin_y,_tmpExecution_datetime,_tmpPercentage_q1,_tmpPercentage_q2,_tmpPercentage_q3,_tmpPercentage_q4,_tmpRMS,_tmpSWAY,_tmpDuration,_tmpHeight_of_sensor,_tmpHasBeenSent);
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

  // Counts a patient's results in one session for a given eyes_open and instability pair. Both
  // booleans are turned into 1/0 before binding so they compare against the stored encoding.
  @Override
  public Object getNumberOfInstancesOfSpecificModality(final int patientId, final String sessionId,
      final boolean hasOpenEyes, final boolean hasInstability,
      final Continuation<? super Integer> continuation) {
    // COUNT(*) with four conditions. For example, with two rows that are eyes-open and unstable
    // and one row that is eyes-closed and unstable, asking for true and true returns 2.
    final String _sql = "SELECT COUNT(*) FROM balance_evaluations_results where patient_id =? AND session_id=? AND eyes_open=? AND instability=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = hasOpenEyes ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = hasInstability ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate COUNT returns one row even when nothing matches, so in that case the
          // result is 0, not null. The null branches only come into play if no row or a NULL value
          // comes back.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Counts a patient's results in one session for a given Romberg modality and side. Rows whose
  // modality is NULL never equal the bound id and are left out of the count.
  @Override
  public Object getNumberOfCurrentRombergModalityWithSide(final int patientId,
      final String sessionId, final int modalityID, final int sideID,
      final Continuation<? super Integer> continuation) {
    // Four placeholders, bound in order: patient, session, modality, side. A count of 0 means no
    // result of that modality and side has been stored yet for the session.
    final String _sql = "SELECT COUNT(*) FROM balance_evaluations_results where patient_id =? AND session_id=? AND romberg_modality_id=? AND side_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, modalityID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sideID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Counts every result of a patient in one session, regardless of modality, side or sent state. A
  // null sessionId binds NULL, and since session_id=NULL matches nothing, the count is 0.
  @Override
  public Object getNumberOfInstancesOfCurrentSession(final int patientId, final String sessionId,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM balance_evaluations_results where patient_id =? AND session_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Returns a Flow instead of suspending. The query object is bound once here and reused each time
  // the Flow re-runs the Callable, which is why it is released in finalize rather than after each
  // read.
  @Override
  public Flow<List<BalanceEvaluationsResultsTable>> getAllTheEvaluationsBasedOnThePatientIDFlow(
      final int idPatient) {
    // Newest first by execution_datetime. The datetime is bound with bindString, so the sort is
    // textual and matches time order only if the stored format sorts that way.
    final String _sql = "SELECT * FROM balance_evaluations_results where patient_id =? ORDER BY execution_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPatient);
    // The table name array tells Room which table to watch. Any insert, update or delete on
    // balance_evaluations_results makes the Flow query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"balance_evaluations_results"}, new Callable<List<BalanceEvaluationsResultsTable>>() {
      @Override
      public List<BalanceEvaluationsResultsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_result_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_code");
          final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
          final int _cursorIndexOfExecutionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_order");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfEyesOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "eyes_open");
          final int _cursorIndexOfInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "instability");
          final int _cursorIndexOfBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "biofeedback");
          final int _cursorIndexOfSamplesX = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_x");
          final int _cursorIndexOfSamplesY = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_y");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfExecutionDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_datetime");
          final int _cursorIndexOfPercentageQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q1");
          final int _cursorIndexOfPercentageQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q2");
          final int _cursorIndexOfPercentageQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q3");
          final int _cursorIndexOfPercentageQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q4");
          final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "rms");
          final int _cursorIndexOfSWAY = CursorUtil.getColumnIndexOrThrow(_cursor, "sway");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHeightOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "height_of_sensor");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenSent");
          final List<BalanceEvaluationsResultsTable> _result = new ArrayList<BalanceEvaluationsResultsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceEvaluationsResultsTable _item;
            final int _tmpBalance_result_id;
            _tmpBalance_result_id = _cursor.getInt(_cursorIndexOfBalanceResultId);
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpEuleriagym_balance_evaluation_id;
            _tmpEuleriagym_balance_evaluation_id = _cursor.getInt(_cursorIndexOfEuleriagymBalanceEvaluationId);
            final String _tmpEuleriagym_balance_evaluation_code;
            if (_cursor.isNull(_cursorIndexOfEuleriagymBalanceEvaluationCode)) {
              _tmpEuleriagym_balance_evaluation_code = null;
            } else {
              _tmpEuleriagym_balance_evaluation_code = _cursor.getString(_cursorIndexOfEuleriagymBalanceEvaluationCode);
            }
            final int _tmpSide_id;
            _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
            final int _tmpExecution_order;
            _tmpExecution_order = _cursor.getInt(_cursorIndexOfExecutionOrder);
            final Integer _tmpRomberg_modality_id;
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpPatient_id;
            _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            final boolean _tmpEyes_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEyesOpen);
            _tmpEyes_open = _tmp != 0;
            final boolean _tmpInstability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInstability);
            _tmpInstability = _tmp_1 != 0;
            final boolean _tmpBiofeedback;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBiofeedback);
            _tmpBiofeedback = _tmp_2 != 0;
            final String _tmpSamples_x;
            if (_cursor.isNull(_cursorIndexOfSamplesX)) {
              _tmpSamples_x = null;
            } else {
              _tmpSamples_x = _cursor.getString(_cursorIndexOfSamplesX);
            }
            final String _tmpSamples_y;
            if (_cursor.isNull(_cursorIndexOfSamplesY)) {
              _tmpSamples_y = null;
            } else {
              _tmpSamples_y = _cursor.getString(_cursorIndexOfSamplesY);
            }
            final double _tmpMax_x;
            _tmpMax_x = _cursor.getDouble(_cursorIndexOfMaxX);
            final double _tmpMin_x;
            _tmpMin_x = _cursor.getDouble(_cursorIndexOfMinX);
            final double _tmpMax_y;
            _tmpMax_y = _cursor.getDouble(_cursorIndexOfMaxY);
            final double _tmpMin_y;
            _tmpMin_y = _cursor.getDouble(_cursorIndexOfMinY);
            final String _tmpExecution_datetime;
            if (_cursor.isNull(_cursorIndexOfExecutionDatetime)) {
              _tmpExecution_datetime = null;
            } else {
              _tmpExecution_datetime = _cursor.getString(_cursorIndexOfExecutionDatetime);
            }
            final int _tmpPercentage_q1;
            _tmpPercentage_q1 = _cursor.getInt(_cursorIndexOfPercentageQ1);
            final int _tmpPercentage_q2;
            _tmpPercentage_q2 = _cursor.getInt(_cursorIndexOfPercentageQ2);
            final int _tmpPercentage_q3;
            _tmpPercentage_q3 = _cursor.getInt(_cursorIndexOfPercentageQ3);
            final int _tmpPercentage_q4;
            _tmpPercentage_q4 = _cursor.getInt(_cursorIndexOfPercentageQ4);
            final double _tmpRMS;
            _tmpRMS = _cursor.getDouble(_cursorIndexOfRMS);
            final double _tmpSWAY;
            _tmpSWAY = _cursor.getDouble(_cursorIndexOfSWAY);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpHeight_of_sensor;
            if (_cursor.isNull(_cursorIndexOfHeightOfSensor)) {
              _tmpHeight_of_sensor = null;
            } else {
              _tmpHeight_of_sensor = _cursor.getString(_cursorIndexOfHeightOfSensor);
            }
            final boolean _tmpHasBeenSent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHasBeenSent = _tmp_3 != 0;
            _item = new BalanceEvaluationsResultsTable(_tmpBalance_result_id,_tmpSession_id,_tmpEuleriagym_balance_evaluation_id,_tmpEuleriagym_balance_evaluation_code,_tmpSide_id,_tmpExecution_order,_tmpRomberg_modality_id,_tmpPatient_id,_tmpEyes_open,_tmpInstability,_tmpBiofeedback,_tmpSamples_x,_tmpSamples_y,_tmpMax_x,_tmpMin_x,_tmpMax_y,_tmpMin_y,_tmpExecution_datetime,_tmpPercentage_q1,_tmpPercentage_q2,_tmpPercentage_q3,_tmpPercentage_q4,_tmpRMS,_tmpSWAY,_tmpDuration,_tmpHeight_of_sensor,_tmpHasBeenSent);
            _result.add(_item);
          }
          // Only the cursor is closed after each emission. Releasing _statement here would break
          // the next re-run of the same Callable.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool when the Callable object is garbage collected,
      // after the Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row with hasBeenSent still 0, for all patients and sessions, so it finds
  // everything that has not yet been marked by one of the two update methods.
  @Override
  public Object getAllTheUnSentEvaluations(
      final Continuation<? super List<BalanceEvaluationsResultsTable>> continuation) {
    // No ORDER BY is given, so the list order is whatever the database returns and callers should
    // not rely on it.
    final String _sql = "SELECT * FROM balance_evaluations_results where hasBeenSent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BalanceEvaluationsResultsTable>>() {
      @Override
      public List<BalanceEvaluationsResultsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_result_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_id");
          final int _cursorIndexOfEuleriagymBalanceEvaluationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "euleriagym_balance_evaluation_code");
          final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
          final int _cursorIndexOfExecutionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_order");
          final int _cursorIndexOfRombergModalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "romberg_modality_id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfEyesOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "eyes_open");
          final int _cursorIndexOfInstability = CursorUtil.getColumnIndexOrThrow(_cursor, "instability");
          final int _cursorIndexOfBiofeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "biofeedback");
          final int _cursorIndexOfSamplesX = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_x");
          final int _cursorIndexOfSamplesY = CursorUtil.getColumnIndexOrThrow(_cursor, "samples_y");
          final int _cursorIndexOfMaxX = CursorUtil.getColumnIndexOrThrow(_cursor, "max_x");
          final int _cursorIndexOfMinX = CursorUtil.getColumnIndexOrThrow(_cursor, "min_x");
          final int _cursorIndexOfMaxY = CursorUtil.getColumnIndexOrThrow(_cursor, "max_y");
          final int _cursorIndexOfMinY = CursorUtil.getColumnIndexOrThrow(_cursor, "min_y");
          final int _cursorIndexOfExecutionDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_datetime");
          final int _cursorIndexOfPercentageQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q1");
          final int _cursorIndexOfPercentageQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q2");
          final int _cursorIndexOfPercentageQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q3");
          final int _cursorIndexOfPercentageQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_q4");
          final int _cursorIndexOfRMS = CursorUtil.getColumnIndexOrThrow(_cursor, "rms");
          final int _cursorIndexOfSWAY = CursorUtil.getColumnIndexOrThrow(_cursor, "sway");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHeightOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "height_of_sensor");
          final int _cursorIndexOfHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenSent");
          // Rows map the same way as in the other list queries. Each returned item therefore
          // carries hasBeenSent as false, since the WHERE clause only admits 0.
          final List<BalanceEvaluationsResultsTable> _result = new ArrayList<BalanceEvaluationsResultsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceEvaluationsResultsTable _item;
            final int _tmpBalance_result_id;
            _tmpBalance_result_id = _cursor.getInt(_cursorIndexOfBalanceResultId);
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpEuleriagym_balance_evaluation_id;
            _tmpEuleriagym_balance_evaluation_id = _cursor.getInt(_cursorIndexOfEuleriagymBalanceEvaluationId);
            final String _tmpEuleriagym_balance_evaluation_code;
            if (_cursor.isNull(_cursorIndexOfEuleriagymBalanceEvaluationCode)) {
              _tmpEuleriagym_balance_evaluation_code = null;
            } else {
              _tmpEuleriagym_balance_evaluation_code = _cursor.getString(_cursorIndexOfEuleriagymBalanceEvaluationCode);
            }
            final int _tmpSide_id;
            _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
            final int _tmpExecution_order;
            _tmpExecution_order = _cursor.getInt(_cursorIndexOfExecutionOrder);
            final Integer _tmpRomberg_modality_id;
            if (_cursor.isNull(_cursorIndexOfRombergModalityId)) {
              _tmpRomberg_modality_id = null;
            } else {
              _tmpRomberg_modality_id = _cursor.getInt(_cursorIndexOfRombergModalityId);
            }
            final int _tmpPatient_id;
            _tmpPatient_id = _cursor.getInt(_cursorIndexOfPatientId);
            final boolean _tmpEyes_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEyesOpen);
            _tmpEyes_open = _tmp != 0;
            final boolean _tmpInstability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInstability);
            _tmpInstability = _tmp_1 != 0;
            final boolean _tmpBiofeedback;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBiofeedback);
            _tmpBiofeedback = _tmp_2 != 0;
            final String _tmpSamples_x;
            if (_cursor.isNull(_cursorIndexOfSamplesX)) {
              _tmpSamples_x = null;
            } else {
              _tmpSamples_x = _cursor.getString(_cursorIndexOfSamplesX);
            }
            final String _tmpSamples_y;
            if (_cursor.isNull(_cursorIndexOfSamplesY)) {
              _tmpSamples_y = null;
            } else {
              _tmpSamples_y = _cursor.getString(_cursorIndexOfSamplesY);
            }
            final double _tmpMax_x;
            _tmpMax_x = _cursor.getDouble(_cursorIndexOfMaxX);
            final double _tmpMin_x;
            _tmpMin_x = _cursor.getDouble(_cursorIndexOfMinX);
            final double _tmpMax_y;
            _tmpMax_y = _cursor.getDouble(_cursorIndexOfMaxY);
            final double _tmpMin_y;
            _tmpMin_y = _cursor.getDouble(_cursorIndexOfMinY);
            final String _tmpExecution_datetime;
            if (_cursor.isNull(_cursorIndexOfExecutionDatetime)) {
              _tmpExecution_datetime = null;
            } else {
              _tmpExecution_datetime = _cursor.getString(_cursorIndexOfExecutionDatetime);
            }
            final int _tmpPercentage_q1;
            _tmpPercentage_q1 = _cursor.getInt(_cursorIndexOfPercentageQ1);
            final int _tmpPercentage_q2;
            _tmpPercentage_q2 = _cursor.getInt(_cursorIndexOfPercentageQ2);
            final int _tmpPercentage_q3;
            _tmpPercentage_q3 = _cursor.getInt(_cursorIndexOfPercentageQ3);
            final int _tmpPercentage_q4;
            _tmpPercentage_q4 = _cursor.getInt(_cursorIndexOfPercentageQ4);
            final double _tmpRMS;
            _tmpRMS = _cursor.getDouble(_cursorIndexOfRMS);
            final double _tmpSWAY;
            _tmpSWAY = _cursor.getDouble(_cursorIndexOfSWAY);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpHeight_of_sensor;
            if (_cursor.isNull(_cursorIndexOfHeightOfSensor)) {
              _tmpHeight_of_sensor = null;
            } else {
              _tmpHeight_of_sensor = _cursor.getString(_cursorIndexOfHeightOfSensor);
            }
            final boolean _tmpHasBeenSent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasBeenSent);
            _tmpHasBeenSent = _tmp_3 != 0;
            _item = new BalanceEvaluationsResultsTable(_tmpBalance_result_id,_tmpSession_id,_tmpEuleriagym_balance_evaluation_id,_tmpEuleriagym_balance_evaluation_code,_tmpSide_id,_tmpExecution_order,_tmpRomberg_modality_id,_tmpPatient_id,_tmpEyes_open,_tmpInstability,_tmpBiofeedback,_tmpSamples_x,_tmpSamples_y,_tmpMax_x,_tmpMin_x,_tmpMax_y,_tmpMin_y,_tmpExecution_datetime,_tmpPercentage_q1,_tmpPercentage_q2,_tmpPercentage_q3,_tmpPercentage_q4,_tmpRMS,_tmpSWAY,_tmpDuration,_tmpHeight_of_sensor,_tmpHasBeenSent);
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

  // Empty list: every stored field is a String, number or boolean that maps directly onto a SQLite
  // type, so no type converters are needed for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
