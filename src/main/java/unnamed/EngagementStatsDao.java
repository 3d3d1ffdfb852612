package unnamed;

import androidx.room.RoomDatabase;

/**
 * Stores engagement batches waiting to be sent (EngagementStats rows of AppticsDB).
 */
public final class EngagementStatsDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement failCountStatement;
    public final CleanupSqlStatement deleteRowStatement;
    public final CleanupSqlStatement failedRowsStatement;
    public final CleanupSqlStatement oldRowsStatement;
    public final CleanupSqlStatement retriedRowsStatement;
    public final CleanupSqlStatement retryUndoStatement;
    public final CleanupSqlStatement attemptTimeStatement;

    public EngagementStatsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter2(database, 16);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 17);
        this.failCountStatement = new CleanupSqlStatement(database, 6);
        this.deleteRowStatement = new CleanupSqlStatement(database, 7);
        this.failedRowsStatement = new CleanupSqlStatement(database, 8);
        this.oldRowsStatement = new CleanupSqlStatement(database, 9);
        this.retriedRowsStatement = new CleanupSqlStatement(database, 10);
        this.retryUndoStatement = new CleanupSqlStatement(database, 11);
        this.attemptTimeStatement = new CleanupSqlStatement(database, 12);
    }
}
