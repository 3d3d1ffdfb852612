package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.AppConfig;
import unnamed.AudioBridgeConnection;
import unnamed.BindingViewHolder;
import unnamed.ConferenceRole;
import unnamed.InitConnectionEvent;
import unnamed.ItemSessionCardBinding;
import unnamed.JsonCodec;
import unnamed.MeetingManager;
import unnamed.ParticipantTile;

/**
 * The session room's conference against the stub's conference server (MediaServerStub), from the
 * event site's "enterVC": the room's check-in location goes with the member's join, the speaker's
 * mic button publishes its audio on the audio bridge, another member's publication comes on the
 * room's member list (also on a viewer's, who publishes nothing), and leaving exits the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ConferenceJoinTest {

    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        RoomTestSupport.forgetConference();
    }

    @After
    public void stopServer() {
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aMediaServerWithoutSomeRelaysStillGivesItsIceServers() {
        // The conference server's answer names no TCP relay and no transport policies: those come as null.
        InitConnectionEvent event = JsonCodec.json.decodeFromString(InitConnectionEvent.Companion.serializer(),
                "{\"id\":5,\"mediaServer\":\"7\",\"udp\":{\"urls\":\"turn:127.0.0.1:3478?transport=udp\",\"username\":\"u5\",\"password\":\"t\"},"
                + "\"tcp\":null,\"stun\":{\"urls\":\"stun:127.0.0.1:3478\",\"username\":\"u5\",\"password\":\"t\"},\"turns\":null,"
                + "\"videoTransportPolicy\":null,\"audioTransportPolicy\":null}");
        assertEquals("turn:127.0.0.1:3478?transport=udp", event.udp.urls);
        assertEquals("stun:127.0.0.1:3478", event.stun.urls);
        assertNull(event.tcp);
        assertNull(event.videoTransportPolicy);
    }

    @Test
    public void joinsPublishesSeesAnotherPublisherAndLeaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The room's own join: checked in, it hands the check-in's location to the engine, which
        // joins the conference server with it and hands the media channel back.
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();
        long user = Long.parseLong(room.sessionDetails.getRuId());
        MediaServerStub.Member member = MediaServerStub.member(crId, user);
        assertEquals("53.5453", member.latitude);
        assertEquals("9.9666", member.longitude);

        // Mira speaks in the session: the join answer lets her mic on (audioState 1), so her mic
        // button (ToggleClickHandler) starts the room's conferences with her audio: the session
        // room is a mixed one, its audio goes to the audio bridge.
        assertEquals(room.getString(R.string.mic_muted_with_permission), room.getBinding().activitySessionJoinSpeakerFab.getTag());
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> !MediaServerStub.publications(crId).isEmpty() && MediaServerStub.publications(crId).get(0).answer != null);
        MediaServerStub.Publication mine = MediaServerStub.publications(crId).get(0);
        assertEquals(user, mine.userId);
        assertEquals(1, mine.tracks.size());
        assertEquals("audio", mine.tracks.get(0)[1]);
        AudioBridgeConnection bridge = MeetingManager.conferenceSession.getPrimaryMediaServer();
        waitFramesFor(() -> bridge.getP2pPeerConnectionManager$app().getPeerConnection().getRemoteDescription() != null);
        assertEquals("the stub's answer is not the bridge's remote description",
                mine.answer, bridge.getP2pPeerConnectionManager$app().getPeerConnection().getRemoteDescription().description);

        // Tom, an attendee, joins the session on his client, his mic not let on (audioState 0),
        // and publishes camera and mic: his tile comes on the room's list.
        JsonObject tom = joinAs("tom@example.com");
        assertEquals(crId, tom.get("crId").getAsLong());
        assertEquals(0, tom.get("audioState").getAsInt());
        long tomId = tom.get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, tomId, "audio", "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ItemSessionCardBinding tile = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(Long.valueOf(tomId), tile.viewModel.userId);
        assertEquals(1, list.getAdapter().getItemCount());

        // Back leaves the room: the user exits on the conference server, and its audio is gone.
        room.onBackPressed();
        waitFramesFor(() -> member.left);
        assertTrue(room.isFinishing());
        assertTrue(MediaServerStub.publications(crId).stream().noneMatch(p -> p.userId == user));
    }

    @Test
    public void aSpeakerWhoPublishedLeavesAndIsJoinedInHerNextRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        // Mira speaks in the keynote: her mic and camera leave the conference ready.
        SessionJoinActivity keynote = RoomTestSupport.enterJoinedRoom(hub);
        MediaServerStub.Member inKeynote = MediaServerStub.member(keynote.sessionDetails.getCrId(), Long.parseLong(keynote.sessionDetails.getRuId()));
        keynote.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.INSTANCE.getLocalSession$app() != null);
        keynote.getBinding().activitySessionJoinVideoFab.performClick();
        waitFramesFor(() -> MeetingManager.isReady);

        // She leaves the keynote's room (its back) and enters her panel's: it checks her in and joins its conference.
        keynote.onBackPressed();
        waitFramesFor(() -> inKeynote.left && !MeetingManager.isReady);
        SessionJoinActivity panel = RoomTestSupport.enterJoinedRoom(hub, "9003");
        assertTrue(RoomsStub.member(panel.sessionDetails.getModuleId(), "7001").has("checkedIn"));
        assertEquals("53.5453", MediaServerStub.member(panel.sessionDetails.getCrId(), Long.parseLong(panel.sessionDetails.getRuId())).latitude);
    }

    @Test
    public void aViewerGetsTheTileOfAMemberPublishingHerCamera() throws Exception {
        // Tom, an attendee, turns on neither mic nor camera: once the room's media channel is up
        // (cancelAll) it starts its conferences, and its video room follows the publishers.
        SessionJoinActivity room = enterAsViewer();
        long crId = room.sessionDetails.getCrId();

        // Mira publishes her camera on her client: her tile comes on Tom's room, her video on, and
        // the tile's subscription draws it: its renderer is her received video track's sink.
        long mira = joinAs("mira@example.com").get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, mira, "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ParticipantTile tile = ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).viewModel;
        assertEquals(Long.valueOf(mira), tile.userId);
        assertTrue("her video is on", (Boolean) tile.isSpeaking.get());
        waitFramesFor(() -> ShadowVideoTrack.trackOf(tile.renderer) != null);
        assertTrue(ShadowVideoTrack.trackOf(tile.renderer).startsWith("remote-video"));

        // Ana joins after Tom (the room fetches her member row) and publishes her camera too: both tiles
        // show their member's video (Mira's row is bound again), and Ana's follows her camera off and on.
        long ana = joinAs("ana@example.com").get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, ana, "video");
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(1) != null
                && ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding).viewModel != null);
        ItemSessionCardBinding second = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals(Long.valueOf(ana), second.viewModel.userId);
        waitFramesFor(() -> ShadowVideoTrack.trackOf(second.itemSessionCardUserSvr) != null && second.itemSessionCardUserSvr.getVisibility() == View.VISIBLE
                && ShadowVideoTrack.trackOf(((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).itemSessionCardUserSvr) != null);
        MediaServerStub.setCameraAs(crId, ana, false);
        waitFramesFor(() -> second.itemSessionCardAv.getVisibility() == View.VISIBLE && second.itemSessionCardUserSvr.getVisibility() == View.GONE);
        MediaServerStub.setCameraAs(crId, ana, true);
        waitFramesFor(() -> second.itemSessionCardUserSvr.getVisibility() == View.VISIBLE);

        leave(room);
    }

    @Test
    public void aViewerEnteringAfterAPanelistPublishedSeesHerVideoAndHerAvatarWhileHerCameraIsOff() throws Exception {
        // Mira publishes her camera and mic and turns her camera off before Tom enters: joining the room
        // he hears of her publication as it is, and her tile shows her avatar, her video while her camera is on.
        JsonObject miraJoin = joinAs("mira@example.com");
        long crId = miraJoin.get("crId").getAsLong();
        long mira = miraJoin.get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, mira, "audio", "video");
        MediaServerStub.setCameraAs(crId, mira, false);
        SessionJoinActivity room = enterAsViewer();
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ItemSessionCardBinding tile = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(Long.valueOf(mira), tile.viewModel.userId);
        // Her camera was off before he entered: her avatar until she turns it on.
        waitFramesFor(() -> ShadowVideoTrack.trackOf(tile.itemSessionCardUserSvr) != null);
        assertEquals(View.VISIBLE, tile.itemSessionCardAv.getVisibility());
        assertEquals(View.GONE, tile.itemSessionCardUserSvr.getVisibility());
        waitFramesFor(() -> !tile.getRoot().isLayoutRequested());
        assertTrue("her avatar clear of her name", tile.itemSessionCardAv.getBottom() < tile.itemSessionCardNameTv.getTop());
        MediaServerStub.setCameraAs(crId, mira, true);
        waitFramesFor(() -> ShadowVideoTrack.trackOf(tile.itemSessionCardUserSvr) != null && tile.itemSessionCardUserSvr.getVisibility() == View.VISIBLE);
        MediaServerStub.setCameraAs(crId, mira, false);
        waitFramesFor(() -> tile.itemSessionCardAv.getVisibility() == View.VISIBLE && tile.itemSessionCardUserSvr.getVisibility() == View.GONE);
        MediaServerStub.setCameraAs(crId, mira, true);
        waitFramesFor(() -> tile.itemSessionCardUserSvr.getVisibility() == View.VISIBLE);

        leave(room);
    }

    @Test
    public void aSpeakerEnteringAfterAPanelistPublishedSeesHerBeforeHerMic() throws Exception {
        // Ana, another panelist, publishes her camera and mic before Mira, who speaks, enters: her
        // tile comes with her video while Mira's mic is still off.
        RoomsStub.addSpeaker("9001", "7003");
        JsonObject anaJoin = joinAs("ana@example.com");
        long ana = anaJoin.get("ruId").getAsLong();
        MediaServerStub.publishAs(anaJoin.get("crId").getAsLong(), ana, "audio", "video");
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ShadowVideoTrack.trackOf(((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).itemSessionCardUserSvr) != null);
        assertEquals(Long.valueOf(ana), ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).viewModel.userId);
        assertEquals(room.getString(R.string.mic_muted_with_permission), room.getBinding().activitySessionJoinSpeakerFab.getTag());

        leave(room);
    }

    @Test
    public void aViewerSeesAMembersScreenShareOnTheShareView() throws Exception {
        SessionJoinActivity room = enterAsViewer();
        long crId = room.sessionDetails.getCrId();

        // Mira shares her screen on her client: Tom's room shows the share, its subscription drawing
        // her received video on the share's zoom view.
        long mira = joinAs("mira@example.com").get("ruId").getAsLong();
        MediaServerStub.shareScreenAs(crId, mira);
        ZcSurfaceViewRenderer share = room.getBinding().activitySessionJoinScreenShareZoomView;
        waitFramesFor(() -> ShadowVideoTrack.trackOf(share) != null);
        assertTrue(ShadowVideoTrack.trackOf(share).startsWith("remote-video"));
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinScreenShareCl.getVisibility());
        assertTrue(share.getEnableZoomGesture());

        leave(room);
    }

    @Test
    public void theMicWithoutItsPermissionAsksForItAndPublishesOnceGranted() throws Exception {
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("mira@example.com", "11001"));
        long crId = room.sessionDetails.getCrId();

        // No conference yet: the mic asks for the permission, and the grant goes on as her click.
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        assertEquals(ConferenceRole.RECORD_AUDIO_REQUEST_CODE, shadowOf(room).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.onRequestPermissionsResult(ConferenceRole.RECORD_AUDIO_REQUEST_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The bridge that began without her mic connects again with it once up: one publication, her audio.
        waitFramesFor(() -> MediaServerStub.publications(crId).size() == 1 && MediaServerStub.publications(crId).get(0).answer != null
                && !MediaServerStub.publications(crId).get(0).tracks.isEmpty());
        assertEquals("audio", MediaServerStub.publications(crId).get(0).tracks.get(0)[1]);

        leave(room);
    }

    @Test
    public void aRehearsingSpeakerGetsTheTileOfAnotherRehearsingSpeaker() throws Exception {
        // Ana speaks in the keynote too. Mira rehearses it first, her mic untouched; then Ana joins
        // the rehearsal and publishes her camera and mic: her tile comes with her video.
        RoomsStub.addSpeaker("9001", "7003");
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\",\"mode\":\"rehearse\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        JoinSessionDetailsResponse ana = AppConfig.portalApi().joinSessionRehearsal("1001", "9001",
                StubServer.openSession("1001", "2001", "ana@example.com")).blockingGet();
        long anaId = Long.parseLong(ana.getRuId());
        MediaServerStub.publishAs(ana.getCrId(), anaId, "audio", "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).viewModel != null);
        ParticipantTile tile = ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).viewModel;
        assertEquals(Long.valueOf(anaId), tile.userId);
        waitFramesFor(() -> ShadowVideoTrack.trackOf(tile.renderer) != null);
        assertEquals(View.GONE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());

        // She leaves: her tile goes.
        MediaServerStub.leaveAs(ana.getCrId(), anaId);
        waitFramesFor(() -> list.getAdapter().getItemCount() == 0);
        leave(room);
    }

    /** Tom, an attendee, enters the session's room; its video room is set up once its media channel is up. */
    private static SessionJoinActivity enterAsViewer() throws Exception {
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2"));
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        return room;
    }

    /** Back leaves the room, and the user is out of the conference server's room. */
    private static void leave(SessionJoinActivity room) throws InterruptedException {
        MediaServerStub.Member member = MediaServerStub.member(room.sessionDetails.getCrId(), Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> member.left);
    }

    /** The join details of the session's room for another signed-in user, as her client fetches them. */
    static JsonObject joinAs(String email) throws Exception {
        String otherSession = StubServer.openSession("1001", "2001", email);
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl()
                + "backstage/public/portals/1001/sessionJoin/9001?eventId=2001").openConnection();
        c.setRequestProperty(StubServer.SESSION_HEADER, otherSession);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void waitFramesFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }
}
