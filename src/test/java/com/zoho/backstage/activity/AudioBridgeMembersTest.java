package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.joinAs;
import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.MediaServerStub;
import stubs.StubServer;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.AudioBridgeMember;
import unnamed.BindingViewHolder;
import unnamed.ItemSessionCardBinding;
import unnamed.MeetingManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.zoho.backstage.R;

/**
 * The session room's audio bridge (ConferenceJoinTest's set-up): once the speaker's mic has put her
 * on the bridge, another member who joins the bridge on his client comes on the room's member list
 * as the bridge's member (SessionJoinRunnable), with his mic state; when he leaves the bridge his row goes,
 * and when he rejoins it his row is back. Her mic on the bridge: the mic's first click starts the bridge
 * (it becomes the room's audio conference, and once it is up her audio is published there); then
 * the mic mutes her on the bridge, and when the host has muted her, her unmute is refused and the
 * room gets her bridge member back (the bridge's failure callback). Another member's mic on the
 * bridge shows on his row of the room's list. A panelist on the bridge who published before an
 * attendee entered has one tile in his room, showing her video while her camera is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class AudioBridgeMembersTest {

    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        RoomTestSupport.forgetConference();
    }

    @After
    public void stopServer() {
        // The room's leave goes on after the test (its close, then its shutdown on the main thread).
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anotherMemberOnTheAudioBridgeComesOnTheList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The event's site hands over its data, the event's type among it.
        Intent enter = RoomPlanTest.enterSession("harbor-summit", "2001", "mira@example.com", "11001", "9001");
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, enter).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        long crId = room.sessionDetails.getCrId();

        // Mira's mic puts her on the room's audio bridge.
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> !MediaServerStub.publications(crId).isEmpty() && MediaServerStub.publications(crId).get(0).answer != null);

        // Tom joins the session and its audio bridge with his mic on: the bridge tells Mira's
        // client of its new participant, and his row comes on her room's list.
        JsonObject tom = joinAs("tom@example.com");
        long tomId = tom.get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        ItemSessionCardBinding row = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(Long.valueOf(tomId), row.viewModel.userId);
        AudioBridgeMember member = (AudioBridgeMember) row.viewModel.audioState;
        assertEquals(tomId, member.getUserId());
        assertTrue("his mic is on", member.getPublisherAudio());
        // He is on the bridge only: no video-room member stands behind his row.
        assertEquals(null, row.viewModel.participant);
        // The event is of type 1 (not 0 or 2): his row names him and he may speak.
        assertEquals(Boolean.TRUE, row.viewModel.canSpeak.get());
        assertEquals("Tom Berg", row.viewModel.displayName);

        // Tom leaves the bridge: the bridge tells Mira's client, his audio is cleared and his row goes.
        MediaServerStub.leaveAudioBridgeAs(crId, tomId);
        waitFramesFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(member.getPublisherAudio());
        assertTrue(room.activeStreams.isEmpty());

        // Tom rejoins the bridge: he is a new participant again and his row is back.
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        waitFramesFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        ItemSessionCardBinding back = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(Long.valueOf(tomId), back.viewModel.userId);
        assertTrue("his mic is on again", ((AudioBridgeMember) back.viewModel.audioState).getPublisherAudio());

        // Mira leaves the room (MeetingManager is let go for the tests after this one).
        MediaServerStub.Member mira = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void aKnownBridgeMemberComingAgainKeepsTheOtherRowsBridgeMembers() throws Exception {
        // Mira enters the session of an event of type 1 (its rows name their members) and her mic puts her on the bridge.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent enter = RoomPlanTest.enterSession("harbor-summit", "2001", "mira@example.com", "11001", "9001");
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, enter).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        long crId = room.sessionDetails.getCrId();
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished);
        long tomId = joinAs("tom@example.com").get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null && tileOf(list) != null && "Tom Berg".equals(tileOf(list).displayName));

        // Ana joins the bridge, and Tom's client joins it again (a speaker's bridge connecting anew):
        // her row, named once her profile is stored, has her bridge member, and her mic off shows on it.
        long anaId = joinAs("ana@example.com").get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, anaId, false);
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        // Her own card, shown once the bridge has her mic on, leaves her list less room: her row is scrolled to.
        waitFramesFor(() -> { list.scrollToPosition(1); return list.findViewHolderForAdapterPosition(1) != null
                && ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding).viewModel != null
                && "Ana Silva".equals(((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding).viewModel.displayName); });
        ItemSessionCardBinding ana = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals(Long.valueOf(anaId), ana.viewModel.userId);
        MediaServerStub.setMicOnAudioBridgeAs(crId, anaId, false);
        waitFramesFor(() -> shadowOf((Drawable) ana.viewModel.micIcon.get()).getCreatedFromResId() == R.drawable.ic_mic_mute_filled);

        MediaServerStub.Member mira = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void theMicMutesOnTheBridgeAndAHostMuteRefusesTheUnmute() throws Exception {
        SessionJoinActivity room = openRoom();
        long crId = room.sessionDetails.getCrId();
        long miraId = Long.parseLong(room.sessionDetails.getRuId());
        View mic = room.getBinding().activitySessionJoinSpeakerFab;

        // The first click starts the bridge: it is the room's audio conference, and once it is up
        // her audio is published on it, unmuted.
        mic.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished);
        assertSame(MeetingManager.conferenceSession.getPrimaryMediaServer(), MeetingManager.audioConference);
        MediaServerStub.Publication onBridge = bridgePublication(crId, miraId);
        assertFalse(onBridge.muted);

        // She mutes her mic: the bridge mutes her.
        mic.performClick();
        waitFramesFor(() -> onBridge.muted);
        assertFalse(room.activeStreams.contains(MeetingManager.INSTANCE.getAudioBridge()));

        // The host mutes her; her unmute is refused: she stays muted, and her bridge member goes back to the room.
        MediaServerStub.muteOnAudioBridgeByHost(crId, miraId);
        mic.performClick();
        waitFramesFor(() -> room.activeStreams.contains(MeetingManager.INSTANCE.getAudioBridge()));
        assertTrue(onBridge.muted);

        // Mira leaves the room (MeetingManager is let go for the tests after this one).
        MediaServerStub.Member mira = MediaServerStub.member(crId, miraId);
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void herMicTappedAsHerRoomStartsIsOneBridgePublicationThatHerMicOffMutes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SessionJoinActivity room = enterRoom();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;

        // Her mic tapped as soon as it shows, her room still starting: she comes on its bridge unmuted.
        waitFramesFor(() -> room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
        mic.performClick();
        herMicOnThenOffIsOneBridgePublication(room, mic);
    }

    @Test
    public void anotherMembersMicOnTheBridgeShowsOnHisRow() throws Exception {
        SessionJoinActivity room = openRoom();
        long crId = room.sessionDetails.getCrId();
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished);

        // Tom is on the bridge with his mic on: his row shows it; he turns it off on his client,
        // the bridge tells Mira's, and his row shows his mic off.
        long tomId = ConferenceJoinTest.joinAs("tom@example.com").get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(R.drawable.ic_mic_filled, micIconOf(list));
        MediaServerStub.setMicOnAudioBridgeAs(crId, tomId, false);
        waitFramesFor(() -> micIconOf(list) == R.drawable.ic_mic_mute_filled);

        MediaServerStub.Member mira = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void aVideoMembersMicOnTheBridgeFollowsOnHisTile() throws Exception {
        SessionJoinActivity room = openRoom();
        long crId = room.sessionDetails.getCrId();
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished);

        // Tom publishes his camera in the room (his tile comes on the list), then joins the
        // bridge with his mic on: his tile takes his bridge member, and his mic turned off on his
        // client shows on it.
        long tomId = ConferenceJoinTest.joinAs("tom@example.com").get("ruId").getAsLong();
        MediaServerStub.publishAs(crId, tomId, "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        MediaServerStub.joinAudioBridgeAs(crId, tomId, false);
        waitFramesFor(() -> tileOf(list).audioState != null);
        assertEquals(R.drawable.ic_mic_filled, micIconOf(list));
        MediaServerStub.setMicOnAudioBridgeAs(crId, tomId, false);
        waitFramesFor(() -> micIconOf(list) == R.drawable.ic_mic_mute_filled);

        MediaServerStub.Member mira = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void aPanelistOnTheBridgeWhoPublishedBeforeAnAttendeeEnteredShowsHerVideoOnHerTile() throws Exception {
        // Mira, a panelist, is on the session's audio bridge and publishes her camera and mic; then
        // Tom, an attendee, enters from the event's site.
        JsonObject miraJoin = joinAs("mira@example.com");
        long crId = miraJoin.get("crId").getAsLong();
        long mira = miraJoin.get("ruId").getAsLong();
        MediaServerStub.joinAudioBridgeAs(crId, mira, false);
        MediaServerStub.publishAs(crId, mira, "audio", "video");
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2"));

        // His room hears of her on the bridge, then of her publication: one tile, hers, with her
        // bridge member, shows her video (its renderer is her received video track's sink).
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ShadowVideoTrack.trackOf(cardOf(list).itemSessionCardUserSvr) != null && cardOf(list).itemSessionCardUserSvr.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Long.valueOf(mira), tileOf(list).userId);
        assertEquals(mira, ((AudioBridgeMember) tileOf(list).audioState).getUserId());
        // Her camera off shows her avatar, on her video again.
        MediaServerStub.setCameraAs(crId, mira, false);
        waitFramesFor(() -> cardOf(list).itemSessionCardAv.getVisibility() == View.VISIBLE && cardOf(list).itemSessionCardUserSvr.getVisibility() == View.GONE);
        MediaServerStub.setCameraAs(crId, mira, true);
        waitFramesFor(() -> cardOf(list).itemSessionCardUserSvr.getVisibility() == View.VISIBLE);

        MediaServerStub.Member tom = MediaServerStub.member(crId, Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> tom.left);
    }

    private static SessionJoinActivity openRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SessionJoinActivity room = enterRoom();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        return room;
    }

    /** Mira enters session 9001's room from her event; the room's frames are paused. */
    private static SessionJoinActivity enterRoom() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent enter = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, enter).setup().get();
        return room;
    }

    /** Once up, the bridge has her once, unmuted; her mic off mutes her there. She leaves. */
    private static void herMicOnThenOffIsOneBridgePublication(SessionJoinActivity room, View mic) throws Exception {
        long crId = room.sessionDetails.getCrId();
        long miraId = Long.parseLong(room.sessionDetails.getRuId());
        waitFramesFor(() -> MeetingManager.audioPublished && MediaServerStub.publications(crId).stream().anyMatch(p -> p.bridge && p.userId == miraId && !p.muted));
        mic.performClick();
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == miraId).allMatch(p -> p.muted));
        assertEquals(1, MediaServerStub.publications(crId).stream().filter(p -> p.bridge && p.userId == miraId).count());
        // No other handle of hers stays on the bridge.
        MediaServerStub.Member mira = MediaServerStub.member(crId, miraId);
        waitFramesFor(() -> {
            synchronized (MediaServerStub.class) {
                return mira.handles.values().stream().filter("audiobridge"::equals).count() == 1;
            }
        });

        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    private static ItemSessionCardBinding cardOf(RecyclerView list) {
        return (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
    }

    private static unnamed.ParticipantTile tileOf(RecyclerView list) {
        return ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).viewModel;
    }

    /** The drawable resource of the mic icon on the list's first row. */
    private static int micIconOf(RecyclerView list) {
        ItemSessionCardBinding row = (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        return shadowOf((Drawable) row.viewModel.micIcon.get()).getCreatedFromResId();
    }

    private static MediaServerStub.Publication bridgePublication(long crId, long userId) {
        for (MediaServerStub.Publication p : MediaServerStub.publications(crId)) {
            if (p.bridge && p.userId == userId) {
                return p;
            }
        }
        throw new AssertionError("user " + userId + " is not on the audio bridge");
    }

    @Test
    public void herMicSpinnerGoesEachTimeTheBridgeHasHerState() throws Exception {
        SessionJoinActivity room = openRoom();
        long crId = room.sessionDetails.getCrId();
        long miraId = Long.parseLong(room.sessionDetails.getRuId());
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        View spinner = room.getBinding().activitySessionJoinAudioPb;
        // Her mic on (the bridge connects again with it), off, then on again: each tap shows the
        // spinner, and it goes once the bridge has her state.
        mic.performClick();
        waitFramesFor(() -> MeetingManager.audioPublished && spinner.getVisibility() != View.VISIBLE);
        // Her card shows with the bridge's state of her, and reads her name.
        ItemSessionCardBinding card = room.getBinding().activitySessionJoinActiveCard;
        assertEquals(View.VISIBLE, card.itemSessionCardView.getVisibility());
        assertEquals("Mira Lenz", card.itemSessionCardNameTv.getText().toString());
        MediaServerStub.Publication onBridge = bridgePublication(crId, miraId);

        mic.performClick();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        waitFramesFor(() -> onBridge.muted && spinner.getVisibility() != View.VISIBLE);
        mic.performClick();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        waitFramesFor(() -> !onBridge.muted && spinner.getVisibility() != View.VISIBLE);

        MediaServerStub.Member mira = MediaServerStub.member(crId, miraId);
        room.onBackPressed();
        waitFramesFor(() -> mira.left);
    }

    @Test
    public void herMicTappedWhileTheBridgeConnectsWithoutItIsOneBridgePublicationThatHerMicOffMutes() throws Exception {
        // Her room's bridge begins connecting without her mic (no permission yet), its plugin handle
        // held at the media server while she grants the permission and taps her mic.
        MediaServerStub.heldRequests = "\"INIT_PLUGIN\".*audiobridge";
        SessionJoinActivity room = enterRoom();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        waitFramesFor(() -> MediaServerStub.received().stream().anyMatch(r -> r.matches("(?s).*\"INIT_PLUGIN\".*audiobridge.*")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mic.performClick();
        // What her tap starts runs while that handle is still held.
        long until = System.currentTimeMillis() + 1_000;
        waitFramesFor(() -> System.currentTimeMillis() > until);
        MediaServerStub.heldRequests = null;

        herMicOnThenOffIsOneBridgePublication(room, mic);
    }
}
