package com.zoho.backstage.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.NetworkTables;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.LiveEvents;
import stubs.StubServer;
import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.MoreFragment;
import unnamed.OnAirCache;
import unnamed.SessionIdEvent;
import unnamed.WmsConnector;
import unnamed.WmsSessions;

/**
 * What the tests of the rooms' menus share: Tom, signed in on the event site, enters the keynote's
 * room (the site's "enterVC") or a network table's, and the room's menus open its module screens.
 */
final class SessionRoomMenus {
    private SessionRoomMenus() {
    }

    /** The stub server, and no rows or room caches an earlier test in this JVM left. */
    static void start() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        OnAirCache.resetState(false);
        OnAirCache.handoutResponse = null;
        OnAirCache.sessionFeedbacks = null;
        RoomTestSupport.forgetConference();
    }

    static void stop() {
        WmsSessions.removeSession(WmsConnector.sessionId);
        System.clearProperty("wms.url");
        HubTestSupport.stopServer();
    }

    /**
     * Opens the hub's live-events connection, as the site does when it tells the hub she is signed
     * in; returns once the socket has acknowledged it.
     */
    static void goLive() throws Exception {
        System.setProperty("wms.url", LiveEvents.url());
        BooleanSupplier acknowledged = acknowledged();
        HubTestSupport.bridge(ActivityHolder.eventActivity).sendDataToAndroid("{\"isUserLoggedIn\":true}");
        waitFramesFor(acknowledged);
    }

    /**
     * Whether the live-events socket has acknowledged a connection since this call. The
     * acknowledgement is caught as it comes: the end of a connection it replaces is told on that
     * socket's own thread, and may come after it, so the connection's last state need not show it.
     */
    static BooleanSupplier acknowledged() {
        Object before = WmsConnector.stateHolder.getValue();
        AtomicBoolean acknowledged = new AtomicBoolean();
        WmsConnector.stateHolder.filter(state -> state instanceof SessionIdEvent && state != before).take(1).subscribe(state -> acknowledged.set(true));
        return acknowledged::get;
    }

    /**
     * The keynote's room, once it has its join answer and its room data (polls, questions,
     * handouts, feedback forms, and its three members, its host among them, stored) from the
     * stub server, and has joined its chat channel (a chat screen opened before that joins a
     * channel of its own). The live timer relayouts on every tick, so frames are paused and the
     * waits move the clock a frame at a time.
     */
    static SessionJoinActivity enterKeynote() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> room.sessionDetails != null && !OnAirCache.onAirPolls.isEmpty() && !OnAirCache.onAirQuestions.isEmpty()
                && OnAirCache.handoutResponse != null && OnAirCache.customFormFormats != null && OnAirCache.sessionFeedbacks != null
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile(OnAirCache.profileId) != null
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().getAll().size() == 3
                && !AppPreferenceStore.getWmsChatId().isEmpty());
        return room;
    }

    /**
     * The open data corner's room (network table 17001), opened with the table as the tables list
     * hands it over, once it has the table's join answer and polls.
     */
    static SessionJoinActivity enterTable() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        NetworkTables table = AppConfig.portalApi().getNetworkTables("1001", "2001", AppPreferenceStore.getSessionId())
                .blockingGet().getNetworkTables().stream().filter(t -> t.getId().equals("17001")).findFirst().get();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class,
                new Intent(hub, SessionJoinActivity.class).putExtra("networkTable", table)).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> room.sessionDetails != null && OnAirCache.onAirPolls.size() == 2);
        return room;
    }

    /** The screen the room's bottom menu item starts. */
    static Intent menu(SessionJoinActivity room, int item) {
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return shadowOf(room).getNextStartedActivity();
    }

    /** The room's "more" menu. */
    static MoreFragment more(SessionJoinActivity room) throws InterruptedException {
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_more);
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MoreFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("MoreFragment").getView() != null);
        return (MoreFragment) room.getSupportFragmentManager().findFragmentByTag("MoreFragment");
    }

    /** The room left paused and stopped behind a full-screen list, as a phone does it. */
    static void stopBehind(android.app.Activity room) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(room);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void waitFramesFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
