/*
 * Room data access for the Sponsor table. It inserts one or many entities, returning their row
 * ids, and updates one or many. It deletes by event, optionally keeping listed ids, and finds one
 * sponsor by user profile. Each write calls setTransactionSuccessful before endTransaction in a
 * finally block. A write that throws therefore skips setTransactionSuccessful and is rolled back,
 * not committed.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorEntity;

import java.util.ArrayList;
import java.util.List;

public final class SponsorDao_Impl extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final DeleteStatement deleteStatement;

    public SponsorDao_Impl(BackstageDatabase_Impl database) {
        this.database = database;
        // Used by insert and insertAll to write entities and collect their row ids.
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 26, false);
        // Used by update and updateAll.
        this.deletionAdapter = new EntityUpdateAdapter(database, 27);
        new DeleteStatement(database, 6);
        // A reusable DELETE whose first argument is the event, used by deleteByEvent.
        this.deleteStatement = new DeleteStatement(database, 7);
    }

    @Override
    public final long insert(Object obj) {
        SponsorEntity sponsorEntity = (SponsorEntity) obj;
        BackstageDatabase_Impl db = this.database;
        // Room throws here when called on the main thread, before any transaction begins.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(sponsorEntity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List list) {
        BackstageDatabase_Impl db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Returns one row id for each entity in the list.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        SponsorEntity sponsorEntity = (SponsorEntity) obj;
        BackstageDatabase_Impl db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Any failure inside handle leaves the transaction unmarked, so nothing from this call
            // is kept.
            this.deletionAdapter.handle(sponsorEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        BackstageDatabase_Impl db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(arrayList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String str) {
        BackstageDatabase_Impl db = this.database;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        // The shared statement is bound before the transaction and released in the outer finally,
        // so it is returned even if execute or the transaction fails.
        SupportSQLiteStatement sqlStatement = sharedStatement.acquire();
        sqlStatement.bindString(1, str);
        try {
            db.beginTransaction();
            try {
                sqlStatement.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(sqlStatement);
        }
    }

    @Override
    public final void deleteByEventExcept(String str, List list) {
        BackstageDatabase_Impl db = this.database;
        StringBuilder query = SqlStatements.compileQuery(db, "DELETE from Sponsor where event = ? and id not in (");
        // Callers must pass an ArrayList of Strings, or the casts here and below throw
        // ClassCastException.
        ArrayList arrayList = (ArrayList) list;
        // The binding below expects one placeholder for the event plus one for each id.
        SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(arrayList, query, ")", db);
        statement.bindString(1, str);
        int size = arrayList.size();
        // Ids bind from index 2, because index 1 holds the event. Example: event e with ids a and
        // b binds e, a, b at 1, 2, 3.
        int argIndex = 2;
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            statement.bindString(argIndex, (String) obj);
            argIndex++;
        }
        // Unlike the other writes, this method does not assert it is off the main thread.
        db.beginTransaction();
        try {
            statement.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final SponsorEntity findByUserProfile(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Sponsor where userProfile = ? LIMIT 1", 1);
        query.bindString(1, str);
        BackstageDatabase_Impl db = this.database;
        // The query runs on the calling thread, so the main-thread check comes first.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Each lookup throws if the column is missing from the result.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int sponsorshipTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sponsorshipType");
            int companyNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int websiteUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
            int logoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int userProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userProfile");
            SponsorEntity sponsorEntity = null;
            // An empty result returns null. LIMIT 1 means at most the first matching row is
            // mapped.
            if (cursor.moveToFirst()) {
                // sponsorshipType, websiteUrl, logoUrl and userProfile map SQL NULL to null; the
                // other columns are read directly, with index read as an int.
                sponsorEntity = new SponsorEntity(cursor.getString(idColumn), cursor.getString(eventColumn), cursor.isNull(sponsorshipTypeColumn) ? null : cursor.getString(sponsorshipTypeColumn), cursor.getString(companyNameColumn), cursor.getInt(indexColumn), cursor.isNull(websiteUrlColumn) ? null : cursor.getString(websiteUrlColumn), cursor.isNull(logoUrlColumn) ? null : cursor.getString(logoUrlColumn), cursor.isNull(userProfileColumn) ? null : cursor.getString(userProfileColumn));
            }
            return sponsorEntity;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
