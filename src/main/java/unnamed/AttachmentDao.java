package unnamed;

import androidx.room.RoomDatabase;

/**
 * Stores the files attached to a feedback row (AttachmentEntity rows of AppticsDB).
 */
public final class AttachmentDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 insertAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery clearFailedStatement;
    public final DeleteQuery clearStatement;

    public AttachmentDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter2(database, 5, false);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 6);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 7);
        this.clearFailedStatement = new DeleteQuery(database, 15);
        this.clearStatement = new DeleteQuery(database, 16);
    }
}
