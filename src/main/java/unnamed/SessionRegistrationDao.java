package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.sessionRegistration.SessionRegistrationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `SessionRegistration` table.
 */
public final class SessionRegistrationDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement deleteByEventStatement;
    public final DeleteQueryStatement deleteByIdStatement;

    public SessionRegistrationDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 19, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 20);
        this.deleteAllStatement = new DeleteQueryStatement(database, 22);
        this.deleteByEventStatement = new DeleteQueryStatement(database, 23);
        this.deleteByIdStatement = new DeleteQueryStatement(database, 24);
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
        deleteExcept(database, "DELETE from SessionRegistration where event = ? and id not in (", eventId, ids);
    }
}
