package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.backstage.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.ActivitySessionJoinBinding;
import unnamed.AppConfig;
import unnamed.DatabaseProvider;
import unnamed.AppPreferenceStore;
import unnamed.EventWebBridge;
import unnamed.MeetingManager;

/**
 * The session room: the event site's "enterVC" request opens the join screen, which fetches the
 * join details of the session from the stub server, shows the live room, starts the conference's
 * join through MeetingManager and leaves the room again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class SessionJoinTest {
    private static String base;

    @BeforeClass
    public static void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        System.setProperty("backend.url", base);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** No room of an earlier test in this JVM. */
    @Before
    public void forgetEarlierRoom() {
        RoomTestSupport.forgetConference();
    }

    /** The room's leave goes on after the test (its close, then its shutdown on the main thread). */
    @After
    public void forgetTheRoom() {
        RoomTestSupport.forgetConference();
    }

    @Test
    public void joinsTheSessionFromTheEventSiteAndLeaves() throws Exception {
        // A signed-in attendee with a ticket, on the event opened from the list.
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "11001");
        EventWebBridge bridge = HubTestSupport.bridge(hub);

        // The site asks to enter the session's room.
        bridge.sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        assertNotNull("enterVC opened nothing", join);
        assertEquals(SessionJoinActivity.class.getName(), join.getComponent().getClassName());

        // The live timer (a Chronometer) relayouts on every tick; with frames paused, idle() ends
        // instead of following the ticks, and the bindings are executed by hand.
        ShadowChoreographer.setPaused(true);
        ActivityController<SessionJoinActivity> controller = Robolectric.buildActivity(SessionJoinActivity.class, join).setup();
        SessionJoinActivity room = controller.get();
        room.getBinding().executePendingBindings();
        // A layout request leaves a sync barrier in the main queue until the next frame, and a
        // paused Choreographer only draws that frame when the clock moves: idle() alone would hold
        // the join answer (posted from the network thread by runOnUiThread) behind the barrier.
        // Whether the answer came before or after the barrier depended on how warm the JVM was, so
        // the wait moves the clock one frame a step.
        waitFramesFor(() -> room.sessionDetails != null);
        // The stub server's answer for session 9001: its module 9501, live.
        assertEquals("9501", room.sessionDetails.getModuleId());
        assertEquals("SESSIONS", AppPreferenceStore.getModuleType());
        assertEquals("run9501", AppPreferenceStore.getRoomId());
        assertEquals("live", room.roomStatus);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBnv.getVisibility());
        assertTrue(room.getBinding().activitySessionJoinSpeakerFab.getTag() != null);
        // On the stage ("live"), the room checks the member in and hands the check-in's location
        // to the conference engine: MeetingManager.joinSession, with the room as its listener and
        // the session card's renderer for the member's video.
        waitFramesFor(() -> MeetingManager.configListener == room);
        assertTrue(MeetingManager.isInitialized);
        assertTrue(MeetingManager.messageListener == room);
        assertTrue(MeetingManager.surfaceView == room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr);

        // The live timer counts in hours, minutes and seconds from its first tick (the chronometer
        // alone shows MM:SS).
        waitFramesFor(() -> room.getBinding().chronometer.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // The drawer's exit asks first; leaving then leaves the room and closes the screen.
        room.getBinding().activitySessionJoinDrawerExitTv.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(room.isFinishing());
        assertEquals(room.getString(R.string.leave_session),
                ((TextView) ask.findViewById(R.id.leave_dialog_title)).getText().toString());
        ask.findViewById(R.id.leave_dialog_leave_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertFalse(ask.isShowing());
        assertTrue(room.isFinishing());
        assertFalse(AppPreferenceStore.getIsSessionJoin());
        assertEquals(null, room.sessionDetails);
    }

    @Test
    public void theLiveRoomShowsItsTimerStageAndMenu() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "11001");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        room.getBinding().executePendingBindings();
        // The join answer can come before the first frame: the wait also covers the window's first
        // traversal, which attaches the screen (an unattached view has no place in the window).
        waitFramesFor(() -> room.sessionDetails != null && MeetingManager.configListener == room && room.getWindow().getDecorView().isAttachedToWindow());

        // On a phone's screen: the live timer under the toolbar, the members' stage, and the
        // bottom menu along the bottom; a booth's waiting room and a screen share are not shown.
        View screen = room.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        ActivitySessionJoinBinding views = room.getBinding();
        assertTrue(views.chronometer.isShown() && views.activitySessionJoinRv.isShown() && views.activitySessionJoinBnv.isShown());
        int toolbarBottom = bottomOf(views.menuToolbar);
        int timerTop = topOf(views.chronometer);
        int stageTop = topOf(views.activitySessionJoinRv);
        int menuTop = topOf(views.activitySessionJoinBnv);
        assertEquals(1920, bottomOf(views.activitySessionJoinBnv));
        assertTrue(toolbarBottom <= timerTop && bottomOf(views.chronometer) <= stageTop && bottomOf(views.activitySessionJoinRv) <= menuTop);
        assertFalse(views.activitySessionJoinExpoUserAv.isShown());
        assertFalse(views.activitySessionJoinScreenShareSvr.isShown());
        assertFalse(views.activitySessionJoinScreenShareZoomView.isShown());
        // Each item of the bottom menu shows its icon and its label, not the selected one's alone.
        ViewGroup items = (ViewGroup) views.activitySessionJoinBnv.getChildAt(0);
        assertEquals(5, items.getChildCount());
        for (int i = 0; i < items.getChildCount(); i++) {
            assertNotNull(((ImageView) items.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)).getDrawable());
            assertTrue(items.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_labels_group).isShown());
        }
    }

    @Test
    public void theRoomStoresTheAttendeesDirectChats() throws Exception {
        DatabaseProvider.getDatabase().clearAllTables();
        // Mira opened a direct chat with Tom before he enters the session's room.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().createDirectChat("1001", "2001", "7004", mira).blockingGet();
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "11001");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        // The event's conference settings allow direct chats: the room stores Tom's, the one with
        // Mira (her profile 7001 as the other side), in the DirectChat table. (The room's join
        // answer is awaited too, or it would reach the next test.)
        waitFramesFor(() -> DatabaseProvider.getDatabase().directChatDao().getDirectChat("7001") != null && room.sessionDetails != null);
        assertEquals(1, DatabaseProvider.getDatabase().directChatDao().getAll().size());
    }

    /** Where a view's top and bottom edges are on the screen. */
    private static int topOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottomOf(View view) {
        return topOf(view) + view.getHeight();
    }

    private static void waitFramesFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }
}
