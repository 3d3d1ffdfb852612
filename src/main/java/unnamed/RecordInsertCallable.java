/*
 * Performs one write through an EngagementDao's reusable prepared statements, packaged as a
 * Callable so a caller can run it on another thread. kind 0 uses the insert statement and any
 * other kind uses the update statement. Both bind timestamp as parameter 1 and value as parameter
 * 2, execute inside a transaction and return Unit.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordInsertCallable implements Callable {
    public final int kind;
    public final EngagementDao owner;
    public final long timestamp;
    public final int value;

    public RecordInsertCallable(EngagementDao owner, long timestamp, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // acquire lends out the DAO's reusable statement; the finally block returns it
                // even when execution throws, so later calls can reuse it.
                SupportSQLiteStatement statement = this.owner.insertStatement.acquire();
                statement.bindLong(1, this.timestamp);
                // value is widened from int to long for binding, so negative values keep their
                // sign.
                statement.bindLong(2, this.value);
                this.owner.roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If execution throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the write back.
                    this.owner.roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.owner.roomDatabase.endTransaction();
                    this.owner.insertStatement.release(statement);
                }
            }
            default: {
                SupportSQLiteStatement statement = this.owner.updateStatement.acquire();
                statement.bindLong(1, this.timestamp);
                statement.bindLong(2, this.value);
                this.owner.roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.owner.roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.owner.roomDatabase.endTransaction();
                    this.owner.updateStatement.release(statement);
                }
            }
        }
    }
}
