package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;
import io.reactivex.subjects.BehaviorSubject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.util.Hashtable;
import java.util.List;
import stubs.LiveEvents;
import stubs.StubServer;
import unnamed.ConnectionConfig;
import unnamed.DatabaseProvider;
import unnamed.EventMessageListener;
import unnamed.MultiRoleHolder;
import unnamed.MultiTypeHandler;
import unnamed.ReconnectManager;
import unnamed.SessionIdEvent;
import unnamed.SocketSession;
import unnamed.TaggedDelegate;

/**
 * The live-events socket: the app's socket client (SocketSession, SocketHandler, ReaderThread,
 * MultiTypeHandler) connected to the stand-in server, each message routed by MultiRoleHolder to
 * the open event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class LiveEventsSocketTest {
    private ReconnectManager manager;
    private EventActivity hub;

    @Before
    public void setUp() throws Exception {
        HubTestSupport.forgetBars();
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
    }

    @After
    public void tearDown() {
        if (hub != null) {
            HubTestSupport.endScreen();
        }
        if (manager != null) {
            // A paused manager does not reconnect when the server goes away.
            ReconnectManager.markPaused(manager);
            manager.connection.session.close();
        }
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aRepublishedEventOnTheSocketOffersTheOpenEventItsNewData() throws Exception {
        hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        // The session as the session registry (not built yet) puts it together: the manager holds
        // the socket, the listener of the connection's state and the router to the open event.
        BehaviorSubject states = BehaviorSubject.create();
        manager = new ReconnectManager();
        manager.listener = new TaggedDelegate(4, states);
        manager.heartbeatMonitor = new MultiRoleHolder(hub);
        manager.connection = new SocketSession(LiveEvents.url(), new ConnectionConfig(), new MultiTypeHandler(4, manager));
        manager.connection.connect(null, null);
        // Open, then acknowledged by the server: the connection handler passes on its session id.
        HubTestSupport.waitFor(() -> states.getValue() instanceof SessionIdEvent);

        JsonObject republished = new JsonObject();
        republished.addProperty("module", "ev2001");
        republished.addProperty("id", "2001");
        LiveEvents.publish(republished);
        String offer = hub.getString(R.string.event_data_update_available);
        HubTestSupport.waitFor(() -> shows(hub.getWindow().getDecorView(), offer));
    }

    @Test
    public void aCommentDeletedOnTheSocketLeavesTheOtherComments() {
        // Two comments on one announcement; the socket then says the first was deleted.
        DatabaseProvider.getDatabase().announcementCommentDao().insertAll(List.of(
                new AnnouncementCommentEntity("31001", "2001", null, null, "See you there", "c1", null, null, null, null),
                new AnnouncementCommentEntity("31002", "2001", null, null, "Thanks", "c2", null, null, null, null)));
        Hashtable deleted = new Hashtable();
        deleted.put("type", "Announcement");
        deleted.put("deltype", "comment");
        deleted.put("fdk", "a1");
        deleted.put("cfdk", "c1");
        Hashtable message = new Hashtable();
        message.put("deldetails", deleted);
        new MultiRoleHolder((EventMessageListener) null).onAcsMessage(message, "announcement");

        try (Cursor left = DatabaseProvider.getDatabase().query("SELECT id FROM AnnouncementComment", null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("31002", left.getString(0));
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
