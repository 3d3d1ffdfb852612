package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Speaker` table.
 */
public final class SpeakerDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;
    public final DeleteStatement deleteByEventStatement;

    public SpeakerDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 25, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 26);
        this.deleteAllStatement = new DeleteStatement(database, 4);
        this.deleteByEventStatement = new DeleteStatement(database, 5);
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
        deleteExcept(database, "DELETE from Speaker where event = ? and id not in (", eventId, ids);
    }

    /**
     * The event's speakers.
     */
    public ArrayList<SpeakerEntity> getSpeakers(String eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Speaker where event = ?", 1);
        query.bindString(1, eventId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            ArrayList<SpeakerEntity> speakers = new ArrayList<>();
            while (cursor.moveToNext()) {
                int joinedOn = CursorUtil.getColumnIndexOrThrow(cursor, "joinedOn");
                int addedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
                speakers.add(new SpeakerEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "event")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "role")),
                        (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "featured")) != 0,
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userProfile")),
                        cursor.isNull(joinedOn) ? null : cursor.getString(joinedOn),
                        cursor.isNull(addedOn) ? null : cursor.getString(addedOn)));
            }
            return speakers;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
