/*
 * Room data access for TrackTranslation rows. Inserts and updates go through adapters; deletes use
 * either a shared prepared statement or a statement built with an IN list of ids to keep;
 * findTitle picks one title per track, preferring a language match. Each write opens its own
 * transaction on database.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.track.TrackTranslationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write below calls beginTransaction() before the work, setTransactionSuccessful() only after the work returns normally, and endTransaction()
 * in a finally block, so endTransaction() runs even when the work throws.
 */
public final class TrackTranslationDao extends VenueDao {
    /**
     * The Room database that runs every adapter, statement and query in this class.
     */
    public final BackstageDatabase_Impl database;
    /**
     * Inserts entities and returns their row ids; shared by insert and insertAll.
     */
    public final VenueInsertionAdapter __insertionAdapterOfTrackTranslationEntity;
    /**
     * Updates single entities and lists; shared by update and updateAll.
     */
    public final MultiEntityUpdateAdapter __updateAdapterOfTrackTranslationEntity;
    public final DeleteStatement __preparedStmtOfDeleteByEvent;

    public TrackTranslationDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.__insertionAdapterOfTrackTranslationEntity = new VenueInsertionAdapter(database, 12);
        this.__updateAdapterOfTrackTranslationEntity = new MultiEntityUpdateAdapter(database, 12);
        new DeleteStatement(database, 28);
        // Shared prepared delete used by deleteByEvent, taking the event id as its only parameter.
        this.__preparedStmtOfDeleteByEvent = new DeleteStatement(database, 29);
    }

    @Override // unnamed.VenueDao
    public final long insert(Object obj) {
        TrackTranslationEntity trackTranslationEntity = (TrackTranslationEntity) obj;
        // Room check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long id;
        try {
            // If insertAndReturnId() throws, setTransactionSuccessful() is skipped and the exception reaches the caller after endTransaction() has
            // run.
            id = this.__insertionAdapterOfTrackTranslationEntity.insertAndReturnId(trackTranslationEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return id;
    }

    @Override // unnamed.VenueDao
    public final List<Long> insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> ids;
        try {
            // The whole list is inserted in one transaction, so if any entity fails the list is
            // rolled back and no ids are returned.
            ids = this.__insertionAdapterOfTrackTranslationEntity.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return ids;
    }

    @Override // unnamed.VenueDao
    public final void update(Object obj) {
        TrackTranslationEntity trackTranslationEntity = (TrackTranslationEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The update only takes effect once setTransactionSuccessful has run before
            // endTransaction.
            this.__updateAdapterOfTrackTranslationEntity.handle(trackTranslationEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.VenueDao
    public final void updateAll(ArrayList arrayList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every entity in arrayList is updated in one transaction; if one update throws, none
            // of them are kept.
            this.__updateAdapterOfTrackTranslationEntity.handleMultiple(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.VenueDao
    public final void deleteByEvent(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfDeleteByEvent;
        // acquire hands out the shared compiled statement; parameter 1 is the event id.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindString(1, str);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The statement goes back through release(stmt) even when execution or endTransaction() throws.
            statement.release(stmt);
        }
    }

    @Override // unnamed.VenueDao
    public final void deleteByEventExcept(String str, List list) {
        // The ids to keep become placeholders between the opening parenthesis and the ")" that
        // buildInClauseStatement appends.
        StringBuilder sql = SqlStatements.compileQuery(this.database, "DELETE from TrackTranslation where track in (SELECT id from Track where event = ?) and id not in (");
        // list must be an ArrayList of String ids; any other List type throws ClassCastException.
        ArrayList arrayList = (ArrayList) list;
        SupportSQLiteStatement stmt = SqlStatements.buildInClauseStatement(arrayList, sql, ")", this.database);
        stmt.bindString(1, str);
        // The event id takes the first placeholder, the ids to keep follow it
        int i = 2;
        for (Object obj : arrayList) {
            // For example, with two ids to keep, the event binds at index 1 and the ids at indexes
            // 2 and 3, matching the three placeholders in the built SQL.
            stmt.bindString(i, (String) obj);
            i++;
        }
        // The built delete runs in its own transaction and is committed only if
        // executeUpdateDelete returns normally.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns one translated title for the track id str, or null when str is null, no row matches,
     * or the stored title is NULL.
     */
    public final String findTitle(String str) {
        if (str == null) {
            return null;
        }
        // The preferred language is read from the static ConferenceRole.language on each call.
        String language = ConferenceRole.language;
        // The CASE ranks rows whose language equals the second bound value as 0, the third as 1
        // and all others as 2, and LIMIT 1 keeps the best; a track with a row in the preferred
        // language and a row in another returns the preferred one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT title from TrackTranslation\n        WHERE track = ? ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1", 3);
        query.bindString(1, str);
        query.bindString(2, language);
        String title = null;
        query.bindString(3, "");
        this.database.assertNotSuspendingTransaction();
        // false tells DBUtil.query not to copy the cursor into memory, so rows are read straight
        // from the database cursor.
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // The isNull check keeps a NULL title as null instead of reading it with getString.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                title = cursor.getString(0);
            }
            return title;
        } finally {
            // The cursor is closed and release() is called even if reading the row throws.
            cursor.close();
            query.release();
        }
    }
}
