/*
 * Room data access for SessionTranslation rows. It covers transactional insert and update, a
 * delete by session id, a delete by event that keeps listed ids, and a title lookup that prefers
 * the current language. Each write runs in its own transaction, and getTitle picks one translation
 * by language rank.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.session.SessionTranslationEntity;

import java.util.ArrayList;
import java.util.List;

public final class SessionTranslationDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final DeleteStatement deleteBySessionStatement;

    public SessionTranslationDao(BackstageDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertAdapter(database, 22, false);
        deletionAdapter = new EntityUpdateAdapter(database, 23);
        new DeleteQueryStatement(database, 29);
        deleteBySessionStatement = new DeleteStatement(database, 0);
    }

    @Override
    public final long insert(Object o) {
        SessionTranslationEntity entity = (SessionTranslationEntity) o;
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            id = insertionAdapter.insertAndReturnId(entity);
            // The transaction commits only if insertAndReturnId returns normally; an exception
            // rolls the insert back.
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
            ids = insertionAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object o) {
        SessionTranslationEntity entity = (SessionTranslationEntity) o;
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            deletionAdapter.handle(entity);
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
            // All entities change in one transaction, so a batch is applied fully or not at all.
            deletionAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String sessionId) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        SharedSQLiteStatement shared = this.deleteBySessionStatement;
        // The session id is bound into the shared prepared statement. The outer finally releases
        // the statement even if the delete or the transaction fails.
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindString(1, sessionId);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    @Override
    public final void deleteByEventExcept(String eventId, List ids) {
        BackstageDatabase_Impl db = this.database;
        StringBuilder builder = SqlStatements.compileQuery(db,
                "DELETE from SessionTranslation where sessionId in (SELECT id from Session where event = ?) and id not in (");
        // ids must be an ArrayList; any other List type fails this cast.
        ArrayList idList = (ArrayList) ids;
        SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(idList, builder, ")", db);
        // Parameter 1 is the event id, and the kept ids fill parameters 2 onward in list order.
        // For ids ["a","b"] the bindings are 1=eventId, 2="a", 3="b".
        statement.bindString(1, eventId);
        int size = idList.size();
        int bindIndex = 2;
        int i = 0;
        while (i < size) {
            Object o = idList.get(i);
            i++;
            statement.bindString(bindIndex, (String) o);
            bindIndex++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final String getTitle(String sessionId) {
        String fallback = null;
        // A null session id returns null without running a query.
        if (sessionId == null) {
            return null;
        }
        String language = ConferenceRole.language;
        // Rows matching the current language rank 0, rows matching the third bound value rank 1,
        // and all others rank 2. LIMIT 1 keeps the best row, so when neither value matches, any
        // translation of the session may be returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT title from SessionTranslation\n        WHERE sessionId = ? ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1", 3);
        query.bindString(1, sessionId);
        query.bindString(2, language);
        query.bindString(3, "");
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // When no row is found, or the title is null, the result is null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : fallback;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
