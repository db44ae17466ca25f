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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
