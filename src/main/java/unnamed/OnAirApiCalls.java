/*
 * Sends on-air REST requests for sessions, exhibitor rooms, network tables, appointments, chats
 * and expo data, and leaves every result to the handler objects attached before subscribing. The
 * methods share state read at call time from AppPreferenceStore (module type, module id, room id,
 * sid, join session id), from the EventDetailsResponse singleton and from OnAirCache, so that
 * state must be filled before the methods that read it run. Several methods also query the Room
 * database synchronously on the calling thread, and fetchDirectChats and refreshLiveEventData run
 * an update-or-delete statement before their fetch. Every chain ends in a plain subscribe() with
 * no error consumer, so a failure still reaches RxJava's global error handler after any doOnError
 * handler has run. The returned Disposable is dropped, so no call started here can be cancelled.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.AgendaWebcastStreamResponse;
import com.zoho.backstage.model.onAir.BoothMembersResponse;
import com.zoho.backstage.model.onAir.ChannelMessage;
import com.zoho.backstage.model.onAir.ChatsResponse;
import com.zoho.backstage.model.onAir.CreateDirectChatResponse;
import com.zoho.backstage.model.onAir.DirectChatsResponse;
import com.zoho.backstage.model.onAir.EventConferenceSettingsResponse;
import com.zoho.backstage.model.onAir.EventSessionEngagements;
import com.zoho.backstage.model.onAir.HandoutResponse;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.OnairRoomRecordingResponse;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.model.onAir.SendMessageRequest;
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
import com.zoho.backstage.model.onAir.expo.BoothMemberResponse;
import com.zoho.backstage.model.onAir.expo.ConferenceBoothMetaResponse;
import com.zoho.backstage.model.onAir.expo.EventLiveDataResponse;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorsResponse;
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadResponse;
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadsResponse;
import com.zoho.backstage.model.onAir.meeting.EventUserPreferenceResponse;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;
import com.zoho.backstage.model.web.expo.ExhibitorRoomDetailsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Static entry points for on-air network calls. Each method builds a PortalApiService request,
 * adds one or two handlers for its success and its failure, and subscribes at once. None
 * returns a result, so outcomes reach the app only through those handlers and any listener or
 * callback passed in. Unless noted, the stored session id is read from AppPreferenceStore at call
 * time and sent with the request.
 */
public final class OnAirApiCalls {
    /**
     * Requests the interested-exhibitor list for the portal and event. The success stage and the
     * error stage each get their own EventSyncLambda, built with a different int argument, and
     * neither hands anything back to the caller.
     */
    public static void fetchInterestedExhibitors(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<InterestedExhibitorsResponse> request = api.getInterestedExhibitors(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(17);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(18);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Fetches the polls of one network table member, sending both tableId and memberId. Success
     * goes to an OnAirResponseHandler and failure to ActionDispatcher(4). That same
     * ActionDispatcher(4) error stage is reused by many fetches below, for example
     * fetchPollsByModule, fetchHandouts and fetchMeetings.
     */
    public static void fetchOnAirPolls(String portalId, String tableId, String memberId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<OnAirPollsResponse> request = api.getNetworkTablePolls(portalId, tableId, memberId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(6);
        Single stage = request.doOnSuccess(onAirResponseHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Queries profileMetaDao synchronously on the calling thread before any request is made. A
     * network request is sent only when no row exists for profileId. Any stored row, however old,
     * means nothing is fetched and no handler runs.
     */
    public static void fetchProfileIfMissing(String profileId) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        if (database.profileMetaDao().getProfileMeta(profileId) == null) {
            PortalApiService api = AppConfig.portalApi();
            EventDetailsResponse.Companion companion = EventDetailsResponse.Companion;
            // Portal and event ids come from the EventDetailsResponse singleton here rather than
            // from arguments, so that singleton must already describe the current event.
            String portalId = companion.getInstance().getPortal().getId();
            String eventId = companion.getInstance().getEvent().getId();
            Set keys = AppPreferenceStore.trustedDomains;
            Single<ProfileMetas> request = api.getProfileMetas(portalId, eventId, profileId, AppPreferenceStore.getSessionId());
            // BackstageDbAction receives the same database instance that was checked above,
            // together with its int argument.
            BackstageDbAction backstageDbAction = new BackstageDbAction(database, 1);
            Single stage = request.doOnSuccess(backstageDbAction::invoke);
            ActionDispatcher actionDispatcher = new ActionDispatcher(28);
            stage.doOnError(actionDispatcher::invoke).subscribe();
        }
    }

    /**
     * Fetches every profile of the event. fetchBoothData calls this first, but the request is not
     * chained to the booth requests, so their results can arrive in any order.
     */
    public static void fetchProfiles(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ProfilesResponse> request = api.getEventProfiles(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(10);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(11);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Loads the question list of a session room by module id. Only a success handler is attached,
     * so a failed request goes straight to RxJava's global error handler.
     */
    public static void fetchSessionQuestions(String portalId, String moduleId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionQuestionResponse> request = api.getSessionRoomQuestions(portalId, moduleId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(14);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Works like fetchSessionQuestions but asks for the module's polls, and it attaches
     * ActionDispatcher(4) on the error path.
     */
    public static void fetchPollsByModule(String portalId, String moduleId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<OnAirPollsResponse> request = api.getSessionRoomPolls(portalId, moduleId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(4);
        Single stage = request.doOnSuccess(onAirResponseHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * The feedback-form request is keyed by eventId. ApiRequestAction is constructed with portalId
     * and eventId alongside its int argument, while failure goes to OnAirResponseHandler(10).
     */
    public static void fetchCustomForms(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<CustomFormFormats> request = api.getSessionFeedbackForms(portalId, eventId, AppPreferenceStore.getSessionId());
        ApiRequestAction portalEventAction = new ApiRequestAction(portalId, eventId, 6);
        Single stage = request.doOnSuccess(portalEventAction::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(10);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * The request path uses the join session id stored in AppPreferenceStore, not the eventId
     * argument; eventId reaches only the success handler. If no session has been joined, whatever
     * getJoinSessionId returns is sent as is.
     */
    public static void fetchHandouts(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<HandoutResponse> request = api.getSessionHandouts(portalId, AppPreferenceStore.getJoinSessionId(), AppPreferenceStore.getSessionId());
        ApiRequestAction portalEventAction = new ApiRequestAction(portalId, eventId, 7);
        Single stage = request.doOnSuccess(portalEventAction::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * The sessionId argument is the path id of the session. The stored session id from
     * AppPreferenceStore is a different value and is still sent as the last argument.
     */
    public static void fetchSessionRegistrations(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRegistrationsResponse> request = api.getSessionRegistrations(portalId, sessionId, AppPreferenceStore.getSessionId());
        CaseDispatchLambda sessionResponseHandler = new CaseDispatchLambda(1);
        Single stage = request.doOnSuccess(sessionResponseHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Rehearsal metadata arrives as a plain List of SessionRehearsalMeta rather than a wrapper
     * response, and ActionDispatcher(26) receives that list.
     */
    public static void fetchSessionRehearsals(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<List<SessionRehearsalMeta>> request = api.getSessionRehearseMeta(portalId, sessionId, AppPreferenceStore.getSessionId());
        ActionDispatcher actionDispatcher = new ActionDispatcher(26);
        Single stage = request.doOnSuccess(actionDispatcher::invoke);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher2::invoke).subscribe();
    }

    /**
     * Requests session status with the trailing flag set to true. The listener is handed only to
     * OnAirDataHandler on the success path. No error stage exists, so on failure the listener is
     * never called.
     */
    public static void fetchSessionStatus(String portalId, String sessionId, OnAirChangeListener onAirListener) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionStatusResponse> request = api.getSessionsStatusWithEngagement(portalId, sessionId, AppPreferenceStore.getSessionId(), true);
        OnAirDataHandler onAirDataHandler = new OnAirDataHandler(onAirListener, 5);
        request.doOnSuccess(onAirDataHandler::invoke).subscribe();
    }

    /**
     * Loads ticket details for one session. Success goes to EventSyncLambda(20) and failure to the
     * shared ActionDispatcher(4).
     */
    public static void fetchSessionTicketDetails(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionTicketDetailsResponse> request = api.getSessionTicketDetails(portalId, sessionId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(20);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Loads site exhibitor leads for the event. Only a success handler is attached, so failures
     * reach RxJava's global error handler.
     */
    public static void fetchSiteExhibitorLeads(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SiteExhibitorLeadsResponse> request = api.getSiteExhibitorLeads(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(29);
        request.doOnSuccess(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Stage display data reaches the listener through OnAirDataHandler(…, 3). Unlike
     * fetchSessionStatus, this call attaches an error handler, OnAirResponseHandler(0), but that
     * handler is not given the listener.
     */
    public static void fetchStageDisplayData(String portalId, String eventId, OnAirChangeListener onairChangeListener) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<StageDisplayDataResponse> request = api.loadStageDisplayData(portalId, eventId, AppPreferenceStore.getSessionId());
        OnAirDataHandler onAirDataHandler = new OnAirDataHandler(onairChangeListener, 3);
        Single stage = request.doOnSuccess(onAirDataHandler::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(0);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Loads the current user's meetings for the event, with ActionDispatcher(22) on success and
     * ActionDispatcher(4) on failure.
     */
    public static void fetchMeetings(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<MeetingsResponse> request = api.getUserMeetings(portalId, eventId, AppPreferenceStore.getSessionId());
        ActionDispatcher actionDispatcher = new ActionDispatcher(22);
        Single stage = request.doOnSuccess(actionDispatcher::invoke);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher2::invoke).subscribe();
    }

    /**
     * Checks the member in at a network table. observeOn(mainThread) moves both the success and
     * the error handler onto the Android main thread, so onComplete runs there.
     * checkInSessionMember, fetchAppointmentMember and fetchNetworkMemberRecord follow the same
     * pattern.
     */
    public static void updateNetworkTableMember(String portalId, String networkTableId, String memberId, Function1 onComplete) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single scheduledRequest = api.checkInNetworkTableMember(portalId, networkTableId, memberId, AppPreferenceStore.getSessionId()).observeOn(AndroidSchedulers.mainThread());
        CheckInLocationMapper checkInLocationMapper = new CheckInLocationMapper(onComplete, 2);
        Single stage = scheduledRequest.doOnSuccess(checkInLocationMapper::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(13);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Authenticates with the authToken argument. The stored session id from AppPreferenceStore is not
     * sent on either path.
     */
    public static void sendChatMessage(String portalId, String authToken, ChannelMessage chatMessage, ChatPageListener chatPageListener) {
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request;
        // Objects.equals accepts a null module type, which then takes the channel branch. Only the
        // exact string SESSIONS uses the session chat endpoint.
        if (Objects.equals(AppPreferenceStore.getModuleType(), "SESSIONS")) {
            PortalApiService api = AppConfig.portalApi();
            String moduleId = AppPreferenceStore.getModuleId();
            // When the module type is SESSIONS but no module id is stored, requireNonNull throws
            // NullPointerException before any request is built.
            Objects.requireNonNull(moduleId);
            request = api.sendSessionChatMessage(portalId, moduleId, authToken, new SendMessageRequest(chatMessage));
        } else {
            request = AppConfig.portalApi().sendChannelMessage(portalId, authToken, new SendMessageRequest(chatMessage));
        }
        // Both endpoints return a ResponseBody that goes to the same DispatchFunction(20) holding
        // the listener. No error stage exists, so a failed send never reaches chatPageListener.
        DispatchFunction dispatchFunction = new DispatchFunction(20, chatPageListener);
        request.doOnSuccess(dispatchFunction::invoke).subscribe();
    }

    /**
     * Publishes the current user's profile through publishMyProfile, using OnAirCache.sessionKey
     * as the id, and receives no data back.
     */
    public static void fetchRoomProfile(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        // sessionKey is read once at call time. If OnAirCache has not set it yet, the unset value
        // is what goes into the request.
        String currentId = OnAirCache.sessionKey;
        Set keys = AppPreferenceStore.trustedDomains;
        Completable completableRequest = api.publishMyProfile(portalId, eventId, currentId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(23);
        Consumer emptyConsumer;
        Action emptyAction;
        // Both stages take the empty consumer and action from Functions for every slot not
        // filled by an EventSyncLambda.
        CompletablePeek stage = new CompletablePeek(completableRequest, eventSyncLambda::invoke, emptyConsumer = Functions.emptyConsumer(), emptyAction = Functions.EMPTY_ACTION, emptyAction, emptyAction, emptyAction);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(24);
        // CompletablePeek takes its arguments in the order source, onSubscribe, onError,
        // onComplete, onTerminate, onAfterTerminate, onDispose. EventSyncLambda(23) therefore runs
        // when the chain is subscribed, before the request finishes, and EventSyncLambda(24) runs
        // only on error. No handler sits on completion.
        new CompletablePeek(stage, emptyConsumer, eventSyncLambda2::invoke, emptyAction, emptyAction, emptyAction, emptyAction).subscribe();
    }

    /**
     * Posts the user's join of a session room, building the body from the join details and stored
     * preferences.
     */
    public static void fetchSessionRoomSession(String portalId, JoinSessionDetailsResponse joinSessionDetailsResponse) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        DatabaseProvider.getDatabase();
        String ruId = joinSessionDetailsResponse.getRuId();
        Pair bundleKeyPair = new Pair("ruId", ruId);
        String confRole = joinSessionDetailsResponse.getConfRole();
        Pair bundleKeyPair2 = new Pair("confRole", confRole);
        EventSessionEngagements engagementByEvent = OnAirCache.getEngagementByEvent(EventDetailsResponse.Companion.getInstance().getEvent().getId());
        // mode is the service mode of the engagement cached for the event held in the
        // EventDetailsResponse singleton. When OnAirCache has no engagement for that event, the
        // pair carries null.
        Integer num = engagementByEvent != null ? Integer.valueOf(engagementByEvent.getServiceMode()) : null;
        Set keys = AppPreferenceStore.trustedDomains;
        // confRole is sent here as the join details hold it. joinAppointmentSlot, and
        // joinExhibitorRoom when no member row is found, parse it into an Integer first. roomRun
        // comes from the stored room id.
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair, bundleKeyPair2, new Pair("mode", num), new Pair("profile", joinSessionDetailsResponse.getProfile()), new Pair("id", joinSessionDetailsResponse.getId()), new Pair("roomRun", AppPreferenceStore.getRoomId()), new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess()), new Pair("audioState", joinSessionDetailsResponse.getAudioState()), new Pair("videoState", joinSessionDetailsResponse.getVideoState()), new Pair("requestedAccess", joinSessionDetailsResponse.getRequestedAccess()));
        String sid = AppPreferenceStore.getSid();
        PortalApiService api = AppConfig.portalApi();
        String moduleId = joinSessionDetailsResponse.getModuleId();
        // moduleId comes from the join details here, not from AppPreferenceStore as in
        // joinExhibitorRoom. A null module id throws before any request is sent.
        Objects.requireNonNull(moduleId);
        Single<ResponseBody> request = api.publishSessionRoomJoin(portalId, moduleId, sid, UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject), AppPreferenceStore.getSessionId());
        // SessionDetailsAction gets portalId and the join details with argument 0.
        // joinExhibitorRoom uses the same class with argument 1.
        SessionDetailsAction sessionDetailsAction = new SessionDetailsAction(portalId, joinSessionDetailsResponse, 0);
        Single stage = request.doOnSuccess(sessionDetailsAction::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(12);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Posts the user's join of an appointment slot. The body always comes from the join details;
     * unlike joinExhibitorRoom and joinNetworkTable, no cached member row feeds it.
     */
    public static void joinAppointmentSlot(String portalId, String appointmentSlotId, JoinSessionDetailsResponse joinSessionDetailsResponse) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile(joinSessionDetailsResponse.getProfile());
        Pair bundleKeyPair = new Pair("profile", joinSessionDetailsResponse.getProfile());
        Pair bundleKeyPair2 = new Pair("id", joinSessionDetailsResponse.getId());
        Pair bundleKeyPair3 = new Pair("ruId", joinSessionDetailsResponse.getRuId());
        // Integer.parseInt turns a confRole such as "2" into 2. A null or non-numeric value throws
        // NumberFormatException to the caller before any request is built.
        Pair bundleKeyPair4 = new Pair("confRole", Integer.valueOf(Integer.parseInt(joinSessionDetailsResponse.getConfRole())));
        Set keys = AppPreferenceStore.trustedDomains;
        String roomId = AppPreferenceStore.getRoomId();
        Pair bundleKeyPair5 = new Pair("roomRun", roomId);
        Pair bundleKeyPair6 = new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess());
        Pair bundleKeyPair7 = new Pair("audioState", joinSessionDetailsResponse.getAudioState());
        Pair bundleKeyPair8 = new Pair("videoState", joinSessionDetailsResponse.getVideoState());
        Pair bundleKeyPair9 = new Pair("requestedAccess", joinSessionDetailsResponse.getRequestedAccess());
        EventSessionEngagements engagementByEvent = OnAirCache.getEngagementByEvent(EventDetailsResponse.Companion.getInstance().getEvent().getId());
        // createdTime is the device clock in milliseconds at the moment the body is built. mode is
        // null when OnAirCache holds no engagement for the event.
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair, bundleKeyPair2, bundleKeyPair3, bundleKeyPair4, bundleKeyPair5, bundleKeyPair6, bundleKeyPair7, bundleKeyPair8, bundleKeyPair9, new Pair("mode", engagementByEvent != null ? Integer.valueOf(engagementByEvent.getServiceMode()) : null), new Pair("createdTime", Long.valueOf(System.currentTimeMillis())));
        Single<ResponseBody> request = AppConfig.portalApi().publishUserAppointmentJoin(portalId, appointmentSlotId, Uri.encode(AppPreferenceStore.getSid()).toString(), UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject), AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(2);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(3);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Posts the user's join of an exhibitor room. If a room member row exists for the profile,
     * that row supplies id, ruId, profile, confRole and isPinned. Otherwise the join details
     * supply them and isPinned is left out. In both cases the access, audio, video and
     * requested-access values come from the join details.
     */
    public static void joinExhibitorRoom(String portalId, String exhibitorId, String eventId, JoinSessionDetailsResponse joinSessionDetailsResponse) {
        JSONObject jSONObjectBuildJsonObject;
        Lazy holder = BackstageDatabase.lazyDatabase;
        OnAirRoomMemberEntity onAirRoomMemberEntity = DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile(joinSessionDetailsResponse.getProfile());
        if (onAirRoomMemberEntity != null) {
            Pair bundleKeyPair = new Pair("id", onAirRoomMemberEntity.getId());
            Pair bundleKeyPair2 = new Pair("ruId", onAirRoomMemberEntity.getRuId());
            Pair bundleKeyPair3 = new Pair("profile", onAirRoomMemberEntity.getProfile());
            // confRole is taken as the entity stores it. The fallback branch below parses the
            // join-details string into an Integer instead.
            Pair bundleKeyPair4 = new Pair("confRole", onAirRoomMemberEntity.getConfRole());
            Set keys = AppPreferenceStore.trustedDomains;
            Pair bundleKeyPair5 = new Pair("roomRun", AppPreferenceStore.getRoomId());
            Pair bundleKeyPair6 = new Pair("isPinned", onAirRoomMemberEntity.isPinned());
            Pair bundleKeyPair7 = new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess());
            Pair bundleKeyPair8 = new Pair("audioState", joinSessionDetailsResponse.getAudioState());
            Pair bundleKeyPair9 = new Pair("videoState", joinSessionDetailsResponse.getVideoState());
            Pair bundleKeyPair10 = new Pair("requestedAccess", joinSessionDetailsResponse.getRequestedAccess());
            // Unlike the session and appointment joins, the engagement lookup here uses the
            // eventId argument rather than the EventDetailsResponse singleton.
            EventSessionEngagements engagementByEvent = OnAirCache.getEngagementByEvent(eventId);
            jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair, bundleKeyPair2, bundleKeyPair3, bundleKeyPair4, bundleKeyPair5, bundleKeyPair6, bundleKeyPair7, bundleKeyPair8, bundleKeyPair9, bundleKeyPair10, new Pair("mode", engagementByEvent != null ? Integer.valueOf(engagementByEvent.getServiceMode()) : null), new Pair("createdTime", Long.valueOf(System.currentTimeMillis())));
        } else {
            Pair bundleKeyPair11 = new Pair("profile", joinSessionDetailsResponse.getProfile());
            Pair bundleKeyPair12 = new Pair("id", joinSessionDetailsResponse.getId());
            Pair bundleKeyPair13 = new Pair("ruId", joinSessionDetailsResponse.getRuId());
            // As in joinAppointmentSlot, a non-numeric confRole throws NumberFormatException here,
            // before the request exists.
            Pair bundleKeyPair14 = new Pair("confRole", Integer.valueOf(Integer.parseInt(joinSessionDetailsResponse.getConfRole())));
            Set keys = AppPreferenceStore.trustedDomains;
            String roomId = AppPreferenceStore.getRoomId();
            Pair bundleKeyPair15 = new Pair("roomRun", roomId);
            Pair bundleKeyPair16 = new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess());
            Pair bundleKeyPair17 = new Pair("audioState", joinSessionDetailsResponse.getAudioState());
            Pair bundleKeyPair18 = new Pair("videoState", joinSessionDetailsResponse.getVideoState());
            Pair bundleKeyPair19 = new Pair("requestedAccess", joinSessionDetailsResponse.getRequestedAccess());
            EventSessionEngagements engagementByEvent2 = OnAirCache.getEngagementByEvent(eventId);
            jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair11, bundleKeyPair12, bundleKeyPair13, bundleKeyPair14, bundleKeyPair15, bundleKeyPair16, bundleKeyPair17, bundleKeyPair18, bundleKeyPair19, new Pair("mode", engagementByEvent2 != null ? Integer.valueOf(engagementByEvent2.getServiceMode()) : null), new Pair("createdTime", Long.valueOf(System.currentTimeMillis())));
        }
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        // Module id and room id must already be in AppPreferenceStore. If either is missing,
        // requireNonNull throws NullPointerException after the body is built, and nothing is sent.
        String moduleId = AppPreferenceStore.getModuleId();
        Objects.requireNonNull(moduleId);
        String roomId2 = AppPreferenceStore.getRoomId();
        Objects.requireNonNull(roomId2);
        // The sid goes through Uri.encode here, as in the other join calls except
        // fetchSessionRoomSession, which sends it as stored.
        Single<ResponseBody> request = api.publishExhibitorRoomJoin(portalId, moduleId, roomId2, Uri.encode(AppPreferenceStore.getSid()).toString(), UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject), AppPreferenceStore.getSessionId());
        // Success goes to SessionDetailsAction(…, 1), which receives portalId and the join
        // details. Failure goes to EventSyncLambda(4).
        SessionDetailsAction sessionDetailsAction = new SessionDetailsAction(portalId, joinSessionDetailsResponse, 1);
        Single stage = request.doOnSuccess(sessionDetailsAction::invoke);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(4);
        stage.doOnError(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Joins a network table in two chained steps: publishMyProfile first, then the join post. With
     * a stored member row, the row's own createdTime and roomRun are reused and requestedAccess is
     * forced to 0. Without a row, roomRun comes from AppPreferenceStore and requestedAccess from
     * the join details. Neither body carries mode, unlike the other joins.
     */
    public static void joinNetworkTable(String portalId, String eventId, NetworkTables networkTables, JoinSessionDetailsResponse joinSessionDetailsResponse, ChatCallback joinNetworkTableCallBack) {
        JSONObject jSONObjectBuildJsonObject;
        Lazy holder = BackstageDatabase.lazyDatabase;
        OnAirRoomMemberEntity onAirRoomMemberEntity = DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile(joinSessionDetailsResponse.getProfile());
        if (onAirRoomMemberEntity != null) {
            Pair bundleKeyPair = new Pair("id", onAirRoomMemberEntity.getId());
            Pair bundleKeyPair2 = new Pair("ruId", onAirRoomMemberEntity.getRuId());
            Pair bundleKeyPair3 = new Pair("profile", onAirRoomMemberEntity.getProfile());
            Pair bundleKeyPair4 = new Pair("confRole", onAirRoomMemberEntity.getConfRole());
            Pair bundleKeyPair5 = new Pair("createdTime", onAirRoomMemberEntity.getCreatedTime());
            Pair bundleKeyPair6 = new Pair("roomRun", onAirRoomMemberEntity.getRoomRun());
            Pair bundleKeyPair7 = new Pair("isPinned", onAirRoomMemberEntity.isPinned());
            Pair bundleKeyPair8 = new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess());
            Pair bundleKeyPair9 = new Pair("audioState", joinSessionDetailsResponse.getAudioState());
            Pair bundleKeyPair10 = new Pair("videoState", joinSessionDetailsResponse.getVideoState());
            Pair bundleKeyPair11 = new Pair("requestedAccess", Integer.valueOf(0));
            jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair, bundleKeyPair2, bundleKeyPair3, bundleKeyPair4, bundleKeyPair5, bundleKeyPair6, bundleKeyPair7, bundleKeyPair8, bundleKeyPair9, bundleKeyPair10, bundleKeyPair11);
        } else {
            Pair bundleKeyPair12 = new Pair("profile", joinSessionDetailsResponse.getProfile());
            Pair bundleKeyPair13 = new Pair("id", joinSessionDetailsResponse.getId());
            Pair bundleKeyPair14 = new Pair("ruId", joinSessionDetailsResponse.getRuId());
            // confRole is sent here as the raw join-details value, not parsed as in
            // joinExhibitorRoom, and this branch adds no createdTime.
            Pair bundleKeyPair15 = new Pair("confRole", joinSessionDetailsResponse.getConfRole());
            Set keys = AppPreferenceStore.trustedDomains;
            Pair bundleKeyPair16 = new Pair("roomRun", AppPreferenceStore.getRoomId());
            Pair bundleKeyPair17 = new Pair("allowedAccess", joinSessionDetailsResponse.getAllowedAccess());
            Pair bundleKeyPair18 = new Pair("audioState", joinSessionDetailsResponse.getAudioState());
            Pair bundleKeyPair19 = new Pair("videoState", joinSessionDetailsResponse.getVideoState());
            Pair bundleKeyPair20 = new Pair("requestedAccess", joinSessionDetailsResponse.getRequestedAccess());
            jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(bundleKeyPair12, bundleKeyPair13, bundleKeyPair14, bundleKeyPair15, bundleKeyPair16, bundleKeyPair17, bundleKeyPair18, bundleKeyPair19, bundleKeyPair20);
        }
        PortalApiService api = AppConfig.portalApi();
        String currentId = OnAirCache.sessionKey;
        Set keys = AppPreferenceStore.trustedDomains;
        Completable completableRequest = api.publishMyProfile(portalId, eventId, currentId, AppPreferenceStore.getSessionId());
        Single<ResponseBody> request = AppConfig.portalApi().publishNetworkTableJoin(portalId, networkTables.getId(), Uri.encode(AppPreferenceStore.getSid()).toString(), UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject), AppPreferenceStore.getSessionId());
        // Throws NullPointerException with the message "next is null" when the API gave back no
        // Single, before the chain is built.
        ObjectHelper.requireNonNull(request, "next is null");
        // Join request runs after the room profile update completes
        Single<ResponseBody> thenRequest = new SingleDelayWithCompletable<>(request, completableRequest);
        // If publishMyProfile fails, SingleDelayWithCompletable never subscribes to the join
        // request. No join is posted, and ActionDispatcher(29) sees the profile error instead. On
        // success, DispatchLambda receives portalId, the table and the join details.
        DispatchLambda dispatchLambda = new DispatchLambda(portalId, networkTables, joinSessionDetailsResponse, 8);
        Single stage = thenRequest.doOnSuccess(dispatchLambda::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(29);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /* Not in the build yet: ReactionListener, ReactionCallback, FetchLambda (the question reactions of network tables)
    public static void updateNetworkMember(String portalId, OnAirRoomQuestions onAirRoomQuestions, boolean likeReaction, OnAirRoomQnReactions onAirRoomQnReactions, ReactionListener reactionListener) {
        // A reaction that already has an id is deleted. Only a null reaction, or one whose id is
        // null, leads to adding a new reaction.
        if (onAirRoomQnReactions != null && onAirRoomQnReactions.getId() != null) {
            Set keys = AppPreferenceStore.trustedDomains;
            // Exhibitor rooms use room-scoped endpoints and also need the stored room id. Every
            // other module type, including null, goes to the session endpoints.
            if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                PortalApiService api = AppConfig.portalApi();
                String moduleId = AppPreferenceStore.getModuleId();
                Objects.requireNonNull(moduleId);
                String roomId = AppPreferenceStore.getRoomId();
                Objects.requireNonNull(roomId);
                Single<ResponseBody> request = api.removeExhibitorQuestionReaction(portalId, moduleId, roomId, onAirRoomQnReactions.getId(), AppPreferenceStore.getSessionId());
                ReactionCallback reactionCallback = new ReactionCallback(onAirRoomQnReactions, likeReaction, portalId, onAirRoomQuestions, reactionListener, 0);
                Single stage = request.doOnSuccess(reactionCallback::invoke);
                OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(18);
                stage.doOnError(onAirResponseHandler::invoke).subscribe();
                return;
            }
            PortalApiService api2 = AppConfig.portalApi();
            String moduleId2 = AppPreferenceStore.getModuleId();
            Objects.requireNonNull(moduleId2);
            Single<ResponseBody> request2 = api2.removeSessionQuestionReaction(portalId, moduleId2, onAirRoomQnReactions.getId(), AppPreferenceStore.getSessionId());
            ReactionCallback reactionCallback2 = new ReactionCallback(onAirRoomQnReactions, likeReaction, portalId, onAirRoomQuestions, reactionListener, 1);
            Single stage2 = request2.doOnSuccess(reactionCallback2::invoke);
            OnAirResponseHandler onAirResponseHandler2 = new OnAirResponseHandler(19);
            stage2.doOnError(onAirResponseHandler2::invoke).subscribe();
            return;
        }
        // reactionType is 1 when likeReaction is true and 0 otherwise. onAirRoomQuestions is
        // dereferenced here, so it must be non-null on the add path.
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(new Pair("onAirRoomQnReaction", AppUtilsKt.buildJsonObject(new Pair("reactionType", Integer.valueOf(likeReaction ? 1 : 0)), new Pair("createdBy", onAirRoomQuestions.getCreatedBy()), new Pair("onAirRoomQuestion", onAirRoomQuestions.getId()))));
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject);
        Set keys = AppPreferenceStore.trustedDomains;
        if (Objects.equals(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
            PortalApiService api3 = AppConfig.portalApi();
            String moduleId3 = AppPreferenceStore.getModuleId();
            Objects.requireNonNull(moduleId3);
            String roomId2 = AppPreferenceStore.getRoomId();
            Objects.requireNonNull(roomId2);
            Single<ResponseBody> request3 = api3.reactToExhibitorQuestion(portalId, moduleId3, roomId2, jsonRequestBody, AppPreferenceStore.getSessionId());
            FetchLambda fetchLambda = new FetchLambda(reactionListener, 1);
            Single stage3 = request3.doOnSuccess(fetchLambda::invoke);
            OnAirResponseHandler onAirResponseHandler3 = new OnAirResponseHandler(16);
            stage3.doOnError(onAirResponseHandler3::invoke).subscribe();
            return;
        }
        PortalApiService api4 = AppConfig.portalApi();
        String moduleId4 = AppPreferenceStore.getModuleId();
        Objects.requireNonNull(moduleId4);
        Single<ResponseBody> request4 = api4.reactToSessionQuestion(portalId, moduleId4, jsonRequestBody, AppPreferenceStore.getSessionId());
        FetchLambda fetchLambda2 = new FetchLambda(reactionListener, 0);
        Single stage4 = request4.doOnSuccess(fetchLambda2::invoke);
        OnAirResponseHandler onAirResponseHandler4 = new OnAirResponseHandler(17);
        stage4.doOnError(onAirResponseHandler4::invoke).subscribe();
    }
    */

    public static void removeInterestedExhibitor(String portalId, String eventId, String exhibitorId) {
        // Removes the exhibitor from the user's interested list. The API takes exhibitorId before
        // eventId, the reverse of this method's parameter order. ActionFunction receives the
        // exhibitorId for the success path.
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.removeInterestedExhibitor(portalId, exhibitorId, eventId, AppPreferenceStore.getSessionId());
        ActionFunction actionFunction = new ActionFunction(exhibitorId, 7);
        Single stage = request.doOnSuccess(actionFunction::invoke);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(14);
        stage.doOnError(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Checks the user in to a session, passing the arguments to the API in the order sessionId,
     * eventId, sessionKey. Each handler is wrapped in an ErrorMapper, and its apply method is what
     * the stage calls.
     */
    public static void checkInSession(String portalId, String eventId, String sessionKey, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.checkInSession(portalId, sessionId, eventId, sessionKey, AppPreferenceStore.getSessionId());
        CaseDispatchLambda sessionResponseHandler = new CaseDispatchLambda(5);
        ErrorMapper errorMapper = new ErrorMapper(18, sessionResponseHandler);
        Single stage = request.doOnSuccess(errorMapper::apply);
        ActionDispatcher actionDispatcher = new ActionDispatcher(9);
        ErrorMapper errorMapper2 = new ErrorMapper(19, actionDispatcher);
        stage.doOnError(errorMapper2::apply).subscribe();
    }

    /**
     * Checks a member in to a session engagement with main-thread handlers. CheckInLocationMapper
     * gets onComplete with argument 1 here, 2 for network tables, 0 for appointments and 3 for
     * exhibitor rooms.
     */
    public static void checkInSessionMember(String portalId, String sessionEngagementId, String memberId, Function1 onComplete) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single scheduledRequest = api.checkInSessionMember(portalId, sessionEngagementId, memberId, AppPreferenceStore.getSessionId()).observeOn(AndroidSchedulers.mainThread());
        CheckInLocationMapper checkInLocationMapper = new CheckInLocationMapper(onComplete, 1);
        Single stage = scheduledRequest.doOnSuccess(checkInLocationMapper::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(5);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Builds the body {"interestedExhibitor": {...}}, where event and exhibitor repeat the path
     * ids and createdBy and createdTime are passed to buildJsonObject as null values.
     */
    public static void addInterestedExhibitor(String portalId, String eventId, String exhibitorId) {
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(new Pair("interestedExhibitor", AppUtilsKt.buildJsonObject(new Pair("createdBy", null), new Pair("createdTime", null), new Pair("event", eventId), new Pair("exhibitor", exhibitorId))));
        PortalApiService api = AppConfig.portalApi();
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject);
        Set keys = AppPreferenceStore.trustedDomains;
        Single<InterestedExhibitorResponse> request = api.addInterestedExhibitor(portalId, eventId, exhibitorId, jsonRequestBody, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(12);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(13);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Loads the members of a session room, sending the trailing flag as false. Only a success
     * handler is attached.
     */
    public static void fetchSessionRoomMembers(String portalId, String moduleId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRoomMembersResponse> request = api.getSessionRoomMembers(portalId, moduleId, AppPreferenceStore.getSessionId(), false);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(8);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Calls the exhibitor-room chat endpoint with the given module and room ids.
     * ChatRequestHandler(…, 1) gets eventId, portalId and the callback, while fetchModuleRoomChat
     * uses the same handler class with 0.
     */
    public static void fetchSessionRoomChat(String portalId, String eventId, String moduleId, String roomId, ChatCallback chatRequestCallback) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRoomChatResponse> request = api.getExhibitorRoomChat(portalId, moduleId, roomId, AppPreferenceStore.getSessionId());
        ChatRequestHandler chatRequestHandler = new ChatRequestHandler(eventId, portalId, chatRequestCallback, 1);
        Single stage = request.doOnSuccess(chatRequestHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Posts a site exhibitor lead built from the stored user profile and user details. Both rows
     * are looked up with the key eventId followed by portalId; for example, event "e1" and portal
     * "p9" give "e1p9". A profile row must exist, or NullPointerException is thrown before any
     * request is made. A missing details row only makes email null.
     */
    public static void validateTicketOtp(String portalId, String eventId, String exhibitorId) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        UserProfileEntity userProfileEntity = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(eventId.concat(portalId));
        UserDetailsEntity userDetailsEntity = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById(eventId.concat(portalId));
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(new Pair("userContact", AppUtilsKt.buildJsonObject(new Pair("firstName", userProfileEntity.getName()), new Pair("lastName", userProfileEntity.getLastName()), new Pair("email", userDetailsEntity != null ? userDetailsEntity.getEmail() : null), new Pair("contactNumber", userProfileEntity.getPhoneNumber()), new Pair("designation", userProfileEntity.getDesignation()), new Pair("company", userProfileEntity.getCompany()))));
        PortalApiService api = AppConfig.portalApi();
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject);
        Set keys = AppPreferenceStore.trustedDomains;
        // The constant 0 goes in as the fourth argument, and only a success handler,
        // CaseDispatchLambda(0), is attached.
        Single<SiteExhibitorLeadResponse> request = api.postSiteExhibitorLead(portalId, eventId, exhibitorId, 0, jsonRequestBody, AppPreferenceStore.getSessionId());
        CaseDispatchLambda sessionResponseHandler = new CaseDispatchLambda(0);
        request.doOnSuccess(sessionResponseHandler::invoke).subscribe();
    }

    /**
     * Adds the current user to the module's session chat and passes the response to
     * ChatRequestHandler(…, 0) with eventId, portalId and the callback. This method's parameter
     * list starts with the callback, unlike fetchSessionRoomChat.
     */
    public static void fetchModuleRoomChat(ChatCallback chatRequestCallback, String portalId, String eventId, String moduleId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRoomChatResponse> request = api.addMyselfToSessionChat(portalId, moduleId, AppPreferenceStore.getSessionId());
        ChatRequestHandler chatRequestHandler = new ChatRequestHandler(eventId, portalId, chatRequestCallback, 0);
        Single stage = request.doOnSuccess(chatRequestHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Calls updateAppointmentSlot with only the ids and the stored session id; no body is sent.
     * ActionDispatcher(15) handles success and ActionDispatcher(16) handles failure.
     */
    public static void fetchAppointmentSlotMembers(String portalId, String appointmentSlotId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.updateAppointmentSlot(portalId, appointmentSlotId, AppPreferenceStore.getSessionId());
        ActionDispatcher actionDispatcher = new ActionDispatcher(15);
        Single stage = request.doOnSuccess(actionDispatcher::invoke);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(16);
        stage.doOnError(actionDispatcher2::invoke).subscribe();
    }

    /**
     * Loads a network table's chat. NetworkChatHandler is the only chat handler here that also
     * receives the table id, alongside the callback, eventId and portalId.
     */
    public static void fetchNetworkRoomChat(ChatCallback chatRequestCallback, String portalId, String eventId, String networkTableId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRoomChatResponse> request = api.getNetworkTableChat(portalId, networkTableId, AppPreferenceStore.getSessionId());
        NetworkChatHandler networkChatHandler = new NetworkChatHandler(chatRequestCallback, eventId, portalId, networkTableId);
        Single stage = request.doOnSuccess(networkChatHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Posts {"member": memberId} to leaveExhibitorRoom for the given module and room, with the
     * trailing flag true. updateMemberStatus, removeRoomMember and removeAppointmentMember build
     * the same body for the network-table, session-room and appointment leave calls.
     */
    public static void updateMemberAccess(String portalId, String memberId, String moduleId, String roomId) {
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("member", memberId)));
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.leaveExhibitorRoom(portalId, moduleId, roomId, jsonRequestBody, AppPreferenceStore.getSessionId(), true);
        ActionDispatcher actionDispatcher = new ActionDispatcher(13);
        request.doOnSuccess(actionDispatcher::invoke).subscribe();
    }

    /**
     * Checks a member in to an appointment. observeOn puts onComplete and the error handler on the
     * main thread.
     */
    public static void fetchAppointmentMember(String portalId, String appointmentId, String memberId, Function1 onComplete) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single scheduledRequest = api.checkInAppointmentMember(portalId, appointmentId, memberId, AppPreferenceStore.getSessionId()).observeOn(AndroidSchedulers.mainThread());
        CheckInLocationMapper checkInLocationMapper = new CheckInLocationMapper(onComplete, 0);
        Single stage = scheduledRequest.doOnSuccess(checkInLocationMapper::invoke);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(1);
        stage.doOnError(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Leaves the session room for memberId. The success handler is CaseDispatchLambda(6) wrapped
     * in ErrorMapper(23). No error stage exists.
     */
    public static void removeRoomMember(String portalId, String memberId, String roomId) {
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("member", memberId)));
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.leaveSessionRoom(portalId, roomId, jsonRequestBody, AppPreferenceStore.getSessionId(), true);
        CaseDispatchLambda sessionResponseHandler = new CaseDispatchLambda(6);
        ErrorMapper errorMapper = new ErrorMapper(23, sessionResponseHandler);
        request.doOnSuccess(errorMapper::apply).subscribe();
    }

    /**
     * Loads the room members of an appointment slot. Only a success handler is attached.
     */
    public static void fetchAppointmentSlot(String portalId, String appointmentSlotId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<SessionRoomMembersResponse> request = api.getAppointmentRoomMembers(portalId, appointmentSlotId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(3);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Leaves the appointment room with the same {"member": memberId} body. Failures reach RxJava's
     * global error handler.
     */
    public static void removeAppointmentMember(String portalId, String memberId, String appointmentSlotId) {
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("member", memberId)));
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.leaveAppointmentRoom(portalId, appointmentSlotId, jsonRequestBody, AppPreferenceStore.getSessionId(), true);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(15);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Calls createDirectChat with the other user's profile id. Success passes through
     * DispatchFunction(18) holding the listener. Failure goes to EventSyncLambda(21), which is not
     * given the listener.
     */
    public static void fetchDirectChat(String portalId, String eventId, String userProfileId, ChatPageListener chatPageListener) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<CreateDirectChatResponse> request = api.createDirectChat(portalId, eventId, userProfileId, AppPreferenceStore.getSessionId());
        DispatchFunction dispatchFunction = new DispatchFunction(18, chatPageListener);
        Single stage = request.doOnSuccess(dispatchFunction::invoke);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(21);
        stage.doOnError(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Leaves a network table. memberMetaId is the path id sent to leaveNetworkTable, and memberId
     * goes only into the body.
     */
    public static void updateMemberStatus(String portalId, String memberId, String memberMetaId) {
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("member", memberId)));
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.leaveNetworkTable(portalId, memberMetaId, jsonRequestBody, AppPreferenceStore.getSessionId(), true);
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(22);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * Calls endUserMeeting with the slot id and eventId. Both stages use OnAirResponseHandler,
     * with 2 on success and 9 on failure.
     */
    public static void fetchAppointmentSlotAccess(String portalId, String eventId, String appointmentSlotId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.endUserMeeting(portalId, appointmentSlotId, eventId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(2);
        Single stage = request.doOnSuccess(onAirResponseHandler::invoke);
        OnAirResponseHandler onAirResponseHandler2 = new OnAirResponseHandler(9);
        stage.doOnError(onAirResponseHandler2::invoke).subscribe();
    }

    /**
     * Updates an exhibitor participant. The participant id is the path id and is not repeated in
     * the body. status is parsed, so "1" becomes 1, and a non-numeric status throws
     * NumberFormatException before any request is made.
     */
    public static void updateExhibitorParticipant(String portalId, ExhibitorParticipant exhibitorParticipant) {
        JSONObject jSONObjectBuildJsonObject = AppUtilsKt.buildJsonObject(new Pair("exhibitorParticipant", AppUtilsKt.buildJsonObject(new Pair("status", Integer.valueOf(Integer.parseInt(exhibitorParticipant.getStatus()))), new Pair("lastModifiedBy", exhibitorParticipant.getLastModifiedBy()), new Pair("createdTime", exhibitorParticipant.getCreatedTime()), new Pair("lastModifiedTime", exhibitorParticipant.getLastModifiedTime()), new Pair("roomRun", exhibitorParticipant.getRoomRun()), new Pair("exhibitor", exhibitorParticipant.getExhibitor()), new Pair("createdBy", exhibitorParticipant.getCreatedBy()))));
        PortalApiService api = AppConfig.portalApi();
        String id = exhibitorParticipant.getId();
        RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(jSONObjectBuildJsonObject);
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ExhibitorParticipantResponse> request = api.updateExhibitorParticipant(portalId, id, jsonRequestBody, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(19);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(27);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Checks a member in to an exhibitor room, sending tableId, memberId and memberMetaId.
     * Handlers run on the main thread, and failure goes to EventSyncLambda(1).
     */
    public static void fetchNetworkMemberRecord(String portalId, String tableId, String memberId, String memberMetaId, Function1 onComplete) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single scheduledRequest = api.checkInExhibitorRoomMember(portalId, tableId, memberId, memberMetaId, AppPreferenceStore.getSessionId()).observeOn(AndroidSchedulers.mainThread());
        CheckInLocationMapper checkInLocationMapper = new CheckInLocationMapper(onComplete, 3);
        Single stage = scheduledRequest.doOnSuccess(checkInLocationMapper::invoke);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(1);
        stage.doOnError(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Calls fetchBoothMeta with sessionId as the path id and the constant 0 as the last argument.
     * EventSyncLambda(26) handles success and EventSyncLambda(28) handles failure.
     */
    public static void fetchSessionRoomStatus(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.fetchBoothMeta(portalId, sessionId, AppPreferenceStore.getSessionId(), 0);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(26);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(28);
        stage.doOnError(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Asks for the active recording of the module stored in AppPreferenceStore. A missing module
     * id throws before the request. The listener is reached only on success, through
     * OnAirDataHandler(…, 2).
     */
    public static void fetchRoomRecording(String portalId, String sessionId, OnAirChangeListener onAirChangeListener) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        String moduleId = AppPreferenceStore.getModuleId();
        Objects.requireNonNull(moduleId);
        Single<OnairRoomRecordingResponse> request = api.getActiveRecording(portalId, moduleId, AppPreferenceStore.getSessionId());
        OnAirDataHandler onAirDataHandler = new OnAirDataHandler(onAirChangeListener, 2);
        request.doOnSuccess(onAirDataHandler::invoke).subscribe();
    }

    /**
     * Calls getActiveNetworkUsers for sessionId. ActionDispatcher(8) handles success and
     * EventSyncLambda(7) handles failure.
     */
    public static void fetchSessionWebcastLinks(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ResponseBody> request = api.getActiveNetworkUsers(portalId, sessionId, AppPreferenceStore.getSessionId());
        ActionDispatcher actionDispatcher = new ActionDispatcher(8);
        Single stage = request.doOnSuccess(actionDispatcher::invoke);
        EventSyncLambda eventSyncLambda = new EventSyncLambda(7);
        stage.doOnError(eventSyncLambda::invoke).subscribe();
    }

    /**
     * Loads the agenda webcast streams of a session. Both stages use CaseDispatchLambda, with 3 on
     * success and 4 on failure.
     */
    public static void fetchAgendaWebcastStream(String portalId, String sessionId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<AgendaWebcastStreamResponse> request = api.getAgendaWebcastStreams(portalId, sessionId, AppPreferenceStore.getSessionId());
        CaseDispatchLambda sessionResponseHandler = new CaseDispatchLambda(3);
        Single stage = request.doOnSuccess(sessionResponseHandler::invoke);
        CaseDispatchLambda sessionResponseHandler2 = new CaseDispatchLambda(4);
        stage.doOnError(sessionResponseHandler2::invoke).subscribe();
    }

    /**
     * Runs the direct-chat DAO statement synchronously before the request. The local table is
     * changed even if the fetch later fails. DispatchLambda receives the DAO so the success path
     * can use it.
     */
    public static void fetchDirectChats(String portalId, String eventId) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        DirectChatDao directChatDao = DatabaseProvider.getDatabase().directChatDao();
        // Runs the DAO's shared statement inside a transaction
        RoomDatabase roomDatabase = directChatDao.database;
        // Throws if the caller is inside a suspending Room transaction, so this blocking path must
        // run outside one.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementPool = directChatDao.sharedStatement;
        // The compiled statement is shared through the pool. The outer finally returns it even
        // when the update or the transaction throws.
        SupportSQLiteStatement statement = statementPool.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only when executeUpdateDelete did not throw. Without it,
                // endTransaction rolls the change back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<DirectChatsResponse> request = api.getAllDirectChats(portalId, eventId, AppPreferenceStore.getSessionId());
        DispatchLambda dispatchLambda = new DispatchLambda(portalId, eventId, directChatDao, 7);
        request.doOnSuccess(dispatchLambda::invoke).subscribe();
    }

    public static void fetchBoothMembers(String portalId, String exhibitorId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<BoothMemberResponse> request = api.getBoothMembers(portalId, exhibitorId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(20);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    /**
     * The flag bits choose the handler setup. For example, flags 0 keep the passed function and
     * isEnabled true, and flags 0x60 do both swaps below.
     */
    public static void fetchChats(String wmsChatId, String liveEventId, DispatchFunction dispatchFunction, int flags) {
        Function1 callback = dispatchFunction;
        boolean isEnabled;
        // Bit 0x20 turns isEnabled off. Flags 0x20 give false and flags 0 give true.
        if ((flags & 0x20) != 0) {
            isEnabled = false;
        } else {
            isEnabled = true;
        }
        if ((flags & 0x40) != 0) {
            // Bit 0x40 replaces the caller's DispatchFunction with ActionDispatcher(12), so the
            // passed function is never called.
            callback = new ActionDispatcher(12);
        }
        PortalApiService api = AppConfig.portalApi();
        String portalId = EventDetailsResponse.Companion.getInstance().getPortal().getId();
        Set keys = AppPreferenceStore.trustedDomains;
        // The portal id comes from the EventDetailsResponse singleton, and the two null arguments
        // are sent as null.
        Single<ChatsResponse> request = api.getChatTranscript(wmsChatId, portalId, liveEventId, null, null, AppPreferenceStore.getSessionId());
        // Both ChatsResponseHandler stages get the same callback and isEnabled; they differ only
        // in the first int argument, 0 on success and 1 on failure.
        ChatsResponseHandler chatsResponseHandler = new ChatsResponseHandler(0, callback, isEnabled);
        Single stage = request.doOnSuccess(chatsResponseHandler::invoke);
        ChatsResponseHandler chatsResponseHandler2 = new ChatsResponseHandler(1, callback, isEnabled);
        stage.doOnError(chatsResponseHandler2::invoke).subscribe();
    }

    /**
     * Chooses the endpoint from the stored module type. A null type, or any value other than
     * SESSIONS, EXHIBITORS or NETWORKING, sends no request, and the listener is never called.
     */
    public static void fetchConferenceSettings(String portalId, String eventId, OnAirChangeListener onairChangeListener) {
        Set keys = AppPreferenceStore.trustedDomains;
        String moduleType = AppPreferenceStore.getModuleType();
        if (moduleType != null) {
            // Each case label is paired with an equals check. A different string that shares the
            // same hash code fails equals, reaches break, and sends nothing.
            switch (moduleType.hashCode()) {
                case -2107260771:
                    if (moduleType.equals("SESSIONS")) {
                        Single<SessionsConfSettingResponse> request = AppConfig.portalApi().getSessionConfSetting(portalId, eventId, AppPreferenceStore.getSessionId());
                        OnAirDataHandler onAirDataHandler = new OnAirDataHandler(onairChangeListener, 0);
                        ErrorMapper errorMapper = new ErrorMapper(27, onAirDataHandler);
                        request.doOnSuccess(errorMapper::apply).subscribe();
                        break;
                    }
                    break;
                case -1860626249:
                    if (moduleType.equals("EXHIBITORS")) {
                        Single<ExhibitorConfSettingResponse> request2 = AppConfig.portalApi().getExhibitorConfSetting(portalId, eventId, AppPreferenceStore.getSessionId());
                        // The exhibitor case does not pass the listener on; only the sessions and
                        // networking cases give it to OnAirDataHandler. None of the three cases
                        // attaches an error stage.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(14);
                        ErrorMapper errorMapper2 = new ErrorMapper(29, actionDispatcher);
                        request2.doOnSuccess(errorMapper2::apply).subscribe();
                        break;
                    }
                    break;
                case 6869748:
                    if (moduleType.equals("NETWORKING")) {
                        Single<NetWorkTableConfSettingResponse> request3 = AppConfig.portalApi().getNetworkTableConfSetting(portalId, eventId, AppPreferenceStore.getSessionId());
                        OnAirDataHandler onAirDataHandler2 = new OnAirDataHandler(onairChangeListener, 1);
                        ErrorMapper errorMapper3 = new ErrorMapper(28, onAirDataHandler2);
                        request3.doOnSuccess(errorMapper3::apply).subscribe();
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Starts three independent requests: the profile fetch, the expo members and the team-member
     * roles. None waits for another, and the last two have success handlers only.
     */
    public static void fetchBoothData(Context context, String eventId, String portalId) {
        fetchProfiles(portalId, eventId);
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<BoothMembersResponse> request = api.getExpoMembers(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(25);
        request.doOnSuccess(eventSyncLambda::invoke).subscribe();
        Single<ResponseBody> request2 = AppConfig.portalApi().getTeamMembersRole(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda2 = new EventSyncLambda(16);
        request2.doOnSuccess(eventSyncLambda2::invoke).subscribe();
    }

    /**
     * Authenticates with the authToken argument alone; the stored session id is not sent. Both
     * handlers get the ids and the listener, with 0 on success and 1 on failure.
     */
    public static void fetchConferenceBoothMeta(String portalId, String eventId, String authToken, OnAirChangeListener onAicChangeListener) {
        Single<ConferenceBoothMetaResponse> request = AppConfig.portalApi().getConferenceBoothMeta(portalId, eventId, authToken);
        BoothMetaHandler boothMetaHandler = new BoothMetaHandler(portalId, eventId, onAicChangeListener, 0);
        Single stage = request.doOnSuccess(boothMetaHandler::invoke);
        BoothMetaHandler boothMetaHandler2 = new BoothMetaHandler(portalId, eventId, onAicChangeListener, 1);
        stage.doOnError(boothMetaHandler2::invoke).subscribe();
    }

    /**
     * Event conference settings reach the listener on success through OnAirDataHandler(…, 4). The
     * ActionDispatcher(4) error stage is not given the listener.
     */
    public static void fetchEventConferenceSettings(String portalId, String eventId, OnAirChangeListener onAirChangeListener) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<EventConferenceSettingsResponse> request = api.getEventConfSettings(portalId, eventId, AppPreferenceStore.getSessionId());
        OnAirDataHandler onAirDataHandler = new OnAirDataHandler(onAirChangeListener, 4);
        Single stage = request.doOnSuccess(onAirDataHandler::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Runs the booth-materials statement synchronously, then requests live event data. The success
     * handler, MultiActionLambda2, gets the database and the listener and is wrapped in
     * ErrorMapper(25).
     */
    public static void refreshLiveEventData(String portalId, String eventId, OnAirChangeListener onAirChangeListener) {
        Lazy holder = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        /* Not in the build yet: no DAO in the tree or a served library has this clear() (EventDao has none; emptying the events table would drop the event the booth screen reads).
        database.eventDao().clear();
        */
        // Each DAO's shared statement is executed inside its own transaction
        BoothMaterialsDao boothMaterialDao = database.boothMaterialsDao();
        RoomDatabase roomDatabase = boothMaterialDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementPool = boothMaterialDao.deleteByEventStatement;
        // The statement is acquired and released as in fetchDirectChats. The outer finally returns
        // it to the pool even if the transaction throws.
        SupportSQLiteStatement statement = statementPool.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        /* Not in the build yet: ExhibitorProductDao: BackstageDatabase has no exhibitor-products table, entity or DAO, and no served library gives one.
        ExhibitorProductDao exhibitorProductDao = database.getExhibitorProductDao();
        RoomDatabase roomDatabase2 = exhibitorProductDao.database;
        roomDatabase2.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementPool2 = exhibitorProductDao.sharedStatement;
        SupportSQLiteStatement statement2 = statementPool2.acquire();
        try {
            roomDatabase2.beginTransaction();
            try {
                statement2.executeUpdateDelete();
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        } finally {
            statementPool2.release(statement2);
        }
        */
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        // System.currentTimeMillis() is sent as the last argument, so each call carries a
        // different value.
        Single<EventLiveDataResponse> request = api.loadEventLiveData(portalId, eventId, AppPreferenceStore.getSessionId(), System.currentTimeMillis());
        MultiActionLambda2 multiActionLambda2 = new MultiActionLambda2(database, 12, onAirChangeListener);
        ErrorMapper errorMapper = new ErrorMapper(25, multiActionLambda2);
        Single stage = request.doOnSuccess(errorMapper::apply);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * Loads the user's event preferences, with EventSyncLambda(22) on success and
     * ActionDispatcher(4) on failure.
     */
    public static void fetchUserPreferences(String portalId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<EventUserPreferenceResponse> request = api.getEventUserPreference(portalId, eventId, AppPreferenceStore.getSessionId());
        EventSyncLambda eventSyncLambda = new EventSyncLambda(22);
        Single stage = request.doOnSuccess(eventSyncLambda::invoke);
        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
        stage.doOnError(actionDispatcher::invoke).subscribe();
    }

    /**
     * includeDetails is forwarded unchanged as the last request argument. ActionDispatcher(25)
     * handles success and ActionDispatcher(27) handles failure.
     */
    public static void fetchExhibitorRoomDetails(String portalId, String exhibitorId, boolean includeDetails) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        Single<ExhibitorRoomDetailsResponse> request = api.getExhibitorRoomDetails(portalId, exhibitorId, AppPreferenceStore.getSessionId(), includeDetails);
        ActionDispatcher actionDispatcher = new ActionDispatcher(25);
        Single stage = request.doOnSuccess(actionDispatcher::invoke);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(27);
        stage.doOnError(actionDispatcher2::invoke).subscribe();
    }

    /**
     * Loads the exhibitor room's questions using the module and room ids stored in
     * AppPreferenceStore. If either is missing, requireNonNull throws before the request is built.
     */
    public static void fetchSessionQuestionsForRoom(String portalId, String exhibitorId, String eventId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        String moduleId = AppPreferenceStore.getModuleId();
        Objects.requireNonNull(moduleId);
        String roomId = AppPreferenceStore.getRoomId();
        Objects.requireNonNull(roomId);
        Single<SessionQuestionResponse> request = api.getExhibitorRoomQuestions(portalId, moduleId, roomId, AppPreferenceStore.getSessionId());
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(28);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }

    public static void fetchSessionRoomMembersByRun(String portalId, String exhibitorId) {
        PortalApiService api = AppConfig.portalApi();
        Set keys = AppPreferenceStore.trustedDomains;
        String moduleId = AppPreferenceStore.getModuleId();
        Objects.requireNonNull(moduleId);
        String sessionId = AppPreferenceStore.getSessionId();
        String roomId = AppPreferenceStore.getRoomId();
        Objects.requireNonNull(roomId);
        // Here the session id is the third argument, not the last. moduleId and roomId must be in
        // AppPreferenceStore, or requireNonNull throws first.
        Single<SessionRoomMembersResponse> request = api.getExhibitorRoomMembers(portalId, moduleId, sessionId, roomId, false);
        // Only a success handler is attached, so a failed member fetch reaches RxJava's global
        // error handler.
        OnAirResponseHandler onAirResponseHandler = new OnAirResponseHandler(29);
        request.doOnSuccess(onAirResponseHandler::invoke).subscribe();
    }
}
