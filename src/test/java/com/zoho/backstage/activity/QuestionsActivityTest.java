package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.SessionQuestionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.ConferenceRole;
import unnamed.OnAirCache;

/**
 * The room's Q&A: the questions the join screen kept, listed on their tab.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest extends RoomTestSupport {
    @Test
    public void answeredTabListsTheRoomsAnsweredQuestion() throws Exception {
        // The join screen keeps the room's questions in OnAirCache and notes the joined room.
        SessionQuestionResponse questions = AppConfig.portalApi().getSessionRoomQuestions(PORTAL, join.getModuleId(), session).blockingGet();
        // (and their replies; the cache is the process's, so an earlier room's are dropped first).
        OnAirCache.onAirQuestions.clear();
        OnAirCache.onAirReplies.clear();
        for (OnAirRoomQuestions question : questions.getOnAirRoomQuestions()) {
            OnAirCache.upsertQuestion(question);
        }
        OnAirCache.onAirReplies.addAll(questions.getOnAirRoomQnReplies());
        ConferenceRole.currentRoomId = join.getRDet().split("&")[1];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class);
        QuestionsActivity screen = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seeded session's one question has the speaker's reply: it is on the answered tab.
        screen.getBinding13().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.questionsAdapter.getItemCount());
        View row = screen.getBinding13().recyclerView.getLayoutManager().findViewByPosition(0);
        assertTrue(String.valueOf(row), row != null && texts(row).contains("Will the slides be shared?"));
    }
}
