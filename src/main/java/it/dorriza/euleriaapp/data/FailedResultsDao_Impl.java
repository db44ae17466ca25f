/*
 * Implements FailedResultsDao through DaoSupport: an insertion adapter writes a FailedResults as
 * an INSERT OR REPLACE, and a row reader rebuilds one from a SELECT * row. The one field that is
 * not a plain column value, parameters_values, passes through a Converters instance owned by this
 * DAO. fromParameterValuesList turns the list into stored text when binding, and
 * toParameterValuesList turns that text back when reading, so the two must stay inverse for a
 * result to survive the round trip. getAllFailedResults is a suspend read that returns the rows as
 * they are at that moment, not a live list.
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
 * Room DAO for failed_results_table: results the server refused, kept to send again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedResultsDao_Impl implements FailedResultsDao {
  private final RoomDatabase __db;

  // Created with the DAO and used only for parameters_values, in both directions.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<FailedResults> __insertionAdapterOfFailedResults;

  // Reads by column name. has_been_sent alone uses getBoolean because it is the only non-null
  // Boolean field, and id uses getInt for the same reason.
  private final DaoSupport.RowReader<FailedResults> __readerOfFailedResults = new DaoSupport.RowReader<FailedResults>() {
    @Override
    FailedResults read(final Cursor _cursor) {
      return new FailedResults(getInt(_cursor, "id"), getIntOrNull(_cursor, "exercise_id"),
          getIntOrNull(_cursor, "gym_saved_sequence_exercise_id"),
          getIntOrNull(_cursor, "gym_saved_sequence_id"), getIntOrNull(_cursor, "patient_id"),
          getStringOrNull(_cursor, "session_id"), getIntOrNull(_cursor, "web_id"),
          getStringOrNull(_cursor, "execution_date"), getStringOrNull(_cursor, "notes"),
          getStringOrNull(_cursor, "parameters"),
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

  public FailedResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedResults = new EntityInsertionAdapter<FailedResults>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL and gets a new generated id. A result written again with its
        // existing id, say id 7 with has_been_sent now true, overwrites row 7 instead of adding a
        // second copy.
        return "INSERT OR REPLACE INTO `failed_results_table` (`id`,`exercise_id`,`gym_saved_sequence_exercise_id`,`gym_saved_sequence_id`,`patient_id`,`session_id`,`web_id`,`execution_date`,`notes`,`parameters`,`parameters_values`,`score`,`pain`,`rom`,`duration`,`file`,`fileName`,`primary_angle`,`secondary_angle`,`primary_compensation`,`max_registered_angle`,`repetitions_done`,`repetitions_todo`,`time_forth`,`time_back`,`time_rest`,`time_work`,`side`,`typology_code`,`completed`,`skipped`,`has_been_sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedResults value) {
        // parameters_values is bound as the converted text, in its place between parameters and
        // score; the other arguments follow the column list of createQuery in order.
        DaoSupport.bind(stmt, value.getId(), value.getExercise_id(),
            value.getGym_saved_sequence_exercise_id(), value.getGym_saved_sequence_id(),
            value.getPatient_id(), value.getSession_id(), value.getWeb_id(),
            value.getExecution_date(), value.getNotes(), value.getParameters(),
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
  }

  @Override
  public Object addNewResult(final FailedResults result,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfFailedResults, result, continuation);
  }

  @Override
  public Object getAllFailedResults(final Continuation<? super List<FailedResults>> continuation) {
    final String _sql = "SELECT * FROM failed_results_table ORDER BY id ASC";
    // Rows come back oldest first because ids are generated in increasing order.
    return DaoSupport.queryList(__db, _sql, __readerOfFailedResults, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
