package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.apptics.core.device.AppticsDeviceInfo;

/**
 * Stores what the install reports about the device (AppticsDeviceInfo rows of AppticsDB).
 */
public final class DeviceInfoDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public DeviceInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter2(database, 14);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 15);
    }

    public long insert(AppticsDeviceInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(info);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    public void update(AppticsDeviceInfo info) {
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
     * The most recently stored row, or null.
     */
    public AppticsDeviceInfo getLatestDeviceInfo() {
        return queryOne(RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo ORDER BY rowId DESC LIMIT 1", 0));
    }

    /**
     * The row whose device id or anonymous id is the given id, or null.
     */
    public AppticsDeviceInfo getDeviceInfo(String mappedId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo WHERE deviceId = ? OR anonymousId = ? LIMIT 1", 2);
        query.bindString(1, mappedId);
        query.bindString(2, mappedId);
        return queryOne(query);
    }

    /**
     * The first row the query gives, or null; the query is released afterwards.
     */
    public AppticsDeviceInfo queryOne(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] names = {"uuid", "model", "deviceType", "appVersionName", "appVersionCode", "serviceProvider", "timeZone", "ram", "rom", "osVersion", "screenWidth", "screenHeight", "appticsAppVersionId", "appticsAppReleaseVersionId", "appticsPlatformId", "appticsFrameworkId", "appticsAaid", "appticsApid", "appticsMapId", "appticsRsaKey"};
            String[] v = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                v[i] = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, names[i]));
            }
            AppticsDeviceInfo info = new AppticsDeviceInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19]);
            info.setDirty(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDirty")) != 0);
            info.setAnonDirty(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isAnonDirty")) != 0);
            info.setValid(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isValid")) != 0);
            info.setDeviceTypeId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId")));
            info.setTimeZoneId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneId")));
            info.setModelId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "modelId")));
            info.setDeviceId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deviceId")));
            info.setAnonymousId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "anonymousId")));
            info.setOsVersionId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "osVersionId")));
            info.setFlagTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "flagTime")));
            info.setOs(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "os")));
            info.setRowId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")));
            return info;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
