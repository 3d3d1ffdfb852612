package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;

import com.zoho.backstage.model.onAir.SessionFeedbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.SessionFeedbackDialog;

/**
 * The session feedback, from the room's "more" menu: the event's session form and one speaker
 * form per speaker of the session (Mira's) are shown and submitted together; the server keeps the
 * feedback on the session and on its speaker.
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

        feedback.binding.subtitleView.performClick();
        // Sent, the dialog closes.
        SessionRoomMenus.waitFramesFor(() -> feedback.getDialog() == null || !feedback.getDialog().isShowing());
        SessionFeedbacks given = AppConfig.portalApi().getSessionFeedbacks("1001", "2001", AppPreferences2.getSessionId()).blockingGet();
        assertEquals("9001", given.getSessionFeedback().get(0).getSessionId());
        assertEquals("9101", given.getSessionSpeakerFeedback().get(0).getSessionSpeakerId());
    }
}
