package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.liveEvent.LiveEventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `LiveEvent` table.
 */
public final class LiveEventDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final SharedQueryStatement deleteAllStatement;
    public final SharedQueryStatement deleteByEventStatement;

    public LiveEventDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 6, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 9);
        this.deleteAllStatement = new SharedQueryStatement(database, 23);
        this.deleteByEventStatement = new SharedQueryStatement(database, 24);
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
        deleteExcept(database, "DELETE from LiveEvent where event = ? and id not in (", eventId, ids);
    }

    public final LiveEventEntity findByEventId(String eventId) {
        return queryFirst(database, "SELECT * from LiveEvent where event = ? LIMIT 1", LiveEventDao::read, eventId);
    }

    public final String getLiveEventId(String eventId) {
        return queryString(database, "SELECT id from LiveEvent where event = ? LIMIT 1", eventId);
    }

    public final String findEventByKey(String eventKey) {
        return queryString(database, "SELECT event from LiveEvent where eventKey = ?", eventKey);
    }

    // One row of `LiveEvent`.
    static LiveEventEntity read(Cursor cursor) {
        return new LiveEventEntity(string(cursor, "id"), string(cursor, "event"), string(cursor, "eventKey"), string(cursor, "portalId"), string(cursor, "lastModifiedTime"));
    }
}
