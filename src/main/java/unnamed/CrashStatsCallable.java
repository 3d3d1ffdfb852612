package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.apptics.core.exceptions.CrashStats;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query over CrashStats for CrashStatsDao. Kind 0 yields the batches (deviceRowId, userRowId,
 * firstAttemptTimestamp) as CrashRequests, kind 1 the first row or null, kind 2 every row as a list,
 * kind 3 the single number of a COUNT query. The query is released afterwards.
 */
public final class CrashStatsCallable implements Callable<Object> {
    public final CrashStatsDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public CrashStatsCallable(CrashStatsDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            if (kind == 3) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            if (kind == 0) {
                ArrayList<CrashRequest> batches = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    batches.add(new CrashRequest(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2)));
                }
                return batches;
            }
            ArrayList<CrashStats> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CrashStats stats = new CrashStats(
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "userRowId")));
                stats.setRowId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")));
                int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crashJson");
                stats.setCrashJson(cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex));
                stats.setSyncFailedCounter(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter")));
                stats.setSessionStartTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime")));
                stats.setRetryCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "retryCount")));
                stats.setFirstAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptTimestamp")));
                stats.setLastAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptTimestamp")));
                rows.add(stats);
            }
            if (kind == 1) {
                return rows.isEmpty() ? null : rows.get(0);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
