package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.agenda.AgendaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Agenda` table.
 */
public final class AgendaDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;
    public final DeleteQuery deleteByEventStatement;

    public AgendaDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 1, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 1);
        this.deleteAllStatement = new DeleteQuery(database, 3);
        this.deleteByEventStatement = new DeleteQuery(database, 4);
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
        deleteExcept(database, "DELETE from Agenda where event = ? and id not in (", eventId, ids);
    }
}
