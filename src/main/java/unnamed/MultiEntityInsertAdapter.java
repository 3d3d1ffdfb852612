package unnamed;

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

public final class MultiEntityInsertAdapter extends MU {

    /**
     * The index is fixed at construction. It picks both the SQL in b() and the binding branch in
     * d(), so the two always agree for one instance. Values 0..28 name specific tables, and
     * anything else means SponsorshipLinkTranslation.
     */
    public final int entityIndex;

    public MultiEntityInsertAdapter(t81 db, int entityIndex) {
        super(db, 1);
        this.entityIndex = entityIndex;
    }

    // The flag only selects this constructor; its value is not used.
    public MultiEntityInsertAdapter(t81 database, int entityIndex, boolean flag) {
        // Without the boolean, this would share the (t81, int) signature of the first constructor,
        // which Java does not allow. Unlike the other two constructors, it passes no second
        // argument to super.
        super(database);
        this.entityIndex = entityIndex;
    }

    // Always binds AppticsJwtInfo rows.
    public MultiEntityInsertAdapter(MetadataContainer holder, t81 db) {
        super(db, 1);
        // The number 5 must match the AppticsJwtInfo case in both b() and d(). A different number
        // would pair this adapter with another table and entity class.
        entityIndex = 5;
    }

    @Override
    public final String b() {
        String query;
        // Each index here must have a case with the same number in d(). d() casts the entity to
        // the class for that index, so an adapter built with index 3 that is handed a
        // GalleryEntity throws ClassCastException. Any index outside 0..28, negatives included,
        // reaches the default in both methods and targets SponsorshipLinkTranslation.
        switch (this.entityIndex) {
            case 0:
                // Under OR IGNORE, a row that conflicts with an existing key is skipped without
                // error and the stored row is kept. Re-inserting an item with a known key does not
                // update it. The statement has 19 columns and 19 placeholders, matched by
                // positions 1..19 in d().
                query = "INSERT OR IGNORE INTO `Gallery` (`id`,`album`,`feedEntity`,`uniqueKeyId`,`fdk`,`width`,`height`,`name`,`size`,`prominentColor`,`createdBy`,`lastModifiedBy`,`createdTime`,`originalCreatedTime`,`lastModifiedTime`,`isUploaded`,`uploadFailure`,`uploadedId`,`uploadedCreatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 1:
                query = "INSERT OR IGNORE INTO `Hotel` (`id`,`event`,`rating`,`distance`,`latitude`,`longitude`,`websiteUrl`,`groupCode`,`createdTime`,`hotelImageResourceId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
                break;
            case 2:
                query = "INSERT OR IGNORE INTO `HotelTranslation` (`id`,`name`,`address`,`hotel`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 3:
                query = "INSERT OR IGNORE INTO `InterestedExhibitorEntity` (`id`,`event`,`exhibitor`,`createdBy`,`createdTime`) VALUES (?,?,?,?,?)";
                break;
            case 4:
                // Column 1 is `profileId`, but the binding for it reads getProfile(). Renaming
                // either side leaves the pairing to position alone.
                query = "INSERT OR IGNORE INTO `JoinSessionDetailEntity` (`profileId`,`crId`,`rDet`,`domain`,`moduleId`,`ruId`,`id`,`token`,`confRole`,`audioState`,`videoState`,`allowedAccess`,`requestedAccess`,`rType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 5:
                // Unlike most tables here, AppticsJwtInfo uses OR ABORT. A key conflict fails the
                // insert instead of being ignored.
                query = "INSERT OR ABORT INTO `AppticsJwtInfo` (`mappedDeviceId`,`authToken`,`fetchedTimeInMillis`,`isAnonymous`,`anonymousIdTime`,`mappedIdForRefresh`,`mappedUserIds`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 6:
                query = "INSERT OR IGNORE INTO `LiveEvent` (`id`,`event`,`eventKey`,`portalId`,`lastModifiedTime`) VALUES (?,?,?,?,?)";
                break;
            case 7:
                query = "INSERT OR IGNORE INTO `MyChannel` (`id`,`channelId`,`event`) VALUES (?,?,?)";
                break;
            case 8:
                // Only the fourth placeholder, rowId, is wrapped in nullif(?, 0). A rowId of 0
                // reaches the table as NULL, and any other value is kept: rowId 0 stores NULL,
                // rowId 12 stores 12. OR ABORT means a key conflict fails the statement and undoes
                // its changes, rather than quietly dropping the row as the OR IGNORE tables do.
                // The caller then sees the constraint error.
                query = "INSERT OR ABORT INTO `NonFatalStats` (`deviceRowId`,`userRowId`,`sessionId`,`rowId`,`nonFatalJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
                break;
            case 9:
                query = "INSERT OR IGNORE INTO `NotificationData` (`id`,`eventId`,`portalId`,`module`) VALUES (?,?,?,?)";
                break;
            case 10:
                query = "INSERT OR IGNORE INTO `NotificationRegisterer` (`portalId`,`deviceInstanceId`) VALUES (?,?)";
                break;
            case 11:
                // Here nullif(?, 0) sits on the first placeholder, because rowId is the first
                // column of PNStats. The rule is the same as for NonFatalStats: 0 becomes NULL and
                // other values pass through. OR ABORT makes a conflicting row fail the insert
                // instead of being skipped.
                query = "INSERT OR ABORT INTO `PNStats` (`rowId`,`deviceRowId`,`isAnon`,`status`,`timeStamp`,`notificationId`,`syncFailedCounter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
                break;
            case 12:
                query = "INSERT OR IGNORE INTO `Portal` (`id`,`domain`,`zaid`,`hasLogo`) VALUES (?,?,?,?)";
                break;
            case 13:
                // PortalEventMeta has 21 columns and 21 placeholders. Case 13 in d() fills
                // positions 1..21 in this order, with `isOnlineEvent` at 20 and `formattedVenue`
                // at 21.
                query = "INSERT OR IGNORE INTO `PortalEventMeta` (`eventId`,`portalId`,`name`,`startDate`,`endDate`,`status`,`timezone`,`city`,`state`,`zipcode`,`coverPhotoUrl`,`dcCode`,`domainName`,`eventKey`,`eventUrl`,`themeCode`,`logoResourceId`,`siteResourceId`,`tileImageResourceId`,`isOnlineEvent`,`formattedVenue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 14:
                query = "INSERT OR IGNORE INTO `PortalLanguage` (`id`,`language`,`isDefault`,`portal`) VALUES (?,?,?,?)";
                break;
            case 15:
                // OR REPLACE removes any existing row whose key conflicts and then inserts the new
                // one. The last write for a key wins. In the OR IGNORE tables the opposite holds:
                // the first stored row stays.
                query = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
                break;
            case 16:
                query = "INSERT OR IGNORE INTO `ProfileMeta` (`id`,`event`,`name`,`avatar`,`designation`,`skills`,`description`,`facebook`,`instagram`,`linkedin`,`twitter`,`youtube`,`telegram`,`medium`,`isUpdated`,`isActiveInVc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 17:
                // Session has 18 columns. `status` is last, at position 18, and it is the only
                // column bound from an Integer that may be null.
                query = "INSERT OR IGNORE INTO `Session` (`id`,`event`,`sessionType`,`startTime`,`endTime`,`duration`,`featured`,`hidden`,`timeTba`,`venueTba`,`speakerTba`,`trackId`,`trackIndex`,`agendaId`,`agendaIndex`,`venueId`,`createdTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 18:
                query = "INSERT OR IGNORE INTO `SessionId` (`portalId`,`eventId`,`sessionId`,`anonUserId`,`lastUpdatedAt`) VALUES (?,?,?,?,?)";
                break;
            case 19:
                query = "INSERT OR IGNORE INTO `SessionRegistration` (`id`,`event`,`session`,`userProfile`) VALUES (?,?,?,?)";
                break;
            case 20:
                query = "INSERT OR IGNORE INTO `OnAirRoomMember` (`id`,`profileId`,`name`,`avatar`,`designation`,`isPinned`,`createdTime`,`ruId`,`confRole`,`hasImage`,`roomRun`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 21:
                query = "INSERT OR IGNORE INTO `SessionSpeaker` (`id`,`event`,`eventMemberId`,`sessionId`) VALUES (?,?,?,?)";
                break;
            case 22:
                query = "INSERT OR IGNORE INTO `SessionTranslation` (`id`,`sessionId`,`title`,`description`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 23:
                query = "INSERT OR IGNORE INTO `SessionVenue` (`id`,`event`) VALUES (?,?)";
                break;
            case 24:
                query = "INSERT OR IGNORE INTO `SessionVenueTranslation` (`id`,`name`,`address`,`venue`,`language`) VALUES (?,?,?,?,?)";
                break;
            case 25:
                query = "INSERT OR IGNORE INTO `Speaker` (`id`,`event`,`role`,`status`,`featured`,`userProfile`,`joinedOn`,`addedOn`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 26:
                // INDEX is an SQL keyword. The backtick quoting is what lets `index` serve as a
                // column name here, as it does for `key` in the Preference statement.
                query = "INSERT OR IGNORE INTO `Sponsor` (`id`,`event`,`sponsorshipType`,`companyName`,`index`,`websiteUrl`,`logoUrl`,`userProfile`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 27:
                query = "INSERT OR IGNORE INTO `SponsorTranslation` (`id`,`sponsor`,`language`,`description`) VALUES (?,?,?,?)";
                break;
            case 28:
                query = "INSERT OR IGNORE INTO `SponsorshipLink` (`id`,`type`,`perk`,`benefitType`,`isEligible`) VALUES (?,?,?,?,?)";
                break;
            // Index 29 and every value not listed above end up here. The matching default branch
            // in d() binds four slots to fit this column list.
            default:
                query = "INSERT OR IGNORE INTO `SponsorshipLinkTranslation` (`id`,`link`,`language`,`message`) VALUES (?,?,?,?)";
                break;
        }

        return query;
    }

    @Override
    public final void d(T80 stmt, Object entity) {
        switch (entityIndex) {
            case 0: {
                final GalleryEntity entity1 = (GalleryEntity) entity;
                stmt.j(1, entity1.getId());
                stmt.j(2, entity1.getAlbum());
                stmt.j(3, entity1.getFeedEntity());
                stmt.j(4, entity1.getUniqueKeyId());
                // In Gallery only fdk, uploadedId and uploadedCreatedTime have a null branch. The
                // other getters are bound as they return.
                if (entity1.getFdk() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, entity1.getFdk());
                }
                stmt.w(6, entity1.getWidth());
                stmt.w(7, entity1.getHeight());
                stmt.j(8, entity1.getName());
                stmt.w(9, entity1.getSize());
                stmt.j(10, entity1.getProminentColor());
                stmt.j(11, entity1.getCreatedBy());
                stmt.j(12, entity1.getLastModifiedBy());
                stmt.j(13, entity1.getCreatedTime());
                stmt.j(14, entity1.getOriginalCreatedTime());
                stmt.j(15, entity1.getLastModifiedTime());
                // A boolean is stored as an integer: true becomes 1 and false becomes 0. Every
                // non-null boolean column in this method follows the same rule.
                final int uploaded = entity1.isUploaded() ? 1 : 0;
                stmt.w(16, uploaded);
                final int uploadFailure = entity1.getUploadFailure() ? 1 : 0;
                stmt.w(17, uploadFailure);
                if (entity1.getUploadedId() == null) {
                    stmt.P(18);
                } else {
                    stmt.j(18, entity1.getUploadedId());
                }
                if (entity1.getUploadedCreatedTime() == null) {
                    stmt.P(19);
                } else {
                    stmt.j(19, entity1.getUploadedCreatedTime());
                }
                break;
            }
            case 1: {
                final HotelEntity hotel = (HotelEntity) entity;
                stmt.j(1, hotel.getId());
                stmt.j(2, hotel.getEvent());
                stmt.o(3, hotel.getRating());
                stmt.w(4, hotel.getDistance());
                if (hotel.getLatitude() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, hotel.getLatitude());
                }
                if (hotel.getLongitude() == null) {
                    stmt.P(6);
                } else {
                    stmt.j(6, hotel.getLongitude());
                }
                if (hotel.getWebsiteUrl() == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, hotel.getWebsiteUrl());
                }
                if (hotel.getGroupCode() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, hotel.getGroupCode());
                }
                if (hotel.getCreatedTime() == null) {
                    stmt.P(9);
                } else {
                    stmt.j(9, hotel.getCreatedTime());
                }
                if (hotel.getHotelImageResourceId() == null) {
                    stmt.P(10);
                } else {
                    stmt.j(10, hotel.getHotelImageResourceId());
                }
                break;
            }
            case 2: {
                final HotelTranslationEntity entity1 = (HotelTranslationEntity) entity;
                stmt.j(1, entity1.getId());
                if (entity1.getName() == null) {
                    stmt.P(2);
                } else {
                    stmt.j(2, entity1.getName());
                }
                if (entity1.getAddress() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, entity1.getAddress());
                }
                stmt.j(4, entity1.getHotel());
                if (entity1.getLanguage() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, entity1.getLanguage());
                }
                break;
            }
            case 3: {
                final InterestedExhibitor exhibitor = (InterestedExhibitor) entity;
                stmt.j(1, exhibitor.getId());
                stmt.j(2, exhibitor.getEvent());
                if (exhibitor.getExhibitor() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, exhibitor.getExhibitor());
                }
                if (exhibitor.getCreatedBy() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, exhibitor.getCreatedBy());
                }
                if (exhibitor.getCreatedTime() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, exhibitor.getCreatedTime());
                }
                break;
            }
            case 4: {
                final JoinSessionDetailsResponse response = (JoinSessionDetailsResponse) entity;
                // The `profileId` column is filled from getProfile(). The names differ, so only
                // position 1 ties them together.
                stmt.j(1, response.getProfile());
                // crId, the audio and video states, both access values and rType have no null
                // branch. They are bound straight from their getters.
                stmt.w(2, response.getCrId());
                stmt.j(3, response.getRDet());
                stmt.j(4, response.getDomain());
                if (response.getModuleId() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, response.getModuleId());
                }
                if (response.getRuId() == null) {
                    stmt.P(6);
                } else {
                    stmt.j(6, response.getRuId());
                }
                stmt.j(7, response.getId());
                if (response.getToken() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, response.getToken());
                }
                stmt.j(9, response.getConfRole());
                stmt.w(10, response.getAudioState());
                stmt.w(11, response.getVideoState());
                stmt.w(12, response.getAllowedAccess());
                stmt.w(13, response.getRequestedAccess());
                stmt.w(14, response.getRType());
                break;
            }
            case 5: {
                final AppticsJwtInfo entity2 = (AppticsJwtInfo) entity;
                if (entity2.getMappedDeviceId() == null) {
                    stmt.P(1);
                } else {
                    stmt.j(1, entity2.getMappedDeviceId());
                }
                if (entity2.getAuthToken() == null) {
                    stmt.P(2);
                } else {
                    stmt.j(2, entity2.getAuthToken());
                }
                stmt.w(3, entity2.getFetchedTimeInMillis());
                final int anonymous = entity2.isAnonymous() ? 1 : 0;
                stmt.w(4, anonymous);
                stmt.w(5, entity2.getAnonymousIdTime());
                if (entity2.getMappedIdForRefresh() == null) {
                    stmt.P(6);
                } else {
                    stmt.j(6, entity2.getMappedIdForRefresh());
                }
                // The null check is on the converted string, not on getMappedUserIds(). The
                // converter's output decides whether slot 7 becomes NULL.
                final String mappedUserIds = MappedUserIdsConverter.convert(entity2.getMappedUserIds());
                if (mappedUserIds == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, mappedUserIds);
                }
                break;
            }
            case 6: {
                final LiveEventEntity liveEvent = (LiveEventEntity) entity;
                stmt.j(1, liveEvent.getId());
                stmt.j(2, liveEvent.getEvent());
                stmt.j(3, liveEvent.getEventKey());
                stmt.j(4, liveEvent.getPortalId());
                if (liveEvent.getLastModifiedTime() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, liveEvent.getLastModifiedTime());
                }
                break;
            }
            case 7: {
                final MyChannelEntity myChannel = (MyChannelEntity) entity;
                stmt.j(1, myChannel.getId());
                stmt.j(2, myChannel.getChannelId());
                stmt.j(3, myChannel.getEvent());
                break;
            }
            case 8: {
                final NonFatalStats nonFatalStats = (NonFatalStats) entity;
                stmt.w(1, nonFatalStats.getDeviceRowId());
                stmt.w(2, nonFatalStats.getUserRowId());
                stmt.w(3, nonFatalStats.getSessionId());
                // The value bound at position 4 passes through nullif in the SQL from b(). An
                // entity whose rowId is 0 therefore never stores 0 in that column. Position 4 must
                // stay the rowId slot for this to hold.
                stmt.w(4, nonFatalStats.getRowId());
                if (nonFatalStats.getNonFatalJson() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, nonFatalStats.getNonFatalJson());
                }
                stmt.w(6, nonFatalStats.getSyncFailedCounter());
                stmt.w(7, nonFatalStats.getSessionStartTime());
                stmt.w(8, nonFatalStats.getRetryCount());
                stmt.w(9, nonFatalStats.getFirstAttemptTimestamp());
                stmt.w(10, nonFatalStats.getLastAttemptTimestamp());
                break;
            }
            case 9: {
                final NotificationDataEntity notificationData = (NotificationDataEntity) entity;
                stmt.j(1, notificationData.getId());
                stmt.j(2, notificationData.getEventId());
                stmt.j(3, notificationData.getPortalId());
                stmt.j(4, notificationData.getModule());
                break;
            }
            case 10: {
                final NotificationRegistererEntity registerer = (NotificationRegistererEntity) entity;
                stmt.j(1, registerer.getPortalId());
                stmt.j(2, registerer.getDeviceInstanceId());
                break;
            }
            case 11: {
                final PNStats pnStats = (PNStats) entity;
                // Position 1 is the nullif slot in the PNStats statement, so a rowId of 0 arrives
                // in the table as NULL. Moving rowId to another position would store 0 as an
                // ordinary value.
                stmt.w(1, pnStats.getRowId());
                stmt.w(2, pnStats.getDeviceRowId());
                final int anon = pnStats.isAnon() ? 1 : 0;
                stmt.w(3, anon);
                stmt.w(4, pnStats.getStatus());
                stmt.w(5, pnStats.getTimeStamp());
                stmt.w(6, pnStats.getNotificationId());
                stmt.w(7, pnStats.getSyncFailedCounter());
                break;
            }
            case 12: {
                final PortalEntity portal = (PortalEntity) entity;
                stmt.j(1, portal.getId());
                stmt.j(2, portal.getDomain());
                stmt.j(3, portal.getZaid());
                final int hasLogo = portal.getHasLogo() ? 1 : 0;
                stmt.w(4, hasLogo);
                break;
            }
            case 13: {
                final PortalEventMetaEntity eventMeta = (PortalEventMetaEntity) entity;
                stmt.j(1, eventMeta.getEventId());
                stmt.j(2, eventMeta.getPortalId());
                stmt.j(3, eventMeta.getName());
                stmt.j(4, eventMeta.getStartDate());
                stmt.j(5, eventMeta.getEndDate());
                stmt.w(6, eventMeta.getStatus());
                stmt.j(7, eventMeta.getTimezone());
                // City, state, zipcode and cover photo URL are optional here and may be NULL.
                // Name, dates and timezone have no null branch and are bound as returned.
                if (eventMeta.getCity() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, eventMeta.getCity());
                }
                if (eventMeta.getState() == null) {
                    stmt.P(9);
                } else {
                    stmt.j(9, eventMeta.getState());
                }
                if (eventMeta.getZipcode() == null) {
                    stmt.P(10);
                } else {
                    stmt.j(10, eventMeta.getZipcode());
                }
                if (eventMeta.getCoverPhotoUrl() == null) {
                    stmt.P(11);
                } else {
                    stmt.j(11, eventMeta.getCoverPhotoUrl());
                }
                stmt.j(12, eventMeta.getDcCode());
                if (eventMeta.getDomainName() == null) {
                    stmt.P(13);
                } else {
                    stmt.j(13, eventMeta.getDomainName());
                }
                if (eventMeta.getEventKey() == null) {
                    stmt.P(14);
                } else {
                    stmt.j(14, eventMeta.getEventKey());
                }
                stmt.j(15, eventMeta.getEventUrl());
                if (eventMeta.getThemeCode() == null) {
                    stmt.P(16);
                } else {
                    stmt.j(16, eventMeta.getThemeCode());
                }
                if (eventMeta.getLogoResourceId() == null) {
                    stmt.P(17);
                } else {
                    stmt.j(17, eventMeta.getLogoResourceId());
                }
                if (eventMeta.getSiteResourceId() == null) {
                    stmt.P(18);
                } else {
                    stmt.j(18, eventMeta.getSiteResourceId());
                }
                if (eventMeta.getTileImageResourceId() == null) {
                    stmt.P(19);
                } else {
                    stmt.j(19, eventMeta.getTileImageResourceId());
                }
                final int onlineEvent = eventMeta.isOnlineEvent() ? 1 : 0;
                stmt.w(20, onlineEvent);
                if (eventMeta.getFormattedVenue() == null) {
                    stmt.P(21);
                } else {
                    stmt.j(21, eventMeta.getFormattedVenue());
                }
                break;
            }
            case 14: {
                final PortalLanguageEntity portalLanguage = (PortalLanguageEntity) entity;
                stmt.j(1, portalLanguage.getId());
                stmt.j(2, portalLanguage.getLanguage());
                final int isDefault = portalLanguage.isDefault() ? 1 : 0;
                stmt.w(3, isDefault);
                stmt.j(4, portalLanguage.getPortal());
                break;
            }
            case 15: {
                final Preference preference = (Preference) entity;
                final String key = preference.mKey;
                // The Preference fields are read directly, and each one has its own null branch. A
                // Preference with a key but no value stores NULL in `long_value`.
                if (key == null) {
                    stmt.P(1);
                } else {
                    stmt.j(1, key);
                }

                final Long value = preference.mValue;
                if (value == null) {
                    stmt.P(2);
                } else {
                    stmt.w(2, value);
                }
                break;
            }
            case 16: {
                final ProfileMetas profileMetas = (ProfileMetas) entity;
                stmt.j(1, profileMetas.getId());
                stmt.j(2, profileMetas.getEvent());
                if (profileMetas.getName() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, profileMetas.getName());
                }
                if (profileMetas.getAvatar() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, profileMetas.getAvatar());
                }
                if (profileMetas.getDesignation() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, profileMetas.getDesignation());
                }
                if (profileMetas.getSkills() == null) {
                    stmt.P(6);
                } else {
                    stmt.j(6, profileMetas.getSkills());
                }
                if (profileMetas.getDescription() == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, profileMetas.getDescription());
                }
                if (profileMetas.getFacebook() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, profileMetas.getFacebook());
                }
                if (profileMetas.getInstagram() == null) {
                    stmt.P(9);
                } else {
                    stmt.j(9, profileMetas.getInstagram());
                }
                if (profileMetas.getLinkedin() == null) {
                    stmt.P(10);
                } else {
                    stmt.j(10, profileMetas.getLinkedin());
                }
                if (profileMetas.getTwitter() == null) {
                    stmt.P(11);
                } else {
                    stmt.j(11, profileMetas.getTwitter());
                }
                if (profileMetas.getYoutube() == null) {
                    stmt.P(12);
                } else {
                    stmt.j(12, profileMetas.getYoutube());
                }
                if (profileMetas.getTelegram() == null) {
                    stmt.P(13);
                } else {
                    stmt.j(13, profileMetas.getTelegram());
                }
                if (profileMetas.getMedium() == null) {
                    stmt.P(14);
                } else {
                    stmt.j(14, profileMetas.getMedium());
                }
                // isUpdated() returns a Boolean that may be null, so this column has three stored
                // states. Null stays NULL, true becomes 1 and false becomes 0, and NULL is kept
                // distinct from 0.
                final Integer updatedValue;
                final Boolean updated = profileMetas.isUpdated();
                if (updated == null) {
                    updatedValue = null;
                } else {
                    updatedValue = updated ? 1 : 0;
                }
                if (updatedValue == null) {
                    stmt.P(15);
                } else {
                    stmt.w(15, updatedValue);
                }
                final Integer activeInVcValue;
                final Boolean activeInVc = profileMetas.isActiveInVc();
                if (activeInVc == null) {
                    activeInVcValue = null;
                } else {
                    activeInVcValue = activeInVc ? 1 : 0;
                }
                if (activeInVcValue == null) {
                    stmt.P(16);
                } else {
                    stmt.w(16, activeInVcValue);
                }
                break;
            }
            case 17: {
                final SessionEntity session = (SessionEntity) entity;
                stmt.j(1, session.getId());
                stmt.j(2, session.getEvent());
                if (session.getSessionType() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, session.getSessionType());
                }
                if (session.getStartTime() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, session.getStartTime());
                }
                if (session.getEndTime() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, session.getEndTime());
                }
                stmt.w(6, session.getDuration());
                final int featured = session.getFeatured() ? 1 : 0;
                stmt.w(7, featured);
                final int hidden = session.getHidden() ? 1 : 0;
                stmt.w(8, hidden);
                final int timeTba = session.getTimeTba() ? 1 : 0;
                stmt.w(9, timeTba);
                final int venueTba = session.getVenueTba() ? 1 : 0;
                stmt.w(10, venueTba);
                final int speakerTba = session.getSpeakerTba() ? 1 : 0;
                stmt.w(11, speakerTba);
                if (session.getTrackId() == null) {
                    stmt.P(12);
                } else {
                    stmt.j(12, session.getTrackId());
                }
                stmt.w(13, session.getTrackIndex());
                stmt.j(14, session.getAgendaId());
                stmt.w(15, session.getAgendaIndex());
                if (session.getVenueId() == null) {
                    stmt.P(16);
                } else {
                    stmt.j(16, session.getVenueId());
                }
                stmt.j(17, session.getCreatedTime());
                // The null check comes before intValue(). Unboxing a null Integer would throw
                // NullPointerException.
                if (session.getStatus() == null) {
                    stmt.P(18);
                } else {
                    stmt.w(18, session.getStatus().intValue());
                }
                break;
            }
            case 18: {
                final SessionIdEntity sessionIdEntity = (SessionIdEntity) entity;
                stmt.j(1, sessionIdEntity.getPortalId());
                stmt.j(2, sessionIdEntity.getEventId());
                stmt.j(3, sessionIdEntity.getSessionId());
                stmt.j(4, sessionIdEntity.getAnonUserId());
                stmt.j(5, sessionIdEntity.getLastUpdatedAt());
                break;
            }
            case 19: {
                final SessionRegistrationEntity registration = (SessionRegistrationEntity) entity;
                stmt.j(1, registration.getId());
                stmt.j(2, registration.getEvent());
                stmt.j(3, registration.getSession());
                stmt.j(4, registration.getUserProfile());
                break;
            }
            case 20: {
                final OnAirRoomMemberEntity member = (OnAirRoomMemberEntity) entity;
                stmt.j(1, member.getId());
                // The `profileId` column, at position 2, is filled from getProfile() rather than
                // from a getter of the same name.
                stmt.j(2, member.getProfile());
                if (member.getName() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, member.getName());
                }
                if (member.getAvatar() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, member.getAvatar());
                }
                if (member.getDesignation() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, member.getDesignation());
                }
                final int pinned = member.isPinned() ? 1 : 0;
                stmt.w(6, pinned);
                if (member.getCreatedTime() == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, member.getCreatedTime());
                }
                stmt.j(8, member.getRuId());
                stmt.w(9, member.getConfRole());
                final int hasImage = member.getHasImage() ? 1 : 0;
                stmt.w(10, hasImage);
                if (member.getRoomRun() == null) {
                    stmt.P(11);
                } else {
                    stmt.j(11, member.getRoomRun());
                }

                // isActive() is a Boolean that may be null. As with ProfileMeta, null stays NULL
                // instead of being folded into 0, and true and false become 1 and 0.
                final Integer activeValue;
                final Boolean active =  member.isActive();
                if (active == null) {
                    activeValue = null;
                } else {
                    activeValue = active ? 1 : 0;
                }
                if (activeValue == null) {
                    stmt.P(12);
                } else {
                    stmt.w(12, activeValue);
                }
                break;
            }
            case 21: {
                final SessionSpeakerEntity sessionSpeaker = (SessionSpeakerEntity) entity;
                stmt.j(1, sessionSpeaker.getId());
                stmt.j(2, sessionSpeaker.getEvent());
                if (sessionSpeaker.getEventMemberId() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, sessionSpeaker.getEventMemberId());
                }
                stmt.j(4, sessionSpeaker.getSessionId());
                break;
            }
            case 22: {
                final SessionTranslationEntity sessionTranslation = (SessionTranslationEntity) entity;
                stmt.j(1, sessionTranslation.getId());
                stmt.j(2, sessionTranslation.getSessionId());
                if (sessionTranslation.getTitle() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, sessionTranslation.getTitle());
                }
                if (sessionTranslation.getDescription() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, sessionTranslation.getDescription());
                }
                if (sessionTranslation.getLanguage() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, sessionTranslation.getLanguage());
                }
                break;
            }
            case 23: {
                final SessionVenueEntity venue = (SessionVenueEntity) entity;
                stmt.j(1, venue.getId());
                stmt.j(2, venue.getEvent());
                break;
            }
            case 24: {
                final SessionVenueTranslationEntity venueTranslation = (SessionVenueTranslationEntity) entity;
                stmt.j(1, venueTranslation.getId());
                if (venueTranslation.getName() == null) {
                    stmt.P(2);
                } else {
                    stmt.j(2, venueTranslation.getName());
                }
                if (venueTranslation.getAddress() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, venueTranslation.getAddress());
                }
                stmt.j(4, venueTranslation.getVenue());
                if (venueTranslation.getLanguage() == null) {
                    stmt.P(5);
                } else {
                    stmt.j(5, venueTranslation.getLanguage());
                }
                break;
            }
            case 25: {
                final SpeakerEntity speaker = (SpeakerEntity) entity;
                stmt.j(1, speaker.getId());
                stmt.j(2, speaker.getEvent());
                stmt.j(3, speaker.getRole());
                stmt.w(4, speaker.getStatus());
                final int featured = speaker.getFeatured() ? 1 : 0;
                stmt.w(5, featured);
                stmt.j(6, speaker.getUserProfile());
                if (speaker.getJoinedOn() == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, speaker.getJoinedOn());
                }
                if (speaker.getAddedOn() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, speaker.getAddedOn());
                }
                break;
            }
            case 26: {
                final SponsorEntity sponsor = (SponsorEntity) entity;
                stmt.j(1, sponsor.getId());
                stmt.j(2, sponsor.getEvent());
                if (sponsor.getSponsorshipType() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, sponsor.getSponsorshipType());
                }
                stmt.j(4, sponsor.getCompanyName());
                stmt.w(5, sponsor.getIndex());
                if (sponsor.getWebsiteUrl() == null) {
                    stmt.P(6);
                } else {
                    stmt.j(6, sponsor.getWebsiteUrl());
                }
                if (sponsor.getLogoUrl() == null) {
                    stmt.P(7);
                } else {
                    stmt.j(7, sponsor.getLogoUrl());
                }
                if (sponsor.getUserProfile() == null) {
                    stmt.P(8);
                } else {
                    stmt.j(8, sponsor.getUserProfile());
                }
                break;
            }
            case 27: {
                final SponsorTranslationEntity sponsorTranslation = (SponsorTranslationEntity) entity;
                stmt.j(1, sponsorTranslation.getId());
                stmt.j(2, sponsorTranslation.getSponsor());
                if (sponsorTranslation.getLanguage() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, sponsorTranslation.getLanguage());
                }
                if (sponsorTranslation.getDescription() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, sponsorTranslation.getDescription());
                }
                break;
            }
            case 28: {
                final SponsorshipLinkEntity link = (SponsorshipLinkEntity) entity;
                stmt.j(1, link.getId());
                stmt.j(2, link.getType());
                stmt.j(3, link.getPerk());
                if (link.getBenefitType() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, link.getBenefitType());
                }
                final int eligible = link.isEligible() ? 1 : 0;
                stmt.w(5, eligible);
                break;
            }
            // This mirrors the default in b(). Any unlisted entityIndex binds a
            // SponsorshipLinkTranslationEntity, so other entity types fail the cast here.
            default: {
                final SponsorshipLinkTranslationEntity linkTranslation = (SponsorshipLinkTranslationEntity) entity;
                stmt.j(1, linkTranslation.getId());
                stmt.j(2, linkTranslation.getLink());
                if (linkTranslation.getLanguage() == null) {
                    stmt.P(3);
                } else {
                    stmt.j(3, linkTranslation.getLanguage());
                }
                if (linkTranslation.getMessage() == null) {
                    stmt.P(4);
                } else {
                    stmt.j(4, linkTranslation.getMessage());
                }
                break;
            }
        }
    }
}
