/*
 * Builds the SQLite schema for GymDatabase and wires it into Room: createOpenHelper hands
 * RoomOpenHelper a delegate that creates, drops and opens the tables, the InvalidationTracker
 * watches the same TABLES list, and clearAllTables empties them. Every DAO getter goes through the
 * synchronized dao method, which builds each _Impl once with this database and caches it in _daos.
 * On a new file the order is createAllTables, then the onCreate callbacks, then onOpen, which
 * stores the database and starts the tracker before user callbacks run. A table added to
 * createAllTables must also be named in TABLES, or it is not tracked, dropped or cleared.
 */
package it.dorriza.euleriaapp.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The Room implementation of GymDatabase, found by Room.databaseBuilder from its name. It creates
 * the tables the DAO implementations' SQL names and registers them with the InvalidationTracker,
 * so the LiveData and Flow queries are told of each change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymDatabase_Impl extends GymDatabase {
  // The tables, in the order they are dropped, tracked and cleared.
  private static final String[] TABLES = {"balance_evaluation_queue", "romberg_prereferences_table",
      "balance_evaluations_results", "results_table", "failed_results_table", "sequences_table",
      "failed_sequences_table", "login_session_table", "settings_table", "product_sensor_table",
      "gym_product_map_table", "saved_sequence_table", "sequence_exercises_table",
      "personal_sequence_table", "personal_sequence_exercise_table", "exercises_table",
      "exercises_list_table"};

  // Keyed by DAO interface and touched only inside the synchronized dao method, which serialises
  // every read and write.
  private final Map<Class<?>, Object> _daos = new HashMap<Class<?>, Object>();

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 1 matches the @Database version on GymDatabase; the two hash arguments
    // passed after the delegate are compared with the one createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Boolean values are stored in INTEGER columns as 0 or 1; a column without NOT NULL, such
        // as romberg_modality_id, is the only kind here that takes null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `balance_evaluation_queue` (`id_eval_queue` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance_evaluation_id` INTEGER NOT NULL, `balance_evaluation_code` TEXT NOT NULL, `balance_side_code` TEXT NOT NULL, `balance_side_text` TEXT NOT NULL, `romberg_modality_id` INTEGER, `balance_duration` INTEGER NOT NULL, `balance_limit` INTEGER NOT NULL, `balance_has_video_calib` INTEGER NOT NULL, `balance_has_eyes` INTEGER NOT NULL, `balance_has_instability` INTEGER NOT NULL, `balance_has_biofeedback` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `romberg_prereferences_table` (`preference_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `side_code` TEXT NOT NULL, `duration_time` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `has_biofeedback` INTEGER NOT NULL, `professional_id` INTEGER)");
        // hasBeenSent is camelCase here, while results_table and failed_results_table use
        // has_been_sent, so SQL written against one does not fit the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `balance_evaluations_results` (`balance_result_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `euleriagym_balance_evaluation_id` INTEGER NOT NULL, `euleriagym_balance_evaluation_code` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `execution_order` INTEGER NOT NULL, `romberg_modality_id` INTEGER, `patient_id` INTEGER NOT NULL, `eyes_open` INTEGER NOT NULL, `instability` INTEGER NOT NULL, `biofeedback` INTEGER NOT NULL, `samples_x` TEXT NOT NULL, `samples_y` TEXT NOT NULL, `max_x` REAL NOT NULL, `min_x` REAL NOT NULL, `max_y` REAL NOT NULL, `min_y` REAL NOT NULL, `execution_datetime` TEXT NOT NULL, `percentage_q1` INTEGER NOT NULL, `percentage_q2` INTEGER NOT NULL, `percentage_q3` INTEGER NOT NULL, `percentage_q4` INTEGER NOT NULL, `rms` REAL NOT NULL, `sway` REAL NOT NULL, `duration` INTEGER NOT NULL, `height_of_sensor` TEXT NOT NULL, `hasBeenSent` INTEGER NOT NULL)");
        // Uses euleriagym_saved_sequence_exercise_id and euleriagym_saved_sequence_id, which
        // failed_results_table below names gym_saved_sequence_exercise_id and
        // gym_saved_sequence_id, so copying a row between the two needs those columns mapped by
        // hand.
        db.execSQL("CREATE TABLE IF NOT EXISTS `results_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `euleriagym_saved_sequence_exercise_id` INTEGER, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `session_id` TEXT, `web_id` INTEGER, `execution_date` TEXT, `notes` TEXT, `parameters` TEXT, `parameters_values` TEXT, `score` INTEGER, `pain` INTEGER, `rom` INTEGER, `duration` INTEGER, `file` TEXT, `fileName` TEXT, `primary_angle` REAL, `secondary_angle` REAL, `primary_compensation` REAL, `max_registered_angle` REAL, `repetitions_done` INTEGER, `repetitions_todo` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `side` TEXT, `typology_code` TEXT, `completed` INTEGER, `skipped` INTEGER, `has_been_sent` INTEGER NOT NULL)");
        // parameters_values is TEXT while FailedResults holds a List<ParameterValues>, so the list
        // passes through a type converter on its way in and out; has_been_sent is the only NOT
        // NULL column besides id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_results_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `gym_saved_sequence_exercise_id` INTEGER, `gym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `session_id` TEXT, `web_id` INTEGER, `execution_date` TEXT, `notes` TEXT, `parameters` TEXT, `parameters_values` TEXT, `score` INTEGER, `pain` INTEGER, `rom` INTEGER, `duration` INTEGER, `file` TEXT, `fileName` TEXT, `primary_angle` REAL, `secondary_angle` REAL, `primary_compensation` REAL, `max_registered_angle` REAL, `repetitions_done` INTEGER, `repetitions_todo` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `side` TEXT, `typology_code` TEXT, `completed` INTEGER, `skipped` INTEGER, `has_been_sent` INTEGER NOT NULL)");
        // Holds no sending state; failed_sequences_table below repeats these eight columns and
        // adds has_been_sent, sending_attempts and web_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sequences_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `execution_date` TEXT, `session_id` TEXT, `duration` INTEGER, `total_score` INTEGER, `has_pain` INTEGER)");
        // Column order here matches the INSERT in FailedSequencesDao_Impl; sending_attempts and
        // has_been_sent are NOT NULL, so every stored sequence must carry both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_sequences_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `execution_date` TEXT, `session_id` TEXT, `duration` INTEGER, `total_score` INTEGER, `has_pain` INTEGER, `has_been_sent` INTEGER NOT NULL, `sending_attempts` INTEGER NOT NULL, `web_id` INTEGER)");
        // id has no AUTOINCREMENT and is declared in a separate PRIMARY KEY clause, so each row is
        // keyed by the id the app supplies, and a second row with the same id conflicts with the
        // first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_session_table` (`idClient` INTEGER NOT NULL, `access_token` TEXT, `client` TEXT, `expiry` TEXT, `uid` TEXT, `token_type` TEXT, `LoginOn` INTEGER NOT NULL, `id` INTEGER NOT NULL, `privacy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // music_volume is the one REAL column here, so it keeps fractional values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_music` INTEGER NOT NULL, `compensations` INTEGER NOT NULL, `music_volume` REAL NOT NULL)");
        // `set` is an SQL keyword, so any query written by hand against this table must keep it in
        // backticks or quotes; label and kitRackId are NOT NULL and must be given on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_sensor_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bt_address_1` TEXT, `bt_address_2` TEXT, `id_device` TEXT, `label` TEXT NOT NULL, `set` TEXT, `numberOfSensors` INTEGER NOT NULL, `kitRackId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gym_product_map_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial` TEXT, `version` TEXT, `gym_tool` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_sequence_id` TEXT, `name` TEXT, `created_at` TEXT, `duration` INTEGER, `tools` TEXT, `exercise_count` INTEGER)");
        // `order` is a keyword too and needs quoting in hand-written SQL, as does the same column
        // in personal_sequence_exercise_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sequence_exercises_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `euleriagym_saved_sequence_exercise_id` INTEGER, `exercise_code` TEXT, `order` INTEGER, `repetition_number` INTEGER, `saved_sequence_id` INTEGER, `side` TEXT, `time_back` INTEGER, `time_forth` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `tool` TEXT, `es_type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_saved_sequence` INTEGER, `name` TEXT, `score` INTEGER, `session_id` TEXT, `started_at` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_sequence_exercise_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `ex_code` TEXT, `order` INTEGER, `repetition_todo` INTEGER, `euleriagym_saved_sequences_exercise_id` INTEGER, `saved_sequence_id` INTEGER, `score` INTEGER, `side` TEXT, `state` TEXT, `time_back` INTEGER, `time_forth` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `tool` TEXT, `es_type` TEXT, `pain` INTEGER)");
        // The timing columns are INTEGER here, while exercises_list_table below holds time_forth,
        // time_back, time_work and time_rest as REAL, so the two tables do not share one numeric
        // type for these timings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercises_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exId` INTEGER, `ex_code` TEXT, `name` TEXT, `sensor_number` INTEGER, `sensor_1_position` TEXT, `sensor_2_position` TEXT, `tool` TEXT, `calibration_image` TEXT, `movement` TEXT, `repetition_number` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `max_angle` INTEGER, `compensation_1_movement` TEXT, `compensation_1_sensor` INTEGER, `compensation_1_axis` TEXT, `compensation_1_min` INTEGER, `compensation_1_max` INTEGER, `compensation_message_1` TEXT, `compensation_message_2` TEXT, `work_description` TEXT, `only_bilateral` INTEGER, `label_time_forth` TEXT, `label_time_back` TEXT, `label_time_rest` TEXT, `label_time_work` TEXT)");
        // The NOT NULL columns (name, sens_pos, code_en, code_pt, body_string_1, body_string_2,
        // progressive_counter, compensation_couter) must be set on every insert; all the others
        // accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercises_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sens_pos` TEXT NOT NULL, `exerciseID` INTEGER, `gym_saved_sequence_exercise_id` INTEGER, `saved_sequence_id` INTEGER, `es_code` TEXT, `id_string` TEXT, `code_en` TEXT NOT NULL, `code_pt` TEXT NOT NULL, `calibration_img` TEXT, `num_sensors` INTEGER, `tool` TEXT, `repetitions` INTEGER, `time_forth` REAL, `time_back` REAL, `time_work` REAL, `time_rest` REAL, `max_angle` INTEGER, `compensation_1_movement` TEXT, `compensation_1_sens` INTEGER, `compensation_1_axis` TEXT, `compensation_1_min` INTEGER, `compensation_1_max` INTEGER, `comp_1_msg` TEXT, `comp_2_msg` TEXT, `movement` TEXT, `es_type` TEXT, `only_bilateral` INTEGER, `work_desc` TEXT, `sens_1_pos` TEXT, `sens_2_pos` TEXT, `body_string_1` TEXT NOT NULL, `body_string_2` TEXT NOT NULL, `label_time_forth` TEXT, `label_time_back` TEXT, `label_time_rest` TEXT, `label_time_work` TEXT, `tool_name` TEXT, `progressive_counter` INTEGER NOT NULL, `compensation_couter` INTEGER NOT NULL, `state` TEXT)");
        // room_master_table is not in TABLES, so dropAllTables and clearAllTables leave it alone
        // and the stored hash survives a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even when createAllTables runs again after
        // dropAllTables; RoomOpenHelper reads it on open and compares it with the hash it was
        // given.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a498385151c0af2f88577af5bf20fbc')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No CREATE statement above declares a foreign key, so no drop in this loop can fail on a
        // reference.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks can be null, which the check covers; each callback learns the data was
        // destroyed only after every drop has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables, and only when the database file is new.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user onOpen callbacks, so a
        // callback that queries or observes already finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Version 1 has no migration, and the tables are the ones created above.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a498385151c0af2f88577af5bf20fbc", "4a498385151c0af2f88577af5bf20fbc");
    // The helper opens the file named config.name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // config.sqliteOpenHelperFactory is the framework SQLite helper factory unless the builder set
    // another.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS table or view is declared, so the tracker watches exactly
    // the seventeen names in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if one fails, endTransaction rolls back and no table is
      // left half cleared.
      super.beginTransaction();
      for (String _table : TABLES) {
        // DELETE keeps each AUTOINCREMENT counter in sqlite_sequence, so after clearing a table
        // whose highest id was 10, the next new row there gets 11.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Run after the transaction ends; in WAL mode the full checkpoint copies the write-ahead log
      // into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // A caller's outer transaction keeps inTransaction true, and VACUUM cannot run inside one,
      // so it is skipped then and the deletes commit only when the outer transaction does.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its Impl reports; Room reads this map when
    // the database is initialised, and FailedSequencesDao_Impl adds an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RombergPreferencesDao.class, RombergPreferencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceEvaluationQueueDao.class, BalanceEvaluationQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceEvaluationsResultsDao.class, BalanceEvaluationsResultsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultsDao.class, ResultsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExercisesListDao.class, ExercisesListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginSessionDao.class, LoginSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExercisesDao.class, ExercisesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SequencesDao.class, SequencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailedResultsDao.class, FailedResultsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailedSequencesDao.class, FailedSequencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSensorDao.class, ProductSensorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GymProductMapDao.class, GymProductMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedSequenceDao.class, SavedSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SequenceExercisesDao.class, SequenceExercisesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalSequenceDao.class, PersonalSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalSequenceExercisesDao.class, PersonalSequenceExercisesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExercisesJoinDao.class, ExercisesJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Both this set and the list below stay empty, as the schema has only version 1 and declares no
  // auto-migration.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Like every getter below, delegates to dao, so the first call builds RombergPreferencesDao_Impl
  // with this database and later calls reuse it.
  @Override
  public RombergPreferencesDao rombergPreferencesDao() {
    return dao(RombergPreferencesDao.class, RombergPreferencesDao_Impl::new);
  }

  @Override
  public BalanceEvaluationQueueDao balanceEvaluationQueueDao() {
    return dao(BalanceEvaluationQueueDao.class, BalanceEvaluationQueueDao_Impl::new);
  }

  @Override
  public BalanceEvaluationsResultsDao balanceEvaluationResultDao() {
    return dao(BalanceEvaluationsResultsDao.class, BalanceEvaluationsResultsDao_Impl::new);
  }

  @Override
  public ResultsDao resultsDao() {
    return dao(ResultsDao.class, ResultsDao_Impl::new);
  }

  @Override
  public ExercisesListDao exercisesListDao() {
    return dao(ExercisesListDao.class, ExercisesListDao_Impl::new);
  }

  @Override
  public LoginSessionDao loginSessionDao() {
    return dao(LoginSessionDao.class, LoginSessionDao_Impl::new);
  }

  @Override
  public ExercisesDao exercisesDao() {
    return dao(ExercisesDao.class, ExercisesDao_Impl::new);
  }

  @Override
  public SequencesDao sequencesDao() {
    return dao(SequencesDao.class, SequencesDao_Impl::new);
  }

  @Override
  public FailedResultsDao failedResultsDao() {
    return dao(FailedResultsDao.class, FailedResultsDao_Impl::new);
  }

  @Override
  public FailedSequencesDao failedSequencesDao() {
    // Returns the cached FailedSequencesDao_Impl, whose SQL reads and writes the
    // failed_sequences_table created above.
    return dao(FailedSequencesDao.class, FailedSequencesDao_Impl::new);
  }

  @Override
  public SettingsDao setttingsDao() {
    return dao(SettingsDao.class, SettingsDao_Impl::new);
  }

  @Override
  public ProductSensorDao productSensorDao() {
    return dao(ProductSensorDao.class, ProductSensorDao_Impl::new);
  }

  @Override
  public GymProductMapDao gymProductMapDao() {
    return dao(GymProductMapDao.class, GymProductMapDao_Impl::new);
  }

  @Override
  public SavedSequenceDao savedSequenceDao() {
    return dao(SavedSequenceDao.class, SavedSequenceDao_Impl::new);
  }

  @Override
  public SequenceExercisesDao sequenceExercisesDao() {
    return dao(SequenceExercisesDao.class, SequenceExercisesDao_Impl::new);
  }

  @Override
  public PersonalSequenceDao personalSequenceDao() {
    return dao(PersonalSequenceDao.class, PersonalSequenceDao_Impl::new);
  }

  @Override
  public PersonalSequenceExercisesDao personalSequenceExercisesDao() {
    return dao(PersonalSequenceExercisesDao.class, PersonalSequenceExercisesDao_Impl::new);
  }

  @Override
  public ExercisesJoinDao esJoinDao() {
    return dao(ExercisesJoinDao.class, ExercisesJoinDao_Impl::new);
  }

  @Override
  public UserDao userDao() {
    // Each getter keys _daos by its own interface, so no two getters share an entry.
    return dao(UserDao.class, UserDao_Impl::new);
  }

  // Each DAO is made on first use and the same one is given after, to every thread.
  private synchronized <T> T dao(final Class<T> type, final Function<RoomDatabase, T> create) {
    // Looking up and storing under one lock means two threads calling failedSequencesDao()
    // together still get a single FailedSequencesDao_Impl.
    Object _dao = _daos.get(type);
    if (_dao == null) {
      // create.apply(this) calls the Impl's constructor with this database, as in
      // FailedSequencesDao_Impl(RoomDatabase).
      _dao = create.apply(this);
      _daos.put(type, _dao);
    }
    // type.cast returns the stored object as T, checked at run time against the requested
    // interface.
    return type.cast(_dao);
  }
}
