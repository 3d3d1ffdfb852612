package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.joinAs;
import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.webrtc.VideoTrack;


import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.ConferenceRole;
import unnamed.MeetingManager;

/**
 * The session room's camera: a speaker's camera button publishes her camera on the conference's
 * video room (the local member's publisher: LocalConnection), and another member of the room is
 * told of her video publisher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class CameraPublishTest {

    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        RoomTestSupport.forgetConference();
    }

    @After
    public void stopServer() {
        // The published camera leaves MeetingManager ready; a speaker's next join checks in only while it is not.
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theCameraButtonPublishesTheSpeakersCameraToTheRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());
        // Tom, an attendee, is in the session's room on his client.
        long tom = joinAs("tom@example.com").get("ruId").getAsLong();

        // Mira speaks: her entry starts the room's conferences (the audio bridge and the video room), her mic goes on.
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.INSTANCE.getLocalSession$app() != null);

        // The room lets her camera on and the camera may be used: her camera button publishes it.
        assertEquals(room.getString(R.string.video_muted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());
        room.getBinding().activitySessionJoinVideoFab.performClick();
        assertEquals(room.getString(R.string.video_unmuted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira && p.answer != null
                && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));

        // Tom is told of her publisher, with its video on.
        MediaServerStub.Member tomOnServer = MediaServerStub.member(crId, tom);
        JsonObject told = tomOnServer.told.stream().map(e -> JsonParser.parseString(e).getAsJsonObject())
                .filter(e -> e.get("participantId").getAsString().equals(String.valueOf(mira))).reduce((a, b) -> b).orElseThrow();
        assertEquals("NEW_PUBLISHER", told.get("event").getAsString());
        assertEquals(false, told.get("isVideoMuted").getAsBoolean());

        // Once the media server's answer is set and ICE connects, her tracks are the room's media
        // state (SessionJoinUpdater2): the camera's spinner goes, and the session's room lists her
        // with her camera on.
        waitFramesFor(MeetingManager.INSTANCE::isMediaConnected);
        assertTrue(MeetingManager.videoEnabled);
        waitFramesFor(() -> room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);
        assertTrue(room.videoOn);
        String roomId = room.sessionDetails.getModuleId();
        waitFramesFor(() -> RoomsStub.member(roomId, "7001").get("video").getAsInt() == ConferenceRole.ACTIVE);
        // Her camera off: Tom is told.
        switchCamera(room, MediaServerStub.member(crId, mira), false);
        assertTrue(tomOnServer.told.stream().anyMatch(e -> e.contains("VIDEO_PROPERTY_CHANGE") && e.contains("\"video\":false")));

        // Leaving the room ends her publication.
        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }

    @Test
    public void aCameraClickedBeforeTheMicIsPublishedWithTheMic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());

        // Her entry starts the room's conferences. Once they are up (the bridge, the video room),
        // her camera first: it is published there and nothing fails (a failure would end the app);
        // her mic follows.
        waitFramesFor(() -> MeetingManager.audioPublished && MeetingManager.INSTANCE.getLocalSession$app() != null);
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            room.getBinding().activitySessionJoinVideoFab.performClick();
            assertEquals(room.getString(R.string.video_unmuted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());
            room.getBinding().activitySessionJoinSpeakerFab.performClick();
            waitFramesFor(() -> !failures.isEmpty() || MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira
                    && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
            assertEquals(List.of(), failures);
            waitFramesFor(MeetingManager.INSTANCE::isMediaConnected);
            waitFramesFor(() -> room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }

    @Test
    public void herCameraTappedAsHerRoomStartsIsPublished() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());

        // Her camera tapped at once, while her entry makes her local member: her video is published
        // and nothing fails (a failure would end the app).
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            room.getBinding().activitySessionJoinVideoFab.performClick();
            assertEquals(room.getString(R.string.video_unmuted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());
            waitFramesFor(() -> !failures.isEmpty() || MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira
                    && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
            assertEquals(List.of(), failures);
            waitFramesFor(() -> MeetingManager.INSTANCE.isMediaConnected() && room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Her card, shown by her camera, reads her name.
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinActiveCard.itemSessionCardView.getVisibility());
        assertEquals("Mira Lenz", room.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.getText().toString());
        // Her card's renderer draws her camera.
        waitFramesFor(() -> ShadowVideoTrack.trackOf(room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr) != null);
        assertEquals(camera().id(), ShadowVideoTrack.trackOf(room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr));

        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }

    /**
     * In the plan-B room (MIXED: her mic goes over the audio bridge) her camera's off stops her
     * video (its sender's track disabled, the room told video false) and its on brings it back
     * (enabled, told true), with her mic on and then off; her video publication carries no audio.
     */
    @Test
    public void theCameraStopsAndRestartsHerVideoWithHerMicOnAndOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        MediaServerStub.Member mira = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        View mic = room.getBinding().activitySessionJoinSpeakerFab;

        mic.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished && MeetingManager.videoConference != null);
        room.getBinding().activitySessionJoinVideoFab.performClick();
        // Her camera is up once her card draws it.
        waitFramesFor(() -> MeetingManager.INSTANCE.isMediaConnected() && camera().enabled()
                && ShadowVideoTrack.trackOf(room.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr) != null);
        assertFalse(MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira.userId && !p.bridge
                && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))));
        for (int round = 0; round < 2; round++) {
            switchCamera(room, mira, false);
            switchCamera(room, mira, true);
            // Her mic off for the second round (on again after it), once the audio bridge has it.
            mic.performClick();
            waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira.userId && p.bridge && p.muted != room.audioOn));
        }

        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    /** Her camera button: it reads what was done, the room is told her video on or off, and her camera's sender follows. */
    private static void switchCamera(SessionJoinActivity room, MediaServerStub.Member mira, boolean on) throws Exception {
        long before = videoTold(mira, on);
        room.getBinding().activitySessionJoinVideoFab.performClick();
        assertEquals(room.getString(on ? R.string.video_unmuted_with_permission : R.string.video_muted_with_permission),
                room.getBinding().activitySessionJoinVideoFab.getTag());
        // Done once her camera's spinner is gone.
        waitFramesFor(() -> videoTold(mira, on) > before && camera().enabled() == on
                && room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);
    }

    private static long videoTold(MediaServerStub.Member member, boolean on) {
        return member.signals.stream().filter(s -> s.startsWith("VIDEO_PROPERTY_CHANGE") && s.contains("\"video\":" + on)).count();
    }

    /** Her camera's track, which her publisher's video sender sends. */
    private static VideoTrack camera() {
        return MeetingManager.INSTANCE.getLocalSession$app().getLocalConnection().getPeerConnection().getCameraVideoTrack();
    }

    /**
     * Her camera tapped on and then off before her local member exists (both her wishes): nothing
     * of hers is left to send, so once her room is up her camera's spinner is gone and it reads off.
     */
    @Test
    public void herCameraTappedOnAndOffBeforeHerMemberLeavesNoCameraSpinner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());

        room.getBinding().activitySessionJoinVideoFab.performClick();
        room.getBinding().activitySessionJoinVideoFab.performClick();
        waitFramesFor(() -> MeetingManager.INSTANCE.getLocalSession$app() != null
                && room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);
        assertEquals(room.getString(R.string.video_muted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());

        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }

    /**
     * Her camera on as her room starts and off once her local member exists, while the media server
     * has not answered the publish that takes it: once answered, her video is not going out.
     */
    @Test
    public void herCameraTappedOffWhileItsPublishRunsIsNotSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());

        MediaServerStub.heldRequests = "\"PUBLISH_STREAM\".*\"plugin\":\"VIDEOROOM\"";
        room.getBinding().activitySessionJoinVideoFab.performClick();
        // Her publish with her camera reached the media server, which holds its answer: her camera off now.
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
        room.getBinding().activitySessionJoinVideoFab.performClick();
        MediaServerStub.heldRequests = null;
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira && p.answer != null && p.videoOff));
        assertEquals(room.getString(R.string.video_muted_with_permission), room.getBinding().activitySessionJoinVideoFab.getTag());

        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }
}
