/*
 * Supplies Room with one parameterised SQL statement and the code that fills it, chosen for each
 * instance by an integer kind fixed at construction. Room's update-or-delete adapter base class
 * calls createQuery for the statement text and bind to fill its placeholders from a single entity
 * object. For every kind the two methods must agree on the entity class bind casts to, on the
 * number of ? markers, and on their order. Kinds 0, 1 and 3 through 28 are UPDATE OR ABORT
 * statements keyed on a table's primary key, and kind 2 deletes a Gallery row. Any other value,
 * negative or above 28, falls through to the SponsorshipLink statement and binding in both
 * methods.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.apptics.core.exceptions.NonFatalStats;
import com.zoho.apptics.core.feedback.FeedbackEntity;
import com.zoho.apptics.core.jwt.AppticsJwtInfo;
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
import com.zoho.backstage.room.entities.gallery.GalleryCommentEntity;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;
import com.zoho.backstage.room.entities.notifications.NotificationDataEntity;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import com.zoho.backstage.room.entities.sessionRegistration.SessionRegistrationEntity;

/**
 * Each instance serves exactly one table, because kind is final and both overridden methods branch
 * on it at every call; writing to another table needs a separate adapter built with that table's
 * kind.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which entity's statement this adapter builds and binds.
    public final int kind;

    /**
     * The kind is not range-checked. A value outside 0 to 28 silently selects the SponsorshipLink
     * statement, so a mistyped kind only shows itself later, as a ClassCastException in bind when
     * a different entity class is passed in.
     */
    public EntityUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // Always binds AppticsJwtInfo rows.
    public EntityUpdateAdapter(JwtDao metadataContainer, RoomDatabase database) {
        super(database);
        // 8 selects the AppticsJwtInfo branch in both createQuery and bind, so this constructor
        // builds the same adapter as the other constructor called with the given database and kind
        // 8.
        this.kind = 8;
    }

    /**
     * Returns the SQL for this adapter's kind. It takes no entity and reads only the final kind
     * field, so the same text serves every row this adapter binds. Every UPDATE also sets the key
     * column to the same value it filters on, so a row's key never changes through these
     * statements.
     */
    @Override
    public final String createQuery() {
        // The chain tests kinds from 28 down to 1. Kind 0 is reached only by the last return,
        // because the i != 0 test sends every other unmatched value to SponsorshipLink. The count
        // of ? markers in each string must equal the highest index bind uses for that kind.
        int i = this.kind;
        // UPDATE OR ABORT means that if a constraint such as NOT NULL or UNIQUE fails, SQLite
        // stops this statement, undoes only its own changes, and reports an error to the caller;
        // earlier statements in an open transaction stay in place.
        if (i == 28) {
            return "UPDATE OR ABORT `SponsorTranslation` SET `id` = ?,`sponsor` = ?,`language` = ?,`description` = ? WHERE `id` = ?";
        }
        if (i == 27) {
            // Every identifier is backtick-quoted, which is what lets Sponsor keep a column named
            // index, an SQL keyword that would otherwise break the statement. Eight SET markers
            // plus the key give nine placeholders.
            return "UPDATE OR ABORT `Sponsor` SET `id` = ?,`event` = ?,`sponsorshipType` = ?,`companyName` = ?,`index` = ?,`websiteUrl` = ?,`logoUrl` = ?,`userProfile` = ? WHERE `id` = ?";
        }
        if (i == 26) {
            return "UPDATE OR ABORT `Speaker` SET `id` = ?,`event` = ?,`role` = ?,`status` = ?,`featured` = ?,`userProfile` = ?,`joinedOn` = ?,`addedOn` = ? WHERE `id` = ?";
        }
        if (i == 25) {
            return "UPDATE OR ABORT `SessionVenueTranslation` SET `id` = ?,`name` = ?,`address` = ?,`venue` = ?,`language` = ? WHERE `id` = ?";
        }
        if (i == 24) {
            // The smallest update here: two SET markers and the key, three placeholders in all.
            return "UPDATE OR ABORT `SessionVenue` SET `id` = ?,`event` = ? WHERE `id` = ?";
        }
        if (i == 23) {
            return "UPDATE OR ABORT `SessionTranslation` SET `id` = ?,`sessionId` = ?,`title` = ?,`description` = ?,`language` = ? WHERE `id` = ?";
        }
        if (i == 22) {
            return "UPDATE OR ABORT `SessionSpeaker` SET `id` = ?,`event` = ?,`eventMemberId` = ?,`sessionId` = ? WHERE `id` = ?";
        }
        if (i == 21) {
            return "UPDATE OR ABORT `OnAirRoomMember` SET `id` = ?,`profileId` = ?,`name` = ?,`avatar` = ?,`designation` = ?,`isPinned` = ?,`createdTime` = ?,`ruId` = ?,`confRole` = ?,`hasImage` = ?,`roomRun` = ?,`isActive` = ? WHERE `id` = ?";
        }
        if (i == 20) {
            return "UPDATE OR ABORT `SessionRegistration` SET `id` = ?,`event` = ?,`session` = ?,`userProfile` = ? WHERE `id` = ?";
        }
        if (i == 19) {
            // SessionId is keyed on portalId rather than an id column, so the WHERE marker takes
            // the portal id and bind repeats it at index 6.
            return "UPDATE OR ABORT `SessionId` SET `portalId` = ?,`eventId` = ?,`sessionId` = ?,`anonUserId` = ?,`lastUpdatedAt` = ? WHERE `portalId` = ?";
        }
        if (i == 18) {
            // Eighteen SET markers plus the key make nineteen placeholders, the count that case 18
            // in bind has to reach.
            return "UPDATE OR ABORT `Session` SET `id` = ?,`event` = ?,`sessionType` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`featured` = ?,`hidden` = ?,`timeTba` = ?,`venueTba` = ?,`speakerTba` = ?,`trackId` = ?,`trackIndex` = ?,`agendaId` = ?,`agendaIndex` = ?,`venueId` = ?,`createdTime` = ?,`status` = ? WHERE `id` = ?";
        }
        if (i == 17) {
            return "UPDATE OR ABORT `ProfileMeta` SET `id` = ?,`event` = ?,`name` = ?,`avatar` = ?,`designation` = ?,`skills` = ?,`description` = ?,`facebook` = ?,`instagram` = ?,`linkedin` = ?,`twitter` = ?,`youtube` = ?,`telegram` = ?,`medium` = ?,`isUpdated` = ?,`isActiveInVc` = ? WHERE `id` = ?";
        }
        if (i == 16) {
            return "UPDATE OR ABORT `PortalLanguage` SET `id` = ?,`language` = ?,`isDefault` = ?,`portal` = ? WHERE `id` = ?";
        }
        if (i == 15) {
            // The widest statement: twenty-one SET markers and the eventId key at placeholder 22.
            // The key column is eventId, not portalId, even though both appear in the SET list.
            return "UPDATE OR ABORT `PortalEventMeta` SET `eventId` = ?,`portalId` = ?,`name` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`timezone` = ?,`city` = ?,`state` = ?,`zipcode` = ?,`coverPhotoUrl` = ?,`dcCode` = ?,`domainName` = ?,`eventKey` = ?,`eventUrl` = ?,`themeCode` = ?,`logoResourceId` = ?,`siteResourceId` = ?,`tileImageResourceId` = ?,`isOnlineEvent` = ?,`formattedVenue` = ? WHERE `eventId` = ?";
        }
        if (i == 14) {
            return "UPDATE OR ABORT `Portal` SET `id` = ?,`domain` = ?,`zaid` = ?,`hasLogo` = ? WHERE `id` = ?";
        }
        if (i == 13) {
            // Keyed on portalId: two SET markers and the key, three placeholders.
            return "UPDATE OR ABORT `NotificationRegisterer` SET `portalId` = ?,`deviceInstanceId` = ? WHERE `portalId` = ?";
        }
        if (i == 12) {
            return "UPDATE OR ABORT `NotificationData` SET `id` = ?,`eventId` = ?,`portalId` = ?,`module` = ? WHERE `id` = ?";
        }
        if (i == 11) {
            // The key rowId is the fourth SET column, so its value appears at placeholder 4 and
            // again at 11 for the WHERE.
            return "UPDATE OR ABORT `NonFatalStats` SET `deviceRowId` = ?,`userRowId` = ?,`sessionId` = ?,`rowId` = ?,`nonFatalJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
        }
        if (i == 10) {
            return "UPDATE OR ABORT `MyChannel` SET `id` = ?,`channelId` = ?,`event` = ? WHERE `id` = ?";
        }
        if (i == 9) {
            return "UPDATE OR ABORT `LiveEvent` SET `id` = ?,`event` = ?,`eventKey` = ?,`portalId` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
        }
        if (i == 8) {
            // Keyed on mappedDeviceId, which is also the first SET column; seven SET markers plus
            // the key make eight placeholders.
            return "UPDATE OR ABORT `AppticsJwtInfo` SET `mappedDeviceId` = ?,`authToken` = ?,`fetchedTimeInMillis` = ?,`isAnonymous` = ?,`anonymousIdTime` = ?,`mappedIdForRefresh` = ?,`mappedUserIds` = ? WHERE `mappedDeviceId` = ?";
        }
        if (i == 7) {
            // The table is JoinSessionDetailEntity, while bind casts to
            // JoinSessionDetailsResponse. The key id is the seventh SET column, so its value sits
            // at placeholder 7 and again at 15.
            return "UPDATE OR ABORT `JoinSessionDetailEntity` SET `profileId` = ?,`crId` = ?,`rDet` = ?,`domain` = ?,`moduleId` = ?,`ruId` = ?,`id` = ?,`token` = ?,`confRole` = ?,`audioState` = ?,`videoState` = ?,`allowedAccess` = ?,`requestedAccess` = ?,`rType` = ? WHERE `id` = ?";
        }
        if (i == 6) {
            return "UPDATE OR ABORT `InterestedExhibitorEntity` SET `id` = ?,`event` = ?,`exhibitor` = ?,`createdBy` = ?,`createdTime` = ? WHERE `id` = ?";
        }
        if (i == 5) {
            return "UPDATE OR ABORT `HotelTranslation` SET `id` = ?,`name` = ?,`address` = ?,`hotel` = ?,`language` = ? WHERE `id` = ?";
        }
        if (i == 4) {
            return "UPDATE OR ABORT `Hotel` SET `id` = ?,`event` = ?,`rating` = ?,`distance` = ?,`latitude` = ?,`longitude` = ?,`websiteUrl` = ?,`groupCode` = ?,`createdTime` = ?,`hotelImageResourceId` = ? WHERE `id` = ?";
        }
        if (i == 3) {
            return "UPDATE OR ABORT `Gallery` SET `id` = ?,`album` = ?,`feedEntity` = ?,`uniqueKeyId` = ?,`fdk` = ?,`width` = ?,`height` = ?,`name` = ?,`size` = ?,`prominentColor` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`originalCreatedTime` = ?,`lastModifiedTime` = ?,`isUploaded` = ?,`uploadFailure` = ?,`uploadedId` = ?,`uploadedCreatedTime` = ? WHERE `id` = ?";
        }
        if (i == 2) {
            // The only DELETE here. It has no SET list and a single marker for the id. It targets
            // the same Gallery table kind 3 updates, so kinds 2 and 3 form a pair for one table.
            return "DELETE FROM `Gallery` WHERE `id` = ?";
        }
        if (i == 1) {
            return "UPDATE OR ABORT `GalleryComment` SET `id` = ?,`event` = ?,`feedEntity` = ?,`parentFeedEntity` = ?,`message` = ?,`fdk` = ?,`createdBy` = ?,`lastModifiedBy` = ?,`createdTime` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
        }
        // Catches every value not matched above and not 0, including negatives and numbers past
        // 28, so those kinds all produce the SponsorshipLink update; bind's default case makes the
        // same choice.
        if (i != 0) {
            return "UPDATE OR ABORT `SponsorshipLink` SET `id` = ?,`type` = ?,`perk` = ?,`benefitType` = ?,`isEligible` = ? WHERE `id` = ?";
        }
        // Reached only for kind 0. FeedbackEntity is keyed on rowId, the third SET column, giving
        // eight placeholders in all.
        return "UPDATE OR ABORT `FeedbackEntity` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`feedbackId` = ?,`feedInfoJson` = ?,`guestMam` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
    }

    /**
     * Fills the statement's 1-based placeholders from obj, which must be the entity class for this
     * kind, or the cast throws ClassCastException. In each UPDATE branch the SET values come first
     * in column order and the last index repeats the key for the WHERE; kind 10, for example,
     * binds id, channelId and event at 1 to 3 and id again at 4. Values passed to bindString with
     * no check are treated as never null.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Case numbers mirror the createQuery chain one for one, and the default case covers every
        // kind without its own case, matching the SponsorshipLink fallback there.
        switch (this.kind) {
            // The key rowId is bound at index 3 among the SET values and again at 8 for the WHERE.
            // Only feedInfoJson and guestMam may be written as NULL; the id and counter values go
            // straight to bindLong.
            case 0:
                FeedbackEntity feedbackEntity = (FeedbackEntity) obj;
                sqlStatement.bindLong(1, feedbackEntity.getDeviceRowId());
                sqlStatement.bindLong(2, feedbackEntity.getUserRowId());
                sqlStatement.bindLong(3, feedbackEntity.getRowId());
                sqlStatement.bindLong(4, feedbackEntity.getFeedbackId());
                if (feedbackEntity.getFeedInfoJson() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, feedbackEntity.getFeedInfoJson());
                }
                if (feedbackEntity.getGuestMam() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, feedbackEntity.getGuestMam());
                }
                // bindLong is the statement's only integer binder, so int-valued getters such as
                // this counter are widened to long; the same cast recurs in the other branches.
                sqlStatement.bindLong(7, (long) feedbackEntity.getSyncFailedCounter());
                sqlStatement.bindLong(8, feedbackEntity.getRowId());
                return;
            // Eleven placeholders. The eight values from id to lastModifiedBy are bound with no
            // null check, and only createdTime and lastModifiedTime can be stored as NULL; the id
            // is repeated at 11 for the WHERE.
            case 1:
                GalleryCommentEntity galleryCommentEntity = (GalleryCommentEntity) obj;
                sqlStatement.bindString(1, galleryCommentEntity.getId());
                sqlStatement.bindString(2, galleryCommentEntity.getEvent());
                sqlStatement.bindString(3, galleryCommentEntity.getFeedEntity());
                sqlStatement.bindString(4, galleryCommentEntity.getParentFeedEntity());
                sqlStatement.bindString(5, galleryCommentEntity.getMessage());
                sqlStatement.bindString(6, galleryCommentEntity.getFdk());
                sqlStatement.bindString(7, galleryCommentEntity.getCreatedBy());
                sqlStatement.bindString(8, galleryCommentEntity.getLastModifiedBy());
                if (galleryCommentEntity.getCreatedTime() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, galleryCommentEntity.getCreatedTime());
                }
                if (galleryCommentEntity.getLastModifiedTime() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, galleryCommentEntity.getLastModifiedTime());
                }
                sqlStatement.bindString(11, galleryCommentEntity.getId());
                return;
            // The delete binds a single placeholder, the id. It casts to GalleryEntity, the same
            // class case 3 updates, so the same Gallery object can go to either adapter.
            case 2:
                sqlStatement.bindString(1, ((GalleryEntity) obj).getId());
                return;
            // Nineteen SET values and the id again at 20. Only fdk, uploadedId and
            // uploadedCreatedTime may be NULL; width, height and size go to bindLong, and the
            // remaining text columns are bound with no null check.
            case 3:
                GalleryEntity galleryEntity = (GalleryEntity) obj;
                sqlStatement.bindString(1, galleryEntity.getId());
                sqlStatement.bindString(2, galleryEntity.getAlbum());
                sqlStatement.bindString(3, galleryEntity.getFeedEntity());
                sqlStatement.bindString(4, galleryEntity.getUniqueKeyId());
                if (galleryEntity.getFdk() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, galleryEntity.getFdk());
                }
                sqlStatement.bindLong(6, galleryEntity.getWidth());
                sqlStatement.bindLong(7, galleryEntity.getHeight());
                sqlStatement.bindString(8, galleryEntity.getName());
                sqlStatement.bindLong(9, galleryEntity.getSize());
                sqlStatement.bindString(10, galleryEntity.getProminentColor());
                sqlStatement.bindString(11, galleryEntity.getCreatedBy());
                sqlStatement.bindString(12, galleryEntity.getLastModifiedBy());
                sqlStatement.bindString(13, galleryEntity.getCreatedTime());
                sqlStatement.bindString(14, galleryEntity.getOriginalCreatedTime());
                sqlStatement.bindString(15, galleryEntity.getLastModifiedTime());
                // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1
                // and false becomes 0. The same mapping is used for every boolean in this method.
                sqlStatement.bindLong(16, (long) (galleryEntity.isUploaded() ? 1 : 0));
                sqlStatement.bindLong(17, (long) (galleryEntity.getUploadFailure() ? 1 : 0));
                if (galleryEntity.getUploadedId() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, galleryEntity.getUploadedId());
                }
                if (galleryEntity.getUploadedCreatedTime() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, galleryEntity.getUploadedCreatedTime());
                }
                sqlStatement.bindString(20, galleryEntity.getId());
                return;
            // rating is the one value in the method bound with bindDouble, so it is stored as a
            // real number. Latitude and longitude are bound as nullable text, not as numbers. Six
            // of the ten SET values may be NULL, and the id closes the list at 11.
            case 4:
                HotelEntity hotelEntity = (HotelEntity) obj;
                sqlStatement.bindString(1, hotelEntity.getId());
                sqlStatement.bindString(2, hotelEntity.getEvent());
                sqlStatement.bindDouble(3, hotelEntity.getRating());
                sqlStatement.bindLong(4, hotelEntity.getDistance());
                if (hotelEntity.getLatitude() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, hotelEntity.getLatitude());
                }
                if (hotelEntity.getLongitude() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, hotelEntity.getLongitude());
                }
                if (hotelEntity.getWebsiteUrl() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, hotelEntity.getWebsiteUrl());
                }
                if (hotelEntity.getGroupCode() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, hotelEntity.getGroupCode());
                }
                if (hotelEntity.getCreatedTime() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, hotelEntity.getCreatedTime());
                }
                if (hotelEntity.getHotelImageResourceId() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, hotelEntity.getHotelImageResourceId());
                }
                sqlStatement.bindString(11, hotelEntity.getId());
                return;
            // Six placeholders. The hotel reference at 4 is bound with no null check, while name,
            // address and language may each be NULL; the id repeats at 6.
            case 5:
                HotelTranslationEntity hotelTranslationEntity = (HotelTranslationEntity) obj;
                sqlStatement.bindString(1, hotelTranslationEntity.getId());
                if (hotelTranslationEntity.getName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, hotelTranslationEntity.getName());
                }
                if (hotelTranslationEntity.getAddress() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, hotelTranslationEntity.getAddress());
                }
                sqlStatement.bindString(4, hotelTranslationEntity.getHotel());
                if (hotelTranslationEntity.getLanguage() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, hotelTranslationEntity.getLanguage());
                }
                sqlStatement.bindString(6, hotelTranslationEntity.getId());
                return;
            // id and event are bound with no null check. exhibitor, createdBy and createdTime may
            // be NULL, and the id repeats at 6 for the WHERE.
            case 6:
                InterestedExhibitor interestedExhibitor = (InterestedExhibitor) obj;
                sqlStatement.bindString(1, interestedExhibitor.getId());
                sqlStatement.bindString(2, interestedExhibitor.getEvent());
                if (interestedExhibitor.getExhibitor() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, interestedExhibitor.getExhibitor());
                }
                if (interestedExhibitor.getCreatedBy() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, interestedExhibitor.getCreatedBy());
                }
                if (interestedExhibitor.getCreatedTime() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, interestedExhibitor.getCreatedTime());
                }
                sqlStatement.bindString(6, interestedExhibitor.getId());
                return;
            // The profile value fills the profileId column at 1. The key id is the seventh column,
            // so it is bound at 7 and repeated at 15, not after index 1. moduleId, ruId and token
            // may be NULL; the five state and access numbers go to bindLong.
            case 7:
                JoinSessionDetailsResponse joinSessionDetailsResponse = (JoinSessionDetailsResponse) obj;
                sqlStatement.bindString(1, joinSessionDetailsResponse.getProfile());
                sqlStatement.bindLong(2, joinSessionDetailsResponse.getCrId());
                sqlStatement.bindString(3, joinSessionDetailsResponse.getRDet());
                sqlStatement.bindString(4, joinSessionDetailsResponse.getDomain());
                if (joinSessionDetailsResponse.getModuleId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, joinSessionDetailsResponse.getModuleId());
                }
                if (joinSessionDetailsResponse.getRuId() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, joinSessionDetailsResponse.getRuId());
                }
                sqlStatement.bindString(7, joinSessionDetailsResponse.getId());
                if (joinSessionDetailsResponse.getToken() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, joinSessionDetailsResponse.getToken());
                }
                sqlStatement.bindString(9, joinSessionDetailsResponse.getConfRole());
                sqlStatement.bindLong(10, joinSessionDetailsResponse.getAudioState());
                sqlStatement.bindLong(11, joinSessionDetailsResponse.getVideoState());
                sqlStatement.bindLong(12, joinSessionDetailsResponse.getAllowedAccess());
                sqlStatement.bindLong(13, joinSessionDetailsResponse.getRequestedAccess());
                // rType is widened to long like the other int values; it is the last SET value
                // before the repeated key.
                sqlStatement.bindLong(14, (long) joinSessionDetailsResponse.getRType());
                sqlStatement.bindString(15, joinSessionDetailsResponse.getId());
                return;
            // Here the key can be null: mappedDeviceId goes through bindNull at index 1 when
            // absent, just like the other nullable text values.
            case 8:
                AppticsJwtInfo appticsJwtInfo = (AppticsJwtInfo) obj;
                if (appticsJwtInfo.getMappedDeviceId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, appticsJwtInfo.getMappedDeviceId());
                }
                if (appticsJwtInfo.getAuthToken() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, appticsJwtInfo.getAuthToken());
                }
                sqlStatement.bindLong(3, appticsJwtInfo.getFetchedTimeInMillis());
                sqlStatement.bindLong(4, (long) (appticsJwtInfo.isAnonymous() ? 1 : 0));
                sqlStatement.bindLong(5, appticsJwtInfo.getAnonymousIdTime());
                if (appticsJwtInfo.getMappedIdForRefresh() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, appticsJwtInfo.getMappedIdForRefresh());
                }
                // mappedUserIds is stored as the text returned by UserIdsTypeConverter. A null
                // result is written as SQL NULL, not as a string.
                String mappedUserIds = UserIdsTypeConverter.toJson(appticsJwtInfo.getMappedUserIds());
                if (mappedUserIds == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, mappedUserIds);
                }
                // The WHERE value repeats the mappedDeviceId from index 1. If it is null, the
                // condition `mappedDeviceId` = NULL is never true in SQL, so the statement matches
                // no row and changes nothing.
                if (appticsJwtInfo.getMappedDeviceId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, appticsJwtInfo.getMappedDeviceId());
                }
                return;
            // Six placeholders. Only lastModifiedTime may be NULL; id, event, eventKey and
            // portalId are bound with no null check, and the id repeats at 6.
            case 9:
                LiveEventEntity liveEventEntity = (LiveEventEntity) obj;
                sqlStatement.bindString(1, liveEventEntity.getId());
                sqlStatement.bindString(2, liveEventEntity.getEvent());
                sqlStatement.bindString(3, liveEventEntity.getEventKey());
                sqlStatement.bindString(4, liveEventEntity.getPortalId());
                if (liveEventEntity.getLastModifiedTime() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, liveEventEntity.getLastModifiedTime());
                }
                sqlStatement.bindString(6, liveEventEntity.getId());
                return;
            // Four text values, none checked for null, with the id at 1 and again at 4 for the
            // WHERE.
            case 10:
                MyChannelEntity myChannelEntity = (MyChannelEntity) obj;
                sqlStatement.bindString(1, myChannelEntity.getId());
                sqlStatement.bindString(2, myChannelEntity.getChannelId());
                sqlStatement.bindString(3, myChannelEntity.getEvent());
                sqlStatement.bindString(4, myChannelEntity.getId());
                return;
            // Every value except nonFatalJson goes to bindLong. rowId is bound at 4 as a SET value
            // and again at 11 as the key; nonFatalJson at 5 is the only one that may be NULL.
            case 11:
                NonFatalStats nonFatalStats = (NonFatalStats) obj;
                sqlStatement.bindLong(1, nonFatalStats.getDeviceRowId());
                sqlStatement.bindLong(2, nonFatalStats.getUserRowId());
                sqlStatement.bindLong(3, nonFatalStats.getSessionId());
                sqlStatement.bindLong(4, nonFatalStats.getRowId());
                if (nonFatalStats.getNonFatalJson() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, nonFatalStats.getNonFatalJson());
                }
                sqlStatement.bindLong(6, (long) nonFatalStats.getSyncFailedCounter());
                sqlStatement.bindLong(7, nonFatalStats.getSessionStartTime());
                sqlStatement.bindLong(8, nonFatalStats.getRetryCount());
                sqlStatement.bindLong(9, nonFatalStats.getFirstAttemptTimestamp());
                sqlStatement.bindLong(10, nonFatalStats.getLastAttemptTimestamp());
                sqlStatement.bindLong(11, nonFatalStats.getRowId());
                return;
            // Five text placeholders, none checked for null. id, eventId, portalId and module fill
            // 1 to 4, and the id repeats at 5.
            case 12:
                NotificationDataEntity notificationDataEntity = (NotificationDataEntity) obj;
                sqlStatement.bindString(1, notificationDataEntity.getId());
                sqlStatement.bindString(2, notificationDataEntity.getEventId());
                sqlStatement.bindString(3, notificationDataEntity.getPortalId());
                sqlStatement.bindString(4, notificationDataEntity.getModule());
                sqlStatement.bindString(5, notificationDataEntity.getId());
                return;
            // portalId is both the first SET value and the key, so it is bound at 1 and again at
            // 3, with deviceInstanceId between them.
            case 13:
                NotificationRegistererEntity notificationRegistererEntity = (NotificationRegistererEntity) obj;
                sqlStatement.bindString(1, notificationRegistererEntity.getPortalId());
                sqlStatement.bindString(2, notificationRegistererEntity.getDeviceInstanceId());
                sqlStatement.bindString(3, notificationRegistererEntity.getPortalId());
                return;
            // hasLogo is stored as 1 or 0 at index 4, and the id repeats at 5. The other three
            // text values are bound with no null check.
            case 14:
                PortalEntity portalEntity = (PortalEntity) obj;
                sqlStatement.bindString(1, portalEntity.getId());
                sqlStatement.bindString(2, portalEntity.getDomain());
                sqlStatement.bindString(3, portalEntity.getZaid());
                sqlStatement.bindLong(4, (long) (portalEntity.getHasLogo() ? 1 : 0));
                sqlStatement.bindString(5, portalEntity.getId());
                return;
            // twenty-two placeholders, with eventId at 1 and 22. portalId, name, startDate,
            // endDate, timezone, dcCode and eventUrl are bound with no null check; the other text
            // values may be NULL. status goes to bindLong and isOnlineEvent becomes 1 or 0 at 20.
            case 15:
                PortalEventMetaEntity portalEventMetaEntity = (PortalEventMetaEntity) obj;
                sqlStatement.bindString(1, portalEventMetaEntity.getEventId());
                sqlStatement.bindString(2, portalEventMetaEntity.getPortalId());
                sqlStatement.bindString(3, portalEventMetaEntity.getName());
                sqlStatement.bindString(4, portalEventMetaEntity.getStartDate());
                sqlStatement.bindString(5, portalEventMetaEntity.getEndDate());
                sqlStatement.bindLong(6, (long) portalEventMetaEntity.getStatus());
                sqlStatement.bindString(7, portalEventMetaEntity.getTimezone());
                if (portalEventMetaEntity.getCity() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, portalEventMetaEntity.getCity());
                }
                if (portalEventMetaEntity.getState() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, portalEventMetaEntity.getState());
                }
                if (portalEventMetaEntity.getZipcode() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, portalEventMetaEntity.getZipcode());
                }
                if (portalEventMetaEntity.getCoverPhotoUrl() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, portalEventMetaEntity.getCoverPhotoUrl());
                }
                sqlStatement.bindString(12, portalEventMetaEntity.getDcCode());
                if (portalEventMetaEntity.getDomainName() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, portalEventMetaEntity.getDomainName());
                }
                if (portalEventMetaEntity.getEventKey() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, portalEventMetaEntity.getEventKey());
                }
                sqlStatement.bindString(15, portalEventMetaEntity.getEventUrl());
                if (portalEventMetaEntity.getThemeCode() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, portalEventMetaEntity.getThemeCode());
                }
                if (portalEventMetaEntity.getLogoResourceId() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, portalEventMetaEntity.getLogoResourceId());
                }
                if (portalEventMetaEntity.getSiteResourceId() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, portalEventMetaEntity.getSiteResourceId());
                }
                if (portalEventMetaEntity.getTileImageResourceId() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, portalEventMetaEntity.getTileImageResourceId());
                }
                sqlStatement.bindLong(20, (long) (portalEventMetaEntity.isOnlineEvent() ? 1 : 0));
                if (portalEventMetaEntity.getFormattedVenue() == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, portalEventMetaEntity.getFormattedVenue());
                }
                sqlStatement.bindString(22, portalEventMetaEntity.getEventId());
                return;
            // isDefault becomes 1 or 0 at 3. id, language and portal are bound with no null check,
            // and the id repeats at 5.
            case 16:
                PortalLanguageEntity portalLanguageEntity = (PortalLanguageEntity) obj;
                sqlStatement.bindString(1, portalLanguageEntity.getId());
                sqlStatement.bindString(2, portalLanguageEntity.getLanguage());
                sqlStatement.bindLong(3, (long) (portalLanguageEntity.isDefault() ? 1 : 0));
                sqlStatement.bindString(4, portalLanguageEntity.getPortal());
                sqlStatement.bindString(5, portalLanguageEntity.getId());
                return;
            // Binds to the ProfileMeta table. Only id and event are required; the twelve text
            // values from name to medium may each be NULL, followed by two nullable flags and the
            // id at 17.
            case 17:
                ProfileMetas profileMetas = (ProfileMetas) obj;
                sqlStatement.bindString(1, profileMetas.getId());
                sqlStatement.bindString(2, profileMetas.getEvent());
                if (profileMetas.getName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, profileMetas.getName());
                }
                if (profileMetas.getAvatar() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, profileMetas.getAvatar());
                }
                if (profileMetas.getDesignation() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, profileMetas.getDesignation());
                }
                if (profileMetas.getSkills() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, profileMetas.getSkills());
                }
                if (profileMetas.getDescription() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, profileMetas.getDescription());
                }
                if (profileMetas.getFacebook() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, profileMetas.getFacebook());
                }
                if (profileMetas.getInstagram() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, profileMetas.getInstagram());
                }
                if (profileMetas.getLinkedin() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, profileMetas.getLinkedin());
                }
                if (profileMetas.getTwitter() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, profileMetas.getTwitter());
                }
                if (profileMetas.getYoutube() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, profileMetas.getYoutube());
                }
                if (profileMetas.getTelegram() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, profileMetas.getTelegram());
                }
                if (profileMetas.getMedium() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, profileMetas.getMedium());
                }
                // isUpdated is a nullable Boolean, so it has three stored states: NULL when
                // absent, 1 for true, 0 for false. isActiveInVc below gets the same mapping.
                Boolean isUpdated = profileMetas.isUpdated();
                // num stays null unless isActiveInVc is non-null, which is what sends a missing
                // flag to bindNull at index 16 rather than storing 0.
                Integer num = null;
                Integer valueOf = isUpdated == null ? null : Integer.valueOf(isUpdated.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, (long) valueOf.intValue());
                }
                Boolean isActiveInVc = profileMetas.isActiveInVc();
                if (isActiveInVc != null) {
                    num = Integer.valueOf(isActiveInVc.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, (long) num.intValue());
                }
                sqlStatement.bindString(17, profileMetas.getId());
                return;
            // Nineteen placeholders, with the id at 1 and 19. Indices 7 to 11 hold five flags as 1
            // or 0. trackId and venueId may be NULL, but agendaId and createdTime are bound with
            // no null check.
            case 18:
                SessionEntity sessionEntity = (SessionEntity) obj;
                sqlStatement.bindString(1, sessionEntity.getId());
                sqlStatement.bindString(2, sessionEntity.getEvent());
                if (sessionEntity.getSessionType() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sessionEntity.getSessionType());
                }
                if (sessionEntity.getStartTime() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, sessionEntity.getStartTime());
                }
                if (sessionEntity.getEndTime() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, sessionEntity.getEndTime());
                }
                // duration is widened to long; trackIndex and agendaIndex below go to bindLong
                // with no cast.
                sqlStatement.bindLong(6, (long) sessionEntity.getDuration());
                sqlStatement.bindLong(7, (long) (sessionEntity.getFeatured() ? 1 : 0));
                sqlStatement.bindLong(8, (long) (sessionEntity.getHidden() ? 1 : 0));
                sqlStatement.bindLong(9, (long) (sessionEntity.getTimeTba() ? 1 : 0));
                sqlStatement.bindLong(10, (long) (sessionEntity.getVenueTba() ? 1 : 0));
                sqlStatement.bindLong(11, (long) (sessionEntity.getSpeakerTba() ? 1 : 0));
                if (sessionEntity.getTrackId() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, sessionEntity.getTrackId());
                }
                sqlStatement.bindLong(13, sessionEntity.getTrackIndex());
                sqlStatement.bindString(14, sessionEntity.getAgendaId());
                sqlStatement.bindLong(15, sessionEntity.getAgendaIndex());
                if (sessionEntity.getVenueId() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, sessionEntity.getVenueId());
                }
                sqlStatement.bindString(17, sessionEntity.getCreatedTime());
                // status is a nullable Integer, checked before intValue is called, so a missing
                // status becomes NULL rather than an unboxing failure.
                if (sessionEntity.getStatus() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindLong(18, (long) sessionEntity.getStatus().intValue());
                }
                sqlStatement.bindString(19, sessionEntity.getId());
                return;
            // All five values are bound as text with no null check. The key portalId fills 1 and
            // is repeated at 6.
            case 19:
                SessionIdEntity sessionIdEntity = (SessionIdEntity) obj;
                sqlStatement.bindString(1, sessionIdEntity.getPortalId());
                sqlStatement.bindString(2, sessionIdEntity.getEventId());
                sqlStatement.bindString(3, sessionIdEntity.getSessionId());
                sqlStatement.bindString(4, sessionIdEntity.getAnonUserId());
                sqlStatement.bindString(5, sessionIdEntity.getLastUpdatedAt());
                sqlStatement.bindString(6, sessionIdEntity.getPortalId());
                return;
            // Five text placeholders, none checked for null. id, event, session and userProfile
            // fill 1 to 4, and the id repeats at 5.
            case 20:
                SessionRegistrationEntity sessionRegistrationEntity = (SessionRegistrationEntity) obj;
                sqlStatement.bindString(1, sessionRegistrationEntity.getId());
                sqlStatement.bindString(2, sessionRegistrationEntity.getEvent());
                sqlStatement.bindString(3, sessionRegistrationEntity.getSession());
                sqlStatement.bindString(4, sessionRegistrationEntity.getUserProfile());
                sqlStatement.bindString(5, sessionRegistrationEntity.getId());
                return;
            // Thirteen placeholders, with the id at 1 and 13 and the profile value filling
            // profileId at 2. isPinned and hasImage become 1 or 0, while name, avatar,
            // designation, createdTime and roomRun may be NULL. ruId at 8 is bound with no null
            // check.
            case 21:
                OnAirRoomMemberEntity onAirRoomMemberEntity = (OnAirRoomMemberEntity) obj;
                sqlStatement.bindString(1, onAirRoomMemberEntity.getId());
                sqlStatement.bindString(2, onAirRoomMemberEntity.getProfile());
                if (onAirRoomMemberEntity.getName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, onAirRoomMemberEntity.getName());
                }
                if (onAirRoomMemberEntity.getAvatar() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, onAirRoomMemberEntity.getAvatar());
                }
                if (onAirRoomMemberEntity.getDesignation() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, onAirRoomMemberEntity.getDesignation());
                }
                sqlStatement.bindLong(6, (long) (onAirRoomMemberEntity.isPinned() ? 1 : 0));
                if (onAirRoomMemberEntity.getCreatedTime() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, onAirRoomMemberEntity.getCreatedTime());
                }
                sqlStatement.bindString(8, onAirRoomMemberEntity.getRuId());
                sqlStatement.bindLong(9, (long) onAirRoomMemberEntity.getConfRole());
                sqlStatement.bindLong(10, (long) (onAirRoomMemberEntity.getHasImage() ? 1 : 0));
                if (onAirRoomMemberEntity.getRoomRun() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, onAirRoomMemberEntity.getRoomRun());
                }
                // isActive is a nullable Boolean, stored as NULL, 1 or 0 at index 12 in the same
                // way as the ProfileMetas flags.
                Boolean isActive = onAirRoomMemberEntity.isActive();
                Integer num2 = isActive == null ? null : Integer.valueOf(isActive.booleanValue() ? 1 : 0);
                if (num2 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, (long) num2.intValue());
                }
                sqlStatement.bindString(13, onAirRoomMemberEntity.getId());
                return;
            // eventMemberId at 3 is the only value that may be NULL. id, event and sessionId are
            // bound with no null check, and the id repeats at 5.
            case 22:
                SessionSpeakerEntity sessionSpeakerEntity = (SessionSpeakerEntity) obj;
                sqlStatement.bindString(1, sessionSpeakerEntity.getId());
                sqlStatement.bindString(2, sessionSpeakerEntity.getEvent());
                if (sessionSpeakerEntity.getEventMemberId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sessionSpeakerEntity.getEventMemberId());
                }
                sqlStatement.bindString(4, sessionSpeakerEntity.getSessionId());
                sqlStatement.bindString(5, sessionSpeakerEntity.getId());
                return;
            // sessionId at 2 is bound with no null check, while title, description and language
            // may be NULL. The id fills 1 and repeats at 6.
            case 23:
                SessionTranslationEntity sessionTranslationEntity = (SessionTranslationEntity) obj;
                sqlStatement.bindString(1, sessionTranslationEntity.getId());
                sqlStatement.bindString(2, sessionTranslationEntity.getSessionId());
                if (sessionTranslationEntity.getTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sessionTranslationEntity.getTitle());
                }
                if (sessionTranslationEntity.getDescription() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, sessionTranslationEntity.getDescription());
                }
                if (sessionTranslationEntity.getLanguage() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, sessionTranslationEntity.getLanguage());
                }
                sqlStatement.bindString(6, sessionTranslationEntity.getId());
                return;
            // Only the id and event are bound, with the id repeated at 3, matching the three
            // placeholders of the SessionVenue statement.
            case 24:
                SessionVenueEntity sessionVenueEntity = (SessionVenueEntity) obj;
                sqlStatement.bindString(1, sessionVenueEntity.getId());
                sqlStatement.bindString(2, sessionVenueEntity.getEvent());
                sqlStatement.bindString(3, sessionVenueEntity.getId());
                return;
            // Same layout as the HotelTranslation case, with venue in place of hotel at index 4.
            // name, address and language may be NULL, and the id repeats at 6.
            case 25:
                SessionVenueTranslationEntity sessionVenueTranslationEntity = (SessionVenueTranslationEntity) obj;
                sqlStatement.bindString(1, sessionVenueTranslationEntity.getId());
                if (sessionVenueTranslationEntity.getName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, sessionVenueTranslationEntity.getName());
                }
                if (sessionVenueTranslationEntity.getAddress() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sessionVenueTranslationEntity.getAddress());
                }
                sqlStatement.bindString(4, sessionVenueTranslationEntity.getVenue());
                if (sessionVenueTranslationEntity.getLanguage() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, sessionVenueTranslationEntity.getLanguage());
                }
                sqlStatement.bindString(6, sessionVenueTranslationEntity.getId());
                return;
            // status is widened to long at 4 and featured becomes 1 or 0 at 5. joinedOn and
            // addedOn may be NULL, while role and userProfile are bound with no null check. The id
            // closes the list at 9.
            case 26:
                SpeakerEntity speakerEntity = (SpeakerEntity) obj;
                sqlStatement.bindString(1, speakerEntity.getId());
                sqlStatement.bindString(2, speakerEntity.getEvent());
                sqlStatement.bindString(3, speakerEntity.getRole());
                sqlStatement.bindLong(4, (long) speakerEntity.getStatus());
                sqlStatement.bindLong(5, (long) (speakerEntity.getFeatured() ? 1 : 0));
                sqlStatement.bindString(6, speakerEntity.getUserProfile());
                if (speakerEntity.getJoinedOn() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, speakerEntity.getJoinedOn());
                }
                if (speakerEntity.getAddedOn() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, speakerEntity.getAddedOn());
                }
                sqlStatement.bindString(9, speakerEntity.getId());
                return;
            // index is widened to long at 5. sponsorshipType, websiteUrl, logoUrl and userProfile
            // may be NULL, while companyName is bound with no null check. The id fills 1 and 9.
            case 27:
                SponsorEntity sponsorEntity = (SponsorEntity) obj;
                sqlStatement.bindString(1, sponsorEntity.getId());
                sqlStatement.bindString(2, sponsorEntity.getEvent());
                if (sponsorEntity.getSponsorshipType() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sponsorEntity.getSponsorshipType());
                }
                sqlStatement.bindString(4, sponsorEntity.getCompanyName());
                sqlStatement.bindLong(5, (long) sponsorEntity.getIndex());
                if (sponsorEntity.getWebsiteUrl() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, sponsorEntity.getWebsiteUrl());
                }
                if (sponsorEntity.getLogoUrl() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, sponsorEntity.getLogoUrl());
                }
                if (sponsorEntity.getUserProfile() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, sponsorEntity.getUserProfile());
                }
                sqlStatement.bindString(9, sponsorEntity.getId());
                return;
            // sponsor at 2 is bound with no null check, while language and description may be
            // NULL. The id fills 1 and repeats at 5.
            case 28:
                SponsorTranslationEntity sponsorTranslationEntity = (SponsorTranslationEntity) obj;
                sqlStatement.bindString(1, sponsorTranslationEntity.getId());
                sqlStatement.bindString(2, sponsorTranslationEntity.getSponsor());
                if (sponsorTranslationEntity.getLanguage() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sponsorTranslationEntity.getLanguage());
                }
                if (sponsorTranslationEntity.getDescription() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, sponsorTranslationEntity.getDescription());
                }
                sqlStatement.bindString(5, sponsorTranslationEntity.getId());
                return;
            // Reached for kind 29 and any other value without its own case, matching the
            // createQuery fallback. isEligible becomes 1 or 0 at 5, benefitType may be NULL, and
            // the id repeats at 6.
            default:
                SponsorshipLinkEntity sponsorshipLinkEntity = (SponsorshipLinkEntity) obj;
                sqlStatement.bindString(1, sponsorshipLinkEntity.getId());
                sqlStatement.bindString(2, sponsorshipLinkEntity.getType());
                sqlStatement.bindString(3, sponsorshipLinkEntity.getPerk());
                if (sponsorshipLinkEntity.getBenefitType() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, sponsorshipLinkEntity.getBenefitType());
                }
                sqlStatement.bindLong(5, (long) (sponsorshipLinkEntity.isEligible() ? 1 : 0));
                sqlStatement.bindString(6, sponsorshipLinkEntity.getId());
                return;
        }
    }
}
