package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `JoinSessionDetailEntity` table.
 */
public final class JoinSessionDetailsDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final SharedQueryStatement deleteAllStatement;

    public JoinSessionDetailsDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 4, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 7);
        this.deleteAllStatement = new SharedQueryStatement(database, 21);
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

    // The table holds the details of the one session joined last.
    public final JoinSessionDetailsResponse getJoinSessionDetails() {
        return queryFirst(database, "SELECT * from JoinSessionDetailEntity LIMIT 1", JoinSessionDetailsDao::read);
    }

    // One row of `JoinSessionDetailEntity`.
    static JoinSessionDetailsResponse read(Cursor cursor) {
        return new JoinSessionDetailsResponse(string(cursor, "profileId"), longValue(cursor, "crId"), string(cursor, "rDet"), string(cursor, "domain"), string(cursor, "moduleId"), string(cursor, "ruId"), string(cursor, "id"), string(cursor, "token"), string(cursor, "confRole"), intValue(cursor, "audioState"), intValue(cursor, "videoState"), intValue(cursor, "allowedAccess"), intValue(cursor, "requestedAccess"), intValue(cursor, "rType"));
    }
}
