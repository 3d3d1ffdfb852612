package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.databinding.ItemChatsBinding;
import com.zoho.backstage.model.onAir.DirectChats;
import com.zoho.backstage.model.onAir.Msg;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.ChatTabsFragment;
import unnamed.DatabaseProvider;
import unnamed.DirectChatFragment;
import unnamed.DispatchClickListener;
import unnamed.OnAirCache;
import unnamed.ParticipantChatFragment;
import unnamed.ProfileSummaryView;
import unnamed.WmsConnector;
import unnamed.WmsSessions;

/**
 * A direct chat from the room (entered from the event site): the chat button of a person's summary
 * opens the conversation, which makes the chat of the two on the stub server; a message sent there
 * reaches the other person's transcript and the conversation's list; the chat list shows the chat,
 * and its row opens it again with its messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ParticipantChatTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        OnAirCache.eventSessions.clear();
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        OnAirCache.eventSessions.clear();
        WmsSessions.removeSession(WmsConnector.sessionId);
        System.clearProperty("wms.url");
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aChatWithAnotherAttendeeIsMadeAndCarriesTheMessageSent() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        // Each chat history load empties the cache it lands in: first the room's own chat, below the
        // new direct chat's; a marker in the cache tells when each has landed.
        Msg untilRoomChatLoaded = new Msg();
        OnAirCache.eventSessions.add(untilRoomChatLoaded);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        // The room stores the event's profiles, Mira's (7001) among them.
        waitFramesFor(() -> room.sessionDetails != null && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001") != null
                && !OnAirCache.eventSessions.contains(untilRoomChatLoaded));
        ProfileSummaryView mira = new ProfileSummaryView(room, DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001"));

        // The message is sent after the new chat's history load has landed.
        Msg untilHistoryLoaded = new Msg();
        OnAirCache.eventSessions.add(untilHistoryLoaded);
        new DispatchClickListener(6, mira).onClick(new View(room));
        room.getSupportFragmentManager().executePendingTransactions();
        ParticipantChatFragment chat = (ParticipantChatFragment) room.getSupportFragmentManager().findFragmentByTag("ParticipantChatFragment");
        assertNotNull(chat);
        // No chat of the two was stored, so it is made on the server and kept.
        waitFramesFor(() -> DatabaseProvider.getDatabase().directChatDao().getDirectChat("7001") != null);
        chat.baseBinding.executePendingBindings();
        assertEquals("Mira Lenz", chat.baseBinding.nameText.getText().toString());
        // The header's "Direct" (back to the direct chats) stands apart from her name.
        SessionRoomMenus.layout(chat.requireDialog().getWindow().getDecorView());
        assertTrue(chat.baseBinding.nameText.getLeft() > chat.baseBinding.chatType.getRight());
        DirectChats stored = DatabaseProvider.getDatabase().directChatDao().getDirectChat("7001");

        // The send button is offered only once there is text.
        assertEquals(0.3f, chat.baseBinding.postMessage.getAlpha(), 0f);
        chat.baseBinding.appointmentChatMessage.setText("  ");
        assertEquals(0.3f, chat.baseBinding.postMessage.getAlpha(), 0f);
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilHistoryLoaded));
        chat.baseBinding.appointmentChatMessage.setText("Coffee at the booth?");
        chat.baseBinding.postMessage.performClick();
        waitFramesFor(() -> chat.getMessages().size() == 1);
        assertEquals("Coffee at the booth?", ((Msg) chat.getMessages().get(0)).getMessage());
        assertEquals(1, chat.baseBinding.appointmentChatList.getAdapter().getItemCount());
        assertEquals("", chat.baseBinding.appointmentChatMessage.getText().toString());

        // Mira sees the same chat, with Tom (7004) on the other side, and the message in it.
        String miraSession = StubServer.openSession("1001", "2001", "mira@example.com");
        List<DirectChats> hers = AppConfig.portalApi().getAllDirectChats("1001", "2001", miraSession).blockingGet().getDirectChats();
        assertEquals(1, hers.size());
        assertEquals("7004", hers.get(0).getUserProfile());
        assertEquals(stored.getWmsChatId(), hers.get(0).getWmsChatId());
        List<Msg> transcript = AppConfig.portalApi().getChatTranscript(stored.getWmsChatId(), "1001", null, null, null, miraSession).blockingGet().getChatMessage();
        assertEquals("Coffee at the booth?", transcript.get(0).getMessage());

        // Back to the chat list: its Direct tab lists the chat with Mira.
        chat.baseBinding.chatType.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ChatTabsFragment tabs = (ChatTabsFragment) room.getSupportFragmentManager().findFragmentByTag("ChatsFragment");
        assertNotNull(tabs);
        View decor = tabs.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        DirectChatFragment direct = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof DirectChatFragment) {
                direct = (DirectChatFragment) f;
            }
        }
        assertNotNull(direct);
        RecyclerView list = direct.baseBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        ItemChatsBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Mira Lenz", row.nameView.getText().toString());

        // The row opens the chat again, which now loads the stored chat's messages.
        OnAirCache.eventSessions.clear();
        row.rootLayout.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ParticipantChatFragment again = (ParticipantChatFragment) room.getSupportFragmentManager().findFragmentByTag("ParticipantChatFragment");
        assertNotNull(again);
        waitFramesFor(() -> again.getMessages().size() == 1);
        assertEquals("Coffee at the booth?", ((Msg) again.getMessages().get(0)).getMessage());
    }

    /**
     * Two messages sent one right after the other are each listed once: the first as its reply and
     * the transcript its live echo reloads land, the second also when that reload (which holds it)
     * lands before the send's own reply.
     */
    @Test
    public void aMessageSentRightAfterAnotherIsListedOnce() throws Exception {
        Msg untilRoomChatLoaded = new Msg();
        OnAirCache.eventSessions.add(untilRoomChatLoaded);
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilRoomChatLoaded)
                && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001") != null);
        SessionRoomMenus.goLive();
        Msg untilHistoryLoaded = new Msg();
        OnAirCache.eventSessions.add(untilHistoryLoaded);
        new DispatchClickListener(6, new ProfileSummaryView(room, DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001"))).onClick(new View(room));
        room.getSupportFragmentManager().executePendingTransactions();
        ParticipantChatFragment chat = (ParticipantChatFragment) room.getSupportFragmentManager().findFragmentByTag("ParticipantChatFragment");
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilHistoryLoaded));

        // The first: listed by its reply and again by the reload its echo makes (which empties the
        // marker), once.
        Msg untilEchoReloaded = new Msg();
        OnAirCache.eventSessions.add(untilEchoReloaded);
        chat.baseBinding.appointmentChatMessage.setText("Coffee at the booth?");
        chat.baseBinding.postMessage.performClick();
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilEchoReloaded) && listed(chat, "Coffee at the booth?") > 0);

        // The second send's reply (what the send button subscribes to) waits until the transcript
        // reloaded by its echo has listed it.
        AtomicBoolean sending = new AtomicBoolean();
        AtomicBoolean hold = new AtomicBoolean(true);
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean replyLanded = new AtomicBoolean();
        Thread sender = Thread.currentThread();
        RxJavaPlugins.setOnSingleSubscribe((single, observer) -> Thread.currentThread() != sender || !sending.get() ? observer : new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                boolean held = hold.getAndSet(false);
                try {
                    release.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                observer.onSuccess(value);
                replyLanded.compareAndSet(false, held);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
        try {
            chat.baseBinding.appointmentChatMessage.setText("And the slides?");
            sending.set(true);
            chat.baseBinding.postMessage.performClick();
            sending.set(false);
            waitFramesFor(() -> listed(chat, "And the slides?") > 0);
            release.countDown();
            waitFramesFor(replyLanded::get);
        } finally {
            release.countDown();
            RxJavaPlugins.setOnSingleSubscribe(null);
        }
        assertEquals(1, listed(chat, "Coffee at the booth?"));
        assertEquals(1, listed(chat, "And the slides?"));
    }

    /** A message sent before the new chat is made on the server stays in the input, to send once it is made. */
    @Test
    public void aMessageSentBeforeTheChatIsMadeWaitsForIt() throws Exception {
        Msg untilRoomChatLoaded = new Msg();
        OnAirCache.eventSessions.add(untilRoomChatLoaded);
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilRoomChatLoaded)
                && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001") != null);
        Msg untilHistoryLoaded = new Msg();
        OnAirCache.eventSessions.add(untilHistoryLoaded);
        // The server's answer that makes the chat is held until the message was sent.
        CountDownLatch made = new CountDownLatch(1);
        Thread sender = Thread.currentThread();
        RxJavaPlugins.setOnSingleSubscribe((single, observer) -> Thread.currentThread() != sender ? observer : new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                try {
                    made.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
        try {
            new DispatchClickListener(6, new ProfileSummaryView(room, DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001"))).onClick(new View(room));
            room.getSupportFragmentManager().executePendingTransactions();
        } finally {
            RxJavaPlugins.setOnSingleSubscribe(null);
        }
        ParticipantChatFragment chat = (ParticipantChatFragment) room.getSupportFragmentManager().findFragmentByTag("ParticipantChatFragment");
        chat.baseBinding.appointmentChatMessage.setText("Coffee at the booth?");
        chat.baseBinding.postMessage.performClick();
        assertEquals("Coffee at the booth?", chat.baseBinding.appointmentChatMessage.getText().toString());

        made.countDown();
        waitFramesFor(() -> !OnAirCache.eventSessions.contains(untilHistoryLoaded));
        chat.baseBinding.postMessage.performClick();
        waitFramesFor(() -> listed(chat, "Coffee at the booth?") == 1);
    }

    private static long listed(ParticipantChatFragment chat, String text) {
        return chat.getMessages().stream().filter(m -> text.equals(((Msg) m).getMessage())).count();
    }

    private static void waitFramesFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
