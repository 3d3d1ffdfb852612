package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * What a sync attempt leaves on an engagement row: kind 1 (sent) deletes the row, kind 0 (failed)
 * adds one to its syncFailedCounter.
 */
public final class EngagementRowQuery implements Callable<Object> {
    public final EngagementStatsDao dao;
    public final int rowId;
    public final int kind;

    public EngagementRowQuery(EngagementStatsDao dao, int rowId, int kind) {
        this.dao = dao;
        this.rowId = rowId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        CleanupSqlStatement statement = kind == 1 ? dao.deleteRowStatement : dao.failCountStatement;
        SupportSQLiteStatement sql = statement.acquire();
        sql.bindLong(1, rowId);
        try {
            dao.database.beginTransaction();
            try {
                sql.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            statement.release(sql);
        }
        return Unit.INSTANCE;
    }
}
