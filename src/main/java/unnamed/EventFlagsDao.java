package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventFlags.EventFlagsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `EventFlags` table.
 */
public final class EventFlagsDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;

    public EventFlagsDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 18, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 19);
        this.deleteAllStatement = new CleanupSqlStatement(database, 19);
    }

    @Override
    public long insert(Object entity) {
        return insertIn(database, insertionAdapter, entity);
    }

    @Override
    public List<Long> insertAll(List entities) {
        return insertAllIn(database, insertionAdapter, entities);
    }

    @Override
    public void update(Object entity) {
        updateIn(database, updateAdapter, entity);
    }

    @Override
    public void updateAll(ArrayList entities) {
        updateAllIn(database, updateAdapter, entities);
    }

    public final EventFlagsEntity getEventFlags(String eventId) {
        return queryFirst(database, "SELECT * from EventFlags where eventId = ?", EventFlagsDao::read, eventId);
    }

    // One row of `EventFlags`.
    static EventFlagsEntity read(Cursor cursor) {
        return new EventFlagsEntity(string(cursor, "eventId"), booleanValue(cursor, "allowAnnouncements"));
    }
}
