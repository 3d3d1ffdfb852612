package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.track.TrackEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Track` table.
 */
public final class TrackRepository extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;
    public final DeleteStatement deleteByEventStatement;

    public TrackRepository(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 11);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 11);
        this.deleteAllStatement = new DeleteStatement(database, 26);
        this.deleteByEventStatement = new DeleteStatement(database, 27);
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
        deleteExcept(database, "DELETE from Track where event = ? and id not in (", eventId, ids);
    }

    public final Integer getColor(String trackId) {
        return queryFirst(database, "SELECT color from Track where id = ?", cursor -> cursor.isNull(0) ? null : cursor.getInt(0), trackId);
    }
}
