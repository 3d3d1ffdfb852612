package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.attendeeSession.AttendeeSessionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `AttendeeSession` table.
 */
public final class AttendeeSessionDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;
    public final DeleteQuery deleteByEventStatement;

    public AttendeeSessionDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 7, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 9);
        this.deleteAllStatement = new DeleteQuery(database, 19);
        this.deleteByEventStatement = new DeleteQuery(database, 20);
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
