package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `EventTicketClassLookup` table.
 */
public final class EventTicketClassLookupDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;
    public final CleanupSqlStatement deleteByEventStatement;

    public EventTicketClassLookupDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 22, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 23);
        this.deleteAllStatement = new CleanupSqlStatement(database, 26);
        this.deleteByEventStatement = new CleanupSqlStatement(database, 27);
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
        deleteExcept(database, "DELETE from EventTicketClassLookup where event = ? and id not in (", eventId, ids);
    }
}
