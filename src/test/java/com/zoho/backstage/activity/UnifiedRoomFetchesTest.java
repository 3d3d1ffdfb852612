package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import com.google.gson.JsonObject;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.OnAirCache;
import unnamed.UiUtils;

/**
 * What the unified-plan room does with the join answer of a session (SessionJoinCallback 0), a
 * rehearsal (2) and a 1:1 meeting (1): it tells the room the user joined, loads the room's members
 * and lays the room out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomFetchesTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        AppPreferenceStore.setModuleId(null);
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theSessionRoomPublishesTheJoinAndLoadsItsMembers() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // Ana (profile 7003) is active in session 9004's room (module 9504) on the server, and the
        // room's members, she among them, are stored.
        waitFramesFor(() -> isActive("9504", "7003")
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile("7003") != null);
        // Nobody presents yet: the room waits for its panelists, with its placeholder image.
        waitFramesFor(() -> room.getBinding().activitySessionJoinPlaceholderIv.getDrawable() != null);
        assertEquals(room.getString(R.string.no_active_panelist), room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString());
    }

    @Test
    public void theRoomsStartLoadsTheEventsRoomData() throws Exception {
        OnAirCache.countries.clear();
        Intent join = enter("2002", "ana@example.com", "TK-2002-1", "{\"sessionId\":\"9004\"}");
        AppConfig.portalApi().postSessionRegistration("1001", UiUtils.toJsonRequestBody(new JSONObject("{\"sessionRegistration\":{\"session\":\"9004\"}}")),
                AppPreferenceStore.getSessionId()).blockingGet();
        OnAirCache.sessionRegistrations = new ArrayList<>();
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup();

        // As it joins, the room loads the event's data: the country list the forms name, the
        // event's people (Ravi, who is not in the room, among them) and Ana's session registrations.
        waitFramesFor(() -> !OnAirCache.countries.isEmpty()
                && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7002") != null
                && OnAirCache.getRegistrationBySession("9004") != null);
    }

    @Test
    public void theRehearsalRoomKeepsItsModuleAndPublishesTheJoin() throws Exception {
        // Ravi (profile 7002) speaks in session 9004: the site opens its rehearsal.
        Intent join = enter("2002", "ravi@example.com", "", "{\"sessionId\":\"9004\",\"mode\":\"rehearse\"}");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        waitFramesFor(() -> room.sessionDetails != null && isActive("9504", "7002"));
        assertTrue(room.sessionJoined);
        assertEquals("9504", AppPreferenceStore.getModuleId());
        assertEquals("SESSIONS", AppPreferenceStore.getModuleType());
    }

    @Test
    public void theMeetingRoomLaysOutItsParticipants() throws Exception {
        // Ana booked a meeting with Ravi in his availability; her event's site opens its room.
        String ana = StubServer.openSession("1001", "2002", "ana@example.com");
        String slot = AppConfig.portalApi().bookAppointmentSlot("1001", "2002", RequestBody.create(
                "{\"appointmentSlot\":{\"dayIndex\":0,\"startTime\":\"1000\",\"duration\":\"30\"},\"userProfile\":\"7002\"}",
                MediaType.parse("application/json")), ana).blockingGet().getAppointmentSlot().getId();
        Intent join = enter("2002", "ana@example.com", "TK-2002-1", "{\"meetingId\":\"" + slot + "\"}");
        assertNotNull(join);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The meeting's join answer (SessionJoinCallback 1): its room run, both media allowed but
        // off, and the menu of a meeting (no questions, polls or more; no reactions).
        waitFramesFor(() -> room.sessionDetails != null);
        assertEquals("run" + slot, AppPreferenceStore.getRoomId());
        assertEquals(ConferenceRole.ACCESS_ENABLED, room.allowedAccess);
        assertFalse(room.micOn);
        Menu menu = room.getBinding().activitySessionJoinBnv.getMenu();
        assertFalse(menu.findItem(R.id.menu_questions).isVisible());
        assertFalse(menu.findItem(R.id.menu_polls).isVisible());
        assertEquals(View.GONE, room.getBinding().activitySessionJoinReactionsFab.getVisibility());
    }

    /** Opens the event's site as the user (with the ticket, or "") and sends its enterVC data: the screen started. */
    static Intent enter(String eventId, String email, String ticketId, String data) throws Exception {
        AppPreferenceStore.saveSession(StubServer.openSession("1001", eventId, email), email, ticketId);
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubServer.baseUrl() + "open-data-day"));
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The room reads the event's details (and its stored row) that the hub fetches on its own
        // thread: it is entered once this event's have come (as RoomPlanTest.enterSession does).
        EventDetailsResponse.Companion.clearInstance();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":" + StubServer.siteCacheData(eventId) + "}");
        HubTestSupport.waitFor(() -> EventDetailsResponse.Companion.getInstanceOrNull() != null
                && eventId.equals(EventDetailsResponse.Companion.getInstanceOrNull().getEvent().getId()));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(hub).getNextStartedActivity();
    }

    private static boolean isActive(String room, String profile) {
        JsonObject member = RoomsStub.member(room, profile);
        return member != null && member.has("active") && member.get("active").getAsBoolean();
    }

    /** Moves the clock one frame a step (the room's layout waits on a paused Choreographer). */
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
