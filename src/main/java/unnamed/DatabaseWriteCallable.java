/*
 * Performs one write of an EngagementStats row through the DAO's database. Id 0 inserts the row
 * and any other id updates it. Each write runs in its own transaction, and the call returns Unit.
 */
package unnamed;

import com.zoho.apptics.core.engage.EngagementStats;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class DatabaseWriteCallable implements Callable {
    /**
     * Selects the operation: 0 for insert, anything else for update.
     */
    public final int id;
    public final EngagementStats stats;
    public final EngagementStatsDao this$0;

    public DatabaseWriteCallable(EngagementStatsDao engagementDao, EngagementStats engagementStats, int i) {
        this.id = i;
        this.this$0 = engagementDao;
        this.stats = engagementStats;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.id) {
            case 0:
                RoomDatabase roomDatabase = this.this$0.database;
                roomDatabase.beginTransaction();
                try {
                    this.this$0.insertAdapter.insert(this.stats);
                    // Marked successful only after the adapter returns, so an exception leaves the
                    // transaction unmarked and endTransaction rolls it back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure, so the transaction is always closed.
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = this.this$0.database;
                roomDatabase2.beginTransaction();
                try {
                    this.this$0.updateAdapter.handle(this.stats);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
