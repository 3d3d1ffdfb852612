package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.SessionQuestionResponse;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.UiUtils;

/**
 * The room's Q&A menu: the keynote's question, with the speaker's reply, is counted and listed as
 * answered; a question asked and a like go to the keynote's room on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomQuestionsTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void questionAskedAndLikedInTheRoomReachesTheServer() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, SessionRoomMenus.menu(room, R.id.menu_questions)).setup().get();
        // The questions the room loaded are the joined room's: the keynote's question has the
        // speaker's reply, so it is counted as answered, and the open tab lists none.
        SessionRoomMenus.waitFramesFor(() -> "Answered (1)".equals(String.valueOf(questions.getBinding13().tabLayout.getTabAt(1).getText())));
        assertEquals("Open (0)", String.valueOf(questions.getBinding13().tabLayout.getTabAt(0).getText()));
        assertEquals(0, questions.questionsAdapter.getItemCount());

        questions.getBinding13().searchField.setText("When do the doors open?");
        questions.getBinding13().icon.performClick();
        SessionRoomMenus.waitFramesFor(() -> questions.getBinding13().searchField.getText().length() == 0);
        assertEquals(1, questions.questionsAdapter.getItemCount());
        SessionQuestionResponse onServer = AppConfig.portalApi().getSessionRoomQuestions("1001", "9501", AppPreferenceStore.getSessionId()).blockingGet();
        boolean asked = false;
        for (OnAirRoomQuestions question : onServer.getOnAirRoomQuestions()) {
            asked |= "When do the doors open?".equals(question.getQuestion());
        }
        assertTrue(asked);
        // The like of the keynote's question, on the answered tab.
        questions.getBinding13().tabLayout.getTabAt(1).select();
        SessionRoomMenus.waitFramesFor(() -> questions.questionsAdapter.getItemCount() == 1);
        SessionRoomMenus.layout(questions.getBinding13().recyclerView);
        android.view.View row = null;
        for (int i = 0; i < questions.getBinding13().recyclerView.getChildCount(); i++) {
            android.view.View child = questions.getBinding13().recyclerView.getChildAt(i);
            if (RoomTestSupport.texts(child).contains("Will the slides be shared?")) {
                row = child;
            }
        }
        row.findViewById(R.id.item_question_like_iv).performClick();
        SessionRoomMenus.waitFramesFor(() -> !reactions().isEmpty());
        OnAirRoomQnReactions like = reactions().get(0);
        assertEquals("14001", like.getOnAirRoomQuestion());
        assertEquals("7004", like.getCreatedBy());
    }

    @Test
    public void questionAskedAndAnsweredByOthersShowsInTheOpenQuestions() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.goLive();
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, SessionRoomMenus.menu(room, R.id.menu_questions)).setup().get();
        SessionRoomMenus.waitFramesFor(() -> "Answered (1)".equals(String.valueOf(questions.getBinding13().tabLayout.getTabAt(1).getText())));

        // Mira asks in the keynote's room: the question comes live to Tom's open tab.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        JSONObject asked = new JSONObject().put("onAirRoomQuestion", new JSONObject().put("question", "Where is the workshop?").put("isAnnon", false));
        String id = AppConfig.portalApi().postSessionQuestion("1001", "9501", UiUtils.toJsonRequestBody(asked), mira).blockingGet()
                .getOnAirRoomQuestions().get(0).getId();
        SessionRoomMenus.waitFramesFor(() -> questions.questionsAdapter.getItemCount() == 1);

        // She replies to it herself (she is the speaker): on the answered tab, too, her question stays open.
        questions.getBinding13().tabLayout.getTabAt(1).select();
        SessionRoomMenus.waitFramesFor(() -> questions.questionsAdapter.getItemCount() == 1);
        RoomsStub.answerQuestion(id, "7001", "Room B, after lunch.");
        SessionRoomMenus.waitFramesFor(() -> questions.answers.stream().anyMatch(r -> id.equals(((OnAirRoomQnReplies) r).getOnAirRoomQuestion())));
        // The tabs count as they list: her own reply (a follow-up) leaves her question open, as the open tab counts it.
        assertEquals(1, questions.questionsAdapter.getItemCount());
        assertEquals("Open (1)", String.valueOf(questions.getBinding13().tabLayout.getTabAt(0).getText()));
        assertEquals("Answered (1)", String.valueOf(questions.getBinding13().tabLayout.getTabAt(1).getText()));
    }

    private static List<OnAirRoomQnReactions> reactions() {
        return AppConfig.portalApi().getSessionRoomQuestions("1001", "9501", AppPreferenceStore.getSessionId()).blockingGet().getOnAirRoomQnReactions();
    }
}
