package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs in its own transaction on a background thread. Every read releases its cursor
 * and query in finally.
 */
public final class PortalDao_Impl extends BaseDao {
    public final BackstageDatabase_Impl __db;
    public final MultiEntityInsertAdapter insertPortalAdapter;
    public final EntityUpdateAdapter deletePortalAdapter;

    public PortalDao_Impl(BackstageDatabase_Impl __db) {
        this.__db = __db;
        insertPortalAdapter = new MultiEntityInsertAdapter(__db, 12, false);
        deletePortalAdapter = new EntityUpdateAdapter(__db, 14);
        new DeleteQueryStatement(__db, 8);
    }

    @Override
    public final long insertArrayWithTransaction(Object o) {
        PortalEntity entity = (PortalEntity) o;
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        // If the insert throws, endTransaction runs without the success mark and the insert is
        // rolled back.
        db.beginTransaction();
        long l;
        try {
            l = insertPortalAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return l;
    }

    @Override
    public final InsertedIds myInsertStoryFarmArrayList(List list) {
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        db.beginTransaction();
        InsertedIds ids;
        try {
            // The whole list goes in one transaction, so a failure partway inserts none of it.
            ids = insertPortalAdapter.insertAndReturnIds(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public final void removeArrayWithTransaction(Object o) {
        PortalEntity entity = (PortalEntity) o;
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            deletePortalAdapter.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void removeAllArrayWithTransaction(ArrayList list) {
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // All deletions share one transaction and are committed together or not at all.
            deletePortalAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final boolean existsById(String str) {
        // EXISTS always yields one row holding 0 or 1. A missing row is still treated as false.
        BoundQuery query = BoundQuery.acquire(1, "SELECT EXISTS(SELECT 1 from Portal where id = ?)");
        query.bindString(1, str);
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DbQueryUtil.query(db, query, false);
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
        BoundQuery query = BoundQuery.acquire(1, "SELECT domain from Portal where id = ?");
        query.bindString(1, str);
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DbQueryUtil.query(db, query, false);
        try {
            // Returns null both when no portal has this id and when its domain is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final String getPortalIdByDomain(String domain) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT id from Portal where domain = ?");
        query.bindString(1, domain);
        DatabaseHost db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DbQueryUtil.query(db, query, false);
        try {
            // If several portals share a domain, whichever row the query returns first wins.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
