package unnamed;

import com.zoho.backstage.model.onAir.expo.BoothMaterials;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for BoothMaterials. Each write runs in its own transaction.
 */
public final class BoothMaterialsDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final EntityDeleteOrUpdateAdapter __deletionAdapterOfBoothMaterials;
    public final MultiEntityInsertAdapter2 __insertionAdapterOfBoothMaterials;
    public final DeleteQuery deleteByEventStatement;

    public BoothMaterialsDao(BackstageDatabase_Impl backstageDatabase_Impl) {
        this.database = backstageDatabase_Impl;
        this.__insertionAdapterOfBoothMaterials = new MultiEntityInsertAdapter2(backstageDatabase_Impl, 8, false);
        this.__deletionAdapterOfBoothMaterials = new EntityDeleteOrUpdateAdapter(backstageDatabase_Impl, 10);
        this.deleteByEventStatement = new DeleteQuery(backstageDatabase_Impl, 22);
    }

    @Override
    public final long insert(Object obj) {
        BoothMaterials boothMaterials = (BoothMaterials) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        // Must not be called while a suspending transaction is active on this database.
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            long id = this.__insertionAdapterOfBoothMaterials.insertAndReturnId(boothMaterials);
            backstageDatabase_Impl.setTransactionSuccessful();
            return id;
        } finally {
            // If the adapter throws, the insert is rolled back because success was never marked.
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List list) {
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // The list is inserted atomically. The ids follow the input order.
            List<Long> ids = this.__insertionAdapterOfBoothMaterials.insertAndReturnIdsList(list);
            backstageDatabase_Impl.setTransactionSuccessful();
            return ids;
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        BoothMaterials boothMaterials = (BoothMaterials) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.database;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // This write goes through the EntityDeleteOrUpdateAdapter. It commits only if handle
            // returns normally.
            this.__deletionAdapterOfBoothMaterials.handle(boothMaterials);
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
            // All rows are handled in one transaction, so a failure rolls back the whole batch.
            this.__deletionAdapterOfBoothMaterials.handleMultiple(arrayList);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }
}
