package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.zoho.backstage.model.onAir.SessionFeedbacks;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.SessionFeedbackDialog;

/**
 * The session feedback, from the room's "more" menu: the event's session form and one speaker
 * form per speaker of the session (Mira's) are shown and submitted together; the server keeps the
 * feedback on the session, with the rating given, and on its speaker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class SessionFeedbackTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void feedbackIsSubmittedForTheSessionAndItsSpeaker() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.more(room).getBinding().fourthOptionView.performClick();
        SessionRoomMenus.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") instanceof SessionFeedbackDialog
                && ((SessionFeedbackDialog) room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment")).adapter != null);
        SessionFeedbackDialog feedback = (SessionFeedbackDialog) room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment");
        // The session's form, then the speaker form as Mira's session speaker (9101).
        assertEquals(2, feedback.formItems.size());
        // Tom taps the fourth of the session form's five stars.
        View decor = feedback.requireDialog().getWindow().getDecorView();
        RatingBar[] stars = new RatingBar[1];
        SessionRoomMenus.waitFramesFor(() -> {
            SessionRoomMenus.layout(decor);
            RecyclerView.ViewHolder row = feedback.binding.listView.findViewHolderForAdapterPosition(0);
            stars[0] = row == null ? null : ratingBar(row.itemView);
            return stars[0] != null && stars[0].getWidth() > 0;
        });
        // Five stars, not a row of them across the dialog: both measured in one layout, not in the
        // window's own pass that a frame may run after the wait.
        SessionRoomMenus.layout(decor);
        assertTrue(stars[0].getWidth() < decor.getWidth() / 2);
        float x = stars[0].getWidth() * 0.75f;
        long now = SystemClock.uptimeMillis();
        stars[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));

        feedback.binding.subtitleView.performClick();
        // Sent, the dialog closes.
        SessionRoomMenus.waitFramesFor(() -> feedback.getDialog() == null || !feedback.getDialog().isShowing());
        SessionFeedbacks given = AppConfig.portalApi().getSessionFeedbacks("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet();
        assertEquals("9001", given.getSessionFeedback().get(0).getSessionId());
        assertEquals(4, given.getSessionFeedback().get(0).getFormData().get("19101").getAsInt());
        assertEquals("9101", given.getSessionSpeakerFeedback().get(0).getSessionSpeakerId());
    }

    /** A rating given stays when its form's row is bound again (as when scrolled off and back). */
    @Test
    public void aRatingGivenIsSentAfterItsFormIsShownAgain() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.more(room).getBinding().fourthOptionView.performClick();
        SessionRoomMenus.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") instanceof SessionFeedbackDialog
                && ((SessionFeedbackDialog) room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment")).adapter != null);
        SessionFeedbackDialog feedback = (SessionFeedbackDialog) room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment");
        View decor = feedback.requireDialog().getWindow().getDecorView();
        RatingBar[] stars = new RatingBar[1];
        SessionRoomMenus.waitFramesFor(() -> {
            SessionRoomMenus.layout(decor);
            RecyclerView.ViewHolder row = feedback.binding.listView.findViewHolderForAdapterPosition(0);
            stars[0] = row == null ? null : ratingBar(row.itemView);
            return stars[0] != null && stars[0].getWidth() > 0;
        });
        float x = stars[0].getWidth() * 0.75f;
        long now = SystemClock.uptimeMillis();
        stars[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));

        feedback.adapter.notifyItemChanged(0);
        SessionRoomMenus.layout(decor);
        feedback.binding.subtitleView.performClick();
        SessionRoomMenus.waitFramesFor(() -> feedback.getDialog() == null || !feedback.getDialog().isShowing());
        SessionFeedbacks given = AppConfig.portalApi().getSessionFeedbacks("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet();
        assertEquals(4, given.getSessionFeedback().get(0).getFormData().get("19101").getAsInt());
    }

    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
