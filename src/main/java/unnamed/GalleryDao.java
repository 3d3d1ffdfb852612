package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Gallery` table.
 */
public final class GalleryDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public GalleryDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 0, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 3);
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

    public final GalleryEntity findItem(String albumId, String id) {
        return queryFirst(database, "SELECT * from Gallery where album = ? and id = ?", GalleryDao::read, albumId, id);
    }

    public final List<String> getItemIds(String albumId) {
        return queryList(database, "SELECT id from Gallery where album = ?", cursor -> cursor.getString(0), albumId);
    }

    // One row of `Gallery`.
    static GalleryEntity read(Cursor cursor) {
        return new GalleryEntity(string(cursor, "id"), string(cursor, "album"), string(cursor, "feedEntity"), string(cursor, "uniqueKeyId"), string(cursor, "fdk"), intValue(cursor, "width"), intValue(cursor, "height"), string(cursor, "name"), intValue(cursor, "size"), string(cursor, "prominentColor"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "originalCreatedTime"), string(cursor, "lastModifiedTime"), booleanValue(cursor, "isUploaded"), booleanValue(cursor, "uploadFailure"), string(cursor, "uploadedId"), string(cursor, "uploadedCreatedTime"));
    }
}
