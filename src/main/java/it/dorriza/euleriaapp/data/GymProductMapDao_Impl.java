/*
 * Runs the gym_product_map_table queries for GymProductMapDao by handing SQL, prepared statements
 * and row readers to DaoSupport together with the caller's continuation. The constructor builds
 * the shared delete statement and the insertion adapter once for each instance. getMap turns rows
 * back into objects through the reader field, so a renamed column must change in the insert SQL,
 * the bind call and the reader alike.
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
 * Room DAO for gym_product_map_table: which tool each tablet of the gym is for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymProductMapDao_Impl implements GymProductMapDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearTheTabletMapTable;

  private final EntityInsertionAdapter<GymProductMap> __insertionAdapterOfGymProductMap;

  // Maps one cursor row to a GymProductMap by column name; only id is read as a plain int, and the
  // other three columns may be null.
  private final DaoSupport.RowReader<GymProductMap> __readerOfGymProductMap = new DaoSupport.RowReader<GymProductMap>() {
    @Override
    GymProductMap read(final Cursor _cursor) {
      return new GymProductMap(getInt(_cursor, "id"), getStringOrNull(_cursor, "serial"),
          getStringOrNull(_cursor, "version"), getStringOrNull(_cursor, "gym_tool"));
    }
  };

  public GymProductMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearTheTabletMapTable = DaoSupport.statement(__db, "DELETE FROM gym_product_map_table");
    this.__insertionAdapterOfGymProductMap = new EntityInsertionAdapter<GymProductMap>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id: a map with id 0 is
        // added as a new row, while id 4 is stored under 4 and replaces any row already there.
        return "INSERT OR REPLACE INTO `gym_product_map_table` (`id`,`serial`,`version`,`gym_tool`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymProductMap value) {
        // The values follow the column order of the insert SQL: id, serial, version, gym_tool.
        DaoSupport.bind(stmt, value.getId(), value.getSerial(), value.getVersion(),
            value.getGym_tool());
      }
    };
  }

  @Override
  public Object getMap(final Continuation<? super List<GymProductMap>> continuation) {
    final String _sql = "SELECT * FROM gym_product_map_table ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfGymProductMap, continuation);
  }

  @Override
  public Object clearTheTabletMapTable(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearTheTabletMapTable, continuation);
  }

  @Override
  public Object insertTheTabletInTable(final GymProductMap gymProductMap,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfGymProductMap, gymProductMap, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
