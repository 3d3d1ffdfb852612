package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Announcement` table.
 */
public final class AnnouncementDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;
    public final DeleteQuery deleteStatement;

    public AnnouncementDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 3, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 4);
        this.deleteAllStatement = new DeleteQuery(database, 9);
        this.deleteStatement = new DeleteQuery(database, 12);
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

    public final AnnouncementEntity getAnnouncement(String id, String eventId) {
        return queryFirst(database, "SELECT * from Announcement where id = ? and event = ?", AnnouncementDao::read, id, eventId);
    }

    // One row of `Announcement`.
    static AnnouncementEntity read(Cursor cursor) {
        return new AnnouncementEntity(string(cursor, "id"), string(cursor, "event"), string(cursor, "feedEntity"), string(cursor, "title"), string(cursor, "message"), string(cursor, "fdk"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"), booleanValue(cursor, "read"));
    }
}
