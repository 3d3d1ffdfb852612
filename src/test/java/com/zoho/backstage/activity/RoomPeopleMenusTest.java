package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ActivityRegistry;
import unnamed.BookMeetingFragment;
import unnamed.ParticipantChatFragment;
import unnamed.ProfileMetasFragment;

/**
 * The room's people menus: of the keynote's three active members, Mira is its host (the member
 * with conference role 0) and is listed as the panel, her card opening a chat over it; the
 * "more" menu's attendees list the other attendee; an attendee's row opens the person's profile card, whose buttons book a meeting with
 * that person or open a direct chat, over the list (the room stopped behind it).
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
    public void panelOfTheRoomListsItsHostWhoseCardOpensAChat() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        PanelistActivity panel = Robolectric.buildActivity(PanelistActivity.class, SessionRoomMenus.menu(room, R.id.menu_panelist)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(panel.getString(R.string.panelist) + " (1)", panel.getBinding10().panelistTitleTv.getText().toString());
        assertEquals(View.VISIBLE, panel.getBinding10().hostsRv.getVisibility());
        assertEquals(1, panel.getBinding10().hostsRv.getAdapter().getItemCount());

        // The host's card, the room stopped behind the panel: its chat opens over the panel.
        SessionRoomMenus.stopBehind(room);
        SessionRoomMenus.layout(panel.getBinding10().hostsRv);
        panel.getBinding10().hostsRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        RoomPeopleMenusTest.<ProfileMetasFragment>openedOn(panel, "UserDetailsFragment").requireView().findViewById(R.id.fragment_user_details_chat_btn).performClick();
        openedOn(panel, "ParticipantChatFragment");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void profileCardsButtonsLayOutOnOneLineAtItsWindowsSize() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        ActivityController<PanelistActivity> screen = Robolectric.buildActivity(PanelistActivity.class, SessionRoomMenus.menu(room, R.id.menu_panelist));
        PanelistActivity panel = screen.setup().get();
        SessionRoomMenus.stopBehind(room);
        SessionRoomMenus.layout(panel.getBinding10().hostsRv);
        panel.getBinding10().hostsRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        View card = RoomPeopleMenusTest.<ProfileMetasFragment>openedOn(panel, "UserDetailsFragment").requireView();
        // The card as its own window lays it out on a 1080 px wide phone.
        TextView chat = card.findViewById(R.id.fragment_user_details_chat_btn);
        TextView book = card.findViewById(R.id.fragment_user_details_book_btn);
        SessionRoomMenus.waitFramesFor(() -> chat.getLayout() != null && book.getLayout() != null && !chat.isLayoutRequested());
        assertEquals(1, chat.getLayout().getLineCount());
        assertEquals(1, book.getLayout().getLineCount());
        screen.pause().stop().destroy();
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

    @Test
    public void attendeeRowOpensTheProfileCardToBookAMeetingOrChat() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.more(room).getBinding().fragmentMoreAttendeesTv.performClick();
        ActivityController<AttendeesActivity> list = Robolectric.buildActivity(AttendeesActivity.class, shadowOf(room).getNextStartedActivity());
        AttendeesActivity attendees = list.setup().get();
        SessionRoomMenus.stopBehind(room);
        RecyclerView rows = attendees.getBinding3().activityAttendeesAttendeesRv;
        SessionRoomMenus.layout(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        ProfileMetasFragment card = openedOn(attendees, "UserDetailsFragment");
        // The card is the row's person.
        String name = ((android.widget.TextView) row.findViewById(R.id.item_session_user_name)).getText().toString();
        assertEquals(name, ((android.widget.TextView) card.requireView().findViewById(R.id.fragment_user_details_name_tv)).getText().toString());
        String person = card.profileMetas.getId();

        card.requireView().findViewById(R.id.fragment_user_details_book_btn).performClick();
        BookMeetingFragment book = openedOn(attendees, "BookMeetingFragment");
        assertEquals(person, book.requireArguments().getString("profileId"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        RoomPeopleMenusTest.<ProfileMetasFragment>openedOn(attendees, "UserDetailsFragment").requireView().findViewById(R.id.fragment_user_details_chat_btn).performClick();
        ParticipantChatFragment chat = openedOn(attendees, "ParticipantChatFragment");
        assertEquals(person, chat.requireArguments().getString("profileId"));
        // Once the list is closed, the room hosts the sheets again.
        list.pause().stop().destroy();
        assertSame(room, ActivityRegistry.currentActivity);
    }

    /** The fragment shown with the tag over the screen, once its view is there. */
    @SuppressWarnings("unchecked")
    private static <T> T openedOn(androidx.fragment.app.FragmentActivity screen, String tag) throws InterruptedException {
        SessionRoomMenus.waitFramesFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
