package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import com.google.gson.JsonObject;
import com.zoho.backstage.R;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.AppPreferences2;
import unnamed.DatabaseProvider;
import unnamed.MeetingManager;

/**
 * An exhibitor's booth room on the unified plan: the event's site asks to enter the booth
 * (enterVC with its exhibitor id), the room fetches the booth's room details and its user, and
 * the join answer's booth branch (SessionJoinCallback 6) lays the live booth out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class BoothRoomTest {

    @Before
    public void setUp() {
        HubTestSupport.startServer();
        AppPreferences2.setModuleId(null);
        AppPreferences2.setRoomId(null);
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.forgetConference();
        HubTestSupport.stopServer();
    }

    @Test
    public void aVisitorEntersTheLiveBoothsRoom() throws Exception {
        // Ana, an attendee of Open Data Day, enters the booth of Civic Maps (exhibitor 12003).
        AppPreferences2.saveSession(StubServer.openSession("1001", "2002", "ana@example.com"), "ana@example.com", "TK-2002-1");
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubServer.baseUrl() + "open-data-day"));
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":" + StubServer.siteCacheData("2002") + "}");
        shadowOf(Looper.getMainLooper()).idle();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"exhibitorId\":\"12003\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        assertEquals(UnifiedSessionJoinActivity.class.getName(), join.getComponent().getClassName());
        // The live room's timer relayouts on every tick: frames are paused and moved by hand.
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The booth's room (its module id from the room details, its run from the join answer)
        // and its members, Ana among them, are stored.
        waitFramesFor(() -> room.sessionDetails != null
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile("7003") != null);
        assertEquals("EXHIBITORS", AppPreferences2.getModuleType());
        assertEquals("er12003", AppPreferences2.getModuleId());
        assertEquals("run12003", AppPreferences2.getRoomId());
        JsonObject ana = RoomsStub.member("12003", "7003");
        assertNotNull(ana);
        assertEquals(3, ana.get("confRole").getAsInt());

        // The booth is live: its label and header show, with the booth's menu.
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinHeaderView.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBnv.getVisibility());
        Menu menu = room.getBinding().activitySessionJoinBnv.getMenu();
        assertEquals(5, menu.size());
        assertNotNull(menu.findItem(R.id.menu_chat));
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinExitIv.getVisibility());

        // Checked in to the booth's room, Ana joins its conference.
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        assertNotNull(RoomsStub.member("12003", "7003").get("checkedIn"));
    }
}
