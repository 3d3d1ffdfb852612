/*
 * Runs one prepared Room query against the database held by an EngagementStatsDao, as a Callable,
 * so the caller decides which thread runs it. The queryKind field picks how the cursor is read.
 * Kinds 0, 1 and 2 map the first row into an EngagementStats object, and any other value reads the
 * first column of the first row as an Integer. Every branch returns null when the query yields no
 * row, and every branch closes the cursor and releases the query in a finally block.
 */
package unnamed;

import android.database.Cursor;

import com.zoho.apptics.core.engage.EngagementStats;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class EngagementStatsCall implements Callable {
    /**
     * Chooses the branch in call. Only 0, 1 and 2 produce an EngagementStats object, and every
     * other value, including negatives, falls to the Integer branch.
     */
    public final int queryKind;
    public final EngagementStatsDao dao;
    /**
     * The finally blocks in call release this query back to Room after running it, so each
     * instance should be called only once.
     */
    public final RoomSQLiteQuery databaseQuery;

    public EngagementStatsCall(EngagementStatsDao dao, RoomSQLiteQuery databaseQuery, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.databaseQuery = databaseQuery;
    }

    @Override
    public final Object call() {
        String string;
        switch (this.queryKind) {
            case 0:
                EngagementStatsDao engagementDao = this.dao;
                RoomDatabase roomDatabase = engagementDao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.databaseQuery;
                // Runs the query on the dao's database. The cursor has to be closed afterwards,
                // and the finally block below does that even when mapping a column throws.
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Each column is looked up by name, so the order of the select list does not
                    // matter, but these nine names have to appear in it.
                    int columnIndex = CursorUtil.getColumnIndex(query, "deviceRowId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "userRowId");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "rowId");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "sessionStartTime");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "statsJson");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "syncFailedCounter");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "retryCount");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "firstAttemptTimestamp");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "lastAttemptTimestamp");
                    EngagementStats engagementStats = null;
                    // Only the first row is read, and an empty result makes the method return null
                    // instead of an object.
                    if (query.moveToFirst()) {
                        // deviceRowId and userRowId go to the constructor, and the other seven
                        // columns are set through setters afterwards.
                        EngagementStats engagementStats2 = new EngagementStats(query.getInt(columnIndex), query.getInt(columnIndex2));
                        engagementStats2.setRowId(query.getInt(columnIndex3));
                        engagementStats2.setSessionStartTime(query.getLong(columnIndex4));
                        // statsJson is the only column checked for SQL NULL, so a row without JSON
                        // yields a null field instead of a failed read.
                        if (query.isNull(columnIndex5)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndex5);
                        }
                        engagementStats2.setStatsJson(string);
                        engagementStats2.setSyncFailedCounter(query.getInt(columnIndex6));
                        engagementStats2.setRetryCount(query.getInt(columnIndex7));
                        engagementStats2.setFirstAttemptTimestamp(query.getLong(columnIndex8));
                        engagementStats2.setLastAttemptTimestamp(query.getLong(columnIndex9));
                        engagementStats = engagementStats2;
                    }
                    return engagementStats;
                } finally {
                    // Both cleanup steps run on every exit path, including an exception thrown
                    // while reading a column.
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Uses the same name-based mapping as kind 0, with statsJson read through a
            // conditional expression. The null result for an empty cursor is also the same.
            case 1:
                EngagementStatsDao engagementDao2 = this.dao;
                RoomDatabase roomDatabase2 = engagementDao2.database;
                RoomSQLiteQuery roomSQLiteQuery2 = this.databaseQuery;
                Cursor query2 = DBUtil.query(roomDatabase2, roomSQLiteQuery2, false);
                try {
                    int columnIndex10 = CursorUtil.getColumnIndex(query2, "deviceRowId");
                    int columnIndex11 = CursorUtil.getColumnIndex(query2, "userRowId");
                    int columnIndex12 = CursorUtil.getColumnIndex(query2, "rowId");
                    int columnIndex13 = CursorUtil.getColumnIndex(query2, "sessionStartTime");
                    int columnIndex14 = CursorUtil.getColumnIndex(query2, "statsJson");
                    int columnIndex15 = CursorUtil.getColumnIndex(query2, "syncFailedCounter");
                    int columnIndex16 = CursorUtil.getColumnIndex(query2, "retryCount");
                    int columnIndex17 = CursorUtil.getColumnIndex(query2, "firstAttemptTimestamp");
                    int columnIndex18 = CursorUtil.getColumnIndex(query2, "lastAttemptTimestamp");
                    EngagementStats engagementStats3 = null;
                    if (query2.moveToFirst()) {
                        EngagementStats engagementStats4 = new EngagementStats(query2.getInt(columnIndex10), query2.getInt(columnIndex11));
                        engagementStats4.setRowId(query2.getInt(columnIndex12));
                        engagementStats4.setSessionStartTime(query2.getLong(columnIndex13));
                        engagementStats4.setStatsJson(query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14));
                        engagementStats4.setSyncFailedCounter(query2.getInt(columnIndex15));
                        engagementStats4.setRetryCount(query2.getInt(columnIndex16));
                        engagementStats4.setFirstAttemptTimestamp(query2.getLong(columnIndex17));
                        engagementStats4.setLastAttemptTimestamp(query2.getLong(columnIndex18));
                        engagementStats3 = engagementStats4;
                    }
                    return engagementStats3;
                } finally {
                    query2.close();
                    roomSQLiteQuery2.release();
                }
            // Again the same mapping as kinds 0 and 1, so a row produces an equal object whichever
            // of the three kinds is used.
            case 2:
                EngagementStatsDao engagementDao3 = this.dao;
                RoomDatabase roomDatabase3 = engagementDao3.database;
                RoomSQLiteQuery roomSQLiteQuery3 = this.databaseQuery;
                Cursor query3 = DBUtil.query(roomDatabase3, roomSQLiteQuery3, false);
                try {
                    int columnIndex19 = CursorUtil.getColumnIndex(query3, "deviceRowId");
                    int columnIndex20 = CursorUtil.getColumnIndex(query3, "userRowId");
                    int columnIndex21 = CursorUtil.getColumnIndex(query3, "rowId");
                    int columnIndex22 = CursorUtil.getColumnIndex(query3, "sessionStartTime");
                    int columnIndex23 = CursorUtil.getColumnIndex(query3, "statsJson");
                    int columnIndex24 = CursorUtil.getColumnIndex(query3, "syncFailedCounter");
                    int columnIndex25 = CursorUtil.getColumnIndex(query3, "retryCount");
                    int columnIndex26 = CursorUtil.getColumnIndex(query3, "firstAttemptTimestamp");
                    int columnIndex27 = CursorUtil.getColumnIndex(query3, "lastAttemptTimestamp");
                    EngagementStats engagementStats5 = null;
                    if (query3.moveToFirst()) {
                        EngagementStats engagementStats6 = new EngagementStats(query3.getInt(columnIndex19), query3.getInt(columnIndex20));
                        engagementStats6.setRowId(query3.getInt(columnIndex21));
                        engagementStats6.setSessionStartTime(query3.getLong(columnIndex22));
                        engagementStats6.setStatsJson(query3.isNull(columnIndex23) ? null : query3.getString(columnIndex23));
                        engagementStats6.setSyncFailedCounter(query3.getInt(columnIndex24));
                        engagementStats6.setRetryCount(query3.getInt(columnIndex25));
                        engagementStats6.setFirstAttemptTimestamp(query3.getLong(columnIndex26));
                        engagementStats6.setLastAttemptTimestamp(query3.getLong(columnIndex27));
                        engagementStats5 = engagementStats6;
                    }
                    return engagementStats5;
                } finally {
                    query3.close();
                    roomSQLiteQuery3.release();
                }
            // Reads column 0 of the first row by position, not by name. An empty result and a SQL
            // NULL in that column both give null; otherwise the int is boxed. Example: a one-row
            // result holding 7 returns Integer 7.
            default:
                RoomDatabase roomDatabase4 = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery4 = this.databaseQuery;
                Cursor query4 = DBUtil.query(roomDatabase4, roomSQLiteQuery4, false);
                try {
                    Integer result = null;
                    if (query4.moveToFirst()) {
                        if (!query4.isNull(0)) {
                            result = Integer.valueOf(query4.getInt(0));
                        }
                    }
                    return result;
                } finally {
                    // As in the other branches, the cursor is closed and the query released even
                    // if reading throws.
                    query4.close();
                    roomSQLiteQuery4.release();
                }
        }
    }
}
