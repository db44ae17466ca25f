/*
 * Runs the product_sensor_table statements for ProductSensorDao through DaoSupport. The insertion
 * adapter is built once and writes a whole list per call. The row reader maps columns back by
 * name, so the insert SQL, the bind call and the reader must list the eight columns alike.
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
 * Room DAO for product_sensor_table: the sensor kits known to the gym.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSensorDao_Impl implements ProductSensorDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearProductSensorTable;

  private final EntityInsertionAdapter<ProductSensor> __insertionAdapterOfProductSensor;

  // numberOfSensors is read as a plain int; the entity's defaults of 2 and an empty kitRackId
  // apply only when an object is built without those values, never to rows read here.
  private final DaoSupport.RowReader<ProductSensor> __readerOfProductSensor = new DaoSupport.RowReader<ProductSensor>() {
    @Override
    ProductSensor read(final Cursor _cursor) {
      return new ProductSensor(getInt(_cursor, "id"), getStringOrNull(_cursor, "bt_address_1"),
          getStringOrNull(_cursor, "bt_address_2"), getStringOrNull(_cursor, "id_device"),
          getStringOrNull(_cursor, "label"), getStringOrNull(_cursor, "set"),
          getInt(_cursor, "numberOfSensors"), getStringOrNull(_cursor, "kitRackId"));
    }
  };

  public ProductSensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearProductSensorTable = DaoSupport.statement(__db, "DELETE FROM product_sensor_table");
    this.__insertionAdapterOfProductSensor = new EntityInsertionAdapter<ProductSensor>(__db) {
      @Override
      public String createQuery() {
        // `set` is quoted as an SQL keyword. nullif(?, 0) lets a kit with the default id 0 get a
        // new id from SQLite, while a kit with id 3 replaces row 3.
        return "INSERT OR REPLACE INTO `product_sensor_table` (`id`,`bt_address_1`,`bt_address_2`,`id_device`,`label`,`set`,`numberOfSensors`,`kitRackId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSensor value) {
        // Eight values in the insert's column order.
        DaoSupport.bind(stmt, value.getId(), value.getBt_address_1(), value.getBt_address_2(),
            value.getId_device(), value.getLabel(), value.getSet(), value.getNumberOfSensors(),
            value.getKitRackId());
      }
    };
  }

  @Override
  public Object getAllProductSensorBt(final Continuation<? super List<ProductSensor>> continuation) {
    final String _sql = "SELECT * FROM product_sensor_table ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfProductSensor, continuation);
  }

  @Override
  public Object clearProductSensorTable(final Continuation<? super Unit> continuation) {
    return DaoSupport.execute(__db, __preparedStmtOfClearProductSensorTable, continuation);
  }

  @Override
  public Object insertProductSensorsInTable(final List<ProductSensor> productSensors,
      final Continuation<? super Unit> continuation) {
    // The whole list goes to DaoSupport.insertAll with the same adapter, so every kit follows the
    // id 0 rule of the insert SQL.
    return DaoSupport.insertAll(__db, __insertionAdapterOfProductSensor, productSensors, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
