package unnamed;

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
}
