package unnamed;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.zoho.apptics.pns.PNStats;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;

/**
 * Stores push notification delivery stats waiting to be sent (PNStats rows of AppticsDB).
 */
public final class PnStatsDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final DeleteQueryStatement failedRowsStatement;
    public final DeleteQueryStatement oldRowsStatement;

    public PnStatsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 11);
        this.failedRowsStatement = new DeleteQueryStatement(database, 6);
        this.oldRowsStatement = new DeleteQueryStatement(database, 7);
    }

    /**
     * The rows the query gives, in its order; the query is released afterwards.
     */
    public List<PNStats> queryStats(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<PNStats> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PNStats stats = new PNStats(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isAnon")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "notificationId")));
                stats.setSyncFailedCounter(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter")));
                rows.add(stats);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
