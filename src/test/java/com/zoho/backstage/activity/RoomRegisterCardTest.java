package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import stubs.RoomsStub;
import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.SessionJoinTask;

/**
 * The session room's register card (SessionJoinTask 0): its register button registers the user
 * for the session (ClickDispatcher 15, the room's registerForSession), the card then offers to join
 * (SessionJoinTask 1), and joining reopens the room on that session (ClickDispatcher 15), which
 * joins it and checks the user in. Nothing in the first commit posts the card (what decides when
 * the room shows it is not in the first commit), so the test posts it in Tom's keynote room for
 * the panel (9003), which he has not registered for.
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
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        room.runOnUiThread(new SessionJoinTask(0, room, "9003", false));
        TextView button = room.getBinding().activitySessionJoinSessionRegisterTv;
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinRegisterCl.getVisibility());
        assertEquals("Panel: cranes, code and people", room.getBinding().activitySessionJoinTitleTv.getText().toString());
        assertEquals("Logistics", room.getBinding().activitySessionJoinTrackTv.getText().toString());
        assertEquals("Register", button.getText().toString());

        button.performClick();
        SessionRoomMenus.waitFramesFor(() -> "Join".contentEquals(button.getText()));
        assertEquals("Register success", ShadowToast.getTextOfLatestToast());
        assertEquals("9003", AppConfig.portalApi().getSessionRegistrations("1001", "2001", AppPreferences2.getSessionId())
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
