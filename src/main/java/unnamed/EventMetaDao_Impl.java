package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.eventMeta.EventMetaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * In each write below, p() is reached only when the adapter or statement call returns without
 * throwing. l() runs in every case from finally.
 */
public final class EventMetaDao_Impl extends VenueDao {
    public final BackstageDatabase_Impl database;

    public final MultiEntityInsertAdapter2 insertionAdapter;

    public final MultiEntityDeleteAdapter deletionAdapter;

    public final CleanupSqlStatement clearByEventStatement;

    public EventMetaDao_Impl(BackstageDatabase_Impl __db) {
        super();
        database = __db;
        insertionAdapter = new MultiEntityInsertAdapter2(__db, 20, false);
        deletionAdapter = new MultiEntityDeleteAdapter(__db, 21);
        new CleanupSqlStatement(__db, 22);
        clearByEventStatement = new CleanupSqlStatement(__db, 23);
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        final EventMetaEntity entity2 = (EventMetaEntity) entity;
        long insertAndReturnIdsBoxingArray;
        final t81 db = this.database;
        db.b();
        db.c();
        try {
            insertAndReturnIdsBoxingArray = insertionAdapter.h(entity2);
            db.p();
        } finally {
            db.l();
        }
        return insertAndReturnIdsBoxingArray;
    }

    @Override
    public final InsertedIds insertAndReturnIds(List list) {
        InsertedIds insertAndReturnIdsBoxingArray;
        final t81 db = this.database;
        db.b();
        db.c();
        try {
            insertAndReturnIdsBoxingArray = insertionAdapter.i(list);
            db.p();
        } finally {
            db.l();
        }
        return insertAndReturnIdsBoxingArray;
    }

    @Override
    public final void delete(Object entity) {
        final EventMetaEntity entity2 = (EventMetaEntity) entity;
        final t81 db = this.database;
        db.b();
        db.c();
        try {
            deletionAdapter.e(entity2);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void deleteAll(ArrayList entities) {
        final t81 db = this.database;
        db.b();
        db.c();
        try {
            deletionAdapter.f(entities);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void deleteByEvent(String event) {
        final t81 db = this.database;
        db.b();
        // The statement comes from a shared holder and goes back through c(stmt) in the outer
        // finally, even when the write throws.
        final Mh0 sharedStmt = clearByEventStatement;
        final T80 stmt = sharedStmt.a();
        stmt.j(1, event);
        try {
            db.c();
            try {
                stmt.d();
                db.p();
            } finally {
                db.l();
            }
        } finally {
            sharedStmt.c(stmt);
        }
    }

    /**
     * ids must be an ArrayList or the cast throws. Index 1 holds event, so ids bind from 2 upward
     * in list order: three ids take indices 2, 3 and 4.
     */
    @Override
    public final void deleteByEventExcluding(String event, List ids) {
        final BackstageDatabase_Impl db = this.database;
        final StringBuilder stringBuilder = HashCombiner.createBuilder(db, "DELETE from EventMeta where event = ? and id not in (");
        final ArrayList idList = (ArrayList) ids;
        final T80 stmt = HashCombiner.prepareStatement(idList, stringBuilder, ")", db);
        stmt.j(1, event);
        int i = 2;
        for (Object item : idList) {
            stmt.j(i, (String) item);
            i++;
        }
        db.c();
        try {
            stmt.d();
            db.p();
        } finally {
            db.l();
        }
    }

    /**
     * Three states: null when no row matches or the column is NULL, false for 0, true for any
     * other integer. Only the first row is read.
     */
    public final Boolean isSessionFeedbackEnabled(String event) {
        final D81 statement = D81.f(1, "SELECT enableSessionFeedback from EventMeta where event = ?");
        statement.j(1, event);
        final t81 db = this.database;
        db.b();
        final Cursor cursor = x92.c(db, statement, false);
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
            // Cursor and statement are released even when reading throws.
            cursor.close();
            statement.m();
        }
    }

    /**
     * Null when no row matches or the column is NULL. Only the first row is read.
     */
    public final String getLogoResourceId(String event) {
        final D81 statement = D81.f(1, "SELECT logoResourceId from EventMeta where event = ?");
        statement.j(1, event);
        final t81 db = this.database;
        db.b();
        String logoResourceId = null;
        final Cursor cursor = x92.c(db, statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    logoResourceId = cursor.getString(0);
                }
            }
            return logoResourceId;
        } finally {
            cursor.close();
            statement.m();
        }
    }
}
