package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `VisitedEvent` table.
 */
public final class VisitedEventDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement updateDetailsStatement;
    public final DaoSharedStatement updateLanguageStatement;

    public VisitedEventDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 22);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 22);
        this.updateDetailsStatement = new DaoSharedStatement(database, 20);
        this.updateLanguageStatement = new DaoSharedStatement(database, 21);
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

    public final boolean hasVisitedEvents() {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from VisitedEvent)");
    }

    public final List<VisitedEventEntity> getAllVisitedEvents() {
        return queryList(database, "SELECT * from VisitedEvent", VisitedEventDao::read);
    }

    public final VisitedEventEntity getVisitedEvent(String primaryKey) {
        return queryFirst(database, "SELECT * from VisitedEvent where primaryKey = ?", VisitedEventDao::read, primaryKey);
    }

    public final boolean exists(String primaryKey) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from VisitedEvent where primaryKey = ?)", primaryKey);
    }

    // The top-level domain of the event's data centre, such as "com".
    public final String getTld(String primaryKey) {
        return queryString(database, "SELECT tld from VisitedEvent where primaryKey = ?", primaryKey);
    }

    // True while a visited event has no language chosen.
    public final boolean isLanguageUnselected(String primaryKey) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from VisitedEvent where primaryKey = ? and selectedLanguageId IS NULL)", primaryKey);
    }

    public final void updateLanguage(String primaryKey, String languageId) {
        execute(database, updateLanguageStatement, languageId, primaryKey);
    }

    public final void deleteVisitedEvent(String eventId, String portalId) {
        execute(database, "DELETE FROM VisitedEvent where eventId = ? and portalId = ?", eventId, portalId);
    }

    // One row of `VisitedEvent`.
    static VisitedEventEntity read(Cursor cursor) {
        return new VisitedEventEntity(string(cursor, "primaryKey"), string(cursor, "eventId"), string(cursor, "portalId"), string(cursor, "defLanguageId"), string(cursor, "selectedLanguageId"), blob(cursor, "communitySiteProto"), intValue(cursor, "primaryColor"), string(cursor, "logoUrl"), string(cursor, "tld"), longValue(cursor, "lastUpdatedAt"), string(cursor, "protoDbVersion"), intValue(cursor, "eventDetailsApiVersion"), string(cursor, "startDate"), string(cursor, "endDate"), string(cursor, "timezone"));
    }
}
