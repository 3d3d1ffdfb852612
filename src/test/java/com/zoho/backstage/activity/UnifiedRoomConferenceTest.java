package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.webrtc.EglRenderer;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import stubs.webrtc.ShadowPeerConnection;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.AppConfig;
import unnamed.AudioBridgeMember;
import unnamed.AudioTrackKind;
import unnamed.BindingViewHolder;
import unnamed.ItemRemoteMemberCardBinding;
import unnamed.RemoteMemberTile;
import unnamed.DatabaseProvider;
import unnamed.MeetingManager;
import unnamed.Participant;
import unnamed.RemoteMember;
import unnamed.VideoTrackKind;
import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.RoomUserData;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

/**
 * The unified-plan room joins its conference once the room has checked the user in
 * (SessionJoinCallback 4 for a session's speaker, 1 for a 1:1 meeting; SessionDetailsCallback):
 * the check-in's location goes with the member's join on the conference server, and leaving the
 * room (by Back, or the screen closed otherwise) exits it there. Once its media channel is up
 * (cancelAll) the room starts its audio bridge and video room, with nothing published until the
 * mic or camera is turned on. Another member on the room's audio bridge gets a tile in the room
 * (SessionJoinRunnable4, RemoteMemberTile) until she leaves it, and so does one publishing her
 * camera in its video room until she leaves the room, also for a viewer who publishes nothing,
 * her video drawn in it (her RemoteMember's track on the tile's renderer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomConferenceTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        RoomTestSupport.forgetConference();
        MeetingManager.isReady = false;
    }

    @After
    public void tearDown() throws Exception {
        RoomTestSupport.awaitBoothMetaAnswer();
        // The room's leave goes on after the test (its close, then its shutdown on the main thread).
        RoomTestSupport.forgetConference();
        // A published camera leaves MeetingManager ready; a speaker's next join checks in only while it is not.
        MeetingManager.isReady = false;
        MeetingManager.videoEnabled = false;
        ShadowChoreographer.setPaused(false);
        // A room's fetch still going would fail on the stopped server, its error toast shown in the next test.
        RoomTestSupport.awaitFetches();
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theSpeakerChecksInJoinsTheConferenceAndLeavesIt() throws Exception {
        // Ana speaks in session 9004 of the unified-plan event; its site opens the room.
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        JsonObject member = RoomsStub.member("9504", "7003");
        assertNotNull(member.get("checkedIn"));
        long crId = room.sessionDetails.getCrId();
        MediaServerStub.Member onServer = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        assertEquals("53.5453", onServer.latitude);
        assertEquals("9.9666", onServer.longitude);

        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
        assertTrue(room.isFinishing());
    }

    /** Ana, allowed to speak in session 9004 and with her mic and camera permitted, enters its room, which joins its conference. */
    private static UnifiedSessionJoinActivity enterAllowedToSpeak() throws Exception {
        RoomsStub.allowToSpeak("9004", "7003");
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        final UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.audioPublished && MeetingManager.videoConference != null);
        return room;
    }

    @Test
    public void theMicUnmutesHerOnTheAudioBridgeAndTheCameraPublishesHerVideo() throws Exception {
        UnifiedSessionJoinActivity room = enterAllowedToSpeak();
        long crId = room.sessionDetails.getCrId();
        long ana = Long.parseLong(room.sessionDetails.getRuId());

        // The room joined its audio bridge with her mic muted: her mic unmutes her audio there.
        assertTrue(MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana && p.bridge && p.muted));
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream()
                .anyMatch(p -> p.userId == ana && p.bridge && p.answer != null && !p.muted && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))));

        // Her camera then publishes her video.
        room.getBinding().activitySessionJoinVideoFab.performClick();
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana
                && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));

        // Leaving, the room exits the conference and disposes her peer connection to the audio bridge.
        MediaServerStub.Member onServer = MediaServerStub.member(crId, ana);
        PeerConnection bridge = MeetingManager.conferenceSession.getPrimaryMediaServer().getP2pPeerConnectionManager$app().getPeerConnection();
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left && ShadowPeerConnection.disposed(bridge));
    }

    @Test
    public void herMicTappedAsHerRoomStartsIsOneBridgePublicationThatHerMicOffMutes() throws Exception {
        UnifiedSessionJoinActivity room = enterAllowedToSpeakAsHerRoomStarts();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            // Her mic tapped while her entry connects its bridge with her mic off: she comes on it unmuted, nothing thrown.
            ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.audioConference != null
                    && room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
            mic.performClick();
            long crId = room.sessionDetails.getCrId();
            long ana = Long.parseLong(room.sessionDetails.getRuId());
            ConferenceJoinTest.waitFramesFor(() -> !failures.isEmpty() || MeetingManager.audioPublished
                    && MediaServerStub.publications(crId).stream().anyMatch(p -> p.bridge && p.userId == ana && p.answer != null && !p.muted));
            assertEquals(List.of(), failures);
            // Her mic off: the bridge has her once, muted.
            mic.performClick();
            ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == ana).allMatch(p -> p.muted));
            assertEquals(1, MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == ana).count());
            assertEquals(List.of(), failures);

            MediaServerStub.Member onServer = MediaServerStub.member(crId, ana);
            room.onBackPressed();
            ConferenceJoinTest.waitFramesFor(() -> onServer.left);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Her mic tapped on and off as her room starts, her camera off: once her bridge is up, she is on it once, muted, as her button reads. */
    @Test
    public void herMicTappedOnAndOffAsHerRoomStartsLeavesHerMutedOnTheBridge() throws Exception {
        UnifiedSessionJoinActivity room = enterAllowedToSpeakAsHerRoomStarts();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.audioConference != null
                    && room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
            mic.performClick();
            mic.performClick();
            long crId = room.sessionDetails.getCrId();
            long ana = Long.parseLong(room.sessionDetails.getRuId());
            ConferenceJoinTest.waitFramesFor(() -> !failures.isEmpty() || MeetingManager.audioPublished
                    && MediaServerStub.publications(crId).stream().anyMatch(p -> p.bridge && p.userId == ana && p.answer != null));
            ConferenceJoinTest.waitFramesFor(() -> !failures.isEmpty() || MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == ana).allMatch(p -> p.muted));
            assertEquals(List.of(), failures);
            assertEquals(1, MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == ana).count());

            MediaServerStub.Member onServer = MediaServerStub.member(crId, ana);
            room.onBackPressed();
            ConferenceJoinTest.waitFramesFor(() -> onServer.left);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theRehearsingSpeakersCameraButtonShowsAndPublishesHisVideo() throws Exception {
        // Ravi speaks in session 9004 and rehearses it: his room, his video state on, shows the camera button, which publishes his video.
        Intent join = UnifiedRoomFetchesTest.enter("2002", "ravi@example.com", "", "{\"sessionId\":\"9004\",\"mode\":\"rehearse\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        View camera = room.getBinding().activitySessionJoinVideoFab;
        assertTrue(camera.isShown());
        long crId = room.sessionDetails.getCrId();
        long ravi = Long.parseLong(room.sessionDetails.getRuId());
        camera.performClick();
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ravi
                && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
        MediaServerStub.Member onServer = MediaServerStub.member(crId, ravi);
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    /** His mic tapped on as his rehearsal's room starts (its video room there, no audio bridge, his local member not yet made): nothing fails, and once up his audio is published and on, as his button reads. */
    @Test
    public void theRehearsingSpeakersMicTappedAsHisRoomStartsIsPublishedOn() throws Exception {
        Intent join = UnifiedRoomFetchesTest.enter("2002", "ravi@example.com", "", "{\"sessionId\":\"9004\",\"mode\":\"rehearse\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.videoConference != null
                    && MeetingManager.INSTANCE.getLocalSession$app() == null && room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
            mic.performClick();
            long crId = room.sessionDetails.getCrId();
            long ravi = Long.parseLong(room.sessionDetails.getRuId());
            ConferenceJoinTest.waitFramesFor(() -> !failures.isEmpty() || MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ravi
                    && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))) && MeetingManager.INSTANCE.isMediaConnected()
                    && MeetingManager.INSTANCE.getLocalSession$app().getLocalConnection().getPeerConnection().getAudioTrack().enabled());
            assertEquals(List.of(), failures);
            assertEquals(room.getString(R.string.mic_unmuted_with_permission), mic.getTag());
            MediaServerStub.Member onServer = MediaServerStub.member(crId, ravi);
            room.onBackPressed();
            ConferenceJoinTest.waitFramesFor(() -> onServer.left);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * Her camera's off stops her video (its sender disabled, the room told video false) and its on
     * brings it back (enabled, told true), with her mic on and with it off. The session's room is
     * MIXED: her video publication, made while her mic is on, carries no audio (her mic goes over
     * the audio bridge only).
     */
    @Test
    public void theCameraStopsAndRestartsHerVideoWithHerMicOnAndOff() throws Exception {
        UnifiedSessionJoinActivity room = enterAllowedToSpeak();
        long crId = room.sessionDetails.getCrId();
        MediaServerStub.Member ana = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        View mic = room.getBinding().activitySessionJoinSpeakerFab;

        mic.performClick();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.audioEnabled);
        room.getBinding().activitySessionJoinVideoFab.performClick();
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana.userId && !p.bridge && p.answer != null)
                && MeetingManager.INSTANCE.isMediaConnected() && camera() != null && camera().enabled()
                && camera().id().equals(ShadowVideoTrack.trackOf(room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr)));
        assertTrue(MediaServerStub.publications(crId).stream().noneMatch(p -> p.userId == ana.userId && !p.bridge && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))));
        for (int round = 0; round < 2; round++) {
            switchCamera(room, ana, false);
            switchCamera(room, ana, true);
            // Her mic off for the second round.
            mic.performClick();
        }

        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> ana.left);
    }

    /** Her camera tapped as her room starts (its video room there, her local member not yet made): nothing fails (a failure would end the app), and her video is published. */
    @Test
    public void herCameraTappedAsHerRoomStartsIsPublished() throws Exception {
        UnifiedSessionJoinActivity room = enterAllowedToSpeakAsHerRoomStarts();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.videoConference != null);
        long crId = room.sessionDetails.getCrId();
        long ana = Long.parseLong(room.sessionDetails.getRuId());
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            room.getBinding().activitySessionJoinVideoFab.performClick();
            ConferenceJoinTest.waitFramesFor(() -> !failures.isEmpty() || MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana
                    && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
            assertEquals(List.of(), failures);
            // Her card's renderer (the one her room's join gave the engine) draws her camera.
            SurfaceViewRenderer own = room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
            ConferenceJoinTest.waitFramesFor(() -> camera() != null && camera().id().equals(ShadowVideoTrack.trackOf(own)));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        MediaServerStub.Member onServer = MediaServerStub.member(crId, ana);
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    /** Her camera button: the room is told her video on or off, and her camera's sender follows. */
    private static void switchCamera(UnifiedSessionJoinActivity room, MediaServerStub.Member ana, boolean on) throws Exception {
        long before = videoTold(ana, on);
        room.getBinding().activitySessionJoinVideoFab.performClick();
        assertEquals(room.getString(on ? R.string.video_unmuted_with_permission : R.string.video_muted_with_permission),
                room.getBinding().activitySessionJoinVideoFab.getTag());
        ConferenceJoinTest.waitFramesFor(() -> videoTold(ana, on) > before && camera().enabled() == on);
        // Her camera's renderer attaches on the main thread after the on: let it settle before the next tap.
        long settled = System.currentTimeMillis() + 500;
        ConferenceJoinTest.waitFramesFor(() -> System.currentTimeMillis() > settled && camera().enabled() == on);
    }

    private static long videoTold(MediaServerStub.Member member, boolean on) {
        return member.signals.stream().filter(s -> s.startsWith("VIDEO_PROPERTY_CHANGE") && s.contains("\"video\":" + on)).count();
    }

    /** Her camera's track on her publisher's peer connection (its sender's track). */
    private static VideoTrack camera() {
        return MeetingManager.INSTANCE.getLocalSession$app() == null ? null
                : MeetingManager.INSTANCE.getLocalSession$app().getLocalConnection().getPeerConnection().getCameraVideoTrack();
    }

    @Test
    public void aMicAllowedAfterEnteringUnmutesHerOnTheAudioBridge() throws Exception {
        // Ana, a presenter, enters without the mic permission: the room joins its bridge without her mic.
        RoomsStub.changeAccess("9004", "7003", 0, 1);
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> room.sessionDetails != null && MeetingManager.audioConference != null);
        long crId = room.sessionDetails.getCrId();
        long ana = Long.parseLong(room.sessionDetails.getRuId());
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana && p.bridge && p.answer != null));

        // She refuses the mic, then allows it: her audio reaches the bridge, unmuted.
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        mic.performClick();
        RoomTestSupport.answerPermission(room, null, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        mic.performClick();
        RoomTestSupport.answerPermission(room, refused, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        ConferenceJoinTest.waitFramesFor(() -> MediaServerStub.publications(crId).stream()
                .anyMatch(p -> p.userId == ana && p.bridge && p.answer != null && !p.muted && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))));
        MediaServerStub.Publication heard = MediaServerStub.publications(crId).stream().filter(p -> p.userId == ana && p.bridge && !p.muted).findFirst().get();

        // Her mic's next tap mutes her there.
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.audioPublished);
        mic.performClick();
        ConferenceJoinTest.waitFramesFor(() -> heard.muted);

        MediaServerStub.Member onServer = MediaServerStub.member(crId, ana);
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    @Test
    public void theMeetingRoomChecksIntoItsAppointmentAndJoins() throws Exception {
        String ana = StubServer.openSession("1001", "2002", "ana@example.com");
        String slot = AppConfig.portalApi().bookAppointmentSlot("1001", "2002", RequestBody.create(
                "{\"appointmentSlot\":{\"dayIndex\":0,\"startTime\":\"1000\",\"duration\":\"30\"},\"userProfile\":\"7002\"}",
                MediaType.parse("application/json")), ana).blockingGet().getAppointmentSlot().getId();
        Intent join = UnifiedRoomFetchesTest.enter("2002", "ana@example.com", "TK-2002-1", "{\"meetingId\":\"" + slot + "\"}");
        ShadowChoreographer.setPaused(true);
        ActivityController<UnifiedSessionJoinActivity> screen = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup();
        UnifiedSessionJoinActivity room = screen.get();

        // A meeting's room has no session: the check-in goes to the meeting's own room.
        assertNull(room.sessionId);
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        MediaServerStub.Member onServer = MediaServerStub.member(room.sessionDetails.getCrId(), Long.parseLong(room.sessionDetails.getRuId()));
        assertEquals("53.5453", onServer.latitude);

        // Closed without Back (the system ends the screen), the meeting's room still leaves its
        // conference.
        screen.pause().stop().destroy();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    @Test
    public void aMemberOnTheAudioBridgeGetsATileUntilSheLeavesIt() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        // Joining, the room puts Ana on its audio bridge.
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.audioPublished);
        long crId = room.sessionDetails.getCrId();

        // Mira joins the session on her client and publishes her mic on its audio bridge: her tile
        // comes on Ana's room, with her bridge member behind it.
        long mira = joinAs("mira@example.com").get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, mira, false);
        RecyclerView tiles = room.getBinding().activitySessionJoinRv;
        ConferenceJoinTest.waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, tiles.getAdapter().getItemCount());
        RemoteMemberTile tile = ((ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(0)).binding).participant;
        assertEquals(mira, tile.tileId);
        assertEquals(mira, ((AudioBridgeMember) tile.participantState).getUserId());
        assertTrue("her mic is on", ((AudioBridgeMember) tile.participantState).getPublisherAudio());
        // With no video her avatar stands in the card, not half above it.
        ItemRemoteMemberCardBinding card = (ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(0)).binding;
        View avatar = card.itemSessionCardAv;
        ConferenceJoinTest.waitFramesFor(() -> card.itemSessionCardUserSvr.getVisibility() == View.GONE && avatar.isShown() && !avatar.isLayoutRequested());
        assertTrue(avatar.getTop() >= 0);

        // She leaves the bridge: her tile goes.
        MediaServerStub.leaveAudioBridgeAs(crId, mira);
        ConferenceJoinTest.waitFramesFor(() -> tiles.getAdapter().getItemCount() == 0);
        assertTrue(room.getRemoteMembersAdapter().getDataHolders().isEmpty());

        MediaServerStub.Member onServer = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    @Test
    public void aViewerGetsATileWithTheVideoOfAMemberPublishingHerCameraUntilSheLeavesTheRoom() throws Exception {
        // Ana, an attendee of session 9004, enters its room from the event's site and turns on
        // neither her mic nor her camera: joining, the room's video room follows its publishers.
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.configListener == room
                && MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        long crId = room.sessionDetails.getCrId();
        assertFalse(room.isAudioPublishing || room.isVideoPublishing);
        // She waits for a panelist: the waiting panel shows until one is on stage, and again when none is.
        View waiting = room.getBinding().activitySessionJoinBroadcastStatusCl;
        ConferenceJoinTest.waitFramesFor(waiting::isShown);
        assertEquals(room.getString(R.string.no_active_panelist), room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString());

        // Mira, the session's speaker, joins on her client and publishes her camera (no audio
        // bridge): her tile comes on Ana's room, with her video: her RemoteMember's subscription
        // received her video track, and the tile's renderer is its sink (the stand-in draws no pixels).
        long mira = joinAs("mira@example.com").get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, mira, "video");
        RecyclerView tiles = room.getBinding().activitySessionJoinRv;
        ConferenceJoinTest.waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(0) != null
                && ShadowVideoTrack.trackOf(card(tiles).itemSessionCardUserSvr) != null);
        assertEquals(1, tiles.getAdapter().getItemCount());
        ConferenceJoinTest.waitFramesFor(() -> !waiting.isShown());
        RemoteMemberTile tile = card(tiles).participant;
        assertEquals(mira, tile.tileId);
        assertNull(tile.participantState);
        assertEquals(mira, tile.listener.getMemberId());
        String video = ShadowVideoTrack.trackOf(card(tiles).itemSessionCardUserSvr);
        assertTrue(video.startsWith("remote-video"));
        Participant connection = connectionOf(room);
        SurfaceViewRenderer renderer = card(tiles).itemSessionCardUserSvr;
        RemoteMember member = tile.listener;
        assertEquals(1, member.getFeedSubscriptions().size());

        // Her tile shows her video, not her avatar; her camera off brings the avatar back, on her video.
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, true));
        MediaServerStub.setCameraAs(crId, mira, false);
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, false));
        MediaServerStub.setCameraAs(crId, mira, true);
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, true));
        // Her camera's stream is announced again (her client publishes it anew): her tile's renderer draws the new one.
        MediaServerStub.publishAs(crId, mira, "video");
        ConferenceJoinTest.waitFramesFor(() -> ShadowVideoTrack.trackOf(renderer) != null && !video.equals(ShadowVideoTrack.trackOf(renderer)));

        // She leaves the room: her tile goes, and the renderer her video was drawn into is released.
        // Her member's disconnect (on a background thread: she leaves the connection's members, then
        // her member lets go of its listener and tells the room, which drops her tile by her member
        // id) is done before she publishes again.
        MediaServerStub.leaveAs(crId, mira);
        ConferenceJoinTest.waitFramesFor(() -> tiles.getAdapter().getItemCount() == 0 && released(renderer)
                && !MeetingManager.videoConference.getPluginsMutex().getMap().containsValue(connection) && member.getListener() == null && waiting.isShown());
        assertTrue(room.getRemoteMembersAdapter().getDataHolders().isEmpty());

        // She publishes again: her tile comes back with her new video, on a new member connection.
        MediaServerStub.publishAs(crId, mira, "video");
        ConferenceJoinTest.waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(0) != null
                && ShadowVideoTrack.trackOf(card(tiles).itemSessionCardUserSvr) != null
                && !video.equals(ShadowVideoTrack.trackOf(card(tiles).itemSessionCardUserSvr)) && connectionOf(room) != null);
        assertTrue(connectionOf(room) != connection);

        // Ravi, the session's speaker, comes after Ana too and publishes his camera: both tiles are
        // built from their member rows (fetched again for each), and his, two on stage, carries his name
        // and shows his video.
        long ravi = joinAs("ravi@example.com").get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, ravi, "video");
        ConferenceJoinTest.waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(1) != null
                && "Ravi Kumar".equals(((ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(1)).binding).itemSessionCardNameTv.getText().toString()));
        ItemRemoteMemberCardBinding raviCard = (ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(1)).binding;
        assertEquals(String.valueOf(ravi), raviCard.participant.member.getRuId());
        ConferenceJoinTest.waitFramesFor(() -> ShadowVideoTrack.trackOf(raviCard.itemSessionCardUserSvr) != null && Boolean.TRUE.equals(raviCard.participant.speaking.get()));
        assertEquals(String.valueOf(mira), card(tiles).participant.member.getRuId());

        MediaServerStub.Member onServer = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    @Test
    public void aViewerEnteringAfterAPanelistPublishedSeesHerVideo() throws Exception {
        // Mira, the session's speaker, joins the audio bridge and publishes her camera and mic before Ana, an attendee, enters its room.
        JsonObject miraJoin = joinAs("mira@example.com");
        long crId = miraJoin.get("crId").getAsLong();
        long mira = miraJoin.get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, mira, false);
        MediaServerStub.publishAs(crId, mira, "audio", "video");
        MediaServerStub.setCameraAs(crId, mira, false);
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // Her camera was off before Ana entered: her tile shows her avatar; on, her tile comes with her video,
        // and the waiting panel goes; her camera off again shows her avatar, on her video.
        RecyclerView tiles = room.getBinding().activitySessionJoinRv;
        View waiting = room.getBinding().activitySessionJoinBroadcastStatusCl;
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, false)
                && MeetingManager.getMediaTracks(card(tiles).participant.listener).stream().anyMatch(t -> t.connected && t.kind instanceof VideoTrackKind));
        int[] frames = {0};
        ConferenceJoinTest.waitFramesFor(() -> ++frames[0] > 10);
        assertTrue("her avatar while her camera is off", showsVideo(tiles, false));
        MediaServerStub.setCameraAs(crId, mira, true);
        ConferenceJoinTest.waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(0) != null
                && ShadowVideoTrack.trackOf(card(tiles).itemSessionCardUserSvr) != null && showsVideo(tiles, true) && !waiting.isShown());
        assertEquals(1, tiles.getAdapter().getItemCount());
        assertEquals(mira, card(tiles).participant.tileId);
        MediaServerStub.setCameraAs(crId, mira, false);
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, false));
        MediaServerStub.setCameraAs(crId, mira, true);
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, true));
        assertFalse(waiting.isShown());

        MediaServerStub.Member onServer = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        ConferenceJoinTest.waitFramesFor(() -> onServer.left);
    }

    /** Whether the only tile shows its member's video (renderer shown, avatar gone) or her avatar. */
    private static boolean showsVideo(RecyclerView tiles, boolean video) {
        return tiles.findViewHolderForAdapterPosition(0) != null
                && card(tiles).itemSessionCardUserSvr.isShown() == video && card(tiles).itemSessionCardAv.isShown() == !video;
    }

    /** Whether the renderer was released: its render thread is gone (the stand-in draws no frames to tell it by). */
    private static boolean released(SurfaceViewRenderer renderer) {
        try {
            Field eglRenderer = SurfaceViewRenderer.class.getDeclaredField("eglRenderer");
            Field eglThread = EglRenderer.class.getDeclaredField("eglThread");
            eglRenderer.setAccessible(true);
            eglThread.setAccessible(true);
            return eglThread.get(eglRenderer.get(renderer)) == null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The member connection behind the room's only remote member, or null. */
    private static Participant connectionOf(UnifiedSessionJoinActivity room) {
        return room.roomUserData.isEmpty() ? null : ((RoomUserData) room.roomUserData.get(0)).getSubscriber();
    }

    private static ItemRemoteMemberCardBinding card(RecyclerView tiles) {
        return (ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(0)).binding;
    }

    /** The join details of session 9004's room for another signed-in user, as her client fetches them. */
    private static JsonObject joinAs(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl()
                + "backstage/public/portals/1001/sessionJoin/9004?eventId=2002").openConnection();
        c.setRequestProperty(StubServer.SESSION_HEADER, StubServer.openSession("1001", "2002", email));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void theMeetingRoomShowsTheOtherPartysVideoUntilSheLeaves() throws Exception {
        // Ana in her meeting with Ravi; he joins it on his client and publishes his camera and mic:
        // his tile shows his name (his member row fetched from the meeting's room) and video, with his audio.
        String slot = AppConfig.portalApi().bookAppointmentSlot("1001", "2002", RequestBody.create(
                "{\"appointmentSlot\":{\"dayIndex\":0,\"startTime\":\"1000\",\"duration\":\"30\"},\"userProfile\":\"7002\"}",
                MediaType.parse("application/json")), StubServer.openSession("1001", "2002", "ana@example.com")).blockingGet().getAppointmentSlot().getId();
        Intent join = UnifiedRoomFetchesTest.enter("2002", "ana@example.com", "TK-2002-1", "{\"meetingId\":\"" + slot + "\"}");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        ConferenceJoinTest.waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        JoinSessionDetailsResponse ravi = AppConfig.portalApi().joinUserMeeting("1001", slot, StubServer.openSession("1001", "2002", "ravi@example.com"), false).blockingGet();
        MediaServerStub.publishAs(ravi.getCrId(), Long.parseLong(ravi.getRuId()), "audio", "video");
        RecyclerView tiles = room.getBinding().activitySessionJoinRv;
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, true) && "Ravi Kumar".equals(card(tiles).itemSessionCardNameTv.getText().toString()));
        RemoteMember member = card(tiles).participant.listener;
        ConferenceJoinTest.waitFramesFor(() -> member.getMediaStreams().elements.stream().anyMatch(s -> s.kind instanceof AudioTrackKind && s.connected));
        // His tile's mic mark follows his audio: on.
        ConferenceJoinTest.waitFramesFor(() -> shadowOf(card(tiles).itemSessionCardNameTv.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.ic_mic_filled);
        // His camera off, his avatar; he leaves, his tile goes.
        MediaServerStub.setCameraAs(ravi.getCrId(), Long.parseLong(ravi.getRuId()), false);
        ConferenceJoinTest.waitFramesFor(() -> showsVideo(tiles, false));
        MediaServerStub.leaveAs(ravi.getCrId(), Long.parseLong(ravi.getRuId()));
        ConferenceJoinTest.waitFramesFor(() -> tiles.getAdapter().getItemCount() == 0);
        HubTestSupport.closeWindow(room);
    }

    /** Ana enters session 9004, allowed to speak, her mic and camera permitted; her room starts. */
    private static UnifiedSessionJoinActivity enterAllowedToSpeakAsHerRoomStarts() throws Exception {
        RoomsStub.allowToSpeak("9004", "7003");
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
    }
}
