package unnamed;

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
}
