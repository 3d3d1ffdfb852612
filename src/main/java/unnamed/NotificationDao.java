package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.notifications.NotificationDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `NotificationData` table.
 */
public final class NotificationDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement deleteByEventStatement;
    public final DeleteQueryStatement clearNotificationStatement;

    public NotificationDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 9, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 12);
        this.deleteAllStatement = new DeleteQueryStatement(database, 0);
        this.deleteByEventStatement = new DeleteQueryStatement(database, 1);
        this.clearNotificationStatement = new DeleteQueryStatement(database, 3);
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

    public final boolean hasNotification(String id, String eventId, String portalId) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from NotificationData where id = ? and eventId = ? and portalId = ?)", id, eventId, portalId);
    }
}
