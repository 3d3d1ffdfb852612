package unnamed;

import androidx.room.RoomDatabase;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for PortalEventMetaEntity rows. Every method follows one pattern: it asserts it is not
 * inside a suspending transaction, opens a transaction, runs an adapter, marks success and ends
 * the transaction in a finally. A thrown exception therefore rolls the write back. Inserts go
 * through insertAdapter and updates through deleteAdapter, both bound to the same database.
 */
public final class PortalEventMetaDao extends BaseDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter deleteAdapter;

    public PortalEventMetaDao(BackstageDatabase wmsDatabase_Impl) {
        this.database = wmsDatabase_Impl;
        this.insertAdapter = new MultiEntityInsertAdapter(wmsDatabase_Impl, 13);
        this.deleteAdapter = new EntityUpdateAdapter(wmsDatabase_Impl, 15);
        new DeleteQueryStatement(wmsDatabase_Impl, 9);
    }

    @Override
    public final long insert(Object obj) {
        PortalEventMetaEntity portalEventMetaEntity = (PortalEventMetaEntity) obj;
        // The assert throws when called inside a suspending transaction, before a blocking
        // transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(portalEventMetaEntity);
            this.database.setTransactionSuccessful();
            // The id is returned from inside try, but the finally still ends the transaction,
            // committing because success was marked first.
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The list holds the inserted row ids, one per entity in the given list.
            List<Long> insertAndReturnIds = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        PortalEventMetaEntity portalEventMetaEntity = (PortalEventMetaEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle and handleMultiple apply the update adapter's statement to one entity or to
            // each entity of the list, all in a single transaction.
            this.deleteAdapter.handle(portalEventMetaEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
