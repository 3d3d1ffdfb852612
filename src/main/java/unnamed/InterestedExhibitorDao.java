/*
 * Room data access for InterestedExhibitor rows. Inserts and updates each run inside their own
 * transaction on the shared database after a main-thread check. getByExhibitor reads a single row
 * by exhibitor id. The adapters and statements are created once in the constructor and reused by
 * every call.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class InterestedExhibitorDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final SharedQueryStatement deleteAllStatement;
    public final SharedQueryStatement __preparedStmtOfClearQuery;

    public InterestedExhibitorDao(BackstageDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertAdapter(database, 3, false);
        deletionAdapter = new EntityUpdateAdapter(database, 6);
        deleteAllStatement = new SharedQueryStatement(database, 19);
        __preparedStmtOfClearQuery = new SharedQueryStatement(database, 20);
    }

    @Override
    public final long insert(Object o) {
        InterestedExhibitor exhibitor = (InterestedExhibitor) o;
        RoomDatabase db = this.database;
        // assertNotMainThread rejects a call from the main thread before any work starts.
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            id = insertionAdapter.insertAndReturnId(exhibitor);
            // Marking the transaction successful before endTransaction commits it. An exception
            // from the adapter skips this step, so endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public final List<Long> insertAll(List list) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        List<Long> ids;
        try {
            // All rows are inserted in one transaction, so a failure on any row leaves none of
            // them written.
            ids = insertionAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object o) {
        InterestedExhibitor exhibitor = (InterestedExhibitor) o;
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Updates go through deletionAdapter.handle, using the same commit-or-roll-back
            // pattern.
            deletionAdapter.handle(exhibitor);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // All entities are handled in one transaction, so the batch applies fully or not at
            // all.
            deletionAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final InterestedExhibitor getByExhibitor(String exhibitorId) {
        // A single placeholder is bound to exhibitorId, and only the first matching row is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from InterestedExhibitorEntity  where exhibitor=?", 1);
        query.bindString(1, exhibitorId);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        InterestedExhibitor exhibitor;
        try {
            // Columns are looked up by name, so a renamed or missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int exhibitorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exhibitor");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            boolean moveToFirst = cursor.moveToFirst();
            String fallback = null;
            exhibitor = null;
            // With no row the result stays null. id and event are read directly, while exhibitor,
            // createdBy and createdTime become null when their columns are null.
            if (moveToFirst) {
                String id = cursor.getString(idIndex);
                String event = cursor.getString(eventIndex);
                String exhibitorValue = cursor.isNull(exhibitorIndex) ? null : cursor.getString(exhibitorIndex);
                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                String createdTime = !cursor.isNull(createdTimeIndex) ? cursor.getString(createdTimeIndex) : fallback;
                exhibitor = new InterestedExhibitor(id, event, exhibitorValue, createdBy, createdTime);
            }
        } finally {
            // The cursor is closed and the query released in finally, so both are returned even
            // when reading throws.
            cursor.close();
            query.release();
        }
        return exhibitor;
    }
}
