package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Session` table.
 */
public final class SessionDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement deleteByEventStatement;
    public final DeleteQueryStatement updateStatusStatement;

    public SessionDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 17, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 18);
        this.deleteAllStatement = new DeleteQueryStatement(database, 13);
        this.deleteByEventStatement = new DeleteQueryStatement(database, 14);
        this.updateStatusStatement = new DeleteQueryStatement(database, 15);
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
        deleteExcept(database, "DELETE from Session where event = ? and id not in (", eventId, ids);
    }

    public final SessionEntity getSession(String sessionId, String eventId) {
        return queryFirst(database, "SELECT * from Session where id = ? and event = ? LIMIT 1", SessionDao::read, sessionId, eventId);
    }

    public final SessionEntity getSessionById(String sessionId) {
        return queryFirst(database, "SELECT * from Session where id = ? LIMIT 1", SessionDao::read, sessionId);
    }

    public final void updateStatus(Integer status, String sessionId) {
        execute(database, updateStatusStatement, status, sessionId);
    }

    // One row of `Session`.
    static SessionEntity read(Cursor cursor) {
        return new SessionEntity(string(cursor, "id"), string(cursor, "event"), string(cursor, "sessionType"), string(cursor, "startTime"), string(cursor, "endTime"), intValue(cursor, "duration"), booleanValue(cursor, "featured"), booleanValue(cursor, "hidden"), booleanValue(cursor, "timeTba"), booleanValue(cursor, "venueTba"), booleanValue(cursor, "speakerTba"), string(cursor, "trackId"), intValue(cursor, "trackIndex"), string(cursor, "agendaId"), intValue(cursor, "agendaIndex"), string(cursor, "venueId"), string(cursor, "createdTime"), intValue(cursor, "status"));
    }
}
