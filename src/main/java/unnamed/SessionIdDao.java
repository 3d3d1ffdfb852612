/*
 * Room data-access object for the SessionId table, whose rows hold a portal id, an event id, a
 * session id, an anonymous user id and a last-updated timestamp. Most methods assert that they are
 * off the main thread, and every write runs inside a database transaction. Shared prepared
 * statements are acquired, bound and released in finally blocks, and every read closes its cursor
 * and releases its query. upsertSession pairs the timestamp update statement with an insert
 * fallback, while the read methods answer latest-session, per-portal id and existence questions.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdDao extends VenueDao {

    public final BackstageDatabase_Impl database;
    /**
     * Adapter used by both insert and insertAll; it returns the new row ids.
     */
    public final MultiEntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQueryStatement deleteAllAdapter;
    /**
     * Shared statement with one parameter, the event id whose rows are deleted.
     */
    public final DeleteQueryStatement deleteByEventAdapter;
    public final DeleteQueryStatement touchAdapter;
    /**
     * Shared statement bound with session id, event id, timestamp and portal id as parameters 1 to
     * 4; upsertSession uses it.
     */
    public final DeleteQueryStatement timestampAdapter;
    public final DeleteQueryStatement insertOrIgnoreAdapter;

    public SessionIdDao(BackstageDatabase_Impl backstageDatabase_Impl) {
        this.database = backstageDatabase_Impl;
        this.insertAdapter = new MultiEntityInsertAdapter(backstageDatabase_Impl, 18, false);
        this.updateAdapter = new EntityUpdateAdapter(backstageDatabase_Impl, 19);
        this.deleteAllAdapter = new DeleteQueryStatement(backstageDatabase_Impl, 16);
        this.deleteByEventAdapter = new DeleteQueryStatement(backstageDatabase_Impl, 17);
        this.touchAdapter = new DeleteQueryStatement(backstageDatabase_Impl, 18);
        this.timestampAdapter = new DeleteQueryStatement(backstageDatabase_Impl, 19);
        this.insertOrIgnoreAdapter = new DeleteQueryStatement(backstageDatabase_Impl, 20);
        new DeleteQueryStatement(backstageDatabase_Impl, 21);
    }

    // Updates the stored session of the portal; inserts a new row when no row was updated.
    public static void upsertSession(SessionIdDao sessionIdDao, String sessionId, String eventId, String portalId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(portalId, "portalId");
        // The timestamp is stored as epoch milliseconds written as a decimal string.
        String timestamp = String.valueOf(System.currentTimeMillis());
        RoomDatabase db = sessionIdDao.database;
        // Room throws if this runs on the main thread, so callers must use a background thread.
        db.assertNotMainThread();
        SharedSQLiteStatement roomSharedSqlStatements = sessionIdDao.timestampAdapter;
        // The statement is shared between calls, so it is released in the outer finally block even
        // when the update throws.
        SupportSQLiteStatement statement = roomSharedSqlStatements.acquire();
        statement.bindString(1, sessionId);
        statement.bindString(2, eventId);
        statement.bindString(3, timestamp);
        statement.bindString(4, portalId);
        int updated;
        try {
            db.beginTransaction();
            try {
                updated = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            roomSharedSqlStatements.release(statement);
        }
        // A positive count means the update statement matched at least one row. Zero falls through
        // and inserts a new entity built from the portal, event and session ids.
        if (updated > 0) {
            return;
        }
        // The fallback runs only after the update transaction has ended and the statement has been
        // released.
        sessionIdDao.upsert(new SessionIdEntity(portalId, eventId, sessionId));
    }

    @Override
    public final long insert(Object obj) {
        SessionIdEntity sessionIdEntity = (SessionIdEntity) obj;
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction then
            // rolls the insert back.
            id = insertAdapter.insertAndReturnId(sessionIdEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public final List<Long> insertAll(List list) {
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        List<Long> insertedIds;
        try {
            insertedIds = insertAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertedIds;
    }

    @Override
    public final void update(Object obj) {
        SessionIdEntity sessionIdEntity = (SessionIdEntity) obj;
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            updateAdapter.handle(sessionIdEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            updateAdapter.handleMultiple(arrayList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String eventId) {
        RoomDatabase db = database;
        db.assertNotMainThread();
        SharedSQLiteStatement roomSharedSqlStatements = deleteByEventAdapter;
        SupportSQLiteStatement statement = roomSharedSqlStatements.acquire();
        statement.bindString(1, eventId);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            roomSharedSqlStatements.release(statement);
        }
    }

    @Override
    public final void deleteByEventExcept(String eventId, List portalIds) {
        BackstageDatabase_Impl db = database;
        StringBuilder builder = SqlStatements.compileQuery(db, "DELETE from SessionId where eventId = ? and portalId not in (");
        // The cast requires portalIds to be an ArrayList; any other List implementation throws
        // ClassCastException.
        ArrayList portalIdList = (ArrayList) portalIds;
        SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(portalIdList, builder, ")", db);
        // Parameter 1 is the event id, and the portal ids fill parameters 2 onward in list order.
        // For example, ids ["a","b"] bind to 2 and 3.
        statement.bindString(1, eventId);
        int size = portalIdList.size();
        int argIndex = 2;
        int position = 0;
        while (position < size) {
            Object portalId = portalIdList.get(position);
            position++;
            statement.bindString(argIndex, (String) portalId);
            argIndex++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the row with the greatest lastUpdatedAt, or null when the table is empty.
     */
    public final SessionIdEntity getLatestSession() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from SessionId ORDER BY lastUpdatedAt DESC LIMIT 1", 0);
        RoomDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        SessionIdEntity entity;
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int anonUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anonUserId");
            int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            if (cursor.moveToFirst()) {
                String portalId = cursor.getString(portalIdIndex);
                String eventId = cursor.getString(eventIdIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                String anonUserId = cursor.getString(anonUserIdIndex);
                String lastUpdatedAt = cursor.getString(lastUpdatedAtIndex);
                entity = new SessionIdEntity(portalId, eventId, sessionId, anonUserId, lastUpdatedAt);
            } else {
                entity = null;
            }
        } finally {
            // The cursor and the pooled query are both released even when reading a column throws.
            cursor.close();
            query.release();
        }
        return entity;
    }

    /**
     * Returns the sessionId of the first matching row, or null when no row matches or the value is
     * SQL NULL.
     */
    public final String getSessionId(String portalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sessionId from SessionId where portalId = ?", 1);
        query.bindString(1, portalId);
        RoomDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * EXISTS returns a single row holding 0 or 1, so the result is true only when the table has at
     * least one row.
     */
    public final boolean hasAnySession() {
        boolean exists = false;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from SessionId)", 0);
        RoomDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                exists = true;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return exists;
    }

    /**
     * Same EXISTS check as hasAnySession, limited to rows whose portalId matches the given value.
     */
    public final boolean hasSessionForPortal(String portalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from SessionId where portalId = ?)", 1);
        query.bindString(1, portalId);
        RoomDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
