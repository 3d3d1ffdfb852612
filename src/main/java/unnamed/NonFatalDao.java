package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.apptics.core.exceptions.NonFatalStats;

/**
 * Stores reported non-fatal exceptions waiting to be sent (NonFatalStats rows of AppticsDB).
 */
public final class NonFatalDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public NonFatalDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 8);
        this.updateAdapter = new EntityUpdateAdapter(database, 11);
    }

    /**
     * Inserts the row and returns its new rowId; a constraint failure throws.
     */
    public long insertOrThrow(NonFatalStats stats) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(stats);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The next row after rowId of the same device and user that was first tried at
     * firstAttemptTimestamp, or null.
     */
    public NonFatalStats queryStats(int deviceRowId, int userRowId, int rowId, long firstAttemptTimestamp) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NonFatalStats WHERE deviceRowId = ? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp = ? LIMIT 1", 4);
        query.bindLong(1, deviceRowId);
        query.bindLong(2, userRowId);
        query.bindLong(3, rowId);
        query.bindLong(4, firstAttemptTimestamp);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            NonFatalStats stats = new NonFatalStats(
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "userRowId")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sessionId")));
            stats.setRowId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")));
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonFatalJson");
            stats.setNonFatalJson(cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex));
            stats.setSyncFailedCounter(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter")));
            stats.setSessionStartTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime")));
            stats.setRetryCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "retryCount")));
            stats.setFirstAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptTimestamp")));
            stats.setLastAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptTimestamp")));
            return stats;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
