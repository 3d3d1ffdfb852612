/*
 * Room data access for EventMeta rows on a single BackstageDatabase_Impl. Inserts go through
 * insertionAdapter, updates through deletionAdapter, and the two deletes through a shared
 * statement or a statement built per call, each inside its own transaction. The two reads acquire
 * a pooled RoomSQLiteQuery with the event bound, look at the first row only, and release cursor
 * and query in finally.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.eventMeta.EventMetaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * In each write below, setTransactionSuccessful() is reached only when the adapter or statement call returns without
 * throwing. endTransaction() runs in every case from finally.
 */
public final class EventMetaDao_Impl extends VenueDao {
    public final BackstageDatabase_Impl database;

    public final MultiEntityInsertAdapter2 insertionAdapter;

    /**
     * update and updateAll pass entities to this adapter's handle and handleMultiple. The shown
     * code calls no delete through it.
     */
    public final EntityDeleteOrUpdateAdapter deletionAdapter;

    /**
     * Only deleteByEvent uses it, and each acquire there is paired with a release.
     */
    public final CleanupSqlStatement clearByEventStatement;

    public EventMetaDao_Impl(BackstageDatabase_Impl __db) {
        super();
        database = __db;
        insertionAdapter = new MultiEntityInsertAdapter2(__db, 20, false);
        deletionAdapter = new EntityDeleteOrUpdateAdapter(__db, 21);
        new CleanupSqlStatement(__db, 22);
        clearByEventStatement = new CleanupSqlStatement(__db, 23);
    }

    @Override
    public final long insert(Object entity) {
        // The cast comes before the transaction opens, so an object that is not an EventMetaEntity
        // fails with ClassCastException and no transaction is started.
        final EventMetaEntity entity2 = (EventMetaEntity) entity;
        long insertAndReturnIdsBoxingArray;
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAndReturnIdsBoxingArray = insertionAdapter.insertAndReturnId(entity2);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertAndReturnIdsBoxingArray;
    }

    @Override
    public final List<Long> insertAll(List list) {
        List<Long> insertAndReturnIdsBoxingArray;
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list goes into one transaction, so a throw partway through rolls back
            // every row of this call.
            insertAndReturnIdsBoxingArray = insertionAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertAndReturnIdsBoxingArray;
    }

    @Override
    public final void update(Object entity) {
        final EventMetaEntity entity2 = (EventMetaEntity) entity;
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(entity2);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList entities) {
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handleMultiple(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String event) {
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The statement comes from a shared holder and goes back through release(stmt) in the outer
        // finally, even when the write throws.
        final SharedSQLiteStatement sharedStmt = clearByEventStatement;
        final SupportSQLiteStatement stmt = sharedStmt.acquire();
        stmt.bindString(1, event);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStmt.release(stmt);
        }
    }

    @Override
    public final void deleteByEventExcept(String event, List ids) {
        final BackstageDatabase_Impl db = this.database;
        final StringBuilder stringBuilder = SqlStatements.compileQuery(db, "DELETE from EventMeta where event = ? and id not in (");
        // ids must be an ArrayList, and any other List implementation fails this cast.
        final ArrayList idList = (ArrayList) ids;
        final SupportSQLiteStatement stmt = SqlStatements.buildInClauseStatement(idList, stringBuilder, ")", db);
        // Placeholder 1 is the event and ids fill indices 2 onward. With ids [a, b], a binds at 2
        // and b at 3.
        stmt.bindString(1, event);
        int i = 2;
        for (Object item : idList) {
            // Every element must be a String, or the cast throws before the transaction opens.
            stmt.bindString(i, (String) item);
            i++;
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns null when no row matches or the column is SQL NULL. Otherwise any non-zero integer
     * gives true, so 0 gives false and 1 or 2 give true.
     */
    public final Boolean isSessionFeedbackEnabled(String event) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT enableSessionFeedback from EventMeta where event = ?", 1);
        statement.bindString(1, event);
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false);
        try {
            Boolean enabled = null;
            if (cursor.moveToFirst()) {
                Integer num = null;
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
                if (num != null) {
                    enabled = num.intValue() != 0;
                }
            }
            return enabled;
        } finally {
            // The cursor closes before the pooled query is released, on both normal and
            // exceptional exits.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns null for no matching row or a NULL column. If several rows match, only the first is
     * read.
     */
    public final String getLogoResourceId(String event) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT logoResourceId from EventMeta where event = ?", 1);
        statement.bindString(1, event);
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        String logoResourceId = null;
        final Cursor cursor = DBUtil.query(db, statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    logoResourceId = cursor.getString(0);
                }
            }
            return logoResourceId;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
