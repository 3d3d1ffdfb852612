package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for SessionVenueEntity. Each write runs in its own transaction.
 */
public final class SessionVenueDao extends VenueDao {
    public final BackstageDatabase_Impl __db;
    public final DeleteStatement deleteByEventStatement;
    public final MultiEntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public SessionVenueDao(BackstageDatabase_Impl backstageDatabase_Impl) {
        this.__db = backstageDatabase_Impl;
        this.insertAdapter = new MultiEntityInsertAdapter(backstageDatabase_Impl, 23, false);
        this.updateAdapter = new EntityUpdateAdapter(backstageDatabase_Impl, 24);
        new DeleteStatement(backstageDatabase_Impl, 1);
        this.deleteByEventStatement = new DeleteStatement(backstageDatabase_Impl, 2);
    }

    @Override
    public final long insert(Object obj) {
        SessionVenueEntity sessionVenueEntity = (SessionVenueEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        // Must not be called while a suspending transaction is active on this database.
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(sessionVenueEntity);
            backstageDatabase_Impl.setTransactionSuccessful();
            return id;
        } finally {
            // If the adapter throws, endTransaction runs without setTransactionSuccessful, so the
            // insert is rolled back.
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List list) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // All rows succeed or fail together. The returned ids follow the order of the input
            // list.
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            backstageDatabase_Impl.setTransactionSuccessful();
            return ids;
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        SessionVenueEntity sessionVenueEntity = (SessionVenueEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // Runs under the same transaction rule as insert. A failed update leaves the table
            // unchanged.
            this.updateAdapter.handle(sessionVenueEntity);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // All entities are updated in one transaction, so a failure rolls back the whole
            // batch.
            this.updateAdapter.handleMultiple(arrayList);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String str) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        SharedSQLiteStatement statements = this.deleteByEventStatement;
        // The compiled statement is shared and reused. It is bound here and handed back in the
        // outer finally, even if the delete throws.
        SupportSQLiteStatement stmt = statements.acquire();
        stmt.bindString(1, str);
        try {
            backstageDatabase_Impl.beginTransaction();
            try {
                // Deletes every row for the given event, inside a transaction.
                stmt.executeUpdateDelete();
                backstageDatabase_Impl.setTransactionSuccessful();
            } finally {
                backstageDatabase_Impl.endTransaction();
            }
        } finally {
            statements.release(stmt);
        }
    }

    @Override
    public final void deleteByEventExcept(String str, List list) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        // Deletes the event's rows except the listed ids. One placeholder is added per id.
        StringBuilder builder = SqlStatements.compileQuery(backstageDatabase_Impl, "DELETE from SessionVenue where event = ? and id not in (");
        // The list must really be an ArrayList. Any other List fails this cast.
        ArrayList arrayList = (ArrayList) list;
        SupportSQLiteStatement stmt = SqlStatements.buildInClauseStatement(arrayList, builder, ")", backstageDatabase_Impl);
        // Index 1 is the event. The ids start at index 2. Example: ids ["a","b"] give "not in
        // (?,?)", with a at 2 and b at 3.
        stmt.bindString(1, str);
        int size = arrayList.size();
        int i2 = 2;
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            // The loop counter moves separately from the bind index, which stays one ahead of it.
            i++;
            stmt.bindString(i2, (String) next);
            i2++;
        }
        backstageDatabase_Impl.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }
}
