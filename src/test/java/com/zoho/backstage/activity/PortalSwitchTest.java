package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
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
import unnamed.AppPreferenceStore;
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
 * (siteUserSwitchSession) and the link takes the new session. A link of a portal other than the
 * event's is let go.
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

    /** Ana's last session is portal 1002's; the stub's event (of portal 1001) is open. */
    private static String signInOnAnotherPortal() {
        String old = StubServer.openSession("1002", "2101", "ana@example.com");
        AppPreferenceStore.saveSession(old, "ana@example.com", "TK-2001-1");
        SessionIdDao.upsertSession(DatabaseProvider.getDatabase().sessionIdDao(), old, "2101", "1002");
        return old;
    }

    /** A sign-in link of the portal lands on the event's page, which sets no session cookie. */
    private static SessionRecord landLink(EventActivity hub, String portalId) {
        WebView webView = hub.getBinding().webView;
        String base = StubServer.baseUrl().replaceAll("^(https?://[^/:]+).*$", "$1/");
        SessionRecord record = new SessionRecord(base + "signin/" + portalId, portalId, base, webView, null, SignInState.SIGN_IN, null);
        record.state = LinkSessionState.LANDED;
        DeepLinkUrls.cache.current = record;
        SessionCookieStore.clearCookies(base);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, StubServer.baseUrl() + "harbor-summit");
        return record;
    }

    @Test
    public void aLinkOfAnotherPortalMovesTheSessionThere() throws Exception {
        String old = signInOnAnotherPortal();
        EventActivity hub = HubTestSupport.openEvent();

        SessionRecord record = landLink(hub, "1001");

        HubTestSupport.waitFor(() -> record.isApplied);
        String moved = AppPreferenceStore.getSessionId();
        assertNotEquals(old, moved);
        assertEquals(moved, record.newCookie);
        assertEquals(moved, DatabaseProvider.getDatabase().sessionIdDao().getSessionId("1001"));
        assertEquals(moved, SessionCookieStore.getSessionIdCookie(record.baseUrl));
    }

    @Test
    public void aLinkWhosePortalIsNotTheEventsIsDropped() throws Exception {
        String old = signInOnAnotherPortal();
        EventActivity hub = HubTestSupport.openEvent();

        SessionRecord record = landLink(hub, "1003");

        // The event shown is portal 1001's: the link is let go and the session stays where it was.
        assertNull(DeepLinkUrls.cache.current);
        assertFalse(record.isApplied);
        assertEquals(old, AppPreferenceStore.getSessionId());
        assertNull(DatabaseProvider.getDatabase().sessionIdDao().getSessionId("1001"));
    }
}
