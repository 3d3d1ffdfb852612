package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.ticket.TicketEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Ticket` table.
 */
public final class TicketDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;

    public TicketDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 9);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 9);
        this.deleteAllStatement = new DeleteStatement(database, 24);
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

    // Whether tickets are on sale for the event, as its Ticket row says.
    public final boolean isEnabled(String eventId) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from Ticket where eventId = ? and isTicketsAvailable = 1)", eventId);
    }
}
