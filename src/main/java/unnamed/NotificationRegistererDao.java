package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `NotificationRegisterer` table.
 */
public final class NotificationRegistererDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement deleteByPortalStatement;

    public NotificationRegistererDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 10, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 13);
        this.deleteAllStatement = new DeleteQueryStatement(database, 4);
        this.deleteByPortalStatement = new DeleteQueryStatement(database, 5);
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

    public final void deleteByPortal(String portalId) {
        execute(database, deleteByPortalStatement, portalId);
    }

    public final String getToken(String portalId) {
        return queryString(database, "SELECT deviceInstanceId from NotificationRegisterer where portalId = ?", portalId);
    }

    // Every portal this device is registered with for pushes.
    public final List<NotificationRegistererEntity> getAll() {
        return queryList(database, "SELECT * from NotificationRegisterer", cursor -> new NotificationRegistererEntity(string(cursor, "portalId"), string(cursor, "deviceInstanceId")));
    }
}
