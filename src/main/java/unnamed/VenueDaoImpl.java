/*
 * Carries out the venue data operations on the Room database passed in. Inserts return row ids,
 * updates apply one entity or a list, and deletes remove all venues of an event or all except a
 * given id list. Each operation runs in its own transaction, which is marked successful only if
 * the work returns and is always ended in a finally block. The adapters and the shared delete
 * statement are built once in the constructor and reused on every call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.venue.VenueEntity;

import java.util.ArrayList;
import java.util.List;

public final class VenueDaoImpl extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    /**
     * This is a shared compiled statement. Callers must hand it back with release() after use.
     */
    public final DaoSharedStatement deleteStatement;

    public VenueDaoImpl(BackstageDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new VenueInsertionAdapter(roomDatabase, 20);
        this.updateAdapter = new MultiEntityUpdateAdapter(roomDatabase, 20);
        new DaoSharedStatement(roomDatabase, 14);
        this.deleteStatement = new DaoSharedStatement(roomDatabase, 15);
    }

    @Override
    public long insert(Object obj) {
        VenueEntity venueEntity = (VenueEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert is marked successful only if the adapter returns. Otherwise endTransaction() ends the
            // transaction unmarked.
            long id = this.insertionAdapter.insertAndReturnId(venueEntity);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per input entity, using the same insertion adapter as insert.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Object obj) {
        VenueEntity venueEntity = (VenueEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The update adapter writes the entity inside this transaction. If it throws,
            // endTransaction() closes the transaction without marking it successful.
            this.updateAdapter.handle(venueEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByEvent(String str) {
        this.database.assertNotSuspendingTransaction();
        // The event id is bound to placeholder 1 before the transaction starts. release() in the
        // outer finally returns the shared statement even when the delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindString(1, str);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void deleteByEventExcept(String str, List list) {
        // The id list supplies the rest of this fixed query prefix.
        StringBuilder builder = SqlStatements.compileQuery(this.database, "DELETE from Venue where event = ? and id not in (");
        // The list passed in must be an ArrayList, or this cast throws ClassCastException.
        ArrayList ids = (ArrayList) list;
        // Appends one placeholder per id, closes the list and compiles the statement
        SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(ids, builder, ")", this.database);
        statement.bindString(1, str);
        // Id placeholders start at 2 because 1 holds the event. For example, event e with ids [a,
        // b] binds e, a and b to positions 1, 2 and 3.
        int i = 2;
        for (Object id : ids) {
            statement.bindString(i, (String) id);
            i++;
        }
        // This statement is built for this call, not acquired from a shared one, and runs in its
        // own transaction like the other operations.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
