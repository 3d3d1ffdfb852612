package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.eventSocialHandle.EventSocialHandleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `EventSocialHandle` table.
 */
public final class EventSocialHandleDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;
    public final CleanupSqlStatement deleteByEventStatement;

    public EventSocialHandleDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 21, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 22);
        this.deleteAllStatement = new CleanupSqlStatement(database, 24);
        this.deleteByEventStatement = new CleanupSqlStatement(database, 25);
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

    @Override
    public void deleteByEvent(String eventId) {
        execute(database, deleteByEventStatement, eventId);
    }

    @Override
    public void deleteByEventExcept(String eventId, List ids) {
        deleteExcept(database, "DELETE from EventSocialHandle where event = ? and id not in (", eventId, ids);
    }
}
