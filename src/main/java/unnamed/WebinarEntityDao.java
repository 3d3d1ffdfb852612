/*
 * Data access for stored webinar entities in the app's database. Every write runs in its own
 * transaction. setTransactionSuccessful is reached only when the write returns, and endTransaction
 * in a finally block then commits it, or rolls it back after an exception. Inserts and updates
 * delegate the SQL to their adapters, while the two deletes by event bind parameters into
 * statements: one shared, one compiled per call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.webinar.WebinarEntity;

import java.util.ArrayList;
import java.util.List;

public final class WebinarEntityDao extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    /**
     * Used by update and updateAll; its handle methods make the only write those two methods
     * perform.
     */
    public final MultiEntityUpdateAdapter deletionAdapter;
    public final DaoSharedStatement deleteByEventStatement;

    public WebinarEntityDao(BackstageDatabase_Impl backstageDatabase_Impl) {
        this.database = backstageDatabase_Impl;
        this.insertionAdapter = new VenueInsertionAdapter(backstageDatabase_Impl, 24);
        this.deletionAdapter = new MultiEntityUpdateAdapter(backstageDatabase_Impl, 24);
        new DaoSharedStatement(backstageDatabase_Impl, 5);
        this.deleteByEventStatement = new DaoSharedStatement(backstageDatabase_Impl, 6);
    }

    @Override
    public final long insert(Object obj) {
        WebinarEntity webinarEntity = (WebinarEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        // Room's check runs first, so if it throws, no transaction is opened.
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            long insertedId = this.insertionAdapter.insertAndReturnId(webinarEntity);
            backstageDatabase_Impl.setTransactionSuccessful();
            return insertedId;
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List list) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            List<Long> insertedIds = this.insertionAdapter.insertAndReturnIdsList(list);
            backstageDatabase_Impl.setTransactionSuccessful();
            return insertedIds;
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        WebinarEntity webinarEntity = (WebinarEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            this.deletionAdapter.handle(webinarEntity);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(arrayList);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void deleteByEvent(String str) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction. The outer finally
        // releases it after endTransaction, even when the delete or the commit throws.
        SupportSQLiteStatement sqlStatementAcquire = this.deleteByEventStatement.acquire();
        sqlStatementAcquire.bindString(1, str);
        try {
            backstageDatabase_Impl.beginTransaction();
            try {
                sqlStatementAcquire.executeUpdateDelete();
                backstageDatabase_Impl.setTransactionSuccessful();
            } finally {
                backstageDatabase_Impl.endTransaction();
            }
        } finally {
            this.deleteByEventStatement.release(sqlStatementAcquire);
        }
    }

    @Override
    public final void deleteByEventExcept(String str, List list) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        StringBuilder sb = SqlStatements.compileQuery(backstageDatabase_Impl, "DELETE FROM Webinar where event = ? and id not in (");
        ArrayList arrayList = (ArrayList) list;
        // The placeholder count follows the list size. The list must be an ArrayList of String, or
        // the casts throw ClassCastException.
        SupportSQLiteStatement sqlStatementCompileStatement = SqlStatements.buildInClauseStatement(arrayList, sb, ")", backstageDatabase_Impl);
        sqlStatementCompileStatement.bindString(1, str);
        int size = arrayList.size();
        // Parameter 1 is the event and the ids follow from 2: event e1 with ids [a, b] binds 1=e1,
        // 2=a, 3=b.
        int i = 2;
        int index = 0;
        while (index < size) {
            Object id = arrayList.get(index);
            index++;
            sqlStatementCompileStatement.bindString(i, (String) id);
            i++;
        }
        // The statement compiled for this call is not released afterward, unlike the shared one in
        // deleteByEvent.
        backstageDatabase_Impl.beginTransaction();
        try {
            sqlStatementCompileStatement.executeUpdateDelete();
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }
}
