package com.zoho.backstage.room;

import unnamed.StageDao;
import unnamed.EventUrlDao;
import unnamed.AnnouncementDao;
import unnamed.SponsorDao;
import unnamed.DatabaseAccess;
import unnamed.SessionIdDao;
import unnamed.SessionTranslationDao;
import unnamed.InterestedExhibitorDao;
import unnamed.SponsorTranslationDao;
import unnamed.EventKeyDao;
import unnamed.SessionVenueDao;
import unnamed.SponsorshipLinkDao;
import unnamed.BoothMaterialsDao;
import unnamed.SettingsDao;
import unnamed.EventUserPreferenceDao;
import unnamed.SpeakerDao;
import unnamed.BoothDao;
import unnamed.ConversationDao;
import unnamed.SponsorshipLinkTranslationDaoImpl;
import unnamed.SessionDao;
import unnamed.FloorPlanDao;
import unnamed.SponsorshipLevelDao;
import unnamed.TrackRepository;
import unnamed.SponsorshipLevelTranslationDao;
import unnamed.FormDao;
import unnamed.UserEventDao;
import unnamed.EventTableDao;
import unnamed.SponsorCategoryDao;
import unnamed.TrackTranslationDao;
import unnamed.AnnouncementCommentDao;
import unnamed.UserProfileDao;
import kotlin.Lazy;
import unnamed.SponsorCategoryTranslationDao;
import unnamed.AnnouncementDao2;
import unnamed.ExhibitorDao;
import unnamed.ProfileMetaDao;
import unnamed.SponsorMemberDao;
import unnamed.FavoritesDao;
import unnamed.UserRoleDao;
import unnamed.TagDao;
import unnamed.ProviderFactory2;
import unnamed.ExhibitorTranslationDao;
import unnamed.PortalDao;
import unnamed.TagTranslationDao;
import unnamed.PortalEventMetaDao;
import unnamed.TicketDao;
import unnamed.PortalSettingsDao;
import unnamed.VenueDaoImpl;
import unnamed.ChatDao;
import unnamed.VenueTranslationDao;
import unnamed.ContactDao;
import unnamed.TokenDao;
import unnamed.MyChannelDaoImpl;
import unnamed.TicketClassDao;
import unnamed.EventFeatureDao;
import unnamed.LanguageDao;
import unnamed.EventDao;
import unnamed.AccountDao;
import unnamed.WebinarEntityDao;
import unnamed.EventMetaDao;
import unnamed.HallDao;
import kotlin.LazyKt;
import unnamed.HallTranslationDao;
import unnamed.RoomDatabase;
import unnamed.SpeakerTranslationDao;
import unnamed.ExpoResourcesDao;
import unnamed.AttendeeDao;
import unnamed.MessageDao;
import unnamed.NotificationDao;
import unnamed.SessionDao2;
import unnamed.SessionRegistrationDao;
import unnamed.EventMemberDao;
import unnamed.SessionSpeakerDao;
import unnamed.LeadDao;
import unnamed.UserDao;
import unnamed.EventThemeDao;

/**
 * Root of the local store. Room generates the subclass that implements every abstract accessor
 * below, so none has a body here. Callers reach tables only through these DAOs.
 */
public abstract class BackstageDatabase extends RoomDatabase {
    /**
     * Process-wide Lazy holder for the database. Reading this field from another class, as
     * MyTicketsActivity does, runs BackstageDatabase's static initialisation first.
     */
    public static final Lazy lazyDatabase = LazyKt.lazy(new ProviderFactory2(4));

    public abstract AccountDao accountDao();

    public abstract AnnouncementCommentDao announcementCommentDao();

    /**
     * AnnouncementDao2 is a different type from AnnouncementDao, which announcementDao returns
     * further down. Callers must pick the accessor whose type they need.
     */
    public abstract AnnouncementDao2 announcementDao2();

    public abstract AttendeeDao attendeeDao();

    public abstract ChatDao chatDao();

    public abstract ContactDao contactDao();

    public abstract BoothMaterialsDao boothMaterialsDao();

    public abstract BoothDao boothDao();

    public abstract NotificationDao notificationDao();

    /**
     * sessionDao and sessionDao2 return unrelated types (SessionDao and SessionDao2), so the two
     * are not interchangeable.
     */
    public abstract SessionDao sessionDao();

    public abstract ConversationDao conversationDao();

    public abstract EventTableDao eventTableDao();

    public abstract EventFeatureDao eventFeatureDao();

    public abstract LanguageDao languageDao();

    public abstract EventMetaDao eventMetaDao();

    public abstract EventMemberDao eventMemberDao();

    public abstract EventThemeDao eventThemeDao();

    public abstract EventUrlDao eventUrlDao();

    public abstract EventUserPreferenceDao eventUserPreferenceDao();

    public abstract ExhibitorDao exhibitorDao();

    public abstract ExhibitorTranslationDao exhibitorTranslationDao();

    public abstract ExpoResourcesDao expoResourcesDao();

    public abstract FloorPlanDao floorPlanDao();

    public abstract FormDao formDao();

    public abstract HallDao hallDao();

    public abstract HallTranslationDao hallTranslationDao();

    public abstract InterestedExhibitorDao interestedExhibitorDao();

    public abstract LeadDao leadDao();

    public abstract EventKeyDao eventKeyDao();

    /**
     * Declared with the concrete MyChannelDaoImpl type, so callers depend on that class itself.
     * sponsorshipLinkTranslationDao and venueDao do the same with their Impl types.
     */
    public abstract MyChannelDaoImpl myChannelDao();

    public abstract AnnouncementDao announcementDao();

    public abstract FavoritesDao favoritesDao();

    public abstract PortalDao portalDao();

    public abstract PortalEventMetaDao portalEventMetaDao();

    public abstract PortalSettingsDao portalSettingsDao();

    public abstract ProfileMetaDao profileMetaDao();

    public abstract SessionDao2 sessionDao2();

    public abstract SessionIdDao sessionIdDao();

    public abstract MessageDao messageDao();

    public abstract SessionRegistrationDao sessionRegistrationDao();

    public abstract SessionSpeakerDao sessionSpeakerDao();

    public abstract SessionTranslationDao sessionTranslationDao();

    public abstract SessionVenueDao sessionVenueDao();

    public abstract SpeakerDao speakerDao();

    public abstract SpeakerTranslationDao speakerTranslationDao();

    public abstract SponsorDao sponsorDao();

    public abstract SponsorCategoryDao sponsorCategoryDao();

    public abstract SponsorCategoryTranslationDao sponsorCategoryTranslationDao();

    public abstract SponsorMemberDao sponsorMemberDao();

    public abstract SponsorTranslationDao sponsorTranslationDao();

    public abstract SponsorshipLinkDao sponsorshipLinkDao();

    public abstract SponsorshipLinkTranslationDaoImpl sponsorshipLinkTranslationDao();

    public abstract SponsorshipLevelDao sponsorshipLevelDao();

    public abstract SponsorshipLevelTranslationDao sponsorshipLevelTranslationDao();

    public abstract StageDao stageDao();

    public abstract TagDao tagDao();

    public abstract TagTranslationDao tagTranslationDao();

    public abstract TicketDao ticketDao();

    public abstract TicketClassDao ticketClassDao();

    /**
     * Returns a TrackRepository rather than a Dao type, but the database exposes it the same way
     * as the DAOs.
     */
    public abstract TrackRepository trackRepository();

    public abstract TrackTranslationDao trackTranslationDao();

    public abstract TokenDao tokenDao();

    public abstract UserDao userDao();

    public abstract SettingsDao settingsDao();

    public abstract UserEventDao userEventDao();

    public abstract UserProfileDao userProfileDao();

    public abstract UserRoleDao userRoleDao();

    public abstract VenueDaoImpl venueDao();

    public abstract VenueTranslationDao venueTranslationDao();

    public abstract EventDao eventDao();

    public abstract DatabaseAccess databaseAccess();

    public abstract WebinarEntityDao webinarEntityDao();
}
