package unnamed;

import com.zoho.backstage.model.attendeeSession.AttendeeSessionResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketResponse;
import com.zoho.backstage.model.network.ActiveRunResponse;
import com.zoho.backstage.model.network.NetworkTableJoinResponse;
import com.zoho.backstage.model.onAir.AgendaWebcastStreamResponse;
import com.zoho.backstage.model.onAir.BoothMembersResponse;
import com.zoho.backstage.model.onAir.ChatsResponse;
import com.zoho.backstage.model.onAir.CheckInMeResponse;
import com.zoho.backstage.model.onAir.CountryMetaResponse;
import com.zoho.backstage.model.onAir.CreateDirectChatResponse;
import com.zoho.backstage.model.onAir.DirectChatsResponse;
import com.zoho.backstage.model.onAir.EventConferenceSettingsResponse;
import com.zoho.backstage.model.onAir.HandoutResponse;
import com.zoho.backstage.model.onAir.NetworkTableMembersResponse;
import com.zoho.backstage.model.onAir.NetworkTablesResponse;
import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomPollResults;
import com.zoho.backstage.model.onAir.OnairRoomRecordingResponse;
import com.zoho.backstage.model.onAir.PresentationResourcesResponse;
import com.zoho.backstage.model.onAir.ProfileMetaResponse;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.model.onAir.SendMessageRequest;
import com.zoho.backstage.model.onAir.SessionFeedbacks;
import com.zoho.backstage.model.onAir.SessionQuestionResponse;
import com.zoho.backstage.model.onAir.SessionRegistrationsResponse;
import com.zoho.backstage.model.onAir.SessionRehearsalMeta;
import com.zoho.backstage.model.onAir.SessionRoomChatResponse;
import com.zoho.backstage.model.onAir.SessionRoomMembersResponse;
import com.zoho.backstage.model.onAir.SessionStatusResponse;
import com.zoho.backstage.model.onAir.SessionTicketDetailsResponse;
import com.zoho.backstage.model.onAir.StageDisplayDataResponse;
import com.zoho.backstage.model.onAir.confSetting.ExhibitorConfSettingResponse;
import com.zoho.backstage.model.onAir.confSetting.NetWorkTableConfSettingResponse;
import com.zoho.backstage.model.onAir.confSetting.SessionsConfSettingResponse;
import com.zoho.backstage.model.onAir.expo.AddLeadByScanResponse;
import com.zoho.backstage.model.onAir.expo.AttendeeCustomFormDataResponse;
import com.zoho.backstage.model.onAir.expo.BoothMemberResponse;
import com.zoho.backstage.model.onAir.expo.ConferenceBoothMetaResponse;
import com.zoho.backstage.model.onAir.expo.EventLiveDataResponse;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorsResponse;
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadResponse;
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadsResponse;
import com.zoho.backstage.model.onAir.meeting.BookAppointmentResponse;
import com.zoho.backstage.model.onAir.meeting.EventUserPreferenceResponse;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;
import com.zoho.backstage.model.onAir.meeting.SetEventUserPreferenceResponse;
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailabilityResponse;
import com.zoho.backstage.model.onAir.meeting.UserMeetingPreferencesResponse;
import com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilityRequest;
import com.zoho.backstage.model.userDetails.UserDetailsResponse;
import com.zoho.backstage.model.web.expo.ExhibitorAddMemberResponse;
import com.zoho.backstage.model.web.expo.ExhibitorDetailsResponse;
import com.zoho.backstage.model.web.expo.ExhibitorRoomDetailsResponse;
import com.zoho.backstage.model.web.expo.ExpoMetaResponse;
import com.zoho.backstage.model.web.timezones.TimezonesResponse;
import com.zoho.backstage.myLeads.model.AttendeeFormDataResponse;
import com.zoho.backstage.myLeads.model.ExhibitorLeadAnalyticsResponse;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.List;

/**
 * HTTP endpoints of the portal, event, networking and exhibitor APIs.
 * Organized by feature area: Portal, Event, Networking, Profile, LiveStream, etc.
 */
public interface PortalApiService {

    /* ---------------- Public / Portal ---------------- */

    @KI("public/portals/{portalId}/profileImage/{userProfileId}")
    gB deleteProfileImage(@jS0("portalId") String portalId,
                          @jS0("userProfileId") String profileId,
                          @iZ0("eventId") String eventId,
                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The target portal fills the path and the previous one goes in oldPortalId. Both are Strings,
     * so a swap compiles.
     */
    @MQ0("public/portals/{newPortalId}/siteUserSwitchSession")
    Dj1<T61<X61>> switchSiteUserSession(@jS0("newPortalId") String newPortalId,
                                        @iZ0("oldPortalId") String oldPortalId,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @NQ0("public/portals/{portalId}/userProfiles/{userProfileId}")
    Dj1<UserProfileResponse> updateUserProfile(@jS0("portalId") String portalId,
                                               @jS0("userProfileId") String userProfileId,
                                               @iZ0("eventId") String eventId,
                                               @up I51 body,
                                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path has no "public/" prefix, unlike validateOtp, and it requires the
     * X-ZE-SITE-SESSIONID value alongside the otp.
     */
    @MQ0("portals/{portalId}/events/{eventId}/validateTicketOtp")
    gB validateTicketOtp(@jS0("portalId") String portalId,
                         @jS0("eventId") String eventId,
                         @iZ0("otp") String otp,
                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * No X-ZE-SITE-SESSIONID value is sent. The ticket is identified by ticketId, emailId and otp
     * alone.
     */
    @MQ0("public/portals/{portalId}/ticketSelfReassign/{eventId}")
    Dj1<T61<X61>> reassignTicket(@jS0("portalId") String portalId,
                                 @jS0("eventId") String eventId,
                                 @iZ0("otp") String otp,
                                 @iZ0("ticketId") String ticketId,
                                 @iZ0("isOtpOnly") boolean isOTPOnly,
                                 @iZ0("emailId") String emailId);


    /**
     * Takes no X-ZE-SITE-SESSIONID value, so it can be called without a site session id. The email
     * and ticketId pair identify the user instead.
     */
    @MQ0("public/portals/{portalId}/siteUserSession/{eventId}")
    Dj1<T61<X61>> createSiteUserSession(@jS0("portalId") String portalId,
                                        @jS0("eventId") String eventId,
                                        @iZ0("email") String email,
                                        @iZ0("ticketId") String ticketId,
                                        @iZ0("isOtpOnly") boolean isOtpOnly,
                                        @iZ0("isResend") boolean isResend,
                                        @iZ0("continueAsVisitor") boolean continueAsVisitor);

    /**
     * Same path as createSiteUserSession. This call carries the X-ZE-SITE-SESSIONID value; the
     * create call does not.
     */
    @KI("public/portals/{portalId}/siteUserSession/{eventId}")
    gB deleteSiteUserSession(@jS0("portalId") String portalId,
                             @jS0("eventId") String eventId,
                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * vcId is passed through the same annotation as the X-ZE-SITE-SESSIONID value, not as a query
     * value.
     */
    @NQ0("/backstage/public/portals/{portalId}/eventConference/{eventId}/publishMyProfile")
    gB publishMyProfile(@jS0("portalId") String portalId,
                        @jS0("eventId") String eventId,
                        @Jc0("vcId") String vcId,
                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Session / Backstage ---------------- */

    @C90("/backstage/public/portals/{portalId}/sessionFeedbacks")
    Dj1<SessionFeedbacks> getSessionFeedbacks(@jS0("portalId") String portalId,
                                              @iZ0("eventId") String eventId,
                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Here sessionId is the agenda session id, sent as a query value, and the X-ZE-SITE-SESSIONID
     * value goes in sessionHeader. Both are Strings, so swapping them still compiles.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionFeedbacks")
    Dj1<SessionFeedbacks> submitSessionFeedbacks(@jS0("portalId") String portalId,
                                                 @iZ0("eventId") String eventId,
                                                 @iZ0("sessionId") String sessionId,
                                                 @up I51 body,
                                                 @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader,
                                                 @Jc0("application/octet-stream")
                                                 String octetStream);

    @C90("/backstage/public/portals/{portalId}/sessionRegistrations")
    Dj1<SessionRegistrationsResponse> getSessionRegistrations(@jS0("portalId") String portalId,
                                                              @iZ0("eventId") String eventId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same path as getSessionRegistrations, but takes no eventId; only the body accompanies the
     * portal.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRegistrations")
    Dj1<X61> postSessionRegistration(@jS0("portalId") String portalId,
                                     @up I51 body,
                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * sessionId is the query value and sessionHeader is the X-ZE-SITE-SESSIONID value. Both are
     * Strings, so the compiler will not catch a swap.
     */
    @C90("/backstage/public/portals/{portalId}/sessionHandouts")
    Dj1<HandoutResponse> getSessionHandouts(@jS0("portalId") String portalId,
                                            @iZ0("sessionId") String sessionId,
                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    @C90("/backstage/public/portals/{portalId}/sessionTicketDetails")
    Dj1<SessionTicketDetailsResponse> getSessionTicketDetails(@jS0("portalId") String portalId,
                                                              @iZ0("eventId") String eventId,
                                                              @Jc0("X-ZE-SITE-SESSIONID")
                                                              String sessionId);

    @C90("/backstage/public/portals/{portalId}/sessionConfSetting")
    Dj1<SessionsConfSettingResponse> getSessionConfSetting(@jS0("portalId") String portalId,
                                                           @iZ0("eventId") String eventId,
                                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/activeRecording")
    Dj1<OnairRoomRecordingResponse> getActiveRecording(@jS0("portalId") String portalId,
                                                       @jS0("moduleId") String moduleId,
                                                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    @C90("/backstage/public/portals/{portalId}/presentationResources")
    Dj1<PresentationResourcesResponse> getPresentationResources(@jS0("portalId") String portalId,
                                                                @iZ0("eventId") String eventId,
                                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same naming split as submitSessionFeedbacks: sessionId fills the {sessionId} segment and
     * sessionHeader carries the X-ZE-SITE-SESSIONID value.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessions/{sessionId}/checkin")
    Dj1<X61> checkInSession(@jS0("portalId") String portalId,
                            @jS0("sessionId") String sessionId,
                            @iZ0("eventId") String eventId,
                            @iZ0("ticketId") String ticketId,
                            @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * This sessionRoom path is keyed by {sessionEngagementId}, not the {moduleId} used by the
     * sibling sessionRoom calls.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{sessionEngagementId}/checkInMe")
    Dj1<CheckInMeResponse> checkInSessionMember(@jS0("portalId") String portalId,
                                                @jS0("sessionEngagementId") String sessionEngagementId,
                                                @iZ0("member") String member,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * sessionId fills {sessionId} in the path. The site session value travels separately in
     * sessionHeader.
     */
    @C90("backstage/public/portals/{portalId}/sessionJoin/{sessionId}")
    Dj1<JoinSessionDetailsResponse> joinSession(@jS0("portalId") String portalId,
                                                @jS0("sessionId") String sessionId,
                                                @iZ0("eventId") String eventId,
                                                @iZ0("ticketId") String ticketId,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * sessionId fills {sessionId} in the path. The site session value travels separately in
     * sessionHeader.
     */
    @C90("backstage/public/portals/{portalId}/sessionRehearseJoin/{sessionId}")
    Dj1<JoinSessionDetailsResponse> joinSessionRehearsal(@jS0("portalId") String portalId,
                                                         @jS0("sessionId") String sessionId,
                                                         @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/chat/addMyself")
    Dj1<SessionRoomChatResponse> addMyselfToSessionChat(@jS0("portalId") String portalId,
                                                        @jS0("moduleId") String moduleId,
                                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * withProfiles is a primitive boolean, so it is sent on every call. The exhibitor room variant
     * also requires roomRun.
     */
    @C90("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/members")
    Dj1<SessionRoomMembersResponse> getSessionRoomMembers(@jS0("portalId") String portalId,
                                                          @jS0("moduleId") String moduleId,
                                                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                          @iZ0("withProfiles") boolean withProfiles);

    /**
     * Leaving a session room takes a body plus the notifyAll flag. The appointment room, network
     * table and exhibitor room leave calls have the same shape, and the exhibitor room adds
     * roomRun.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/userLeft")
    Dj1<X61> leaveSessionRoom(@jS0("portalId") String portalId,
                              @jS0("moduleId") String moduleId,
                              @up I51 body,
                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                              @iZ0("notifyAll") boolean notifyAll);


    /**
     * Only this sid carries encoded = true. publishNetworkTableJoin and publishExhibitorRoomJoin
     * send sid without it, so one raw value may not yield the same request across the three.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/publishUserJoin")
    Dj1<X61> publishSessionRoomJoin(@jS0("portalId") String portalId,
                                    @jS0("moduleId") String moduleId,
                                    @iZ0(encoded = true, value = "sid") String sid,
                                    @up I51 body,
                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * audio and video are ints, and the signature sets no range. toggleNetworkTableStream and
     * toggleExhibitorRoomStream take the same pair.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/toggleMyStreamState")
    Dj1<X61> toggleSessionStreamState(@jS0("portalId") String portalId,
                                      @jS0("moduleId") String moduleId,
                                      @iZ0("audio") int audio,
                                      @iZ0("video") int video,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/roomReact")
    Dj1<X61> reactInSessionRoom(@jS0("portalId") String portalId,
                                @jS0("moduleId") String moduleId,
                                @iZ0("member") String member,
                                @iZ0("reaction") String reaction,
                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/questions")
    Dj1<SessionQuestionResponse> getSessionRoomQuestions(@jS0("portalId") String portalId,
                                                         @jS0("moduleId") String moduleId,
                                                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/question/react")
    Dj1<X61> reactToSessionQuestion(@jS0("portalId") String portalId,
                                    @jS0("moduleId") String moduleId,
                                    @up I51 body,
                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The reaction to remove is named by onAirRoomQnReactionId as a query value, with no body.
     */
    @KI("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/question/removeReaction")
    Dj1<X61> removeSessionQuestionReaction(@jS0("portalId") String portalId,
                                           @jS0("moduleId") String moduleId,
                                           @iZ0("onAirRoomQnReactionId") String onAirRoomQnReactionId,
                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Same path as getSessionRoomQuestions. This call adds the I51 body and decodes into the same
     * SessionQuestionResponse.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/questions")
    Dj1<SessionQuestionResponse> postSessionQuestion(@jS0("portalId") String portalId,
                                                     @jS0("moduleId") String moduleId,
                                                     @up I51 body,
                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls")
    Dj1<OnAirPollsResponse> getSessionRoomPolls(@jS0("portalId") String portalId,
                                                @jS0("moduleId") String moduleId,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Results are read as raw X61, whereas submitSessionRoomPollResult decodes into
     * OnAirRoomPollResults.
     */
    @C90("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls/{pollId}/results")
    Dj1<X61> getSessionRoomPollResults(@jS0("portalId") String portalId,
                                       @jS0("moduleId") String moduleId,
                                       @jS0("pollId") String pollId,
                                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls/{pollId}/submitResult")
    Dj1<OnAirRoomPollResults> submitSessionRoomPollResult(@jS0("portalId") String portalId,
                                                          @jS0("moduleId") String moduleId, @jS0("pollId") String pollId,
                                                          @iZ0("member") String member,
                                                          @up I51 body,
                                                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Keyed by {sessionEngagementId} like checkInSessionMember. Its path starts with "public/" and
     * has no "/backstage" prefix.
     */
    @C90("public/portals/{portalId}/sessionRoom/{sessionEngagementId}/loadStageDisplayData")
    Dj1<StageDisplayDataResponse> loadStageDisplayData(@jS0("portalId") String portalId,
                                                       @jS0("sessionEngagementId") String sessionEngagementId,
                                                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * profileId fills the {userProfileId} segment. The crop values width, height, xOffset and
     * yOffset use the same annotation as X-ZE-SITE-SESSIONID, not query values. As primitives, all
     * four are sent on every call.
     */
    @MQ0("public/portals/{portalId}/profileImage/{userProfileId}")
    @aF0
    gB uploadProfileImage(@jS0("portalId") String portalId,
                          @jS0("userProfileId") String profileId,
                          @iZ0("eventId") String eventId,
                          @TR0 bF0 mediaFile,
                          @Jc0("width") int width,
                          @Jc0("height") int height,
                          @Jc0("xOffset") int xOffset,
                          @Jc0("yOffset") int yOffset,
                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                          @Jc0("file-type") String fileType);

    /**
     * Path and parameter list are identical to uploadProfileImage; only the method annotation
     * differs. Keep the two lists in step when either changes.
     */
    @NQ0("public/portals/{portalId}/profileImage/{userProfileId}")
    @aF0
    gB updateProfileImage(@jS0("portalId") String portalId,
                          @jS0("userProfileId") String profileId,
                          @iZ0("eventId") String eventId,
                          @TR0 bF0 mediaFile,
                          @Jc0("width") int width,
                          @Jc0("height") int height,
                          @Jc0("xOffset") int xOffset,
                          @Jc0("yOffset") int yOffset,
                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                          @Jc0("file-type") String fileType);

    /* ---------------- LiveStream ---------------- */

    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/requestModules")
    Dj1<X61> requestSessionModules(@jS0("portalId") String portalId,
                                   @jS0("moduleId") String liveStreamId,
                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * liveStreamId fills the {moduleId} segment, the same position the other sessionRoom methods
     * fill from moduleId. The body type is SendMessageRequest, not I51.
     */
    @MQ0("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/chat/message")
    Dj1<X61> sendSessionChatMessage(@jS0("portalId") String portalId,
                                    @jS0("moduleId") String liveStreamId,
                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                    @up SendMessageRequest sendRequest);


    /* ---------------- Events & Conferences ---------------- */

    @C90("public/portals/{portalId}/userSessions")
    Dj1<AttendeeSessionResponse[]> getUserSessions(@jS0("portalId") String portalId,
                                                   @iZ0("eventId") String eventId,
                                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the public details of the event.
     *
     * @return the details of the event.
     */
    @C90("public/site")
    Dj1<EventDetailsResponse> getEventDetails(@Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                              @iZ0("eventId") String eventId,
                                              @iZ0("portalId") String portalId,
                                              @iZ0("v") int v,
                                              @iZ0("_") long time);

    /**
     * Loads the transcript of a chat channel.
     *
     * @return the chat messages.
     */
    @C90("/backstage/public/channel/{wmsChatId}/transcript")
    Dj1<ChatsResponse> getChatTranscript(@jS0("wmsChatId") String channelId,
                                         @iZ0("portalId") String portalId,
                                         @iZ0("liveEventId") String liveEventId,
                                         @iZ0("toTime") String toTime,
                                         @iZ0("lastMsgId") String lastMsgId,
                                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the direct chats of the user for the current event.
     *
     * @param portalId the portal id of the session.
     * @param eventId  the event id of the session.
     * @return the users private chats.
     */
    @C90("/backstage/public/portals/{portalId}/getAllDirectChats")
    Dj1<DirectChatsResponse> getAllDirectChats(@jS0("portalId") String portalId,
                                               @iZ0("eventId") String eventId,
                                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Creates a direct chat interaction between two attendees in the event.
     *
     * @param portalId     the ID of the event portal.
     * @param eventId      the ID of the event.
     * @param toBePersonId the ID of the other person's user profile.
     * @return the created chat.
     */
    @MQ0("/backstage/public/portals/{portalId}/createDirectChat")
    Dj1<CreateDirectChatResponse> createDirectChat(@jS0("portalId") String portalId,
                                                   @iZ0("eventId") String eventId,
                                                   @iZ0("chatWith") String toBePersonId,
                                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path has no "/backstage" prefix, unlike getSessionsStatusWithEngagement, which decodes
     * into the same response type.
     */
    @C90("public/sessionsStatus")
    Dj1<SessionStatusResponse> getSessionsStatus(@iZ0("eventId") String eventId,
                                                 @iZ0("portalId") String portalId,
                                                 @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * A new timeStamp on each call makes each request URL differ. Passing the same value twice
     * repeats the URL exactly.
     */
    @C90("/backstage/public/portals/{portalId}/eventLiveData")
    Dj1<EventLiveDataResponse> loadEventLiveData(@jS0("portalId") String portalId, @iZ0("eventId") String eventId, @Jc0("X-ZE-SITE-SESSIONID") String sessionId, @iZ0("_") long timeStamp);

    /**
     * Same path and parameters as loadEventLiveData above. Only the return shape and the trailing
     * continuation parameter differ, so a parameter change to this endpoint belongs in both
     * methods.
     */
    @C90("/backstage/public/portals/{portalId}/eventLiveData")
    Object fetchEventLiveData(@jS0("portalId") String portalId, @iZ0("eventId") String eventId, @Jc0("X-ZE-SITE-SESSIONID") String sessionId, @iZ0("_") long timeStamp, QF<? super EventLiveDataResponse> continuation);

    /**
     * Loads the list of meetings.
     *
     * @param portalId the portal id of the event.
     * @param eventId  the id of the event.
     * @return the list of meetings.
     */
    @C90("/backstage/public/portals/{portalId}/userMeetings")
    Dj1<MeetingsResponse> getUserMeetings(
            @jS0("portalId") String portalId,
            @iZ0("eventId") String eventId,
            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the conference user details of the attendee for an exhibitor.
     *
     * @param portalId    the portal id of the event.
     * @param exhibitorId the id of the exhibitor.
     * @return the conference user details.
     */
    @C90("/backstage/public/portals/{portalId}/getConfUserForAttendee")
    Dj1<JoinSessionDetailsResponse> getConferenceUserForAttendee(
            @jS0("portalId") String portalId,
            @iZ0("exhibitorId") String exhibitorId,
            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
            @iZ0("audio") int audio,
            @iZ0("video") int video);

    /**
     * Loads the list of meeting appointment timings.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param profileId the id of the profile.
     * @return the list of meetings appointment timings.
     */
    @C90("/backstage/public/portals/{portalId}/getAvailableTimingsFor")
    Dj1<MeetingsResponse> getAvailableMeetingTimings(
            @jS0("portalId") String portalId,
            @iZ0("eventId") String eventId,
            @iZ0("profileId") String profileId,
            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/bookSlotFor")
    Dj1<BookAppointmentResponse> bookAppointmentSlot(@jS0("portalId") String portalId,
                                                     @iZ0("eventId") String eventId,
                                                     @up I51 byteStrings,
                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * userSid is sent as "sid" without encoded = true, unlike publishSessionRoomJoin.
     */
    @MQ0("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/publishUserJoin")
    Dj1<X61> publishUserAppointmentJoin(@jS0("portalId") String portalId,
                                        @jS0("appointmentSlotId") String appointmentSlotId,
                                        @iZ0("sid") String userSid,
                                        @up I51 jsonBody,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/membersWithAccess")
    Dj1<SessionRoomMembersResponse> getAppointmentRoomMembers(@jS0("portalId") String portalId,
                                                              @jS0("appointmentSlotId") String appointmentSlotId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The Java parameter is appointmentSlotId, but its value fills the {appointmentId} segment.
     * The sibling userAppointmentRoom paths name the same position {appointmentSlotId}.
     */
    @MQ0("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentId}/checkInMe")
    Dj1<CheckInMeResponse> checkInAppointmentMember(@jS0("portalId") String portalId,
                                                    @jS0("appointmentId") String appointmentSlotId,
                                                    @iZ0("member") String member,
                                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/userLeft")
    Dj1<X61> leaveAppointmentRoom(@jS0("portalId") String portalId,
                                  @jS0("appointmentSlotId") String appointmentSlotId,
                                  @up I51 body,
                                  @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                  @iZ0("notifyAll") boolean notifyAll);

    /**
     * rejoin is a query boolean and is sent on every call.
     */
    @MQ0("/backstage/public/portals/{portalId}/userMeetings/{appointmentSlotId}/join")
    Dj1<JoinSessionDetailsResponse> joinUserMeeting(@jS0("portalId") String portalId,
                                                    @jS0("appointmentSlotId") String appointmentSlotId,
                                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                    @iZ0("rejoin") boolean rejoin);

    /**
     * Ending a meeting requires eventId, which joinUserMeeting does not send.
     */
    @NQ0("/backstage/public/portals/{portalId}/userMeetings/{appointmentSlotId}/end")
    Dj1<X61> endUserMeeting(@jS0("portalId") String portalId,
                            @jS0("appointmentSlotId") String appointmentSlotId,
                            @iZ0("eventId") String eventId,
                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path uses userAppointments, a different segment from the userAppointmentRoom paths
     * above.
     */
    @KI("/backstage/public/portals/{portalId}/userAppointments/{appointmentSlotId}")
    Dj1<X61> deleteUserAppointment(@jS0("portalId") String portalId,
                                   @jS0("appointmentSlotId") String appointmentSlotId,
                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the event conference settings.
     *
     * @param portalId the portal id of the event.
     * @param eventId  the id of the event.
     * @return the event conference settings.
     */
    @C90("/backstage/public/portals/{portalId}/eventConfSettings")
    Dj1<EventConferenceSettingsResponse> getEventConfSettings(@jS0("portalId") String portalId,
                                                              @iZ0("eventId") String eventId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/exhibitorConfSetting")
    Dj1<ExhibitorConfSettingResponse> getExhibitorConfSetting(@jS0("portalId") String portalId,
                                                              @iZ0("eventId") String eventId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/networkTableConfSetting")
    Dj1<NetWorkTableConfSettingResponse> getNetworkTableConfSetting(@jS0("portalId") String portalId,
                                                                    @iZ0("eventId") String eventId,
                                                                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/agendaWebcastStreams")
    Dj1<AgendaWebcastStreamResponse> getAgendaWebcastStreams(@jS0("portalId") String portalId,
                                                             @iZ0("eventId") String eventId,
                                                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the booth meta of the given type.
     *
     * @param portalId      the portal id of the event.
     * @param eventId       the id of the event.
     * @param boothMetaType the booth meta type of the event.
     * @param sessionId     the id of the site session.
     * @return the meta of the conference booth user.
     */
    @C90("/backstage/public/portals/{portalId}/fetchBoothMeta/{eventId}")
    Dj1<X61> fetchBoothMeta(@jS0("portalId") String portalId,
                            @jS0("eventId") String eventId,
                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                            @iZ0("boothMetaType") int boothMetaType);

    /**
     * Loads the conference booth metadata.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the meta of the conference booth user.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Dj1<ConferenceBoothMetaResponse> getConferenceBoothMeta(@jS0("portalId") String portalId,
                                                            @jS0("eventId") String eventId,
                                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the expo members.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the members related to the expo.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Dj1<BoothMembersResponse> getExpoMembers(@jS0("portalId") String portalId,
                                             @jS0("eventId") String eventId,
                                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Third method on the expoMeta path, after getConferenceBoothMeta and getExpoMembers. Only
     * this one sends exhibitorId, and it takes its result through the trailing continuation
     * parameter instead of a return value.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Object getExpoMeta(@jS0("portalId") String portalId,
                       @jS0("eventId") String eventId,
                       @iZ0("exhibitorId") String exhibitorId,
                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                       QF<? super ExpoMetaResponse> continuation);

    /**
     * Loads the conference profiles.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the profiles of the event.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles")
    Dj1<ProfilesResponse> getEventProfiles(@jS0("portalId") String portalId,
                                           @jS0("eventId") String eventId,
                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    @NQ0("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles")
    gB updateEventProfiles(@jS0("portalId") String portalId,
                           @jS0("eventId") String eventId,
                           @up I51 body,
                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Leaving the event conference sends neither a body nor notifyAll, unlike the room-level leave
     * calls.
     */
    @MQ0("/backstage/public/portals/{portalId}/eventConference/{eventId}/userLeft")
    Dj1<X61> leaveEventConference(@jS0("portalId") String portalId,
                                  @jS0("eventId") String eventId,
                                  @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Shares its path with getProfileMeta below, which also sends fullView. This variant sends no
     * flag.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles/{profileId}")
    Dj1<ProfileMetas> getProfileMetas(@jS0("portalId") String portalId,
                                      @jS0("eventId") String eventId,
                                      @jS0("profileId") String profileId,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same path as getProfileMetas. This variant adds the fullView flag and decodes into
     * ProfileMetaResponse instead of ProfileMetas.
     */
    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles/{profileId}")
    Dj1<ProfileMetaResponse> getProfileMeta(@jS0("portalId") String portalId,
                                            @jS0("eventId") String eventId,
                                            @jS0("profileId") String profileId,
                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                            @iZ0("fullView") boolean isFullView);

    @C90("/backstage/public/portals/{portalId}/networkTables")
    Dj1<NetworkTablesResponse> getNetworkTables(@jS0("portalId") String portalId,
                                                @iZ0("eventId") String eventId,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/networkTables/{tableId}/members")
    Dj1<NetworkTableMembersResponse> getNetworkTableMembers(@jS0("portalId") String portalId,
                                                            @jS0("tableId") String tableId,
                                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Joining a table sends the same audio and video ints as the toggle calls.
     */
    @NQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/join")
    Dj1<NetworkTableJoinResponse> joinNetworkTable(@jS0("portalId") String portalId,
                                                   @jS0("tableId") String tableId,
                                                   @iZ0("audio") int audio,
                                                   @iZ0("video") int video,
                                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/publishUserJoin")
    Dj1<X61> publishNetworkTableJoin(@jS0("portalId") String portalId,
                                     @jS0("tableId") String tableId,
                                     @iZ0("sid") String sid,
                                     @up I51 body,
                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/userLeft")
    Dj1<X61> leaveNetworkTable(@jS0("portalId") String portalId,
                               @jS0("tableId") String tableId,
                               @up I51 body,
                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                               @iZ0("notifyAll") boolean notifyAll);


    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/requestModules")
    Dj1<X61> requestNetworkTableModules(@jS0("portalId") String portalId,
                                        @jS0("tableId") String tableId,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/toggleMyStreamState")
    Dj1<X61> toggleNetworkTableStream(@jS0("portalId") String portalId,
                                      @jS0("tableId") String tableId,
                                      @iZ0("audio") int audio,
                                      @iZ0("video") int video,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/networkTables/{tableId}/chat")
    Dj1<SessionRoomChatResponse> getNetworkTableChat(@jS0("portalId") String portalId,
                                                     @jS0("tableId") String tableId,
                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * This path names the table {networkTableId}. The other networkTables paths call the same
     * position {tableId}.
     */
    @MQ0("/backstage/public/portals/{portalId}/networkTables/{networkTableId}/checkInMe")
    Dj1<CheckInMeResponse> checkInNetworkTableMember(@jS0("portalId") String portalId,
                                                     @jS0("networkTableId") String networkTableId,
                                                     @iZ0("member") String member,
                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/chat/addMyself")
    Dj1<SessionRoomChatResponse> addMyselfToNetworkChat(@jS0("portalId") String portalId,
                                                        @jS0("tableId") String tableId,
                                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Sends member, which getSessionRoomPolls does not.
     */
    @C90("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls")
    Dj1<OnAirPollsResponse> getNetworkTablePolls(@jS0("portalId") String portalId,
                                                 @jS0("tableId") String tableId,
                                                 @iZ0("member") String member,
                                                 @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls/{pollId}/submitResult")
    Dj1<OnAirRoomPollResults> submitNetworkTablePollResult(@jS0("portalId") String portalId,
                                                           @jS0("tableId") String tableId, @jS0("pollId") String pollId,
                                                           @iZ0("member") String member,
                                                           @up I51 body,
                                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Like the session room variant, results come back as raw X61, while the submit call decodes
     * into OnAirRoomPollResults.
     */
    @C90("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls/{pollId}/results")
    Dj1<X61> getNetworkTablePollResults(@jS0("portalId") String portalId,
                                        @jS0("tableId") String tableId,
                                        @jS0("pollId") String pollId,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/networkTables/{tableId}/roomReact")
    Dj1<X61> reactInNetworkTable(@jS0("portalId") String portalId,
                                 @jS0("tableId") String tableId,
                                 @iZ0("member") String member,
                                 @iZ0("reaction") String reaction,
                                 @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/eventUserPreferences")
    Dj1<EventUserPreferenceResponse> getEventUserPreference(@jS0("portalId") String portalId,
                                                            @iZ0("eventId") String eventId,
                                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);
    /**
     * Same path as getEventUserPreference. The getter sends eventId; this call sends only the
     * body.
     */
    @MQ0("/backstage/public/portals/{portalId}/eventUserPreferences")
    Dj1<SetEventUserPreferenceResponse> setEventUserPreference(@jS0("portalId") String portalId,
                                                               @up I51 body,
                                                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @NQ0("/backstage/public/portals/{portalId}/userMeetingPreferences")
    Dj1<UserMeetingPreferencesResponse> updateUserMeetingPreferences(@jS0("portalId") String portalId,
                                                                     @iZ0("eventUserPreferenceId") String eventUserPreferenceId,
                                                                     @iZ0("duration") int duration,
                                                                     @iZ0("isAvailable") boolean isAvailable,
                                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/getFormattedAttendeeFormData")
    Object getFormattedAttendeeFormData(@jS0("portalId") String portalId,
                                        @iZ0("exhibitorId") String exhibitorId,
                                        @iZ0("ticketId") String ticketId,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                        QF<? super AttendeeFormDataResponse> continuation);

    /**
     * The parameter named ticketId fills the {ticketContainerId} segment.
     */
    @C90("public/portals/{portalId}/ticketCustomForms/{ticketContainerId}")
    Dj1<CustomFormFormats> getTicketCustomForms(@jS0("portalId") String portalId,
                                                @jS0("ticketContainerId") String ticketId,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Differs from getFormattedAttendeeFormData in its prefix, which lacks "/backstage", and in
     * taking attendeeId where that call takes ticketId.
     */
    @C90("public/portals/{portalId}/getAttendeeFormDataById")
    Object getAttendeeFormDataById(@jS0("portalId") String portalId,
                                   @iZ0("exhibitorId") String exhibitorId,
                                   @iZ0("attendeeId") String attendeeId,
                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                   QF<? super AttendeeCustomFormDataResponse> continuation);

    @MQ0("/backstage/public/portals/{portalId}/userMeetingAvailabilities")
    Dj1<UserMeetingAvailabilityResponse> postUserMeetingAvailability(@jS0("portalId") String portalId,
                                                                     @iZ0("eventId") String eventId,
                                                                     @up UserMeetingAvailabilityRequest userMeetingAvailabilityRequest,
                                                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Exhibitor / Booth ---------------- */
    @C90("/backstage/public/portals/{portalId}/interestedExhibitors")
    Dj1<InterestedExhibitorsResponse> getInterestedExhibitors(@jS0("portalId") String portalId,
                                                              @iZ0("eventId") String eventId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * exhibitorId is sent as a query value here, while removeInterestedExhibitor puts it in the
     * path.
     */
    @MQ0("/backstage/public/portals/{portalId}/interestedExhibitors")
    Dj1<InterestedExhibitorResponse> addInterestedExhibitor(@jS0("portalId") String portalId,
                                                            @iZ0("eventId") String eventId,
                                                            @iZ0("exhibitorId") String exhibitorId,
                                                            @up I51 body,
                                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * exhibitorId fills the path segment, and eventId moves to a query value.
     */
    @KI("/backstage/public/portals/{portalId}/interestedExhibitors/{exhibitorId}")
    Dj1<X61> removeInterestedExhibitor(@jS0("portalId") String portalId,
                                       @jS0("exhibitorId") String exhibitorId,
                                       @iZ0("eventId") String eventId,
                                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Under exhibitorRoom the same path position is named {moduleId} here and in the question and
     * questions calls, {exhibitorId} in most others, and {exhibitorRoomId} in checkInMe. The Java
     * parameter name does not always match the segment. roomRun goes with almost every
     * exhibitorRoom call.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/toggleMyStreamState")
    Dj1<X61> toggleExhibitorRoomStream(@jS0("portalId") String portalId,
                                       @jS0("moduleId") String moduleId,
                                       @iZ0("roomRun") String roomRun,
                                       @iZ0("audio") int audio,
                                       @iZ0("video") int video,
                                       @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The {exhibitorId} segment is filled from the parameter named moduleId. The value must match
     * what the other exhibitorRoom/{exhibitorId} methods receive.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/requestModules")
    Dj1<X61> requestExhibitorRoomModules(@jS0("portalId") String portalId,
                                         @jS0("exhibitorId") String moduleId,
                                         @iZ0("roomRun") String roomRun,
                                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/chat")
    Dj1<SessionRoomChatResponse> getExhibitorRoomChat(@jS0("portalId") String portalId,
                                                      @jS0("exhibitorId") String exhibitorId,
                                                      @iZ0("roomRun") String roomRun,
                                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/chat/addMyself")
    Dj1<SessionRoomChatResponse> addMyselfToExhibitorChat(@jS0("portalId") String portalId,
                                                          @jS0("exhibitorId") String exhibitorId,
                                                          @iZ0("roomRun") String roomRun,
                                                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/question/react")
    Dj1<X61> reactToExhibitorQuestion(@jS0("portalId") String portalId,
                                      @jS0("moduleId") String moudleId,
                                      @iZ0("roomRun") String roomRun,
                                      @up I51 body,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @KI("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/question/removeReaction")
    Dj1<X61> removeExhibitorQuestionReaction(@jS0("portalId") String portalId,
                                             @jS0("moduleId") String moudleId,
                                             @iZ0("roomRun") String roomRun,
                                             @iZ0("onAirRoomQnReactionId") String onAirRoomQnReactionId,
                                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @NQ0("/backstage/public/portals/{portalId}/exhibitorParticipants/{exhibitorParticipantId}")
    Dj1<ExhibitorParticipantResponse> updateExhibitorParticipant(@jS0("portalId") String portalId,
                                                                 @jS0("exhibitorParticipantId") String exhibitorParticipantId,
                                                                 @up I51 body,
                                                                 @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * isRehearse is a boxed Boolean, so the signature accepts null, unlike the primitive flags
     * elsewhere.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitorParticipants")
    Dj1<ExhibitorParticipantResponse> getExhibitorParticipants(@jS0("portalId") String portalId,
                                                               @iZ0("exhibitorId") String exhibitorId,
                                                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                               @iZ0("isRehearse") Boolean isRehearse);

    @C90("/backstage/public/portals/{portalId}/exhibitorDetails")
    Object getExhibitorDetails(@jS0("portalId") String portalId, @iZ0("eventId") String eventId, @Jc0("X-ZE-SITE-SESSIONID") String sessionId, @iZ0("isBuyer") boolean isBuyer, QF<? super ExhibitorDetailsResponse> continuation);

    /**
     * isRehearse is a boxed Boolean here too, so null is accepted by the signature.
     */
    @C90("/backstage/public/portals/{portalId}/exhibitorRoomDetails")
    Dj1<ExhibitorRoomDetailsResponse> getExhibitorRoomDetails(@jS0("portalId") String portalId,
                                                              @iZ0("exhibitorId") String exhibitorId,
                                                              @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                              @iZ0("isRehearse") Boolean isRehearse);

    @C90("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/members")
    Dj1<SessionRoomMembersResponse> getExhibitorRoomMembers(@jS0("portalId") String portalId,
                                                            @jS0("exhibitorId") String exhibitorId,
                                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                            @iZ0("roomRun") String roomRun, @iZ0("withProfiles") boolean withProfiles);

    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/publishUserJoin")
    Dj1<X61> publishExhibitorRoomJoin(@jS0("portalId") String portalId,
                                      @jS0("exhibitorId") String exhibitorId,
                                      @iZ0("roomRun") String roomRun,
                                      @iZ0("sid") String userSid,
                                      @up I51 byteStrings,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/userLeft")
    Dj1<X61> leaveExhibitorRoom(@jS0("portalId") String portalId,
                                @jS0("exhibitorId") String exhibitorId,
                                @iZ0("roomRun") String roomRun, @up I51 bytesBody,
                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                @iZ0("notifyAll") boolean notifyAll);


    @C90("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/questions")
    Dj1<SessionQuestionResponse> getExhibitorRoomQuestions(@jS0("portalId") String portalId,
                                                           @jS0("exhibitorId") String exhibitorId,
                                                           @iZ0("roomRun") String roomRun,
                                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/questions")
    Dj1<SessionQuestionResponse> postExhibitorRoomQuestion(@jS0("portalId") String portalId,
                                                           @jS0("moduleId") String moduleId,
                                                           @iZ0("roomRun") String roomRun,
                                                           @up I51 byteStrings,
                                                           @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorRoomId}/checkInMe")
    Dj1<CheckInMeResponse> checkInExhibitorRoomMember(@jS0("portalId") String portalId,
                                                      @jS0("exhibitorRoomId") String exhibitorRoomId,
                                                      @iZ0("member") String member,
                                                      @iZ0("roomRun") String roomRun,
                                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionId);
    /**
     * The parameter named moduleId fills the {exhibitorId} segment, not a {moduleId} one.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/roomReact")
    Dj1<X61> reactInExhibitorRoom(@jS0("portalId") String portalId,
                                  @jS0("exhibitorId") String moduleId,
                                  @iZ0("member") String member,
                                  @iZ0("reaction") String reaction,
                                  @iZ0("roomRun") String roomRun,
                                  @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same parameters as addExhibitorLead. Only the addLeadByScan segment and the
     * AddLeadByScanResponse result differ.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/addLeadByScan")
    Object addExhibitorLeadByScan(@jS0("portalId") String portalId,
                                  @jS0("exhibitorId") String exhibitorId,
                                  @iZ0("ticketId") String ticketId,
                                  @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                  QF<? super AddLeadByScanResponse> continuation);

    @MQ0("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/addLead")
    Object addExhibitorLead(@jS0("portalId") String portalId,
                            @jS0("exhibitorId") String exhibitorId,
                            @iZ0("ticketId") String ticketId,
                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                            QF<? super SiteExhibitorLeadResponse> continuation);

    /**
     * There is no page index or offset parameter. Repeated calls with the same exhibitorId and
     * pageSize carry identical inputs.
     */
    @C90("/backstage/public/portals/{portalId}/exhibitorLeads")
    Object getSiteExhibitorLeadsPage(
            @jS0("portalId") String portalId,
            @iZ0("exhibitorId") String exhibitorId,
            @iZ0("pageSize") int pageSize,
            @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
            QF<? super SiteExhibitorLeadsResponse> continuation);

    /**
     * Reads siteExhibitorLeads, a separate path from the exhibitorLeads path used by the paged
     * getter.
     */
    @C90("/backstage/public/portals/{portalId}/siteExhibitorLeads")
    Dj1<SiteExhibitorLeadsResponse> getSiteExhibitorLeads(@jS0("portalId") String portalId,
                                                          @iZ0("eventId") String eventId,
                                                          @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Writes to the exhibitorLeads path that getSiteExhibitorLeadsPage reads. The body type is
     * qm0, not I51.
     */
    @MQ0("/backstage/public/portals/{portalId}/exhibitorLeads")
    Object createExhibitorLead(@jS0("portalId") String portalId,
                               @iZ0("eventId") String eventId,
                               @iZ0("ticketId") String ticketId,
                               @up qm0 formDataList,
                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                               QF<? super SiteExhibitorLeadResponse> continuation);

    @NQ0("/backstage/public/portals/{portalId}/exhibitorLeads/{exhibitorLeadId}")
    Object updateExhibitorLead(@jS0("portalId") String portalId,
                               @jS0("exhibitorLeadId") String exhibitorLeadId,
                               @up qm0 formDataList,
                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                               QF<? super SiteExhibitorLeadResponse> continuation);

    @KI("/backstage/public/portals/{portalId}/exhibitorLeads/{exhibitorLeadId}")
    Object deleteExhibitorLead(@jS0("portalId") String portalId,
                               @jS0("exhibitorLeadId") String exhibitorLeadId,
                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                               QF<? super DE1> continuation);

    /**
     * Same path as getSiteExhibitorLeads. role is a plain int, and the signature sets no range for
     * it.
     */
    @MQ0("/backstage/public/portals/{portalId}/siteExhibitorLeads")
    Dj1<SiteExhibitorLeadResponse> postSiteExhibitorLead(@jS0("portalId") String portalId,
                                                         @iZ0("eventId") String eventId,
                                                         @iZ0("exhibitorId") String exhibitorId,
                                                         @iZ0("role") int role,
                                                         @up I51 body,
                                                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * members, qualities and recipients are one String each, so several values have to be combined
     * into that String before the call. The path starts with "/public" without "/backstage",
     * unlike leadAnalytics.
     */
    @MQ0("/public/portals/{portalId}/exhibitors/{exhibitorId}/leadReport")
    Object requestExhibitorLeadReport(@jS0("portalId") String portalId,
                                      @jS0("exhibitorId") String exhibitorId,
                                      @iZ0("members") String members,
                                      @iZ0("qualities") String qualities,
                                      @iZ0("recipients") String recipients,
                                      @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader,
                                      QF<? super DE1> continuation);

    @C90("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/leadAnalytics")
    Object getExhibitorLeadAnalytics(@jS0("portalId") String portalId,
                                     @jS0("exhibitorId") String exhibitorId,
                                     @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader,
                                     QF<? super ExhibitorLeadAnalyticsResponse> continuation);


    @MQ0("/backstage/public/portals/{portalId}/boothMembers")
    Object addBoothMembers(@jS0("portalId") String portalId,
                           @up qm0 formDataList,
                           @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader,
                           QF<? super ExhibitorAddMemberResponse> continuation);

    @C90("/backstage/public/portals/{portalId}/boothMembers")
    Dj1<BoothMemberResponse> getBoothMembers(@jS0("portalId") String portalId,
                                             @iZ0("exhibitorId") String exhibitorId,
                                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * forceDelete is a primitive boolean, so it is always sent.
     */
    @KI("/backstage/public/portals/{portalId}/boothMembers/{boothMemberId}")
    Object deleteBoothMember(@jS0("portalId") String portalId,
                             @jS0("boothMemberId") String boothMemberId,
                             @iZ0("forceDelete") boolean forceDelete,
                             @Jc0("X-ZE-SITE-SESSIONID") String sessionHeader,
                             QF<? super DE1> continuation);


    @C90("/backstage/public/portals/{portalId}/eventConference/{eventId}/teamMembersRole")
    Dj1<X61> getTeamMembersRole(@jS0("portalId") String portalId,
                                @jS0("eventId") String eventId,
                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Differs from getSessionsStatus in both its "/backstage" prefix and the
     * isSessionEngagementSupported flag. Both decode into SessionStatusResponse.
     */
    @C90("/backstage/public/sessionsStatus")
    Dj1<SessionStatusResponse> getSessionsStatusWithEngagement(@iZ0("eventId") String eventId,
                                                               @iZ0("portalId") String portalId,
                                                               @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                                               @iZ0("isSessionEngagementSupported") boolean isSessionEngagementSupported);

    /**
     * The annotation gives no path, so the url argument is the only location input and must be
     * complete.
     */
    @C90
    Dj1<X61> getFromUrl(@gF1 String url);

    /**
     * Same as getFromUrl except that the declared result type is T61<X61>.
     */
    @C90
    Dj1<T61<X61>> getFromUrlWrapped(@gF1 String url);

    /**
     * Decodes into CustomFormFormats, the same type getTicketCustomForms returns.
     */
    @C90("/backstage/public/portals/{portalId}/eventSessionFeedbackForms")
    Dj1<CustomFormFormats> getSessionFeedbackForms(
            @jS0("portalId") String portalId,
            @iZ0("eventId") String eventId,
            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Returns a List<SessionRehearsalMeta> directly rather than a response wrapper type.
     */
    @C90("/backstage/public/portals/{portalId}/sessionsRehearseMeta/{eventId}")
    Dj1<List<SessionRehearsalMeta>> getSessionRehearseMeta(@jS0("portalId") String portalId,
                                                           @jS0("eventId") String eventId,
                                                           @Jc0("X-ZE-SITE-SESSIONID") String session);

    /**
     * The path has no "/backstage" prefix, unlike sendChannelMessage and joinAllChats. portalId is
     * a query value here but a path segment in joinAllChats.
     */
    @MQ0("public/channel/joinChat")
    gB joinChat(@iZ0("portalId") String portalId,
                @up I51 body,
                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Uses the same SendMessageRequest body as sendSessionChatMessage. portalId is a query value,
     * not a path segment.
     */
    @MQ0("/backstage/public/channel/message")
    Dj1<X61> sendChannelMessage(@iZ0("portalId") String portalId,
                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId,
                                @up SendMessageRequest request);

    @MQ0("/backstage/public/portals/{portalId}/joinAllChat")
    gB joinAllChats(@jS0("portalId") String portalId,
                    @up I51 body,
                    @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * As with the event live data calls, a fresh timeStamp in "_" keeps successive request URLs
     * distinct.
     */
    @C90("public/self")
    Dj1<UserDetailsResponse> getSelfUserDetails(@iZ0("_") long timeStamp,
                                                @iZ0("eventId") String eventId,
                                                @iZ0("portalId") String portalId,
                                                @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * isCustomApp and eventId accompany the body. updateDeviceToken below sends only the token and
     * the site session value.
     */
    @MQ0("/public/portals/{portalId}/notifications/register")
    gB registerNotifications(@jS0("portalId") String portalId,
                             @iZ0("isCustomApp") boolean isCustomApp,
                             @iZ0("eventId") String eventId,
                             @up I51 body,
                             @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * eventId fills the path and portalId is a query value.
     */
    @C90("public/annonUser/{eventId}")
    Dj1<X61> createAnonymousUser(@jS0("eventId") String eventId, @iZ0("portalId") String portalId, @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Other ---------------- */

    @C90("/timezones")
    Dj1<TimezonesResponse> getTimezones();

    /**
     * No site session value is sent, and type is the only input.
     */
    @C90("/backstage/meta")
    Dj1<CountryMetaResponse> getCountryMeta(@iZ0("type") String type);

    @MQ0("public/portals/{portalId}/notifications/updateDeviceToken")
    gB updateDeviceToken(@jS0("portalId") String portalId,
                         @iZ0("deviceToken") String deviceToken,
                         @Jc0("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Unlike validateTicketOtp, this path sits under "public/" and takes no X-ZE-SITE-SESSIONID
     * value. The user is identified by email and ticketId.
     */
    @MQ0("public/portals/{portalId}/validateOtp/{eventId}")
    Dj1<T61<X61>> validateOtp(@jS0("portalId") String portalId,
                              @jS0("eventId") String eventId,
                              @iZ0("email") String email,
                              @iZ0("ticketId") String ticketId,
                              @iZ0("otp") String otp);

    @C90("public/portals/{portalId}/announcements/{announcementId}")
    Dj1<AnnouncementEntity> getAnnouncement(@jS0("portalId") String portalId,
                                            @jS0("announcementId") String announcementId,
                                            @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * eventId fills the path and portalId is a query value, the reverse of most calls here.
     */
    @C90("/backstage/public/tickets/{eventId}")
    Dj1<TicketResponse> getTicket(@jS0("eventId") String eventId,
                                  @iZ0("portalId") String portalId,
                                  @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    @C90("/backstage/public/portals/{portalId}/networkTables/{tableId}/activeRun")
    Dj1<ActiveRunResponse> getActiveRun(@jS0("portalId") String portalId,
                                        @jS0("tableId") String tableId,
                                        @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The literal segment activeUsers sits where the other networkTables paths take {tableId}, and
     * eventId is sent as a query value.
     */
    @C90("/backstage/public/portals/{portalId}/networkTables/activeUsers")
    Dj1<X61> getActiveNetworkUsers(@jS0("portalId") String portalId,
                                   @iZ0("eventId") String eventId,
                                   @Jc0("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Like getFromUrl, the location comes entirely from the url argument. The result is an array
     * of PortalEventMetaEntity.
     */
    @C90
    Dj1<PortalEventMetaEntity[]> getPortalEventMetas(@gF1 String url);

}
