package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zoho.apptics.core.user.AppticsUserInfo;

/**
 * Stores the users of this install (AppticsUserInfo rows of AppticsDB). At most one row is the
 * current user.
 */
public final class UserInfoDao {
    public final RoomDatabase database;
    public final MultiEntityUpdateAdapter updateAdapter;

    public UserInfoDao(RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 15);
    }

    /**
     * The row of userId, or null.
     */
    public AppticsUserInfo getAppticsUserInfo(String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsUserInfo WHERE userId = ? LIMIT 1", 1);
        query.bindString(1, userId);
        return queryOne(query);
    }

    /**
     * The row of rowId, or null.
     */
    public AppticsUserInfo getUserInfo(int rowId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsUserInfo WHERE rowId = ?", 1);
        query.bindLong(1, rowId);
        return queryOne(query);
    }

    /**
     * The current user's row, or null.
     */
    public AppticsUserInfo getCurrentUserInfo() {
        return queryOne(RoomSQLiteQuery.acquire("SELECT * FROM AppticsUserInfo WHERE isCurrent = 1 LIMIT 1", 0));
    }

    /**
     * Inserts the row, making it the only current one when it is current, and returns its rowId
     * (null when nothing was inserted).
     */
    public Long saveUserInfo(AppticsUserInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            if (info.isCurrent()) {
                db.execSQL("UPDATE AppticsUserInfo SET isCurrent = 0");
            }
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("userId", info.getUserId());
            values.put("appVersionId", info.getAppVersionId());
            values.put("isCurrent", info.isCurrent() ? 1 : 0);
            values.put("appticsUserId", info.getAppticsUserId());
            values.put("orgId", info.getOrgId());
            values.put("appticsOrgId", info.getAppticsOrgId());
            values.put("fromOldSDK", info.getFromOldSDK() ? 1 : 0);
            values.put("isCustomerTracked", info.isCustomerTracked() ? 1 : 0);
            values.put("userProperties", info.getUserProperties());
            long rowId = db.insert("AppticsUserInfo", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, values);
            database.setTransactionSuccessful();
            if (rowId == -1L) {
                return null;
            }
            info.setRowId((int) rowId);
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    public void updateUserInfo(AppticsUserInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Makes info the only current user and stores it.
     */
    public void setCurrentUserInfo(AppticsUserInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("UPDATE AppticsUserInfo SET isCurrent = 0");
            updateAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private AppticsUserInfo queryOne(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AppticsUserInfo info = new AppticsUserInfo(
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appVersionId")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCurrent")) != 0);
            info.setRowId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")));
            info.setAppticsUserId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appticsUserId")));
            info.setOrgId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "orgId")));
            info.setAppticsOrgId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appticsOrgId")));
            info.setFromOldSDK(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "fromOldSDK")) != 0);
            info.setCustomerTracked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCustomerTracked")) != 0);
            int propertiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userProperties");
            info.setUserProperties(cursor.isNull(propertiesIndex) ? null : cursor.getString(propertiesIndex));
            return info;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
