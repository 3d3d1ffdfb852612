package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Exhibitor` table.
 */
public final class ExhibitorDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final SharedQueryStatement deleteAllStatement;

    public ExhibitorDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 25, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 26);
        this.deleteAllStatement = new SharedQueryStatement(database, 1);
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

    public final ArrayList<ExhibitorEntity> getAll() {
        return (ArrayList<ExhibitorEntity>) queryList(database, "SELECT * from Exhibitor", ExhibitorDao::read);
    }

    public final ExhibitorEntity getExhibitor(String exhibitorId) {
        return queryFirst(database, "SELECT * from Exhibitor where id = ?", ExhibitorDao::read, exhibitorId);
    }

    // One row of `Exhibitor`.
    static ExhibitorEntity read(Cursor cursor) {
        return new ExhibitorEntity(string(cursor, "id"), string(cursor, "event"), string(cursor, "boothCategory"), string(cursor, "name"), string(cursor, "website"), string(cursor, "shortDescription"), string(cursor, "description"), string(cursor, "logoResource"), string(cursor, "bannerResource"), string(cursor, "socialHandles"), string(cursor, "exhibitorRequestId"), string(cursor, "uploadLogoFileId"), string(cursor, "formDataLastModifiedTime"));
    }
}
