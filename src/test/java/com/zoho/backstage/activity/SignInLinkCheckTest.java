package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
 * A sign-in link of portal 1001 lands on the event's page; the event screen checks the session
 * the page set (EventJoinAction variant 0). A session that names a user settles the link; when
 * the portal's stored session is that very session, the signed-in user is refreshed from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class SignInLinkCheckTest {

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

    /** The link's page finishes loading in the event screen with tom's session cookie set. */
    private static SessionRecord landLink(EventActivity hub, String session) {
        WebView webView = hub.getBinding().webView;
        String base = StubServer.baseUrl().replaceAll("^(https?://[^/:]+).*$", "$1/");
        SessionRecord record = new SessionRecord(base + "signin/1001", "1001", base, webView, null, SignInState.SIGN_IN, null);
        record.state = LinkSessionState.LANDED;
        DeepLinkUrls.cache.current = record;
        SessionCookieStore.setSessionIdCookie(base, session);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, StubServer.baseUrl() + "harbor-summit");
        return record;
    }

    @Test
    public void aLinkSessionNamingAUserIsSettled() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        String tom = StubServer.openSession("1001", "2001", "tom@example.com");

        SessionRecord record = landLink(hub, tom);

        HubTestSupport.waitFor(() -> record.isApplied);
        // The portal has no stored session, so the signed-in user stays as it was.
        assertEquals("ana@example.com", AppPreferenceStore.getEmail());
    }

    @Test
    public void theStoredPortalSessionRefreshesTheSignedInUser() throws Exception {
        // Mira is signed in. She is no booth member: the hub's lead check, which fetches a booth
        // member's details once more (ana's, in flight as the link landed, were stored over tom's
        // once), asks nothing.
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        String tom = StubServer.openSession("1001", "2001", "tom@example.com");
        // The portal's stored session is tom's (as after a portal switch).
        SessionIdDao.upsertSession(DatabaseProvider.getDatabase().sessionIdDao(), tom, "2001", "1001");
        // The hub's own start fetch (mira's session) has stored her details, so it cannot land after tom's.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);

        SessionRecord record = landLink(hub, tom);

        HubTestSupport.waitFor(() -> "tom@example.com".equals(AppPreferenceStore.getEmail()));
        assertTrue(record.isApplied);
        assertEquals(tom, AppPreferenceStore.getSessionId());
        HubTestSupport.waitFor(() -> "tom@example.com".equals(DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getEmail()));
        // The two fetches that follow ask with tom's session, so his details stay stored.
        for (int i = 0; i < 30; i++) {
            HubTestSupport.waitFor(() -> true);
            Thread.sleep(50);
            assertEquals("tom@example.com", DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getEmail());
        }
    }
}
