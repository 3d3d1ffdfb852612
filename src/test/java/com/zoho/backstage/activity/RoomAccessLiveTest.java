package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.LiveEvents;
import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.EventActivity2;
import unnamed.MeetingManager;
import unnamed.OnAirCache;
import unnamed.QuestionProjectorFragment;
import unnamed.UiUtils;
import unnamed.WmsConnector;
import unnamed.WmsSessions;

/**
 * The host's change of a member's access reaches her room live: the host lets her speak while she
 * is in the session's room as an attendee, the change goes out on the live-events socket as a room
 * event, the hub (the socket's listener) hands it to the open room, and the room greets her with
 * the speak alert, in the unified room and in the plan-B room. A question the host projects comes
 * the same way and shows over the room, and so does the session's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomAccessLiveTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        System.setProperty("wms.url", LiveEvents.url());
        DatabaseProvider.getDatabase().clearAllTables();
        ShadowDialog.reset();
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ShadowChoreographer.setPaused(false);
        WmsSessions.removeSession(WmsConnector.sessionId);
        MeetingManager.isReady = false;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("wms.url");
        System.clearProperty("backend.url");
    }

    /** The room enter opened last. */
    private static ActivityController<? extends Activity> opened;

    /**
     * Enters the session's room as the attendee, the site having told the hub she is signed in (the
     * hub then opens its live-events connection as her); returns once the room is joined and the
     * socket has acknowledged the connection.
     */
    private static <T extends Activity> T enter(Class<T> screen, String eventKey, String eventId, String email, String ticketId,
                                                String sessionId, Predicate<T> joined) throws Exception {
        Intent join = RoomPlanTest.enterSession(eventKey, eventId, email, ticketId, sessionId);
        BooleanSupplier acknowledged = SessionRoomMenus.acknowledged();
        HubTestSupport.bridge(ActivityHolder.eventActivity).sendDataToAndroid("{\"isUserLoggedIn\":true}");
        ShadowChoreographer.setPaused(true);
        opened = Robolectric.buildActivity(screen, join).setup();
        T room = screen.cast(opened.get());
        waitFramesFor(() -> joined.test(room) && acknowledged.getAsBoolean());
        return room;
    }

    private static Dialog waitForAlert() throws InterruptedException {
        waitFramesFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theUnifiedRoomGreetsHerWhenTheHostLetsHerSpeak() throws Exception {
        UnifiedSessionJoinActivity room = enter(UnifiedSessionJoinActivity.class, "open-data-day", "2002", "ana@example.com",
                "TK-2002-1", "9004", joined -> joined.sessionDetails != null);
        assertEquals(0, room.audioState);
        assertEquals(null, ShadowDialog.getLatestDialog());

        RoomsStub.allowToSpeak("9004", "7003");
        waitForAlert();
        assertEquals(1, room.audioState);
    }

    @Test
    public void thePlanBRoomGreetsHerOnceAndOkSwitchesHerMicOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null && MeetingManager.configListener == joined && MeetingManager.conferenceSession != null);
        assertFalse(room.accessGranted);

        RoomsStub.allowToSpeak("9001", "7004");
        Dialog alert = waitForAlert();
        // The alert granted her access: OK goes on as a click on her mic, which is now hers to use,
        // and the room does not ask again.
        alert.findViewById(R.id.LeaveButton).performClick();
        waitFramesFor(() -> !alert.isShowing());
        assertEquals(room.getString(R.string.mic_unmuted_with_permission), room.getBinding().activitySessionJoinSpeakerFab.getTag());
        assertSame(alert, ShadowDialog.getLatestDialog());
    }

    /** Once the host's allow has arrived, her mic shows it though she closes the alert with cancel. */
    @Test
    public void thePlanBRoomShowsHerMicAllowedAfterCancel() throws Exception {
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null && MeetingManager.configListener == joined && MeetingManager.conferenceSession != null);

        RoomsStub.allowToSpeak("9001", "7004");
        Dialog alert = waitForAlert();
        alert.findViewById(R.id.cancel_button).performClick();
        waitFramesFor(() -> !alert.isShowing());
        assertEquals(room.getString(R.string.mic_muted_with_permission), room.getBinding().activitySessionJoinSpeakerFab.getTag());
    }

    /**
     * The attendee asks the host to let her speak: her mic's request dialog sends her request with
     * the room's join call, the server keeps it with her member record, and her mic reads sent.
     */
    @Test
    public void thePlanBRoomSendsHerRequestToSpeak() throws Exception {
        Intent join = RoomPlanTest.enterSession("harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001");
        ShadowChoreographer.setPaused(true);
        ActivityController<SessionJoinActivity> screen = Robolectric.buildActivity(SessionJoinActivity.class, join).setup();
        SessionJoinActivity room = screen.get();
        // The join checks her in twice, the send's join answer once more: each waits for its own,
        // so that no check-in makes her active again after she leaves.
        waitFramesFor(() -> room.sessionDetails != null && checkIns("9001", "7004") == 2);

        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        Dialog request = waitForAlert();
        request.findViewById(R.id.fragment_mic_request_send_tv).performClick();
        waitFramesFor(() -> !request.isShowing() && "1".equals(String.valueOf(RoomsStub.member("9001", "7004").get("requestedAccess"))));
        assertEquals(room.getString(R.string.sent_request), room.getBinding().activitySessionJoinSpeakerFab.getTag());

        RoomTestSupport.awaitFetches();
        waitFramesFor(() -> checkIns("9001", "7004") == 3);
        screen.pause().stop().destroy();
        waitFramesFor(() -> !RoomsStub.member("9001", "7004").get("active").getAsBoolean());
    }

    static int checkIns(String roomId, String profileId) {
        JsonElement checkIns = RoomsStub.member(roomId, profileId).get("checkIns");
        return checkIns == null ? 0 : checkIns.getAsInt();
    }

    /**
     * She entered the plan-B room without the mic permission, so its audio bridge took her without
     * her mic; the host lets her speak, OK asks for the mic and she allows it: the bridge connects
     * her again, with her mic, unmuted, in place of her publication without it.
     */
    @Test
    public void thePlanBRoomPutsHerMicOnTheBridgeOnceSheAllowsIt() throws Exception {
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null && MeetingManager.configListener == joined && MeetingManager.conferenceSession != null);
        long crId = room.sessionDetails.getCrId();
        long tomId = Long.parseLong(room.sessionDetails.getRuId());
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.bridge && p.userId == tomId && p.tracks.isEmpty()));

        RoomsStub.allowToSpeak("9001", "7004");
        waitForAlert().findViewById(R.id.LeaveButton).performClick();
        RoomTestSupport.answerPermission(room, null, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        waitFramesFor(() -> MeetingManager.audioPublished && MediaServerStub.publications(crId).stream().anyMatch(p -> p.bridge && p.userId == tomId
                && !p.muted && p.tracks.size() == 1 && p.tracks.get(0)[1].equals("audio"))
                && MediaServerStub.publications(crId).stream().noneMatch(p -> p.bridge && p.userId == tomId && p.tracks.isEmpty()));

        opened.pause().stop().destroy();
        waitFramesFor(() -> MediaServerStub.member(crId, tomId).left);
    }

    /**
     * She asks in the room's Q&A (as its send button does); once the room knows her as a member
     * (her profile, which the projector names), the host projects her question, and the projector
     * opens over the room with it.
     */
    private static void theHostProjectsHerQuestion(EventActivity2 room, JoinSessionDetailsResponse her) throws Exception {
        JSONObject asked = new JSONObject().put("onAirRoomQuestion", new JSONObject().put("question", "Is there a recording?").put("isAnnon", false));
        String questionId = AppConfig.portalApi().postSessionQuestion(room.getPortalId2(), her.getModuleId(), UiUtils.toJsonRequestBody(asked),
                AppPreferenceStore.getSessionId()).blockingGet().getOnAirRoomQuestions().get(0).getId();
        waitFramesFor(() -> DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(her.getProfile()) != null);
        RoomsStub.projectQuestion(questionId);
        waitFramesFor(() -> {
            Fragment projector = room.getSupportFragmentManager().findFragmentByTag("QuestionProjectorFragment");
            return projector instanceof QuestionProjectorFragment && projector.getView() != null
                    && RoomTestSupport.texts(projector.getView()).contains("Is there a recording?");
        });
    }

    @Test
    public void aQuestionTheHostProjectsShowsOverThePlanBRoom() throws Exception {
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null);
        theHostProjectsHerQuestion(room, room.sessionDetails);
    }

    @Test
    public void theUnifiedRoomShowsTheEndWhenTheHostEndsTheSession() throws Exception {
        OnAirCache.customFormFormats = null;
        UnifiedSessionJoinActivity room = enter(UnifiedSessionJoinActivity.class, "open-data-day", "2002", "ana@example.com",
                "TK-2002-1", "9004", joined -> joined.sessionDetails != null && OnAirCache.customFormFormats != null);
        assertEquals(null, room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment"));

        RoomsStub.endSession("9004");
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") != null);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());
        assertEquals("Hands-on: your first data set", room.getBinding().activitySessionJoinSessionNameTv.getText().toString());
    }

    @Test
    public void thePlanBRoomShowsTheEndWhenTheHostEndsTheSession() throws Exception {
        OnAirCache.customFormFormats = null;
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null && OnAirCache.customFormFormats != null);
        assertEquals(null, room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment"));

        RoomsStub.endSession("9001");
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") != null);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());
        assertEquals("Opening keynote: the moving harbor", room.getBinding().activitySessionJoinSessionNameTv.getText().toString());
    }

    /** The room's header names the session and its time from the join answer; the host's end shows the ended state. */
    @Test
    public void thePlanBRoomHeaderShowsTheSessionAndItsEnd() throws Exception {
        OnAirCache.customFormFormats = null;
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null && OnAirCache.customFormFormats != null);
        assertEquals("Opening keynote: the moving harbor", room.getBinding().activitySessionJoinTitleTv.getText().toString());
        assertEquals("09:30 AM-10:30 AM", room.getBinding().activitySessionJoinSubtitleTv.getText().toString());

        RoomsStub.endSession("9001");
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("SessionFeedbackFragment") != null);
        assertEquals(room.getString(R.string.session_ended), room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString());
    }

    /** A session its host has not started yet: the header names it but reads no "Live", the room shows it is yet to start and starts no media. */
    @Test
    public void thePlanBRoomShowsASessionYetToStart() throws Exception {
        RoomsStub.holdSession("9001");
        SessionJoinActivity room = enter(SessionJoinActivity.class, "harbor-summit", "2001", "tom@example.com", "TK-2001-2", "9001",
                joined -> joined.sessionDetails != null);
        waitFramesFor(() -> room.getString(R.string.session_yet_to_start).equals(room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString()));
        assertEquals("Opening keynote: the moving harbor", room.getBinding().activitySessionJoinTitleTv.getText().toString());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());
        assertEquals(null, MeetingManager.conferenceSession);
        assertFalse(room.getBinding().activitySessionJoinLiveLabelTv.isShown());
    }

    @Test
    public void theUnifiedRoomShowsASessionYetToStartWithoutLive() throws Exception {
        RoomsStub.holdSession("9004");
        UnifiedSessionJoinActivity room = enter(UnifiedSessionJoinActivity.class, "open-data-day", "2002", "ana@example.com",
                "TK-2002-1", "9004", joined -> joined.sessionDetails != null);
        waitFramesFor(() -> room.getString(R.string.session_yet_to_start).equals(room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString()));
        assertFalse(room.getBinding().activitySessionJoinLiveLabelTv.isShown());
    }

    @Test
    public void aQuestionTheHostProjectsShowsOverTheUnifiedRoom() throws Exception {
        UnifiedSessionJoinActivity room = enter(UnifiedSessionJoinActivity.class, "open-data-day", "2002", "ana@example.com",
                "TK-2002-1", "9004", joined -> joined.sessionDetails != null);
        theHostProjectsHerQuestion(room, room.sessionDetails);
    }
}
