package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.expo.ExpoResources;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class ExpoResourcesDao extends BaseDao {
  public final BackstageDatabase_Impl __db;

  public final InsertAdapters __insertionAdapterOfExpoResources;

  public final DeleteAdapters __deletionAdapterOfExpoResources;

  public final UpdateAdapters __updateAdapterOfExpoResources;

  public ExpoResourcesDao(BackstageDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpoResources = new InsertAdapters(__db, 27, false);
    this.__deletionAdapterOfExpoResources = new DeleteAdapters(__db, 28);
    this.__updateAdapterOfExpoResources = new UpdateAdapters(__db, 4);
  }

  @Override
  public long insertAndReturnId(Object object) {
    ExpoResources expoResources = (ExpoResources) object;
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfExpoResources.h(expoResources);
      __db.p();
      return _result;
    } finally {
      __db.l();
    }
  }

  @Override
  public InsertedIds insertAndReturnIds(List expoResourcesList) {
    __db.b();
    __db.c();
    try {
      InsertedIds _result = __insertionAdapterOfExpoResources.i(expoResourcesList);
      __db.p();
      return _result;
    } finally {
      __db.l();
    }
  }

  @Override
  public void delete(Object object) {
    ExpoResources expoResources = (ExpoResources) object;
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfExpoResources.e(expoResources);
      __db.p();
    } finally {
      __db.l();
    }
  }

  @Override
  public void deleteAll(ArrayList expoResourcesList) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfExpoResources.f(expoResourcesList);
      __db.p();
    } finally {
      __db.l();
    }
  }

  public ExpoResources findById(String id) {
    final String _sql = "SELECT * from ExpoResourceEntity  where(id=?)";
    final D81 _statement = D81.f(1, _sql);
    if (id == null) {
      _statement.P(1);
    } else {
      _statement.j(1, id);
    }
    __db.b();
    final Cursor _cursor = x92.c(__db, _statement, false);
    try {
      final int _cursorIndexOfId = Hp1.c(_cursor, "");
      final int _cursorIndexOfEvent = Hp1.c(_cursor, "event");
      final int _cursorIndexOfFileName = Hp1.c(_cursor, "fileName");
      final int _cursorIndexOfFileExtn = Hp1.c(_cursor, "fileExtn");
      final int _cursorIndexOfCreatedBy = Hp1.c(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = Hp1.c(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = Hp1.c(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = Hp1.c(_cursor, "lastModifiedTime");
      final ExpoResources _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileExtn;
        if (_cursor.isNull(_cursorIndexOfFileExtn)) {
          _tmpFileExtn = null;
        } else {
          _tmpFileExtn = _cursor.getString(_cursorIndexOfFileExtn);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        _result = new ExpoResources(_tmpId,_tmpEvent,_tmpFileName,_tmpFileExtn,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }
}
