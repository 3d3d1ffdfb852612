package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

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

    /**
     * The album's items now and again after every change of the Gallery table, the way Room's
     * observable queries do; the table observer is removed when the subscriber cancels.
     */
    public final Flowable<List<GalleryEntity>> observeItems(String albumId) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"Gallery"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(items(albumId));
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(items(albumId));
        }, BackpressureStrategy.LATEST);
    }

    public final void deleteAlbum(String albumId) {
        execute(database, "DELETE FROM Gallery where album = ?", albumId);
    }

    public final void delete(String id) {
        execute(database, "DELETE FROM Gallery where id = ?", id);
    }

    // The album's rows, in the same order as getItemIds.
    private List<GalleryEntity> items(String albumId) {
        return queryList(database, "SELECT * from Gallery where album = ?", GalleryDao::read, albumId);
    }

    // One row of `Gallery`.
    static GalleryEntity read(Cursor cursor) {
        return new GalleryEntity(string(cursor, "id"), string(cursor, "album"), string(cursor, "feedEntity"), string(cursor, "uniqueKeyId"), string(cursor, "fdk"), intValue(cursor, "width"), intValue(cursor, "height"), string(cursor, "name"), intValue(cursor, "size"), string(cursor, "prominentColor"), string(cursor, "createdBy"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "originalCreatedTime"), string(cursor, "lastModifiedTime"), booleanValue(cursor, "isUploaded"), booleanValue(cursor, "uploadFailure"), string(cursor, "uploadedId"), string(cursor, "uploadedCreatedTime"));
    }
}
