/*
 * Room data access for SponsorshipLinkTranslationEntity rows. Each method first fails fast if
 * called inside a suspending transaction, then opens a transaction and runs one insert or update
 * adapter. It marks the transaction successful and ends it in finally, so an exception rolls the
 * change back. Inserts return the new row ids, and updates return nothing.
 */
package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkTranslationEntity;

import java.util.ArrayList;
import java.util.List;

public final class SponsorshipLinkTranslationDaoImpl extends BaseDao {
    public final BackstageDatabase_Impl database;
    /**
     * Shared by insert and insertAll.
     */
    public final MultiEntityInsertAdapter insertionAdapter;
    /**
     * This adapter serves update and updateAll: it runs an UPDATE by id.
     */
    public final MultiEntityUpdateAdapter deletionAdapter;

    public SponsorshipLinkTranslationDaoImpl(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 29, false);
        this.deletionAdapter = new MultiEntityUpdateAdapter(database, 0);
        new DeleteStatement(database, 10);
    }

    @Override
    public final long insert(Object model) {
        SponsorshipLinkTranslationEntity entity = (SponsorshipLinkTranslationEntity) model;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns, so a throwing insert
            // is rolled back by endTransaction.
            long rowId = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List models) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A single transaction covers the whole list, so a failure partway rolls back the rows
            // already inserted.
            List<Long> insertedIds = this.insertionAdapter.insertAndReturnIdsList(models);
            this.database.setTransactionSuccessful();
            return insertedIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object model) {
        SponsorshipLinkTranslationEntity delete = (SponsorshipLinkTranslationEntity) model;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Applies the update adapter to this one entity inside the open transaction.
            this.deletionAdapter.handle(delete);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList delete) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every entity is updated in one transaction, so either all updates commit or, on an
            // exception, none do.
            this.deletionAdapter.handleMultiple(delete);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
