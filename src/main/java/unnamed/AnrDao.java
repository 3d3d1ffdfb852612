package unnamed;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.zoho.apptics.core.exceptions.ANRStats;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;

/**
 * Stores recorded ANRs waiting to be sent (ANRStats rows of AppticsDB).
 */
public final class AnrDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery failedRowsStatement;
    public final DeleteQuery oldRowsStatement;
    public final DeleteQuery retriedRowsStatement;

    public AnrDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter2(database, 0);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 0);
        this.failedRowsStatement = new DeleteQuery(database, 0);
        this.oldRowsStatement = new DeleteQuery(database, 1);
        this.retriedRowsStatement = new DeleteQuery(database, 2);
    }

    /**
     * The rows the query gives, in its order; the query is released afterwards.
     */
    public List<ANRStats> queryStats(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<ANRStats> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ANRStats stats = new ANRStats(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "userRowId")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")));
                stats.setRowId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")));
                stats.setAnrJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "anrJson")));
                stats.setSyncFailedCounter(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter")));
                stats.setSessionStartTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime")));
                stats.setRetryCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "retryCount")));
                stats.setFirstAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptTimestamp")));
                stats.setLastAttemptTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptTimestamp")));
                rows.add(stats);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
