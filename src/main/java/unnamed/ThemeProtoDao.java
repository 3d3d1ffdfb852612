package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.themeProto.ThemeProto;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `ThemeProto` table.
 */
public final class ThemeProtoDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;

    public ThemeProtoDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 6);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 6);
        this.deleteAllStatement = new DeleteStatement(database, 20);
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

    public final byte[] getThemeProto(String portalId) {
        return queryFirst(database, "SELECT themeProto from ThemeProto where portalId = ?", cursor -> cursor.isNull(0) ? null : cursor.getBlob(0), portalId);
    }
}
