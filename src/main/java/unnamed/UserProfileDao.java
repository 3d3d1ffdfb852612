package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes UserProfile rows. Each write runs between database.beginTransaction() and database.endTransaction(), and
 * database.setTransactionSuccessful() is called in between only when the write returned normally.
 */
public final class UserProfileDao extends BaseDao {
    /**
     * Shared by the two adapters built in the constructor and by every query in this class.
     */
    public final BackstageDatabase_Impl database;
    /**
     * Performs the writes for insert and insertAll; built from the database and 18.
     */
    public final VenueInsertionAdapter insertionAdapter;
    /**
     * Performs the writes for update, through handle, and for updateAll, through handleMultiple.
     */
    public final MultiEntityUpdateAdapter deletionAdapter;

    public UserProfileDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 18);
        this.deletionAdapter = new MultiEntityUpdateAdapter(database, 18);
        // The DaoSharedStatement is constructed from the database and 12 and is not stored.
        new DaoSharedStatement(database, 12);
    }

    @Override
    public final long insert(Object value) {
        // The cast comes before beginTransaction, so a value of another type throws
        // ClassCastException without opening a transaction.
        UserProfileEntity entity = (UserProfileEntity) value;
        RoomDatabase database = this.database;
        // Room's check throws when the caller is inside a suspending transaction, before any
        // transaction is begun here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful() is skipped and endTransaction() still runs from the finally block.
            long insertedId = this.insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return insertedId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List value) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id list comes straight from the adapter; an empty input still opens a
            // transaction, marks it successful and ends it.
            List<Long> insertedIds = this.insertionAdapter.insertAndReturnIdsList(value);
            database.setTransactionSuccessful();
            return insertedIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object value) {
        // As in insert, a wrong type fails at the cast before any transaction opens.
        UserProfileEntity entity = (UserProfileEntity) value;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Whatever handle writes is committed only if it returns normally.
            this.deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All entities in the list are removed under one beginTransaction()/endTransaction() pair, so a failure on any item leaves
     * setTransactionSuccessful() uncalled for the whole batch.
     */
    @Override
    public final void updateAll(ArrayList value) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An empty list still runs a full begin, mark-successful and end cycle.
            this.deletionAdapter.handleMultiple(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final UserProfileEntity getUserProfileById(String id) {
        // LIMIT 1 keeps at most one row; the 1 passed to acquire is the number of bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from UserProfile where id = ? LIMIT 1", 1);
        // Bind indexes start at 1, matching the single ? placeholder.
        statement.bindString(1, id);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // false is DBUtil's maybeCopy flag, so the live cursor is read directly and has to be
        // closed in the finally block.
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            Long imgModifiedTime;
            // Column positions are found by name once, before any row is read; a missing column
            // throws IllegalArgumentException from CursorUtil, and the finally block still closes
            // the cursor and releases the statement.
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "portal");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "zuid");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "showTime");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "instagram");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "isIAMProfilePhotoViewPublic");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int idx16 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int idx17 = CursorUtil.getColumnIndexOrThrow(cursor, "skills");
            int idx18 = CursorUtil.getColumnIndexOrThrow(cursor, "telephone");
            int idx19 = CursorUtil.getColumnIndexOrThrow(cursor, "alternateTelephone");
            int idx20 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int idx21 = CursorUtil.getColumnIndexOrThrow(cursor, "hasBsAvatar");
            int idx22 = CursorUtil.getColumnIndexOrThrow(cursor, "hasIAMPhoto");
            int idx23 = CursorUtil.getColumnIndexOrThrow(cursor, "imgModifiedTime");
            // moveToFirst is false for an empty result, which makes the method return null instead
            // of an entity.
            if (cursor.moveToFirst()) {
                // id, avatar and portal are read without an isNull check, unlike the optional text
                // columns below.
                String profileId = cursor.getString(idx0);
                String avatar = cursor.getString(idx1);
                String portal = cursor.getString(idx2);
                // Each optional text column becomes null when the row holds NULL, and its string
                // otherwise.
                String zuid = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                String facebook = cursor.isNull(idx4) ? null : cursor.getString(idx4);
                String twitter = cursor.isNull(idx5) ? null : cursor.getString(idx5);
                String showTime = cursor.isNull(idx6) ? null : cursor.getString(idx6);
                String linkedin = cursor.isNull(idx7) ? null : cursor.getString(idx7);
                String telegram = cursor.isNull(idx8) ? null : cursor.getString(idx8);
                String instagram = cursor.isNull(idx9) ? null : cursor.getString(idx9);
                String medium = cursor.isNull(idx10) ? null : cursor.getString(idx10);
                // Booleans are stored as integers; any nonzero value reads as true, e.g. 1 or 2,
                // and 0 reads as false.
                boolean isIAMProfilePhotoViewPublic = cursor.getInt(idx11) != 0;
                String lastName = cursor.isNull(idx12) ? null : cursor.getString(idx12);
                String name = cursor.isNull(idx13) ? null : cursor.getString(idx13);
                String company = cursor.isNull(idx14) ? null : cursor.getString(idx14);
                String designation = cursor.isNull(idx15) ? null : cursor.getString(idx15);
                String description = cursor.isNull(idx16) ? null : cursor.getString(idx16);
                String skills = cursor.isNull(idx17) ? null : cursor.getString(idx17);
                String telephone = cursor.isNull(idx18) ? null : cursor.getString(idx18);
                String alternateTelephone = cursor.isNull(idx19) ? null : cursor.getString(idx19);
                String address = cursor.isNull(idx20) ? null : cursor.getString(idx20);
                boolean hasBsAvatar = cursor.getInt(idx21) != 0;
                boolean hasIAMPhoto = cursor.getInt(idx22) != 0;
                // imgModifiedTime stays a boxed Long, so a NULL column becomes null rather than 0.
                if (cursor.isNull(idx23)) {
                    imgModifiedTime = null;
                } else {
                    imgModifiedTime = Long.valueOf(cursor.getLong(idx23));
                }

                // The argument order must match UserProfileEntity's constructor; adding a column
                // means updating this call, the index lookups, and the copies in readUserProfile
                // and getSpeakerProfilesBySessionId.
                return new UserProfileEntity(profileId, avatar, portal, zuid, facebook, twitter, showTime, linkedin, telegram, instagram, medium, isIAMProfilePhotoViewPublic, lastName, name, company, designation, description, skills, telephone, alternateTelephone, address, hasBsAvatar, hasIAMPhoto, imgModifiedTime);
            }

            return null;
        } finally {
            // The cursor is closed before the statement is released; release hands the query back
            // to Room's pool, so it must not be used after that.
            cursor.close();
            statement.release();
        }
    }

    public final UserProfileEntity getUserProfileByUserDetailsId(String id) {
        // The subquery picks userProfileId from the UserDetails row with the given id; when no
        // such row exists, or its userProfileId is NULL, id = NULL matches nothing and the result
        // is null.
        String sql = "\n        SELECT * from UserProfile where id =\n            (SELECT userProfileId from UserDetails where id = ?)\n            LIMIT 1\n    ";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, id);
        // Ownership of the statement passes to readUserProfile, which releases it.
        return readUserProfile(statement);
    }

    /**
     * The first UserProfile row the bound statement reads, or null when it reads none; the
     * statement is released.
     */
    public final UserProfileEntity readUserProfile(RoomSQLiteQuery statement) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            Long imgModifiedTime;
            // Works with any bound statement whose result has all 24 UserProfile columns under
            // these names; extra columns are ignored.
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "portal");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "zuid");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "showTime");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "instagram");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "isIAMProfilePhotoViewPublic");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int idx16 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int idx17 = CursorUtil.getColumnIndexOrThrow(cursor, "skills");
            int idx18 = CursorUtil.getColumnIndexOrThrow(cursor, "telephone");
            int idx19 = CursorUtil.getColumnIndexOrThrow(cursor, "alternateTelephone");
            int idx20 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int idx21 = CursorUtil.getColumnIndexOrThrow(cursor, "hasBsAvatar");
            int idx22 = CursorUtil.getColumnIndexOrThrow(cursor, "hasIAMPhoto");
            int idx23 = CursorUtil.getColumnIndexOrThrow(cursor, "imgModifiedTime");
            // Only the first row is read; any rows after it are ignored.
            if (cursor.moveToFirst()) {
                String profileId = cursor.getString(idx0);
                String avatar = cursor.getString(idx1);
                String portal = cursor.getString(idx2);
                String zuid = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                String facebook = cursor.isNull(idx4) ? null : cursor.getString(idx4);
                String twitter = cursor.isNull(idx5) ? null : cursor.getString(idx5);
                String showTime = cursor.isNull(idx6) ? null : cursor.getString(idx6);
                String linkedin = cursor.isNull(idx7) ? null : cursor.getString(idx7);
                String telegram = cursor.isNull(idx8) ? null : cursor.getString(idx8);
                String instagram = cursor.isNull(idx9) ? null : cursor.getString(idx9);
                String medium = cursor.isNull(idx10) ? null : cursor.getString(idx10);
                boolean isIAMProfilePhotoViewPublic = cursor.getInt(idx11) != 0;
                String lastName = cursor.isNull(idx12) ? null : cursor.getString(idx12);
                String name = cursor.isNull(idx13) ? null : cursor.getString(idx13);
                String company = cursor.isNull(idx14) ? null : cursor.getString(idx14);
                String designation = cursor.isNull(idx15) ? null : cursor.getString(idx15);
                String description = cursor.isNull(idx16) ? null : cursor.getString(idx16);
                String skills = cursor.isNull(idx17) ? null : cursor.getString(idx17);
                String telephone = cursor.isNull(idx18) ? null : cursor.getString(idx18);
                String alternateTelephone = cursor.isNull(idx19) ? null : cursor.getString(idx19);
                String address = cursor.isNull(idx20) ? null : cursor.getString(idx20);
                boolean hasBsAvatar = cursor.getInt(idx21) != 0;
                boolean hasIAMPhoto = cursor.getInt(idx22) != 0;
                if (cursor.isNull(idx23)) {
                    imgModifiedTime = null;
                } else {
                    imgModifiedTime = Long.valueOf(cursor.getLong(idx23));
                }

                // This field mapping must stay in step with getUserProfileById and
                // getSpeakerProfilesBySessionId.
                return new UserProfileEntity(profileId, avatar, portal, zuid, facebook, twitter,
                        showTime, linkedin, telegram, instagram, medium,
                        isIAMProfilePhotoViewPublic, lastName, name, company, designation,
                        description, skills, telephone, alternateTelephone, address,
                        hasBsAvatar, hasIAMPhoto, imgModifiedTime);
            }

            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final ArrayList getSpeakerProfilesBySessionId(String sessionId) {
        // DISTINCT collapses duplicate profile rows, e.g. a profile reached through two matching
        // SessionSpeaker rows is returned once; userProfile.id refers to the UserProfile table
        // because SQLite matches identifiers without regard to case.
        String sql = "\n" +
                "            Select DISTINCT UserProfile.* from UserProfile join SessionSpeaker, Speaker\n" +
                "\t            on\n" +
                "\t\t            SessionSpeaker.eventMemberId = Speaker.id\n" +
                "                    and Speaker.userProfile = userProfile.id\n" +
                "                    and SessionSpeaker.sessionId = ?\n        ";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // sessionId fills the only placeholder, in SessionSpeaker.sessionId = ?.
        statement.bindString(1, sessionId);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "portal");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "zuid");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "showTime");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "instagram");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "isIAMProfilePhotoViewPublic");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int idx16 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int idx17 = CursorUtil.getColumnIndexOrThrow(cursor, "skills");
            int idx18 = CursorUtil.getColumnIndexOrThrow(cursor, "telephone");
            int idx19 = CursorUtil.getColumnIndexOrThrow(cursor, "alternateTelephone");
            int idx20 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int idx21 = CursorUtil.getColumnIndexOrThrow(cursor, "hasBsAvatar");
            int idx22 = CursorUtil.getColumnIndexOrThrow(cursor, "hasIAMPhoto");
            int idx23 = CursorUtil.getColumnIndexOrThrow(cursor, "imgModifiedTime");
            // Pre-sized to the row count; with no matches the list stays empty and is never null.
            ArrayList profiles = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so each row is visited once, in whatever
            // order SQLite returns, since the query has no ORDER BY.
            while (cursor.moveToNext()) {
                String profileId = cursor.getString(idx0);
                String avatar = cursor.getString(idx1);
                String portal = cursor.getString(idx2);
                // Same NULL handling as the single-row readers, written out as if/else blocks.
                String zuid;
                if (cursor.isNull(idx3)) {
                    zuid = null;
                } else {
                    zuid = cursor.getString(idx3);
                }
                String facebook;
                if (cursor.isNull(idx4)) {
                    facebook = null;
                } else {
                    facebook = cursor.getString(idx4);
                }
                String twitter;
                if (cursor.isNull(idx5)) {
                    twitter = null;
                } else {
                    twitter = cursor.getString(idx5);
                }
                String showTime;
                if (cursor.isNull(idx6)) {
                    showTime = null;
                } else {
                    showTime = cursor.getString(idx6);
                }
                String linkedin;
                if (cursor.isNull(idx7)) {
                    linkedin = null;
                } else {
                    linkedin = cursor.getString(idx7);
                }
                String telegram;
                if (cursor.isNull(idx8)) {
                    telegram = null;
                } else {
                    telegram = cursor.getString(idx8);
                }
                String instagram;
                if (cursor.isNull(idx9)) {
                    instagram = null;
                } else {
                    instagram = cursor.getString(idx9);
                }
                String medium;
                if (cursor.isNull(idx10)) {
                    medium = null;
                } else {
                    medium = cursor.getString(idx10);
                }
                // Nonzero reads as true, 0 as false.
                boolean isIAMProfilePhotoViewPublic = cursor.getInt(idx11) != 0;
                String lastName;
                if (cursor.isNull(idx12)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(idx12);
                }
                String name;
                if (cursor.isNull(idx13)) {
                    name = null;
                } else {
                    name = cursor.getString(idx13);
                }
                String company;
                if (cursor.isNull(idx14)) {
                    company = null;
                } else {
                    company = cursor.getString(idx14);
                }
                String designation;
                if (cursor.isNull(idx15)) {
                    designation = null;
                } else {
                    designation = cursor.getString(idx15);
                }
                String description;
                if (cursor.isNull(idx16)) {
                    description = null;
                } else {
                    description = cursor.getString(idx16);
                }
                String skills;
                if (cursor.isNull(idx17)) {
                    skills = null;
                } else {
                    skills = cursor.getString(idx17);
                }
                String telephone;
                if (cursor.isNull(idx18)) {
                    telephone = null;
                } else {
                    telephone = cursor.getString(idx18);
                }
                String alternateTelephone;
                if (cursor.isNull(idx19)) {
                    alternateTelephone = null;
                } else {
                    alternateTelephone = cursor.getString(idx19);
                }
                String address;
                if (cursor.isNull(idx20)) {
                    address = null;
                } else {
                    address = cursor.getString(idx20);
                }
                boolean hasBsAvatar = cursor.getInt(idx21) != 0;
                boolean hasIAMPhoto = cursor.getInt(idx22) != 0;
                Long imgModifiedTime;

                // A NULL time stays null instead of becoming 0.
                if (cursor.isNull(idx23)) {
                    imgModifiedTime = null;
                } else {
                    imgModifiedTime = Long.valueOf(cursor.getLong(idx23));
                }
                UserProfileEntity entity = new UserProfileEntity(profileId, avatar, portal, zuid, facebook, twitter, showTime, linkedin, telegram, instagram, medium, isIAMProfilePhotoViewPublic, lastName, name, company, designation, description, skills, telephone, alternateTelephone, address, hasBsAvatar, hasIAMPhoto, imgModifiedTime);
                // Each row adds a new entity; nothing is merged or filtered beyond what DISTINCT
                // already did.
                profiles.add(entity);
            }
            return profiles;
        } finally {
            // Closing and releasing also happen when building an entity throws partway, and the
            // rows read so far are then dropped along with the exception.
            cursor.close();
            statement.release();
        }
    }
}
