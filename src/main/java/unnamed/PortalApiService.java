/*
 * Declares a Retrofit service interface in which every method maps one HTTP call to the event
 * portal. The path, query, header and body annotations turn the arguments into a request, and the
 * return type decides how the reply reaches the caller. Most calls carry the site session token in
 * the X-ZE-SITE-SESSIONID header and usually put the portal id in the path. Session rooms, network
 * tables, exhibitor rooms and appointment rooms repeat one shape of calls, covering some or all of
 * check in, publish join, request modules, chat, questions, polls, reactions, stream toggles and
 * leave. Replies arrive as RxJava Single or Completable, as Retrofit Response wrappers, or through
 * a trailing Kotlin Continuation, and the interface holds no state of its own.
 */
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

import com.google.gson.JsonObject;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * HTTP endpoints of the portal, event, networking and exhibitor APIs.
 * Organized by feature area: Portal, Event, Networking, Profile, LiveStream, etc.
 */
public interface PortalApiService {

    /* ---------------- Public / Portal ---------------- */

    @DELETE("public/portals/{portalId}/profileImage/{userProfileId}")
    Completable deleteProfileImage(@Path("portalId") String portalId,
                          @Path("userProfileId") String profileId,
                          @Query("eventId") String eventId,
                          @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The new portal goes in the path and the old one in the query. No body is declared, so
     * Retrofit sends an empty body with this POST. Wrapping the reply in Response gives the caller
     * the status code, headers and error body even for non-2xx replies, so the Single does not
     * fail on those.
     */
    @POST("public/portals/{newPortalId}/siteUserSwitchSession")
    Single<Response<ResponseBody>> switchSiteUserSession(@Path("newPortalId") String newPortalId,
                                        @Query("oldPortalId") String oldPortalId,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Replaces the profile with a RequestBody the caller builds, and that body's own media type
     * goes on the wire. A null eventId leaves that query out, because Retrofit skips null query
     * values. A null portalId or userProfileId makes Retrofit throw before anything is sent.
     */
    @PUT("public/portals/{portalId}/userProfiles/{userProfileId}")
    Single<UserProfileResponse> updateUserProfile(@Path("portalId") String portalId,
                                               @Path("userProfileId") String userProfileId,
                                               @Query("eventId") String eventId,
                                               @Body RequestBody body,
                                               @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. The otp
     * travels as a query value on an empty-bodied POST. The Completable completes on a 2xx reply
     * and errors on any other status.
     */
    @POST("portals/{portalId}/events/{eventId}/validateTicketOtp")
    Completable validateTicketOtp(@Path("portalId") String portalId,
                         @Path("eventId") String eventId,
                         @Query("otp") String otp,
                         @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Takes no session header, unlike the calls around it. The primitive isOTPOnly is always
     * written as true or false. Because the reply type is Response<ResponseBody>, a rejected otp
     * arrives as a value with its status and error body, not as an error signal.
     */
    @POST("public/portals/{portalId}/ticketSelfReassign/{eventId}")
    Single<Response<ResponseBody>> reassignTicket(@Path("portalId") String portalId,
                                 @Path("eventId") String eventId,
                                 @Query("otp") String otp,
                                 @Query("ticketId") String ticketId,
                                 @Query("isOtpOnly") boolean isOTPOnly,
                                 @Query("emailId") String emailId);


    /**
     * Builds a site session from an email and a ticket id and sends no session header. The three
     * primitive flags always appear in the query as true or false. The raw Response exposes reply
     * headers and status, which a decoded body type would not show.
     */
    @POST("public/portals/{portalId}/siteUserSession/{eventId}")
    Single<Response<ResponseBody>> createSiteUserSession(@Path("portalId") String portalId,
                                        @Path("eventId") String eventId,
                                        @Query("email") String email,
                                        @Query("ticketId") String ticketId,
                                        @Query("isOtpOnly") boolean isOtpOnly,
                                        @Query("isResend") boolean isResend,
                                        @Query("continueAsVisitor") boolean continueAsVisitor);

    /**
     * Ends the site session named in the header for the event in the path. A Completable ignores
     * any reply body: only a 2xx reply versus a failure or non-2xx status reaches the subscriber.
     */
    @DELETE("public/portals/{portalId}/siteUserSession/{eventId}")
    Completable deleteSiteUserSession(@Path("portalId") String portalId,
                             @Path("eventId") String eventId,
                             @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * The leading slash makes the path root-relative, so Retrofit drops any path on the base URL
     * and resolves from the host. The vcId header is sent as given. A null vcId leaves that header
     * out instead of sending an empty value.
     */
    @PUT("/backstage/public/portals/{portalId}/eventConference/{eventId}/publishMyProfile")
    Completable publishMyProfile(@Path("portalId") String portalId,
                        @Path("eventId") String eventId,
                        @Header("vcId") String vcId,
                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Session / Backstage ---------------- */

    @GET("/backstage/public/portals/{portalId}/sessionFeedbacks")
    Single<SessionFeedbacks> getSessionFeedbacks(@Path("portalId") String portalId,
                                              @Query("eventId") String eventId,
                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Here sessionId is a query value naming the rated session, and the site token moves to the
     * sessionHeader parameter, so swapping the two sends the wrong string in each place. The
     * Content-Type parameter overrides the media type of body on the wire, and a value that is not
     * a parseable media type makes Retrofit throw before sending.
     */
    @POST("/backstage/public/portals/{portalId}/sessionFeedbacks")
    Single<SessionFeedbacks> submitSessionFeedbacks(@Path("portalId") String portalId,
                                                 @Query("eventId") String eventId,
                                                 @Query("sessionId") String sessionId,
                                                 @Body RequestBody body,
                                                 @Header("X-ZE-SITE-SESSIONID") String sessionHeader,
                                                 @Header("Content-Type")
                                                 String octetStream);

    /**
     * Reads the event's registrations with the same query and header pair used by the GETs around
     * it. A non-2xx reply fails the Single, so subscribers need an error handler.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRegistrations")
    Single<SessionRegistrationsResponse> getSessionRegistrations(@Path("portalId") String portalId,
                                                              @Query("eventId") String eventId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * No eventId query is declared, so whatever ties the registration to an event must be inside
     * body. The reply is a raw ResponseBody that belongs to the subscriber, who must read or close
     * it to release the connection.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRegistrations")
    Single<ResponseBody> postSessionRegistration(@Path("portalId") String portalId,
                                     @Body RequestBody body,
                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Keyed only by the session id query, with no eventId. Because the query parameter already
     * uses the name sessionId, the site token is passed through sessionHeader.
     */
    @GET("/backstage/public/portals/{portalId}/sessionHandouts")
    Single<HandoutResponse> getSessionHandouts(@Path("portalId") String portalId,
                                            @Query("sessionId") String sessionId,
                                            @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Reads ticket details for the event's sessions. The header parameter is on its own line but
     * is bound exactly like the others in this group.
     */
    @GET("/backstage/public/portals/{portalId}/sessionTicketDetails")
    Single<SessionTicketDetailsResponse> getSessionTicketDetails(@Path("portalId") String portalId,
                                                              @Query("eventId") String eventId,
                                                              @Header("X-ZE-SITE-SESSIONID")
                                                              String sessionId);

    /**
     * One of three conference-setting reads, with getExhibitorConfSetting and
     * getNetworkTableConfSetting. All three take the same portal path, event query and session
     * header, and each decodes into its own settings type.
     */
    @GET("/backstage/public/portals/{portalId}/sessionConfSetting")
    Single<SessionsConfSettingResponse> getSessionConfSetting(@Path("portalId") String portalId,
                                                           @Query("eventId") String eventId,
                                                           @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * moduleId fills the sessionRoom segment, the same slot every other sessionRoom call fills, so
     * the caller must pass the room module id and not the session id.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/activeRecording")
    Single<OnairRoomRecordingResponse> getActiveRecording(@Path("portalId") String portalId,
                                                       @Path("moduleId") String moduleId,
                                                       @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Loads presentation resources for the whole event. No session or module id is sent, so any
     * narrowing to one session happens after the reply is decoded.
     */
    @GET("/backstage/public/portals/{portalId}/presentationResources")
    Single<PresentationResourcesResponse> getPresentationResources(@Path("portalId") String portalId,
                                                                @Query("eventId") String eventId,
                                                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The session id is a path segment here, and the site token is in sessionHeader. No body is
     * declared, so Retrofit sends a zero-length body. A null ticketId is left out of the query and
     * is not sent as the text null.
     */
    @POST("/backstage/public/portals/{portalId}/sessions/{sessionId}/checkin")
    Single<ResponseBody> checkInSession(@Path("portalId") String portalId,
                            @Path("sessionId") String sessionId,
                            @Query("eventId") String eventId,
                            @Query("ticketId") String ticketId,
                            @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Checks in through the session engagement id rather than the session id that checkInSession
     * uses. The member value goes in the query. Appointment, network table and exhibitor rooms
     * have matching calls that also decode into CheckInMeResponse.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{sessionEngagementId}/checkInMe")
    Single<CheckInMeResponse> checkInSessionMember(@Path("portalId") String portalId,
                                                @Path("sessionEngagementId") String sessionEngagementId,
                                                @Query("member") String member,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * The path has no leading slash, although it starts with the same segment as the
     * slash-prefixed room paths. Retrofit therefore resolves it under the base URL's path, and the
     * final URL depends on what path the base URL carries.
     */
    @GET("backstage/public/portals/{portalId}/sessionJoin/{sessionId}")
    Single<JoinSessionDetailsResponse> joinSession(@Path("portalId") String portalId,
                                                @Path("sessionId") String sessionId,
                                                @Query("eventId") String eventId,
                                                @Query("ticketId") String ticketId,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Follows the same resolution rule and returns the same response type as joinSession, but
     * sends no eventId or ticketId, only the session id in the path and the header.
     */
    @GET("backstage/public/portals/{portalId}/sessionRehearseJoin/{sessionId}")
    Single<JoinSessionDetailsResponse> joinSessionRehearsal(@Path("portalId") String portalId,
                                                         @Path("sessionId") String sessionId,
                                                         @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Adds the current user to the session room chat. No body is declared, so the POST goes out
     * with an empty body, and the reply decodes into the chat type that the network table and
     * exhibitor variants also return.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/chat/addMyself")
    Single<SessionRoomChatResponse> addMyselfToSessionChat(@Path("portalId") String portalId,
                                                        @Path("moduleId") String moduleId,
                                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * withProfiles is a primitive, so it is always sent as true or false. The boxed isRehearse
     * flags in the exhibitor calls differ, because a null there leaves the query out altogether.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/members")
    Single<SessionRoomMembersResponse> getSessionRoomMembers(@Path("portalId") String portalId,
                                                          @Path("moduleId") String moduleId,
                                                          @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                          @Query("withProfiles") boolean withProfiles);

    /**
     * Reports that the user left the room, with details in a body the caller builds. The primitive
     * notifyAll always appears in the query. leaveNetworkTable, leaveAppointmentRoom and
     * leaveExhibitorRoom take the same shape.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/userLeft")
    Single<ResponseBody> leaveSessionRoom(@Path("portalId") String portalId,
                              @Path("moduleId") String moduleId,
                              @Body RequestBody body,
                              @Header("X-ZE-SITE-SESSIONID") String sessionId,
                              @Query("notifyAll") boolean notifyAll);


    /**
     * sid is marked encoded, so Retrofit inserts it verbatim, and the caller must already have
     * percent-encoded any reserved characters or they will change the URL. The network table,
     * appointment and exhibitor publish calls let Retrofit encode sid itself.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/publishUserJoin")
    Single<ResponseBody> publishSessionRoomJoin(@Path("portalId") String portalId,
                                    @Path("moduleId") String moduleId,
                                    @Query(encoded = true, value = "sid") String sid,
                                    @Body RequestBody body,
                                    @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * audio and video are ints written as decimal query values, and the POST carries an empty
     * body. The network table and exhibitor rooms have the same toggle, and the exhibitor one also
     * needs roomRun.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/toggleMyStreamState")
    Single<ResponseBody> toggleSessionStreamState(@Path("portalId") String portalId,
                                      @Path("moduleId") String moduleId,
                                      @Query("audio") int audio,
                                      @Query("video") int video,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Sends one reaction from member as two query values on an empty-bodied POST. The raw reply
     * body must be consumed or closed by the subscriber.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/roomReact")
    Single<ResponseBody> reactInSessionRoom(@Path("portalId") String portalId,
                                @Path("moduleId") String moduleId,
                                @Query("member") String member,
                                @Query("reaction") String reaction,
                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads the room's question list. postSessionQuestion posts to the same path and decodes into
     * the same SessionQuestionResponse.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/questions")
    Single<SessionQuestionResponse> getSessionRoomQuestions(@Path("portalId") String portalId,
                                                         @Path("moduleId") String moduleId,
                                                         @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Adds a reaction described by body to a question. Removing it goes through
     * removeSessionQuestionReaction, which takes the reaction id as a query value and not in the
     * body.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/question/react")
    Single<ResponseBody> reactToSessionQuestion(@Path("portalId") String portalId,
                                    @Path("moduleId") String moduleId,
                                    @Body RequestBody body,
                                    @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * DELETE with no body: the reaction to remove is named only by the onAirRoomQnReactionId
     * query. The site token is passed through the parameter named sessionHeader.
     */
    @DELETE("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/question/removeReaction")
    Single<ResponseBody> removeSessionQuestionReaction(@Path("portalId") String portalId,
                                           @Path("moduleId") String moduleId,
                                           @Query("onAirRoomQnReactionId") String onAirRoomQnReactionId,
                                           @Header("X-ZE-SITE-SESSIONID") String sessionHeader);

    /**
     * Same path as getSessionRoomQuestions. This call adds the RequestBody body and decodes into the same
     * SessionQuestionResponse.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/questions")
    Single<SessionQuestionResponse> postSessionQuestion(@Path("portalId") String portalId,
                                                     @Path("moduleId") String moduleId,
                                                     @Body RequestBody body,
                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads the room's polls with no member query, unlike getNetworkTablePolls, which adds one.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls")
    Single<OnAirPollsResponse> getSessionRoomPolls(@Path("portalId") String portalId,
                                                @Path("moduleId") String moduleId,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Results are read as raw ResponseBody, whereas submitSessionRoomPollResult decodes into
     * OnAirRoomPollResults.
     */
    @GET("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls/{pollId}/results")
    Single<ResponseBody> getSessionRoomPollResults(@Path("portalId") String portalId,
                                       @Path("moduleId") String moduleId,
                                       @Path("pollId") String pollId,
                                       @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Posts member's answers in body to the poll named in the path, with member also in the query.
     * The reply decodes into OnAirRoomPollResults, while reading the results later goes through
     * the raw-body GET.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/polls/{pollId}/submitResult")
    Single<OnAirRoomPollResults> submitSessionRoomPollResult(@Path("portalId") String portalId,
                                                          @Path("moduleId") String moduleId, @Path("pollId") String pollId,
                                                          @Query("member") String member,
                                                          @Body RequestBody body,
                                                          @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path has no leading slash and is keyed by the session engagement id, the same id that
     * checkInSessionMember uses, rather than the module id of the other sessionRoom calls.
     */
    @GET("public/portals/{portalId}/sessionRoom/{sessionEngagementId}/loadStageDisplayData")
    Single<StageDisplayDataResponse> loadStageDisplayData(@Path("portalId") String portalId,
                                                       @Path("sessionEngagementId") String sessionEngagementId,
                                                       @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Multipart POST whose only part is mediaFile, which must carry its own form-data headers,
     * such as a part built with MultipartBody.Part.createFormData. The crop width, height and
     * offsets travel as int headers beside file-type, and a null fileType leaves that header out.
     */
    @POST("public/portals/{portalId}/profileImage/{userProfileId}")
    @Multipart
    Completable uploadProfileImage(@Path("portalId") String portalId,
                          @Path("userProfileId") String profileId,
                          @Query("eventId") String eventId,
                          @Part MultipartBody.Part mediaFile,
                          @Header("width") int width,
                          @Header("height") int height,
                          @Header("xOffset") int xOffset,
                          @Header("yOffset") int yOffset,
                          @Header("X-ZE-SITE-SESSIONID") String sessionId,
                          @Header("file-type") String fileType);

    /**
     * Takes the same parameters and sends the same multipart and header layout as
     * uploadProfileImage, differing only in the PUT method. deleteProfileImage uses the same path
     * with eventId as a query value.
     */
    @PUT("public/portals/{portalId}/profileImage/{userProfileId}")
    @Multipart
    Completable updateProfileImage(@Path("portalId") String portalId,
                          @Path("userProfileId") String profileId,
                          @Query("eventId") String eventId,
                          @Part MultipartBody.Part mediaFile,
                          @Header("width") int width,
                          @Header("height") int height,
                          @Header("xOffset") int xOffset,
                          @Header("yOffset") int yOffset,
                          @Header("X-ZE-SITE-SESSIONID") String sessionId,
                          @Header("file-type") String fileType);

    /* ---------------- LiveStream ---------------- */

    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/requestModules")
    Single<ResponseBody> requestSessionModules(@Path("portalId") String portalId,
                                   @Path("moduleId") String liveStreamId,
                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * liveStreamId fills the {moduleId} segment, the same position the other sessionRoom methods
     * fill from moduleId. The body type is SendMessageRequest, not RequestBody.
     */
    @POST("/backstage/public/portals/{portalId}/sessionRoom/{moduleId}/chat/message")
    Single<ResponseBody> sendSessionChatMessage(@Path("portalId") String portalId,
                                    @Path("moduleId") String liveStreamId,
                                    @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                    @Body SendMessageRequest sendRequest);


    /* ---------------- Events & Conferences ---------------- */

    @GET("public/portals/{portalId}/userSessions")
    Single<AttendeeSessionResponse[]> getUserSessions(@Path("portalId") String portalId,
                                                   @Query("eventId") String eventId,
                                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the public details of the event.
     *
     * @return the details of the event.
     */
    @GET("public/site")
    Single<EventDetailsResponse> getEventDetails(@Header("X-ZE-SITE-SESSIONID") String sessionId,
                                              @Query("eventId") String eventId,
                                              @Query("portalId") String portalId,
                                              @Query("v") int v,
                                              @Query("_") long time);

    /**
     * Loads the transcript of a chat channel.
     *
     * @return the chat messages.
     */
    @GET("/backstage/public/channel/{wmsChatId}/transcript")
    Single<ChatsResponse> getChatTranscript(@Path("wmsChatId") String channelId,
                                         @Query("portalId") String portalId,
                                         @Query("liveEventId") String liveEventId,
                                         @Query("toTime") String toTime,
                                         @Query("lastMsgId") String lastMsgId,
                                         @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the direct chats of the user for the current event.
     *
     * @param portalId the portal id of the session.
     * @param eventId  the event id of the session.
     * @return the users private chats.
     */
    @GET("/backstage/public/portals/{portalId}/getAllDirectChats")
    Single<DirectChatsResponse> getAllDirectChats(@Path("portalId") String portalId,
                                               @Query("eventId") String eventId,
                                               @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Creates a direct chat interaction between two attendees in the event.
     *
     * @param portalId     the ID of the event portal.
     * @param eventId      the ID of the event.
     * @param toBePersonId the ID of the other person's user profile.
     * @return the created chat.
     */
    @POST("/backstage/public/portals/{portalId}/createDirectChat")
    Single<CreateDirectChatResponse> createDirectChat(@Path("portalId") String portalId,
                                                   @Query("eventId") String eventId,
                                                   @Query("chatWith") String toBePersonId,
                                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Relative path, resolved under the base URL's path. getSessionsStatusWithEngagement uses a
     * root-relative path and adds isSessionEngagementSupported, so the two may reach different
     * URLs depending on the base URL.
     */
    @GET("public/sessionsStatus")
    Single<SessionStatusResponse> getSessionsStatus(@Query("eventId") String eventId,
                                                 @Query("portalId") String portalId,
                                                 @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The _ query takes a long the caller supplies. A value that changes on every call makes each
     * request URL distinct, so an HTTP cache cannot answer with an earlier reply.
     */
    @GET("/backstage/public/portals/{portalId}/eventLiveData")
    Single<EventLiveDataResponse> loadEventLiveData(@Path("portalId") String portalId, @Query("eventId") String eventId, @Header("X-ZE-SITE-SESSIONID") String sessionId, @Query("_") long timeStamp);

    /**
     * Sends the same request as loadEventLiveData, but as a Kotlin suspend call. Retrofit sees the
     * trailing Continuation, resumes it with the decoded EventLiveDataResponse, or resumes it with
     * an exception on a network failure or a non-2xx reply.
     */
    @GET("/backstage/public/portals/{portalId}/eventLiveData")
    Object fetchEventLiveData(@Path("portalId") String portalId, @Query("eventId") String eventId, @Header("X-ZE-SITE-SESSIONID") String sessionId, @Query("_") long timeStamp, Continuation<? super EventLiveDataResponse> continuation);

    /**
     * Loads the list of meetings.
     *
     * @param portalId the portal id of the event.
     * @param eventId  the id of the event.
     * @return the list of meetings.
     */
    @GET("/backstage/public/portals/{portalId}/userMeetings")
    Single<MeetingsResponse> getUserMeetings(
            @Path("portalId") String portalId,
            @Query("eventId") String eventId,
            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the conference user details of the attendee for an exhibitor.
     *
     * @param portalId    the portal id of the event.
     * @param exhibitorId the id of the exhibitor.
     * @return the conference user details.
     */
    @GET("/backstage/public/portals/{portalId}/getConfUserForAttendee")
    Single<JoinSessionDetailsResponse> getConferenceUserForAttendee(
            @Path("portalId") String portalId,
            @Query("exhibitorId") String exhibitorId,
            @Header("X-ZE-SITE-SESSIONID") String sessionId,
            @Query("audio") int audio,
            @Query("video") int video);

    /**
     * Loads the list of meeting appointment timings.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param profileId the id of the profile.
     * @return the list of meetings appointment timings.
     */
    @GET("/backstage/public/portals/{portalId}/getAvailableTimingsFor")
    Single<MeetingsResponse> getAvailableMeetingTimings(
            @Path("portalId") String portalId,
            @Query("eventId") String eventId,
            @Query("profileId") String profileId,
            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The slot choice travels in a RequestBody the caller builds, named byteStrings here, with the
     * event as a query value. The reply decodes into BookAppointmentResponse.
     */
    @POST("/backstage/public/portals/{portalId}/bookSlotFor")
    Single<BookAppointmentResponse> bookAppointmentSlot(@Path("portalId") String portalId,
                                                     @Query("eventId") String eventId,
                                                     @Body RequestBody byteStrings,
                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Announces joining the appointment room. userSid goes in the sid query and is encoded by
     * Retrofit, and the body is caller-built, as in the network table and exhibitor publish calls.
     */
    @POST("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/publishUserJoin")
    Single<ResponseBody> publishUserAppointmentJoin(@Path("portalId") String portalId,
                                        @Path("appointmentSlotId") String appointmentSlotId,
                                        @Query("sid") String userSid,
                                        @Body RequestBody jsonBody,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads the membersWithAccess path rather than members and takes no withProfiles flag, yet
     * decodes into the same SessionRoomMembersResponse as the other room member lists.
     */
    @GET("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/membersWithAccess")
    Single<SessionRoomMembersResponse> getAppointmentRoomMembers(@Path("portalId") String portalId,
                                                              @Path("appointmentSlotId") String appointmentSlotId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path placeholder is appointmentId while the Java parameter is appointmentSlotId.
     * Retrofit binds by the annotation name, so renaming only one side makes method validation
     * fail on first use.
     */
    @POST("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentId}/checkInMe")
    Single<CheckInMeResponse> checkInAppointmentMember(@Path("portalId") String portalId,
                                                    @Path("appointmentId") String appointmentSlotId,
                                                    @Query("member") String member,
                                                    @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same shape as the other leave calls: a caller-built body, the site token in the header, and
     * a notifyAll flag that is always sent.
     */
    @POST("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/userLeft")
    Single<ResponseBody> leaveAppointmentRoom(@Path("portalId") String portalId,
                                  @Path("appointmentSlotId") String appointmentSlotId,
                                  @Body RequestBody body,
                                  @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                  @Query("notifyAll") boolean notifyAll);

    /**
     * Asks the appointment room for its modules, as the session, network table and exhibitor
     * rooms do; the answer body is not read.
     */
    @POST("/backstage/public/portals/{portalId}/userAppointmentRoom/{appointmentSlotId}/requestModules")
    Single<ResponseBody> updateAppointmentSlot(@Path("portalId") String portalId,
                                               @Path("appointmentSlotId") String appointmentSlotId,
                                               @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * POST with no body, so Retrofit sends a zero-length one. The primitive rejoin is always
     * written to the query as true or false. The reply decodes into the same
     * JoinSessionDetailsResponse as the session join calls.
     */
    @POST("/backstage/public/portals/{portalId}/userMeetings/{appointmentSlotId}/join")
    Single<JoinSessionDetailsResponse> joinUserMeeting(@Path("portalId") String portalId,
                                                    @Path("appointmentSlotId") String appointmentSlotId,
                                                    @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                    @Query("rejoin") boolean rejoin);

    /**
     * PUT with no body, so Retrofit sends an empty body. The appointment slot id is in the path
     * and the eventId query is skipped when null.
     */
    @PUT("/backstage/public/portals/{portalId}/userMeetings/{appointmentSlotId}/end")
    Single<ResponseBody> endUserMeeting(@Path("portalId") String portalId,
                            @Path("appointmentSlotId") String appointmentSlotId,
                            @Query("eventId") String eventId,
                            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Deletes under userAppointments, not the userAppointmentRoom path that the room calls use.
     * The raw reply body is left for the subscriber to consume or close.
     */
    @DELETE("/backstage/public/portals/{portalId}/userAppointments/{appointmentSlotId}")
    Single<ResponseBody> deleteUserAppointment(@Path("portalId") String portalId,
                                   @Path("appointmentSlotId") String appointmentSlotId,
                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the event conference settings.
     *
     * @param portalId the portal id of the event.
     * @param eventId  the id of the event.
     * @return the event conference settings.
     */
    @GET("/backstage/public/portals/{portalId}/eventConfSettings")
    Single<EventConferenceSettingsResponse> getEventConfSettings(@Path("portalId") String portalId,
                                                              @Query("eventId") String eventId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Exhibitor counterpart of getSessionConfSetting, with the same portal path, event query and
     * session header.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorConfSetting")
    Single<ExhibitorConfSettingResponse> getExhibitorConfSetting(@Path("portalId") String portalId,
                                                              @Query("eventId") String eventId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Network table counterpart of the other conference-setting reads. Its response type is
     * spelled NetWorkTableConfSettingResponse, and any rename must match that class.
     */
    @GET("/backstage/public/portals/{portalId}/networkTableConfSetting")
    Single<NetWorkTableConfSettingResponse> getNetworkTableConfSetting(@Path("portalId") String portalId,
                                                                    @Query("eventId") String eventId,
                                                                    @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Lists the event's agenda webcast streams from the same portal path, event query and session
     * header shape.
     */
    @GET("/backstage/public/portals/{portalId}/agendaWebcastStreams")
    Single<AgendaWebcastStreamResponse> getAgendaWebcastStreams(@Path("portalId") String portalId,
                                                             @Query("eventId") String eventId,
                                                             @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the booth meta of the given type.
     *
     * @param portalId      the portal id of the event.
     * @param eventId       the id of the event.
     * @param boothMetaType the booth meta type of the event.
     * @param sessionId     the id of the site session.
     * @return the meta of the conference booth user.
     */
    @GET("/backstage/public/portals/{portalId}/fetchBoothMeta/{eventId}")
    Single<ResponseBody> fetchBoothMeta(@Path("portalId") String portalId,
                            @Path("eventId") String eventId,
                            @Header("X-ZE-SITE-SESSIONID") String sessionId,
                            @Query("boothMetaType") int boothMetaType);

    /**
     * Loads the conference booth metadata.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the meta of the conference booth user.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Single<ConferenceBoothMetaResponse> getConferenceBoothMeta(@Path("portalId") String portalId,
                                                            @Path("eventId") String eventId,
                                                            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Loads the expo members.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the members related to the expo.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Single<BoothMembersResponse> getExpoMembers(@Path("portalId") String portalId,
                                             @Path("eventId") String eventId,
                                             @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Third mapping of the expoMeta path, after getConferenceBoothMeta and getExpoMembers. This
     * one adds an exhibitorId query, which is dropped when null, and is a suspend call that
     * decodes into ExpoMetaResponse.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/expoMeta")
    Object getExpoMeta(@Path("portalId") String portalId,
                       @Path("eventId") String eventId,
                       @Query("exhibitorId") String exhibitorId,
                       @Header("X-ZE-SITE-SESSIONID") String sessionId,
                       Continuation<? super ExpoMetaResponse> continuation);

    /**
     * Loads the conference profiles.
     *
     * @param portalId  the portal id of the event.
     * @param eventId   the id of the event.
     * @param sessionId the id of the session.
     * @return the profiles of the event.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles")
    Single<ProfilesResponse> getEventProfiles(@Path("portalId") String portalId,
                                           @Path("eventId") String eventId,
                                           @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * PUT of a caller-built body to the same profiles path that getEventProfiles reads. As a
     * Completable, it reports only success or failure and discards any reply body.
     */
    @PUT("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles")
    Completable updateEventProfiles(@Path("portalId") String portalId,
                           @Path("eventId") String eventId,
                           @Body RequestBody body,
                           @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reports leaving the event conference with no body, so Retrofit sends an empty POST. Unlike
     * the room leave calls, it takes no notifyAll flag.
     */
    @POST("/backstage/public/portals/{portalId}/eventConference/{eventId}/userLeft")
    Single<ResponseBody> leaveEventConference(@Path("portalId") String portalId,
                                  @Path("eventId") String eventId,
                                  @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same path as getProfileMeta, but sends no fullView query and decodes into ProfileMetas
     * rather than ProfileMetaResponse.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles/{profileId}")
    Single<ProfileMetas> getProfileMetas(@Path("portalId") String portalId,
                                      @Path("eventId") String eventId,
                                      @Path("profileId") String profileId,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The primitive isFullView is always sent as fullView=true or fullView=false, which is the
     * only request difference from getProfileMetas.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/profiles/{profileId}")
    Single<ProfileMetaResponse> getProfileMeta(@Path("portalId") String portalId,
                                            @Path("eventId") String eventId,
                                            @Path("profileId") String profileId,
                                            @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                            @Query("fullView") boolean isFullView);

    /**
     * Lists the event's network tables. tableId values taken from this reply feed the tableId path
     * segment in the network table calls below.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables")
    Single<NetworkTablesResponse> getNetworkTables(@Path("portalId") String portalId,
                                                @Query("eventId") String eventId,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads table members with no withProfiles flag, unlike the session and exhibitor room member
     * calls.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/{tableId}/members")
    Single<NetworkTableMembersResponse> getNetworkTableMembers(@Path("portalId") String portalId,
                                                            @Path("tableId") String tableId,
                                                            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * PUT with no body: audio and video go as int query values. The reply decodes into
     * NetworkTableJoinResponse, not the JoinSessionDetailsResponse of session joins.
     */
    @PUT("/backstage/public/portals/{portalId}/networkTables/{tableId}/join")
    Single<NetworkTableJoinResponse> joinNetworkTable(@Path("portalId") String portalId,
                                                   @Path("tableId") String tableId,
                                                   @Query("audio") int audio,
                                                   @Query("video") int video,
                                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Unlike publishSessionRoomJoin, sid is not marked encoded here, so Retrofit percent-encodes
     * it and the caller passes the plain value.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/publishUserJoin")
    Single<ResponseBody> publishNetworkTableJoin(@Path("portalId") String portalId,
                                     @Path("tableId") String tableId,
                                     @Query("sid") String sid,
                                     @Body RequestBody body,
                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same leave shape as the session, appointment and exhibitor rooms: a caller-built body, the
     * site token in the header, and notifyAll always present.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/userLeft")
    Single<ResponseBody> leaveNetworkTable(@Path("portalId") String portalId,
                               @Path("tableId") String tableId,
                               @Body RequestBody body,
                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                               @Query("notifyAll") boolean notifyAll);


    /**
     * Asks the table for its modules with an empty POST body. The raw reply body must be consumed
     * or closed by the subscriber.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/requestModules")
    Single<ResponseBody> requestNetworkTableModules(@Path("portalId") String portalId,
                                        @Path("tableId") String tableId,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same stream toggle as the session room. audio and video are sent as decimal query values on
     * an empty-bodied POST.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/toggleMyStreamState")
    Single<ResponseBody> toggleNetworkTableStream(@Path("portalId") String portalId,
                                      @Path("tableId") String tableId,
                                      @Query("audio") int audio,
                                      @Query("video") int video,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * A GET for the table chat. The session room only has the addMyself POST for chat, while both
     * the table and exhibitor rooms have a GET.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/{tableId}/chat")
    Single<SessionRoomChatResponse> getNetworkTableChat(@Path("portalId") String portalId,
                                                     @Path("tableId") String tableId,
                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Its placeholder is networkTableId where the other table calls use tableId. Each method binds
     * only its own placeholder names, so both spellings resolve to the same segment position.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{networkTableId}/checkInMe")
    Single<CheckInMeResponse> checkInNetworkTableMember(@Path("portalId") String portalId,
                                                     @Path("networkTableId") String networkTableId,
                                                     @Query("member") String member,
                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Adds the user to the table chat with an empty POST. The reply decodes into
     * SessionRoomChatResponse, as getNetworkTableChat does.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/chat/addMyself")
    Single<SessionRoomChatResponse> addMyselfToNetworkChat(@Path("portalId") String portalId,
                                                        @Path("tableId") String tableId,
                                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Adds a member query that getSessionRoomPolls lacks. A null member is left out of the URL.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls")
    Single<OnAirPollsResponse> getNetworkTablePolls(@Path("portalId") String portalId,
                                                 @Path("tableId") String tableId,
                                                 @Query("member") String member,
                                                 @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Posts member's answers in body, with member also in the query, and decodes the reply into
     * OnAirRoomPollResults like the session room submit.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls/{pollId}/submitResult")
    Single<OnAirRoomPollResults> submitNetworkTablePollResult(@Path("portalId") String portalId,
                                                           @Path("tableId") String tableId, @Path("pollId") String pollId,
                                                           @Query("member") String member,
                                                           @Body RequestBody body,
                                                           @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Like the session room variant, results come back as raw ResponseBody, while the submit call decodes
     * into OnAirRoomPollResults.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/{tableId}/polls/{pollId}/results")
    Single<ResponseBody> getNetworkTablePollResults(@Path("portalId") String portalId,
                                        @Path("tableId") String tableId,
                                        @Path("pollId") String pollId,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Sends one reaction from member as query values on an empty-bodied POST. The exhibitor
     * version also needs roomRun.
     */
    @POST("/backstage/public/portals/{portalId}/networkTables/{tableId}/roomReact")
    Single<ResponseBody> reactInNetworkTable(@Path("portalId") String portalId,
                                 @Path("tableId") String tableId,
                                 @Query("member") String member,
                                 @Query("reaction") String reaction,
                                 @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads the event user preference. Its id is what updateUserMeetingPreferences later needs in
     * its eventUserPreferenceId query.
     */
    @GET("/backstage/public/portals/{portalId}/eventUserPreferences")
    Single<EventUserPreferenceResponse> getEventUserPreference(@Path("portalId") String portalId,
                                                            @Query("eventId") String eventId,
                                                            @Header("X-ZE-SITE-SESSIONID") String sessionId);
    /**
     * Declares no eventId query, so the event reference, if any, must be inside the caller-built
     * body. The reply decodes into SetEventUserPreferenceResponse.
     */
    @POST("/backstage/public/portals/{portalId}/eventUserPreferences")
    Single<SetEventUserPreferenceResponse> setEventUserPreference(@Path("portalId") String portalId,
                                                               @Body RequestBody body,
                                                               @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * PUT with no body, so every value goes in the query: duration as a decimal int and
     * isAvailable as true or false, both always present.
     */
    @PUT("/backstage/public/portals/{portalId}/userMeetingPreferences")
    Single<UserMeetingPreferencesResponse> updateUserMeetingPreferences(@Path("portalId") String portalId,
                                                                     @Query("eventUserPreferenceId") String eventUserPreferenceId,
                                                                     @Query("duration") int duration,
                                                                     @Query("isAvailable") boolean isAvailable,
                                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Suspend call that resumes with AttendeeFormDataResponse. Null exhibitorId or ticketId values
     * are left out of the query instead of being sent as the text null.
     */
    @GET("/backstage/public/portals/{portalId}/getFormattedAttendeeFormData")
    Object getFormattedAttendeeFormData(@Path("portalId") String portalId,
                                        @Query("exhibitorId") String exhibitorId,
                                        @Query("ticketId") String ticketId,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                        Continuation<? super AttendeeFormDataResponse> continuation);

    /**
     * The path placeholder is ticketContainerId while the Java parameter is ticketId. Binding
     * follows the annotation, so the value passed fills the ticketContainerId segment.
     */
    @GET("public/portals/{portalId}/ticketCustomForms/{ticketContainerId}")
    Single<CustomFormFormats> getTicketCustomForms(@Path("portalId") String portalId,
                                                @Path("ticketContainerId") String ticketId,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path has no leading slash, so it resolves under the base URL's path, unlike the
     * slash-prefixed getFormattedAttendeeFormData. It resumes with AttendeeCustomFormDataResponse.
     */
    @GET("public/portals/{portalId}/getAttendeeFormDataById")
    Object getAttendeeFormDataById(@Path("portalId") String portalId,
                                   @Query("exhibitorId") String exhibitorId,
                                   @Query("attendeeId") String attendeeId,
                                   @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                   Continuation<? super AttendeeCustomFormDataResponse> continuation);

    /**
     * The body is a typed request object, so the registered Retrofit converter serializes it. The
     * raw RequestBody calls around it send bytes the caller has already built.
     */
    @POST("/backstage/public/portals/{portalId}/userMeetingAvailabilities")
    Single<UserMeetingAvailabilityResponse> postUserMeetingAvailability(@Path("portalId") String portalId,
                                                                     @Query("eventId") String eventId,
                                                                     @Body UserMeetingAvailabilityRequest userMeetingAvailabilityRequest,
                                                                     @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Exhibitor / Booth ---------------- */
    @GET("/backstage/public/portals/{portalId}/interestedExhibitors")
    Single<InterestedExhibitorsResponse> getInterestedExhibitors(@Path("portalId") String portalId,
                                                              @Query("eventId") String eventId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * exhibitorId is a query value here plus a caller-built body. removeInterestedExhibitor
     * instead puts exhibitorId in the path.
     */
    @POST("/backstage/public/portals/{portalId}/interestedExhibitors")
    Single<InterestedExhibitorResponse> addInterestedExhibitor(@Path("portalId") String portalId,
                                                            @Query("eventId") String eventId,
                                                            @Query("exhibitorId") String exhibitorId,
                                                            @Body RequestBody body,
                                                            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * DELETE with the exhibitor in the path and the event as a query value. The raw reply body is
     * the subscriber's to consume or close.
     */
    @DELETE("/backstage/public/portals/{portalId}/interestedExhibitors/{exhibitorId}")
    Single<ResponseBody> removeInterestedExhibitor(@Path("portalId") String portalId,
                                       @Path("exhibitorId") String exhibitorId,
                                       @Query("eventId") String eventId,
                                       @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Every exhibitor room call carries roomRun as a query value. A null roomRun is left out,
     * while the int audio and video values are always sent.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/toggleMyStreamState")
    Single<ResponseBody> toggleExhibitorRoomStream(@Path("portalId") String portalId,
                                       @Path("moduleId") String moduleId,
                                       @Query("roomRun") String roomRun,
                                       @Query("audio") int audio,
                                       @Query("video") int video,
                                       @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The Java parameter is named moduleId but fills the exhibitorId placeholder. Whatever id is
     * passed lands in that path segment.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/requestModules")
    Single<ResponseBody> requestExhibitorRoomModules(@Path("portalId") String portalId,
                                         @Path("exhibitorId") String moduleId,
                                         @Query("roomRun") String roomRun,
                                         @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * A GET for the exhibitor room chat, scoped by roomRun. The reply decodes into the same
     * SessionRoomChatResponse as the other room chats.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/chat")
    Single<SessionRoomChatResponse> getExhibitorRoomChat(@Path("portalId") String portalId,
                                                      @Path("exhibitorId") String exhibitorId,
                                                      @Query("roomRun") String roomRun,
                                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Empty-bodied POST adding the user to the exhibitor chat for the given roomRun.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/chat/addMyself")
    Single<SessionRoomChatResponse> addMyselfToExhibitorChat(@Path("portalId") String portalId,
                                                          @Path("exhibitorId") String exhibitorId,
                                                          @Query("roomRun") String roomRun,
                                                          @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The path uses the moduleId placeholder, filled from the parameter spelled moudleId. The
     * reaction itself is in body and roomRun in the query.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/question/react")
    Single<ResponseBody> reactToExhibitorQuestion(@Path("portalId") String portalId,
                                      @Path("moduleId") String moudleId,
                                      @Query("roomRun") String roomRun,
                                      @Body RequestBody body,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * DELETE with no body that names the reaction by id in the query, next to roomRun, mirroring
     * removeSessionQuestionReaction.
     */
    @DELETE("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/question/removeReaction")
    Single<ResponseBody> removeExhibitorQuestionReaction(@Path("portalId") String portalId,
                                             @Path("moduleId") String moudleId,
                                             @Query("roomRun") String roomRun,
                                             @Query("onAirRoomQnReactionId") String onAirRoomQnReactionId,
                                             @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * PUT of a caller-built body to one exhibitor participant, identified in the path. The reply
     * decodes into ExhibitorParticipantResponse.
     */
    @PUT("/backstage/public/portals/{portalId}/exhibitorParticipants/{exhibitorParticipantId}")
    Single<ExhibitorParticipantResponse> updateExhibitorParticipant(@Path("portalId") String portalId,
                                                                 @Path("exhibitorParticipantId") String exhibitorParticipantId,
                                                                 @Body RequestBody body,
                                                                 @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * A POST with no declared body, so Retrofit sends an empty one. isRehearse is a boxed Boolean:
     * null omits the query entirely, while false sends isRehearse=false.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorParticipants")
    Single<ExhibitorParticipantResponse> getExhibitorParticipants(@Path("portalId") String portalId,
                                                               @Query("exhibitorId") String exhibitorId,
                                                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                               @Query("isRehearse") Boolean isRehearse);

    /**
     * Suspend call. isBuyer is a primitive and always appears in the query as true or false, and
     * the result resumes as ExhibitorDetailsResponse.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorDetails")
    Object getExhibitorDetails(@Path("portalId") String portalId, @Query("eventId") String eventId, @Header("X-ZE-SITE-SESSIONID") String sessionId, @Query("isBuyer") boolean isBuyer, Continuation<? super ExhibitorDetailsResponse> continuation);

    /**
     * Shares the boxed isRehearse handling of getExhibitorParticipants: null leaves the query out.
     * The GET returns ExhibitorRoomDetailsResponse.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorRoomDetails")
    Single<ExhibitorRoomDetailsResponse> getExhibitorRoomDetails(@Path("portalId") String portalId,
                                                              @Query("exhibitorId") String exhibitorId,
                                                              @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                              @Query("isRehearse") Boolean isRehearse);

    /**
     * Adds roomRun next to the withProfiles flag that the session room member call also takes.
     * withProfiles is always sent.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/members")
    Single<SessionRoomMembersResponse> getExhibitorRoomMembers(@Path("portalId") String portalId,
                                                            @Path("exhibitorId") String exhibitorId,
                                                            @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                            @Query("roomRun") String roomRun, @Query("withProfiles") boolean withProfiles);

    /**
     * sid is percent-encoded by Retrofit here, unlike publishSessionRoomJoin. roomRun and a
     * caller-built body complete the request.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/publishUserJoin")
    Single<ResponseBody> publishExhibitorRoomJoin(@Path("portalId") String portalId,
                                      @Path("exhibitorId") String exhibitorId,
                                      @Query("roomRun") String roomRun,
                                      @Query("sid") String userSid,
                                      @Body RequestBody byteStrings,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Same leave shape as the other rooms, plus roomRun. notifyAll is always present in the query.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/userLeft")
    Single<ResponseBody> leaveExhibitorRoom(@Path("portalId") String portalId,
                                @Path("exhibitorId") String exhibitorId,
                                @Query("roomRun") String roomRun, @Body RequestBody bytesBody,
                                @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                @Query("notifyAll") boolean notifyAll);


    /**
     * Reads exhibitor room questions with the exhibitor in the path. The POST below uses the
     * moduleId placeholder for the same segment position.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/questions")
    Single<SessionQuestionResponse> getExhibitorRoomQuestions(@Path("portalId") String portalId,
                                                           @Path("exhibitorId") String exhibitorId,
                                                           @Query("roomRun") String roomRun,
                                                           @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Posts a question in the caller-built body and decodes the reply into the same
     * SessionQuestionResponse as the GET.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{moduleId}/questions")
    Single<SessionQuestionResponse> postExhibitorRoomQuestion(@Path("portalId") String portalId,
                                                           @Path("moduleId") String moduleId,
                                                           @Query("roomRun") String roomRun,
                                                           @Body RequestBody byteStrings,
                                                           @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * The placeholder is exhibitorRoomId. member and roomRun both go in the query, and null values
     * are dropped.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorRoomId}/checkInMe")
    Single<CheckInMeResponse> checkInExhibitorRoomMember(@Path("portalId") String portalId,
                                                      @Path("exhibitorRoomId") String exhibitorRoomId,
                                                      @Query("member") String member,
                                                      @Query("roomRun") String roomRun,
                                                      @Header("X-ZE-SITE-SESSIONID") String sessionId);
    /**
     * The parameter moduleId fills the exhibitorId placeholder. member, reaction and roomRun are
     * all query values on an empty-bodied POST.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorRoom/{exhibitorId}/roomReact")
    Single<ResponseBody> reactInExhibitorRoom(@Path("portalId") String portalId,
                                  @Path("exhibitorId") String moduleId,
                                  @Query("member") String member,
                                  @Query("reaction") String reaction,
                                  @Query("roomRun") String roomRun,
                                  @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Suspend POST with no body: the scanned ticket id is the only lead data sent. It resumes with
     * AddLeadByScanResponse.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/addLeadByScan")
    Object addExhibitorLeadByScan(@Path("portalId") String portalId,
                                  @Path("exhibitorId") String exhibitorId,
                                  @Query("ticketId") String ticketId,
                                  @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                  Continuation<? super AddLeadByScanResponse> continuation);

    /**
     * Same request shape as addExhibitorLeadByScan on the addLead path, but resumes with
     * SiteExhibitorLeadResponse.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/addLead")
    Object addExhibitorLead(@Path("portalId") String portalId,
                            @Path("exhibitorId") String exhibitorId,
                            @Query("ticketId") String ticketId,
                            @Header("X-ZE-SITE-SESSIONID") String sessionId,
                            Continuation<? super SiteExhibitorLeadResponse> continuation);

    /**
     * pageSize is a primitive int and always sent. No offset or cursor parameter is declared, so
     * nothing in this call selects a later page.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitorLeads")
    Object getSiteExhibitorLeadsPage(
            @Path("portalId") String portalId,
            @Query("exhibitorId") String exhibitorId,
            @Query("pageSize") int pageSize,
            @Header("X-ZE-SITE-SESSIONID") String sessionId,
            Continuation<? super SiteExhibitorLeadsResponse> continuation);

    /**
     * Rx read of leads by event id, on the siteExhibitorLeads path rather than the exhibitorLeads
     * path the suspend calls use.
     */
    @GET("/backstage/public/portals/{portalId}/siteExhibitorLeads")
    Single<SiteExhibitorLeadsResponse> getSiteExhibitorLeads(@Path("portalId") String portalId,
                                                          @Query("eventId") String eventId,
                                                          @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Writes to the exhibitorLeads path that getSiteExhibitorLeadsPage reads. The body type is
     * JsonObject, not RequestBody.
     */
    @POST("/backstage/public/portals/{portalId}/exhibitorLeads")
    Object createExhibitorLead(@Path("portalId") String portalId,
                               @Query("eventId") String eventId,
                               @Query("ticketId") String ticketId,
                               @Body JsonObject formDataList,
                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                               Continuation<? super SiteExhibitorLeadResponse> continuation);

    /**
     * The JsonObject body is serialized by the registered converter. It replaces the lead named in
     * the path and resumes with the updated lead.
     */
    @PUT("/backstage/public/portals/{portalId}/exhibitorLeads/{exhibitorLeadId}")
    Object updateExhibitorLead(@Path("portalId") String portalId,
                               @Path("exhibitorLeadId") String exhibitorLeadId,
                               @Body JsonObject formDataList,
                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                               Continuation<? super SiteExhibitorLeadResponse> continuation);

    /**
     * Resumes with Unit: Retrofit discards the reply body and resumes only on a 2xx reply,
     * resuming with an exception otherwise.
     */
    @DELETE("/backstage/public/portals/{portalId}/exhibitorLeads/{exhibitorLeadId}")
    Object deleteExhibitorLead(@Path("portalId") String portalId,
                               @Path("exhibitorLeadId") String exhibitorLeadId,
                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                               Continuation<? super Unit> continuation);

    /**
     * Rx POST to the siteExhibitorLeads path. role is a primitive int always sent as a decimal
     * query value, alongside a caller-built body.
     */
    @POST("/backstage/public/portals/{portalId}/siteExhibitorLeads")
    Single<SiteExhibitorLeadResponse> postSiteExhibitorLead(@Path("portalId") String portalId,
                                                         @Query("eventId") String eventId,
                                                         @Query("exhibitorId") String exhibitorId,
                                                         @Query("role") int role,
                                                         @Body RequestBody body,
                                                         @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Root-relative path that starts at the public segment, not under the segment the other lead
     * calls use. members, qualities and recipients are single strings, so any list must be joined
     * before the call.
     */
    @POST("/public/portals/{portalId}/exhibitors/{exhibitorId}/leadReport")
    Object requestExhibitorLeadReport(@Path("portalId") String portalId,
                                      @Path("exhibitorId") String exhibitorId,
                                      @Query("members") String members,
                                      @Query("qualities") String qualities,
                                      @Query("recipients") String recipients,
                                      @Header("X-ZE-SITE-SESSIONID") String sessionHeader,
                                      Continuation<? super Unit> continuation);

    /**
     * Suspend GET that resumes with ExhibitorLeadAnalyticsResponse. The site token is passed
     * through the parameter named sessionHeader.
     */
    @GET("/backstage/public/portals/{portalId}/exhibitors/{exhibitorId}/leadAnalytics")
    Object getExhibitorLeadAnalytics(@Path("portalId") String portalId,
                                     @Path("exhibitorId") String exhibitorId,
                                     @Header("X-ZE-SITE-SESSIONID") String sessionHeader,
                                     Continuation<? super ExhibitorLeadAnalyticsResponse> continuation);


    /**
     * Adds booth members from a JsonObject body serialized by the registered converter. No
     * exhibitor id is declared, so it must be inside that object.
     */
    @POST("/backstage/public/portals/{portalId}/boothMembers")
    Object addBoothMembers(@Path("portalId") String portalId,
                           @Body JsonObject formDataList,
                           @Header("X-ZE-SITE-SESSIONID") String sessionHeader,
                           Continuation<? super ExhibitorAddMemberResponse> continuation);

    /**
     * Rx read of booth members by exhibitorId, on the same boothMembers path as the suspend add
     * above.
     */
    @GET("/backstage/public/portals/{portalId}/boothMembers")
    Single<BoothMemberResponse> getBoothMembers(@Path("portalId") String portalId,
                                             @Query("exhibitorId") String exhibitorId,
                                             @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * forceDelete is a primitive and always sent as true or false. The reply body is discarded on
     * 2xx because the continuation expects Unit.
     */
    @DELETE("/backstage/public/portals/{portalId}/boothMembers/{boothMemberId}")
    Object deleteBoothMember(@Path("portalId") String portalId,
                             @Path("boothMemberId") String boothMemberId,
                             @Query("forceDelete") boolean forceDelete,
                             @Header("X-ZE-SITE-SESSIONID") String sessionHeader,
                             Continuation<? super Unit> continuation);


    /**
     * Returns the raw body, so the subscriber decodes the role data itself and must close the
     * ResponseBody.
     */
    @GET("/backstage/public/portals/{portalId}/eventConference/{eventId}/teamMembersRole")
    Single<ResponseBody> getTeamMembersRole(@Path("portalId") String portalId,
                                @Path("eventId") String eventId,
                                @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Root-relative variant of getSessionsStatus. The primitive isSessionEngagementSupported is
     * always added to the query.
     */
    @GET("/backstage/public/sessionsStatus")
    Single<SessionStatusResponse> getSessionsStatusWithEngagement(@Query("eventId") String eventId,
                                                               @Query("portalId") String portalId,
                                                               @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                                               @Query("isSessionEngagementSupported") boolean isSessionEngagementSupported);

    @GET
    Single<ResponseBody> getFromUrl(@Url String url);

    /**
     * Same as getFromUrl except that the declared result type is Response<ResponseBody>.
     */
    @GET
    Single<Response<ResponseBody>> getFromUrlWrapped(@Url String url);

    /**
     * Reads the session feedback forms into CustomFormFormats, the same type getTicketCustomForms
     * returns. The event goes in the query.
     */
    @GET("/backstage/public/portals/{portalId}/eventSessionFeedbackForms")
    Single<CustomFormFormats> getSessionFeedbackForms(
            @Path("portalId") String portalId,
            @Query("eventId") String eventId,
            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Decodes a list of rehearsal metas for the event in the path. The header parameter is named
     * session here.
     */
    @GET("/backstage/public/portals/{portalId}/sessionsRehearseMeta/{eventId}")
    Single<List<SessionRehearsalMeta>> getSessionRehearseMeta(@Path("portalId") String portalId,
                                                           @Path("eventId") String eventId,
                                                           @Header("X-ZE-SITE-SESSIONID") String session);

    /**
     * The path has no leading slash and puts portalId in the query instead of the path. The
     * Completable reports only success or failure.
     */
    @POST("public/channel/joinChat")
    Completable joinChat(@Query("portalId") String portalId,
                @Body RequestBody body,
                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Posts a typed SendMessageRequest serialized by the converter, like sendSessionChatMessage,
     * but on a channel path with portalId as a query value.
     */
    @POST("/backstage/public/channel/message")
    Single<ResponseBody> sendChannelMessage(@Query("portalId") String portalId,
                                @Header("X-ZE-SITE-SESSIONID") String sessionId,
                                @Body SendMessageRequest request);

    /**
     * Joins every chat for the portal using a caller-built body. As a Completable, it ignores any
     * reply body.
     */
    @POST("/backstage/public/portals/{portalId}/joinAllChat")
    Completable joinAllChats(@Path("portalId") String portalId,
                    @Body RequestBody body,
                    @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The _ timestamp comes first, but Retrofit orders the query by parameter order, so the URL
     * begins with _ followed by eventId and portalId.
     */
    @GET("public/self")
    Single<UserDetailsResponse> getSelfUserDetails(@Query("_") long timeStamp,
                                                @Query("eventId") String eventId,
                                                @Query("portalId") String portalId,
                                                @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Root-relative path starting at the public segment. isCustomApp is always sent, and the
     * registration data is in the caller-built body.
     */
    @POST("/public/portals/{portalId}/notifications/register")
    Completable registerNotifications(@Path("portalId") String portalId,
                             @Query("isCustomApp") boolean isCustomApp,
                             @Query("eventId") String eventId,
                             @Body RequestBody body,
                             @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * A GET that creates something server side and returns the raw body. The caller must read and
     * close the ResponseBody.
     */
    @GET("public/annonUser/{eventId}")
    Single<ResponseBody> createAnonymousUser(@Path("eventId") String eventId, @Query("portalId") String portalId, @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /* ---------------- Other ---------------- */

    @GET("/timezones")
    Single<TimezonesResponse> getTimezones();

    /**
     * Takes no session header. A null type leaves the query out and requests the meta path bare.
     */
    @GET("/backstage/meta")
    Single<CountryMetaResponse> getCountryMeta(@Query("type") String type);

    /**
     * The device token travels as a query value on an empty-bodied POST under a relative path.
     */
    @POST("public/portals/{portalId}/notifications/updateDeviceToken")
    Completable updateDeviceToken(@Path("portalId") String portalId,
                         @Query("deviceToken") String deviceToken,
                         @Header("X-ZE-SITE-SESSIONID") String sessionId);


    /**
     * Takes no session header. email, ticketId and otp all go in the query, and the Response
     * wrapper gives a rejected otp back as a value with its status.
     */
    @POST("public/portals/{portalId}/validateOtp/{eventId}")
    Single<Response<ResponseBody>> validateOtp(@Path("portalId") String portalId,
                              @Path("eventId") String eventId,
                              @Query("email") String email,
                              @Query("ticketId") String ticketId,
                              @Query("otp") String otp);

    /**
     * Reads a single announcement by id and decodes it straight into AnnouncementEntity.
     */
    @GET("public/portals/{portalId}/announcements/{announcementId}")
    Single<AnnouncementEntity> getAnnouncement(@Path("portalId") String portalId,
                                            @Path("announcementId") String announcementId,
                                            @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The event id is in the path and the portal in the query, the reverse of most portal calls.
     */
    @GET("/backstage/public/tickets/{eventId}")
    Single<TicketResponse> getTicket(@Path("eventId") String eventId,
                                  @Query("portalId") String portalId,
                                  @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Reads the table's active run into ActiveRunResponse, using the same tableId segment as the
     * other table calls.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/{tableId}/activeRun")
    Single<ActiveRunResponse> getActiveRun(@Path("portalId") String portalId,
                                        @Path("tableId") String tableId,
                                        @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * The literal activeUsers segment sits where tableId sits in the other table paths. The raw
     * reply body must be consumed or closed.
     */
    @GET("/backstage/public/portals/{portalId}/networkTables/activeUsers")
    Single<ResponseBody> getActiveNetworkUsers(@Path("portalId") String portalId,
                                   @Query("eventId") String eventId,
                                   @Header("X-ZE-SITE-SESSIONID") String sessionId);

    /**
     * Decodes the reply at url into an array of PortalEventMetaEntity. No session header is
     * attached, and an absolute url overrides the base host.
     */
    @GET
    Single<PortalEventMetaEntity[]> getPortalEventMetas(@Url String url);

}
