/*
 * Turns entity objects into SQLite INSERT statements for a Room database, with one class serving
 * many tables. A single int, fixed when the adapter is built, selects two things: the SQL text
 * that createQuery() returns, and the branch of bind() that casts the entity and fills the
 * placeholders in column order. Room compiles the SQL from createQuery() and then calls bind() for
 * each entity before running the insert. The two switches must therefore pair the same number with
 * the same table and column list. Most tables insert with OR IGNORE, three use OR ABORT and
 * Preference uses OR REPLACE.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.work.impl.model.Preference;

import com.zoho.apptics.core.exceptions.NonFatalStats;
import com.zoho.apptics.core.jwt.AppticsJwtInfo;
import com.zoho.apptics.pns.PNStats;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import com.zoho.backstage.room.entities.discussions.MyChannelEntity;
import com.zoho.backstage.room.entities.eventDetails.hotel.HotelEntity;
import com.zoho.backstage.room.entities.eventDetails.hotel.HotelTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.liveEvent.LiveEventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.eventDetails.portalLanguage.PortalLanguageEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionSpeakerEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkTranslationEntity;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;
import com.zoho.backstage.room.entities.notifications.NotificationDataEntity;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import com.zoho.backstage.room.entities.sessionRegistration.SessionRegistrationEntity;

/**
 * Insertion adapter shared by several entity tables; entityIndex selects the table and the binding.
 */

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {

    /**
     * The index is fixed at construction. It picks both the SQL in createQuery() and the binding branch in
     * bind(), so the two always agree for one instance. Values 0..28 name specific tables, and
     * anything else means SponsorshipLinkTranslation.
     */
    public final int entityIndex;

    /**
     * Stores the caller's index with no range check. A value such as -1 or 40 is accepted here and
     * later selects the SponsorshipLinkTranslation SQL and binding.
     */
    public MultiEntityInsertAdapter(RoomDatabase db, int entityIndex) {
        // The base adapter keeps the database so that it can compile the statement from
        // createQuery() when an insert runs.
        super(db);
        // The field is final, so every later call of createQuery() and bind() on this instance
        // sees this same number.
        this.entityIndex = entityIndex;
    }

    // The flag only selects this constructor; its value is not used.
    public MultiEntityInsertAdapter(RoomDatabase database, int entityIndex, boolean flag) {
        // Without the boolean, this would share the (RoomDatabase, int) signature of the first constructor,
        // which Java does not allow. Unlike the other two constructors, it passes no second
        // argument to super.
        super(database);
        // Stored exactly as passed, so for any given index this constructor gives the same SQL and
        // binding as the two-argument one.
        this.entityIndex = entityIndex;
    }

    // Always binds AppticsJwtInfo rows.
    public MultiEntityInsertAdapter(JwtDao holder, RoomDatabase db) {
        // Only the database reaches the base class. The adapter keeps no reference to the holder
        // argument.
        super(db);
        // The number 5 must match the AppticsJwtInfo case in both createQuery() and bind(). A different number
        // would pair this adapter with another table and entity class.
        entityIndex = 5;
    }

    /**
     * Returns the SQL for the table chosen by entityIndex. Each string lists its columns in the
     * order that bind() fills positions 1, 2, 3 and so on, and has exactly one placeholder per
     * column.
     */
    @Override
    public final String createQuery() {
        // Every case, the default included, assigns this local, so it is always set before the
        // return.
        String query;
        // Each index here must have a case with the same number in bind(). bind() casts the entity to
        // the class for that index, so an adapter built with index 3 that is handed a
        // GalleryEntity throws ClassCastException. Any index outside 0..28, negatives included,
        // reaches the default in both methods and targets SponsorshipLinkTranslation.
        switch (this.entityIndex) {
            case 0:
                // Under OR IGNORE, a row that conflicts with an existing key is skipped without
                // error and the stored row is kept. Re-inserting an item with a known key does not
                // update it. The statement has 19 columns and 19 placeholders, matched by
                // positions 1..19 in bind().
                query = "INSERT OR IGNORE INTO `Gallery` (`id`,`album`,`feedEntity`,`uniqueKeyId`,`fdk`,`width`,`height`,`name`,`size`,`prominentColor`,`createdBy`,`lastModifiedBy`,`createdTime`,`originalCreatedTime`,`lastModifiedTime`,`isUploaded`,`uploadFailure`,`uploadedId`,`uploadedCreatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 1:
                // Ten columns. Case 1 of bind() binds rating with bindDouble, the only double in
                // this adapter, and binds distance as an integer.
                query = "INSERT OR IGNORE INTO `Hotel` (`id`,`event`,`rating`,`distance`,`latitude`,`longitude`,`websiteUrl`,`groupCode`,`createdTime`,`hotelImageResourceId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
                break;
            case 2:
                // Five columns, with the hotel key at position 4 between address and language.
                // Case 2 must follow that order rather than grouping the keys.
                query = "INSERT OR IGNORE INTO `HotelTranslation` (`id`,`name`,`address`,`hotel`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 3:
                // Five columns. Only id and event are bound without a null check in case 3.
                query = "INSERT OR IGNORE INTO `InterestedExhibitorEntity` (`id`,`event`,`exhibitor`,`createdBy`,`createdTime`) VALUES (?,?,?,?,?)";
                break;
            case 4:
                // The bound class is JoinSessionDetailsResponse. Its getProfile() fills the first
                // column, `profileId`, and its id goes to position 7, not 1.
                query = "INSERT OR IGNORE INTO `JoinSessionDetailEntity` (`profileId`,`crId`,`rDet`,`domain`,`moduleId`,`ruId`,`id`,`token`,`confRole`,`audioState`,`videoState`,`allowedAccess`,`requestedAccess`,`rType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 5:
                // With OR ABORT, a conflicting row fails the statement instead of being skipped.
                // That statement's change is undone and the error reaches the caller, unlike the
                // OR IGNORE tables.
                query = "INSERT OR ABORT INTO `AppticsJwtInfo` (`mappedDeviceId`,`authToken`,`fetchedTimeInMillis`,`isAnonymous`,`anonymousIdTime`,`mappedIdForRefresh`,`mappedUserIds`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 6:
                // Five columns. Only lastModifiedTime may be bound as NULL by case 6.
                query = "INSERT OR IGNORE INTO `LiveEvent` (`id`,`event`,`eventKey`,`portalId`,`lastModifiedTime`) VALUES (?,?,?,?,?)";
                break;
            case 7:
                // Three text columns, all bound with no null checks by case 7.
                query = "INSERT OR IGNORE INTO `MyChannel` (`id`,`channelId`,`event`) VALUES (?,?,?)";
                break;
            case 8:
                // rowId is the fourth column and nullif(?, 0) wraps the fourth placeholder. A
                // bound rowId of 0 is written as NULL, while a rowId of 7 is written as 7.
                // Conflicts abort rather than being ignored.
                query = "INSERT OR ABORT INTO `NonFatalStats` (`deviceRowId`,`userRowId`,`sessionId`,`rowId`,`nonFatalJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
                break;
            case 9:
                // Four text columns, each bound directly by case 9.
                query = "INSERT OR IGNORE INTO `NotificationData` (`id`,`eventId`,`portalId`,`module`) VALUES (?,?,?,?)";
                break;
            case 10:
                // Two columns. Case 10 binds portalId first and deviceInstanceId second to match
                // this list.
                query = "INSERT OR IGNORE INTO `NotificationRegisterer` (`portalId`,`deviceInstanceId`) VALUES (?,?)";
                break;
            case 11:
                // Here nullif wraps the first placeholder because rowId is the first column. Case
                // 11 binds getRowId() at position 1, so a PNStats with rowId 0 inserts NULL there
                // and any other value is kept.
                query = "INSERT OR ABORT INTO `PNStats` (`rowId`,`deviceRowId`,`isAnon`,`status`,`timeStamp`,`notificationId`,`syncFailedCounter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
                break;
            case 12:
                // Four columns. Case 12 stores hasLogo as the integer 1 or 0.
                query = "INSERT OR IGNORE INTO `Portal` (`id`,`domain`,`zaid`,`hasLogo`) VALUES (?,?,?,?)";
                break;
            case 13:
                // PortalEventMeta has 21 columns and 21 placeholders. Case 13 in bind() fills
                // positions 1..21 in this order, with `isOnlineEvent` at 20 and `formattedVenue`
                // at 21.
                query = "INSERT OR IGNORE INTO `PortalEventMeta` (`eventId`,`portalId`,`name`,`startDate`,`endDate`,`status`,`timezone`,`city`,`state`,`zipcode`,`coverPhotoUrl`,`dcCode`,`domainName`,`eventKey`,`eventUrl`,`themeCode`,`logoResourceId`,`siteResourceId`,`tileImageResourceId`,`isOnlineEvent`,`formattedVenue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                // After this break, createQuery() returns the 21-column PortalEventMeta string.
                break;
            case 14:
                // Four columns. The isDefault flag at position 3 is stored as 1 or 0, and the
                // portal key comes last.
                query = "INSERT OR IGNORE INTO `PortalLanguage` (`id`,`language`,`isDefault`,`portal`) VALUES (?,?,?,?)";
                break;
            case 15:
                // OR REPLACE deletes any row that conflicts on a unique or key column before
                // inserting. Writing an existing key therefore leaves only the new long_value,
                // unlike the ignore tables, which keep the old row.
                query = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
                break;
            case 16:
                // Sixteen columns. isUpdated and isActiveInVc at 15 and 16 can hold NULL, 1 or 0,
                // because case 16 maps a null Boolean to NULL.
                query = "INSERT OR IGNORE INTO `ProfileMeta` (`id`,`event`,`name`,`avatar`,`designation`,`skills`,`description`,`facebook`,`instagram`,`linkedin`,`twitter`,`youtube`,`telegram`,`medium`,`isUpdated`,`isActiveInVc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 17:
                // Eighteen columns. The five flags from featured to speakerTba take positions 7 to
                // 11 and are stored as 1 or 0, and status at 18 may be NULL.
                query = "INSERT OR IGNORE INTO `Session` (`id`,`event`,`sessionType`,`startTime`,`endTime`,`duration`,`featured`,`hidden`,`timeTba`,`venueTba`,`speakerTba`,`trackId`,`trackIndex`,`agendaId`,`agendaIndex`,`venueId`,`createdTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 18:
                // Five text columns, all bound directly by case 18.
                query = "INSERT OR IGNORE INTO `SessionId` (`portalId`,`eventId`,`sessionId`,`anonUserId`,`lastUpdatedAt`) VALUES (?,?,?,?,?)";
                break;
            case 19:
                // Four text columns: registration id, event, session and userProfile, each without
                // a null check.
                query = "INSERT OR IGNORE INTO `SessionRegistration` (`id`,`event`,`session`,`userProfile`) VALUES (?,?,?,?)";
                break;
            case 20:
                // Twelve columns. `profileId` receives the member's getProfile() value, and
                // `isActive` at 12 may be NULL.
                query = "INSERT OR IGNORE INTO `OnAirRoomMember` (`id`,`profileId`,`name`,`avatar`,`designation`,`isPinned`,`createdTime`,`ruId`,`confRole`,`hasImage`,`roomRun`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 21:
                // Four columns. Only eventMemberId at position 3 may be NULL.
                query = "INSERT OR IGNORE INTO `SessionSpeaker` (`id`,`event`,`eventMemberId`,`sessionId`) VALUES (?,?,?,?)";
                break;
            case 22:
                // Five columns. Title, description and language may be bound as NULL by case 22.
                query = "INSERT OR IGNORE INTO `SessionTranslation` (`id`,`sessionId`,`title`,`description`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 23:
                // Two columns, the smallest insert here besides NotificationRegisterer.
                query = "INSERT OR IGNORE INTO `SessionVenue` (`id`,`event`) VALUES (?,?)";
                break;
            case 24:
                // Same shape as HotelTranslation, with the venue key at position 4 between address
                // and language.
                query = "INSERT OR IGNORE INTO `SessionVenueTranslation` (`id`,`name`,`address`,`venue`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 25:
                // Eight columns. Status is an integer, featured is 1 or 0, and the two dates at
                // the end may be NULL.
                query = "INSERT OR IGNORE INTO `Speaker` (`id`,`event`,`role`,`status`,`featured`,`userProfile`,`joinedOn`,`addedOn`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 26:
                // Every column name is backquoted. That quoting also lets the SQL keyword `index`
                // be used as a column here.
                query = "INSERT OR IGNORE INTO `Sponsor` (`id`,`event`,`sponsorshipType`,`companyName`,`index`,`websiteUrl`,`logoUrl`,`userProfile`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 27:
                // Four columns. The sponsor key at 2 has no null check, while language and
                // description may be NULL.
                query = "INSERT OR IGNORE INTO `SponsorTranslation` (`id`,`sponsor`,`language`,`description`) VALUES (?,?,?,?)";
                break;
            case 28:
                // Five columns. isEligible at the end is stored as 1 or 0.
                query = "INSERT OR IGNORE INTO `SponsorshipLink` (`id`,`type`,`perk`,`benefitType`,`isEligible`) VALUES (?,?,?,?,?)";
                break;
            // Index 29 and every value not listed above end up here. The matching default branch
            // in bind() binds four slots to fit this column list.
            default:
                query = "INSERT OR IGNORE INTO `SponsorshipLinkTranslation` (`id`,`link`,`language`,`message`) VALUES (?,?,?,?)";
                break;
        }

        // The text depends only on entityIndex and never on an entity, so one adapter instance
        // always inserts into exactly one table.
        return query;
    }

    /**
     * Fills one entity's fields into the statement compiled from createQuery(), starting at
     * position 1 and following that string's column order. Nullable fields take bindNull, booleans
     * become 1 or 0, and every case ends at its break so that no branch binds another table's
     * slots.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Switches on the same final field as createQuery(), so the branch taken here belongs to
        // the SQL the statement was built from.
        switch (entityIndex) {
            case 0: {
                // Positions 1 to 4, 8 and 10 to 15 go straight to bindString with no null check.
                // Only fdk, uploadedId and uploadedCreatedTime at 5, 18 and 19 fall back to
                // bindNull.
                final GalleryEntity entity1 = (GalleryEntity) entity;
                stmt.bindString(1, entity1.getId());
                stmt.bindString(2, entity1.getAlbum());
                stmt.bindString(3, entity1.getFeedEntity());
                stmt.bindString(4, entity1.getUniqueKeyId());
                if (entity1.getFdk() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity1.getFdk());
                }
                // Width, height and size go in as integers through bindLong, between the text
                // values.
                stmt.bindLong(6, entity1.getWidth());
                stmt.bindLong(7, entity1.getHeight());
                stmt.bindString(8, entity1.getName());
                stmt.bindLong(9, entity1.getSize());
                stmt.bindString(10, entity1.getProminentColor());
                stmt.bindString(11, entity1.getCreatedBy());
                stmt.bindString(12, entity1.getLastModifiedBy());
                stmt.bindString(13, entity1.getCreatedTime());
                stmt.bindString(14, entity1.getOriginalCreatedTime());
                stmt.bindString(15, entity1.getLastModifiedTime());
                // SQLite has no separate boolean type, so true becomes 1 and false 0. An uploaded
                // item with no failure binds 1 at position 16 and 0 at 17.
                final int uploaded = entity1.isUploaded() ? 1 : 0;
                stmt.bindLong(16, uploaded);
                final int uploadFailure = entity1.getUploadFailure() ? 1 : 0;
                stmt.bindLong(17, uploadFailure);
                // The upload id and its time are checked separately, so one can be NULL while the
                // other holds text.
                if (entity1.getUploadedId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity1.getUploadedId());
                }
                if (entity1.getUploadedCreatedTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity1.getUploadedCreatedTime());
                }
                break;
            }
            case 1: {
                // The cast must match index 1. A HotelEntity passed to any other index fails its
                // cast in that branch instead.
                final HotelEntity hotel = (HotelEntity) entity;
                stmt.bindString(1, hotel.getId());
                stmt.bindString(2, hotel.getEvent());
                // Bound with bindDouble, so a rating of 4.5 keeps its fraction. distance, bound
                // next, goes in as an integer.
                stmt.bindDouble(3, hotel.getRating());
                stmt.bindLong(4, hotel.getDistance());
                // Positions 5 to 10, from latitude to hotelImageResourceId, each bind NULL when
                // the getter returns null. Latitude and longitude are bound as text, not as
                // numbers.
                if (hotel.getLatitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, hotel.getLatitude());
                }
                if (hotel.getLongitude() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, hotel.getLongitude());
                }
                if (hotel.getWebsiteUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, hotel.getWebsiteUrl());
                }
                if (hotel.getGroupCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, hotel.getGroupCode());
                }
                if (hotel.getCreatedTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, hotel.getCreatedTime());
                }
                if (hotel.getHotelImageResourceId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, hotel.getHotelImageResourceId());
                }
                break;
            }
            case 2: {
                final HotelTranslationEntity entity1 = (HotelTranslationEntity) entity;
                // id and the hotel key at position 4 bind without null checks. Name, address and
                // language may be NULL.
                stmt.bindString(1, entity1.getId());
                if (entity1.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity1.getName());
                }
                if (entity1.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity1.getAddress());
                }
                stmt.bindString(4, entity1.getHotel());
                if (entity1.getLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity1.getLanguage());
                }
                break;
            }
            case 3: {
                final InterestedExhibitor exhibitor = (InterestedExhibitor) entity;
                // id and event bind directly. Exhibitor, createdBy and createdTime each become
                // NULL when missing.
                stmt.bindString(1, exhibitor.getId());
                stmt.bindString(2, exhibitor.getEvent());
                if (exhibitor.getExhibitor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, exhibitor.getExhibitor());
                }
                if (exhibitor.getCreatedBy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, exhibitor.getCreatedBy());
                }
                if (exhibitor.getCreatedTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, exhibitor.getCreatedTime());
                }
                break;
            }
            case 4: {
                final JoinSessionDetailsResponse response = (JoinSessionDetailsResponse) entity;
                // getProfile() fills `profileId`. The order follows the column list, so the
                // response's own id is bound later, at position 7.
                stmt.bindString(1, response.getProfile());
                // crId is an integer column and goes through bindLong.
                stmt.bindLong(2, response.getCrId());
                stmt.bindString(3, response.getRDet());
                stmt.bindString(4, response.getDomain());
                if (response.getModuleId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, response.getModuleId());
                }
                if (response.getRuId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, response.getRuId());
                }
                // id, confRole at 9 and the domain and rDet values bind with no null check, unlike
                // moduleId, ruId and token.
                stmt.bindString(7, response.getId());
                if (response.getToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, response.getToken());
                }
                stmt.bindString(9, response.getConfRole());
                // audioState through rType, positions 10 to 14, are all bound as longs.
                stmt.bindLong(10, response.getAudioState());
                stmt.bindLong(11, response.getVideoState());
                stmt.bindLong(12, response.getAllowedAccess());
                stmt.bindLong(13, response.getRequestedAccess());
                stmt.bindLong(14, response.getRType());
                break;
            }
            case 5: {
                final AppticsJwtInfo entity2 = (AppticsJwtInfo) entity;
                // mappedDeviceId and authToken at 1 and 2 are both nullable and become NULL when
                // missing.
                if (entity2.getMappedDeviceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity2.getMappedDeviceId());
                }
                if (entity2.getAuthToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity2.getAuthToken());
                }
                // fetchedTimeInMillis and anonymousIdTime are stored as raw long values. The
                // anonymous flag between them becomes 1 or 0.
                stmt.bindLong(3, entity2.getFetchedTimeInMillis());
                final int anonymous = entity2.isAnonymous() ? 1 : 0;
                stmt.bindLong(4, anonymous);
                stmt.bindLong(5, entity2.getAnonymousIdTime());
                if (entity2.getMappedIdForRefresh() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity2.getMappedIdForRefresh());
                }
                // The mapped user ids go through the converter as one string before binding. If
                // the converter returns null, position 7 gets NULL instead.
                final String mappedUserIds = UserIdsTypeConverter.toJson(entity2.getMappedUserIds());
                if (mappedUserIds == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, mappedUserIds);
                }
                break;
            }
            case 6: {
                final LiveEventEntity liveEvent = (LiveEventEntity) entity;
                // The four keys bind directly. Only lastModifiedTime at 5 may be NULL.
                stmt.bindString(1, liveEvent.getId());
                stmt.bindString(2, liveEvent.getEvent());
                stmt.bindString(3, liveEvent.getEventKey());
                stmt.bindString(4, liveEvent.getPortalId());
                if (liveEvent.getLastModifiedTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, liveEvent.getLastModifiedTime());
                }
                break;
            }
            case 7: {
                final MyChannelEntity myChannel = (MyChannelEntity) entity;
                // All three values go to bindString with no null checks.
                stmt.bindString(1, myChannel.getId());
                stmt.bindString(2, myChannel.getChannelId());
                stmt.bindString(3, myChannel.getEvent());
                break;
            }
            case 8: {
                final NonFatalStats nonFatalStats = (NonFatalStats) entity;
                // deviceRowId, userRowId and sessionId fill the first three positions as longs,
                // ahead of the rowId slot.
                stmt.bindLong(1, nonFatalStats.getDeviceRowId());
                stmt.bindLong(2, nonFatalStats.getUserRowId());
                stmt.bindLong(3, nonFatalStats.getSessionId());
                // The value bound at position 4 passes through nullif in the SQL from createQuery(). An
                // entity whose rowId is 0 therefore never stores 0 in that column. Position 4 must
                // stay the rowId slot for this to hold.
                stmt.bindLong(4, nonFatalStats.getRowId());
                // nonFatalJson is the only nullable field in this case. Positions 6 to 10 that
                // follow are all longs.
                if (nonFatalStats.getNonFatalJson() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, nonFatalStats.getNonFatalJson());
                }
                stmt.bindLong(6, nonFatalStats.getSyncFailedCounter());
                stmt.bindLong(7, nonFatalStats.getSessionStartTime());
                stmt.bindLong(8, nonFatalStats.getRetryCount());
                stmt.bindLong(9, nonFatalStats.getFirstAttemptTimestamp());
                stmt.bindLong(10, nonFatalStats.getLastAttemptTimestamp());
                break;
            }
            case 9: {
                final NotificationDataEntity notificationData = (NotificationDataEntity) entity;
                // All four values are bound as strings with no null checks.
                stmt.bindString(1, notificationData.getId());
                stmt.bindString(2, notificationData.getEventId());
                stmt.bindString(3, notificationData.getPortalId());
                stmt.bindString(4, notificationData.getModule());
                break;
            }
            case 10: {
                final NotificationRegistererEntity registerer = (NotificationRegistererEntity) entity;
                // Two strings, in the same order as case 10 of createQuery().
                stmt.bindString(1, registerer.getPortalId());
                stmt.bindString(2, registerer.getDeviceInstanceId());
                break;
            }
            case 11: {
                final PNStats pnStats = (PNStats) entity;
                // Position 1 is wrapped in nullif by the SQL, so a rowId of 0 becomes NULL and a
                // rowId of 12 stays 12.
                stmt.bindLong(1, pnStats.getRowId());
                stmt.bindLong(2, pnStats.getDeviceRowId());
                // isAnon is stored as 1 for true and 0 for false at position 3.
                final int anon = pnStats.isAnon() ? 1 : 0;
                stmt.bindLong(3, anon);
                stmt.bindLong(4, pnStats.getStatus());
                stmt.bindLong(5, pnStats.getTimeStamp());
                stmt.bindLong(6, pnStats.getNotificationId());
                stmt.bindLong(7, pnStats.getSyncFailedCounter());
                break;
            }
            case 12: {
                final PortalEntity portal = (PortalEntity) entity;
                stmt.bindString(1, portal.getId());
                stmt.bindString(2, portal.getDomain());
                stmt.bindString(3, portal.getZaid());
                // A portal with a logo binds 1 at position 4, and one without binds 0.
                final int hasLogo = portal.getHasLogo() ? 1 : 0;
                stmt.bindLong(4, hasLogo);
                break;
            }
            case 13: {
                final PortalEventMetaEntity eventMeta = (PortalEventMetaEntity) entity;
                // The first five values and the timezone at 7 are bound with no null check. Status
                // at 6 is the only integer before the flag at 20.
                stmt.bindString(1, eventMeta.getEventId());
                stmt.bindString(2, eventMeta.getPortalId());
                stmt.bindString(3, eventMeta.getName());
                stmt.bindString(4, eventMeta.getStartDate());
                stmt.bindString(5, eventMeta.getEndDate());
                stmt.bindLong(6, eventMeta.getStatus());
                stmt.bindString(7, eventMeta.getTimezone());
                // City, state, zipcode and coverPhotoUrl at 8 to 11 may each be NULL.
                if (eventMeta.getCity() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, eventMeta.getCity());
                }
                if (eventMeta.getState() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, eventMeta.getState());
                }
                if (eventMeta.getZipcode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, eventMeta.getZipcode());
                }
                if (eventMeta.getCoverPhotoUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, eventMeta.getCoverPhotoUrl());
                }
                // dcCode, like eventUrl at 15, has no null check, while domainName and eventKey
                // around them may be NULL.
                stmt.bindString(12, eventMeta.getDcCode());
                if (eventMeta.getDomainName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, eventMeta.getDomainName());
                }
                if (eventMeta.getEventKey() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, eventMeta.getEventKey());
                }
                stmt.bindString(15, eventMeta.getEventUrl());
                if (eventMeta.getThemeCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, eventMeta.getThemeCode());
                }
                // The three resource ids at 17 to 19 are nullable and bound independently.
                if (eventMeta.getLogoResourceId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, eventMeta.getLogoResourceId());
                }
                if (eventMeta.getSiteResourceId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, eventMeta.getSiteResourceId());
                }
                if (eventMeta.getTileImageResourceId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, eventMeta.getTileImageResourceId());
                }
                // A true isOnlineEvent binds 1 at position 20 and false binds 0, just before
                // formattedVenue at 21.
                final int onlineEvent = eventMeta.isOnlineEvent() ? 1 : 0;
                stmt.bindLong(20, onlineEvent);
                if (eventMeta.getFormattedVenue() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, eventMeta.getFormattedVenue());
                }
                break;
            }
            case 14: {
                final PortalLanguageEntity portalLanguage = (PortalLanguageEntity) entity;
                stmt.bindString(1, portalLanguage.getId());
                stmt.bindString(2, portalLanguage.getLanguage());
                // isDefault is stored as 1 or 0 at position 3, and the portal key follows at 4.
                final int isDefault = portalLanguage.isDefault() ? 1 : 0;
                stmt.bindLong(3, isDefault);
                stmt.bindString(4, portalLanguage.getPortal());
                break;
            }
            case 15: {
                final Preference preference = (Preference) entity;
                // The key is read once into a local and bound as NULL when absent.
                final String key = preference.getKey();
                if (key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, key);
                }

                // The boxed Long is unboxed only after the null check. A missing value therefore
                // binds NULL instead of throwing NullPointerException on unboxing.
                final Long value = preference.getValue();
                if (value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value);
                }
                break;
            }
            case 16: {
                final ProfileMetas profileMetas = (ProfileMetas) entity;
                // id and event bind directly. The remaining text fields are all nullable.
                stmt.bindString(1, profileMetas.getId());
                stmt.bindString(2, profileMetas.getEvent());
                // From name through medium, positions 3 to 14, each string binds NULL when
                // missing.
                if (profileMetas.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, profileMetas.getName());
                }
                if (profileMetas.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, profileMetas.getAvatar());
                }
                if (profileMetas.getDesignation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, profileMetas.getDesignation());
                }
                if (profileMetas.getSkills() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, profileMetas.getSkills());
                }
                if (profileMetas.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, profileMetas.getDescription());
                }
                if (profileMetas.getFacebook() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, profileMetas.getFacebook());
                }
                if (profileMetas.getInstagram() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, profileMetas.getInstagram());
                }
                if (profileMetas.getLinkedin() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, profileMetas.getLinkedin());
                }
                if (profileMetas.getTwitter() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, profileMetas.getTwitter());
                }
                if (profileMetas.getYoutube() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, profileMetas.getYoutube());
                }
                if (profileMetas.getTelegram() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, profileMetas.getTelegram());
                }
                if (profileMetas.getMedium() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, profileMetas.getMedium());
                }
                // A nullable Boolean needs three outcomes: null gives NULL, true gives 1 and false
                // gives 0. For example, isUpdated set to false binds 0 at position 15.
                final Integer updatedValue;
                final Boolean updated = profileMetas.isUpdated();
                if (updated == null) {
                    updatedValue = null;
                } else {
                    updatedValue = updated ? 1 : 0;
                }
                if (updatedValue == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, updatedValue);
                }
                // Same three-way mapping for isActiveInVc at position 16. A null here binds NULL
                // rather than 0.
                final Integer activeInVcValue;
                final Boolean activeInVc = profileMetas.isActiveInVc();
                if (activeInVc == null) {
                    activeInVcValue = null;
                } else {
                    activeInVcValue = activeInVc ? 1 : 0;
                }
                if (activeInVcValue == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, activeInVcValue);
                }
                break;
            }
            case 17: {
                final SessionEntity session = (SessionEntity) entity;
                // id and event bind directly. sessionType, startTime and endTime may be NULL.
                stmt.bindString(1, session.getId());
                stmt.bindString(2, session.getEvent());
                if (session.getSessionType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, session.getSessionType());
                }
                if (session.getStartTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, session.getStartTime());
                }
                if (session.getEndTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, session.getEndTime());
                }
                // duration is an integer bound at position 6.
                stmt.bindLong(6, session.getDuration());
                // Five flags fill positions 7 to 11 as 1 or 0, in the order featured, hidden,
                // timeTba, venueTba, speakerTba.
                final int featured = session.getFeatured() ? 1 : 0;
                stmt.bindLong(7, featured);
                final int hidden = session.getHidden() ? 1 : 0;
                stmt.bindLong(8, hidden);
                final int timeTba = session.getTimeTba() ? 1 : 0;
                stmt.bindLong(9, timeTba);
                final int venueTba = session.getVenueTba() ? 1 : 0;
                stmt.bindLong(10, venueTba);
                final int speakerTba = session.getSpeakerTba() ? 1 : 0;
                stmt.bindLong(11, speakerTba);
                if (session.getTrackId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, session.getTrackId());
                }
                // trackIndex and agendaIndex are integers at 13 and 15, each following its id at
                // 12 and 14. Only the track id may be NULL.
                stmt.bindLong(13, session.getTrackIndex());
                stmt.bindString(14, session.getAgendaId());
                stmt.bindLong(15, session.getAgendaIndex());
                if (session.getVenueId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, session.getVenueId());
                }
                // createdTime binds with no null check.
                stmt.bindString(17, session.getCreatedTime());
                // status is read twice. A non-null value is converted with intValue() before
                // bindLong, so status 3 binds 3 and a missing status binds NULL.
                if (session.getStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, session.getStatus().intValue());
                }
                break;
            }
            case 18: {
                final SessionIdEntity sessionIdEntity = (SessionIdEntity) entity;
                // All five values bind as strings, lastUpdatedAt included, with no null checks.
                stmt.bindString(1, sessionIdEntity.getPortalId());
                stmt.bindString(2, sessionIdEntity.getEventId());
                stmt.bindString(3, sessionIdEntity.getSessionId());
                stmt.bindString(4, sessionIdEntity.getAnonUserId());
                stmt.bindString(5, sessionIdEntity.getLastUpdatedAt());
                break;
            }
            case 19: {
                final SessionRegistrationEntity registration = (SessionRegistrationEntity) entity;
                // Four strings, each bound without a null check.
                stmt.bindString(1, registration.getId());
                stmt.bindString(2, registration.getEvent());
                stmt.bindString(3, registration.getSession());
                stmt.bindString(4, registration.getUserProfile());
                break;
            }
            case 20: {
                final OnAirRoomMemberEntity member = (OnAirRoomMemberEntity) entity;
                stmt.bindString(1, member.getId());
                // getProfile() fills the `profileId` column at position 2.
                stmt.bindString(2, member.getProfile());
                if (member.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, member.getName());
                }
                if (member.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, member.getAvatar());
                }
                if (member.getDesignation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, member.getDesignation());
                }
                // isPinned is a plain boolean, so position 6 is always 1 or 0.
                final int pinned = member.isPinned() ? 1 : 0;
                stmt.bindLong(6, pinned);
                if (member.getCreatedTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, member.getCreatedTime());
                }
                // ruId has no null check, unlike roomRun at 11. confRole that follows is an
                // integer.
                stmt.bindString(8, member.getRuId());
                stmt.bindLong(9, member.getConfRole());
                // hasImage is stored as 1 or 0 at position 10.
                final int hasImage = member.getHasImage() ? 1 : 0;
                stmt.bindLong(10, hasImage);
                if (member.getRoomRun() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, member.getRoomRun());
                }

                // isActive is a nullable Boolean, so position 12 can hold NULL as well as 1 or 0.
                final Integer activeValue;
                final Boolean active =  member.isActive();
                if (active == null) {
                    activeValue = null;
                } else {
                    activeValue = active ? 1 : 0;
                }
                if (activeValue == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, activeValue);
                }
                break;
            }
            case 21: {
                final SessionSpeakerEntity sessionSpeaker = (SessionSpeakerEntity) entity;
                // Only eventMemberId at 3 can be NULL. sessionId at 4 binds directly.
                stmt.bindString(1, sessionSpeaker.getId());
                stmt.bindString(2, sessionSpeaker.getEvent());
                if (sessionSpeaker.getEventMemberId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, sessionSpeaker.getEventMemberId());
                }
                stmt.bindString(4, sessionSpeaker.getSessionId());
                break;
            }
            case 22: {
                final SessionTranslationEntity sessionTranslation = (SessionTranslationEntity) entity;
                // id and sessionId bind directly. Title, description and language may be NULL.
                stmt.bindString(1, sessionTranslation.getId());
                stmt.bindString(2, sessionTranslation.getSessionId());
                if (sessionTranslation.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, sessionTranslation.getTitle());
                }
                if (sessionTranslation.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, sessionTranslation.getDescription());
                }
                if (sessionTranslation.getLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, sessionTranslation.getLanguage());
                }
                break;
            }
            case 23: {
                final SessionVenueEntity venue = (SessionVenueEntity) entity;
                // Two strings, id and event, with no null checks.
                stmt.bindString(1, venue.getId());
                stmt.bindString(2, venue.getEvent());
                break;
            }
            case 24: {
                final SessionVenueTranslationEntity venueTranslation = (SessionVenueTranslationEntity) entity;
                // The venue key at position 4 binds directly. Name, address and language may be
                // NULL.
                stmt.bindString(1, venueTranslation.getId());
                if (venueTranslation.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, venueTranslation.getName());
                }
                if (venueTranslation.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, venueTranslation.getAddress());
                }
                stmt.bindString(4, venueTranslation.getVenue());
                if (venueTranslation.getLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, venueTranslation.getLanguage());
                }
                break;
            }
            case 25: {
                final SpeakerEntity speaker = (SpeakerEntity) entity;
                // id, event, role and userProfile bind directly.
                stmt.bindString(1, speaker.getId());
                stmt.bindString(2, speaker.getEvent());
                stmt.bindString(3, speaker.getRole());
                // status goes in as an integer and featured as 1 or 0.
                stmt.bindLong(4, speaker.getStatus());
                final int featured = speaker.getFeatured() ? 1 : 0;
                stmt.bindLong(5, featured);
                stmt.bindString(6, speaker.getUserProfile());
                // joinedOn and addedOn, the last two positions, may be NULL.
                if (speaker.getJoinedOn() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, speaker.getJoinedOn());
                }
                if (speaker.getAddedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, speaker.getAddedOn());
                }
                break;
            }
            case 26: {
                final SponsorEntity sponsor = (SponsorEntity) entity;
                // id, event and companyName bind directly. sponsorshipType at 3 may be NULL.
                stmt.bindString(1, sponsor.getId());
                stmt.bindString(2, sponsor.getEvent());
                if (sponsor.getSponsorshipType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, sponsor.getSponsorshipType());
                }
                stmt.bindString(4, sponsor.getCompanyName());
                // The sponsor's index is an integer bound at 5, matching the quoted `index`
                // column.
                stmt.bindLong(5, sponsor.getIndex());
                if (sponsor.getWebsiteUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, sponsor.getWebsiteUrl());
                }
                // logoUrl and userProfile at 7 and 8 become NULL when missing.
                if (sponsor.getLogoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, sponsor.getLogoUrl());
                }
                if (sponsor.getUserProfile() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, sponsor.getUserProfile());
                }
                break;
            }
            case 27: {
                final SponsorTranslationEntity sponsorTranslation = (SponsorTranslationEntity) entity;
                // id and the sponsor key bind directly. Language and description at 3 and 4 may be
                // NULL.
                stmt.bindString(1, sponsorTranslation.getId());
                stmt.bindString(2, sponsorTranslation.getSponsor());
                if (sponsorTranslation.getLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, sponsorTranslation.getLanguage());
                }
                if (sponsorTranslation.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, sponsorTranslation.getDescription());
                }
                break;
            }
            case 28: {
                final SponsorshipLinkEntity link = (SponsorshipLinkEntity) entity;
                // id, type and perk bind directly. benefitType at 4 may be NULL.
                stmt.bindString(1, link.getId());
                stmt.bindString(2, link.getType());
                stmt.bindString(3, link.getPerk());
                if (link.getBenefitType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, link.getBenefitType());
                }
                // isEligible becomes 1 or 0 at position 5.
                final int eligible = link.isEligible() ? 1 : 0;
                stmt.bindLong(5, eligible);
                break;
            }
            // This mirrors the default in createQuery(). Any unlisted entityIndex binds a
            // SponsorshipLinkTranslationEntity, so other entity types fail the cast here.
            default: {
                final SponsorshipLinkTranslationEntity linkTranslation = (SponsorshipLinkTranslationEntity) entity;
                // id and link bind directly. Language and message at 3 and 4 may be NULL.
                stmt.bindString(1, linkTranslation.getId());
                stmt.bindString(2, linkTranslation.getLink());
                if (linkTranslation.getLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, linkTranslation.getLanguage());
                }
                if (linkTranslation.getMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, linkTranslation.getMessage());
                }
                break;
            }
        }
    }
}
