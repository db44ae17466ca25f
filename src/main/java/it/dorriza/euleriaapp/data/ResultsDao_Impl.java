/*
 * Runs ResultsDao's queries on the Room database. Inserts go through an insertion adapter, and the
 * updates and the delete go through statements compiled once in the constructor. Reads go through
 * a row reader that rebuilds Results objects from cursor rows. Each method takes the Continuation
 * that ResultsDao's suspend signatures become, and passes the work to DaoSupport with its
 * statement and arguments. Only parameters_values needs converting; it passes through one
 * Converters instance on write and on read.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for results_table: the patient's exercise results and their sending status.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultsDao_Impl implements ResultsDao {
  private final RoomDatabase __db;

  // One instance serves both directions: bind turns the ParameterValues list into the stored
  // column value, and the row reader turns it back.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<Results> __insertionAdapterOfResults;

  // Shared statements are compiled once here and reused on every call of their method.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdatedSendingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatedSendingStatusWhenFailed;

  // Maps one cursor row to a Results by column name, in the constructor's order. id and
  // has_been_sent are read as non-null because the entity declares them so; every other column may
  // be NULL.
  private final DaoSupport.RowReader<Results> __readerOfResults = new DaoSupport.RowReader<Results>() {
    @Override
    Results read(final Cursor _cursor) {
      return new Results(getInt(_cursor, "id"), getIntOrNull(_cursor, "exercise_id"),
          getIntOrNull(_cursor, "euleriagym_saved_sequence_exercise_id"),
          getIntOrNull(_cursor, "euleriagym_saved_sequence_id"),
          getIntOrNull(_cursor, "patient_id"), getStringOrNull(_cursor, "session_id"),
          getIntOrNull(_cursor, "web_id"), getStringOrNull(_cursor, "execution_date"),
          getStringOrNull(_cursor, "notes"), getStringOrNull(_cursor, "parameters"),
          __converters.toParameterValuesList(getStringOrNull(_cursor, "parameters_values")),
          getIntOrNull(_cursor, "score"), getIntOrNull(_cursor, "pain"),
          getIntOrNull(_cursor, "rom"), getIntOrNull(_cursor, "duration"),
          getStringOrNull(_cursor, "file"), getStringOrNull(_cursor, "fileName"),
          getFloatOrNull(_cursor, "primary_angle"), getFloatOrNull(_cursor, "secondary_angle"),
          getFloatOrNull(_cursor, "primary_compensation"),
          getFloatOrNull(_cursor, "max_registered_angle"),
          getIntOrNull(_cursor, "repetitions_done"), getIntOrNull(_cursor, "repetitions_todo"),
          getIntOrNull(_cursor, "time_forth"), getIntOrNull(_cursor, "time_back"),
          getIntOrNull(_cursor, "time_rest"), getIntOrNull(_cursor, "time_work"),
          getStringOrNull(_cursor, "side"), getStringOrNull(_cursor, "typology_code"),
          getBooleanOrNull(_cursor, "completed"), getBooleanOrNull(_cursor, "skipped"),
          getBoolean(_cursor, "has_been_sent"));
    }
  };

  public ResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResults = new EntityInsertionAdapter<Results>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id; any other id is
        // kept and, through OR REPLACE, overwrites the row that has it. ResultsViewModel always
        // passes 0, so each of its calls adds a row, usually one above the highest id used.
        return "INSERT OR REPLACE INTO `results_table` (`id`,`exercise_id`,`euleriagym_saved_sequence_exercise_id`,`euleriagym_saved_sequence_id`,`patient_id`,`session_id`,`web_id`,`execution_date`,`notes`,`parameters`,`parameters_values`,`score`,`pain`,`rom`,`duration`,`file`,`fileName`,`primary_angle`,`secondary_angle`,`primary_compensation`,`max_registered_angle`,`repetitions_done`,`repetitions_todo`,`time_forth`,`time_back`,`time_rest`,`time_work`,`side`,`typology_code`,`completed`,`skipped`,`has_been_sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Results value) {
        // Values are bound in the same order as the INSERT's column list, so a field added to
        // Results must go in the same place in both.
        DaoSupport.bind(stmt, value.getId(), value.getExercise_id(),
            value.getEuleriagym_saved_sequence_exercise_id(),
            value.getEuleriagym_saved_sequence_id(), value.getPatient_id(), value.getSession_id(),
            value.getWeb_id(), value.getExecution_date(), value.getNotes(), value.getParameters(),
            __converters.fromParameterValuesList(value.getParameters_values()), value.getScore(),
            value.getPain(), value.getRom(), value.getDuration(), value.getFile(),
            value.getFileName(), value.getPrimary_angle(), value.getSecondary_angle(),
            value.getPrimary_compensation(), value.getMax_registered_angle(),
            value.getRepetitions_done(), value.getRepetitions_todo(), value.getTime_forth(),
            value.getTime_back(), value.getTime_rest(), value.getTime_work(), value.getSide(),
            value.getTypology_code(), value.getCompleted(), value.getSkipped(),
            value.getHas_been_sent());
      }
    };
    this.__preparedStmtOfClearTable = DaoSupport.statement(__db, "DELETE FROM results_table");
    // Placeholders run has_been_sent, web_id, session_id. When the session has no pending row, the
    // subquery yields NULL and id = NULL matches nothing, so the call changes no row. Example:
    // pending ids 4, 7 and 9 in a session are marked one per call, first 4, then 7.
    this.__preparedStmtOfUpdatedSendingStatus = DaoSupport.statement(__db, "UPDATE results_table SET has_been_sent = ?, web_id = ? WHERE id = (SELECT MIN(id) FROM results_table WHERE session_id = ? AND has_been_sent = 0)");
    // Placeholder order here is has_been_sent, session_id, id, so an id that belongs to another
    // session is left untouched.
    this.__preparedStmtOfUpdatedSendingStatusWhenFailed = DaoSupport.statement(__db, "UPDATE results_table SET has_been_sent = ? WHERE session_id = ? AND id = ?");
  }

  @Override
  public Object addNewResult(final Results result,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfResults, result, continuation);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearTable, continuation);
  }

  @Override
  public Object updatedSendingStatus(final String session_id, final Integer web_id, final boolean status, final Continuation<? super Unit> continuation) {
    // Arguments follow the statement's placeholder order, not this method's parameter order:
    // status first, then web_id, then session_id.
    return DaoSupport.execute(__db, __preparedStmtOfUpdatedSendingStatus, continuation, status, web_id, session_id);
  }

  @Override
  public Object updatedSendingStatusWhenFailed(final String session_id, final int id, final boolean status, final Continuation<? super Unit> continuation) {
    // Again in placeholder order: status, then session_id, then id.
    return DaoSupport.execute(__db, __preparedStmtOfUpdatedSendingStatusWhenFailed, continuation, status, session_id, id);
  }

  @Override
  public Object getAllPendingResultsByUserID(final int id, final Continuation<? super List<Results>> continuation) {
    final String _sql = "SELECT * FROM results_table WHERE patient_id = ? AND has_been_sent = 0 ORDER BY id ASC";
    // id fills patient_id, and each row comes back as a Results built by __readerOfResults, oldest
    // first.
    return DaoSupport.queryList(__db, _sql, __readerOfResults, continuation, id);
  }

  @Override
  public Object getAllResultsBySessionID(final String session_id, final Continuation<? super List<Results>> continuation) {
    final String _sql = "SELECT * FROM results_table WHERE session_id = ? ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfResults, continuation, session_id);
  }

  @Override
  public Object getAllPendingResultsBySessionID(final String session_id, final Continuation<? super List<Results>> continuation) {
    final String _sql = "SELECT * FROM results_table WHERE session_id = ? AND has_been_sent = 0 ORDER BY id ASC";
    // Same rows as the session query above, without those already marked sent.
    return DaoSupport.queryList(__db, _sql, __readerOfResults, continuation, session_id);
  }

  // An empty list: this DAO names no converter class that must be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
