package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.venue.VenueTranslationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `VenueTranslation` table.
 */
public final class VenueTranslationDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement deleteAllStatement;

    public VenueTranslationDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 21);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 21);
        this.deleteAllStatement = new DaoSharedStatement(database, 16);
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
}
