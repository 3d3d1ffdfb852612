package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.expo.ExpoResources;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class ExpoResourcesDao extends BaseDao {
  public final BackstageDatabase_Impl database;

  public final MultiEntityInsertAdapter2 __insertionAdapterOfExpoResources;

  public final EntityDeleteOrUpdateAdapter __deletionAdapterOfExpoResources;

  public final SharedQueryStatement deleteAllStatement;

  public ExpoResourcesDao(BackstageDatabase_Impl database) {
    this.database = database;
    this.__insertionAdapterOfExpoResources = new MultiEntityInsertAdapter2(database, 27, false);
    this.__deletionAdapterOfExpoResources = new EntityDeleteOrUpdateAdapter(database, 28);
    this.deleteAllStatement = new SharedQueryStatement(database, 4);
  }

  @Override
  public long insert(Object object) {
    ExpoResources expoResources = (ExpoResources) object;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = __insertionAdapterOfExpoResources.insertAndReturnId(expoResources);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List expoResourcesList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfExpoResources.insertAndReturnIdsList(expoResourcesList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(Object object) {
    ExpoResources expoResources = (ExpoResources) object;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfExpoResources.handle(expoResources);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(ArrayList expoResourcesList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfExpoResources.handleMultiple(expoResourcesList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public ExpoResources findById(String id) {
    final String _sql = "SELECT * from ExpoResourceEntity  where(id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtn = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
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
      _statement.release();
    }
  }
}
