package com.zoho.backstage.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AgendaDao;
import unnamed.AnnouncementCommentDao;
import unnamed.AnnouncementDao;
import unnamed.AppointmentSlotDao;
import unnamed.AttendeeDao;
import unnamed.AttendeeSessionDao;
import unnamed.BoothDao;
import unnamed.BoothMaterialsDao;
import unnamed.ChannelDao;
import unnamed.ChannelMemberDao;
import unnamed.DirectChatDao;
import unnamed.EventDao;
import unnamed.EventFlagsDao;
import unnamed.EventKeyDao;
import unnamed.EventLanguageDao;
import unnamed.EventMetaDao_Impl;
import unnamed.EventSocialHandleDao;
import unnamed.EventTicketClassLookupDao;
import unnamed.EventTranslationDao;
import unnamed.EventUserPreferenceDao;
import unnamed.ExhibitorDao;
import unnamed.ExhibitorLeadDao;
import unnamed.ExpoResourcesDao;
import unnamed.GalleryCommentDao;
import unnamed.GalleryDao;
import unnamed.HotelDao;
import unnamed.HotelTranslationDao;
import unnamed.InterestedExhibitorDao;
import unnamed.JoinSessionDetailsDao;
import unnamed.LiveEventDao;
import unnamed.MyChannelDaoImpl;
import unnamed.NotificationDao;
import unnamed.NotificationRegistererDao;
import unnamed.OnAirRoomMemberDao;
import unnamed.PortalDao_Impl;
import unnamed.PortalEventMetaDao;
import unnamed.PortalLanguageDao;
import unnamed.ProfileMetaDao;
import unnamed.SessionDao;
import unnamed.SessionIdDao;
import unnamed.SessionRegistrationDao;
import unnamed.SessionSpeakerDao;
import unnamed.SessionTranslationDao;
import unnamed.SessionVenueDao;
import unnamed.SessionVenueTranslationDao;
import unnamed.SpeakerDao;
import unnamed.SponsorDao_Impl;
import unnamed.SponsorTranslationDao;
import unnamed.SponsorshipLinkDao;
import unnamed.SponsorshipLinkTranslationDaoImpl;
import unnamed.SponsorshipPerkDao;
import unnamed.SponsorshipPerkTranslationDao;
import unnamed.SponsorshipSettingDao;
import unnamed.SponsorshipTypeDao;
import unnamed.SponsorshipTypeTranslationDao;
import unnamed.ThemeProtoDao;
import unnamed.TicketClassDao;
import unnamed.TicketClassTranslationDao;
import unnamed.TicketDao;
import unnamed.TimezoneDao;
import unnamed.TrackRepository;
import unnamed.TrackTranslationDao;
import unnamed.TranscriptDao;
import unnamed.UserAppointmentDao;
import unnamed.UserDetailsDao;
import unnamed.UserMeetingAvailabilityDao;
import unnamed.UserProfileDao;
import unnamed.UserProfileTranslationDao;
import unnamed.VenueDaoImpl;
import unnamed.VenueTranslationDao;
import unnamed.VisitedEventDao;
import unnamed.VisitedEventsDao;
import unnamed.WebCacheDao;
import unnamed.WebinarEntityDao;

/**
 * The database class Room's processor generates for BackstageDatabase: the schema of version 39,
 * the open helper that creates or migrates it, the invalidation tracker over its tables and one
 * lazily created instance of each DAO.
 */
public final class BackstageDatabase_Impl extends BackstageDatabase {
    private volatile AgendaDao _agendaDao;
    private volatile AnnouncementCommentDao _announcementCommentDao;
    private volatile AnnouncementDao _announcementDao;
    private volatile AppointmentSlotDao _appointmentSlotDao;
    private volatile AttendeeDao _attendeeDao;
    private volatile AttendeeSessionDao _attendeeSessionDao;
    private volatile BoothMaterialsDao _boothMaterialsDao;
    private volatile BoothDao _boothDao;
    private volatile ChannelDao _channelDao;
    private volatile ChannelMemberDao _channelMemberDao;
    private volatile DirectChatDao _directChatDao;
    private volatile EventDao _eventDao;
    private volatile EventFlagsDao _eventFlagsDao;
    private volatile EventKeyDao _eventKeyDao;
    private volatile EventLanguageDao _eventLanguageDao;
    private volatile EventMetaDao_Impl _eventMetaDao;
    private volatile EventSocialHandleDao _eventSocialHandleDao;
    private volatile EventTicketClassLookupDao _eventTicketClassLookupDao;
    private volatile EventTranslationDao _eventTranslationDao;
    private volatile EventUserPreferenceDao _eventUserPreferenceDao;
    private volatile ExhibitorDao _exhibitorDao;
    private volatile ExhibitorLeadDao _exhibitorLeadDao;
    private volatile ExpoResourcesDao _expoResourcesDao;
    private volatile GalleryDao _galleryDao;
    private volatile GalleryCommentDao _galleryCommentDao;
    private volatile HotelDao _hotelDao;
    private volatile HotelTranslationDao _hotelTranslationDao;
    private volatile InterestedExhibitorDao _interestedExhibitorDao;
    private volatile JoinSessionDetailsDao _joinSessionDetailsDao;
    private volatile LiveEventDao _liveEventDao;
    private volatile MyChannelDaoImpl _myChannelDao;
    private volatile NotificationDao _notificationDao;
    private volatile NotificationRegistererDao _notificationRegistererDao;
    private volatile OnAirRoomMemberDao _onAirRoomMemberDao;
    private volatile PortalDao_Impl _portalDao;
    private volatile PortalEventMetaDao _portalEventMetaDao;
    private volatile PortalLanguageDao _portalLanguageDao;
    private volatile ProfileMetaDao _profileMetaDao;
    private volatile SessionDao _sessionDao;
    private volatile SessionIdDao _sessionIdDao;
    private volatile SessionRegistrationDao _sessionRegistrationDao;
    private volatile SessionSpeakerDao _sessionSpeakerDao;
    private volatile SessionTranslationDao _sessionTranslationDao;
    private volatile SessionVenueDao _sessionVenueDao;
    private volatile SessionVenueTranslationDao _sessionVenueTranslationDao;
    private volatile SpeakerDao _speakerDao;
    private volatile SponsorDao_Impl _sponsorDao;
    private volatile SponsorTranslationDao _sponsorTranslationDao;
    private volatile SponsorshipLinkDao _sponsorshipLinkDao;
    private volatile SponsorshipLinkTranslationDaoImpl _sponsorshipLinkTranslationDao;
    private volatile SponsorshipPerkDao _sponsorshipPerkDao;
    private volatile SponsorshipPerkTranslationDao _sponsorshipPerkTranslationDao;
    private volatile SponsorshipSettingDao _sponsorshipSettingDao;
    private volatile SponsorshipTypeDao _sponsorshipTypeDao;
    private volatile SponsorshipTypeTranslationDao _sponsorshipTypeTranslationDao;
    private volatile ThemeProtoDao _themeProtoDao;
    private volatile TicketDao _ticketDao;
    private volatile TicketClassDao _ticketClassDao;
    private volatile TicketClassTranslationDao _ticketClassTranslationDao;
    private volatile TimezoneDao _timezoneDao;
    private volatile TrackRepository _trackDao;
    private volatile TrackTranslationDao _trackTranslationDao;
    private volatile TranscriptDao _transcriptDao;
    private volatile UserAppointmentDao _userAppointmentDao;
    private volatile UserDetailsDao _userDetailsDao;
    private volatile UserMeetingAvailabilityDao _userMeetingAvailabilityDao;
    private volatile UserProfileDao _userProfileDao;
    private volatile UserProfileTranslationDao _userProfileTranslationDao;
    private volatile VenueDaoImpl _venueDao;
    private volatile VenueTranslationDao _venueTranslationDao;
    private volatile VisitedEventDao _visitedEventDao;
    private volatile VisitedEventsDao _visitedEventsDao;
    private volatile WebinarEntityDao _webinarDao;
    private volatile WebCacheDao _webCacheDao;

    // The tables of version 39, in the form the migrations leave them.
    static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `Agenda` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Announcement` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `title` TEXT, `message` TEXT, `fdk` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `AnnouncementComment` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `feedEntity` TEXT, `parentFeedEntity` TEXT, `message` TEXT, `fdk` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `AppointmentSlot` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `startTime` TEXT, `duration` TEXT, `status` INTEGER, `appointmentType` TEXT, `userProfile` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Attendee` (`id` TEXT NOT NULL, `emailId` TEXT, `orderId` TEXT, `purchasedBy` TEXT, `ticketId` TEXT, `ticketClass` TEXT, `event` TEXT NOT NULL, `userProfileId` TEXT, `status` INTEGER NOT NULL DEFAULT 1, `isCheckedIn` INTEGER NOT NULL DEFAULT 0, attendeeFormData TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `AttendeeSession` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `sessionId` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, `userProfile` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `BoothMaterialEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT NOT NULL, `resource` TEXT , `title` TEXT , `materialType` INT NOT NULL, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `BoothMembersEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT  NOT NULL, `hasLicense` INT  NOT NULL, `role` INT  NOT NULL, `email` TEXT  NOT NULL, `status` INT NOT NULL, `userProfile` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `totalReminders` INT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Channel` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `wmsChatId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `isPublic` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ChannelMember` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `publicUserProfile` TEXT NOT NULL, `channelId` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `DirectChat` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `event` TEXT NOT NULL , `userProfile` TEXT NOT NULL ,`wmsChatId` TEXT NOT NULL , `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT , PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `timezone` TEXT NOT NULL, `portal` TEXT NOT NULL, `isTicketingConfigured` INTEGER NOT NULL, `logoResourceId` TEXT, `eventType` INTEGER DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `EventFlags` (`eventId` TEXT NOT NULL, `allowAnnouncements` INTEGER NOT NULL, PRIMARY KEY(`eventId`))",
        "CREATE TABLE IF NOT EXISTS `EventLanguage` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `EventMeta` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `logoResourceId` TEXT, `favIconResourceId` TEXT, `enableSessionFeedback` INT DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `EventSocialHandle` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `twitter` TEXT, `facebook` TEXT, `linkedin` TEXT, `instagram` TEXT, `youtube` TEXT, `medium` TEXT, `telegram` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `EventTicketClassLookup` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ticketClass`) REFERENCES `TicketClass`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_EventTicketClassLookup_event` ON `EventTicketClassLookup` (`event`)",
        "CREATE INDEX IF NOT EXISTS `index_EventTicketClassLookup_ticketClass` ON `EventTicketClassLookup` (`ticketClass`)",
        "CREATE TABLE IF NOT EXISTS `EventTranslation` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `name` TEXT, `description` TEXT, `language` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `EventUserPreference` (`id` TEXT NOT NULL,`event` TEXT NOT NULL,  `allowDirectMessage` INTEGER NOT NULL, `allowOneOnOneMeeting` INTEGER NOT NULL, `isProfilePublic` INTEGER NOT NULL, `userProfile` TEXT NOT NULL, meetingDuration INTEGER NOT NULL,PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Exhibitor` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `boothCategory` TEXT NOT NULL, `name` TEXT NOT NULL, `website` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `description` TEXT, `logoResource` TEXT NOT NULL, `bannerResource` TEXT, `socialHandles` TEXT, `exhibitorRequestId` TEXT, `uploadLogoFileId` TEXT, `formDataLastModifiedTime` TEXT,PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Exhibitor_event` ON `Exhibitor` (`event`)",
        "CREATE TABLE IF NOT EXISTS `ExhibitorLeadEntity` (`id` TEXT NOT NULL, `exhibitor` TEXT NOT NULL, `boothMember` TEXT , `leadRole` INT NOT NULL, `leadSource` INT NOT NULL, `leadQuality` INT NOT NULL, `siteUserProfile` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT,`leadInfo` TEXT NOT NULL,`exhibitorComment` TEXT, `attendeeId` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ExpoResourceEntity` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `fileName` TEXT , `fileExtn` TEXT , `createdBy` TEXT, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Gallery` (`id` TEXT NOT NULL, `album` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `uniqueKeyId` TEXT NOT NULL, `fdk` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `prominentColor` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `originalCreatedTime` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `isUploaded` INTEGER NOT NULL, `uploadFailure` INTEGER NOT NULL, `uploadedId` TEXT, `uploadedCreatedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `GalleryComment` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `parentFeedEntity` TEXT NOT NULL, `message` TEXT NOT NULL, `fdk` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `lastModifiedBy` TEXT NOT NULL, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Hotel` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `rating` REAL NOT NULL, `distance` INTEGER NOT NULL, `websiteUrl` TEXT, `groupCode` TEXT, `createdTime` TEXT, `hotelImageResourceId` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_HotelBackup_event` ON `Hotel` (`event`)",
        "CREATE TABLE IF NOT EXISTS `HotelTranslation` (`id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `hotel` TEXT NOT NULL, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `InterestedExhibitorEntity` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `exhibitor` TEXT , `createdBy` TEXT ,`createdTime` TEXT , PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `JoinSessionDetailEntity` (`profileId` TEXT NOT NULL, `crId` INTEGER NOT NULL, `rDet` TEXT NOT NULL, `domain` TEXT NOT NULL, `moduleId` TEXT, `ruId` TEXT, `id` TEXT NOT NULL, `token` TEXT, `confRole` TEXT NOT NULL,`audioState` INTEGER NOT NULL, `videoState` INTEGER NOT NULL,`allowedAccess` INTEGER NOT NULL,`requestedAccess` INTEGER NOT NULL, `rType` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `LiveEvent` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `eventKey` TEXT NOT NULL, `portalId` TEXT NOT NULL, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `MyChannel` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `NotificationData` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `module` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `NotificationRegisterer` (`portalId` TEXT NOT NULL, `deviceInstanceId` TEXT NOT NULL, PRIMARY KEY(`portalId`))",
        "CREATE TABLE IF NOT EXISTS `OnAirRoomMember` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `designation` TEXT, `isPinned` INTEGER NOT NULL, `createdTime` TEXT, `ruId` TEXT NOT NULL, `confRole` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `roomRun` TEXT,`isActive` INTEGER , PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Portal` (`id` TEXT NOT NULL, `domain` TEXT NOT NULL, `zaid` TEXT NOT NULL, `hasLogo` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `PortalEventMeta` (`eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `name` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `city` TEXT, `state` TEXT, `zipcode` TEXT, `coverPhotoUrl` TEXT, `dcCode` TEXT NOT NULL, `eventUrl` TEXT NOT NULL, `domainName` TEXT, `eventKey` TEXT, `themeCode` TEXT, `logoResourceId` TEXT, `siteResourceId` TEXT, `tileImageResourceId` TEXT, `isOnlineEvent` INT DEFAULT 0 NOT NULL, `formattedVenue` TEXT, PRIMARY KEY(`eventId`))",
        "CREATE TABLE IF NOT EXISTS `PortalLanguage` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `portal` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ProfileMeta` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `avatar` TEXT , `name` TEXT ,`designation` TEXT ,`skills` TEXT ,`description` TEXT,`facebook` TEXT,`instagram` TEXT,`linkedin` TEXT,`twitter` TEXT,`youtube` TEXT,`telegram` TEXT,`medium` TEXT, `isUpdated` INTEGER,`isActiveInVc` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ProfileMetaBackup_event` ON `ProfileMeta` (`event`)",
        "CREATE TABLE IF NOT EXISTS `Session` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `sessionType` TEXT, `startTime` TEXT, `endTime` TEXT, `duration` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `timeTba` INTEGER NOT NULL, `venueTba` INTEGER NOT NULL, `speakerTba` INTEGER NOT NULL, `trackId` TEXT, `trackIndex` INTEGER NOT NULL, `agendaId` TEXT NOT NULL, `agendaIndex` INTEGER NOT NULL, `venueId` TEXT, `createdTime` TEXT NOT NULL, `status` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SessionId` (`portalId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `anonUserId` TEXT NOT NULL, `lastUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`portalId`))",
        "CREATE TABLE IF NOT EXISTS `SessionRegistration` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `session` TEXT NOT NULL, `userProfile` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`session`) REFERENCES `Session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`userProfile`) REFERENCES `UserProfile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SessionRegistration_event` ON `SessionRegistration` (`event`)",
        "CREATE INDEX IF NOT EXISTS `index_SessionRegistration_session` ON `SessionRegistration` (`session`)",
        "CREATE INDEX IF NOT EXISTS `index_SessionRegistration_userProfile` ON `SessionRegistration` (`userProfile`)",
        "CREATE TABLE IF NOT EXISTS `SessionSpeaker` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `eventMemberId` TEXT, `sessionId` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SessionTranslation` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SessionVenue` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SessionVenueTranslation` (`id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `venue` TEXT NOT NULL, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Speaker` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `role` TEXT NOT NULL, `status` INTEGER NOT NULL, `featured` INTEGER NOT NULL,userProfile TEXT NOT NULL, joinedOn TEXT,addedOn TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Speaker_event` ON `Speaker` (`event`)",
        "CREATE TABLE IF NOT EXISTS `Sponsor` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `sponsorshipType` TEXT, `companyName` TEXT NOT NULL, `index` INTEGER NOT NULL, `websiteUrl` TEXT, `logoUrl` TEXT, `userProfile` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SponsorBackup_event` ON `Sponsor` (`event`)",
        "CREATE TABLE IF NOT EXISTS `SponsorTranslation` (`id` TEXT NOT NULL, `sponsor` TEXT NOT NULL, `language` TEXT, `description` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipLink` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `perk` TEXT NOT NULL, `benefitType` TEXT, `isEligible` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipLinkTranslation` (`id` TEXT NOT NULL, `link` TEXT NOT NULL, `language` TEXT, `message` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipPerk` (`id` TEXT NOT NULL, `event` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipPerkTranslation` (`id` TEXT NOT NULL, `perk` TEXT NOT NULL, `language` TEXT, `benefit` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipSetting` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `amountToBeDecided` INTEGER NOT NULL, `currencyCode` TEXT, `enableSponsorRequest` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipType` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `amount` INTEGER NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SponsorshipTypeTranslation` (`id` TEXT NOT NULL, `sponsorshipType` TEXT NOT NULL, `language` TEXT, `name` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ThemeProto` (`portalId` TEXT NOT NULL, `themeProto` BLOB, PRIMARY KEY(`portalId`))",
        "CREATE TABLE IF NOT EXISTS `Ticket` (`eventId` TEXT NOT NULL, `ticketUrl` TEXT, `currencyCode` TEXT, `saleEndDate` TEXT, `saleStartDate` TEXT, `isTicketsAvailable` INTEGER NOT NULL, `isThirdPartyTicketing` INTEGER NOT NULL, `ticketContainerId` TEXT NOT NULL DEFAULT '', `isPaymentGatewayConfigured` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`eventId`))",
        "CREATE TABLE IF NOT EXISTS `TicketClass` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ticketClassType` INTEGER NOT NULL, `salesStartDate` TEXT NOT NULL, `salesEndDate` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `status` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `index` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `quantity` INTEGER NOT NULL DEFAULT 0, `sold` INTEGER NOT NULL DEFAULT 0, `unlimited` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `TicketClassTranslation` (`id` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, `name` TEXT, `description` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Timezone` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`) )",
        "CREATE TABLE IF NOT EXISTS `Track` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `event` TEXT NOT NULL, `color` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `TrackTranslation` (`id` TEXT NOT NULL, `track` TEXT NOT NULL, `title` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Transcript` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `wmsChatId` TEXT NOT NULL, `senderProfileId` TEXT NOT NULL, `time` TEXT NOT NULL, `message` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserAppointment` (`id` TEXT NOT NULL, `appointmentSlot` TEXT NOT NULL, `roomRun` TEXT , `userProfile` TEXT NOT NULL, `lastModifiedBy` TEXT ,`createdTime` TEXT , `lastModifiedTime` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserDetails` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `language` TEXT NOT NULL, `isEventMember` INTEGER NOT NULL, `isPortalOwner` INTEGER NOT NULL, `isSponsor` INTEGER NOT NULL, `userProfileId` TEXT NOT NULL, `exhibitorId` TEXT, `isShowLead` INT DEFAULT 0, `isSpeaker` INT DEFAULT 0, `isBoothMember` INT DEFAULT 0, `isTeamMember` INT DEFAULT 0, `isBoothBuyer` INT DEFAULT 0, isPurchaser INTEGER NOT NULL DEFAULT 0, isLicensedExhibitor INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserMeetingAvailability` (`id` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `userProfile` TEXT NOT NULL, lastModifiedBy TEXT, createdTime TEXT, lastModifiedTime TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserProfile` (`id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `portal` TEXT NOT NULL, `zuid` TEXT, `facebook` TEXT, `twitter` TEXT, `showTime` TEXT, `linkedin` TEXT, `isIAMProfilePhotoViewPublic` INTEGER NOT NULL, `lastName` TEXT, `name` TEXT, `company` TEXT, `designation` TEXT, `description` TEXT, `skills` TEXT, `telephone` TEXT, `alternateTelephone` TEXT, `address` TEXT, `medium` TEXT, `telegram` TEXT, `instagram` TEXT, hasBsAvatar INTEGER NOT NULL DEFAULT 0, hasIAMPhoto INTEGER NOT NULL DEFAULT 0, imgModifiedTime INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserProfileTranslation` (`id` TEXT NOT NULL, `userProfile` TEXT NOT NULL, `company` TEXT, `description` TEXT, `designation` TEXT, `name` TEXT, `lastName` TEXT, `skills` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Venue` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `zipcode` TEXT, `country` TEXT, `countryName` TEXT, `imageResourceId` TEXT, `searchQuery` TEXT, `source` INTEGER , `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_VenueBackup_event` ON `Venue` (`event`)",
        "CREATE TABLE IF NOT EXISTS `VenueTranslation` (`id` TEXT NOT NULL, `venue` TEXT NOT NULL, `countryName` TEXT, `name` TEXT, `street` TEXT, `townOrCity` TEXT, `state` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `VisitedEvent` (`primaryKey` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `defLanguageId` TEXT NOT NULL, `selectedLanguageId` TEXT, `communitySiteProto` BLOB, `primaryColor` INTEGER NOT NULL, `logoUrl` TEXT, `tld` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `protoDbVersion` TEXT NOT NULL, `eventDetailsApiVersion` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `timezone` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))",
        "CREATE TABLE IF NOT EXISTS `VisitedEvents` (`primaryKey` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `defLanguageId` TEXT NOT NULL, `selectedLanguageId` TEXT, `siteProto` BLOB, `themeProto` BLOB ,`protoDbVersion` TEXT NOT NULL, `selectedLanguage` TEXT, PRIMARY KEY(`primaryKey`), FOREIGN KEY(`eventId`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`portalId`) REFERENCES `Portal`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_VisitedEvents_eventId` ON `VisitedEvents` (`eventId`)",
        "CREATE INDEX IF NOT EXISTS `index_VisitedEvents_portalId` ON `VisitedEvents` (`portalId`)",
        "CREATE TABLE IF NOT EXISTS `Webinar` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `link` TEXT, `webinarNumber` TEXT, `webinarSettings` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Webinar_event` ON `Webinar` (`event`)",
        "CREATE TABLE IF NOT EXISTS `WebCache` (`url` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`url`))"
    };

    static final String[] TABLE_NAMES = {
        "Agenda", "Announcement", "AnnouncementComment", "AppointmentSlot", "Attendee", "AttendeeSession",
        "BoothMaterialEntity", "BoothMembersEntity", "Channel", "ChannelMember", "DirectChat", "Event",
        "EventFlags", "EventLanguage", "EventMeta", "EventSocialHandle", "EventTicketClassLookup", "EventTranslation",
        "EventUserPreference", "Exhibitor", "ExhibitorLeadEntity", "ExpoResourceEntity", "Gallery", "GalleryComment",
        "Hotel", "HotelTranslation", "InterestedExhibitorEntity", "JoinSessionDetailEntity", "LiveEvent", "MyChannel",
        "NotificationData", "NotificationRegisterer", "OnAirRoomMember", "Portal", "PortalEventMeta", "PortalLanguage",
        "ProfileMeta", "Session", "SessionId", "SessionRegistration", "SessionSpeaker", "SessionTranslation",
        "SessionVenue", "SessionVenueTranslation", "Speaker", "Sponsor", "SponsorTranslation", "SponsorshipLink",
        "SponsorshipLinkTranslation", "SponsorshipPerk", "SponsorshipPerkTranslation", "SponsorshipSetting", "SponsorshipType", "SponsorshipTypeTranslation",
        "ThemeProto", "Ticket", "TicketClass", "TicketClassTranslation", "Timezone", "Track",
        "TrackTranslation", "Transcript", "UserAppointment", "UserDetails", "UserMeetingAvailability", "UserProfile",
        "UserProfileTranslation", "Venue", "VenueTranslation", "VisitedEvent", "VisitedEvents", "Webinar",
        "WebCache"
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(39) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                for (String sql : CREATE_STATEMENTS) {
                    db.execSQL(sql);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df840e862e7151b1af017fb2c8d5b1f2')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (String table : TABLE_NAMES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            /**
             * After a migration every table must match its version 39 form. The expected form of
             * each table is read from a blank in-memory database holding CREATE_STATEMENTS and
             * compared with TableInfo's equality, which leaves column defaults out as Room does
             * for entities that declare none.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final SupportSQLiteOpenHelper expectedHelper = config.sqliteOpenHelperFactory.create(
                        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(null)
                                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                                    @Override
                                    public void onCreate(SupportSQLiteDatabase expected) {
                                        for (String sql : CREATE_STATEMENTS) {
                                            expected.execSQL(sql);
                                        }
                                    }

                                    @Override
                                    public void onUpgrade(SupportSQLiteDatabase expected, int oldVersion, int newVersion) {
                                    }
                                }).build());
                try {
                    final SupportSQLiteDatabase expectedDb = expectedHelper.getWritableDatabase();
                    for (String table : TABLE_NAMES) {
                        final TableInfo schema = TableInfo.read(expectedDb, table);
                        final Map<String, TableInfo.Column> _columns = new HashMap<>();
                        for (TableInfo.Column column : schema.columns.values()) {
                            _columns.put(column.name, new TableInfo.Column(column.name, column.type, column.notNull,
                                    column.primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
                        }
                        final TableInfo _info = new TableInfo(table, _columns, schema.foreignKeys, schema.indices);
                        final TableInfo _existing = TableInfo.read(db, table);
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
                        }
                    }
                } finally {
                    expectedHelper.close();
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "df840e862e7151b1af017fb2c8d5b1f2", "df840e862e7151b1af017fb2c8d5b1f2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLE_NAMES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AgendaDao agendaDao() {
        if (_agendaDao != null) {
            return _agendaDao;
        } else {
            synchronized (this) {
                if (_agendaDao == null) {
                    _agendaDao = new AgendaDao(this);
                }
                return _agendaDao;
            }
        }
    }

    @Override
    public AnnouncementCommentDao announcementCommentDao() {
        if (_announcementCommentDao != null) {
            return _announcementCommentDao;
        } else {
            synchronized (this) {
                if (_announcementCommentDao == null) {
                    _announcementCommentDao = new AnnouncementCommentDao(this);
                }
                return _announcementCommentDao;
            }
        }
    }

    @Override
    public AnnouncementDao announcementDao() {
        if (_announcementDao != null) {
            return _announcementDao;
        } else {
            synchronized (this) {
                if (_announcementDao == null) {
                    _announcementDao = new AnnouncementDao(this);
                }
                return _announcementDao;
            }
        }
    }

    @Override
    public AppointmentSlotDao appointmentSlotDao() {
        if (_appointmentSlotDao != null) {
            return _appointmentSlotDao;
        } else {
            synchronized (this) {
                if (_appointmentSlotDao == null) {
                    _appointmentSlotDao = new AppointmentSlotDao(this);
                }
                return _appointmentSlotDao;
            }
        }
    }

    @Override
    public AttendeeDao attendeeDao() {
        if (_attendeeDao != null) {
            return _attendeeDao;
        } else {
            synchronized (this) {
                if (_attendeeDao == null) {
                    _attendeeDao = new AttendeeDao(this);
                }
                return _attendeeDao;
            }
        }
    }

    @Override
    public AttendeeSessionDao attendeeSessionDao() {
        if (_attendeeSessionDao != null) {
            return _attendeeSessionDao;
        } else {
            synchronized (this) {
                if (_attendeeSessionDao == null) {
                    _attendeeSessionDao = new AttendeeSessionDao(this);
                }
                return _attendeeSessionDao;
            }
        }
    }

    @Override
    public BoothMaterialsDao boothMaterialsDao() {
        if (_boothMaterialsDao != null) {
            return _boothMaterialsDao;
        } else {
            synchronized (this) {
                if (_boothMaterialsDao == null) {
                    _boothMaterialsDao = new BoothMaterialsDao(this);
                }
                return _boothMaterialsDao;
            }
        }
    }

    @Override
    public BoothDao boothDao() {
        if (_boothDao != null) {
            return _boothDao;
        } else {
            synchronized (this) {
                if (_boothDao == null) {
                    _boothDao = new BoothDao(this);
                }
                return _boothDao;
            }
        }
    }

    @Override
    public ChannelDao channelDao() {
        if (_channelDao != null) {
            return _channelDao;
        } else {
            synchronized (this) {
                if (_channelDao == null) {
                    _channelDao = new ChannelDao(this);
                }
                return _channelDao;
            }
        }
    }

    @Override
    public ChannelMemberDao channelMemberDao() {
        if (_channelMemberDao != null) {
            return _channelMemberDao;
        } else {
            synchronized (this) {
                if (_channelMemberDao == null) {
                    _channelMemberDao = new ChannelMemberDao(this);
                }
                return _channelMemberDao;
            }
        }
    }

    @Override
    public DirectChatDao directChatDao() {
        if (_directChatDao != null) {
            return _directChatDao;
        } else {
            synchronized (this) {
                if (_directChatDao == null) {
                    _directChatDao = new DirectChatDao(this);
                }
                return _directChatDao;
            }
        }
    }

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDao(this);
                }
                return _eventDao;
            }
        }
    }

    @Override
    public EventFlagsDao eventFlagsDao() {
        if (_eventFlagsDao != null) {
            return _eventFlagsDao;
        } else {
            synchronized (this) {
                if (_eventFlagsDao == null) {
                    _eventFlagsDao = new EventFlagsDao(this);
                }
                return _eventFlagsDao;
            }
        }
    }

    @Override
    public EventKeyDao eventKeyDao() {
        if (_eventKeyDao != null) {
            return _eventKeyDao;
        } else {
            synchronized (this) {
                if (_eventKeyDao == null) {
                    _eventKeyDao = new EventKeyDao(this);
                }
                return _eventKeyDao;
            }
        }
    }

    @Override
    public EventLanguageDao eventLanguageDao() {
        if (_eventLanguageDao != null) {
            return _eventLanguageDao;
        } else {
            synchronized (this) {
                if (_eventLanguageDao == null) {
                    _eventLanguageDao = new EventLanguageDao(this);
                }
                return _eventLanguageDao;
            }
        }
    }

    @Override
    public EventMetaDao_Impl eventMetaDao() {
        if (_eventMetaDao != null) {
            return _eventMetaDao;
        } else {
            synchronized (this) {
                if (_eventMetaDao == null) {
                    _eventMetaDao = new EventMetaDao_Impl(this);
                }
                return _eventMetaDao;
            }
        }
    }

    @Override
    public EventSocialHandleDao eventSocialHandleDao() {
        if (_eventSocialHandleDao != null) {
            return _eventSocialHandleDao;
        } else {
            synchronized (this) {
                if (_eventSocialHandleDao == null) {
                    _eventSocialHandleDao = new EventSocialHandleDao(this);
                }
                return _eventSocialHandleDao;
            }
        }
    }

    @Override
    public EventTicketClassLookupDao eventTicketClassLookupDao() {
        if (_eventTicketClassLookupDao != null) {
            return _eventTicketClassLookupDao;
        } else {
            synchronized (this) {
                if (_eventTicketClassLookupDao == null) {
                    _eventTicketClassLookupDao = new EventTicketClassLookupDao(this);
                }
                return _eventTicketClassLookupDao;
            }
        }
    }

    @Override
    public EventTranslationDao eventTranslationDao() {
        if (_eventTranslationDao != null) {
            return _eventTranslationDao;
        } else {
            synchronized (this) {
                if (_eventTranslationDao == null) {
                    _eventTranslationDao = new EventTranslationDao(this);
                }
                return _eventTranslationDao;
            }
        }
    }

    @Override
    public EventUserPreferenceDao eventUserPreferenceDao() {
        if (_eventUserPreferenceDao != null) {
            return _eventUserPreferenceDao;
        } else {
            synchronized (this) {
                if (_eventUserPreferenceDao == null) {
                    _eventUserPreferenceDao = new EventUserPreferenceDao(this);
                }
                return _eventUserPreferenceDao;
            }
        }
    }

    @Override
    public ExhibitorDao exhibitorDao() {
        if (_exhibitorDao != null) {
            return _exhibitorDao;
        } else {
            synchronized (this) {
                if (_exhibitorDao == null) {
                    _exhibitorDao = new ExhibitorDao(this);
                }
                return _exhibitorDao;
            }
        }
    }

    @Override
    public ExhibitorLeadDao exhibitorLeadDao() {
        if (_exhibitorLeadDao != null) {
            return _exhibitorLeadDao;
        } else {
            synchronized (this) {
                if (_exhibitorLeadDao == null) {
                    _exhibitorLeadDao = new ExhibitorLeadDao(this);
                }
                return _exhibitorLeadDao;
            }
        }
    }

    @Override
    public ExpoResourcesDao expoResourcesDao() {
        if (_expoResourcesDao != null) {
            return _expoResourcesDao;
        } else {
            synchronized (this) {
                if (_expoResourcesDao == null) {
                    _expoResourcesDao = new ExpoResourcesDao(this);
                }
                return _expoResourcesDao;
            }
        }
    }

    @Override
    public GalleryDao galleryDao() {
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized (this) {
                if (_galleryDao == null) {
                    _galleryDao = new GalleryDao(this);
                }
                return _galleryDao;
            }
        }
    }

    @Override
    public GalleryCommentDao galleryCommentDao() {
        if (_galleryCommentDao != null) {
            return _galleryCommentDao;
        } else {
            synchronized (this) {
                if (_galleryCommentDao == null) {
                    _galleryCommentDao = new GalleryCommentDao(this);
                }
                return _galleryCommentDao;
            }
        }
    }

    @Override
    public HotelDao hotelDao() {
        if (_hotelDao != null) {
            return _hotelDao;
        } else {
            synchronized (this) {
                if (_hotelDao == null) {
                    _hotelDao = new HotelDao(this);
                }
                return _hotelDao;
            }
        }
    }

    @Override
    public HotelTranslationDao hotelTranslationDao() {
        if (_hotelTranslationDao != null) {
            return _hotelTranslationDao;
        } else {
            synchronized (this) {
                if (_hotelTranslationDao == null) {
                    _hotelTranslationDao = new HotelTranslationDao(this);
                }
                return _hotelTranslationDao;
            }
        }
    }

    @Override
    public InterestedExhibitorDao interestedExhibitorDao() {
        if (_interestedExhibitorDao != null) {
            return _interestedExhibitorDao;
        } else {
            synchronized (this) {
                if (_interestedExhibitorDao == null) {
                    _interestedExhibitorDao = new InterestedExhibitorDao(this);
                }
                return _interestedExhibitorDao;
            }
        }
    }

    @Override
    public JoinSessionDetailsDao joinSessionDetailsDao() {
        if (_joinSessionDetailsDao != null) {
            return _joinSessionDetailsDao;
        } else {
            synchronized (this) {
                if (_joinSessionDetailsDao == null) {
                    _joinSessionDetailsDao = new JoinSessionDetailsDao(this);
                }
                return _joinSessionDetailsDao;
            }
        }
    }

    @Override
    public LiveEventDao liveEventDao() {
        if (_liveEventDao != null) {
            return _liveEventDao;
        } else {
            synchronized (this) {
                if (_liveEventDao == null) {
                    _liveEventDao = new LiveEventDao(this);
                }
                return _liveEventDao;
            }
        }
    }

    @Override
    public MyChannelDaoImpl myChannelDao() {
        if (_myChannelDao != null) {
            return _myChannelDao;
        } else {
            synchronized (this) {
                if (_myChannelDao == null) {
                    _myChannelDao = new MyChannelDaoImpl(this);
                }
                return _myChannelDao;
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDao(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public NotificationRegistererDao notificationRegistererDao() {
        if (_notificationRegistererDao != null) {
            return _notificationRegistererDao;
        } else {
            synchronized (this) {
                if (_notificationRegistererDao == null) {
                    _notificationRegistererDao = new NotificationRegistererDao(this);
                }
                return _notificationRegistererDao;
            }
        }
    }

    @Override
    public OnAirRoomMemberDao onAirRoomMemberDao() {
        if (_onAirRoomMemberDao != null) {
            return _onAirRoomMemberDao;
        } else {
            synchronized (this) {
                if (_onAirRoomMemberDao == null) {
                    _onAirRoomMemberDao = new OnAirRoomMemberDao(this);
                }
                return _onAirRoomMemberDao;
            }
        }
    }

    @Override
    public PortalDao_Impl portalDao() {
        if (_portalDao != null) {
            return _portalDao;
        } else {
            synchronized (this) {
                if (_portalDao == null) {
                    _portalDao = new PortalDao_Impl(this);
                }
                return _portalDao;
            }
        }
    }

    @Override
    public PortalEventMetaDao portalEventMetaDao() {
        if (_portalEventMetaDao != null) {
            return _portalEventMetaDao;
        } else {
            synchronized (this) {
                if (_portalEventMetaDao == null) {
                    _portalEventMetaDao = new PortalEventMetaDao(this);
                }
                return _portalEventMetaDao;
            }
        }
    }

    @Override
    public PortalLanguageDao portalLanguageDao() {
        if (_portalLanguageDao != null) {
            return _portalLanguageDao;
        } else {
            synchronized (this) {
                if (_portalLanguageDao == null) {
                    _portalLanguageDao = new PortalLanguageDao(this);
                }
                return _portalLanguageDao;
            }
        }
    }

    @Override
    public ProfileMetaDao profileMetaDao() {
        if (_profileMetaDao != null) {
            return _profileMetaDao;
        } else {
            synchronized (this) {
                if (_profileMetaDao == null) {
                    _profileMetaDao = new ProfileMetaDao(this);
                }
                return _profileMetaDao;
            }
        }
    }

    @Override
    public SessionDao sessionDao() {
        if (_sessionDao != null) {
            return _sessionDao;
        } else {
            synchronized (this) {
                if (_sessionDao == null) {
                    _sessionDao = new SessionDao(this);
                }
                return _sessionDao;
            }
        }
    }

    @Override
    public SessionIdDao sessionIdDao() {
        if (_sessionIdDao != null) {
            return _sessionIdDao;
        } else {
            synchronized (this) {
                if (_sessionIdDao == null) {
                    _sessionIdDao = new SessionIdDao(this);
                }
                return _sessionIdDao;
            }
        }
    }

    @Override
    public SessionRegistrationDao sessionRegistrationDao() {
        if (_sessionRegistrationDao != null) {
            return _sessionRegistrationDao;
        } else {
            synchronized (this) {
                if (_sessionRegistrationDao == null) {
                    _sessionRegistrationDao = new SessionRegistrationDao(this);
                }
                return _sessionRegistrationDao;
            }
        }
    }

    @Override
    public SessionSpeakerDao sessionSpeakerDao() {
        if (_sessionSpeakerDao != null) {
            return _sessionSpeakerDao;
        } else {
            synchronized (this) {
                if (_sessionSpeakerDao == null) {
                    _sessionSpeakerDao = new SessionSpeakerDao(this);
                }
                return _sessionSpeakerDao;
            }
        }
    }

    @Override
    public SessionTranslationDao sessionTranslationDao() {
        if (_sessionTranslationDao != null) {
            return _sessionTranslationDao;
        } else {
            synchronized (this) {
                if (_sessionTranslationDao == null) {
                    _sessionTranslationDao = new SessionTranslationDao(this);
                }
                return _sessionTranslationDao;
            }
        }
    }

    @Override
    public SessionVenueDao sessionVenueDao() {
        if (_sessionVenueDao != null) {
            return _sessionVenueDao;
        } else {
            synchronized (this) {
                if (_sessionVenueDao == null) {
                    _sessionVenueDao = new SessionVenueDao(this);
                }
                return _sessionVenueDao;
            }
        }
    }

    @Override
    public SessionVenueTranslationDao sessionVenueTranslationDao() {
        if (_sessionVenueTranslationDao != null) {
            return _sessionVenueTranslationDao;
        } else {
            synchronized (this) {
                if (_sessionVenueTranslationDao == null) {
                    _sessionVenueTranslationDao = new SessionVenueTranslationDao(this);
                }
                return _sessionVenueTranslationDao;
            }
        }
    }

    @Override
    public SpeakerDao speakerDao() {
        if (_speakerDao != null) {
            return _speakerDao;
        } else {
            synchronized (this) {
                if (_speakerDao == null) {
                    _speakerDao = new SpeakerDao(this);
                }
                return _speakerDao;
            }
        }
    }

    @Override
    public SponsorDao_Impl sponsorDao() {
        if (_sponsorDao != null) {
            return _sponsorDao;
        } else {
            synchronized (this) {
                if (_sponsorDao == null) {
                    _sponsorDao = new SponsorDao_Impl(this);
                }
                return _sponsorDao;
            }
        }
    }

    @Override
    public SponsorTranslationDao sponsorTranslationDao() {
        if (_sponsorTranslationDao != null) {
            return _sponsorTranslationDao;
        } else {
            synchronized (this) {
                if (_sponsorTranslationDao == null) {
                    _sponsorTranslationDao = new SponsorTranslationDao(this);
                }
                return _sponsorTranslationDao;
            }
        }
    }

    @Override
    public SponsorshipLinkDao sponsorshipLinkDao() {
        if (_sponsorshipLinkDao != null) {
            return _sponsorshipLinkDao;
        } else {
            synchronized (this) {
                if (_sponsorshipLinkDao == null) {
                    _sponsorshipLinkDao = new SponsorshipLinkDao(this);
                }
                return _sponsorshipLinkDao;
            }
        }
    }

    @Override
    public SponsorshipLinkTranslationDaoImpl sponsorshipLinkTranslationDao() {
        if (_sponsorshipLinkTranslationDao != null) {
            return _sponsorshipLinkTranslationDao;
        } else {
            synchronized (this) {
                if (_sponsorshipLinkTranslationDao == null) {
                    _sponsorshipLinkTranslationDao = new SponsorshipLinkTranslationDaoImpl(this);
                }
                return _sponsorshipLinkTranslationDao;
            }
        }
    }

    @Override
    public SponsorshipPerkDao sponsorshipPerkDao() {
        if (_sponsorshipPerkDao != null) {
            return _sponsorshipPerkDao;
        } else {
            synchronized (this) {
                if (_sponsorshipPerkDao == null) {
                    _sponsorshipPerkDao = new SponsorshipPerkDao(this);
                }
                return _sponsorshipPerkDao;
            }
        }
    }

    @Override
    public SponsorshipPerkTranslationDao sponsorshipPerkTranslationDao() {
        if (_sponsorshipPerkTranslationDao != null) {
            return _sponsorshipPerkTranslationDao;
        } else {
            synchronized (this) {
                if (_sponsorshipPerkTranslationDao == null) {
                    _sponsorshipPerkTranslationDao = new SponsorshipPerkTranslationDao(this);
                }
                return _sponsorshipPerkTranslationDao;
            }
        }
    }

    @Override
    public SponsorshipSettingDao sponsorshipSettingDao() {
        if (_sponsorshipSettingDao != null) {
            return _sponsorshipSettingDao;
        } else {
            synchronized (this) {
                if (_sponsorshipSettingDao == null) {
                    _sponsorshipSettingDao = new SponsorshipSettingDao(this);
                }
                return _sponsorshipSettingDao;
            }
        }
    }

    @Override
    public SponsorshipTypeDao sponsorshipTypeDao() {
        if (_sponsorshipTypeDao != null) {
            return _sponsorshipTypeDao;
        } else {
            synchronized (this) {
                if (_sponsorshipTypeDao == null) {
                    _sponsorshipTypeDao = new SponsorshipTypeDao(this);
                }
                return _sponsorshipTypeDao;
            }
        }
    }

    @Override
    public SponsorshipTypeTranslationDao sponsorshipTypeTranslationDao() {
        if (_sponsorshipTypeTranslationDao != null) {
            return _sponsorshipTypeTranslationDao;
        } else {
            synchronized (this) {
                if (_sponsorshipTypeTranslationDao == null) {
                    _sponsorshipTypeTranslationDao = new SponsorshipTypeTranslationDao(this);
                }
                return _sponsorshipTypeTranslationDao;
            }
        }
    }

    @Override
    public ThemeProtoDao themeProtoDao() {
        if (_themeProtoDao != null) {
            return _themeProtoDao;
        } else {
            synchronized (this) {
                if (_themeProtoDao == null) {
                    _themeProtoDao = new ThemeProtoDao(this);
                }
                return _themeProtoDao;
            }
        }
    }

    @Override
    public TicketDao ticketDao() {
        if (_ticketDao != null) {
            return _ticketDao;
        } else {
            synchronized (this) {
                if (_ticketDao == null) {
                    _ticketDao = new TicketDao(this);
                }
                return _ticketDao;
            }
        }
    }

    @Override
    public TicketClassDao ticketClassDao() {
        if (_ticketClassDao != null) {
            return _ticketClassDao;
        } else {
            synchronized (this) {
                if (_ticketClassDao == null) {
                    _ticketClassDao = new TicketClassDao(this);
                }
                return _ticketClassDao;
            }
        }
    }

    @Override
    public TicketClassTranslationDao ticketClassTranslationDao() {
        if (_ticketClassTranslationDao != null) {
            return _ticketClassTranslationDao;
        } else {
            synchronized (this) {
                if (_ticketClassTranslationDao == null) {
                    _ticketClassTranslationDao = new TicketClassTranslationDao(this);
                }
                return _ticketClassTranslationDao;
            }
        }
    }

    @Override
    public TimezoneDao timezoneDao() {
        if (_timezoneDao != null) {
            return _timezoneDao;
        } else {
            synchronized (this) {
                if (_timezoneDao == null) {
                    _timezoneDao = new TimezoneDao(this);
                }
                return _timezoneDao;
            }
        }
    }

    @Override
    public TrackRepository trackDao() {
        if (_trackDao != null) {
            return _trackDao;
        } else {
            synchronized (this) {
                if (_trackDao == null) {
                    _trackDao = new TrackRepository(this);
                }
                return _trackDao;
            }
        }
    }

    @Override
    public TrackTranslationDao trackTranslationDao() {
        if (_trackTranslationDao != null) {
            return _trackTranslationDao;
        } else {
            synchronized (this) {
                if (_trackTranslationDao == null) {
                    _trackTranslationDao = new TrackTranslationDao(this);
                }
                return _trackTranslationDao;
            }
        }
    }

    @Override
    public TranscriptDao transcriptDao() {
        if (_transcriptDao != null) {
            return _transcriptDao;
        } else {
            synchronized (this) {
                if (_transcriptDao == null) {
                    _transcriptDao = new TranscriptDao(this);
                }
                return _transcriptDao;
            }
        }
    }

    @Override
    public UserAppointmentDao userAppointmentDao() {
        if (_userAppointmentDao != null) {
            return _userAppointmentDao;
        } else {
            synchronized (this) {
                if (_userAppointmentDao == null) {
                    _userAppointmentDao = new UserAppointmentDao(this);
                }
                return _userAppointmentDao;
            }
        }
    }

    @Override
    public UserDetailsDao userDetailsDao() {
        if (_userDetailsDao != null) {
            return _userDetailsDao;
        } else {
            synchronized (this) {
                if (_userDetailsDao == null) {
                    _userDetailsDao = new UserDetailsDao(this);
                }
                return _userDetailsDao;
            }
        }
    }

    @Override
    public UserMeetingAvailabilityDao userMeetingAvailabilityDao() {
        if (_userMeetingAvailabilityDao != null) {
            return _userMeetingAvailabilityDao;
        } else {
            synchronized (this) {
                if (_userMeetingAvailabilityDao == null) {
                    _userMeetingAvailabilityDao = new UserMeetingAvailabilityDao(this);
                }
                return _userMeetingAvailabilityDao;
            }
        }
    }

    @Override
    public UserProfileDao userProfileDao() {
        if (_userProfileDao != null) {
            return _userProfileDao;
        } else {
            synchronized (this) {
                if (_userProfileDao == null) {
                    _userProfileDao = new UserProfileDao(this);
                }
                return _userProfileDao;
            }
        }
    }

    @Override
    public UserProfileTranslationDao userProfileTranslationDao() {
        if (_userProfileTranslationDao != null) {
            return _userProfileTranslationDao;
        } else {
            synchronized (this) {
                if (_userProfileTranslationDao == null) {
                    _userProfileTranslationDao = new UserProfileTranslationDao(this);
                }
                return _userProfileTranslationDao;
            }
        }
    }

    @Override
    public VenueDaoImpl venueDao() {
        if (_venueDao != null) {
            return _venueDao;
        } else {
            synchronized (this) {
                if (_venueDao == null) {
                    _venueDao = new VenueDaoImpl(this);
                }
                return _venueDao;
            }
        }
    }

    @Override
    public VenueTranslationDao venueTranslationDao() {
        if (_venueTranslationDao != null) {
            return _venueTranslationDao;
        } else {
            synchronized (this) {
                if (_venueTranslationDao == null) {
                    _venueTranslationDao = new VenueTranslationDao(this);
                }
                return _venueTranslationDao;
            }
        }
    }

    @Override
    public VisitedEventDao visitedEventDao() {
        if (_visitedEventDao != null) {
            return _visitedEventDao;
        } else {
            synchronized (this) {
                if (_visitedEventDao == null) {
                    _visitedEventDao = new VisitedEventDao(this);
                }
                return _visitedEventDao;
            }
        }
    }

    @Override
    public VisitedEventsDao visitedEventsDao() {
        if (_visitedEventsDao != null) {
            return _visitedEventsDao;
        } else {
            synchronized (this) {
                if (_visitedEventsDao == null) {
                    _visitedEventsDao = new VisitedEventsDao(this);
                }
                return _visitedEventsDao;
            }
        }
    }

    @Override
    public WebinarEntityDao webinarDao() {
        if (_webinarDao != null) {
            return _webinarDao;
        } else {
            synchronized (this) {
                if (_webinarDao == null) {
                    _webinarDao = new WebinarEntityDao(this);
                }
                return _webinarDao;
            }
        }
    }

    @Override
    public WebCacheDao webCacheDao() {
        if (_webCacheDao != null) {
            return _webCacheDao;
        } else {
            synchronized (this) {
                if (_webCacheDao == null) {
                    _webCacheDao = new WebCacheDao(this);
                }
                return _webCacheDao;
            }
        }
    }
}
