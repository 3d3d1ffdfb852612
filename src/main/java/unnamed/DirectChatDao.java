package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.DirectChats;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `DirectChat` table.
 */
public final class DirectChatDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final CleanupSqlStatement sharedStatement;

    public DirectChatDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 15, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 16);
        this.sharedStatement = new CleanupSqlStatement(database, 5);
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

    public final List<DirectChats> getAll() {
        return queryList(database, "SELECT * from DirectChat", DirectChatDao::read);
    }

    public final DirectChats getDirectChat(String userProfileId) {
        return queryFirst(database, "SELECT * from DirectChat where userProfile = ? LIMIT 1", DirectChatDao::read, userProfileId);
    }

    // One row of `DirectChat`.
    static DirectChats read(Cursor cursor) {
        return new DirectChats(string(cursor, "id"), string(cursor, "channelId"), string(cursor, "event"), string(cursor, "userProfile"), string(cursor, "wmsChatId"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"));
    }
}
