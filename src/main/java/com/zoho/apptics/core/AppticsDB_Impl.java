/*
 * Implements the Room database for ten tables. createOpenHelper builds the SQLite helper around a
 * RoomOpenHelper and hands an OpenDelegate this instance; getCallbacks and onOpen then expose the
 * builder callbacks and record the opened database. The invalidation tracker watches the same ten
 * tables that clearAllTables empties inside one transaction, followed by a checkpoint and VACUUM.
 * Each DAO accessor builds its DAO lazily under the instance lock and caches it in a volatile
 * field, so callers share one DAO per database. clearAllTables must run off the main thread.
 */
package com.zoho.apptics.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.AnrDao;
import unnamed.AttachmentDao;
import unnamed.CrashStatsDao;
import unnamed.DeviceInfoDao;
import unnamed.EngagementStatsDao;
import unnamed.FeedbackDao;
import unnamed.JwtDao;
import unnamed.NonFatalDao;
import unnamed.OpenDelegate;
import unnamed.PnStatsDao;
import unnamed.UserInfoDao;

public final class AppticsDB_Impl extends AppticsDB {
  /**
   * Each cache field is volatile so the unlocked first read in its accessor sees a fully built DAO
   * published by another thread. Each field stays null until its accessor is first called.
   */
  public volatile DeviceInfoDao _deviceInfoDao;

  public volatile NonFatalDao _nonFatalDao;

  public volatile CrashStatsDao _crashDao;

  public volatile PnStatsDao _pnStatsDao;

  public volatile EngagementStatsDao _engagementStatsDao;

  public volatile AttachmentDao _attachmentDao;

  public volatile AnrDao _anrDao;

  public volatile JwtDao _jwtDao;

  public volatile FeedbackDao _feedbackDao;

  public volatile UserInfoDao _userInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper checks the schema identity stored in the file against these two hash strings
    // when opening, so they are tied to the current table layout.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this), "604ca822edc81379206ca257df7be2f3", "0ff0f9a3d603a0d8627122693ddfebb8");
    // The two false flags keep the file out of the no-backup directory and do not allow data loss
    // during corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The helper implementation comes from the factory given to the builder; this method only
    // assembles its configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The callbacks given to the database builder, for OpenDelegate.
   */
  public List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  /**
   * Called by OpenDelegate when the file is opened: keeps the open database and starts the
   * invalidation tracker on it.
   */
  public void onOpen(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has FTS shadow tables, and no views need mapping back to
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same ten table names that clearAllTables() empties. A new table belongs in both lists.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppticsDeviceInfo","AppticsJwtInfo","AppticsUserInfo","EngagementStats","NonFatalStats","CrashStats","FeedbackEntity","AttachmentEntity","ANRStats","PNStats");
  }

  /**
   * Empties all ten tables. The block after finally runs even if a DELETE throws. In that case
   * setTransactionSuccessful() is skipped, but endTransaction(), the checkpoint and the VACUUM
   * check still run.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since ten deletes
    // plus a VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than the raw connection lets the invalidation tracker
      // record the changes, so observers of these tables learn about the deletes.
      super.beginTransaction();
      // All ten deletes share one transaction. Either every table is emptied or, if an exception
      // is thrown, none is.
      _db.execSQL("DELETE FROM `AppticsDeviceInfo`");
      _db.execSQL("DELETE FROM `AppticsJwtInfo`");
      _db.execSQL("DELETE FROM `AppticsUserInfo`");
      _db.execSQL("DELETE FROM `EngagementStats`");
      _db.execSQL("DELETE FROM `NonFatalStats`");
      _db.execSQL("DELETE FROM `CrashStats`");
      _db.execSQL("DELETE FROM `FeedbackEntity`");
      _db.execSQL("DELETE FROM `AttachmentEntity`");
      _db.execSQL("DELETE FROM `ANRStats`");
      _db.execSQL("DELETE FROM `PNStats`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages back into the main file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim space freed by the deletes. It is skipped while a
      // transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter from the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NonFatalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnrDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PnStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EngagementStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CrashStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JwtDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedbackDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations below returns none. Schema
    // changes depend only on migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The fast path returns the cached DAO without locking. Otherwise
   * it takes the lock on this database and rechecks the field, so two racing threads still build
   * only one NonFatalDao.
   */
  @Override
  public NonFatalDao nonFatalDao() {
    if (_nonFatalDao != null) {
      return _nonFatalDao;
    } else {
      // All ten accessors lock the same monitor, so first-time creation of different DAOs is
      // serialized as well.
      synchronized(this) {
        if(_nonFatalDao == null) {
          _nonFatalDao = new NonFatalDao(this);
        }
        return _nonFatalDao;
      }
    }
  }

  /**
   * Same pattern as nonFatalDao, cached in _crashDao.
   */
  @Override
  public CrashStatsDao crashDao() {
    if (_crashDao != null) {
      return _crashDao;
    } else {
      synchronized(this) {
        if(_crashDao == null) {
          _crashDao = new CrashStatsDao(this);
        }
        return _crashDao;
      }
    }
  }

  @Override
  public AnrDao anrDao() {
    if (_anrDao != null) {
      return _anrDao;
    } else {
      synchronized(this) {
        if(_anrDao == null) {
          _anrDao = new AnrDao(this);
        }
        return _anrDao;
      }
    }
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public JwtDao jwtDao() {
    if (_jwtDao != null) {
      return _jwtDao;
    } else {
      synchronized(this) {
        if(_jwtDao == null) {
          _jwtDao = new JwtDao(this);
        }
        return _jwtDao;
      }
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao(this);
        }
        return _attachmentDao;
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public PnStatsDao pnStatsDao() {
    if (_pnStatsDao != null) {
      return _pnStatsDao;
    } else {
      synchronized(this) {
        if(_pnStatsDao == null) {
          _pnStatsDao = new PnStatsDao(this);
        }
        return _pnStatsDao;
      }
    }
  }

  /**
   * Same pattern as the other accessors; once a DAO exists, every later call takes the lock-free
   * path.
   */
  @Override
  public EngagementStatsDao engagementStatsDao() {
    if (_engagementStatsDao != null) {
      return _engagementStatsDao;
    } else {
      synchronized(this) {
        if(_engagementStatsDao == null) {
          _engagementStatsDao = new EngagementStatsDao(this);
        }
        return _engagementStatsDao;
      }
    }
  }
}
