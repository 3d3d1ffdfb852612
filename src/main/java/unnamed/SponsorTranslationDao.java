package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorTranslationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs b, then c, then the adapter call and p inside try, with l in finally. When the
 * adapter throws, p is skipped but l still runs.
 */
public final class SponsorTranslationDao extends BaseDao {
    public final BackstageDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfSponsorTranslationEntity;
    public final UpdateAdapter __updateAdapterOfSponsorTranslationEntity;

    public SponsorTranslationDao(BackstageDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfSponsorTranslationEntity = new InsertAdapter(__db, 27, false);
        this.__updateAdapterOfSponsorTranslationEntity = new UpdateAdapter(__db, 28);
        // Constructed but not stored.
        new SharedStatement(__db, 8);
    }

    @Override
    public final long insertSponsor(Object o) {
        SponsorTranslationEntity sponsorTranslationEntity = (SponsorTranslationEntity) o;
        BackstageDatabase_Impl db = this.__db;
        db.b();
        db.c();
        long retVal;
        try {
            // The id is returned only after l has run in finally.
            retVal = this.__insertAdapterOfSponsorTranslationEntity.h(sponsorTranslationEntity);
            db.p();
        } finally {
            db.l();
        }
        return retVal;
    }

    @Override
    public final InsertedIds insertSponsors(List list) {
        BackstageDatabase_Impl db = this.__db;
        db.b();
        db.c();
        InsertedIds inserted;
        try {
            inserted = this.__insertAdapterOfSponsorTranslationEntity.i(list);
            db.p();
        } finally {
            db.l();
        }
        return inserted;
    }

    @Override
    public final void updateSponsor(Object o) {
        SponsorTranslationEntity value = (SponsorTranslationEntity) o;
        BackstageDatabase_Impl db = this.__db;
        db.b();
        db.c();
        try {
            this.__updateAdapterOfSponsorTranslationEntity.e(value);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void updateSponsors(ArrayList list) {
        BackstageDatabase_Impl db = this.__db;
        db.b();
        db.c();
        try {
            this.__updateAdapterOfSponsorTranslationEntity.f(list);
            db.p();
        } finally {
            db.l();
        }
    }
}
