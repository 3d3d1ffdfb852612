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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zoho.backstage.R;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipant;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.RequestBody;
import org.json.JSONObject;
import unnamed.ActivityRegistry;
import unnamed.ActivitySessionJoinBinding;
import unnamed.MeetingManager;
import unnamed.MemberListAdapter;
import unnamed.MicRequestFragment;
import unnamed.SessionJoinClickListener2;
import unnamed.ReactionsFragment;
import unnamed.ActionRunnable;
import unnamed.AudioBridgeMember;
import unnamed.BackstageDbAction;
import unnamed.BaseVideoRoomMember;
import unnamed.MediaSourceLocal;
import unnamed.RemoteMemberTile;
import unnamed.SessionJoinRunnable4;
import unnamed.ActionDispatcher;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.AppUtilsKt;
import unnamed.ChatCallback;
import unnamed.DispatchRunnable5;
import unnamed.DispatchTask;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.DateTimeUtils;
import unnamed.ExceptionUtils;
import unnamed.EventActivity2;
import unnamed.EventDetailsLoaded;
import unnamed.ExhibitorsFragment;
import unnamed.SessionJoinHandler;
import unnamed.SessionJoinViewModel;
import unnamed.EventUrls;
import unnamed.OnAirApiCalls;
import unnamed.OnAirChangeListener;
import unnamed.OnAirResponseHandler;
import unnamed.PermissionHelper;
import unnamed.PermissionRunnable;
import unnamed.RoomMenuListener;
import unnamed.SessionTimerTickListener;
import unnamed.SessionCallbacks3;
import unnamed.Participant;
import unnamed.KeyedMarker;
import unnamed.AudioMemberListener;
import unnamed.LocalMember;
import java.util.List;
import kotlin.coroutines.Continuation;
import unnamed.SessionJoinUiTask;
import unnamed.UnifiedMembersResponseHandler;
import unnamed.UnifiedSessionJoinHandler;
import unnamed.UiUtils;
import unnamed.UnifiedSessionJoinActivityTask;

/**
 * The audio/video room of the unified-plan conference engine: a session, a rehearsal, a network
 * table, a 1:1 meeting or an exhibitor booth. It reads the extras "session" (a {@link Data} with
 * a session, meeting or exhibitor id) and "networkTable" (a {@link NetworkTables}, or "" when
 * none), loads the event's room data once the event is known (UnifiedSessionJoinHandler index 9),
 * joins the room by module type and hands each answer to SessionJoinCallback, DispatchRunnable5
 * and SessionJoinUiTask. It keeps the room's remote members, the user's media state and the
 * overlays shown over the room.
 */
public final class UnifiedSessionJoinActivity extends EventActivity2 implements OnAirChangeListener, ChatCallback, SessionJoinHandler, SessionCallbacks3 {

    /**
     * Read by the step classes as a local they never use (the class's stability marker).
     */
    public static final int DEFAULT_FLAG = 0;

    private ActivitySessionJoinBinding binding;

    public final BackstageDatabase database = DatabaseProvider.getDatabase();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private String eventId;
    private String portalId;
    /** The site session id sent in the X-ZE-SITE-SESSIONID header. */
    public String apiKey;

    // The room being joined.
    public String sessionId;
    public String networkTableId;
    public NetworkTables networkTables;
    public String exhibitorId;
    public String boothId;
    public String meetingId;
    public String appointmentId;
    public String profileId;
    public Boolean isRehearsal;
    public ExhibitorParticipant exhibitorParticipant;
    public EventEntity eventEntity;
    public ArrayList eventDates = new ArrayList();
    public String photoPath;

    // The join answer of the session, booth, meeting or network-table join.
    public JoinSessionDetailsResponse sessionDetails;
    public boolean sessionJoined;
    // Modes 0 and 2 hide the mic and camera buttons of a joined speaker; the room joins in mode 1,
    // as the plan-B room's userRole.
    public int joinMode = 1;
    public int sessionStatus;
    public int userRole = 1;
    public int displayMode;
    public String liveStartTime;
    public boolean isMeetingEnded;

    // Access and media state.
    public int allowedAccess;
    public boolean isAccessGrantedOnJoin;
    public boolean hasAccessGranted;
    public int audioState = -1;
    public int videoState = -1;
    public boolean audioAvailable;
    public boolean audioTrackEnabled;
    public boolean videoTrackEnabled;
    public boolean isAudioPublishing;
    public boolean isVideoPublishing;
    public boolean micOn;
    public boolean micState;
    public boolean cameraOn;
    public boolean pendingRequest;
    public ZcSurfaceViewRenderer localRenderer;

    // Remote members: the tiles by user id and the audio/video streams of the room.
    public final LinkedHashMap<Long, Object> remoteMembersMap = new LinkedHashMap<>();
    public final ArrayList<Object> remoteMembersList = new ArrayList<>();
    public final MutableStateFlow<Boolean> isInLandScapeMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public MemberListAdapter remoteMembersAdapter;
    /** The room's members by user id, with the audio-bridge member behind each (updateRoomUser). */
    public final ArrayList<Object> roomUserData = new ArrayList<>();
    public final ArrayList activePanelists = new ArrayList();

    // Overlays over the room and the dialogs they opened.
    public final ArrayList projectedFragments = new ArrayList();
    public final ArrayList pollResultDialogs = new ArrayList();
    public boolean pollResultOnStage;
    public final ArrayList pendingMessages = new ArrayList();
    public final ArrayList reactionList = new ArrayList();
    public final ArrayList replyList = new ArrayList();

    public boolean pendingFinish;
    public boolean finishOnBack;
    /** Set once leaveSession has left the room, so closing the screen does not leave it again. */
    private boolean roomLeft;
    private long timerBase;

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
        eventId = getEventId2();
        portalId = getPortalId2();
        apiKey = AppPreferenceStore.getSessionId();
        ActivitySessionJoinBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.setViewModel(new SessionJoinViewModel(this));
        // The first binding pass sets the shared layout's click listeners (its drawer items among
        // them); it runs now so the room's own listeners set below stay.
        binding.executePendingBindings();
        binding.activitySessionJoinBnv.setOnItemSelectedListener(new RoomMenuListener(this));
        // The open room a meeting's join leaves (EventActivity.handleAppointment).
        ActivityRegistry.activity = this;
        // The room hosts the projectors its room events open (DispatchRunnable5's case 11).
        ActivityRegistry.currentActivity = this;
        // The room hosts the session feedback its ended state asks for (SessionJoinUiTask 23).
        ActivityRegistry.fragmentActivity = this;
        // The room a table's join in its tables list switches (DispatchClickListener 9).
        ActivityRegistry.statusBarHost = this;
        Data data = getIntent().getParcelableExtra("session");
        if (data != null) {
            sessionId = data.getSessionId();
            meetingId = data.getMeetingId();
            appointmentId = data.getMeetingId();
            exhibitorId = data.getExhibitorId();
            isRehearsal = data.isRehearsal();
        }
        // An empty string stands for "no table" (see the relaunch in RoomSwitchClickListener).
        Object table = getIntent().getSerializableExtra("networkTable");
        if (table instanceof NetworkTables) {
            networkTables = (NetworkTables) table;
            networkTableId = networkTables.getId();
        }
        if (networkTableId != null) {
            AppPreferenceStore.setModuleType("NETWORKING");
        } else if (meetingId != null) {
            AppPreferenceStore.setModuleType("ONE-ONE_MEETING");
        } else if (exhibitorId != null) {
            AppPreferenceStore.setModuleType("EXHIBITORS");
        } else if (sessionId != null) {
            AppPreferenceStore.setModuleType("SESSIONS");
            AppPreferenceStore.setJoinSessionId(sessionId);
        }
        eventEntity = database.eventDao().getById(eventId);
        if (eventEntity != null) {
            eventDates = DateTimeUtils.datesBetween(DateTimeUtils.fromUtcString(eventEntity.getStartDate(), null),
                    DateTimeUtils.fromUtcString(eventEntity.getEndDate(), null));
        }
        initParticipantView();
        binding.activitySessionJoinSpeakerFab.setOnClickListener(view -> requestMic(view));
        binding.activitySessionJoinVideoFab.setOnClickListener(view -> onUpdateCameraState(view));
        binding.activitySessionJoinFullScreenIv.setOnClickListener(new SessionJoinClickListener2(this, 2));
        binding.activitySessionJoinExpoExitTv.setOnClickListener(view -> leaveSession());
        runOnUiThread(new SessionJoinUiTask(this, -1));
        if (eventEntity == null) {
            showFallbackView();
            return;
        }
        // The room's start with the open event's details: its dates (handler 8), then the event's
        // room data and the join by module type (handler 9).
        EventDetailsLoaded event = new EventDetailsLoaded(EventDetailsResponse.Companion.getInstance());
        new UnifiedSessionJoinHandler(this, 8).invoke(event);
        new UnifiedSessionJoinHandler(this, 9).invoke(event);
        // The event's network tables: the drawer's Network entry and the tables it lists (handler 6).
        disposables.add(AppConfig.portalApi().getNetworkTables(getPortalId(), getEventId(), apiKey)
                .subscribe(response -> { new UnifiedSessionJoinHandler(this, 6).invoke(response); }, ExceptionUtils::logFirstCause));
    }

    /**
     * Loads the event's live data again and joins the room named by the extras (after a
     * registration, or from the more menu).
     */
    public final void reloadSession() {
        runOnUiThread(new SessionJoinUiTask(this, -1));
        if (eventEntity == null) {
            showFallbackView();
            return;
        }
        // The booth meta, then the event's live data (its exhibitors and booth materials), and the
        // user's interested exhibitors, the sessions' statuses and their webcast streams.
        OnAirApiCalls.fetchConferenceBoothMeta(getPortalId(), getEventId(), apiKey, this);
        OnAirApiCalls.fetchInterestedExhibitors(getPortalId(), getEventId());
        OnAirApiCalls.fetchSessionStatus(getEventId(), getPortalId(), this);
        OnAirApiCalls.fetchAgendaWebcastStream(getPortalId(), getEventId());
        OnAirApiCalls.fetchEventConferenceSettings(getPortalId(), getEventId(), this);
        if (sessionId == null && networkTableId == null && exhibitorId == null && meetingId == null) {
            showFallbackView();
            return;
        }
        String moduleType = AppPreferenceStore.getModuleType();
        if ("SESSIONS".equals(moduleType)) {
            // The user is checked in to the session before its room is joined (handler 9).
            OnAirApiCalls.checkInSession(getPortalId(), getEventId(), AppPreferenceStore.getTicketId(), sessionId);
            if (Boolean.TRUE.equals(isRehearsal)) {
                fetchSessionDetails();
            } else {
                joinSessionByModule();
            }
        } else if ("EXHIBITORS".equals(moduleType)) {
            joinExhibitor(exhibitorId);
        } else if ("NETWORKING".equals(moduleType)) {
            joinNetworkTable();
        } else if ("ONE-ONE_MEETING".equals(moduleType)) {
            OnAirApiCalls.fetchConferenceSettings(getPortalId(), getEventId(), this);
            AppPreferenceStore.setAppointmentId(meetingId);
            disposables.add(AppConfig.portalApi().joinUserMeeting(getPortalId(), meetingId, apiKey, false)
                    .subscribe(response -> { new UnifiedSessionJoinHandler(this, 14).invoke(response); },
                            error -> { new UnifiedSessionJoinHandler(this, 13).invoke(error); }));
        }
    }

    public final String getEventId() {
        return eventId;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final String getPortalId() {
        return portalId;
    }

    public final void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    public final String currentEventId() {
        return eventId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    /**
     * The event id that the user's rows are stored under.
     */
    /* Not in the build yet: the name clashes with the hidden int ContextWrapper.getUserId() of the android-all jar; currentEventId() returns the same
    public final String getUserId() {
        return eventId;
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

    public final String getLeaveBoothText() {
        return getString(R.string.leave_booth);
    }

    public final MemberListAdapter getRemoteMembersAdapter() {
        return remoteMembersAdapter;
    }

    // Joining

    /**
     * Joins the session through its module (UnifiedSessionJoinHandler 15 on success, 16 on
     * failure).
     */
    public final void joinSessionByModule() {
        disposables.add(AppConfig.portalApi().joinSession(getPortalId(), sessionId, getEventId(), AppPreferenceStore.getTicketId(), apiKey)
                .subscribe(response -> { new UnifiedSessionJoinHandler(this, 15).invoke(response); },
                        error -> { new UnifiedSessionJoinHandler(this, 16).invoke(error); }));
    }

    /**
     * Fetches the session's join details again: a rehearsal through its own endpoint, else the
     * session join (UnifiedSessionJoinHandler 12 on success, 13 on failure).
     */
    public final void fetchSessionDetails() {
        if (Boolean.TRUE.equals(isRehearsal)) {
            disposables.add(AppConfig.portalApi().joinSessionRehearsal(getPortalId(), sessionId, apiKey)
                    .subscribe(response -> { new UnifiedSessionJoinHandler(this, 12).invoke(response); },
                            error -> { new UnifiedSessionJoinHandler(this, 13).invoke(error); }));
        } else {
            disposables.add(AppConfig.portalApi().joinSession(getPortalId(), sessionId, getEventId(), AppPreferenceStore.getTicketId(), apiKey)
                    .subscribe(response -> { new UnifiedSessionJoinHandler(this, 12).invoke(response); },
                            error -> { new UnifiedSessionJoinHandler(this, 13).invoke(error); }));
        }
    }

    /**
     * Joins an exhibitor's booth (UnifiedSessionJoinHandler 3 on success, 4 on failure). The
     * booth's room details come first: their room id is the module id the join answer's booth
     * calls read back (ActionDispatcher 25 stores it).
     */
    public final void joinExhibitor(String exhibitorId) {
        this.exhibitorId = exhibitorId;
        AppPreferenceStore.setExhibitorId(exhibitorId);
        disposables.add(AppConfig.portalApi().getExhibitorRoomDetails(getPortalId(), exhibitorId, apiKey, Boolean.TRUE.equals(isRehearsal))
                .doOnSuccess(new ActionDispatcher(25)::invoke)
                .flatMap(details -> AppConfig.portalApi().getConferenceUserForAttendee(getPortalId(), exhibitorId, apiKey, 2, 2))
                .subscribe(response -> { new UnifiedSessionJoinHandler(this, 3).invoke(response); },
                        error -> { new UnifiedSessionJoinHandler(this, 4).invoke(error); }));
    }

    /**
     * Joins the network table with the media the table supports (DispatchRunnable5 kind 10 on
     * success, UnifiedSessionJoinHandler 19 retries on failure).
     */
    public final void joinNetworkTable() {
        if (networkTables == null) {
            showFallbackView();
            return;
        }
        OnAirApiCalls.fetchConferenceSettings(getPortalId(), getEventId(), this);
        int video = networkTables.isSupportVideo() ? 1 : 0;
        disposables.add(AppConfig.portalApi().joinNetworkTable(getPortalId(), networkTables.getId(), 1, video, apiKey)
                .subscribe(response -> runOnUiThread(new DispatchRunnable5(this, 10, response)),
                        error -> { new UnifiedSessionJoinHandler(this, 19).invoke(error); }));
    }

    /**
     * Refreshes the session's live status; the answer comes back through OnAirChangeListener.
     */
    public final void fetchSessionStatus() {
        OnAirApiCalls.fetchSessionStatus(getEventId(), getPortalId(), this);
    }

    public final void handleSessionUpdate() {
        fetchSessionStatus();
    }

    /**
     * The session went live while the screen waited: join it.
     */
    public final void onSessionActive() {
        isMeetingEnded = false;
        joinSessionByModule();
    }

    /**
     * Registers for a poll's or session's attendance; onSuccess or onFailure is invoked with the
     * answer.
     */
    public final void sendJoinRequest(String id, Function0 onSuccess, Function0 onFailure) {
        RequestBody body = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair<>("event", getEventId()), new Pair<>("session", id)));
        disposables.add(AppConfig.portalApi().postSessionRegistration(getPortalId(), body, apiKey)
                .subscribe(response -> runOnUiThread(onSuccess::invoke), error -> runOnUiThread(onFailure::invoke)));
    }

    /**
     * Registers the user for the session and reloads the room on success; on failure the
     * register button's spinner is hidden again.
     */
    public final void registerForSession(String sessionId, boolean register) {
        sendJoinRequest(sessionId, () -> {
            reloadSession();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            getBinding().activitySessionJoinRegisterPb.setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        });
    }

    // Screen state

    /**
     * Nothing to join: the screen shows the room's idle panel.
     */
    public final void showFallbackView() {
        runOnUiThread(new SessionJoinUiTask(this, 4));
    }

    /**
     * Applies the room status ("left", "ended", a role) to the screen: the module's layout follows
     * it first (DispatchTask's default kind: the header's session title and time, the module's
     * state); a left or ended room shows the ended panel, any other status refreshes the room.
     * Before all this the joining card goes (SessionJoinUiTask 12): the room has answered.
     */
    public final void updateRoomStatus(String status) {
        runOnUiThread(new SessionJoinUiTask(this, 12));
        Ref.ObjectRef dataToSet = new Ref.ObjectRef();
        dataToSet.element = status;
        runOnUiThread(new DispatchTask(this, dataToSet, status, 29));
        if (ConferenceRole.statusLeft.equals(status) || ConferenceRole.ROOM_STATUS_ENDED.equals(status)) {
            showSessionState(0);
        } else {
            updateUi();
        }
    }

    /**
     * Shows the session's ended panel in place of the room: the overlays go (SessionJoinUiTask
     * 14), the panel names the session and its time (22), and a session's room asks for the
     * event's session feedback (23).
     */
    public final void showSessionState(int state) {
        getBinding().activitySessionJoinBroadcastStatusCl.setVisibility(View.VISIBLE);
        getBinding().activitySessionJoinDataNsv.setVisibility(View.GONE);
        runOnUiThread(new SessionJoinUiTask(this, 14));
        runOnUiThread(new SessionJoinUiTask(this, 22));
        if ("SESSIONS".equals(AppPreferenceStore.getModuleType())) {
            runOnUiThread(new SessionJoinUiTask(this, 23));
        }
    }

    /**
     * Lays the room out for the user's role (SessionJoinUiTask 5).
     */
    public final void updateUi() {
        if (sessionDetails != null) {
            runOnUiThread(new SessionJoinUiTask(this, 5));
        }
    }

    public final void scheduleUiRefresh() {
        handler.postDelayed(new SessionJoinUiTask(this, 8), 500L);
    }

    /**
     * Rebuilds the remote members' tiles and the media controls from the current state.
     */
    public final void refreshRoomState() {
        if (remoteMembersAdapter != null) {
            remoteMembersAdapter.notifyDataSetChanged();
        }
        runOnUiThread(new UnifiedSessionJoinActivityTask(this, 1));
    }

    /**
     * Lays the room's background out (SessionJoinUiTask 11), as the plan-B room's
     * loadProfileImage does where it joins a booth and fades its views in.
     */
    public final void updateStageDisplay() {
        runOnUiThread(new SessionJoinUiTask(this, 11));
    }

    public final void initParticipantView() {
        if (remoteMembersAdapter == null) {
            remoteMembersAdapter = new MemberListAdapter(this, remoteMembersMap, remoteMembersList, isInLandScapeMode);
            getBinding().activitySessionJoinRv.setAdapter(remoteMembersAdapter);
        }
    }

    /**
     * Keeps what stands behind one remote member (SessionJoinRunnable4 adds the member's tile
     * itself), replacing the member's earlier entry, as the plan-B room's updateRoomUserData. A
     * member who came after the room fetched its members has no row, and her tile, built from it,
     * says nothing of whose it is: the room's members are fetched again (a table's and a booth's as
     * their joins do; a 1:1 meeting's, which its join does not fetch, from its appointment room) and
     * her tile rebuilt once her profile, which names it, is stored.
     */
    public final void updateRoomUser(RoomUserData data) {
        long userId = data.getUserId();
        if (sessionDetails != null && database.onAirRoomMemberDao().findByUserId(String.valueOf(userId)) == null) {
            disposables.add((networkTables != null ? AppConfig.portalApi().getNetworkTableMembers(getPortalId(), networkTables.getId(), apiKey).doOnSuccess(new UnifiedMembersResponseHandler(this, getPortalId(), 1)::invoke)
                    : (meetingId != null ? AppConfig.portalApi().getAppointmentRoomMembers(getPortalId(), sessionDetails.getModuleId(), apiKey)
                    : exhibitorId != null ? AppConfig.portalApi().getExhibitorRoomMembers(getPortalId(), AppPreferenceStore.getModuleId(), apiKey, AppPreferenceStore.getRoomId(), false)
                    : AppConfig.portalApi().getSessionRoomMembers(getPortalId(), sessionDetails.getModuleId(), apiKey, false))
                    .doOnSuccess(new OnAirResponseHandler(8)::invoke))
                    .flatMap(members -> AppConfig.portalApi().getProfileMetas(getPortalId(), getEventId(), database.onAirRoomMemberDao().findByUserId(String.valueOf(userId)).getProfile(), apiKey).doOnSuccess(new BackstageDbAction(database, 1)::invoke))
                    .subscribe(profile -> runOnUiThread(() -> {
                        // The same holder (a payload) rebinds her tile, her video staying on its renderer: the
                        // new tile does not draw her stream again, rendered already (ProcessEntryCoroutine).
                        int position = new ArrayList<>(remoteMembersMap.keySet()).indexOf(userId);
                        if (position >= 0 && remoteMembersAdapter.getDataHolders().removeIf(tile -> ((RemoteMemberTile) tile).tileId == userId && ((RemoteMemberTile) tile).profileMetas == null)) {
                            remoteMembersAdapter.notifyItemChanged(position, userId);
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

    /**
     * Sends the user's audio and video state to the room.
     */
    public final void updateStreamSettings(int audio, int video) {
        String moduleType = AppPreferenceStore.getModuleType();
        if ("NETWORKING".equals(moduleType) && networkTables != null) {
            disposables.add(AppConfig.portalApi().toggleNetworkTableStream(getPortalId(), networkTables.getId(), audio, video, apiKey)
                    .subscribe(body -> { }, error -> { }));
        } else if (sessionDetails != null && sessionDetails.getModuleId() != null) {
            disposables.add(AppConfig.portalApi().toggleSessionStreamState(getPortalId(), sessionDetails.getModuleId(), audio, video, apiKey)
                    .subscribe(body -> { }, error -> { }));
        }
    }

    /**
     * Shows the mic and camera buttons for the access the room granted: one allowed to speak (her
     * audio state on) gets her mic's state (UnifiedSessionJoinActivityTask's audioTrackEnabled
     * branch), any other "Send request" (its hasAccessGranted branch), as the plan-B room's
     * applyAccessState does; one whose video state is on gets her camera's (its videoTrackEnabled
     * branch).
     */
    public final void applyAllowedAccess() {
        audioTrackEnabled = audioState == ConferenceRole.AUDIO_ENABLED;
        videoTrackEnabled = videoState == ConferenceRole.VIDEO_ENABLED;
        hasAccessGranted = allowedAccess == ConferenceRole.ACCESS_ENABLED && !audioTrackEnabled;
        runOnUiThread(new UnifiedSessionJoinActivityTask(this, -1));
    }

    /**
     * A room event of the live-events socket (the hub hands the open room its room's events): the
     * host's change of a member's access (allowed to speak, made presenter, revoked), when it is
     * hers, becomes her access in the room, as the join answer's does (the speak alert when she may
     * now speak). A question the host projects shows over the room (DispatchRunnable5's case 11).
     * A change of the session's status (the host ended it) fetches the join answer again, whose
     * state the room then shows (UnifiedSessionJoinHandler 12, SessionJoinCallback 2).
     */
    public final void sessionBasedWmsMessage(Hashtable<String, String> message) {
        if (String.valueOf(ConferenceRole.SESSION_STATUS_UPDATED).equals(message.get("id"))) {
            fetchSessionDetails();
        }
        if (String.valueOf(ConferenceRole.QUESTION_PROJECTED).equals(message.get("id"))) {
            runOnUiThread(new DispatchRunnable5(this, 11, message));
        }
        if (!String.valueOf(ConferenceRole.MEMBER_ACCESS_UPDATED).equals(message.get("id"))) {
            return;
        }
        JSONObject member = UiUtils.parseJsonOrThrow(message.get("msg")).optJSONObject("onAirRoomMember");
        runOnUiThread(() -> {
            if (member != null && sessionDetails != null && member.optString("profile").equals(sessionDetails.getProfile())) {
                videoState = member.optInt("videoState");
                audioState = member.optInt("audioState");
                allowedAccess = member.optInt("allowedAccess");
                applyAllowedAccess();
            }
        });
    }

    public final void startTimer() {
        long elapsed = 0L;
        if (liveStartTime != null) {
            try {
                elapsed = Math.max(0L, System.currentTimeMillis() - Long.parseLong(liveStartTime.trim()));
            } catch (NumberFormatException ignored) {
                elapsed = 0L;
            }
        }
        timerBase = SystemClock.elapsedRealtime() - elapsed;
        getBinding().chronometer.setBase(timerBase);
        getBinding().chronometer.setOnChronometerTickListener(new SessionTimerTickListener(this, 1));
        getBinding().chronometer.start();
    }

    // Media

    /**
     * The mic button: an attendee still to ask the host gets the request dialog (MicRequestFragment),
     * a sent request waits for the host's answer, as in the plan-B room (ToggleClickHandler).
     * Otherwise, without the RECORD_AUDIO permission it asks for it (PermissionRunnable 0 comes back
     * here once granted); with it, the mic is switched and the new state published
     * (SessionJoinUiTask 27).
     */
    public final void requestMic(View view) {
        if (getString(R.string.send_request).equals(view.getTag())) {
            new MicRequestFragment().show(getSupportFragmentManager(), "MicRequestFragment");
            return;
        } else if (getString(R.string.sent_request).equals(view.getTag())) {
            AppUtilsKt.showToast(getString(R.string.waiting_for_host_to_accept_req));
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Allowed, the click goes on (PermissionRunnable 0); refused, the room's bar offers the
            // app's settings (UnifiedSessionJoinHandler 11).
            disposables.add(PermissionHelper.require(this, Manifest.permission.RECORD_AUDIO).subscribe(
                    () -> runOnUiThread(new PermissionRunnable(this, 0)), error -> new UnifiedSessionJoinHandler(this, 11).invoke(error)));
            return;
        }
        isAudioPublishing = !isAudioPublishing;
        micOn = isAudioPublishing;
        view.setTag(getString(isAudioPublishing ? R.string.mic_unmuted_with_permission : R.string.mic_muted_with_permission));
        getBinding().activitySessionJoinSpeakerFab.setImageResource(isAudioPublishing ? R.drawable.ic_mic_filled : R.drawable.ic_mic_off);
        runOnUiThread(new SessionJoinUiTask(this, 27));
    }

    /**
     * The request dialog's send (MicRequestFragment): her requestedAccess goes out with the room's
     * join call (OnAirApiCalls.fetchSessionRoomSession) and the mic button reads sent.
     */
    @Override
    public void sendMicRequest() {
        sessionDetails.setRequestedAccess(ConferenceRole.ACCESS_ENABLED);
        OnAirApiCalls.fetchSessionRoomSession(getPortalId(), sessionDetails);
        runOnUiThread(new SessionJoinUiTask(this, 7));
    }

    /**
     * The camera button: without the CAMERA permission SessionJoinUiTask 26 asks for it; with it,
     * the camera is switched and the new state published (SessionJoinUiTask 27).
     */
    public final void onUpdateCameraState(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new SessionJoinUiTask(this, 26));
            return;
        }
        isVideoPublishing = !isVideoPublishing;
        cameraOn = isVideoPublishing;
        view.setTag(getString(isVideoPublishing ? R.string.video_unmuted_with_permission : R.string.video_muted_with_permission));
        getBinding().activitySessionJoinVideoFab.setImageResource(isVideoPublishing ? R.drawable.ic_video_filled : R.drawable.ic_video_off);
        runOnUiThread(new SessionJoinUiTask(this, 27));
    }

    public final void detachSurfaceRenderer() {
        if (localRenderer != null && localRenderer.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) localRenderer.getParent()).removeView(localRenderer);
        }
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
     * Tells the room the user left (by module type).
     */
    public final void sendLeaveEvent() {
        JoinSessionDetailsResponse details = sessionDetails;
        String memberId = details != null ? details.getId() : null;
        if (exhibitorParticipant != null) {
            exhibitorParticipant.setStatus(ConferenceRole.statusLeft);
            OnAirApiCalls.updateExhibitorParticipant(getPortalId(), exhibitorParticipant);
        } else if (memberId != null && networkTables != null) {
            OnAirApiCalls.updateMemberStatus(getPortalId(), memberId, networkTables.getId());
        } else if (memberId != null && meetingId != null) {
            OnAirApiCalls.removeAppointmentMember(getPortalId(), memberId, meetingId);
        } else if (memberId != null && details.getModuleId() != null) {
            OnAirApiCalls.removeRoomMember(getPortalId(), memberId, details.getModuleId());
        }
    }

    /**
     * Leaves the room: tells the room, releases the media and closes the screen.
     */
    public final void leaveSession() {
        sendLeaveEvent();
        MeetingManager.release();
        AppPreferenceStore.setIsSessionJoin(false);
        sessionJoined = false;
        roomLeft = true;
        finish();
    }

    /** Switches the room to the table, asking first when the room has joined something. */
    public final void openTable(NetworkTables networkTables) {
        runOnUiThread(new ActionRunnable(this, networkTables, null, null, 7));
    }

    /**
     * The toolbar buttons of the binding (SessionJoinToolbarClickListener): 0 the navigation icon goes back,
     * 1 the reactions button opens the reactions panel, 2 the exit button leaves the room.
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
     * The exit buttons of the binding leave the room.
     */
    @Override
    public final void onExitClick(Boolean exit) {
        leaveSession();
    }

    /**
     * The view-details button of a booth's room ("View exhibitors") shows the exhibitor list the
     * drawer shows.
     */
    @Override
    public final void moduleBasedShowDetail(View view) {
        if ("EXHIBITORS".equals(AppPreferenceStore.getModuleType())) {
            new ExhibitorsFragment().show(getSupportFragmentManager(), "ExhibitorsFragment");
        }
    }

    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            removeDisplayDataFragment();
            getBinding().activitySessionJoinDisplayDataContainer.setVisibility(View.GONE);
            finishOnBack = false;
        } else if (sessionDetails != null) {
            // Any joined room (a meeting and a booth too, which set no sessionJoined) is left.
            leaveSession();
        } else {
            super.onBackPressed();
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
        if (ActivityRegistry.fragmentActivity == this) {
            ActivityRegistry.fragmentActivity = null;
        }
        if (ActivityRegistry.statusBarHost == this) {
            ActivityRegistry.statusBarHost = null;
        }
        // Any joined room not left yet (a meeting and a booth too, which set no sessionJoined).
        if (sessionDetails != null && !roomLeft) {
            sendLeaveEvent();
            MeetingManager.release();
        }
        super.onDestroy();
    }

    // OnAirChangeListener

    @Override
    public void onSessionBackgroundUpdated() {
        runOnUiThread(new SessionJoinUiTask(this, 11));
    }

    @Override
    public void onRecordingStateUpdated(int state) {
        getBinding().activitySessionJoinRecTv.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConfSettingsUpdated() {
        updateUi();
        // The event's settings say whether direct chats and the user's meetings are on: the
        // drawer's meetings entry and the meetings list follow them.
        runOnUiThread(new SessionJoinUiTask(this, 9));
    }

    @Override
    public void refreshSessionData(Object item, Object type) {
        updateUi();
    }

    @Override
    public void showSessionJoiningStatus(String sessionId) {
        if (sessionId != null && !sessionId.equals(this.sessionId)) {
            updateUi();
        }
    }

    @Override
    public void onError() {
        runOnUiThread(new SessionJoinUiTask(this, 13));
    }

    @Override
    public void onLoaded(boolean testMode) {
        updateUi();
    }

    @Override
    public void onComplete() {
        // The drawer's exhibitors entry shows once the event's exhibitors are stored.
        runOnUiThread(new SessionJoinUiTask(this, 2));
    }

    // ChatCallback

    @Override
    public void onChatUpdate(String message) {
        getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_chat).setVisible(true);
    }

    @Override
    public void refreshChatList() {
    }

    // SessionCallbacks3: what the conference engine reports to the room once SessionDetailsCallback
    // joined it (MeetingManager.joinSession). Once the media channel is up (cancelAll, from the
    // engine's InitMediaChannelAction) the room starts its conferences with the mic and camera as
    // they are, so a member who publishes nothing listens on the audio bridge and subscribes to the
    // video room's publishers; her mic and camera then publish on them (SessionJoinUiTask 27's
    // PublishStateTask). reset (release) shows nothing, as in the plan-B room. A
    // member on the room's audio bridge (enqueueItem) gets a tile, MemberListAdapter's on-air card
    // (RemoteMemberTile), through SessionJoinRunnable4, and loses it when she leaves the bridge
    // (removeItem). A member publishing her camera in the video room gets one when the engine made
    // her member connection (bindConfig) and loses it when that closed (applyConfig), as in the
    // plan-B room (SessionJoinParticipantRunnable). Her video comes from her RemoteMember: once its
    // stream connected (MeetingManager's remote-member listener) her tile takes it and draws it
    // (MemberListAdapter.updateRemoteMember), until her last stream ends (removeRemoteMember).

    @Override
    public void applyConfig(Participant participant) {
        runOnUiThread(() -> {
            BaseVideoRoomMember member = (BaseVideoRoomMember) participant;
            if (member.mediaSource != MediaSourceLocal.INSTANCE) {
                return;
            }
            AudioMemberListener bridgeMember = bridgeMemberOf(member.memberUserId);
            updateRoomUser(new RoomUserData(null, member.memberUserId, bridgeMember));
            if (bridgeMember == null) {
                dropTile(member.memberUserId);
            }
        });
    }

    @Override
    public void bindConfig(Participant participant) {
        runOnUiThread(() -> {
            BaseVideoRoomMember member = (BaseVideoRoomMember) participant;
            if (member.mediaSource != MediaSourceLocal.INSTANCE) {
                return;
            }
            long userId = member.memberUserId;
            updateRoomUser(new RoomUserData(participant, userId, bridgeMemberOf(userId)));
            // One already on the audio bridge keeps her tile.
            if (!remoteMembersMap.containsKey(userId)) {
                remoteMembersMap.put(userId, null);
                remoteMembersAdapter.notifyItemInserted(remoteMembersMap.size() - 1);
            }
            updateActivePanelists();
        });
    }

    /**
     * A tile came or went: the panelists on stage are the members with a tile, and the waiting
     * panel follows them (SessionJoinUiTask 25).
     */
    private void updateActivePanelists() {
        activePanelists.clear();
        activePanelists.addAll(remoteMembersMap.keySet());
        runOnUiThread(new SessionJoinUiTask(this, 25));
    }

    /** The member's stream on the room's audio bridge, or null. */
    private AudioMemberListener bridgeMemberOf(long userId) {
        for (Object stream : remoteMembersList) {
            if (((AudioBridgeMember) stream).getUserId() == userId) {
                return (AudioMemberListener) stream;
            }
        }
        return null;
    }

    /**
     * The video room's member left (MeetingManager's remote-member listener): her RemoteMember leaves
     * her tile, which goes unless she is on the audio bridge.
     */
    public void removeRemoteMember(long userId) {
        runOnUiThread(() -> {
            remoteMembersMap.replace(userId, null);
            if (bridgeMemberOf(userId) == null) {
                dropTile(userId);
            }
        });
    }

    /** Drops the member's tile, unless she has a RemoteMember behind it. */
    private void dropTile(long userId) {
        int position = new ArrayList<>(remoteMembersMap.keySet()).indexOf(userId);
        if (position < 0 || remoteMembersMap.get(userId) != null) {
            return;
        }
        remoteMembersMap.remove(userId);
        roomUserData.removeIf(data -> ((RoomUserData) data).getUserId() == userId);
        remoteMembersAdapter.getDataHolders().removeIf(tile -> ((RemoteMemberTile) tile).tileId == userId);
        remoteMembersAdapter.notifyItemRemoved(position);
        updateActivePanelists();
    }

    @Override
    public void cancelAll() {
        // Joined: the joining card goes (a meeting's and a table's join answer showed it again).
        runOnUiThread(new SessionJoinUiTask(this, 12));
        MeetingManager.audioEnabled = isAudioPublishing;
        MeetingManager.videoEnabled = isVideoPublishing;
        MeetingManager.initConferences(isAudioPublishing, isVideoPublishing);
    }

    @Override
    public void dispatchEvent(KeyedMarker item) {
    }

    @Override
    public void enqueueItem(AudioMemberListener item) {
        runOnUiThread(new SessionJoinRunnable4(this, item, 0));
        runOnUiThread(this::updateActivePanelists);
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

    @Override
    public void releaseItem(AudioMemberListener item) {
    }

    /**
     * A member left the audio bridge (MeetingManager's bridge listener): her stream leaves the
     * room's streams, and her tile goes when she was on the bridge only (one publishing her camera
     * in the video room, or with a RemoteMember, keeps hers).
     */
    @Override
    public void removeItem(AudioMemberListener item) {
        runOnUiThread(() -> {
            remoteMembersList.remove(item);
            long userId = ((AudioBridgeMember) item).getUserId();
            if (roomUserData.stream().noneMatch(data -> ((RoomUserData) data).getUserId() == userId && ((RoomUserData) data).getSubscriber() != null)) {
                dropTile(userId);
            }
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

    @Override
    public void submitItems(List list) {
    }

    @Override
    public Object suspendFetch(LocalMember member, Continuation continuation) {
        return MeetingManager.renderLocalVideo(member, continuation);
    }
}
