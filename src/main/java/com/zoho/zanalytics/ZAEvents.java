/*
 * Declares named event constants, grouped into nested enums, where each constant passes a long
 * literal to its enum's constructor. Every nested enum implements ZAEventProtocol, so a constant
 * from any group can be handed on wherever that interface type is expected, while its enum type
 * still shows which group it belongs to. There are no methods or mutable state, so no call order
 * matters. Callers pick a constant such as ZAEvents.Account.Login and pass it on.
 */
package com.zoho.zanalytics;

/**
 * Nested enums are implicitly static, so every group is reached as ZAEvents.Group.Constant without
 * creating a ZAEvents instance.
 */
public class ZAEvents
{
    //Enums defines for component
    public  enum Account implements ZAEventProtocol
    {
        /**
         * Declaration order fixes ordinal() and the order of values(): Login is 0 and
         * SessionExpired is 1. Inserting a constant above them shifts both ordinals, while the
         * long ids they pass stay the same.
         */
        Login(2081849234167L),
        SessionExpired(2081849234169L);

        /**
         * Enum constructors are implicitly private, so constants can only be created in this list.
         * Because this is the only constructor, every constant must supply one value. The L suffix
         * is required since 2081849234167 exceeds Integer.MAX_VALUE (2147483647), and the long
         * literal is autoboxed to the Long parameter.
         */
        Account(Long eventId){

        }
    }
    public  enum AccountSettingsProfileEdit implements ZAEventProtocol
    {
        /**
         * Names such as Error, Done and Success recur across groups.
         * AccountSettingsProfileEdit.Success and ChannelEdit.Success are different values of
         * different types, so == and equals between them are false, and outside its own enum each
         * use must be qualified.
         */
        Error(2081849234173L),
        EventDeleted(2081849234175L),
        Success(2081849234177L);

        AccountSettingsProfileEdit(Long eventId){

        }
    }
    public  enum AccountSettingsProfileView implements ZAEventProtocol
    {
        /**
         * These eleven constants are ordered by name and take ids rising by 2, from 2081849234181
         * for Cancel to 2081849234201 for ViewPhoto.
         */
        Cancel(2081849234181L),
        ChooseFromGallery(2081849234183L),
        FacebookIcon(2081849234185L),
        LinkedinIcon(2081849234187L),
        Logout(2081849234189L),
        MyTicketsClicked(2081849234191L),
        ShowtimeIcon(2081849234193L),
        SignOutConfirm(2081849234195L),
        TakePhoto(2081849234197L),
        TwitterIcon(2081849234199L),
        ViewPhoto(2081849234201L);

        AccountSettingsProfileView(Long eventId){

        }
    }
    /**
     * The simple name Agenda is also a constant in DeepLink, FeaturedSession and NavDrawerItem.
     * Inside those enums, an unqualified Agenda used as an expression resolves to the local
     * constant, so this type has to be written ZAEvents.Agenda there.
     */
    public  enum Agenda implements ZAEventProtocol
    {
        BottomSheetClicked(2081849234205L);

        Agenda(Long eventId){

        }
    }
    public  enum AgendaFilter implements ZAEventProtocol
    {
        Cancel(2081849234209L),
        Done(2081849234211L),
        FilterTagCleared(2081849234213L);

        AgendaFilter(Long eventId){

        }
    }
    public  enum AnnouncementComment implements ZAEventProtocol
    {
        Copy(2081849234217L),
        EventSend(2081849234219L);

        AnnouncementComment(Long eventId){

        }
    }
    public  enum AnnouncementPushNotification implements ZAEventProtocol
    {
        /**
         * Eleven constants are ordered by name with ids rising by 2 from 2081849234223 to
         * 2081849234243. values().length is 11, and NotificationShown has ordinal 6.
         */
        JobError(2081849234223L),
        JobFinished(2081849234225L),
        JobStarted(2081849234227L),
        JobStopped(2081849234229L),
        NotificationCleared(2081849234231L),
        NotificationClearedBeforeJobFinished(2081849234233L),
        NotificationShown(2081849234235L),
        NotificationUpdatedFromJob(2081849234237L),
        NotificationUpdatedFromJobReceivedFromPex(2081849234239L),
        PrefetchAlreadyAvailable(2081849234241L),
        PrefetchScheduled(2081849234243L);

        AnnouncementPushNotification(Long eventId){

        }
    }
    public  enum AppIndexingReferrer implements ZAEventProtocol
    {
        FromWebSearch(2081849234247L);

        AppIndexingReferrer(Long eventId){

        }
    }
    /**
     * Ids in ANNOUNCEMENTS, APPLICATION, HOME, LEFT_MENU and SETTINGS begin 21298 rather than
     * 20818. Within each of these enums the gaps between ids are uneven, so no id can be worked
     * out from a constant's position.
     */
    public  enum ANNOUNCEMENTS implements ZAEventProtocol
    {
        /**
         * This constant's name() and default toString() are both Visited_Announcements.
         * valueOf("Visited_Announcements") finds it, but the match is case-sensitive, so
         * "visited_announcements" throws IllegalArgumentException.
         */
        Visited_Announcements(2129842486857L),
        Visited_Announcement_Detail_View(2129842558111L);

        ANNOUNCEMENTS(Long eventId){

        }
    }

    public  enum APPLICATION implements ZAEventProtocol
    {
        /**
         * A switch statement on an APPLICATION value uses the bare labels Launched,
         * Entered_Background and so on. A statement switch with no default that omits Terminated
         * compiles, and simply runs no case when Terminated arrives.
         */
        Launched(2129837164311L),
        Entered_Background(2129837164319L),
        Entered_Foreground(2129837228963L),
        Terminated(2129837228965L);

        APPLICATION(Long eventId){

        }
    }
    public  enum AvailableChannelItem implements ZAEventProtocol
    {
        /**
         * These three take consecutive odd ids 2081874412003, 005 and 007. This starts the
         * 2081874412xxx run that many of the groups below continue.
         */
        ChannelJoin(2081874412003L),
        ChannelJoinError(2081874412005L),
        ChannelJoinSuccess(2081874412007L);

        AvailableChannelItem(Long eventId){

        }
    }
    public  enum AvatarView implements ZAEventProtocol
    {
        SpeakerItemClicked(2081874412011L);

        AvatarView(Long eventId){

        }
    }
    public  enum BecomeASponsorWidget implements ZAEventProtocol
    {
        Clicked(2081874412015L);

        BecomeASponsorWidget(Long eventId){

        }
    }
    public  enum ChannelCreate implements ZAEventProtocol
    {
        /**
         * ChannelCreate.Done and ChannelEdit.Done are unrelated constants with ids 2081874412033
         * and 2081874412039. A handler typed for one group never receives the other group's Done.
         */
        Done(2081874412033L),
        Success(2081874412035L);

        ChannelCreate(Long eventId){

        }
    }
    public  enum ChannelEdit implements ZAEventProtocol
    {
        Done(2081874412039L),
        Error(2081874412041L),
        Success(2081874412043L);

        ChannelEdit(Long eventId){

        }
    }
    public  enum ClaimTicketIdEnter implements ZAEventProtocol
    {
        CameraPermissionAllowed(2081874412047L),
        CameraPermissionDenied(2081874412049L),
        Close(2081874412051L),
        Done(2081874412053L),
        Error(2081874412055L),
        Success(2081874412057L),
        /**
         * CameraPermissionDisabled is appended after Success instead of taking its place by name,
         * and its id starts 2081940210. Appending keeps the ordinals 0 to 5 of the six constants
         * above unchanged.
         */
        CameraPermissionDisabled(2081940210445L);

        ClaimTicketIdEnter(Long eventId){

        }
    }

    /**
     * Channel declares a constant named ChannelEdit, the same simple name as the sibling enum.
     * Inside this body, ChannelEdit in an expression means Channel.ChannelEdit, so the sibling
     * type must be written ZAEvents.ChannelEdit. The nesting order in the file has no effect:
     * Channel's ids 2081874412019 to 029 sit below ChannelCreate's although Channel is declared
     * later.
     */
    public  enum Channel implements ZAEventProtocol
    {
        ChannelDetail(2081874412019L),
        ChannelEdit(2081874412021L),
        MessageSend(2081874412023L),
        PaginationApiStarted(2081874412025L),
        ScrollDownClicked(2081874412027L),
        UnreadFabClicked(2081874412029L);

        Channel(Long eventId){

        }
    }
    public  enum CommentItem implements ZAEventProtocol
    {
        Copy(2081874412061L),
        Delete(2081874412063L),
        DeleteConfirm(2081874412065L),
        DeleteDenied(2081874412067L),
        Like(2081874412069L),
        LikesOpen(2081874412071L),
        LongPress(2081874412073L),
        Unlike(2081874412075L);

        CommentItem(Long eventId){

        }
    }

    /**
     * The first fourteen constants are ordered by name with ids 2081874412079 to 2081874412105.
     * SpeakerItem is then appended with 2081940210447, so its ordinal is 14 and it comes last in
     * values() despite its name. GalleryItem and SessionDetail here also shadow the sibling enum
     * names within this body.
     */
    public  enum DeepLink implements ZAEventProtocol
    {
        Agenda(2081874412079L),
        AgendaDay(2081874412081L),
        DeepLinkInApp(2081874412083L),
        Gallery(2081874412085L),
        GalleryItem(2081874412087L),
        Home(2081874412089L),
        SessionDetail(2081874412091L),
        SpeakerItemClicked(2081874412093L),
        Speakers(2081874412095L),
        Sponsors(2081874412097L),
        Tickets(2081874412099L),
        UnsupportedPage(2081874412101L),
        UnsupportedUrlOpenedInChromeCustomTab(2081874412103L),
        Venue(2081874412105L),
        SpeakerItem(2081940210447L);

        DeepLink(Long eventId){

        }
    }
    public  enum DeviceTokenUpdate implements ZAEventProtocol
    {
        SameDeviceToken(2081874412109L),
        Updated(2081874412111L);

        DeviceTokenUpdate(Long eventId){

        }
    }
    public  enum Discussions implements ZAEventProtocol
    {
        Login(2081874412115L),
        PullToRefresh(2081874412117L);

        Discussions(Long eventId){

        }
    }
    public  enum EmptyState implements ZAEventProtocol
    {
        BecomeASponsor(2081874412121L);

        EmptyState(Long eventId){

        }
    }
    public  enum EventDataBackgroundFetch implements ZAEventProtocol
    {
        /**
         * JobStarted, JobFinished and JobError also exist in AnnouncementPushNotification, with
         * different ids. PageRefresh and RepublishedFromWms also exist in J_Default. Only the
         * enclosing type tells these apart.
         */
        EventDeleted(2081874412125L),
        JobError(2081874412127L),
        JobFinished(2081874412129L),
        JobStarted(2081874412131L),
        NoChange(2081874412133L),
        PageRefresh(2081874412135L),
        RepublishedFromWms(2081874412137L);

        EventDataBackgroundFetch(Long eventId){

        }
    }
    public  enum EventDeleteDialog implements ZAEventProtocol
    {
        Done(2081874412141L);

        EventDeleteDialog(Long eventId){

        }
    }
    public  enum EventSearch implements ZAEventProtocol
    {
        Cleared(2081874412145L),
        MainScreenReplacedOnKeyboardHide(2081874412147L),
        OpenedFromShortcut(2081874412149L);

        EventSearch(Long eventId){

        }
    }
    public  enum EventVoiceSearch implements ZAEventProtocol
    {
        /**
         * compareTo on enum constants compares ordinals, not the long ids. Available (ordinal 0)
         * therefore sorts before Unavailable (ordinal 4) regardless of the values passed in.
         */
        Available(2081874412165L),
        Cancel(2081874412167L),
        Clicked(2081874412169L),
        Success(2081874412171L),
        Unavailable(2081874412173L);

        EventVoiceSearch(Long eventId){

        }
    }
    public  enum EventSocialLinks implements ZAEventProtocol
    {
        FacebookIcon(2081874412153L),
        InstagramIcon(2081874412155L),
        LinkedinIcon(2081874412157L),
        TwitterIcon(2081874412159L),
        YoutubeIcon(2081874412161L);

        EventSocialLinks(Long eventId){

        }
    }
    public  enum FeaturedSession implements ZAEventProtocol
    {
        AddToCalendar(2081874412177L),
        AddToCalender(2081874412179L),
        Agenda(2081874412181L),
        SessionDetail(2081874412183L);

        FeaturedSession(Long eventId){

        }
    }
    public  enum GalleryItem implements ZAEventProtocol
    {
        CommentsOpen(2081874412187L),
        Delete(2081874412189L),
        DeleteConfirm(2081874412191L),
        DeleteDenied(2081874412193L),
        Like(2081874412195L),
        LikesOpen(2081874412197L),
        Unlike(2081874412199L);

        GalleryItem(Long eventId){

        }
    }
    public  enum GalleryUpload implements ZAEventProtocol
    {
        /**
         * valueOf on GalleryUpload accepts only these eight names. For example, "Cancel" throws
         * IllegalArgumentException here, even though GalleryUploadSelect declares a Cancel.
         */
        RetryOnNetworkConnection(2081874412203L),
        SelectedItemsSize(2081874412205L),
        StoragePermissionAllowed(2081874412207L),
        StoragePermissionDenied(2081874412209L),
        StoragePermissionDisabled(2081874412211L),
        UploadCancelled(2081874412213L),
        UploadClicked(2081874412215L),
        UploadFinished(2081874412217L);

        GalleryUpload(Long eventId){

        }
    }
    public  enum GalleryUploadPreview implements ZAEventProtocol
    {
        Delete(2081874412221L),
        Done(2081874412223L);

        GalleryUploadPreview(Long eventId){

        }
    }
    public  enum GalleryUploadSelect implements ZAEventProtocol
    {
        /**
         * Used as keys in an EnumSet or EnumMap, these five constants occupy slots by ordinal,
         * from Cancel at 0 to MaxItemsSelected at 4.
         */
        Cancel(2081874412227L),
        Done(2081874412229L),
        ItemSelected(2081874412231L),
        ItemUnselected(2081874412233L),
        MaxItemsSelected(2081874412235L);

        GalleryUploadSelect(Long eventId){

        }
    }
    public  enum HomeHeader implements ZAEventProtocol
    {
        ErrorNoCalendar(2081874412239L),
        ExpandArrow(2081874412241L),
        YoutubeError(2081874412243L);

        HomeHeader(Long eventId){

        }
    }
    public  enum HomeVenueCard implements ZAEventProtocol
    {
        Venue(2081874412247L);

        HomeVenueCard(Long eventId){

        }
    }
    /**
     * HOME and the Home constants in DeepLink and NavDrawerItem differ only in case. Java
     * identifiers are case-sensitive, so they do not clash. HOME's three ids rise with declaration
     * order, but the gaps between them are irregular.
     */
    public enum HOME implements ZAEventProtocol{
        Visited_Home_View(2129840896119L),
        Tapped_My_Ticket_Button(2129840960537L),
        Exit_Event(2129842067977L);

        HOME(Long eventId){

        }
    }
    public  enum Ticketing implements ZAEventProtocol
    {
        /**
         * Login is also a constant of Account, Discussions and NavDrawerItem, and each carries its
         * own id. Ticketing.Login passes 2081874412607.
         */
        Login(2081874412607L),
        MyTicketsClicked(2081874412609L);

        Ticketing(Long eventId){

        }
    }
    /**
     * After Viewer, this is the largest group. Thirty-one constants ordered by name take ids
     * 2081874412267 to 2081874412327. TabReselected is then appended with 2081940210449, so
     * values().length is 32 and TabReselected has ordinal 31.
     */
    public  enum J_Default implements ZAEventProtocol
    {
        AppShortcutOpened(2081874412267L),
        BackToCloseDrawer(2081874412269L),
        DeepLinkOpened(2081874412271L),
        Directions(2081874412273L),
        EmbedWidgetUrlWhiteListed(2081874412275L),
        ErrorNoBrowser(2081874412277L),
        EventSend(2081874412279L),
        EventactivityOpenedAfterOnstart(2081874412281L),
        EventdetailsPurgedBySystem(2081874412283L),
        ExitEvent(2081874412285L),
        FeedbackOpened(2081874412287L),
        Janalyticscampaigndata(2081874412289L),
        Janalyticsscreenshotdata_Invoked(2081874412291L),
        Janalyticsscreenshotdata_No(2081874412293L),
        Janalyticsscreenshotdata_Yes(2081874412295L),
        LanguageChanged(2081874412297L),
        LoggedIn(2081874412299L),
        LoggedOut(2081874412301L),
        OpenedFromNotification(2081874412303L),
        PageRefresh(2081874412305L),
        PrivacyPolicy(2081874412307L),
        PrivacySettings(2081874412309L),
        QrCodeScanned(2081874412311L),
        RepublishedFromWms(2081874412313L),
        SessionDetail(2081874412315L),
        ShowtimeFinished(2081874412317L),
        SpeakerImage(2081874412319L),
        SpeakerItemClicked(2081874412321L),
        SupportedAbis(2081874412323L),
        TakeATour(2081874412325L),
        TermsOfService(2081874412327L),
        TabReselected(2081940210449L);

        J_Default(Long eventId){

        }
    }
    public  enum Menu implements ZAEventProtocol
    {
        /**
         * Menu.AgendaFilter is a constant of Menu, not a value of the enum AgendaFilter. Code that
         * declares an AgendaFilter will not accept it, even though both are ZAEventProtocol
         * values.
         */
        AgendaFilter(2081874412355L),
        AnnouncementOpen(2081874412357L),
        GalleryShareReady(2081874412359L),
        Hamburger(2081874412361L),
        ShareEvent(2081874412363L);

        Menu(Long eventId){

        }
    }
    public  enum LEFT_MENU implements ZAEventProtocol
    {
        Visited_Left_Menu(2129841076601L),
        Opened_Privacy(2129842238395L);

        LEFT_MENU(Long eventId){

        }
    }
    public  enum Maps implements ZAEventProtocol
    {
        GoogleMapsAvailable(2081874412347L),
        NoMapsAvailable(2081874412349L),
        OtherMapsAvailable(2081874412351L);

        Maps(Long eventId){

        }
    }
    public  enum MyChannelItem implements ZAEventProtocol
    {
        Delete(2081874412367L),
        DeleteConfirm(2081874412369L),
        DeleteDenied(2081874412371L),
        LeaveConfirm(2081874412373L),
        LeaveDenied(2081874412375L),
        PrivateLeave(2081874412377L),
        PublicLeave(2081874412379L);

        MyChannelItem(Long eventId){

        }
    }
    /**
     * Sixteen constants are ordered by name with ids stepping by 2 from 2081874412383 to
     * 2081874412413. Agenda and Discussions here reuse sibling enum names, so inside this body
     * those types need the ZAEvents prefix.
     */
    public  enum NavDrawerItem implements ZAEventProtocol
    {
        Agenda(2081874412383L),
        Cancel(2081874412385L),
        Discussions(2081874412387L),
        ExitEvent(2081874412389L),
        Gallery(2081874412391L),
        Home(2081874412393L),
        Login(2081874412395L),
        Logout(2081874412397L),
        Mysessions(2081874412399L),
        PrivacyPolicy(2081874412401L),
        SignOutConfirm(2081874412403L),
        Speakers(2081874412405L),
        Sponsors(2081874412407L),
        TermsOfService(2081874412409L),
        Tickets(2081874412411L),
        Venue(2081874412413L);

        NavDrawerItem(Long eventId){

        }
    }
    public  enum Onboarding implements ZAEventProtocol
    {
        GetStarted(2081874412417L);

        Onboarding(Long eventId){

        }
    }
    public  enum Otp_Validator implements ZAEventProtocol
    {
        /**
         * Back has ordinal 0 and UpdateEmail has ordinal 9. This UpdateEmail is a constant of
         * Otp_Validator and has no type relation to the UpdateEmail enum declared further down.
         */
        Back(2081874412421L),
        CancelLogin(2081874412423L),
        CancelLoginConfirm(2081874412425L),
        Done(2081874412427L),
        Error(2081874412429L),
        ResendCode(2081874412431L),
        ResendCodeError(2081874412433L),
        ResendCodeSuccess(2081874412435L),
        Success(2081874412437L),
        UpdateEmail(2081874412439L);

        Otp_Validator(Long eventId){

        }
    }
    public  enum PageHeader implements ZAEventProtocol
    {
        BecomeASponsor(2081874412443L),
        Directions(2081874412445L);

        PageHeader(Long eventId){

        }
    }
    public  enum PortalAppEventSearch implements ZAEventProtocol
    {
        /**
         * All three ids here begin 2081940210. EventSearch has its own OpenedFromShortcut with
         * 2081874412149, and the two are distinct values.
         */
        Close(2081940210453L),
        Opened(2081940210455L),
        OpenedFromShortcut(2081940210457L);

        PortalAppEventSearch(Long eventId){

        }
    }
    public  enum ProfileImageEdit implements ZAEventProtocol
    {
        /**
         * Twelve constants take ids stepping by 2 from 2081874412449 to 2081874412471.
         * values().length is 12, and UploadFinished is last at ordinal 11.
         */
        CameraOpened(2081874412449L),
        CameraPermissionAllowed(2081874412451L),
        CameraPermissionDenied(2081874412453L),
        ChooseFromGalleryDone(2081874412455L),
        CompressionDoneCropOpened(2081874412457L),
        CompressionError(2081874412459L),
        CropDone(2081874412461L),
        DeleteConfirm(2081874412463L),
        DeleteDenied(2081874412465L),
        TakePhotoDone(2081874412467L),
        UploadCancelled(2081874412469L),
        UploadFinished(2081874412471L);

        ProfileImageEdit(Long eventId){

        }
    }
    public  enum Janalytic implements ZAEventProtocol
    {
        /**
         * Janalytic and Janalyticsinternal are separate types that differ only by suffix. A
         * Janalytic value cannot stand where a Janalyticsinternal is declared.
         */
        SessionClicked(2081874412251L);

        Janalytic(Long eventId){

        }
    }
    public  enum Janalyticsinternal implements ZAEventProtocol
    {
        Bugreportclicked(2081874412255L),
        Shakedetected(2081874412257L),
        Shakedialogautoclosed(2081874412259L),
        Shakedialogdismissed(2081874412261L),
        Textfeedbackclicked(2081874412263L);

        Janalyticsinternal(Long eventId){

        }
    }
    public  enum LoginIdEnter implements ZAEventProtocol
    {
        /**
         * The constant names match those of ClaimTicketIdEnter, but here CameraPermissionDisabled
         * is placed by name. Its ordinal is therefore 2, against 6 in ClaimTicketIdEnter, so
         * ordinals cannot be compared across the two groups.
         */
        CameraPermissionAllowed(2081874412331L),
        CameraPermissionDenied(2081874412333L),
        CameraPermissionDisabled(2081874412335L),
        Close(2081874412337L),
        Done(2081874412339L),
        Error(2081874412341L),
        Success(2081874412343L);

        LoginIdEnter(Long eventId){

        }
    }
    public  enum ProtoChangeOnEvent implements ZAEventProtocol
    {
        JobFinished(2081874412475L),
        JobStarted(2081874412477L),
        PageRefresh(2081874412479L);

        ProtoChangeOnEvent(Long eventId){

        }
    }
    public  enum PushNotification implements ZAEventProtocol
    {
        Announcement(2081874412483L),
        PushForNonExistEvent(2081874412485L);

        PushNotification(Long eventId){

        }
    }
    public  enum RunningSessions implements ZAEventProtocol
    {
        ShowtimeJoin(2081874412489L);

        RunningSessions(Long eventId){

        }
    }
    public  enum SectionAgendaLayout implements ZAEventProtocol
    {
        TabSelected(2081874412493L);

        SectionAgendaLayout(Long eventId){

        }
    }
    public  enum Section_Description implements ZAEventProtocol
    {
        /**
         * AddToCalendar is also declared in FeaturedSession and SessionDetail. Each of the three
         * has its own id; this one passes 2081874412539.
         */
        AddToCalendar(2081874412539L);

        Section_Description(Long eventId){

        }
    }
    public  enum SectionEmbed implements ZAEventProtocol
    {
        EmbedClicked(2081874412497L),
        SslError(2081874412499L);

        SectionEmbed(Long eventId){

        }
    }
    public  enum SectionGalleryList implements ZAEventProtocol
    {
        GalleryClicked(2081874412503L),
        Like(2081874412505L),
        LikesOpen(2081874412507L),
        RetryUpload(2081874412509L),
        Unlike(2081874412511L),
        UploadFailedItemsPurged(2081874412513L);

        SectionGalleryList(Long eventId){

        }
    }
    public  enum SectionGetInTouch implements ZAEventProtocol
    {
        Cancel(2081874412517L),
        Clicked(2081874412519L),
        EventSend(2081874412521L),
        Success(2081874412523L),
        /**
         * Error is appended after Success with an id beginning 2081940210. This keeps the ordinals
         * 0 to 3 of the first four constants as they were.
         */
        Error(2081940210459L);

        SectionGetInTouch(Long eventId){

        }
    }
    public  enum SectionHotels implements ZAEventProtocol
    {
        HotelClicked(2081874412527L);

        SectionHotels(Long eventId){

        }
    }
    public  enum SectionMyTicket implements ZAEventProtocol
    {
        ClaimTickets(2081874412531L);

        SectionMyTicket(Long eventId){

        }
    }
    public  enum SectionVenueMap implements ZAEventProtocol
    {
        Directions(2081874412535L);

        SectionVenueMap(Long eventId){

        }
    }
    /**
     * SessionDetail is also a constant name in DeepLink, FeaturedSession and J_Default. Inside
     * those enums, the type itself has to be written ZAEvents.SessionDetail.
     */
    public  enum SessionDetail implements ZAEventProtocol
    {
        AddToCalendar(2081874412543L),
        ScheduleSession(2081874412545L),
        ShareSession(2081874412547L),
        ShowtimeJoin(2081874412549L),
        UnscheduleSession(2081874412551L);

        SessionDetail(Long eventId){

        }
    }
    public  enum SETTINGS implements ZAEventProtocol
    {
        Visited_Settings(2129837293695L),
        /**
         * Opened_Privacy_Policy is distinct from LEFT_MENU.Opened_Privacy. Their names and
         * enclosing types both differ, and they carry unrelated ids.
         */
        Opened_Privacy_Policy(2129842217413L),
        Opened_Terms_And_Services(2129842288065L);

        SETTINGS(Long eventId){

        }
    }
    public  enum SocialProfileEdit implements ZAEventProtocol
    {
        ActionDone(2081874412565L),
        Close(2081874412567L),
        Error(2081874412569L),
        Success(2081874412571L),
        UrlOpened(2081874412573L);

        SocialProfileEdit(Long eventId){

        }
    }
    /**
     * This enum declares the same four names as SpeakerSocialLinks, but the two are separate
     * types. SessionDetailSpeakerSocialLinks.TwitterIcon is not equal to
     * SpeakerSocialLinks.TwitterIcon, and their ids are 2081874412561 and 2081874412583.
     */
    public  enum SessionDetailSpeakerSocialLinks implements ZAEventProtocol
    {
        FacebookIcon(2081874412555L),
        LinkedinIcon(2081874412557L),
        ShowtimeIcon(2081874412559L),
        TwitterIcon(2081874412561L);

        SessionDetailSpeakerSocialLinks(Long eventId){

        }
    }
    public  enum SpeakerSocialLinks implements ZAEventProtocol
    {
        FacebookIcon(2081874412577L),
        LinkedinIcon(2081874412579L),
        ShowtimeIcon(2081874412581L),
        TwitterIcon(2081874412583L);

        SpeakerSocialLinks(Long eventId){

        }
    }
    public  enum SponsorDetails implements ZAEventProtocol
    {
        LinkClicked(2081874412587L),
        Opened(2081874412589L);

        SponsorDetails(Long eventId){

        }
    }
    public  enum SwitchPortal implements ZAEventProtocol
    {
        Asking(2081874412593L),
        Cancel(2081874412595L),
        Done(2081874412597L),
        ShouldSwitchPortal(2081874412599L);

        SwitchPortal(Long eventId){

        }
    }
    public  enum TextActions implements ZAEventProtocol
    {
        Clicked(2081874412603L);

        TextActions(Long eventId){

        }
    }
    public enum UpdateEmail implements ZAEventProtocol{
        /**
         * One constant here is named UpdateEmail, like its enum. Inside this body an expression
         * UpdateEmail means the constant, and from outside it is written
         * ZAEvents.UpdateEmail.UpdateEmail.
         */
        Error(2081874412613L), Skip(2081874412615L), Success(2081874412617L),UpdateEmail(2081874412619L);

        /**
         * This is the constructor, not the constant of the same name. It has a parameter list and
         * no trailing comma or semicolon, and each of the four constants above calls it once.
         */
        UpdateEmail(Long eventId){

        }
    }
    public  enum VisitedItem implements ZAEventProtocol
    {
        /**
         * The ids rise by 2 from 2081874412635 to 2081874412649. The underscore names
         * VisitedEventSwipe_Close and VisitedEventSwipe_Open come after VisitedEventSwipeVenue
         * because '_' has a higher character code than 'V'.
         */
        ShareEvent(2081874412635L),
        VisitedEventItemClicked(2081874412637L),
        VisitedEventSwipeAgenda(2081874412639L),
        VisitedEventSwipeRemove(2081874412641L),
        VisitedEventSwipeShare(2081874412643L),
        VisitedEventSwipeVenue(2081874412645L),
        VisitedEventSwipe_Close(2081874412647L),
        VisitedEventSwipe_Open(2081874412649L);

        VisitedItem(Long eventId){

        }
    }
    public  enum ViewAgendaWidget implements ZAEventProtocol
    {
        Clicked(2081874412623L);

        ViewAgendaWidget(Long eventId){

        }
    }
    public  enum ViewSpeakersWidget implements ZAEventProtocol
    {
        Clicked(2081874412627L);

        ViewSpeakersWidget(Long eventId){

        }
    }
    public  enum ViewSponsorsWidget implements ZAEventProtocol
    {
        Clicked(2081874412631L);

        ViewSponsorsWidget(Long eventId){

        }
    }
    /**
     * Viewer holds 103 constants with ids stepping by 2 from 2081940210239 to 2081940210443. The
     * id of the constant at ordinal n is therefore 2081940210239 + 2n: for example,
     * PaymentAlertDialogClosed at ordinal 56 gets 2081940210351. Inserting a constant mid-list
     * breaks that relation for everything after it.
     */
    public enum  Viewer implements ZAEventProtocol{
        AllPollsData(2081940210239L),
        AllQuestionsSelected(2081940210241L),
        AnsweredQuesSelected(2081940210243L),
        AppClosedFromBackground(2081940210245L),
        AskedQuestion(2081940210247L),
        AskedByMeQuesSelected(2081940210249L),
        AskQuesActionbarClicked(2081940210251L),
        AttendPageLoaded(2081940210253L),
        AudienceDisengaged(2081940210255L),
        AudienceExitPresentation(2081940210257L),
        AudienceSynced(2081940210259L),
        AudiencesTabClicked(2081940210261L),
        AudioPermissionDenied(2081940210263L),
        ChatLoginClicked(2081940210265L),
        ChatLoginCloseClicked(2081940210267L),
        ChatLoginSuccess(2081940210269L),
        ChatSendClicked(2081940210271L),
        ChatTabClicked(2081940210273L),
        DemoLaunched(2081940210275L),
        DifferentTalkMsgReceived(2081940210277L),
        DisplayNameGiven(2081940210279L),
        EmailIDGiven(2081940210281L),
        IntermediatePageLoaded(2081940210283L),
        JoinClicked(2081940210285L),
        JoinFailed(2081940210287L),
        JoinSucceeded(2081940210289L),
        LikedSlide(2081940210291L),
        LowMemoryOpentokReceived(2081940210293L),
        LowMemoryReceived(2081940210295L),
        MicPermissionDenied(2081940210297L),
        MicPublishFailed(2081940210299L),
        MicPublishSuccess(2081940210301L),
        MicTrainerDenied(2081940210303L),
        MicTrainerEnds(2081940210305L),
        MicTrainerGranted(2081940210307L),
        MicTrainerMuted(2081940210309L),
        MicTrainerPoked(2081940210311L),
        MicTrainerRequested(2081940210313L),
        MicUserActive(2081940210315L),
        MicUserDenied(2081940210317L),
        MicUserEnds(2081940210319L),
        MicUserMuted(2081940210321L),
        MicUserRequested(2081940210323L),
        NewPollDetailsShown(2081940210325L),
        NewPollDialogShown(2081940210327L),
        NewPollTriggered(2081940210329L),
        NewConversationDialogClosed(2081940210331L),
        NewConversationDialogShown(2081940210333L),
        NotificationMuteClicked(2081940210335L),
        NotificationUnmuteClicked(2081940210337L),
        OpentokConnectionMemoryLeakAttempt(2081940210339L),
        OpentokConnectionReceived(2081940210341L),
        OpentokDisconnectionReceived(2081940210343L),
        OpentokErrorReceived(2081940210345L),
        OpentokInconsistentState(2081940210347L),
        OpentokInitFailed(2081940210349L),
        PaymentAlertDialogClosed(2081940210351L),
        PaymentAlertDialogShown(2081940210353L),
        PexFailed(2081940210355L),
        PexAuthenticationFailedInvalidOauth(2081940210357L),
        PollAnsweredDetails(2081940210359L),
        PollAnsweredDialog(2081940210361L),
        PollDetailsViewed(2081940210363L),
        PollDialogShown(2081940210365L),
        PollNotAnswered(2081940210367L),
        PollNotAnsweredOnBackPress(2081940210369L),
        PollResultClosed(2081940210371L),
        PollResultClosedOnBackPress(2081940210373L),
        PollResultDetailsViewed(2081940210375L),
        PollResultDialogShown(2081940210377L),
        PollTriggered(2081940210379L),
        PresentationLoaded(2081940210381L),
        PresentationChatClicked(2081940210383L),
        PresentationReceived(2081940210385L),
        PresQuesDialogClosed(2081940210387L),
        PresQuesDialogShown(2081940210389L),
        ProjectedQuesPumpIconClicked(2081940210391L),
        QuestionBtnClicked(2081940210393L),
        QuesDialogClosed(2081940210395L),
        QuesDialogShown(2081940210397L),
        QuesNotificationClicked(2081940210399L),
        QuesNotificationClosed(2081940210401L),
        QuesNotificationShown(2081940210403L),
        RatingSent(2081940210405L),
        RatingSkipped(2081940210407L),
        ReadContactPermissionDenied(2081940210409L),
        RegisteredEntryClicked(2081940210411L),
        RegistrationSubmitClicked(2081940210413L),
        ScreenShareReceived(2081940210415L),
        ShowtimeLinkClicked(2081940210417L),
        SlideThumbPopupShown(2081940210419L),
        SSOLoginCanceled(2081940210421L),
        SSOLoginFailed(2081940210423L),
        SSOLoginSuccess(2081940210425L),
        SSOLogoutSuccess(2081940210427L),
        TimeSortSelected(2081940210429L),
        TlsCanSupportWithPlayService(2081940210431L),
        TlsNotSupported(2081940210433L),
        UnansweredQuesSelected(2081940210435L),
        UnlikedSlide(2081940210437L),
        UserLogoutClicked(2081940210439L),
        UserTurnedOffVideo(2081940210441L),
        VoteSortSelected(2081940210443L);

        /**
         * As in every group here, each literal in the list above is autoboxed from long to Long
         * when this constructor is called. values() returns a new array on each call, so callers
         * cannot reorder the constants through it.
         */
        Viewer(Long eventId){

        }
    }

}
