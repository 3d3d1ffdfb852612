/*
 * Room DAO for MyChannelEntity rows. Each write method follows the same sequence: assert it is not
 * inside a suspending transaction, begin a transaction, delegate to the insert or update adapter,
 * mark the transaction successful, and end it in finally. An exception from an adapter skips the
 * success mark, so endTransaction rolls the whole call back. Batch methods therefore apply either
 * all of their rows or none.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.discussions.MyChannelEntity;

import java.util.ArrayList;
import java.util.List;

public final class MyChannelDaoImpl extends BaseDao {

    /**
     * The database every adapter and statement was built against. It also supplies the transaction
     * calls.
     */
    public final BackstageDatabase_Impl database;

    /**
     * Insert adapter used by insert and insertAll. It returns row ids.
     */
    public final MultiEntityInsertAdapter Channels;

    /**
     * Update adapter used by update and updateAll.
     */
    public final EntityUpdateAdapter ChannelTable;

    public final SharedQueryStatement deleteAllStatement;

    public MyChannelDaoImpl(BackstageDatabase_Impl database) {
        this.database = database;

        this.Channels = new MultiEntityInsertAdapter(database, 7, false);
        this.ChannelTable = new EntityUpdateAdapter(database, 10);
        this.deleteAllStatement = new SharedQueryStatement(database, 25);

        new SharedQueryStatement(database, 26);
    }

    @Override
    public final long insert(Object entity) {
        RoomDatabase roomDatabase;
        long insertAndReturnId;
        MyChannelEntity myChannelEntity = (MyChannelEntity) entity;
        roomDatabase = this.database;
        // Room's check that this blocking call isn't being made from inside a suspending
        // transaction. It throws instead of risking a deadlock.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            insertAndReturnId = this.Channels.insertAndReturnId(myChannelEntity);
            // Must come before endTransaction in the finally block. Without it, the insert would
            // be rolled back even though it succeeded.
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List entity) {
        List<Long> insertAndReturnIds;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Returns the ids as a list in the same order as the input entities.
            insertAndReturnIds = this.Channels.insertAndReturnIdsList(entity);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIds;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        MyChannelEntity myChannelEntity = (MyChannelEntity) entity;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.ChannelTable.handle(myChannelEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole batch shares one transaction, so a failure on any row undoes the rows
            // already updated.
            this.ChannelTable.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
