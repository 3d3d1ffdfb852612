package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `SponsorshipPerk` table.
 */
public final class SponsorshipPerkDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;
    public final DeleteStatement deleteByEventStatement;

    public SponsorshipPerkDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 1);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 1);
        this.deleteAllStatement = new DeleteStatement(database, 11);
        this.deleteByEventStatement = new DeleteStatement(database, 12);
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
        deleteExcept(database, "DELETE from SponsorshipPerk where event = ? and id not in (", eventId, ids);
    }
}
