/*
 * Database access for session-speaker rows: single and batch insert and update, deletion of an
 * event's rows, deletion of an event's rows except a given id list, and a speaker-profile lookup
 * through the user profile DAO. Each write runs in its own transaction. setTransactionSuccessful
 * is reached only when the statement completes, so an exception makes endTransaction roll the
 * write back.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.session.SessionSpeakerEntity;

import java.util.ArrayList;
import java.util.List;

public final class SessionSpeakerDao extends VenueDao {
    public final BackstageDatabase_Impl database;

    public final MultiEntityInsertAdapter insertAdapter;

    public final EntityUpdateAdapter updateAdapter;

    public final DeleteQueryStatement deleteByEventStatement;

    public SessionSpeakerDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 21, false);
        this.updateAdapter = new EntityUpdateAdapter(database, 22);
        new DeleteQueryStatement(database, 27);
        this.deleteByEventStatement = new DeleteQueryStatement(database, 28);
    }

    @Override
    public final long insert(Object item) {
        SessionSpeakerEntity entity = (SessionSpeakerEntity) item;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        long result;
        try {
            // Returns the new row id from the insert adapter; the transaction keeps even a single
            // insert atomic.
            result = this.insertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final List<Long> insertAll(List items) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        List<Long> result;
        try {
            // All rows go in under one transaction, so a failure partway leaves none of them
            // inserted.
            result = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final void update(Object item) {
        SessionSpeakerEntity speaker = (SessionSpeakerEntity) item;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(speaker);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList speakers) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(speakers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String eventId) {
        this.database.assertNotMainThread();
        // The statement is shared and must be released; the outer finally returns it even if the
        // delete or the transaction fails.
        final SupportSQLiteStatement statement = this.deleteByEventStatement.acquire();
        int argIndex = 1;
        statement.bindString(argIndex, eventId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByEventStatement.release(statement);
        }
    }

    @Override
    public final void deleteByEventExcept(String eventId, List ids) {
        // The SQL is built on each call because the number of placeholders depends on the id
        // count.
        final StringBuilder sqlBuilder = SqlStatements.compileQuery(this.database, "DELETE from SessionSpeaker where event = ? and id not in (");
        // ids must actually be an ArrayList; any other List type fails this cast.
        ArrayList idList = (ArrayList) ids;
        final SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(idList, sqlBuilder, ")", this.database);
        statement.bindString(1, eventId);
        int size = idList.size();
        // Placeholder 1 holds the event id, so ids start at 2: ids [a, b] bind to placeholders 2
        // and 3 inside the IN clause.
        int argIndex = 2;
        int index = 0;
        while (index < size) {
            Object id = idList.get(index);
            index++;
            statement.bindString(argIndex, (String) id);
            argIndex++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The profiles of the session's speakers.
     */
    public final ArrayList getSessionSpeakers(String sessionId) {
        // Reads go to the user profile DAO, so this method opens no transaction of its own.
        return database.userProfileDao().getSpeakerProfilesBySessionId(sessionId);
    }
}
