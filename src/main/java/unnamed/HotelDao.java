package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.hotel.HotelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Hotel` table.
 */
public final class HotelDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final SharedQueryStatement deleteAllStatement;
    public final SharedQueryStatement deleteByEventStatement;

    public HotelDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 1, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 4);
        this.deleteAllStatement = new SharedQueryStatement(database, 10);
        this.deleteByEventStatement = new SharedQueryStatement(database, 11);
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
        deleteExcept(database, "DELETE from Hotel where event = ? and id not in (", eventId, ids);
    }
}
