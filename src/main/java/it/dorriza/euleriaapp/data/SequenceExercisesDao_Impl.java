/*
 * Runs SequenceExercisesDao on the Room database. An insertion adapter writes one exercise row per
 * call, and a statement compiled once in the constructor deletes every row. Both methods take the
 * Continuation of the suspend signature and pass the work to DaoSupport.
 */
package it.dorriza.euleriaapp.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for sequence_exercises_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SequenceExercisesDao_Impl implements SequenceExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SequenceExercisesTable> __insertionAdapterOfSequenceExercisesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public SequenceExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSequenceExercisesTable = new EntityInsertionAdapter<SequenceExercisesTable>(__db) {
      @Override
      public String createQuery() {
        // Column names are quoted because order is an SQL keyword. nullif(?, 0) turns id 0 into
        // NULL, so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `sequence_exercises_table` (`id`,`exercise_id`,`euleriagym_saved_sequence_exercise_id`,`exercise_code`,`order`,`repetition_number`,`saved_sequence_id`,`side`,`time_back`,`time_forth`,`time_rest`,`time_work`,`tool`,`es_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SequenceExercisesTable value) {
        // Bound in the INSERT's column order; es_type is the last column, so its getter must stay
        // last.
        DaoSupport.bind(stmt, value.getId(), value.getExercise_id(),
            value.getEuleriagym_saved_sequence_exercise_id(), value.getExercise_code(),
            value.getOrder(), value.getRepetition_number(), value.getSaved_sequence_id(),
            value.getSide(), value.getTime_back(), value.getTime_forth(), value.getTime_rest(),
            value.getTime_work(), value.getTool(), value.getEs_type());
      }
    };
    // Deletes every exercise of every sequence, whatever its saved_sequence_id.
    this.__preparedStmtOfClearAllData = DaoSupport.statement(__db, "DELETE FROM sequence_exercises_table");
  }

  @Override
  public Object insertExercise(final SequenceExercisesTable exercise,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfSequenceExercisesTable, exercise, continuation);
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearAllData, continuation);
  }

  // No converter class is named for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
