package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.session.SessionTranslationEntity;

import java.util.ArrayList;
import java.util.List;

public final class SessionTranslationDao extends SessionTranslationDaoBase {
    public final BackstageDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;
    public final TaggedSharedStatement deleteBySessionStatement;

    public SessionTranslationDao(BackstageDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database, 22, false);
        deletionAdapter = new DeletionAdapter(database, 23);
        new EntityAdapter(database, 29);
        deleteBySessionStatement = new TaggedSharedStatement(database, 0);
    }

    @Override
    public final long insert(Object o) {
        SessionTranslationEntity entity = (SessionTranslationEntity) o;
        BaseDatabase db = this.database;
        // Each write asserts it is off the main thread and runs in its own transaction. If the
        // adapter throws, setTransactionSuccessful is skipped, and endTransaction still runs in
        // finally.
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            id = insertionAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public final RowIdList insertAll(List list) {
        BaseDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        RowIdList ids;
        try {
            // The whole list is inserted in one transaction, so a failure part way through commits
            // none of it.
            ids = insertionAdapter.insertAndReturnIds(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public final void delete(Object o) {
        SessionTranslationEntity entity = (SessionTranslationEntity) o;
        BaseDatabase db = this.database;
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
    public final void deleteAll(ArrayList list) {
        BaseDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            deletionAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteBySession(String sessionId) {
        BaseDatabase db = this.database;
        db.assertNotMainThread();
        SharedStatement shared = this.deleteBySessionStatement;
        // The statement is borrowed from a shared pool. The outer finally returns it even if the
        // transaction fails, so keep acquire and release paired.
        CompiledStatement statement = shared.acquire();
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
    public final void deleteExcept(String eventId, List ids) {
        BackstageDatabase_Impl db = this.database;
        // Placeholder 1 is the event id and the kept ids take 2 onward. For example, 3 ids bind at
        // 2, 3 and 4.
        StringBuilder builder = QueryHelper.startStatement(db,
                "DELETE from SessionTranslation where sessionId = (SELECT id from Session where event = ?) and id not in (");
        // ids must be an ArrayList or the cast throws ClassCastException.
        ArrayList idList = (ArrayList) ids;
        CompiledStatement statement = QueryHelper.compileInClause(idList, builder, ")", db);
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

    /**
     * Returns null for a null session id, when no row exists, or when the stored title is null.
     */
    public final String getTitle(String sessionId) {
        String fallback = null;
        if (sessionId == null) {
            return null;
        }
        String language = LocaleSettings.language;
        // Rows in the current language rank first, then rows with an empty language, then any
        // other. LIMIT 1 returns only the best one.
        QueryStatement query = QueryStatement.acquire(3,
                "\n        SELECT title from SessionTranslation\n        WHERE sessionId = ? ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1");
        query.bindString(1, sessionId);
        query.bindString(2, language);
        query.bindString(3, "");
        BaseDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = QueryRunner.query(db, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : fallback;
        } finally {
            // The cursor is closed before the query is released, on every path.
            cursor.close();
            query.release();
        }
    }
}
