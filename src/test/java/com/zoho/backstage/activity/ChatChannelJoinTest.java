package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.LiveEvents;
import stubs.StubServer;
import unnamed.AppPreferences2;
import unnamed.ChatSubscriptionHelper;
import unnamed.DatabaseProvider;
import unnamed.WmsConnector;
import unnamed.WmsSessions;

/**
 * The event site asks the hub to join a chat channel ("joinChannel"): the app opens its
 * live-events socket, joins the channel with the session id the server gave, and hands the
 * channel's messages to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ChatChannelJoinTest {
    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        System.setProperty("wms.url", LiveEvents.url());
        DatabaseProvider.getDatabase().clearAllTables();
    }

    @After
    public void tearDown() {
        ChatSubscriptionHelper.chatRegistry.clear();
        ChatSubscriptionHelper.pendingChats.clear();
        WmsSessions.removeSession(WmsConnector.sessionId);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("wms.url");
        System.clearProperty("backend.url");
    }

    @Test
    public void aChannelJoinedFromTheSiteRelaysItsMessagesToThePage() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        // The live-events user: the anonymous user id, as the anonymous-user call stores it.
        AppPreferences2.setAnonUserId("anon7001");

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"joinChannel\",\"type\":\"chat\","
                + "\"data\":{\"wmsChatId\":\"wc21001\",\"eventId\":\"2001\",\"portalId\":\"1001\"}}");
        HubTestSupport.waitFor(() -> LiveEvents.members("wc21001").size() == 1);
        Set<String> members = LiveEvents.members("wc21001");
        assertEquals(AppPreferences2.getSid(), members.iterator().next());

        JsonObject message = new JsonObject();
        message.addProperty("text", "Doors open at nine");
        LiveEvents.publishToChannel("wc21001", message);
        HubTestSupport.waitFor(() -> String.valueOf(shadowOf(hub.getBinding().webView).getLastEvaluatedJavascript())
                .contains("Doors open at nine"));
    }
}
