package com.zoho.backstage.activity;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import okhttp3.RequestBody;
import org.json.JSONObject;
import unnamed.ActionRunnable;
import unnamed.ReactionsFragment;
import unnamed.ActivityRegistry;
import unnamed.ActivitySessionJoinBinding;
import unnamed.DispatchRunnable5;
import unnamed.DispatchTask;
import unnamed.JoinSessionTask;
import unnamed.SessionJoinClickListener;
import unnamed.SessionJoinActivityTask;
import unnamed.SessionTimerTickListener;
import unnamed.SessionDetailsFragment;
import unnamed.SessionJoinHandler;
import unnamed.SessionJoinViewModel;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.AppUtilsKt;
import unnamed.ChatCallback;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.DateTimeUtils;
import unnamed.EventActivity2;
import unnamed.EventUrls;
import unnamed.ExhibitorsFragment;
import unnamed.OnAirApiCalls;
import unnamed.OnAirChangeListener;
import unnamed.OnAirResponseHandler;
import unnamed.RoomMenuListener;
import unnamed.ToggleClickHandler;
import unnamed.AudioBridgeMember;
import unnamed.BackstageDbAction;
import unnamed.AudioMemberListener;
import unnamed.KeyedMarker;
import unnamed.LocalMember;
import unnamed.MeetingManager;
import unnamed.MembersResponseHandler;
import unnamed.MemberListAdapter;
import unnamed.Participant;
import unnamed.ParticipantTile;
import unnamed.SessionCallbacks3;
import unnamed.SessionJoinParticipantRunnable;
import unnamed.SessionJoinRunnable;
import unnamed.SessionJoinUpdater2;
import unnamed.SessionJoinTask;
import unnamed.CaseDispatchLambda;
import unnamed.EventSyncLambda;
import unnamed.OnAirCache;
import unnamed.UiUtils;

/**
 * The audio/video room of the plan-B conference engine: a session, a rehearsal, a network table,
 * a 1:1 meeting or an exhibitor booth, chosen by the module type in AppPreferenceStore and by the
 * extras "session" (a {@link Data} with a session, meeting or exhibitor id) and "networkTable"
 * (a {@link NetworkTables}, or "" when none). It joins the room through the API, hands the
 * answer to JoinSessionTask and the other step classes, keeps the room's members and media
 * state, and leaves the room when it is closed.
 */
public final class SessionJoinActivity extends EventActivity2 implements OnAirChangeListener, ChatCallback, SessionJoinHandler, SessionCallbacks3 {

    /**
     * Read by the step classes as a local they never use (the class's stability marker).
     */
    public static final int DEFAULT_STATE = 0;

    private ActivitySessionJoinBinding binding;

    public final BackstageDatabase database = DatabaseProvider.getDatabase();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Her media state calls (fetchMembersByType) in the order sent: each goes out once the one before is answered. */
    private Completable streamStateSent = Completable.complete();
    public final Handler handler = new Handler(Looper.getMainLooper());

    // The room being joined; at most one of these ids leads the join.
    public String sessionId;
    public String currentSessionId;
    public String meetingId;
    public String appointmentId;
    public String exhibitorId;
    public String profileId;
    public NetworkTables networkTable;
    public Boolean rehearsal;
    public ExhibitorParticipant exhibitorParticipant;
    public EventEntity eventEntity;
    public ArrayList eventDates = new ArrayList();
    /** The site session id sent in the X-ZE-SITE-SESSIONID header. */
    public String authToken;

    /** The join answer of the current room. */
    public JoinSessionDetailsResponse sessionDetails;
    public String sessionStartTime;
    /** 0 speaker, 1 viewer, 2 host; other values for attendees without a stage role. */
    public int userRole = 1;
    public int accessLevel;
    public boolean accessGranted;
    public int displayMode;

    // Media state: the On flags are the user's choice, the Published flags what the room allows.
    public boolean audioOn;
    public boolean videoOn;
    public boolean audioPublished;
    public boolean videoPublished;
    public int audioState = -1;
    public int videoState = -1;
    public boolean pendingPublish;
    public boolean wasMuted;
    public ZcSurfaceViewRenderer surfaceRenderer;

    // Members of the room: the subscribers by user id, the audio streams and the room members.
    public final LinkedHashMap<Long, Object> participantsMap = new LinkedHashMap<>();
    public final ArrayList<Object> activeStreams = new ArrayList<>();
    public ArrayList sessionMembers = new ArrayList();
    public final ArrayList<Object> roomUserData = new ArrayList<>();
    private MemberListAdapter remoteMembersAdapter;

    // Overlays shown over the room (projected polls and questions, poll results) and the work
    // pending for them.
    public final ArrayList projectedFragments = new ArrayList();
    public final ArrayList pollResultDialogs = new ArrayList();
    public boolean pollResultOnStage;
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList scheduledItems = new ArrayList();
    public final ArrayList queuedItems = new ArrayList();

    /** The last status applied by publishMessage. */
    public String roomStatus;
    public boolean restartPending;
    public boolean finishOnBack;
    public boolean keepOpen;

    @Override
    public View getContentView() {
        return getBinding().getRoot();
    }

    @Override
    public View getCustomToolbar() {
        return getBinding().menuToolbar;
    }

    public final ActivitySessionJoinBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_session_join, null, false);
        }
        return binding;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ActivitySessionJoinBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.setViewModel(new SessionJoinViewModel(this));
        binding.activitySessionJoinBnv.setOnItemSelectedListener(new RoomMenuListener(this));
        authToken = AppPreferenceStore.getSessionId();
        // The room a booth screen's visit button leaves (ExhibitorClickListener 2).
        ActivityRegistry.activity = this;
        // The room hosts the sheets its meeting rows open (AppointmentClickListener 0).
        ActivityRegistry.currentActivity = this;
        // The room hosts the session feedback its ended state asks for (SessionJoinActivityTask 28).
        ActivityRegistry.mainActivity = this;
        ActivityRegistry.statusBarHost = this;
        Data data = getIntent().getParcelableExtra("session");
        if (data != null) {
            sessionId = data.getSessionId();
            currentSessionId = data.getSessionId();
            meetingId = data.getMeetingId();
            appointmentId = data.getMeetingId();
            exhibitorId = data.getExhibitorId();
            rehearsal = data.isRehearsal();
        }
        // An empty string stands for "no table" (see the relaunch in RoomSwitchClickListener).
        Object table = getIntent().getSerializableExtra("networkTable");
        networkTable = table instanceof NetworkTables ? (NetworkTables) table : null;
        eventEntity = database.eventDao().getById(getEventId());
        if (eventEntity != null) {
            eventDates = DateTimeUtils.datesBetween(DateTimeUtils.fromUtcString(eventEntity.getStartDate(), null),
                    DateTimeUtils.fromUtcString(eventEntity.getEndDate(), null));
        }
        remoteMembersAdapter = new MemberListAdapter(this, participantsMap, activeStreams, roomUserData, getEventId());
        binding.activitySessionJoinRv.setLayoutManager(new LinearLayoutManager(this));
        binding.activitySessionJoinRv.setAdapter(remoteMembersAdapter);
        binding.activitySessionJoinSpeakerFab.setOnClickListener(view -> new ToggleClickHandler(view, this, 0).run());
        binding.activitySessionJoinVideoFab.setOnClickListener(view -> new ToggleClickHandler(view, this, 1).run());
        binding.activitySessionJoinFullScreenIv.setOnClickListener(new SessionJoinClickListener(this, 2));
        binding.activitySessionJoinExpoExitTv.setOnClickListener(new SessionJoinClickListener(this, 3));
        OnAirApiCalls.fetchEventConferenceSettings(getPortalId(), getEventId(), this);
        // The event's people (their profiles, which the meeting rows name), as the unified room's
        // start loads them (UnifiedSessionJoinHandler 9).
        OnAirApiCalls.fetchBoothData(this, getEventId(), getPortalId());
        // The booth meta, then the event's live data: its exhibitors (onComplete), booth materials
        // and expo resources.
        OnAirApiCalls.fetchConferenceBoothMeta(getPortalId(), getEventId(), authToken, this);
        // The sessions' webcast streams, which a viewer's join answer plays (SessionJoinActivityTask 15).
        OnAirApiCalls.fetchAgendaWebcastStream(getPortalId(), getEventId());
        reloadSession();
    }

    /**
     * Joins the room named by the extras, by module type. The answer goes to JoinSessionTask
     * (sessions, rehearsals and booths; meetings to its appointment flow) or to the network-table
     * steps.
     */
    public final void reloadSession() {
        String moduleType = AppPreferenceStore.getModuleType();
        if (networkTable != null) {
            AppPreferenceStore.setModuleType("NETWORKING");
            fetchRoomSettings();
            // DispatchRunnable5 kind 5 stores the table's join answer and starts its media.
            disposables.add(AppConfig.portalApi().joinNetworkTable(getPortalId(), networkTable.getId(), 0, 0, authToken)
                    .subscribe(response -> runOnUiThread(new DispatchRunnable5(this, 5, response)),
                            error -> runOnUiThread(new SessionJoinActivityTask(this, 12))));
        } else if (meetingId != null) {
            AppPreferenceStore.setModuleType("ONE-ONE_MEETING");
            AppPreferenceStore.setAppointmentId(meetingId);
            // JoinSessionTask 2 is the meeting's own flow.
            disposables.add(AppConfig.portalApi().joinUserMeeting(getPortalId(), meetingId, authToken, false)
                    .subscribe(response -> runOnUiThread(new JoinSessionTask(this, response, 2)),
                            error -> runOnUiThread(new SessionJoinActivityTask(this, 12))));
        } else if (exhibitorId != null) {
            AppPreferenceStore.setModuleType("EXHIBITORS");
            AppPreferenceStore.setExhibitorId(exhibitorId);
            disposables.add(AppConfig.portalApi().getConferenceUserForAttendee(getPortalId(), exhibitorId, authToken, 2, 2)
                    .subscribe(response -> runOnUiThread(new JoinSessionTask(this, response, 0)),
                            error -> runOnUiThread(new SessionJoinActivityTask(this, 12))));
        } else if (sessionId != null) {
            AppPreferenceStore.setModuleType("SESSIONS");
            AppPreferenceStore.setJoinSessionId(sessionId);
            joinOrOfferRegistration();
        } else if (moduleType == null) {
            runOnUiThread(new SessionJoinActivityTask(this, 3));
        }
    }

    /**
     * Joins the session, or shows the register card (SessionJoinTask 0) when the user must register
     * first: by the sessions list's rule (SessionItemViewModel), a session some ticket classes give
     * access to, with no registration of the user's. The registrations and the ticket lookups are
     * cached as the unified room's start caches them (CaseDispatchLambda 1, EventSyncLambda 20).
     */
    public final void joinOrOfferRegistration() {
        String id = sessionId;
        disposables.add(AppConfig.portalApi().getSessionRegistrations(getPortalId(), getEventId(), authToken)
                .doOnSuccess(new CaseDispatchLambda(1)::invoke)
                .flatMap(registrations -> AppConfig.portalApi().getSessionTicketDetails(getPortalId(), getEventId(), authToken))
                .doOnSuccess(new EventSyncLambda(20)::invoke)
                .subscribe(details -> {
                    if (OnAirCache.getTicketClassLookupBySession(id) != null && OnAirCache.getRegistrationBySession(id) == null) {
                        runOnUiThread(new SessionJoinTask(0, this, id, false));
                    } else {
                        fetchSessionForRejoin();
                    }
                }, error -> fetchSessionForRejoin()));
    }

    /**
     * Fetches the join answer of the current session again (a rehearsal has its own endpoint).
     */
    public final void fetchSessionForRejoin() {
        String id = currentSessionId != null ? currentSessionId : sessionId;
        if (id == null) {
            return;
        }
        if (Boolean.TRUE.equals(rehearsal)) {
            disposables.add(AppConfig.portalApi().joinSessionRehearsal(getPortalId(), id, authToken)
                    .subscribe(response -> runOnUiThread(new JoinSessionTask(this, response, 0)),
                            error -> runOnUiThread(new SessionJoinActivityTask(this, 12))));
        } else {
            disposables.add(AppConfig.portalApi().joinSession(getPortalId(), id, getEventId(), AppPreferenceStore.getTicketId(), authToken)
                    .doOnSuccess(response -> AppPreferenceStore.setModuleId(response.getModuleId()))
                    .subscribe(response -> runOnUiThread(new JoinSessionTask(this, response, 0)),
                            error -> runOnUiThread(new SessionJoinActivityTask(this, 12))));
        }
    }

    public final void fetchRoomSettings() {
        OnAirApiCalls.fetchConferenceSettings(getPortalId(), getEventId(), this);
    }

    public final String getEventId() {
        return getEventId2();
    }

    public final String getPortalId() {
        return getPortalId2();
    }

    public final String currentEventId() {
        return getEventId();
    }

    public final String getSessionId() {
        return currentSessionId != null ? currentSessionId : sessionId;
    }

    /**
     * The event id that the session rows are stored under.
     */
    public final String getSessionKey() {
        return getEventId();
    }

    /* Not in the build yet: the name clashes with the hidden int ContextWrapper.getUserId() of the android-all jar; getSessionKey() and currentEventId() return the same
    public final String getUserId() {
        return getEventId();
    }
    */

    /**
     * The key of the user's profile row: the user's profile id (from the join answer), with no
     * suffix.
     */
    public final String keyPrefix() {
        if (profileId == null && sessionDetails != null) {
            profileId = sessionDetails.getProfile();
        }
        return profileId != null ? profileId : "";
    }

    public final String keySuffix() {
        return "";
    }

    public final String getSelectedLanguage() {
        return EventUrls.getSelectedLanguage();
    }

    /**
     * The module type that role names are looked up for.
     */
    public final String getRoleContext() {
        return AppPreferenceStore.getModuleType();
    }

    public final String getLeaveBoothText() {
        return getString(R.string.leave_booth);
    }

    public final MemberListAdapter getRemoteMembersAdapter() {
        return remoteMembersAdapter;
    }

    public final MemberListAdapter getSubscribersAdapter() {
        return remoteMembersAdapter;
    }

    // Media

    /**
     * Shows the mic and camera buttons for the access the room granted (accessLevel) and the
     * current media state.
     */
    public final void applyAccessState() {
        if (!accessGranted) {
            getBinding().activitySessionJoinSpeakerFab.setTag(getString(R.string.send_request));
            getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_plus);
        } else if (audioOn) {
            getBinding().activitySessionJoinSpeakerFab.setTag(getString(R.string.mic_unmuted_with_permission));
            getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_filled);
        } else {
            getBinding().activitySessionJoinSpeakerFab.setTag(getString(R.string.mic_muted_with_permission));
            getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_mic_off);
        }
        boolean videoAllowed = accessLevel == ConferenceRole.ACCESS_ENABLED;
        // A room that lets the camera on lets it be published (the camera button reads
        // videoPublished); with the camera permission granted the button toggles it, as
        // SessionJoinRunnable3 sets it.
        videoPublished = videoAllowed;
        boolean cameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        getBinding().activitySessionJoinVideoFab.setTag(getString(!videoAllowed ? R.string.send_request : !cameraGranted ? R.string.video_access_approved
                : videoOn ? R.string.video_unmuted_with_permission : R.string.video_muted_with_permission));
        getBinding().activitySessionJoinVideoFab.setImageResource(videoOn ? R.drawable.ic_video_filled : R.drawable.ic_video_off);
        // A presenter's audio state that the room has not granted yet (the host let her speak
        // while she was in it) brings the speak alert, as the left-out SessionJoinRunnable3's
        // refresh does (its case 3).
        if ("SESSIONS".equals(AppPreferenceStore.getModuleType()) && audioState == ConferenceRole.AUDIO_ENABLED && !accessGranted) {
            runOnUiThread(new SessionJoinActivityTask(this, 5));
        }
    }

    /**
     * A room event of the live-events socket (the hub hands the open room its room's events): the
     * host's change of a member's access (allowed to speak, made presenter, revoked), when it is
     * hers, becomes her access in the room, as the join answer's does. A question the host
     * projects shows over the room (DispatchRunnable5's case 4). A change of the session's status
     * (the host ended it) fetches the join answer again, whose state the room then shows
     * (JoinSessionTask 0).
     */
    public final void sessionBasedWmsMessage(Hashtable<String, String> message) {
        if (String.valueOf(ConferenceRole.SESSION_STATUS_UPDATED).equals(message.get("id"))) {
            fetchSessionForRejoin();
        }
        if (String.valueOf(ConferenceRole.QUESTION_PROJECTED).equals(message.get("id"))) {
            runOnUiThread(new DispatchRunnable5(this, 4, message));
        }
        if (!String.valueOf(ConferenceRole.MEMBER_ACCESS_UPDATED).equals(message.get("id"))) {
            return;
        }
        JSONObject member = UiUtils.parseJsonOrThrow(message.get("msg")).optJSONObject("onAirRoomMember");
        runOnUiThread(() -> {
            if (member != null && sessionDetails != null && member.optString("profile").equals(sessionDetails.getProfile())) {
                videoState = member.optInt("videoState");
                audioState = member.optInt("audioState");
                accessLevel = member.optInt("allowedAccess");
                // Outside a session room, whose speak alert grants it, her audio state on grants
                // her the mic as the join answer's does (JoinSessionTask 0 and 5).
                if (!"SESSIONS".equals(AppPreferenceStore.getModuleType()) && audioState != 0) {
                    accessGranted = true;
                    audioPublished = true;
                }
                applyAccessState();
            }
        });
    }

    public final void requestRecordAudioPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, ConferenceRole.RECORD_AUDIO_REQUEST_CODE);
    }

    /**
     * The mic button of a room that needs the host's approval: shows the request dialog step.
     */
    public final void requestMic(View view) {
        new ToggleClickHandler(view, this, 0).run();
    }

    /**
     * The camera button of the binding.
     */
    public final void onUpdateCameraState(View view) {
        new ToggleClickHandler(view, this, 1).run();
    }

    /**
     * The request dialog's send (MicRequestFragment): her requestedAccess goes out with the room's
     * join call (OnAirApiCalls.fetchSessionRoomSession) and the mic button reads sent.
     */
    @Override
    public void sendMicRequest() {
        sessionDetails.setRequestedAccess(ConferenceRole.ACCESS_ENABLED);
        OnAirApiCalls.fetchSessionRoomSession(getPortalId(), sessionDetails);
        runOnUiThread(new SessionJoinActivityTask(this, 7));
    }

    /**
     * Sends the user's media state to the room and fetches the members of the given stream
     * states again. The room keeps the last state it gets, so a state goes out after the one sent
     * before it is answered: sent together, each on its own thread, the audio bridge's refresh
     * (SessionJoinRunnable) could reach the room after her camera's state sent just after it
     * (SessionJoinUpdater2).
     */
    public final void fetchMembersByType(int audio, int video) {
        String moduleId = sessionDetails != null ? sessionDetails.getModuleId() : AppPreferenceStore.getModuleId();
        if (moduleId == null) {
            return;
        }
        streamStateSent = streamStateSent.andThen(AppConfig.portalApi().toggleSessionStreamState(getPortalId(), moduleId, audio, video, authToken)
                .doOnSuccess(body -> { OnAirApiCalls.fetchSessionRoomMembers(getPortalId(), moduleId); }).ignoreElement().onErrorComplete()).cache();
        disposables.add(streamStateSent.subscribe());
    }

    /**
     * Rebuilds the room's media views from the current flags.
     */
    public final void refreshState() {
        runOnUiThread(new SessionJoinActivityTask(this, 25));
    }

    public final void refreshRoomLayout() {
        runOnUiThread(new SessionJoinActivityTask(this, 27));
    }

    /**
     * Syncs the room's controls with the room settings (SessionJoinActivityTask 4, which reads the
     * role from the join answer, so it waits for one outside 1:1 meetings).
     */
    public final void refreshUi() {
        if (sessionDetails != null || "ONE-ONE_MEETING".equals(AppPreferenceStore.getModuleType())) {
            runOnUiThread(new SessionJoinActivityTask(this, 4));
        }
    }

    /** refreshUi in 500 ms: the room may have been left (its join answer cleared) by then. */
    public final void scheduleUiRefresh() {
        handler.postDelayed(this::refreshUi, 500L);
    }

    public final void exitFullscreenMode() {
        setRequestedOrientation(1);
        if (surfaceRenderer != null) {
            getBinding().activitySessionJoinFrameLayout.removeView(surfaceRenderer);
            getBinding().activitySessionJoinScreenShareLayout.addView(surfaceRenderer);
        }
        getBinding().activitySessionJoinFrameLayout.setVisibility(View.GONE);
        getBinding().activitySessionJoinLayout.setVisibility(View.VISIBLE);
    }

    // Members

    /**
     * Keeps one member's record (its video-room member and audio stream) in roomUserData, one per
     * user id; the member tiles follow participantsMap, which the callers update. A member who came
     * after the session room fetched its members has no row yet, and her tile, built from it, stays
     * empty: the room's members are fetched again (as its join does; a 1:1 meeting's, which its join
     * does not fetch, from its appointment room; a booth's by its run; a table's as its join does) and
     * her tile is built with hers, once her profile, which names it, is stored (a tile built before
     * her profile was stored, which it reads once, is built again).
     */
    public final void updateRoomUserData(RoomUserData data) {
        Long userId = data.getUserId();
        OnAirRoomMemberEntity row = database.onAirRoomMemberDao().findByUserId(String.valueOf(userId));
        if (("SESSIONS".equals(AppPreferenceStore.getModuleType()) || meetingId != null || exhibitorId != null || networkTable != null) && (row == null || database.profileMetaDao().getProfileMeta(row.getProfile()) == null)) {
            String moduleId = sessionDetails != null ? sessionDetails.getModuleId() : AppPreferenceStore.getModuleId();
            disposables.add((networkTable != null ? AppConfig.portalApi().getNetworkTableMembers(getPortalId(), networkTable.getId(), authToken).doOnSuccess(new MembersResponseHandler(this, getPortalId(), 1)::invoke)
                    : (meetingId != null ? AppConfig.portalApi().getAppointmentRoomMembers(getPortalId(), moduleId, authToken)
                    : exhibitorId != null ? AppConfig.portalApi().getExhibitorRoomMembers(getPortalId(), moduleId, authToken, AppPreferenceStore.getRoomId(), false)
                    : AppConfig.portalApi().getSessionRoomMembers(getPortalId(), moduleId, authToken, false))
                    .doOnSuccess(new OnAirResponseHandler(8)::invoke))
                    .flatMap(members -> AppConfig.portalApi().getProfileMetas(getPortalId(), getEventId(), database.onAirRoomMemberDao().findByUserId(String.valueOf(userId)).getProfile(), authToken).doOnSuccess(new BackstageDbAction(database, 1)::invoke))
                    .subscribe(profile -> runOnUiThread(() -> {
                        int position = new ArrayList<>(participantsMap.keySet()).indexOf(userId);
                        if (position >= 0 && ((ArrayList<?>) getSubscribersAdapter().getParticipantRole()).stream().noneMatch(tile -> userId.equals(((ParticipantTile) tile).userId) && ((ParticipantTile) tile).profileMetas != null)) {
                            getSubscribersAdapter().notifyItemChanged(position);
                        }
                    }), error -> { }));
        }
        for (int i = 0; i < roomUserData.size(); i++) {
            if (((RoomUserData) roomUserData.get(i)).getUserId() == data.getUserId()) {
                roomUserData.set(i, data);
                return;
            }
        }
        roomUserData.add(data);
    }

    public final void showRoomUser(RoomUserData data) {
        updateRoomUserData(data);
    }

    /**
     * With nobody left on stage the session card shows the "nothing live" panel.
     */
    public final void handleNoParticipants() {
        boolean empty = participantsMap.isEmpty() && activeStreams.isEmpty();
        getBinding().activitySessionJoinBroadcastStatusCl.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void loadProfileImage() {
        runOnUiThread(new SessionJoinActivityTask(this, 11));
    }

    // Room messages

    /**
     * Applies the user's room status (the role from rDet, "left", "yet to start" or the
     * session-ended message) to the screen: the module's layout follows it first (DispatchTask 25: the
     * header's session title and time, the module's state); a left or ended room resets the screen to its idle or
     * ended state (a session's ended room also asks for the event's session feedback, case 28),
     * any other status refreshes the room's controls.
     */
    public final void publishMessage(String message) {
        roomStatus = message;
        Ref.ObjectRef dataToSet = new Ref.ObjectRef();
        dataToSet.element = message;
        runOnUiThread(new DispatchTask(this, dataToSet, message, 25));
        if (ConferenceRole.statusLeft.equals(message) || ConferenceRole.sessionEndedMessage.equals(message)) {
            runOnUiThread(new SessionJoinActivityTask(this, -1));
            if (ConferenceRole.sessionEndedMessage.equals(message) && "SESSIONS".equals(AppPreferenceStore.getModuleType())) {
                runOnUiThread(new SessionJoinActivityTask(this, 28));
            }
        } else {
            refreshUi();
        }
    }

    /**
     * A custom message of the room's channel: a reaction, floated over the room.
     */
    public final void wmsCustomMessage(String message) {
        /* Not in the build yet: SessionJoinUpdater (left out); nothing hands a room's custom message to
           the room (the live events give it to the event screen's page), and its kind 0 floats only
           while "reaction_state" is false, which nothing sets
        runOnUiThread(new SessionJoinUpdater(this, message, 0));
        */
    }

    /** Switches the room to the table, asking first when the room has joined something. */
    public final void openTable(NetworkTables networkTables) {
        runOnUiThread(new ActionRunnable(this, networkTables, null, null, 4));
    }

    public final void showSessionError() {
        runOnUiThread(new SessionJoinActivityTask(this, 12));
    }

    /**
     * Starts the live chronometer from the session's start time (item 4 of rDet, read as epoch
     * milliseconds); without one it counts from now.
     */
    public final void startElapsedTimer() {
        long elapsed = 0L;
        if (sessionStartTime != null) {
            try {
                elapsed = Math.max(0L, System.currentTimeMillis() - Long.parseLong(sessionStartTime.trim()));
            } catch (NumberFormatException ignored) {
                elapsed = 0L;
            }
        }
        getBinding().chronometer.setBase(SystemClock.elapsedRealtime() - elapsed);
        getBinding().chronometer.setOnChronometerTickListener(new SessionTimerTickListener(this, 0));
        getBinding().chronometer.start();
    }

    /**
     * Registers the user for the session; on success the register card says so and offers to
     * join (SessionJoinTask 1), on failure the register button's spinner is hidden again.
     */
    public final void registerForSession(String sessionId, boolean register) {
        requestSessionAttendance(sessionId, () -> {
            runOnUiThread(new SessionJoinTask(this, register, sessionId));
            return kotlin.Unit.INSTANCE;
        }, () -> {
            getBinding().activitySessionJoinRegisterPb.setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Registers for the session; onSuccess or onFailure runs on the UI thread with the answer.
     */
    public final void requestSessionAttendance(String sessionId, Function0 onSuccess, Function0 onFailure) {
        RequestBody body = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair<>("event", getEventId()), new Pair<>("session", sessionId)));
        disposables.add(AppConfig.portalApi().postSessionRegistration(getPortalId(), body, authToken)
                .subscribe(response -> runOnUiThread(onSuccess::invoke), error -> runOnUiThread(onFailure::invoke)));
    }

    /**
     * The view-details button: in a booth room ("View exhibitors") it shows the exhibitor list the
     * drawer shows; in a session room it shows the session's details over the room (back removes
     * them again, SessionJoinActivityTask 14).
     */
    public final void moduleBasedShowDetail(View view) {
        if ("EXHIBITORS".equals(AppPreferenceStore.getModuleType())) {
            new ExhibitorsFragment().show(getSupportFragmentManager(), "ExhibitorsFragment");
            return;
        }
        String id = getSessionId();
        if (!"SESSIONS".equals(AppPreferenceStore.getModuleType()) || id == null) {
            return;
        }
        SessionDetailsFragment fragment = new SessionDetailsFragment();
        Bundle args = new Bundle();
        args.putString("sessionId", id);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_session_join_display_data_container, fragment, null)
                .commitAllowingStateLoss();
        getBinding().activitySessionJoinDisplayDataContainer.setVisibility(View.VISIBLE);
        finishOnBack = true;
    }

    // Overlays

    public final void removeFragmentByTag(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Removes the overlay shown in the display-data container (a projected poll or question, or
     * the session details).
     */
    public final void removeDisplayDataFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_session_join_display_data_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    // Leaving

    /**
     * The exit buttons of the binding: TRUE exits the virtual space, FALSE leaves only this room.
     * DispatchRunnable5 kind 3 asks first when a room is joined.
     */
    public final void onExitClick(Boolean exit) {
        new DispatchRunnable5(this, 3, exit).run();
    }

    /**
     * The toolbar buttons of the binding (SessionJoinToolbarClickListener): 0 the navigation icon goes back,
     * 1 the reactions button opens the reactions panel, 2 the exit button leaves the virtual space.
     */
    @Override
    public void onToolbarClick(int kind, View view) {
        if (kind == 0) {
            onBackPressed();
        } else if (kind == 1) {
            new ReactionsFragment().show(getSupportFragmentManager(), "ReactionsFragment");
        } else {
            onExitClick(Boolean.TRUE);
        }
    }

    /**
     * Leaves the room and closes the screen.
     */
    public final void leaveSession() {
        endCurrentSession();
        finish();
    }

    /**
     * Leaves the current room: tells the room, releases the media and clears the join state.
     */
    public final void endCurrentSession() {
        String memberId = sessionDetails != null ? sessionDetails.getId() : null;
        if (exhibitorParticipant != null) {
            exhibitorParticipant.setStatus(ConferenceRole.statusLeft);
            OnAirApiCalls.updateExhibitorParticipant(getPortalId(), exhibitorParticipant);
        } else if (memberId != null && networkTable != null) {
            OnAirApiCalls.updateMemberStatus(getPortalId(), memberId, networkTable.getId());
        } else if (memberId != null && meetingId != null) {
            OnAirApiCalls.removeAppointmentMember(getPortalId(), memberId, meetingId);
        } else if (memberId != null && sessionDetails.getModuleId() != null) {
            OnAirApiCalls.removeRoomMember(getPortalId(), memberId, sessionDetails.getModuleId());
        }
        MeetingManager.release();
        AppPreferenceStore.setIsSessionJoin(false);
        sessionDetails = null;
        participantsMap.clear();
        activeStreams.clear();
        roomUserData.clear();
    }

    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            runOnUiThread(new SessionJoinActivityTask(this, 14));
        } else if (sessionDetails != null || exhibitorParticipant != null) {
            leaveSession();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ConferenceRole.RECORD_AUDIO_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The grant goes on as the mic click that asked for it: with no conference yet, that
            // click starts the room's conferences.
            applyAccessState();
            requestMic(getBinding().activitySessionJoinSpeakerFab);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        if (ActivityRegistry.activity == this) {
            ActivityRegistry.activity = null;
        }
        if (ActivityRegistry.currentActivity == this) {
            ActivityRegistry.currentActivity = null;
        }
        if (ActivityRegistry.mainActivity == this) {
            ActivityRegistry.mainActivity = null;
        }
        if (ActivityRegistry.statusBarHost == this) {
            ActivityRegistry.statusBarHost = null;
        }
        if (!keepOpen && (sessionDetails != null || exhibitorParticipant != null)) {
            endCurrentSession();
        }
        super.onDestroy();
    }

    // OnAirChangeListener

    @Override
    public void onSessionBackgroundUpdated() {
        runOnUiThread(new SessionJoinActivityTask(this, 11));
    }

    @Override
    public void onRecordingStateUpdated(int state) {
        getBinding().activitySessionJoinRecTv.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConfSettingsUpdated() {
        refreshUi();
        // The event's settings say whether direct chats and the user's meetings are on: the
        // drawer's meetings entry and the meetings list follow them.
        runOnUiThread(new SessionJoinActivityTask(this, 9));
    }

    @Override
    public void refreshSessionData(Object item, Object type) {
        refreshUi();
    }

    @Override
    public void showSessionJoiningStatus(String sessionId) {
        if (sessionId != null && !sessionId.equals(currentSessionId)) {
            refreshUi();
        }
    }

    @Override
    public void onError() {
        showSessionError();
    }

    @Override
    public void onLoaded(boolean testMode) {
        refreshUi();
    }

    @Override
    public void onComplete() {
        // The drawer's exhibitors entry shows once the event's exhibitors are stored.
        runOnUiThread(new SessionJoinActivityTask(this, 10));
    }

    // ChatCallback

    @Override
    public void onChatUpdate(String message) {
        getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_chat).setVisible(true);
    }

    @Override
    public void refreshChatList() {
    }

    // SessionCallbacks3: what the conference engine (MeetingManager.joinSession) reports to the
    // room. A video-room member whose connection the engine made (bindConfig) or closed
    // (applyConfig) gets or loses its tile through SessionJoinParticipantRunnable; an audio-bridge
    // member (enqueueItem) is registered through SessionJoinRunnable and dropped when it leaves
    // (removeItem); the room takes the other reports without showing them.

    @Override
    public void applyConfig(Participant participant) {
        runOnUiThread(new SessionJoinParticipantRunnable(participant, this, 0));
    }

    @Override
    public void bindConfig(Participant participant) {
        runOnUiThread(new SessionJoinParticipantRunnable(participant, this, 1));
    }

    // The media channel is up: the room's conferences start, so every member (a speaker too,
    // before her mic) subscribes to the video room's publishers from her entry, her mic and camera
    // as they are; her mic and camera publish later (ToggleClickHandler).
    // The room is joined: the joining card that its join answer showed (SessionJoinActivityTask 26)
    // goes (SessionJoinActivityTask 0).
    @Override
    public void cancelAll() {
        runOnUiThread(new SessionJoinActivityTask(this, 0));
        MeetingManager.audioEnabled = audioPublished && audioOn;
        MeetingManager.videoEnabled = videoPublished && videoOn;
        MeetingManager.initConferences(audioPublished && audioOn, videoPublished && videoOn);
    }

    @Override
    public void dispatchEvent(KeyedMarker item) {
    }

    @Override
    public void enqueueItem(AudioMemberListener item) {
        runOnUiThread(new SessionJoinRunnable(this, item, 0));
    }

    @Override
    public void flush() {
    }

    @Override
    public void handleFailure(KeyedMarker item) {
    }

    @Override
    public void handleResult(KeyedMarker item) {
    }

    @Override
    public void pause() {
    }

    /** Her own bridge member's mute state came back from the bridge: the room takes it (SessionJoinRunnable). */
    @Override
    public void releaseItem(AudioMemberListener item) {
        runOnUiThread(new SessionJoinRunnable(this, item, 1));
    }

    /**
     * A member left the audio bridge (MeetingManager's bridge listener): her stream leaves the room's
     * streams, and her row goes when she was on the bridge only (a video-room member keeps hers).
     */
    @Override
    public void removeItem(AudioMemberListener item) {
        runOnUiThread(() -> {
            activeStreams.remove(item);
            getSubscribersAdapter().getAudio_members().remove(item);
            Long userId = ((AudioBridgeMember) item).getUserId();
            int position = new ArrayList<>(participantsMap.keySet()).indexOf(userId);
            if (position < 0 || participantsMap.get(userId) != null) {
                return;
            }
            participantsMap.remove(userId);
            roomUserData.removeIf(data -> ((RoomUserData) data).getUserId() == userId);
            ((ArrayList<?>) getSubscribersAdapter().getParticipantRole()).removeIf(tile -> userId.equals(((ParticipantTile) tile).userId));
            getSubscribersAdapter().notifyItemRemoved(position);
        });
    }

    @Override
    public void reset() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void retryItem(AudioMemberListener item) {
    }

    @Override
    public void start() {
    }

    /** The local member's tracks as the engine connected them: the mic and camera state follow them (SessionJoinUpdater2). */
    @Override
    public void submitItems(List list) {
        runOnUiThread(new SessionJoinUpdater2(this, list));
    }

    @Override
    public Object suspendFetch(LocalMember member, Continuation continuation) {
        return MeetingManager.renderLocalVideo(member, continuation);
    }
}
