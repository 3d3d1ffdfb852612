package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for SponsorshipLinkEntity. Each write runs in its own transaction.
 */
public final class SponsorshipLinkDao extends BaseDao {
    public final BackstageDatabase_Impl __db;
    public final MultiEntityInsertAdapter __insertionAdapterOfSponsorshipLinkEntity;
    public final EntityUpdateAdapter __updateAdapterOfSponsorshipLinkEntity;

    public SponsorshipLinkDao(BackstageDatabase_Impl backstageDatabase_Impl) {
        this.__db = backstageDatabase_Impl;
        this.__insertionAdapterOfSponsorshipLinkEntity = new MultiEntityInsertAdapter(backstageDatabase_Impl, 28, false);
        this.__updateAdapterOfSponsorshipLinkEntity = new EntityUpdateAdapter(backstageDatabase_Impl, 29);
        new DeleteStatement(backstageDatabase_Impl, 9);
    }

    @Override
    public final long insert(Object obj) {
        SponsorshipLinkEntity sponsorshipLinkEntity = (SponsorshipLinkEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        // Must not be called while a suspending transaction is active on this database.
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            long id = this.__insertionAdapterOfSponsorshipLinkEntity.insertAndReturnId(sponsorshipLinkEntity);
            backstageDatabase_Impl.setTransactionSuccessful();
            return id;
        } finally {
            // If the adapter throws, the transaction ends without being marked successful, so the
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
            // The whole list is inserted in one transaction. The ids follow the input order.
            List<Long> ids = this.__insertionAdapterOfSponsorshipLinkEntity.insertAndReturnIdsList(list);
            backstageDatabase_Impl.setTransactionSuccessful();
            return ids;
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        SponsorshipLinkEntity sponsorshipLinkEntity = (SponsorshipLinkEntity) obj;
        BackstageDatabase_Impl backstageDatabase_Impl = this.__db;
        backstageDatabase_Impl.assertNotSuspendingTransaction();
        backstageDatabase_Impl.beginTransaction();
        try {
            // The update commits only if handle returns normally.
            this.__updateAdapterOfSponsorshipLinkEntity.handle(sponsorshipLinkEntity);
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
            // All entities are updated atomically. A failure rolls back every change in the batch.
            this.__updateAdapterOfSponsorshipLinkEntity.handleMultiple(arrayList);
            backstageDatabase_Impl.setTransactionSuccessful();
        } finally {
            backstageDatabase_Impl.endTransaction();
        }
    }
}
