package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zoho.backstage.view.CustomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.OnAirCache;

/**
 * A plan-B event's webcast session: its attendee (no conference member in the join answer) watches
 * the session's stream in the plan-B room (JoinSessionTask 0 -> SessionJoinActivityTask 15), and
 * the stream's full-screen video covers the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class PlanBRoomWebcastTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        OnAirCache.agendaWebcastStreamResponse = null;
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        ShadowChoreographer.setPaused(false);
        OnAirCache.agendaWebcastStreamResponse = null;
        RoomTestSupport.forgetConference();
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anAttendeeOfAWebcastSessionWatchesItInThePlanBRoom() throws Exception {
        RoomsStub.makeWebcast("9002");
        Intent join = RoomPlanTest.enterSession("harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9002");
        assertEquals(SessionJoinActivity.class.getName(), join.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        CustomWebView stream = room.getBinding().activitySessionJoinWebcastWv;
        waitFramesFor(() -> stream.getVisibility() == View.VISIBLE && shadowOf(stream).getLastLoadData() != null);
        assertTrue(Uri.decode(shadowOf(stream).getLastLoadData().data).contains("/webcast/9002"));
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        assertEquals("Live", room.getBinding().activitySessionJoinLiveLabelTv.getText().toString());

        // The stream's page plays its video full screen: the video covers the window's root.
        View video = new View(room);
        shadowOf(stream).getWebChromeClient().onShowCustomView(video, null);
        assertSame(room.getWindow().getDecorView(), video.getParent());
        HubTestSupport.closeWindow(room);
    }
}
