package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `ProfileMeta` table.
 */
public final class ProfileMetaDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllStatement;
    public final DeleteQueryStatement deleteByEventStatement;

    public ProfileMetaDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 16, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 17);
        this.deleteAllStatement = new DeleteQueryStatement(database, 11);
        this.deleteByEventStatement = new DeleteQueryStatement(database, 12);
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

    public final ProfileMetas getProfileMeta(String id) {
        return queryFirst(database, "SELECT * from ProfileMeta where id = ? LIMIT 1", ProfileMetaDao::read, id);
    }

    // One row of `ProfileMeta`.
    static ProfileMetas read(Cursor cursor) {
        return new ProfileMetas(string(cursor, "id"), string(cursor, "event"), string(cursor, "name"), string(cursor, "avatar"), string(cursor, "designation"), string(cursor, "skills"), string(cursor, "description"), string(cursor, "facebook"), string(cursor, "instagram"), string(cursor, "linkedin"), string(cursor, "twitter"), string(cursor, "youtube"), string(cursor, "telegram"), string(cursor, "medium"), booleanValue(cursor, "isUpdated"), booleanValue(cursor, "isActiveInVc"));
    }
}
