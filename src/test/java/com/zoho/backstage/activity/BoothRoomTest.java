package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.AudioTrack;

import com.google.gson.JsonObject;
import com.zoho.backstage.R;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.ChannelMessage;
import com.zoho.backstage.model.onAir.ExtraProps;
import com.zoho.backstage.model.onAir.Msg;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.SendMessageRequest;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.eventz.proto.conf.ConfRoomSettings;

import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.BindingViewHolder;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.ItemSessionCardBinding;
import unnamed.MeetingManager;
import unnamed.OnAirCache;
import unnamed.UiUtils;
import unnamed.VideoRoomSubscriber;

import java.util.function.Supplier;

/**
 * An exhibitor's booth room on the unified plan: the event's site asks to enter the booth
 * (enterVC with its exhibitor id), the room fetches the booth's room details and its user, and
 * the join answer's booth branch (SessionJoinCallback 6) lays the live booth out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class BoothRoomTest {

    @Before
    public void setUp() {
        HubTestSupport.startServer();
        AppPreferenceStore.setModuleId(null);
        AppPreferenceStore.setRoomId(null);
        RoomTestSupport.forgetConference();
        // The room's background and the event's team are kept process-wide.
        OnAirCache.eventId = null;
        OnAirCache.backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        OnAirCache.questionFeedback.clear();
    }

    @After
    public void tearDown() {
        OnAirCache.backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        RoomTestSupport.forgetConference();
        SessionRoomMenus.stop();
    }

    /** Ana, an attendee of Open Data Day, asks the event's site to enter the booth of Civic Maps (exhibitor 12003). */
    private static Intent enterBooth() throws Exception {
        AppPreferenceStore.saveSession(StubServer.openSession("1001", "2002", "ana@example.com"), "ana@example.com", "TK-2002-1");
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubServer.baseUrl() + "open-data-day"));
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The room reads the event's details (and its stored row) that the hub fetches on its own
        // thread: it is entered once this event's have come (as RoomPlanTest.enterSession does).
        EventDetailsResponse.Companion.clearInstance();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":" + StubServer.siteCacheData("2002") + "}");
        HubTestSupport.waitFor(() -> EventDetailsResponse.Companion.getInstanceOrNull() != null
                && "2002".equals(EventDetailsResponse.Companion.getInstanceOrNull().getEvent().getId()));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"exhibitorId\":\"12003\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        assertEquals(UnifiedSessionJoinActivity.class.getName(), join.getComponent().getClassName());
        // The live room's timer relayouts on every tick: frames are paused and moved by hand.
        ShadowChoreographer.setPaused(true);
        return join;
    }

    @Test
    public void aVisitorEntersTheLiveBoothsRoom() throws Exception {
        Intent join = enterBooth();
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The booth's room (its module id from the room details, its run from the join answer)
        // and its members, Ana among them, are stored.
        waitFramesFor(() -> room.sessionDetails != null
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile("7003") != null);
        assertEquals("EXHIBITORS", AppPreferenceStore.getModuleType());
        assertEquals("er12003", AppPreferenceStore.getModuleId());
        assertEquals("run12003", AppPreferenceStore.getRoomId());
        JsonObject ana = RoomsStub.member("12003", "7003");
        assertNotNull(ana);
        assertEquals(3, ana.get("confRole").getAsInt());

        // The booth is live: its label and header show, with the booth's menu.
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinHeaderView.getVisibility());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBnv.getVisibility());
        Menu menu = room.getBinding().activitySessionJoinBnv.getMenu();
        assertEquals(5, menu.size());
        assertNotNull(menu.findItem(R.id.menu_chat));
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinExitIv.getVisibility());

        // Checked in to the booth's room, Ana joins its conference.
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        assertNotNull(RoomsStub.member("12003", "7003").get("checkedIn"));
    }

    /**
     * The booth's chat: Ana opens it from the booth's menu, which adds her to the booth's channel
     * (where Mira greeted); what she writes goes to the channel and comes back to her open chat on
     * the live-events socket.
     */
    @Test
    public void theBoothsChatCarriesAnasMessage() throws Exception {
        String mira = StubServer.openSession("1001", "2002", "mira@example.com");
        String channel = AppConfig.portalApi().addMyselfToExhibitorChat("1001", "12003", "run12003", mira).blockingGet().getPrivateChannel().getWmsChatId();
        AppConfig.portalApi().sendChannelMessage("1001", mira, new SendMessageRequest(new ChannelMessage(channel, "2002", "Welcome to Civic Maps",
                System.currentTimeMillis(), "", new ExtraProps(null)))).blockingGet();
        Intent join = enterBooth();
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> room.sessionDetails != null);
        SessionRoomMenus.goLive();
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_chat);
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(room).getNextStartedActivity()).create().get();
        waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 1);
        assertEquals(channel, chat.getChannelId());

        chat.getBinding().messageInput.setText("Is there a map of the bike lanes?");
        chat.getBinding().sendButton.performClick();
        waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 2);
        assertEquals("Is there a map of the bike lanes?", ((Msg) chat.getChatMessages().get(1)).getMessage());
    }

    /**
     * The booth's Q&A: what Ana asks from the booth's menu is kept as the booth's, and what Mira
     * asks in the booth comes live to Ana's open questions.
     */
    @Test
    public void theBoothsQuestionsComeLive() throws Exception {
        ConferenceRole.currentRoomId = null;
        Intent join = enterBooth();
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        // The booth's questions are loaded for the joined room.
        waitFramesFor(() -> room.sessionDetails != null && room.sessionDetails.getRDet().split("&")[1].equals(ConferenceRole.currentRoomId));
        SessionRoomMenus.goLive();
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_questions);
        shadowOf(Looper.getMainLooper()).idle();
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        questions.getBinding13().searchField.setText("Do the maps cover the suburbs?");
        questions.getBinding13().icon.performClick();
        waitFramesFor(() -> asked(questions, "Do the maps cover the suburbs?"));

        String mira = StubServer.openSession("1001", "2002", "mira@example.com");
        JSONObject question = new JSONObject().put("onAirRoomQuestion", new JSONObject().put("question", "Is the data open?").put("isAnnon", false));
        AppConfig.portalApi().postExhibitorRoomQuestion("1001", "er12003", "run12003", UiUtils.toJsonRequestBody(question), mira).blockingGet();
        waitFramesFor(() -> asked(questions, "Is the data open?"));
    }

    private static boolean asked(QuestionsActivity questions, String text) {
        return questions.filteredQuestions.stream().anyMatch(q -> text.equals(((OnAirRoomQuestions) q).getQuestion()));
    }

    @Test
    public void aMemberPublishingInTheBoothAfterAnaCameGetsATileUntilSheLeaves() throws Exception {
        Intent join = enterBooth();
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);

        // Mira enters the booth on her client and publishes her camera and mic.
        String mira = StubServer.openSession("1001", "2002", "mira@example.com");
        JoinSessionDetailsResponse hers = AppConfig.portalApi().getConferenceUserForAttendee("1001", "12003", mira, 1, 1).blockingGet();
        MediaServerStub.publishAs(hers.getCrId(), Long.parseLong(hers.getRuId()), "audio", "video");
        NetworkTablesTest.seesHerUntilSheLeaves(room, hers, "Mira Lenz");
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void theBoothsBackgroundShowsWhenAnaComesBack() throws Exception {
        // The organiser gave the booth the built-in "north sea" background (7).
        StubServer.setBoothBackground("12003", 7);
        Intent join = enterBooth();
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The joined booth takes its room settings and the event's team (the event's manager and
        // the portal's owner); the first answer may come after the room is laid out.
        waitFramesFor(() -> OnAirCache.backgroundSetting == ConfRoomSettings.Backgrounds.NORTH_SEA
                && OnAirCache.questionFeedback.contains("7001") && MeetingManager.conferenceSession != null);
        assertTrue(OnAirCache.questionFeedback.contains("7004"));
        MediaServerStub.Member onServer = MediaServerStub.member(room.sessionDetails.getCrId(), Long.parseLong(room.sessionDetails.getRuId()));
        room.onBackPressed();
        waitFramesFor(() -> onServer.left);

        // Back in the booth, the room is laid out on the booth's background as it joins.
        RoomTestSupport.forgetConference();
        UnifiedSessionJoinActivity again = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> again.getBinding().activitySessionJoinLayoutBackgroundIv.getDrawable() != null
                && shadowOf(again.getBinding().activitySessionJoinLayoutBackgroundIv.getDrawable()).getCreatedFromResId() == R.drawable.onair_northsea);
        assertEquals(R.drawable.onair_northsea, shadowOf(again.getBinding().activitySessionJoinLayout.getBackground()).getCreatedFromResId());
    }

    /**
     * Ana asks the booth's staff to let her speak (her mic's request dialog); the staff allows it
     * (her audio state on, a room event on the hub's live-events socket): her mic is hers, and her
     * audio reaches the booth.
     */
    @Test
    public void aVisitorTheStaffLetsSpeakIsHeardInTheBooth() throws Exception {
        Intent join = enterBooth();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        SessionRoomMenus.goLive();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        mic.performClick();
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment").getView() != null);
        room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment").requireView().findViewById(R.id.fragment_mic_request_send_tv).performClick();
        waitFramesFor(() -> "1".equals(String.valueOf(RoomsStub.member("12003", "7003").get("requestedAccess"))));
        assertEquals(room.getString(R.string.sent_request), mic.getTag());

        RoomsStub.allowToSpeak("12003", "7003");
        waitFramesFor(() -> room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
        mic.performClick();
        long crId = room.sessionDetails.getCrId();
        long ana = Long.parseLong(room.sessionDetails.getRuId());
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == ana
                && p.answer != null && p.tracks.stream().anyMatch(t -> t[1].equals("audio"))));
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void aPlanBBoothShowsItsStaffMemberWhoPublishesAfterTomCameUntilSheLeaves() throws Exception {
        // Tom enters the booth of Dockside (exhibitor 12001, a plan-B event's) from the site.
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"exhibitorId\":\"12001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        // Ana, the booth's staff, then enters it on her client and publishes her camera and mic.
        JoinSessionDetailsResponse ana = AppConfig.portalApi().getConferenceUserForAttendee("1001", "12001", StubServer.openSession("1001", "2001", "ana@example.com"), 1, 1).blockingGet();
        long anaId = Long.parseLong(ana.getRuId());
        MediaServerStub.publishAs(ana.getCrId(), anaId, "audio", "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        Supplier<ItemSessionCardBinding> tile = () -> (ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null && tile.get().viewModel != null && tile.get().viewModel.participant != null
                && ShadowVideoTrack.trackOf(tile.get().itemSessionCardUserSvr) != null && tile.get().itemSessionCardUserSvr.getVisibility() == View.VISIBLE
                && "Ana Silva".equals(tile.get().itemSessionCardNameTv.getText().toString()));
        assertEquals("Ana Silva", tile.get().itemSessionCardNameTv.getText().toString());
        assertTrue(((VideoRoomSubscriber) tile.get().viewModel.participant).getBasicCallback().getPeerConnection().getReceivers().stream()
                .anyMatch(r -> r.track() instanceof AudioTrack));
        MediaServerStub.setCameraAs(ana.getCrId(), anaId, false);
        waitFramesFor(() -> tile.get().itemSessionCardAv.getVisibility() == View.VISIBLE && tile.get().itemSessionCardUserSvr.getVisibility() == View.GONE);
        // She leaves: her tile goes.
        MediaServerStub.leaveAs(ana.getCrId(), anaId);
        waitFramesFor(() -> list.getAdapter().getItemCount() == 0);
        HubTestSupport.closeWindow(room);
    }

    /**
     * Tom, visiting Dockside's plan-B booth while Ana, its staff, publishes there, asks to speak;
     * Ana lets him: his mic is his to use, and once he switches it on, Ana is told of his audio.
     */
    @Test
    public void aPlanBBoothVisitorTheStaffLetsSpeakIsHeardByTheStaff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        SessionRoomMenus.goLive();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"exhibitorId\":\"12001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFramesFor(() -> room.sessionDetails != null && MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        JoinSessionDetailsResponse ana = AppConfig.portalApi().getConferenceUserForAttendee("1001", "12001", StubServer.openSession("1001", "2001", "ana@example.com"), 1, 1).blockingGet();
        MediaServerStub.publishAs(ana.getCrId(), Long.parseLong(ana.getRuId()), "audio", "video");
        MediaServerStub.Member staff = MediaServerStub.member(ana.getCrId(), Long.parseLong(ana.getRuId()));
        String tom = room.sessionDetails.getRuId();

        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        mic.performClick();
        waitFramesFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_mic_request_send_tv).performClick();
        waitFramesFor(() -> room.getString(R.string.sent_request).equals(mic.getTag()));
        RoomsStub.allowToSpeak("12001", "7004");
        waitFramesFor(() -> room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));
        mic.performClick();
        waitFramesFor(() -> staff.told.stream().anyMatch(e -> e.contains("\"participantId\":\"" + tom + "\"")
                && (e.contains("\"isAudioMuted\":false") || e.contains("\"audio\":true"))));
        HubTestSupport.closeWindow(room);
    }
}
