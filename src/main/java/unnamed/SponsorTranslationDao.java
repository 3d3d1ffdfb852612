/*
 * Room DAO for SponsorTranslationEntity rows that wraps each insert or update in its own database
 * transaction. Every method follows the same order: assert that no suspending transaction is
 * active, begin, call the adapter, mark the transaction successful, and end it in finally. If the
 * adapter throws, the success mark is never reached, so ending the transaction rolls it back and
 * the exception propagates.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorTranslationEntity;

import java.util.ArrayList;
import java.util.List;

public final class SponsorTranslationDao extends BaseDao {
    public final BackstageDatabase_Impl __db;
    public final MultiEntityInsertAdapter __insertAdapterOfSponsorTranslationEntity;
    public final EntityUpdateAdapter __updateAdapterOfSponsorTranslationEntity;

    public SponsorTranslationDao(BackstageDatabase_Impl __db) {
        this.__db = __db;
        // Both adapters are bound to the same database instance as the transactions, and each
        // receives an integer selector.
        this.__insertAdapterOfSponsorTranslationEntity = new MultiEntityInsertAdapter(__db, 27, false);
        this.__updateAdapterOfSponsorTranslationEntity = new EntityUpdateAdapter(__db, 28);
        // Constructed but not stored.
        new DeleteStatement(__db, 8);
    }

    @Override
    public final long insert(Object o) {
        SponsorTranslationEntity sponsorTranslationEntity = (SponsorTranslationEntity) o;
        BackstageDatabase_Impl db = this.__db;
        // Room throws here if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long retVal;
        try {
            retVal = this.__insertAdapterOfSponsorTranslationEntity.insertAndReturnId(sponsorTranslationEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Returns the row id of the inserted entity.
        return retVal;
    }

    @Override
    public final List<Long> insertAll(List list) {
        BackstageDatabase_Impl db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        List<Long> inserted;
        try {
            // The whole list is inserted in one transaction, so a failure on any row rolls back
            // all rows; the returned ids follow the order of the input list.
            inserted = this.__insertAdapterOfSponsorTranslationEntity.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return inserted;
    }

    @Override
    public final void update(Object o) {
        SponsorTranslationEntity value = (SponsorTranslationEntity) o;
        BackstageDatabase_Impl db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The entity passed in is cast to SponsorTranslationEntity, so any other type throws
            // ClassCastException before the transaction begins.
            this.__updateAdapterOfSponsorTranslationEntity.handle(value);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        BackstageDatabase_Impl db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All entities in the list are updated in one transaction, with the same
            // all-or-nothing rollback as insertAll.
            this.__updateAdapterOfSponsorTranslationEntity.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
