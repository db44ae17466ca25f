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
 * Room DAO for product_sensor_table: the sensor kits known to the gym.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSensorDao_Impl implements ProductSensorDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearProductSensorTable;

  private final EntityInsertionAdapter<ProductSensor> __insertionAdapterOfProductSensor;

  public ProductSensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearProductSensorTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_sensor_table";
        return _query;
      }
    };
    this.__insertionAdapterOfProductSensor = new EntityInsertionAdapter<ProductSensor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_sensor_table` (`id`,`bt_address_1`,`bt_address_2`,`id_device`,`label`,`set`,`numberOfSensors`,`kitRackId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSensor value) {
        stmt.bindLong(1, value.getId());
        if (value.getBt_address_1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBt_address_1());
        }
        if (value.getBt_address_2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBt_address_2());
        }
        if (value.getId_device() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_device());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getSet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSet());
        }
        stmt.bindLong(7, value.getNumberOfSensors());
        if (value.getKitRackId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKitRackId());
        }
      }
    };
  }

  @Override
  public Object getAllProductSensorBt(final Continuation<? super List<ProductSensor>> continuation) {
    final String _sql = "SELECT * FROM product_sensor_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductSensor>>() {
      @Override
      public List<ProductSensor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBtAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_address_1");
          final int _cursorIndexOfBtAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_address_2");
          final int _cursorIndexOfIdDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_device");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfNumberOfSensors = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSensors");
          final int _cursorIndexOfKitRackId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitRackId");
          final List<ProductSensor> _result = new ArrayList<ProductSensor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductSensor _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBt_address_1;
            if (_cursor.isNull(_cursorIndexOfBtAddress1)) {
              _tmpBt_address_1 = null;
            } else {
              _tmpBt_address_1 = _cursor.getString(_cursorIndexOfBtAddress1);
            }
            final String _tmpBt_address_2;
            if (_cursor.isNull(_cursorIndexOfBtAddress2)) {
              _tmpBt_address_2 = null;
            } else {
              _tmpBt_address_2 = _cursor.getString(_cursorIndexOfBtAddress2);
            }
            final String _tmpId_device;
            if (_cursor.isNull(_cursorIndexOfIdDevice)) {
              _tmpId_device = null;
            } else {
              _tmpId_device = _cursor.getString(_cursorIndexOfIdDevice);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpSet;
            if (_cursor.isNull(_cursorIndexOfSet)) {
              _tmpSet = null;
            } else {
              _tmpSet = _cursor.getString(_cursorIndexOfSet);
            }
            final int _tmpNumberOfSensors;
            _tmpNumberOfSensors = _cursor.getInt(_cursorIndexOfNumberOfSensors);
            final String _tmpKitRackId;
            if (_cursor.isNull(_cursorIndexOfKitRackId)) {
              _tmpKitRackId = null;
            } else {
              _tmpKitRackId = _cursor.getString(_cursorIndexOfKitRackId);
            }
            _item = new ProductSensor(_tmpId,_tmpBt_address_1,_tmpBt_address_2,_tmpId_device,_tmpLabel,_tmpSet,_tmpNumberOfSensors,_tmpKitRackId);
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
  public Object clearProductSensorTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductSensorTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearProductSensorTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProductSensorsInTable(final List<ProductSensor> productSensors,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductSensor.insert(productSensors);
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
