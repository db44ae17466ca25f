/*
 * Implements SettingsDao by passing each query's SQL, a row reader and either the caller's
 * continuation or the row id to DaoSupport helpers, so this class holds only SQL text and the
 * mapping from cursor to value. Three RowReader fields do that mapping: one builds a whole
 * Settings, the other two read column 0 as a nullable Boolean or Float, and each method picks the
 * reader that matches the column it selects. The constructor builds the insertion adapter because
 * it needs the database; the adapter owns the INSERT OR REPLACE text and binds the four Settings
 * properties.
 */
package it.dorriza.euleriaapp.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for settings_table: the tablet's settings rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final DaoSupport.RowReader<Settings> __readerOfSettings = new DaoSupport.RowReader<Settings>() {
    @Override
    Settings read(final Cursor _cursor) {
      // Columns are looked up by name, not by position.
      return new Settings(getInt(_cursor, "id"), getBoolean(_cursor, "background_music"),
          getBoolean(_cursor, "compensations"), getFloat(_cursor, "music_volume"));
    }
  };

  // The status and volume queries select the one column they read.
  private final DaoSupport.RowReader<Boolean> __readerOfBoolean = new DaoSupport.RowReader<Boolean>() {
    @Override
    Boolean read(final Cursor _cursor) {
      // Column 0 is the only column selected. SQL NULL maps to null instead of false, and any
      // nonzero stored integer counts as true, so 1 or 2 give true and 0 gives false.
      return _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
    }
  };

  private final DaoSupport.RowReader<Float> __readerOfFloat = new DaoSupport.RowReader<Float>() {
    @Override
    Float read(final Cursor _cursor) {
      // NULL maps to null rather than 0f, so an observer can tell an unset volume from a zero
      // volume.
      return _cursor.isNull(0) ? null : _cursor.getFloat(0);
    }
  };

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so for an integer primary key SQLite picks a new key
        // and the row is added. Any other id, say 1, replaces the row already stored under 1.
        return "INSERT OR REPLACE INTO `settings_table` (`id`,`background_music`,`compensations`,`music_volume`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        // Values go in the order of the column list and its four placeholders; reordering one
        // without the other writes values into the wrong columns.
        DaoSupport.bind(stmt, value.getId(), value.getBackground_music(), value.getCompensations(),
            value.getMusic_volume());
      }
    };
  }

  @Override
  public Object readAllSettings(final Continuation<? super List<Settings>> continuation) {
    final String _sql = "SELECT * FROM settings_table ORDER BY id ASC";
    return DaoSupport.queryList(__db, _sql, __readerOfSettings, continuation);
  }

  @Override
  public Object insertSettingField(final Settings settings,
      final Continuation<? super Unit> continuation) {
    return DaoSupport.insert(__db, __insertionAdapterOfSettings, settings, continuation);
  }

  @Override
  public LiveData<Boolean> getBackgroundMusicStatus(final int id) {
    final String _sql = "SELECT background_music FROM settings_table WHERE id = ?";
    return DaoSupport.liveFirst(__db, "settings_table", _sql, __readerOfBoolean, id);
  }

  @Override
  public LiveData<Boolean> getCompensationsStatus(final int id) {
    final String _sql = "SELECT compensations FROM settings_table WHERE id = ?";
    return DaoSupport.liveFirst(__db, "settings_table", _sql, __readerOfBoolean, id);
  }

  @Override
  public LiveData<Float> getTheMusicVolume(final int id) {
    final String _sql = "SELECT music_volume FROM settings_table WHERE id = ?";
    return DaoSupport.liveFirst(__db, "settings_table", _sql, __readerOfFloat, id);
  }

  // No type converter is needed, since every column is read as an int, boolean or float.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
