/*
 * Reads and writes Portal rows through Room. Every write method asserts it is off the main thread,
 * runs its adapter inside a transaction, marks the transaction successful only after the adapter
 * returns, and ends it in a finally block, so a throw rolls the write back. The three lookups each
 * acquire a pooled query, bind one string, read at most the first row, and close the cursor and
 * release the query in a finally block.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;

import java.util.ArrayList;
import java.util.List;

public final class PortalDao_Impl extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertPortalAdapter;
    public final EntityUpdateAdapter deletePortalAdapter;

    public PortalDao_Impl(BackstageDatabase_Impl database) {
        this.database = database;
        insertPortalAdapter = new MultiEntityInsertAdapter(database, 12, false);
        deletePortalAdapter = new EntityUpdateAdapter(database, 14);
        new DeleteQueryStatement(database, 8);
    }

    @Override
    public final long insert(Object o) {
        PortalEntity entity = (PortalEntity) o;
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        long l;
        try {
            // The id from the adapter is returned only after the transaction has ended.
            l = insertPortalAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return l;
    }

    @Override
    public final List<Long> insertAll(List list) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        List<Long> ids;
        try {
            ids = insertPortalAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object o) {
        PortalEntity entity = (PortalEntity) o;
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Both update methods go through deletePortalAdapter: a single entity here, and a list
            // in updateAll.
            deletePortalAdapter.handle(entity);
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
            deletePortalAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final boolean existsById(String str) {
        // EXISTS yields one row holding 0 or 1, so the false branch after moveToFirst only covers
        // a missing row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from Portal where id = ?)", 1);
        query.bindString(1, str);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) != 0;
            }
            return false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final String getDomainByPortalId(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT domain from Portal where id = ?", 1);
        query.bindString(1, str);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Null is returned both when no portal has this id and when its domain column is null,
            // so callers cannot tell these cases apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final String getPortalIdByDomain(String domain) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id from Portal where domain = ?", 1);
        query.bindString(1, domain);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // The query has no ORDER BY, so if several portals share a domain, this code does not
            // fix which id comes first.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
