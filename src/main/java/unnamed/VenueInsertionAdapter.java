package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.entities.discussions.TranscriptEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.settings.SponsorshipSettingEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.themeProto.ThemeProto;
import com.zoho.backstage.room.entities.eventDetails.track.TrackEntity;
import com.zoho.backstage.room.entities.eventDetails.track.TrackTranslationEntity;
import com.zoho.backstage.room.entities.eventDetails.webinar.WebinarEntity;
import com.zoho.backstage.room.entities.onair.TimezonesEntity;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;
import com.zoho.backstage.room.entities.onair.VisitedEventsEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassTranslationEntity;
import com.zoho.backstage.room.entities.ticket.TicketEntity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileTranslationEntity;
import com.zoho.backstage.room.entities.venue.VenueEntity;
import com.zoho.backstage.room.entities.venue.VenueTranslationEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

/**
 * Insertion adapter for the tables from SponsorshipPerk to Webinar; entityType selects the table.
 * The numbers follow MultiEntityUpdateAdapter, so one number names the same table in both (no
 * insert here for 0 and 15). Rows whose key is already stored are left as they are.
 */
public final class VenueInsertionAdapter extends EntityInsertionAdapter {
    public final int entityType;

    public VenueInsertionAdapter(RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
    }

    @Override
    public final String createQuery() {
        switch (entityType) {
            case 1:
                return "INSERT OR IGNORE INTO `SponsorshipPerk` (`id`,`event`,`index`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `SponsorshipPerkTranslation` (`id`,`perk`,`language`,`benefit`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `SponsorshipSetting` (`id`,`event`,`amountToBeDecided`,`currencyCode`,`enableSponsorRequest`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `SponsorshipType` (`id`,`event`,`amount`,`hidden`) VALUES (?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `SponsorshipTypeTranslation` (`id`,`sponsorshipType`,`language`,`name`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `ThemeProto` (`portalId`,`themeProto`) VALUES (?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `TicketClass` (`id`,`eventId`,`ticketClassType`,`quantity`,`sold`,`salesStartDate`,`salesEndDate`,`unlimited`,`hidden`,`status`,`featured`,`index`,`totalAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `TicketClassTranslation` (`id`,`ticketClass`,`name`,`description`,`language`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `Ticket` (`eventId`,`ticketUrl`,`currencyCode`,`saleEndDate`,`saleStartDate`,`ticketContainerId`,`isTicketsAvailable`,`isThirdPartyTicketing`,`isPaymentGatewayConfigured`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `Timezone` (`id`,`value`,`label`) VALUES (?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `Track` (`id`,`index`,`event`,`color`) VALUES (?,?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `TrackTranslation` (`id`,`track`,`title`,`language`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `Transcript` (`id`,`event`,`wmsChatId`,`senderProfileId`,`time`,`message`,`read`) VALUES (?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `UserAppointment` (`id`,`appointmentSlot`,`roomRun`,`userProfile`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `UserDetails` (`id`,`userId`,`email`,`language`,`isEventMember`,`isPortalOwner`,`isSponsor`,`userProfileId`,`exhibitorId`,`isShowLead`,`isSpeaker`,`isBoothMember`,`isTeamMember`,`isBoothBuyer`,`isPurchaser`,`isLicensedExhibitor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR IGNORE INTO `UserMeetingAvailability` (`id`,`dayIndex`,`startTime`,`endTime`,`userProfile`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `UserProfile` (`id`,`avatar`,`portal`,`zuid`,`facebook`,`twitter`,`showTime`,`linkedin`,`telegram`,`instagram`,`medium`,`isIAMProfilePhotoViewPublic`,`lastName`,`name`,`company`,`designation`,`description`,`skills`,`telephone`,`alternateTelephone`,`address`,`hasBsAvatar`,`hasIAMPhoto`,`imgModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `UserProfileTranslation` (`id`,`userProfile`,`company`,`description`,`designation`,`name`,`lastName`,`skills`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR IGNORE INTO `Venue` (`id`,`event`,`zipcode`,`country`,`latitude`,`longitude`,`countryName`,`imageResourceId`,`searchQuery`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR IGNORE INTO `VenueTranslation` (`id`,`venue`,`countryName`,`name`,`street`,`townOrCity`,`state`,`language`) VALUES (?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `VisitedEvent` (`primaryKey`,`eventId`,`portalId`,`defLanguageId`,`selectedLanguageId`,`communitySiteProto`,`primaryColor`,`logoUrl`,`tld`,`lastUpdatedAt`,`protoDbVersion`,`eventDetailsApiVersion`,`startDate`,`endDate`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR IGNORE INTO `VisitedEvents` (`primaryKey`,`eventId`,`portalId`,`defLanguageId`,`selectedLanguageId`,`selectedLanguage`,`siteProto`,`themeProto`,`protoDbVersion`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `Webinar` (`id`,`event`,`link`,`webinarNumber`,`webinarSettings`) VALUES (?,?,?,?,?)";
        }
    }

    // Values bind in the column order of the query, through BaseDao.bindAll.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (entityType) {
            case 1: {
                SponsorshipPerkEntity e = (SponsorshipPerkEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getIndex()});
                break;
            }
            case 2: {
                SponsorshipPerkTranslationEntity e = (SponsorshipPerkTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getPerk(), e.getLanguage(), e.getBenefit()});
                break;
            }
            case 3: {
                SponsorshipSettingEntity e = (SponsorshipSettingEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getAmountToBeDecided(), e.getCurrencyCode(), e.getEnableSponsorRequest()});
                break;
            }
            case 4: {
                SponsorshipTypeEntity e = (SponsorshipTypeEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getAmount(), e.getHidden()});
                break;
            }
            case 5: {
                SponsorshipTypeTranslationEntity e = (SponsorshipTypeTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getSponsorshipType(), e.getLanguage(), e.getName()});
                break;
            }
            case 6: {
                ThemeProto e = (ThemeProto) entity;
                BaseDao.bindAll(statement, new Object[]{e.getPortalId(), e.getThemeProto()});
                break;
            }
            case 7: {
                TicketClassEntity e = (TicketClassEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEventId(), e.getTicketClassType(), e.getQuantity(), e.getSold(), e.getSalesStartDate(), e.getSalesEndDate(), e.getUnlimited(), e.getHidden(), e.getStatus(), e.getFeatured(), e.getIndex(), e.getTotalAmount()});
                break;
            }
            case 8: {
                TicketClassTranslationEntity e = (TicketClassTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getTicketClass(), e.getName(), e.getDescription(), e.getLanguage()});
                break;
            }
            case 9: {
                TicketEntity e = (TicketEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getEventId(), e.getTicketUrl(), e.getCurrencyCode(), e.getSaleEndDate(), e.getSaleStartDate(), e.getTicketContainerId(), e.isTicketsAvailable(), e.isThirdPartyTicketing(), e.isPaymentGatewayConfigured()});
                break;
            }
            case 10: {
                TimezonesEntity e = (TimezonesEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getValue(), e.getLabel()});
                break;
            }
            case 11: {
                TrackEntity e = (TrackEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getIndex(), e.getEvent(), e.getColor()});
                break;
            }
            case 12: {
                TrackTranslationEntity e = (TrackTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getTrack(), e.getTitle(), e.getLanguage()});
                break;
            }
            case 13: {
                TranscriptEntity e = (TranscriptEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getWmsChatId(), e.getSenderProfileId(), e.getTime(), e.getMessage(), e.getRead()});
                break;
            }
            case 14: {
                UserAppointments e = (UserAppointments) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getAppointmentSlot(), e.getRoomRun(), e.getUserProfile(), e.getLastModifiedBy(), e.getCreatedTime(), e.getLastModifiedTime()});
                break;
            }
            case 16: {
                UserDetailsEntity e = (UserDetailsEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getUserId(), e.getEmail(), e.getLanguage(), e.isEventMember(), e.isPortalOwner(), e.isSponsor(), e.getUserProfileId(), e.getExhibitorId(), e.isShowLead(), e.isSpeaker(), e.isBoothMember(), e.isTeamMember(), e.isBoothBuyer(), e.isPurchaser(), e.isLicensedExhibitor()});
                break;
            }
            case 17: {
                UserMeetingAvailabilityEntity e = (UserMeetingAvailabilityEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getDayIndex(), e.getStartTime(), e.getEndTime(), e.getUserProfile(), e.getLastModifiedBy(), e.getCreatedTime(), e.getLastModifiedTime()});
                break;
            }
            case 18: {
                UserProfileEntity e = (UserProfileEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getAvatar(), e.getPortal(), e.getZuid(), e.getFacebook(), e.getTwitter(), e.getShowTime(), e.getLinkedin(), e.getTelegram(), e.getInstagram(), e.getMedium(), e.isIAMProfilePhotoViewPublic(), e.getLastName(), e.getName(), e.getCompany(), e.getDesignation(), e.getDescription(), e.getSkills(), e.getTelephone(), e.getAlternateTelephone(), e.getAddress(), e.getHasBsAvatar(), e.getHasIAMPhoto(), e.getImgModifiedTime()});
                break;
            }
            case 19: {
                UserProfileTranslationEntity e = (UserProfileTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getUserProfile(), e.getCompany(), e.getDescription(), e.getDesignation(), e.getName(), e.getLastName(), e.getSkills(), e.getLanguage()});
                break;
            }
            case 20: {
                VenueEntity e = (VenueEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getZipcode(), e.getCountry(), e.getLatitude(), e.getLongitude(), e.getCountryName(), e.getImageResourceId(), e.getSearchQuery(), e.getSource()});
                break;
            }
            case 21: {
                VenueTranslationEntity e = (VenueTranslationEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getVenue(), e.getCountryName(), e.getName(), e.getStreet(), e.getTownOrCity(), e.getState(), e.getLanguage()});
                break;
            }
            case 22: {
                VisitedEventEntity e = (VisitedEventEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getPrimaryKey(), e.getEventId(), e.getPortalId(), e.getDefLanguageId(), e.getSelectedLanguageId(), e.getCommunitySiteProto(), e.getPrimaryColor(), e.getLogoUrl(), e.getTld(), e.getLastUpdatedAt(), e.getProtoDbVersion(), e.getEventDetailsApiVersion(), e.getStartDate(), e.getEndDate(), e.getTimezone()});
                break;
            }
            case 23: {
                VisitedEventsEntity e = (VisitedEventsEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getPrimaryKey(), e.getEventId(), e.getPortalId(), e.getDefLanguageId(), e.getSelectedLanguageId(), e.getSelectedLanguage(), e.getSiteProto(), e.getThemeProto(), e.getProtoDbVersion()});
                break;
            }
            default: {
                WebinarEntity e = (WebinarEntity) entity;
                BaseDao.bindAll(statement, new Object[]{e.getId(), e.getEvent(), e.getLink(), e.getWebinarNumber(), e.getWebinarSettings()});
                break;
            }
        }
    }
}
