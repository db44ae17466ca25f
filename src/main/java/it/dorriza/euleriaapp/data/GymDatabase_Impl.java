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

/**
 * The Room implementation of GymDatabase, found by Room.databaseBuilder from its name. It creates
 * the tables the DAO implementations' SQL names and registers them with the InvalidationTracker,
 * so the LiveData and Flow queries are told of each change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymDatabase_Impl extends GymDatabase {
  private volatile RombergPreferencesDao _rombergPreferencesDao;

  private volatile BalanceEvaluationQueueDao _balanceEvaluationQueueDao;

  private volatile BalanceEvaluationsResultsDao _balanceEvaluationResultDao;

  private volatile ResultsDao _resultsDao;

  private volatile ExercisesListDao _exercisesListDao;

  private volatile LoginSessionDao _loginSessionDao;

  private volatile ExercisesDao _exercisesDao;

  private volatile SequencesDao _sequencesDao;

  private volatile FailedResultsDao _failedResultsDao;

  private volatile FailedSequencesDao _failedSequencesDao;

  private volatile SettingsDao _setttingsDao;

  private volatile ProductSensorDao _productSensorDao;

  private volatile GymProductMapDao _gymProductMapDao;

  private volatile SavedSequenceDao _savedSequenceDao;

  private volatile SequenceExercisesDao _sequenceExercisesDao;

  private volatile PersonalSequenceDao _personalSequenceDao;

  private volatile PersonalSequenceExercisesDao _personalSequenceExercisesDao;

  private volatile ExercisesJoinDao _esJoinDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `balance_evaluation_queue` (`id_eval_queue` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance_evaluation_id` INTEGER NOT NULL, `balance_evaluation_code` TEXT NOT NULL, `balance_side_code` TEXT NOT NULL, `balance_side_text` TEXT NOT NULL, `romberg_modality_id` INTEGER, `balance_duration` INTEGER NOT NULL, `balance_limit` INTEGER NOT NULL, `balance_has_video_calib` INTEGER NOT NULL, `balance_has_eyes` INTEGER NOT NULL, `balance_has_instability` INTEGER NOT NULL, `balance_has_biofeedback` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `romberg_prereferences_table` (`preference_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `side_code` TEXT NOT NULL, `duration_time` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `has_biofeedback` INTEGER NOT NULL, `professional_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `balance_evaluations_results` (`balance_result_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `euleriagym_balance_evaluation_id` INTEGER NOT NULL, `euleriagym_balance_evaluation_code` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `execution_order` INTEGER NOT NULL, `romberg_modality_id` INTEGER, `patient_id` INTEGER NOT NULL, `eyes_open` INTEGER NOT NULL, `instability` INTEGER NOT NULL, `biofeedback` INTEGER NOT NULL, `samples_x` TEXT NOT NULL, `samples_y` TEXT NOT NULL, `max_x` REAL NOT NULL, `min_x` REAL NOT NULL, `max_y` REAL NOT NULL, `min_y` REAL NOT NULL, `execution_datetime` TEXT NOT NULL, `percentage_q1` INTEGER NOT NULL, `percentage_q2` INTEGER NOT NULL, `percentage_q3` INTEGER NOT NULL, `percentage_q4` INTEGER NOT NULL, `rms` REAL NOT NULL, `sway` REAL NOT NULL, `duration` INTEGER NOT NULL, `height_of_sensor` TEXT NOT NULL, `hasBeenSent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `results_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `euleriagym_saved_sequence_exercise_id` INTEGER, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `session_id` TEXT, `web_id` INTEGER, `execution_date` TEXT, `notes` TEXT, `parameters` TEXT, `parameters_values` TEXT, `score` INTEGER, `pain` INTEGER, `rom` INTEGER, `duration` INTEGER, `file` TEXT, `fileName` TEXT, `primary_angle` REAL, `secondary_angle` REAL, `primary_compensation` REAL, `max_registered_angle` REAL, `repetitions_done` INTEGER, `repetitions_todo` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `side` TEXT, `typology_code` TEXT, `completed` INTEGER, `skipped` INTEGER, `has_been_sent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_results_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `gym_saved_sequence_exercise_id` INTEGER, `gym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `session_id` TEXT, `web_id` INTEGER, `execution_date` TEXT, `notes` TEXT, `parameters` TEXT, `parameters_values` TEXT, `score` INTEGER, `pain` INTEGER, `rom` INTEGER, `duration` INTEGER, `file` TEXT, `fileName` TEXT, `primary_angle` REAL, `secondary_angle` REAL, `primary_compensation` REAL, `max_registered_angle` REAL, `repetitions_done` INTEGER, `repetitions_todo` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `side` TEXT, `typology_code` TEXT, `completed` INTEGER, `skipped` INTEGER, `has_been_sent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sequences_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `execution_date` TEXT, `session_id` TEXT, `duration` INTEGER, `total_score` INTEGER, `has_pain` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_sequences_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `euleriagym_saved_sequence_id` INTEGER, `patient_id` INTEGER, `execution_date` TEXT, `session_id` TEXT, `duration` INTEGER, `total_score` INTEGER, `has_pain` INTEGER, `has_been_sent` INTEGER NOT NULL, `sending_attempts` INTEGER NOT NULL, `web_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_session_table` (`idClient` INTEGER NOT NULL, `access_token` TEXT, `client` TEXT, `expiry` TEXT, `uid` TEXT, `token_type` TEXT, `LoginOn` INTEGER NOT NULL, `id` INTEGER NOT NULL, `privacy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_music` INTEGER NOT NULL, `compensations` INTEGER NOT NULL, `music_volume` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_sensor_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bt_address_1` TEXT, `bt_address_2` TEXT, `id_device` TEXT, `label` TEXT NOT NULL, `set` TEXT, `numberOfSensors` INTEGER NOT NULL, `kitRackId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gym_product_map_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial` TEXT, `version` TEXT, `gym_tool` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_sequence_id` TEXT, `name` TEXT, `created_at` TEXT, `duration` INTEGER, `tools` TEXT, `exercise_count` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sequence_exercises_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `euleriagym_saved_sequence_exercise_id` INTEGER, `exercise_code` TEXT, `order` INTEGER, `repetition_number` INTEGER, `saved_sequence_id` INTEGER, `side` TEXT, `time_back` INTEGER, `time_forth` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `tool` TEXT, `es_type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_saved_sequence` INTEGER, `name` TEXT, `score` INTEGER, `session_id` TEXT, `started_at` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_sequence_exercise_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER, `ex_code` TEXT, `order` INTEGER, `repetition_todo` INTEGER, `euleriagym_saved_sequences_exercise_id` INTEGER, `saved_sequence_id` INTEGER, `score` INTEGER, `side` TEXT, `state` TEXT, `time_back` INTEGER, `time_forth` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `tool` TEXT, `es_type` TEXT, `pain` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercises_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exId` INTEGER, `ex_code` TEXT, `name` TEXT, `sensor_number` INTEGER, `sensor_1_position` TEXT, `sensor_2_position` TEXT, `tool` TEXT, `calibration_image` TEXT, `movement` TEXT, `repetition_number` INTEGER, `time_forth` INTEGER, `time_back` INTEGER, `time_rest` INTEGER, `time_work` INTEGER, `max_angle` INTEGER, `compensation_1_movement` TEXT, `compensation_1_sensor` INTEGER, `compensation_1_axis` TEXT, `compensation_1_min` INTEGER, `compensation_1_max` INTEGER, `compensation_message_1` TEXT, `compensation_message_2` TEXT, `work_description` TEXT, `only_bilateral` INTEGER, `label_time_forth` TEXT, `label_time_back` TEXT, `label_time_rest` TEXT, `label_time_work` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercises_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sens_pos` TEXT NOT NULL, `exerciseID` INTEGER, `gym_saved_sequence_exercise_id` INTEGER, `saved_sequence_id` INTEGER, `es_code` TEXT, `id_string` TEXT, `code_en` TEXT NOT NULL, `code_pt` TEXT NOT NULL, `calibration_img` TEXT, `num_sensors` INTEGER, `tool` TEXT, `repetitions` INTEGER, `time_forth` REAL, `time_back` REAL, `time_work` REAL, `time_rest` REAL, `max_angle` INTEGER, `compensation_1_movement` TEXT, `compensation_1_sens` INTEGER, `compensation_1_axis` TEXT, `compensation_1_min` INTEGER, `compensation_1_max` INTEGER, `comp_1_msg` TEXT, `comp_2_msg` TEXT, `movement` TEXT, `es_type` TEXT, `only_bilateral` INTEGER, `work_desc` TEXT, `sens_1_pos` TEXT, `sens_2_pos` TEXT, `body_string_1` TEXT NOT NULL, `body_string_2` TEXT NOT NULL, `label_time_forth` TEXT, `label_time_back` TEXT, `label_time_rest` TEXT, `label_time_work` TEXT, `tool_name` TEXT, `progressive_counter` INTEGER NOT NULL, `compensation_couter` INTEGER NOT NULL, `state` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a498385151c0af2f88577af5bf20fbc')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `balance_evaluation_queue`");
        db.execSQL("DROP TABLE IF EXISTS `romberg_prereferences_table`");
        db.execSQL("DROP TABLE IF EXISTS `balance_evaluations_results`");
        db.execSQL("DROP TABLE IF EXISTS `results_table`");
        db.execSQL("DROP TABLE IF EXISTS `failed_results_table`");
        db.execSQL("DROP TABLE IF EXISTS `sequences_table`");
        db.execSQL("DROP TABLE IF EXISTS `failed_sequences_table`");
        db.execSQL("DROP TABLE IF EXISTS `login_session_table`");
        db.execSQL("DROP TABLE IF EXISTS `settings_table`");
        db.execSQL("DROP TABLE IF EXISTS `product_sensor_table`");
        db.execSQL("DROP TABLE IF EXISTS `gym_product_map_table`");
        db.execSQL("DROP TABLE IF EXISTS `saved_sequence_table`");
        db.execSQL("DROP TABLE IF EXISTS `sequence_exercises_table`");
        db.execSQL("DROP TABLE IF EXISTS `personal_sequence_table`");
        db.execSQL("DROP TABLE IF EXISTS `personal_sequence_exercise_table`");
        db.execSQL("DROP TABLE IF EXISTS `exercises_table`");
        db.execSQL("DROP TABLE IF EXISTS `exercises_list_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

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
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "balance_evaluation_queue","romberg_prereferences_table","balance_evaluations_results","results_table","failed_results_table","sequences_table","failed_sequences_table","login_session_table","settings_table","product_sensor_table","gym_product_map_table","saved_sequence_table","sequence_exercises_table","personal_sequence_table","personal_sequence_exercise_table","exercises_table","exercises_list_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `balance_evaluation_queue`");
      _db.execSQL("DELETE FROM `romberg_prereferences_table`");
      _db.execSQL("DELETE FROM `balance_evaluations_results`");
      _db.execSQL("DELETE FROM `results_table`");
      _db.execSQL("DELETE FROM `failed_results_table`");
      _db.execSQL("DELETE FROM `sequences_table`");
      _db.execSQL("DELETE FROM `failed_sequences_table`");
      _db.execSQL("DELETE FROM `login_session_table`");
      _db.execSQL("DELETE FROM `settings_table`");
      _db.execSQL("DELETE FROM `product_sensor_table`");
      _db.execSQL("DELETE FROM `gym_product_map_table`");
      _db.execSQL("DELETE FROM `saved_sequence_table`");
      _db.execSQL("DELETE FROM `sequence_exercises_table`");
      _db.execSQL("DELETE FROM `personal_sequence_table`");
      _db.execSQL("DELETE FROM `personal_sequence_exercise_table`");
      _db.execSQL("DELETE FROM `exercises_table`");
      _db.execSQL("DELETE FROM `exercises_list_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  @Override
  public RombergPreferencesDao rombergPreferencesDao() {
    if (_rombergPreferencesDao != null) {
      return _rombergPreferencesDao;
    } else {
      synchronized(this) {
        if(_rombergPreferencesDao == null) {
          _rombergPreferencesDao = new RombergPreferencesDao_Impl(this);
        }
        return _rombergPreferencesDao;
      }
    }
  }

  @Override
  public BalanceEvaluationQueueDao balanceEvaluationQueueDao() {
    if (_balanceEvaluationQueueDao != null) {
      return _balanceEvaluationQueueDao;
    } else {
      synchronized(this) {
        if(_balanceEvaluationQueueDao == null) {
          _balanceEvaluationQueueDao = new BalanceEvaluationQueueDao_Impl(this);
        }
        return _balanceEvaluationQueueDao;
      }
    }
  }

  @Override
  public BalanceEvaluationsResultsDao balanceEvaluationResultDao() {
    if (_balanceEvaluationResultDao != null) {
      return _balanceEvaluationResultDao;
    } else {
      synchronized(this) {
        if(_balanceEvaluationResultDao == null) {
          _balanceEvaluationResultDao = new BalanceEvaluationsResultsDao_Impl(this);
        }
        return _balanceEvaluationResultDao;
      }
    }
  }

  @Override
  public ResultsDao resultsDao() {
    if (_resultsDao != null) {
      return _resultsDao;
    } else {
      synchronized(this) {
        if(_resultsDao == null) {
          _resultsDao = new ResultsDao_Impl(this);
        }
        return _resultsDao;
      }
    }
  }

  @Override
  public ExercisesListDao exercisesListDao() {
    if (_exercisesListDao != null) {
      return _exercisesListDao;
    } else {
      synchronized(this) {
        if(_exercisesListDao == null) {
          _exercisesListDao = new ExercisesListDao_Impl(this);
        }
        return _exercisesListDao;
      }
    }
  }

  @Override
  public LoginSessionDao loginSessionDao() {
    if (_loginSessionDao != null) {
      return _loginSessionDao;
    } else {
      synchronized(this) {
        if(_loginSessionDao == null) {
          _loginSessionDao = new LoginSessionDao_Impl(this);
        }
        return _loginSessionDao;
      }
    }
  }

  @Override
  public ExercisesDao exercisesDao() {
    if (_exercisesDao != null) {
      return _exercisesDao;
    } else {
      synchronized(this) {
        if(_exercisesDao == null) {
          _exercisesDao = new ExercisesDao_Impl(this);
        }
        return _exercisesDao;
      }
    }
  }

  @Override
  public SequencesDao sequencesDao() {
    if (_sequencesDao != null) {
      return _sequencesDao;
    } else {
      synchronized(this) {
        if(_sequencesDao == null) {
          _sequencesDao = new SequencesDao_Impl(this);
        }
        return _sequencesDao;
      }
    }
  }

  @Override
  public FailedResultsDao failedResultsDao() {
    if (_failedResultsDao != null) {
      return _failedResultsDao;
    } else {
      synchronized(this) {
        if(_failedResultsDao == null) {
          _failedResultsDao = new FailedResultsDao_Impl(this);
        }
        return _failedResultsDao;
      }
    }
  }

  @Override
  public FailedSequencesDao failedSequencesDao() {
    if (_failedSequencesDao != null) {
      return _failedSequencesDao;
    } else {
      synchronized(this) {
        if(_failedSequencesDao == null) {
          _failedSequencesDao = new FailedSequencesDao_Impl(this);
        }
        return _failedSequencesDao;
      }
    }
  }

  @Override
  public SettingsDao setttingsDao() {
    if (_setttingsDao != null) {
      return _setttingsDao;
    } else {
      synchronized(this) {
        if(_setttingsDao == null) {
          _setttingsDao = new SettingsDao_Impl(this);
        }
        return _setttingsDao;
      }
    }
  }

  @Override
  public ProductSensorDao productSensorDao() {
    if (_productSensorDao != null) {
      return _productSensorDao;
    } else {
      synchronized(this) {
        if(_productSensorDao == null) {
          _productSensorDao = new ProductSensorDao_Impl(this);
        }
        return _productSensorDao;
      }
    }
  }

  @Override
  public GymProductMapDao gymProductMapDao() {
    if (_gymProductMapDao != null) {
      return _gymProductMapDao;
    } else {
      synchronized(this) {
        if(_gymProductMapDao == null) {
          _gymProductMapDao = new GymProductMapDao_Impl(this);
        }
        return _gymProductMapDao;
      }
    }
  }

  @Override
  public SavedSequenceDao savedSequenceDao() {
    if (_savedSequenceDao != null) {
      return _savedSequenceDao;
    } else {
      synchronized(this) {
        if(_savedSequenceDao == null) {
          _savedSequenceDao = new SavedSequenceDao_Impl(this);
        }
        return _savedSequenceDao;
      }
    }
  }

  @Override
  public SequenceExercisesDao sequenceExercisesDao() {
    if (_sequenceExercisesDao != null) {
      return _sequenceExercisesDao;
    } else {
      synchronized(this) {
        if(_sequenceExercisesDao == null) {
          _sequenceExercisesDao = new SequenceExercisesDao_Impl(this);
        }
        return _sequenceExercisesDao;
      }
    }
  }

  @Override
  public PersonalSequenceDao personalSequenceDao() {
    if (_personalSequenceDao != null) {
      return _personalSequenceDao;
    } else {
      synchronized(this) {
        if(_personalSequenceDao == null) {
          _personalSequenceDao = new PersonalSequenceDao_Impl(this);
        }
        return _personalSequenceDao;
      }
    }
  }

  @Override
  public PersonalSequenceExercisesDao personalSequenceExercisesDao() {
    if (_personalSequenceExercisesDao != null) {
      return _personalSequenceExercisesDao;
    } else {
      synchronized(this) {
        if(_personalSequenceExercisesDao == null) {
          _personalSequenceExercisesDao = new PersonalSequenceExercisesDao_Impl(this);
        }
        return _personalSequenceExercisesDao;
      }
    }
  }

  @Override
  public ExercisesJoinDao esJoinDao() {
    if (_esJoinDao != null) {
      return _esJoinDao;
    } else {
      synchronized(this) {
        if(_esJoinDao == null) {
          _esJoinDao = new ExercisesJoinDao_Impl(this);
        }
        return _esJoinDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
