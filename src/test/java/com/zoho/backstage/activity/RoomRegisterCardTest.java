package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.model.web.onAir.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubs.RoomsStub;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;

/**
 * The session room's register card: Tom enters, from the event's site, the panel's room (9003),
 * which some ticket classes open and he has not registered for, so the room shows the card
 * (SessionJoinTask 0) in place of joining; its register button registers him for the session
 * (ClickDispatcher 15, the room's registerForSession), the card then offers to join (SessionJoinTask
 * 1), and joining reopens the room on that session, which joins it and checks him in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomRegisterCardTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        RoomTestSupport.forgetConference();
        SessionRoomMenus.stop();
    }

    @Test
    public void theRegisterCardRegistersAndJoinsTheSession() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9003\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        SessionRoomMenus.waitFramesFor(() -> room.getBinding().activitySessionJoinRegisterCl.getVisibility() == View.VISIBLE);
        TextView button = room.getBinding().activitySessionJoinSessionRegisterTv;
        assertNull(room.sessionDetails);
        assertEquals("Panel: cranes, code and people", room.getBinding().activitySessionJoinTitleTv.getText().toString());
        assertEquals("Logistics", room.getBinding().activitySessionJoinTrackTv.getText().toString());
        assertEquals("Register", button.getText().toString());

        button.performClick();
        SessionRoomMenus.waitFramesFor(() -> "Join".contentEquals(button.getText()));
        assertEquals("Register success", ShadowToast.getTextOfLatestToast());
        assertEquals("9003", AppConfig.portalApi().getSessionRegistrations("1001", "2001", AppPreferenceStore.getSessionId())
                .blockingGet().getSessionRegistrations().get(0).getSession());

        button.performClick();
        assertTrue(room.isFinishing());
        Intent again = shadowOf(room).getNextStartedActivity();
        assertEquals("9003", again.<Data>getParcelableExtra("session").getSessionId());
        SessionJoinActivity panel = Robolectric.buildActivity(SessionJoinActivity.class, again).setup().get();
        // The panel's room joins and checks Tom in.
        SessionRoomMenus.waitFramesFor(() -> panel.sessionDetails != null
                && RoomsStub.member("9003", "7004") != null && RoomsStub.member("9003", "7004").has("checkedIn"));
        assertEquals("9503", panel.sessionDetails.getModuleId());
    }
}
