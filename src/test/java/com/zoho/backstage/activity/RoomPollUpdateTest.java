package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RoomsStub;

/**
 * A poll of the keynote's room updated while Tom is on the room's chat or Q&A screen: the room
 * event POLL_UPDATED opens the poll's projector there when the poll goes live, and fetches and
 * shows its result there when it is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomPollUpdateTest {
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
    public void aPollGoneLiveOpensItsProjectorOverTheChat() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.goLive();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, SessionRoomMenus.menu(room, R.id.menu_chat)).create().get();
        RoomsStub.updatePoll("13001", 1);
        SessionRoomMenus.waitFramesFor(() -> chat.getSupportFragmentManager().findFragmentByTag("PollsProjectorFragment") != null);
    }

    @Test
    public void aPollClosedShowsItsResultOverTheQuestions() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.goLive();
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, SessionRoomMenus.menu(room, R.id.menu_questions)).setup().get();
        RoomsStub.updatePoll("13001", 2);
        SessionRoomMenus.waitFramesFor(() -> questions.getSupportFragmentManager().findFragmentByTag("PollResultFragment") != null);
        Fragment result = questions.getSupportFragmentManager().findFragmentByTag("PollResultFragment");
        assertEquals("13001", result.requireArguments().getString("pollId"));
        assertTrue(result.requireArguments().getString("pollResult").contains("onAirRoomPollResults"));
    }
}
