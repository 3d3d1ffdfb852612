package unnamed;

import com.zoho.backstage.model.onAir.expo.ExhibitorLeadEntity;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `ExhibitorLeadEntity` table.
 */
public final class ExhibitorLeadDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final SharedQueryStatement deleteAllStatement;

    public ExhibitorLeadDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 26, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 27);
        this.deleteAllStatement = new SharedQueryStatement(database, 2);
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

    /**
     * The lead the given site user's profile gave the exhibitor (a shared contact), or null.
     */
    public final ExhibitorLeadEntity find(String exhibitorId, String siteUserProfileId) {
        return queryFirst(database, "SELECT * FROM ExhibitorLeadEntity WHERE exhibitor = ? AND siteUserProfile = ? LIMIT 1",
                cursor -> new ExhibitorLeadEntity(string(cursor, "id"), string(cursor, "exhibitor"), string(cursor, "boothMember"),
                        intValue(cursor, "leadRole"), intValue(cursor, "leadSource"), intValue(cursor, "leadQuality"),
                        string(cursor, "siteUserProfile"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"),
                        string(cursor, "createdTime"), string(cursor, "lastModifiedTime"), string(cursor, "exhibitorComment"),
                        string(cursor, "attendeeId"), string(cursor, "leadInfo")),
                exhibitorId, siteUserProfileId);
    }
}
