/*
 * Runs the personal_sequence_exercise_table statements for PersonalSequenceExercisesDao through
 * DaoSupport. The insert SQL, the bind call and the row reader each list the same seventeen
 * columns. A column added to PersonalSequenceExerciseTable must therefore go into all three, at
 * the same position. The reader and the prepared delete live in fields and are made once for each
 * instance.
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
 * Room DAO for personal_sequence_exercise_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalSequenceExercisesDao_Impl implements PersonalSequenceExercisesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalSequenceExerciseTable> __insertionAdapterOfPersonalSequenceExerciseTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  // Only id is read as a plain int; every other column, numeric or text, is read as nullable to
  // match the entity's types.
  private final DaoSupport.RowReader<PersonalSequenceExerciseTable> __readerOfPersonalSequenceExerciseTable = new DaoSupport.RowReader<PersonalSequenceExerciseTable>() {
    @Override
    PersonalSequenceExerciseTable read(final Cursor _cursor) {
      // The values are positional and must follow the entity constructor's order: swapping
      // time_back and time_forth here would silently swap them on every read.
      return new PersonalSequenceExerciseTable(getInt(_cursor, "id"),
          getIntOrNull(_cursor, "exercise_id"), getStringOrNull(_cursor, "ex_code"),
          getIntOrNull(_cursor, "order"), getIntOrNull(_cursor, "repetition_todo"),
          getIntOrNull(_cursor, "euleriagym_saved_sequences_exercise_id"),
          getIntOrNull(_cursor, "saved_sequence_id"), getIntOrNull(_cursor, "score"),
          getStringOrNull(_cursor, "side"), getStringOrNull(_cursor, "state"),
          getIntOrNull(_cursor, "time_back"), getIntOrNull(_cursor, "time_forth"),
          getIntOrNull(_cursor, "time_rest"), getIntOrNull(_cursor, "time_work"),
          getStringOrNull(_cursor, "tool"), getStringOrNull(_cursor, "es_type"),
          getIntOrNull(_cursor, "pain"));
    }
  };

  public PersonalSequenceExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalSequenceExerciseTable = new EntityInsertionAdapter<PersonalSequenceExerciseTable>(__db) {
      @Override
      public String createQuery() {
        // `order` is quoted as an SQL keyword. nullif(?, 0) turns id 0 into NULL, so SQLite picks
        // a new id, while a stored id such as 12 makes the REPLACE overwrite row 12.
        return "INSERT OR REPLACE INTO `personal_sequence_exercise_table` (`id`,`exercise_id`,`ex_code`,`order`,`repetition_todo`,`euleriagym_saved_sequences_exercise_id`,`saved_sequence_id`,`score`,`side`,`state`,`time_back`,`time_forth`,`time_rest`,`time_work`,`tool`,`es_type`,`pain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalSequenceExerciseTable value) {
        // Seventeen values in the insert's column order, so the first one fills the nullif
        // placeholder.
        DaoSupport.bind(stmt, value.getId(), value.getExercise_id(), value.getEx_code(),
            value.getOrder(), value.getRepetition_todo(),
            value.getEuleriagym_saved_sequences_exercise_id(), value.getSaved_sequence_id(),
            value.getScore(), value.getSide(), value.getState(), value.getTime_back(),
            value.getTime_forth(), value.getTime_rest(), value.getTime_work(), value.getTool(),
            value.getEs_type(), value.getPain());
      }
    };
    this.__preparedStmtOfClearAllData = DaoSupport.statement(__db, "DELETE FROM personal_sequence_exercise_table");
  }

  @Override
  public Object insertExercise(final PersonalSequenceExerciseTable exercise,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfPersonalSequenceExerciseTable, exercise, continuation);
  }

  @Override
  public Object getAllPersonalSequenceExercises(final Continuation<? super List<PersonalSequenceExerciseTable>> continuation) {
    final String _sql = "SELECT * FROM personal_sequence_exercise_table ORDER BY `order` ASC";
    // The SQL text matches the DAO's annotation, and the reader field turns each returned row into
    // one entity.
    return DaoSupport.queryList(__db, _sql, __readerOfPersonalSequenceExerciseTable, continuation);
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearAllData, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
