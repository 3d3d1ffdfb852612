package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.ChannelMessage;
import com.zoho.backstage.model.onAir.ExtraProps;
import com.zoho.backstage.model.onAir.Msg;
import com.zoho.backstage.model.onAir.SendMessageRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.ChatMessageReporter;
import unnamed.DatabaseProvider;
import unnamed.DispatchClickListener;
import unnamed.OnAirCache;
import unnamed.ParticipantChatFragment;
import unnamed.ProfileSummaryView;

/**
 * The room's chat menu: a message written there goes to the room's channel (the keynote's, a
 * network table's), where the other people of the room read it; what another member writes shows in
 * the open chat and in an open direct conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomChatMessageTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void messageSentInTheRoomChatReachesTheChannel() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        // Created but not drawn: the message rows show the sender's avatar (AvatarView).
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, SessionRoomMenus.menu(room, R.id.menu_chat)).create().get();
        SessionRoomMenus.waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 1);

        chat.getBinding().messageInput.setText("Is there a recording?");
        chat.getBinding().sendButton.performClick();
        assertEquals("", chat.getBinding().messageInput.getText().toString());
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        SessionRoomMenus.waitFramesFor(() -> transcript(mira).size() == 2);
        Msg sent = transcript(mira).get(1);
        assertEquals("Is there a recording?", sent.getMessage());
        // Sent as Tom's member of the room.
        assertEquals("22003", sent.getExtraProps().getMemberId());
    }

    @Test
    public void messageSentInTheTableChatReachesTheTablesChannel() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterTable();
        // The room's own fetch of the table's channel has stored it before the chat opens.
        SessionRoomMenus.waitFramesFor(() -> !AppPreferenceStore.getWmsChatId().isEmpty());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, SessionRoomMenus.menu(room, R.id.menu_chat)).create().get();
        // The table's channel, as the room was added to it.
        String channel = AppPreferenceStore.getWmsChatId();
        assertEquals(channel, chat.getChannelId());
        chat.getBinding().messageInput.setText("Which port publishes berth data?");
        chat.getBinding().sendButton.performClick();
        SessionRoomMenus.waitFramesFor(() -> transcript(channel, AppPreferenceStore.getSessionId()).size() == 1);
        assertEquals("Which port publishes berth data?", transcript(channel, AppPreferenceStore.getSessionId()).get(0).getMessage());
    }

    @Test
    public void messageAnotherMemberSendsShowsInTheOpenChat() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.goLive();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, SessionRoomMenus.menu(room, R.id.menu_chat)).create().get();
        SessionRoomMenus.waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 1);

        // Mira writes in the keynote's chat; the live-events socket brings it to Tom's open chat.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().sendSessionChatMessage("1001", "9501", mira, new SendMessageRequest(new ChannelMessage("wc21001", "2001",
                "The slides are up", System.currentTimeMillis(), "", new ExtraProps(null)))).blockingGet();
        SessionRoomMenus.waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 2);
        assertEquals("The slides are up", ((Msg) chat.getChatMessages().get(1)).getMessage());

        // A new live-events connection (the site tells the hub again that she is signed in) keeps the open chat's listener.
        SessionRoomMenus.goLive();
        AppConfig.portalApi().sendSessionChatMessage("1001", "9501", mira, new SendMessageRequest(new ChannelMessage("wc21001", "2001",
                "Q&A after the break", System.currentTimeMillis(), "", new ExtraProps(null)))).blockingGet();
        SessionRoomMenus.waitFramesFor(() -> chat.getChatListAdapter().getItemCount() == 3);
        assertEquals("Q&A after the break", ((Msg) chat.getChatMessages().get(2)).getMessage());
    }

    @Test
    public void messageAnotherMemberSendsShowsInTheOpenDirectChat() throws Exception {
        // Each chat history load empties the cache it lands in; a marker tells when the room's own has landed.
        Msg untilRoomChatLoaded = new Msg();
        OnAirCache.eventSessions.add(untilRoomChatLoaded);
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilRoomChatLoaded)
                && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001") != null);
        SessionRoomMenus.goLive();
        // Tom opens a chat with Mira from her summary: made on the server, and its empty history loaded.
        Msg untilHistoryLoaded = new Msg();
        OnAirCache.eventSessions.add(untilHistoryLoaded);
        new DispatchClickListener(6, new ProfileSummaryView(room, DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001"))).onClick(new View(room));
        room.getSupportFragmentManager().executePendingTransactions();
        ParticipantChatFragment chat = (ParticipantChatFragment) room.getSupportFragmentManager().findFragmentByTag("ParticipantChatFragment");
        SessionRoomMenus.waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilHistoryLoaded));

        // Mira writes in their chat; the live-events socket brings it to Tom's open conversation.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().sendChannelMessage("1001", mira, new SendMessageRequest(new ChannelMessage(DatabaseProvider.getDatabase().directChatDao()
                .getDirectChat("7001").getWmsChatId(), "2001", "Coffee at the booth?", System.currentTimeMillis(), "", new ExtraProps(null)))).blockingGet();
        SessionRoomMenus.waitFramesFor(() -> chat.getMessages().size() == 1);
        assertEquals("Coffee at the booth?", ((Msg) chat.getMessages().get(0)).getMessage());
    }

    @Test
    public void messageWithoutAUidIsStillPassedOnToTheOpenChat() {
        // The chat server leaves out "msguid" for a message it gives no uid: the open chat still gets it.
        List<String> passedOn = new ArrayList<>();
        new ChatMessageReporter(passedOn::add).sendChatMessage("wc21001", "7001", "Mira", "{\"message\":\"The slides are up\"}",
                "m1", null, "1700000000000", false, "{\"eventId\":\"2001\"}");
        assertEquals(1, passedOn.size());
    }

    private static List<Msg> transcript(String session) {
        return transcript("wc21001", session);
    }

    private static List<Msg> transcript(String channel, String session) {
        return AppConfig.portalApi().getChatTranscript(channel, "1001", null, null, null, session).blockingGet().getChatMessage();
    }
}
