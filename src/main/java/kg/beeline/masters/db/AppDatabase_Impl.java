/*
 * Builds and runs the Room database behind AppDatabase. createOpenHelper supplies the SQL that
 * creates, drops and opens fifteen tables at schema version 1, and createInvalidationTracker names
 * those same tables so observers hear of changes. clearAllTables empties the tables and then
 * compacts the file. Each DAO getter creates its implementation against this database on first use
 * and returns that same instance afterwards. Four places list the table names: createAllTables,
 * dropAllTables, the tracker and clearAllTables. Adding or renaming a table means changing all
 * four.
 */
package kg.beeline.masters.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kg.beeline.masters.ui.launch.LaunchDao;
import kg.beeline.masters.ui.launch.LaunchDao_Impl;

/**
 * The database behind AppDatabase: one table per entity of its @Database list, created at version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field is volatile so that a thread reading it as non-null outside the lock also sees
  // the fully built object. Each field stays null until its getter first runs.
  private volatile ClientsDao _clientsDao;

  private volatile ClientBlockedDao _clientBlockedDao;

  private volatile BookingDao _bookingDao;

  private volatile ConfigDao _configDao;

  private volatile PaymentDao _paymentDao;

  private volatile RecordDao _recordDao;

  private volatile ServiceDao _serviceDao;

  private volatile ServiceCacheDao _serviceCacheDao;

  private volatile StudioDao _studioDao;

  private volatile StudioMasterDao _studioMasterDao;

  private volatile SpecialityDao _specialityDao;

  private volatile PhotoDao _photoDao;

  private volatile ProfileDao _profileDao;

  private volatile UserDao _userDao;

  private volatile MasterDao _masterDao;

  private volatile LaunchDao _launchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the identity hash passed at the end go to RoomOpenHelper. On open it compares
    // both with what the file holds, then runs createAllTables for a new file or the configured
    // migrations for an older one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every users column is NOT NULL and id is the primary key. Inserting a null value fails
        // with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `role` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // In masters, only the sched_week_* start and end columns accept NULL. All other columns
        // are NOT NULL, so a null value for any of them fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `masters` (`id` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `address` TEXT NOT NULL, `instagram` TEXT NOT NULL, `is_sms_on` INTEGER NOT NULL, `studio_id` INTEGER NOT NULL, `author` TEXT NOT NULL, `is_studio_member` INTEGER NOT NULL, `auth_token` TEXT NOT NULL, `scope_create_appt` INTEGER NOT NULL, `scope_edit_appt` INTEGER NOT NULL, `scope_move_appt` INTEGER NOT NULL, `scope_view_number` INTEGER NOT NULL, `push_online` INTEGER NOT NULL, `push_before_20min` INTEGER NOT NULL, `push_daily_report` INTEGER NOT NULL, `push_on_cancel` INTEGER NOT NULL, `sched_id` INTEGER NOT NULL, `sched_start_day_time` INTEGER NOT NULL, `sched_end_day_time` INTEGER NOT NULL, `sched_vacation_start` INTEGER NOT NULL, `sched_vacation_end` INTEGER NOT NULL, `sched_interval` INTEGER NOT NULL, `sched_specificOffDays` TEXT NOT NULL, `sched_offDays` TEXT NOT NULL, `sched_lunch_start` INTEGER NOT NULL, `sched_lunch_end` INTEGER NOT NULL, `sched_week_mon_start` INTEGER, `sched_week_mon_end` INTEGER, `sched_week_tue_start` INTEGER, `sched_week_tue_end` INTEGER, `sched_week_wed_start` INTEGER, `sched_week_wed_end` INTEGER, `sched_week_thu_start` INTEGER, `sched_week_thu_end` INTEGER, `sched_week_fri_start` INTEGER, `sched_week_fri_end` INTEGER, `sched_week_sat_start` INTEGER, `sched_week_sat_end` INTEGER, `sched_week_sun_start` INTEGER, `sched_week_sun_end` INTEGER, `cashback_percent` INTEGER NOT NULL, `cashback_is_enabled` INTEGER NOT NULL, `mem_is_trial` INTEGER NOT NULL, `mem_trial_start` INTEGER NOT NULL, `mem_trial_end` INTEGER NOT NULL, `mem_is_pro` INTEGER NOT NULL, `mem_subsc_start` INTEGER NOT NULL, `mem_subsc_end` INTEGER NOT NULL, `mem_plan_name` TEXT NOT NULL, `mem_plan_price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `studio` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `password` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `instagram` TEXT NOT NULL, `is_sms_on` INTEGER NOT NULL, `mem_is_trial` INTEGER NOT NULL, `mem_trial_start` INTEGER NOT NULL, `mem_trial_end` INTEGER NOT NULL, `mem_is_pro` INTEGER NOT NULL, `mem_subsc_start` INTEGER NOT NULL, `mem_subsc_end` INTEGER NOT NULL, `mem_plan_name` TEXT NOT NULL, `mem_plan_price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `studio_masters` (`master_id` INTEGER NOT NULL, `studio_id` INTEGER NOT NULL, `master_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `status` TEXT NOT NULL, `scope_create_appt` INTEGER NOT NULL, `scope_edit_appt` INTEGER NOT NULL, `scope_move_appt` INTEGER NOT NULL, `scope_view_number` INTEGER NOT NULL, PRIMARY KEY(`master_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`id` INTEGER NOT NULL, `master_id` INTEGER NOT NULL, `studio_id` INTEGER NOT NULL, `start_period` INTEGER NOT NULL, `end_period` INTEGER NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // specialities has its own autoincrement local_id key. The same id and master_id pair can
        // therefore be stored in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialities` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `master_id` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // services and service_cache (further down) share an identical column layout, and both are
        // keyed by id alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `speciality_id` INTEGER NOT NULL, `master_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cost` INTEGER NOT NULL, `cost_from` INTEGER NOT NULL, `cost_to` INTEGER NOT NULL, `cost_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER NOT NULL, `master_id` INTEGER NOT NULL, `cost` INTEGER NOT NULL, `costFrom` INTEGER NOT NULL, `costTo` INTEGER NOT NULL, `costType` TEXT NOT NULL, `userName` TEXT NOT NULL, `userPhone` TEXT NOT NULL, `record_date` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `isMock` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `description` TEXT NOT NULL, `services` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`master_id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`master_id`))");
        // clients and ClientBlocked both use a two-column key of client and master. The same
        // client can be stored once under each master.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clients` (`id` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`, `masterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientBlocked` (`client_id` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`client_id`, `masterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `latestVersion` INTEGER NOT NULL, `helpNumber` TEXT NOT NULL, `video1` TEXT NOT NULL, `video2` TEXT NOT NULL, `intervals` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_cache` (`id` INTEGER NOT NULL, `speciality_id` INTEGER NOT NULL, `master_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cost` INTEGER NOT NULL, `cost_from` INTEGER NOT NULL, `cost_to` INTEGER NOT NULL, `cost_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // avatar here and url in PhotoEntity are the only nullable text columns in these two
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`id` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `avatar` TEXT, `address` TEXT NOT NULL, `averageGrade` TEXT NOT NULL, `viewCount` INTEGER NOT NULL, `about` TEXT NOT NULL, `materials` TEXT NOT NULL, `experience` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoEntity` (`id` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `specId` INTEGER NOT NULL, `url` TEXT, `status` TEXT NOT NULL, `labels` TEXT NOT NULL, `primaryPhoto` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema's identity hash, which Room reads on open to check
        // that the file matches this schema. The hash written in the next line must equal the
        // string passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '810b7cee4f684d93766abcddb4f910d2')");
      }

      // Runs when Room resets the schema destructively. It drops the fifteen data tables and then
      // notifies each callback. room_master_table is not dropped here; createAllTables rewrites
      // its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `masters`");
        _db.execSQL("DROP TABLE IF EXISTS `studio`");
        _db.execSQL("DROP TABLE IF EXISTS `studio_masters`");
        _db.execSQL("DROP TABLE IF EXISTS `payments`");
        _db.execSQL("DROP TABLE IF EXISTS `specialities`");
        _db.execSQL("DROP TABLE IF EXISTS `services`");
        _db.execSQL("DROP TABLE IF EXISTS `records`");
        _db.execSQL("DROP TABLE IF EXISTS `booking`");
        _db.execSQL("DROP TABLE IF EXISTS `clients`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientBlocked`");
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `service_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoEntity`");
        // mCallbacks can be null, so every loop over it checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables has built the tables, so
      // callbacks can already write to them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open database and starts the invalidation tracker before user callbacks run.
      // Any query a callback makes in onOpen is therefore already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers Room keeps for FTS tables so
      // that migrations can change tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "810b7cee4f684d93766abcddb4f910d2", "810b7cee4f684d93766abcddb4f910d2");
    // Only the builder's context and file name, plus the callback above, go into the helper
    // configuration. All schema handling lives in that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite helper is used. This method returns it
    // without opening the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because no table here is an FTS table and no view is declared. LiveData
  // queries subscribe by the table names listed below, so they must match the names the queries
  // use.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","masters","studio","studio_masters","payments","specialities","services","records","booking","clients","ClientBlocked","Config","service_cache","ProfileEntity","PhotoEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because fifteen deletes plus VACUUM would block it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fifteen deletes share one transaction, so a failure partway through rolls every table
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `masters`");
      _db.execSQL("DELETE FROM `studio`");
      _db.execSQL("DELETE FROM `studio_masters`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `specialities`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `records`");
      _db.execSQL("DELETE FROM `booking`");
      _db.execSQL("DELETE FROM `clients`");
      _db.execSQL("DELETE FROM `ClientBlocked`");
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `service_cache`");
      _db.execSQL("DELETE FROM `ProfileEntity`");
      _db.execSQL("DELETE FROM `PhotoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, moving write-ahead log contents into the
      // main file before VACUUM. Its cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is skipped when a caller's outer
      // transaction is still open, and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every one of the sixteen DAOs maps to an empty list, so none needs a type converter instance
  // supplied through the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClientsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClientBlockedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PaymentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StudioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StudioMasterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpecialityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MasterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LaunchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // There are no auto-migration specs or auto-migrations. Any move away from version 1 must come
  // from migrations added to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The first null check avoids taking the lock once the DAO exists.
  // The second check, inside the lock, keeps two racing threads from each building an instance, so
  // every caller gets the same ClientsDao_Impl.
  @Override
  public ClientsDao clientsDao() {
    if (_clientsDao != null) {
      return _clientsDao;
    } else {
      synchronized(this) {
        if(_clientsDao == null) {
          _clientsDao = new ClientsDao_Impl(this);
        }
        return _clientsDao;
      }
    }
  }

  // Same lazy pattern. The lock is this database object, shared by all the getters, so the first
  // call of one getter briefly blocks another's first call.
  @Override
  public ClientBlockedDao clientBlockedDao() {
    if (_clientBlockedDao != null) {
      return _clientBlockedDao;
    } else {
      synchronized(this) {
        if(_clientBlockedDao == null) {
          _clientBlockedDao = new ClientBlockedDao_Impl(this);
        }
        return _clientBlockedDao;
      }
    }
  }

  // Built once per database, which means its prepared insert, delete and update adapters are also
  // built only once and then reused.
  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // Same double-checked creation as clientsDao, here for the records DAO.
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public ServiceCacheDao serviceCacheDao() {
    if (_serviceCacheDao != null) {
      return _serviceCacheDao;
    } else {
      synchronized(this) {
        if(_serviceCacheDao == null) {
          _serviceCacheDao = new ServiceCacheDao_Impl(this);
        }
        return _serviceCacheDao;
      }
    }
  }

  @Override
  public StudioDao studioDao() {
    if (_studioDao != null) {
      return _studioDao;
    } else {
      synchronized(this) {
        if(_studioDao == null) {
          _studioDao = new StudioDao_Impl(this);
        }
        return _studioDao;
      }
    }
  }

  @Override
  public StudioMasterDao studioMasterDao() {
    if (_studioMasterDao != null) {
      return _studioMasterDao;
    } else {
      synchronized(this) {
        if(_studioMasterDao == null) {
          _studioMasterDao = new StudioMasterDao_Impl(this);
        }
        return _studioMasterDao;
      }
    }
  }

  @Override
  public SpecialityDao specialityDao() {
    if (_specialityDao != null) {
      return _specialityDao;
    } else {
      synchronized(this) {
        if(_specialityDao == null) {
          _specialityDao = new SpecialityDao_Impl(this);
        }
        return _specialityDao;
      }
    }
  }

  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same pattern. After the first call, later calls return the cached instance without locking.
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

  @Override
  public MasterDao masterDao() {
    if (_masterDao != null) {
      return _masterDao;
    } else {
      synchronized(this) {
        if(_masterDao == null) {
          _masterDao = new MasterDao_Impl(this);
        }
        return _masterDao;
      }
    }
  }

  // LaunchDao_Impl comes from another package but is still created against this database, under
  // the same lock.
  @Override
  public LaunchDao launchDao() {
    if (_launchDao != null) {
      return _launchDao;
    } else {
      synchronized(this) {
        if(_launchDao == null) {
          _launchDao = new LaunchDao_Impl(this);
        }
        return _launchDao;
      }
    }
  }
}
