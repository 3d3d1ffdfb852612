package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;

/**
 * Reads the key of an event: the live-event key, else the key listed in PortalEventMeta.
 */
public final class EventKeyDao {
    public final BackstageDatabase_Impl database;

    public EventKeyDao(BackstageDatabase_Impl database) {
        this.database = database;
    }

    public final String getKey(String eventId) {
        return BaseDao.queryString(database, "SELECT eventKey from LiveEvent where event = ? LIMIT 1", eventId);
    }

    public final String getFallbackKey(String eventId) {
        return BaseDao.queryString(database, "SELECT eventKey from PortalEventMeta where eventId = ?", eventId);
    }
}
