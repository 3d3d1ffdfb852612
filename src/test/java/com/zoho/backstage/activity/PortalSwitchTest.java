package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.backstage.model.EventData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.AppPreferences2;
import unnamed.DatabaseProvider;
import unnamed.DeepLinkUrls;
import unnamed.LinkSessionState;
import unnamed.SessionCookieStore;
import unnamed.SessionIdDao;
import unnamed.SessionRecord;
import unnamed.SignInState;

/**
 * Ana signed in last on another portal (1002). A sign-in link of portal 1001 lands on the event's
 * page without signing anyone in there: the event screen moves her session to portal 1001
 * (siteUserSwitchSession) and the link takes the new session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class PortalSwitchTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
        DeepLinkUrls.cache.current = null;
    }

    @After
    public void tearDown() {
        DeepLinkUrls.cache.current = null;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aLinkOfAnotherPortalMovesTheSessionThere() throws Exception {
        String old = StubServer.openSession("1002", "2101", "ana@example.com");
        AppPreferences2.saveSession(old, "ana@example.com", "TK-2001-1");
        SessionIdDao.upsertSession(DatabaseProvider.getDatabase().sessionIdDao(), old, "2101", "1002");
        EventActivity hub = HubTestSupport.openEvent();

        WebView webView = hub.getBinding().webView;
        String base = StubServer.baseUrl().replaceAll("^(https?://[^/:]+).*$", "$1/");
        SessionRecord record = new SessionRecord(base + "signin/1001", "1001", base, webView, null, SignInState.SIGN_IN, null);
        record.state = LinkSessionState.LANDED;
        DeepLinkUrls.cache.current = record;
        SessionCookieStore.clearCookies(base);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, StubServer.baseUrl() + "harbor-summit");

        HubTestSupport.waitFor(() -> record.isApplied);
        String moved = AppPreferences2.getSessionId();
        assertNotEquals(old, moved);
        assertEquals(moved, record.newCookie);
        assertEquals(moved, DatabaseProvider.getDatabase().sessionIdDao().getSessionId("1001"));
        assertEquals(moved, SessionCookieStore.getSessionIdCookie(base));
    }
}
