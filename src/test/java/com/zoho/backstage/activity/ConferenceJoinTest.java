package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.SurfaceViewRenderer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.MediaServerStub;
import stubs.StubServer;
import unnamed.AudioBridgeConnection;
import unnamed.AudioMemberListener;
import unnamed.ChatCallback;
import unnamed.GeoPoint;
import unnamed.JsonCodec;
import unnamed.KeyedMarker;
import unnamed.LocalMember;
import unnamed.MeetingManager;
import unnamed.MemberAttachEvent;
import unnamed.MessageData;
import unnamed.Participant;
import unnamed.SessionCallbacks3;
import unnamed.VideoRoomSubscriber;

/**
 * The room's conference against the stub's conference server (MediaServerStub): the member joins
 * through MeetingManager as the join screen does once the room's check-in gave a location, switches
 * the mic on as the room's toggle does, and its audio is published; another member's publication
 * then reaches the app's conference channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ConferenceJoinTest extends RoomTestSupport {

    /** The join screen's side of the conference: what the engine tells it. */
    static final class ScreenCallbacks implements SessionCallbacks3, ChatCallback {
        final List<String> calls = new CopyOnWriteArrayList<>();

        @Override public void applyConfig(Participant p) { calls.add("applyConfig"); }
        final List<Participant> bound = new CopyOnWriteArrayList<>();

        @Override public void bindConfig(Participant p) { bound.add(p); }
        @Override public void cancelAll() { calls.add("cancelAll"); }
        @Override public void dispatchEvent(KeyedMarker item) { }
        @Override public void enqueueItem(AudioMemberListener item) { }
        @Override public void flush() { }
        @Override public void handleFailure(KeyedMarker item) { }
        @Override public void handleResult(KeyedMarker item) { }
        @Override public void pause() { }
        @Override public void releaseItem(AudioMemberListener item) { }
        @Override public void removeItem(AudioMemberListener item) { }
        @Override public void reset() { calls.add("reset"); }
        @Override public void resume() { }
        @Override public void retryItem(AudioMemberListener item) { }
        @Override public void start() { }
        @Override public void submitItems(List list) { }
        @Override public Object suspendFetch(LocalMember member, kotlin.coroutines.Continuation c) { return kotlin.Unit.INSTANCE; }
        @Override public void onChatUpdate(String message) { }
        @Override public void refreshChatList() { }
    }

    @Test
    public void joinsPublishesAndHearsOfAnotherPublisher() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenCallbacks callbacks = new ScreenCallbacks();
        long room = join.getCrId();
        long user = Long.parseLong(join.getRuId());

        // As SessionLocationHandler does with the check-in's location.
        MeetingManager.INSTANCE.joinSession(screen, screen.getLifecycle(), callbacks, callbacks, join,
                new SurfaceViewRenderer(screen), null, new GeoPoint(12.97, 77.59));
        waitFor(() -> callbacks.calls.contains("cancelAll"));
        MediaServerStub.Member member = MediaServerStub.member(room, user);
        assertEquals("12.97", member.latitude);
        assertNotNull("the media channel was not handed to the screen", MeetingManager.conferenceSession);

        // The mic toggle (ToggleClickHandler): the session room is a mixed one, its audio goes to the bridge.
        MeetingManager.initConferences(true, false);
        waitFor(() -> !MediaServerStub.publications(room).isEmpty() && MediaServerStub.publications(room).get(0).answer != null);
        MediaServerStub.Publication mine = MediaServerStub.publications(room).get(0);
        assertEquals(user, mine.userId);
        assertEquals(1, mine.tracks.size());
        assertEquals("audio", mine.tracks.get(0)[1]);
        AudioBridgeConnection bridge = MeetingManager.conferenceSession.getPrimaryMediaServer();
        waitFor(() -> bridge.getP2pPeerConnectionManager$app().getPeerConnection().getRemoteDescription() != null);
        assertEquals("the stub's answer is not the bridge's remote description",
                mine.answer, bridge.getP2pPeerConnectionManager$app().getPeerConnection().getRemoteDescription().description);

        // Another member joins the room's session on the site and publishes camera and mic.
        List<MessageData> heard = new CopyOnWriteArrayList<>();
        MeetingManager.communicationChannel.getCommunicationChannelMediator().sendTransaction(room + "_videoroom", null,
                error -> kotlin.Unit.INSTANCE, message -> heard.add((MessageData) message));
        JsonObject other = joinAs("mira@example.com");
        long otherUser = other.get("ruId").getAsLong();
        assertEquals(room, other.get("crId").getAsLong());
        MediaServerStub.publishAs(room, otherUser, "audio", "video");
        waitFor(() -> !heard.isEmpty());
        assertEquals("NEW_PUBLISHER", heard.get(0).mediaEvent.mediaEvent.name);
        MemberAttachEvent attach = JsonCodec.json.decodeFromString(MemberAttachEvent.Companion.serializer(), heard.get(0).responseString);
        assertEquals(String.valueOf(otherUser), attach.getStreamId().substring(0, attach.getStreamId().indexOf('-')));
        assertFalse(attach.isVideoMuted());
        // The video room makes it a member connection and hands it to the screen.
        waitFor(() -> !callbacks.bound.isEmpty());
        assertEquals(otherUser, ((VideoRoomSubscriber) callbacks.bound.get(0)).getFeedId());

        // Leaving the room exits the user on the conference server.
        MeetingManager.release();
        waitFor(() -> member.left);
        assertTrue(MediaServerStub.publications(room).stream().noneMatch(p -> p.userId == user));
    }

    /** The join details of the session's room for another signed-in user, as its client fetches them. */
    private static JsonObject joinAs(String email) throws Exception {
        String otherSession = StubServer.openSession(PORTAL, EVENT, email);
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "backstage/public/portals/" + PORTAL
                + "/sessionJoin/9001?eventId=" + EVENT).openConnection();
        c.setRequestProperty(StubServer.SESSION_HEADER, otherSession);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
