package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.MoreFragment;
import unnamed.OnAirCache;

/**
 * The unified-plan room handles the session's join answer (UnifiedSessionJoinHandler 15,
 * SessionJoinCallback 0): it stores the answer and the room run, and lays the room out for the
 * role the answer names (a live speaker: header, live label and the pending-request dimming of the
 * media buttons, which join mode 0 hides).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomJoinTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        AppPreferenceStore.setRoomId(null);
        OnAirPreferenceSettings.INSTANCE.setOnAirSettings();
        OnAirPreferenceSettings.INSTANCE.setAllowQuestions(false);
        OnAirPreferenceSettings.INSTANCE.setAllowReaction(false);
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theSessionRoomChecksTheAttendeeInBeforeJoining() throws Exception {
        // Ana (ticket TK-2002-1, profile 7003) enters session 9004 from the event's site: the room
        // checks her in to the session (OnAirApiCalls.checkInSession), and the backend keeps it.
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> RoomsStub.checkinsOf("9004").size() == 1 && room.sessionDetails != null);
        assertEquals("7003", RoomsStub.checkinsOf("9004").get(0).getAsJsonObject().get("userProfile").getAsString());
        // The event holds an exhibitor licence: the room's booth check tells of no error.
        RoomTestSupport.awaitFetches();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEndedSessionShowsItsEndAndAsksForFeedback() throws Exception {
        // Ana is in session 9004's room, which loads the event's session feedback form.
        OnAirCache.customFormFormats = null;
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> room.sessionDetails != null && OnAirCache.customFormFormats != null);
        // The host ends the session; Ana joins it again from the room's "more" menu: the room
        // says the session ended, names it and its time, and asks for her feedback.
        RoomsStub.endSession("9004");
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_more);
        ConferenceJoinTest.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MoreFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("MoreFragment").getView() != null);
        ((MoreFragment) room.getSupportFragmentManager().findFragmentByTag("MoreFragment")).getBinding().joinSessionView.performClick();
        ConferenceJoinTest.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") != null);
        assertEquals("Hands-on: your first data set", room.getBinding().activitySessionJoinSessionNameTv.getText().toString());
        assertEquals("10:30 AM-12:30 PM", room.getBinding().activitySessionJoinSessionTimeTv.getText().toString());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());
    }

    @Test
    public void theRoomHandlesTheJoinAnswerAndLaysOutTheSpeaker() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        // The join answer is posted from the network thread; the clock moves one frame a step
        // (a paused Choreographer draws the layout's frame only then), as SessionJoinTest waits.
        long deadline = System.currentTimeMillis() + 15_000;
        while (room.sessionDetails == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(room.sessionDetails);
        assertTrue(room.sessionJoined);
        String[] rDet = room.sessionDetails.getRDet().split("&");
        assertEquals(rDet[0], AppPreferenceStore.getRoomId());
        assertEquals(room.sessionDetails.getAudioState(), room.audioState);
        // Joined, the room no longer covers its stage with the joining card.
        assertNotEquals(View.VISIBLE, room.getBinding().activitySessionJoinProgressCard.getVisibility());
        // The room joins in mode 1: the speaker keeps her mic button.
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinSpeakerFab.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        assertEquals(0.7f, room.getBinding().activitySessionJoinVideoFab.getAlpha(), 0.001f);
        // Task 5 lays out the speaker's menus: questions off in the settings hide their item, chat
        // stays; reactions are off too, but only a viewer's reactions button is hidden.
        Menu menu = room.getBinding().activitySessionJoinBnv.getMenu();
        assertFalse(menu.findItem(R.id.menu_questions).isVisible());
        assertTrue(menu.findItem(R.id.menu_chat).isVisible());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinReactionsFab.getVisibility());
        // The event's room settings allow 1:1 meetings: once they arrive the drawer offers My meetings.
        ConferenceJoinTest.waitFramesFor(() -> room.getBinding().activitySessionJoinDrawerMyMeetingsTv.getVisibility() == View.VISIBLE);
    }
}
