/*
 * Declares the app's Room database as a set of abstract accessors plus one lazily built shared
 * instance. Room's generated subclass supplies every accessor body, so the accessors are the only
 * way code reaches rows. The static lazyDatabase builds the instance from its supplier on the
 * first getValue call and returns that same object afterwards. The tickets screen, for one, takes
 * the database and calls eventKeyDao on it when the event key is not already held in memory.
 */
package com.zoho.backstage.room;

import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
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
import unnamed.BackstageDatabaseSupplier;

/**
 * Root of the local store. BackstageDatabase_Impl, in the form Room's processor generates,
 * implements every abstract accessor below, so none has a body here. Callers reach tables only
 * through these DAOs, and the database itself through DatabaseProvider.
 */
public abstract class BackstageDatabase extends RoomDatabase {
    /**
     * LazyKt.lazy without a mode argument initialises under a lock, so concurrent first reads
     * still run the supplier only once; if the supplier throws, the next getValue tries again. The
     * field is typed as a raw Lazy, so readers must cast getValue()'s result to BackstageDatabase
     * before calling an accessor.
     */
    public static final Lazy lazyDatabase = LazyKt.lazy(new BackstageDatabaseSupplier());

    // Table of the signed-in user's details for each event.
    public static final String entity_user_details = "UserDetails";

    /**
     * Every accessor takes no arguments, which is the only shape Room implements on a database
     * class. A DAO that needs parameters takes them on its own query methods, not here.
     */
    public abstract AgendaDao agendaDao();

    public abstract AnnouncementCommentDao announcementCommentDao();

    public abstract AppointmentSlotDao appointmentSlotDao();

    public abstract AttendeeDao attendeeDao();

    public abstract AttendeeSessionDao attendeeSessionDao();

    public abstract ChannelDao channelDao();

    public abstract BoothMaterialsDao boothMaterialsDao();

    public abstract BoothDao boothDao();

    public abstract NotificationDao notificationDao();

    public abstract SessionDao sessionDao();

    public abstract ChannelMemberDao channelMemberDao();

    public abstract DirectChatDao directChatDao();

    public abstract EventFlagsDao eventFlagsDao();

    public abstract EventLanguageDao eventLanguageDao();

    public abstract EventMetaDao_Impl eventMetaDao();

    public abstract EventSocialHandleDao eventSocialHandleDao();

    public abstract EventTicketClassLookupDao eventTicketClassLookupDao();

    public abstract EventTranslationDao eventTranslationDao();

    public abstract EventUserPreferenceDao eventUserPreferenceDao();

    public abstract ExhibitorDao exhibitorDao();

    public abstract ExhibitorLeadDao exhibitorLeadDao();

    public abstract ExpoResourcesDao expoResourcesDao();

    public abstract GalleryDao galleryDao();

    public abstract GalleryCommentDao galleryCommentDao();

    public abstract HotelDao hotelDao();

    public abstract HotelTranslationDao hotelTranslationDao();

    public abstract InterestedExhibitorDao interestedExhibitorDao();

    public abstract JoinSessionDetailsDao joinSessionDetailsDao();

    /**
     * MyTicketsActivity queries this with the current event id when EventData holds no key. On the
     * prebackstage product, a missing row then fails that screen's non-null check before any URL
     * is built.
     */
    public abstract EventKeyDao eventKeyDao();

    /**
     * Declared with the concrete MyChannelDaoImpl type, so callers depend on that class itself.
     * sponsorshipLinkTranslationDao, venueDao, portalDao, sponsorDao and eventMetaDao do the same with
     * their Impl types.
     */
    public abstract MyChannelDaoImpl myChannelDao();

    public abstract AnnouncementDao announcementDao();

    public abstract NotificationRegistererDao notificationRegistererDao();

    public abstract PortalDao_Impl portalDao();

    public abstract PortalEventMetaDao portalEventMetaDao();

    public abstract PortalLanguageDao portalLanguageDao();

    public abstract ProfileMetaDao profileMetaDao();

    public abstract OnAirRoomMemberDao onAirRoomMemberDao();

    /**
     * SessionIdDao is a separate type from the SessionDao returned by sessionDao, so each query
     * lives on exactly one of them.
     */
    public abstract SessionIdDao sessionIdDao();

    public abstract LiveEventDao liveEventDao();

    public abstract SessionRegistrationDao sessionRegistrationDao();

    public abstract SessionSpeakerDao sessionSpeakerDao();

    public abstract SessionTranslationDao sessionTranslationDao();

    public abstract SessionVenueDao sessionVenueDao();

    public abstract SpeakerDao speakerDao();

    public abstract SessionVenueTranslationDao sessionVenueTranslationDao();

    public abstract SponsorDao_Impl sponsorDao();

    public abstract SponsorshipPerkDao sponsorshipPerkDao();

    public abstract SponsorshipPerkTranslationDao sponsorshipPerkTranslationDao();

    public abstract SponsorshipSettingDao sponsorshipSettingDao();

    public abstract SponsorTranslationDao sponsorTranslationDao();

    public abstract SponsorshipLinkDao sponsorshipLinkDao();

    public abstract SponsorshipLinkTranslationDaoImpl sponsorshipLinkTranslationDao();

    public abstract SponsorshipTypeDao sponsorshipTypeDao();

    public abstract SponsorshipTypeTranslationDao sponsorshipTypeTranslationDao();

    public abstract ThemeProtoDao themeProtoDao();

    public abstract TicketClassTranslationDao ticketClassTranslationDao();

    public abstract TimezoneDao timezoneDao();

    public abstract TicketDao ticketDao();

    public abstract TicketClassDao ticketClassDao();

    /**
     * Unlike its neighbours, this accessor returns a TrackRepository, so track queries go through
     * that type even though the method is named like a DAO. Room still generates its body, which
     * needs the returned type to be one Room can implement.
     */
    public abstract TrackRepository trackDao();

    public abstract TrackTranslationDao trackTranslationDao();

    public abstract TranscriptDao transcriptDao();

    public abstract UserAppointmentDao userAppointmentDao();

    public abstract UserDetailsDao userDetailsDao();

    public abstract UserMeetingAvailabilityDao userMeetingAvailabilityDao();

    public abstract UserProfileDao userProfileDao();

    public abstract UserProfileTranslationDao userProfileTranslationDao();

    public abstract VenueDaoImpl venueDao();

    public abstract VenueTranslationDao venueTranslationDao();

    public abstract EventDao eventDao();

    /**
     * visitedEventDao and visitedEventsDao return two distinct types whose names differ by one
     * letter. Choose by the returned type, not by the method name.
     */
    public abstract VisitedEventDao visitedEventDao();

    public abstract VisitedEventsDao visitedEventsDao();

    /**
     * The method is named webinarDao but is typed WebinarEntityDao. Callers use the method name,
     * while Room binds by the type.
     */
    public abstract WebinarEntityDao webinarDao();

    public abstract WebCacheDao webCacheDao();
}
