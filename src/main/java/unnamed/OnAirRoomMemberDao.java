package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `OnAirRoomMember` table.
 */
public final class OnAirRoomMemberDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement updateActiveStatement;

    public OnAirRoomMemberDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 20, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 21);
        this.deleteAllStatement = new DeleteQueryStatement(database, 25);
        this.updateActiveStatement = new DeleteQueryStatement(database, 26);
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

    public final void deleteAll() {
        execute(database, deleteAllStatement);
    }

    public final List<OnAirRoomMemberEntity> getAll() {
        return queryList(database, "SELECT * from OnAirRoomMember", OnAirRoomMemberDao::read);
    }

    public final OnAirRoomMemberEntity findByProfile(String profileId) {
        return queryFirst(database, "SELECT * from OnAirRoomMember where profileId = ? LIMIT 1", OnAirRoomMemberDao::read, profileId);
    }

    public final OnAirRoomMemberEntity findById(long id) {
        return queryFirst(database, "SELECT * from OnAirRoomMember where id = ? LIMIT 1", OnAirRoomMemberDao::read, id);
    }

    public final OnAirRoomMemberEntity findByUserId(String ruId) {
        return queryFirst(database, "SELECT * from OnAirRoomMember where ruId = ? LIMIT 1", OnAirRoomMemberDao::read, ruId);
    }

    // One row of `OnAirRoomMember`.
    static OnAirRoomMemberEntity read(Cursor cursor) {
        return new OnAirRoomMemberEntity(string(cursor, "id"), string(cursor, "profileId"), string(cursor, "name"), string(cursor, "avatar"), string(cursor, "designation"), booleanValue(cursor, "isPinned"), string(cursor, "createdTime"), string(cursor, "ruId"), intValue(cursor, "confRole"), booleanValue(cursor, "hasImage"), string(cursor, "roomRun"), booleanValue(cursor, "isActive"));
    }
}
