package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import com.google.gson.JsonObject;
import com.zoho.backstage.login.LoginActivity;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.LiveEvents;
import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.ChatSubscriptionHelper;
import unnamed.DatabaseProvider;
import unnamed.LoginIdEnterFragmentBinding;
import unnamed.LoginOtpValidatorFragmentBinding;
import unnamed.WmsConnector;
import unnamed.WmsSessions;

/**
 * The event site asks the hub to join a chat channel ("joinChannel"): the app opens its
 * live-events socket as the user signed in on the site, joins the channel with the session id the
 * server gave, and hands the channel's messages to the page.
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
        AppPreferenceStore.saveSession("", null, null);
        AppPreferenceStore.setAnonUserId("");
        EventActivity hub = HubTestSupport.openEvent();
        // The site asks the user to sign in; the sign-in screen takes the address and its mailed code.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"signInWithEmailAddress\",\"data\":{\"email\":\"tom@example.com\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        LoginActivity login = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginIdEnterFragmentBinding first = DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentByTag("tag_id_enter_frag").requireView());
        first.submitButton.performClick();
        HubTestSupport.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag") != null
                && login.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag").getView() != null);
        LoginOtpValidatorFragmentBinding otp = DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag").requireView());
        otp.otp.setText(StubServer.otpFor("1001", "2001", "tom@example.com"));
        otp.validateButton.performClick();
        // Signed in, the hub fetches the user's live-events id (the anonymous user of the session)
        // and starts the live-events connection as that user.
        HubTestSupport.waitFor(() -> WmsSessions.hasSession(AppPreferenceStore.getAnonUserId()));
        // The signed-in screen ends, and its code countdown (a real-time timer) with it.
        screen.pause().stop().destroy();

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"joinChannel\",\"type\":\"chat\","
                + "\"data\":{\"wmsChatId\":\"wc21001\",\"eventId\":\"2001\",\"portalId\":\"1001\"}}");
        HubTestSupport.waitFor(() -> LiveEvents.members("wc21001").size() == 1);
        Set<String> members = LiveEvents.members("wc21001");
        assertEquals(AppPreferenceStore.getSid(), members.iterator().next());

        JsonObject message = new JsonObject();
        message.addProperty("text", "Doors open at nine");
        LiveEvents.publishToChannel("wc21001", message);
        HubTestSupport.waitFor(() -> String.valueOf(shadowOf(hub.getBinding().webView).getLastEvaluatedJavascript())
                .contains("Doors open at nine"));
    }
}
