package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;

/**
 * The room screen an event's enterVC opens follows the conference engine its site names
 * (siteCacheData's zConfVersion): the unified-plan room for a unified-plan event, the plan-B room
 * for a plan-B event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomPlanTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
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
    public void theSitesConferenceVersionChoosesTheRoomScreen() throws Exception {
        // Open Data Day's site names the unified plan: its session opens the unified room.
        Intent join = enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        assertEquals(UnifiedSessionJoinActivity.class.getName(), join.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9004", room.sessionId);
        assertEquals("SESSIONS", AppPreferenceStore.getModuleType());

        // Harbor Summit's site names plan B: its session opens the plan-B room.
        join = enterSession("harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001");
        assertEquals(SessionJoinActivity.class.getName(), join.getComponent().getClassName());
    }

    /**
     * Opens the event from its scanned link as the given attendee, lets its site hand over the
     * event's data as the site page does, and asks to enter the session's room: the screen started.
     */
    static Intent enterSession(String eventKey, String eventId, String email, String ticketId, String sessionId) throws Exception {
        AppPreferenceStore.saveSession(StubServer.openSession("1001", eventId, email), email, ticketId);
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubServer.baseUrl() + eventKey));
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The room reads the event's details (and its stored row) that the site's data makes the hub
        // fetch on its own thread; an earlier test's are kept process-wide, so they are forgotten
        // first and the room is entered once this event's have come.
        EventDetailsResponse.Companion.clearInstance();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":" + StubServer.siteCacheData(eventId) + "}");
        HubTestSupport.waitFor(() -> EventDetailsResponse.Companion.getInstanceOrNull() != null
                && eventId.equals(EventDetailsResponse.Companion.getInstanceOrNull().getEvent().getId()));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"" + sessionId + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(hub).getNextStartedActivity();
    }
}
