package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Event` table.
 */
public final class EventDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement deleteAllStatement;
    public final CleanupSqlStatement deleteStatement;
    public final CleanupSqlStatement updateTimezoneStatement;
    public final CleanupSqlStatement updateLogoStatement;
    public final CleanupSqlStatement updateDetailsStatement;
    public final CleanupSqlStatement updateEventTypeStatement;

    public EventDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 17, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 18);
        this.deleteAllStatement = new CleanupSqlStatement(database, 13);
        this.deleteStatement = new CleanupSqlStatement(database, 14);
        this.updateTimezoneStatement = new CleanupSqlStatement(database, 15);
        this.updateLogoStatement = new CleanupSqlStatement(database, 16);
        this.updateDetailsStatement = new CleanupSqlStatement(database, 17);
        this.updateEventTypeStatement = new CleanupSqlStatement(database, 18);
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

    /** Whether the event is stored; the key is its id, or its id followed by its portal's id (pushes). */
    public final boolean exists(String eventId) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from Event where id = ? OR id || portal = ?)", eventId, eventId);
    }

    public final EventEntity getById(String eventId) {
        return queryFirst(database, "SELECT * from Event where id = ? LIMIT 1", EventDao::read, eventId);
    }

    public final String getStartDate(String eventId) {
        return queryString(database, "SELECT startDate from Event where id = ?", eventId);
    }

    public final String getTimeZone(String eventId) {
        return queryString(database, "SELECT timezone from Event where id = ?", eventId);
    }

    public final String getPortalId(String eventId) {
        return queryString(database, "SELECT portal from Event where id = ? LIMIT 1", eventId);
    }

    /**
     * The event's type (eventType), which sets whose names the room's member tiles show; 0 when
     * there is none.
     */
    public final int getRoomType(String eventId) {
        return (int) queryLong(database, "SELECT eventType from Event where id = ?", eventId);
    }

    public final void updateEventType(Integer eventType, String eventId) {
        execute(database, updateEventTypeStatement, eventType, eventId);
    }

    // One row of `Event`.
    static EventEntity read(Cursor cursor) {
        return new EventEntity(string(cursor, "id"), string(cursor, "startDate"), string(cursor, "endDate"), string(cursor, "timezone"), string(cursor, "portal"), booleanValue(cursor, "isTicketingConfigured"), string(cursor, "logoResourceId"), intValue(cursor, "eventType"));
    }
}
