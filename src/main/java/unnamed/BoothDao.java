package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.exhibitor.BoothMembersEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `BoothMembersEntity` table.
 */
public final class BoothDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;

    public BoothDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 9, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 11);
        this.deleteAllStatement = new DeleteQuery(database, 23);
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

    public final void clear() {
        execute(database, deleteAllStatement);
    }
}
