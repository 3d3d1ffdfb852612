package com.zoho.apptics.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AttachmentTaskHolder;
import unnamed.CC0;
import unnamed.CacheConfig;
import unnamed.CallDispatcher;
import unnamed.Co;
import unnamed.CrashRowsQuery;
import unnamed.CrashStatsDao;
import unnamed.DaoInsertAdapter;
import unnamed.EngagementDao;
import unnamed.MetadataContainer;
import unnamed.N80;
import unnamed.NonFatalDao;
import unnamed.OpenDelegate;
import unnamed.QueryStatement;
import unnamed.RequestBuilder;
import unnamed.RowInsertAdapter;
import unnamed.RowStatement;
import unnamed.RowUpdateAdapter;
import unnamed.SharedHub;
import unnamed.TableInsertAdapter;
import unnamed.TableStatement;
import unnamed.TableUpdateAdapter;
import unnamed.Zq1;
import unnamed.bk0;
import unnamed.xJ;
import unnamed.xS;

/**
 * All accessor objects are created lazily, on first call, and then shared by every thread.
 */
public final class AppticsDB_Impl extends AppticsDB {
  /**
   * The fields are volatile so that the unlocked first null check in each accessor sees only a
   * fully constructed instance, published from inside the synchronized block.
   */
  public volatile CallDispatcher _deviceInfoDao;

  public volatile NonFatalDao _nonFatalDao;

  public volatile AttachmentTaskHolder _crashDao;

  public volatile CacheConfig _pnStatsDao;

  public volatile RequestBuilder _engagementStatsDao;

  public volatile MetadataContainer _attachmentDao;

  public volatile CrashStatsDao _anrDao;

  public volatile EngagementDao _jwtDao;

  public volatile SharedHub _feedbackDao;

  public volatile CrashRowsQuery _userInfoDao;

  @Override
  public Zq1 g(final xJ config) {
    final xS _openCallback = new xS(config, new OpenDelegate(this), "604ca822edc81379206ca257df7be2f3", "0ff0f9a3d603a0d8627122693ddfebb8");
    final Co _sqliteConfig = new Co(config.a, config.b, _openCallback, false);
    final Zq1 _helper = config.c.j(_sqliteConfig);
    return _helper;
  }

  @Override
  public bk0 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same ten table names that d() empties. A new table belongs in both lists.
    return new bk0(this, _shadowTablesMap, _viewTables, "AppticsDeviceInfo","AppticsJwtInfo","AppticsUserInfo","EngagementStats","NonFatalStats","CrashStats","FeedbackEntity","AttachmentEntity","ANRStats","PNStats");
  }

  /**
   * Empties all ten tables. The block after finally runs even if a DELETE throws. In that case
   * super.p() is skipped, but super.l(), the checkpoint and the VACUUM check still run.
   */
  @Override
  public void d() {
    super.a();
    final N80 _db = i().D();
    try {
      super.c();
      _db.t("DELETE FROM `AppticsDeviceInfo`");
      _db.t("DELETE FROM `AppticsJwtInfo`");
      _db.t("DELETE FROM `AppticsUserInfo`");
      _db.t("DELETE FROM `EngagementStats`");
      _db.t("DELETE FROM `NonFatalStats`");
      _db.t("DELETE FROM `CrashStats`");
      _db.t("DELETE FROM `FeedbackEntity`");
      _db.t("DELETE FROM `AttachmentEntity`");
      _db.t("DELETE FROM `ANRStats`");
      _db.t("DELETE FROM `PNStats`");
      super.p();
    } finally {
      super.l();
      _db.G("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim space freed by the deletes. It is skipped whenever x()
      // returns true.
      if (!_db.x()) {
        _db.t("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> k() {
    // Every accessor type is registered with an empty list. A new accessor type needs its own
    // entry here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CallDispatcher.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NonFatalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentTaskHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheConfig.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RequestBuilder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MetadataContainer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CrashStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EngagementDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SharedHub.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CrashRowsQuery.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set j() {
    // Always a new, empty set.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List h(final Map autoMigrationSpecs) {
    // The argument is never read. The result is an empty, fixed-size list, so calling add on it
    // throws UnsupportedOperationException.
    final List<CC0> _autoMigrations = Arrays.asList(new CC0[0]);
    return _autoMigrations;
  }

  /**
   * This is double-checked locking. The constructor runs at most once, even when threads race on
   * the first call.
   */
  @Override
  public NonFatalDao nonFatalDao() {
    if (_nonFatalDao != null) {
      return _nonFatalDao;
    } else {
      synchronized(this) {
        if(_nonFatalDao == null) {
          _nonFatalDao = new NonFatalDao(this);
        }
        return _nonFatalDao;
      }
    }
  }

  @Override
  public AttachmentTaskHolder crashDao() {
    if (_crashDao != null) {
      return _crashDao;
    } else {
      synchronized(this) {
        if(_crashDao == null) {
          // The object is fully wired through the local variable before it is assigned to the
          // field. This way no thread can see a half-built instance through the unlocked read.
          final AttachmentTaskHolder dao = new AttachmentTaskHolder();
          dao.database = this;
          dao.insertAdapter = new TableInsertAdapter(this, 28, false);
          dao.updateAdapter = new TableUpdateAdapter(this, 29);
          dao.firstStatement = new TableStatement(this, 0);
          dao.secondStatement = new QueryStatement(this, 5);
          _crashDao = dao;
        }
        return _crashDao;
      }
    }
  }

  @Override
  public CrashStatsDao anrDao() {
    if (_anrDao != null) {
      return _anrDao;
    } else {
      synchronized(this) {
        if(_anrDao == null) {
          final CrashStatsDao dao = new CrashStatsDao();
          dao.database = this;
          // Unlike the other accessors, these parts receive the new object itself as well as the
          // database.
          dao.insertAdapter = new DaoInsertAdapter(dao, this);
          dao.firstStatement = new TableStatement(dao, this);
          dao.secondStatement = new QueryStatement(this, 22);
          _anrDao = dao;
        }
        return _anrDao;
      }
    }
  }

  @Override
  public CallDispatcher deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          final CallDispatcher dao = new CallDispatcher();
          dao.database = this;
          dao.insertAdapter = new RowInsertAdapter(this, 15, false);
          dao.updateAdapter = new RowUpdateAdapter(this, 15);
          dao.firstStatement = new RowStatement(this, 5);
          dao.secondStatement = new RowStatement(this, 6);
          _deviceInfoDao = dao;
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public EngagementDao jwtDao() {

    if (_jwtDao != null) {
      return _jwtDao;
    } else {
      synchronized(this) {
        if(_jwtDao == null) {
          _jwtDao = new EngagementDao(this);
        }
        return _jwtDao;
      }
    }
  }

  @Override
  public SharedHub feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new SharedHub(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public MetadataContainer attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new MetadataContainer(this);
        }
        return _attachmentDao;
      }
    }
  }

  @Override
  public CrashRowsQuery userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new CrashRowsQuery(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public CacheConfig pnStatsDao() {
    if (_pnStatsDao != null) {
      return _pnStatsDao;
    } else {
      synchronized(this) {
        if(_pnStatsDao == null) {
          _pnStatsDao = new CacheConfig(this);
        }
        return _pnStatsDao;
      }
    }
  }

  @Override
  public RequestBuilder engagementStatsDao() {
    if (_engagementStatsDao != null) {
      return _engagementStatsDao;
    } else {
      synchronized(this) {
        if(_engagementStatsDao == null) {
          _engagementStatsDao = new RequestBuilder(this);
        }
        return _engagementStatsDao;
      }
    }
  }
}
