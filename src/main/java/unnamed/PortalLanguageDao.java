package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.portalLanguage.PortalLanguageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `PortalLanguage` table.
 */
public final class PortalLanguageDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;

    public PortalLanguageDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 14, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 16);
        this.deleteAllStatement = new DeleteQueryStatement(database, 10);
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
