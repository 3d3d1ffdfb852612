package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.ticket.TicketClassEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `TicketClass` table.
 */
public final class TicketClassDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;
    public final DeleteStatement deleteByEventStatement;

    public TicketClassDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 7);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 7);
        this.deleteAllStatement = new DeleteStatement(database, 21);
        this.deleteByEventStatement = new DeleteStatement(database, 22);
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
        deleteExcept(database, "DELETE from TicketClass where eventId = ? and id not in (", eventId, ids);
    }
}
