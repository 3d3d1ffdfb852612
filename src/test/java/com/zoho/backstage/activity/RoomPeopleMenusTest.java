package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The room's people menus: of the keynote's three active members, Mira is its host (the member
 * with conference role 0) and is listed as the panel; the "more" menu's attendees list the other
 * attendee, Ravi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomPeopleMenusTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void panelOfTheRoomListsItsHost() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        PanelistActivity panel = Robolectric.buildActivity(PanelistActivity.class, SessionRoomMenus.menu(room, R.id.menu_panelist)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(panel.getString(R.string.panelist) + " (1)", panel.getBinding10().panelistTitleTv.getText().toString());
        assertEquals(View.VISIBLE, panel.getBinding10().hostsRv.getVisibility());
        assertEquals(1, panel.getBinding10().hostsRv.getAdapter().getItemCount());
    }

    @Test
    public void attendeesOfTheRoomAreListed() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.more(room).getBinding().fragmentMoreAttendeesTv.performClick();
        // Created but not drawn: the rows show each person's avatar (AvatarView).
        AttendeesActivity attendees = Robolectric.buildActivity(AttendeesActivity.class, shadowOf(room).getNextStartedActivity()).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Attendees (1)", attendees.getBinding3().titleView.getText().toString());
        assertEquals(1, attendees.getBinding3().activityAttendeesAttendeesRv.getAdapter().getItemCount());
    }
}
