package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.SessionRoomMembersResponse;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubs.StubServer;
import unnamed.ActivityRegistry;
import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.ChannelManager;
import unnamed.ConferenceController;
import unnamed.ConferenceSession;
import unnamed.DatabaseProvider;
import unnamed.MeetingManager;
import unnamed.PluginType;

/**
 * What the room screens' tests share. The join screen is not in the build yet, so each test does
 * what it does before the room menu opens a screen: it signs in and joins the session's room on the
 * stub server, and stores the join details and the room's members (active ones flagged) through
 * the app's own API and database.
 */
abstract class RoomTestSupport {
    static final String PORTAL = "1001";
    static final String EVENT = "2001";
    JoinSessionDetailsResponse join;
    String session;

    @Before
    public void joinTheRoom() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        session = StubServer.openSession(PORTAL, EVENT, "tom@example.com");
        AppPreferenceStore.saveSessionWithDefaults(session, 0, "tom@example.com", null);
        EventData.setInstance(new EventData("harbor-summit", "http", "127.0.0.1", EVENT, PORTAL, null, null, null, null, null));

        // Rows left by an earlier test in this JVM (another room's join details) would be read first.
        DatabaseProvider.getDatabase().clearAllTables();
        join = AppConfig.portalApi().joinSession(PORTAL, "9001", EVENT, null, session).blockingGet();
        DatabaseProvider.getDatabase().joinSessionDetailsDao().insert(join);
        SessionRoomMembersResponse members = AppConfig.portalApi().getSessionRoomMembers(PORTAL, join.getModuleId(), session, true).blockingGet();
        DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
        for (OnAirRoomMemberEntity member : members.getOnAirRoomMembers()) {
            member.setActive(members.getActiveUsersIds().contains(member.getId()));
            DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(member);
        }
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /**
     * MeetingManager is a singleton: a join of an earlier test in this JVM would still count (a
     * room not left keeps its local member, which the camera would publish through; a speaker's
     * room checks in only while it is not ready). That room's own work is stopped first, and
     * waited for, so none of it lands late in this test's state: its publishing and updates (the
     * manager's scope), the hand-over of its media channel (the communication channel's scope),
     * its media channel's conferences, and its connection to the conference server.
     */
    static void forgetConference() {
        ConferenceSession channel = MeetingManager.communicationChannel;
        ConferenceController media = MeetingManager.conferenceSession;
        stop(MeetingManager.coroutineScope);
        if (channel != null) {
            stop(channel.getScope());
            ChannelManager server = channel.getCommunicationChannelMediator$app();
            if (server != null) {
                stop(server.getCoroutineScope$app());
            }
        }
        if (media != null) {
            stop(media.getCoroutineScope());
        }
        MeetingManager.configListener = null;
        MeetingManager.surfaceView = null;
        MeetingManager.messageListener = null;
        MeetingManager.communicationChannel = null;
        MeetingManager.conferenceSession = null;
        MeetingManager.videoConference = null;
        MeetingManager.audioConference = null;
        MeetingManager.conferenceType = PluginType.VIDEOROOM;
        MeetingManager.isInitialized = false;
        MeetingManager.isReady = false;
        MeetingManager.INSTANCE.setMediaConnected(false);
        MeetingManager.audioPublished = false;
        MeetingManager.roomMember = null;
        MeetingManager.INSTANCE.setPendingDisconnect(false);
        MeetingManager.INSTANCE.setLocalSession$app(null);
        MeetingManager.INSTANCE.getMediaList().clear();
        MeetingManager.INSTANCE.setMediaServerInfo(null);
        MeetingManager.audioEnabled = false;
        MeetingManager.videoEnabled = false;
        // An earlier test's Q&A would take this test's room events.
        ActivityRegistry.questionsListener = null;
    }

    /**
     * Waits (a few seconds at most) until the unified room this test opened has the answer to its
     * booth meta fetch and the fetches that answer starts: a failed one would tell it with a toast,
     * which, shown after the test, would land in the next test.
     */
    static void awaitBoothMetaAnswer() {
        if (!(ActivityRegistry.activity instanceof UnifiedSessionJoinActivity)
                || ActivityRegistry.activity.getApplication() != RuntimeEnvironment.getApplication()) {
            return;
        }
        awaitFetches();
    }

    /**
     * Waits (a few seconds at most) until the app's HTTP client has no call going.
     */
    static void awaitFetches() {
        Dispatcher calls = ((OkHttpClient) AppConfig.retrofitBuilder.getValue().build().callFactory()).dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0);
    }

    /**
     * Cancels an earlier room's scope and waits (a few seconds at most) until its coroutines are
     * done; one that waits for the main thread gets it.
     */
    private static void stop(CoroutineScope scope) {
        if (scope == null) {
            return;
        }
        Job job = JobKt.getJob(scope.getCoroutineContext());
        job.cancel(null);
        idleUntil(job::isCompleted);
    }

    /**
     * Runs the main looper until done holds, a few seconds at most (at least once: an answer it
     * runs may start more work).
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 5_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (!done.getAsBoolean() && System.currentTimeMillis() < deadline);
    }

    /**
     * Asks the open event's site to enter session 9001's room and opens the room, as the hub
     * starts it (its live timer relayouts on every tick: frames are paused and bindings run by
     * hand); the room's own join checks in and joins the conference, which is waited for.
     */
    static SessionJoinActivity enterJoinedRoom(EventActivity hub) throws Exception {
        return enterJoinedRoom(hub, "9001");
    }

    /** As {@link #enterJoinedRoom(EventActivity)}, into the given session's room. */
    static SessionJoinActivity enterJoinedRoom(EventActivity hub, String sessionId) throws Exception {
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"" + sessionId + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent enter = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, enter).setup().get();
        room.getBinding().executePendingBindings();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        return room;
    }

    /**
     * Ana enters session 9004's room of Open Data Day (a unified-plan event) from its site, whose
     * texts name the bars' action ("Allow"); the room's frames are paused.
     */
    static UnifiedSessionJoinActivity enterUnifiedRoom() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        HubTestSupport.handOverAllowText((EventActivity) ActivityHolder.eventActivity);
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
    }

    /**
     * The user answers the room's request for the permission (a request after the one given), and
     * the system hands the answer to the room. The room's frames are paused, so its looper is run
     * frame by frame until the request is there.
     */
    static void answerPermission(Activity room, ShadowActivity.PermissionsRequest before, String permission, int result) throws Exception {
        ConferenceJoinTest.waitFramesFor(() -> shadowOf(room).getLastRequestedPermission() != before);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertEquals(permission, asked.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, room, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
    }

    /** The text of every text view under view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
