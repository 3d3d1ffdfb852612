package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.event.EventTranslationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `EventTranslation` table.
 */
public final class EventTranslationDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;
    public final CleanupSqlStatement deleteByEventStatement;

    public EventTranslationDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 23, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 24);
        this.deleteAllStatement = new CleanupSqlStatement(database, 28);
        this.deleteByEventStatement = new CleanupSqlStatement(database, 29);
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
        deleteExcept(database, "DELETE from EventTranslation where event = ? and id not in (", eventId, ids);
    }

    // The name in languageId, else in the default language (""), else any.
    public final String getTranslatedName(String languageId, String eventId) {
        return queryString(database, "SELECT name from EventTranslation WHERE event = ? ORDER BY CASE language when ? then 0 when ? then 1 else 2 END LIMIT 1", eventId, languageId, "");
    }
}
