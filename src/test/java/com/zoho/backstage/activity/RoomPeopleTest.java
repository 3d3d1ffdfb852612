package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The room's people screens (attendees and panelists), opened from the room with its members stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPeopleTest extends RoomTestSupport {
    @Test
    public void attendeesListsTheRoomsActiveAttendees() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeesActivity.class);
        // Created but not drawn: the list rows show each person's avatar (AvatarView), which is not in
        // the build yet.
        AttendeesActivity screen = Robolectric.buildActivity(AttendeesActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seeded room has one active attendee; the user who just joined is not active yet.
        assertEquals("Attendees (1)", screen.getBinding3().titleView.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding3().activityAttendeesAttendeesRv.getVisibility());
        assertEquals(1, screen.getBinding3().activityAttendeesAttendeesRv.getAdapter().getItemCount());
    }

    @Test
    public void panelistsShowsTheRoomsPanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanelistActivity.class);
        PanelistActivity screen = Robolectric.buildActivity(PanelistActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String title = screen.getBinding10().panelistTitleTv.getText().toString();
        assertTrue(title, title.startsWith(screen.getString(com.zoho.backstage.R.string.panelist) + " ("));
    }
}
