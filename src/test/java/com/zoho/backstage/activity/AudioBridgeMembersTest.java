package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.joinAs;
import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import unnamed.AudioBridgeMember;
import unnamed.BindingViewHolder;
import unnamed.ItemSessionCardBinding;
import unnamed.MeetingManager;

/**
 * The session room's audio bridge (ConferenceJoinTest's set-up): once the speaker's mic has put her
 * on the bridge, another member who joins the bridge on his client comes on the room's member list
 * as the bridge's member (SessionJoinRunnable), with his mic state; when he leaves the bridge his row goes,
 * and when he rejoins it his row is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class AudioBridgeMembersTest {

    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        MeetingManager.configListener = null;
        MeetingManager.conferenceSession = null;
    }

    @After
    public void stopServer() {
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anotherMemberOnTheAudioBridgeComesOnTheList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent enter = shadowOf(hub).getNextStartedActivity();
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
}
