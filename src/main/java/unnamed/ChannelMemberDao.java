package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.discussions.ChannelMemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `ChannelMember` table.
 */
public final class ChannelMemberDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;

    public ChannelMemberDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 11, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 13);
        this.deleteAllStatement = new DeleteQuery(database, 29);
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

    public final List<ChannelMemberEntity> getAll() {
        return queryList(database, "SELECT * from ChannelMember", ChannelMemberDao::read);
    }

    // One row of `ChannelMember`.
    static ChannelMemberEntity read(Cursor cursor) {
        return new ChannelMemberEntity(string(cursor, "id"), string(cursor, "event"), string(cursor, "publicUserProfile"), string(cursor, "channelId"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"));
    }
}
