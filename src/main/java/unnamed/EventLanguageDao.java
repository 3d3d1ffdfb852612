package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.eventLanguage.EventLanguageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `EventLanguage` table.
 */
public final class EventLanguageDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;
    public final CleanupSqlStatement deleteByEventStatement;

    public EventLanguageDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 19, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 20);
        this.deleteAllStatement = new CleanupSqlStatement(database, 20);
        this.deleteByEventStatement = new CleanupSqlStatement(database, 21);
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
        deleteExcept(database, "DELETE from EventLanguage where event = ? and id not in (", eventId, ids);
    }

    public final String findLanguage(String eventId, String languageId) {
        return queryString(database, "SELECT language from EventLanguage where event = ? and id = ?", eventId, languageId);
    }

    public final boolean isTranslationAvailable(String eventId) {
        return queryBoolean(database, "SELECT (SELECT count(*) from EventLanguage where event = ? and disabled = 0) > 1", eventId);
    }
}
