package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zoho.backstage.model.EventData;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;

/**
 * The event screen's scan button (offered to a licensed exhibitor's booth member) asks the server
 * for the user's registration again each time it is set up, and follows the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class EventRegistrationCheckTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
    }

    @After
    public void tearDown() {
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theScanButtonFollowsTheServersRegistration() throws Exception {
        // ana is a member of booth 12001, whose exhibitor holds a licence.
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.waitFor(() -> hub.getBinding().scanIv.getVisibility() == View.VISIBLE);

        // The booth drops her on the server; the stored details still name her exhibitor.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "backstage/public/portals/1001/boothMembers/12101").openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty(StubServer.SESSION_HEADER, AppPreferenceStore.getSessionId());
        assertEquals(200, c.getResponseCode());
        // The screen sets its scan button up again (as after each fetch of the user's details).
        hub.updateLeadVisibility();

        HubTestSupport.waitFor(() -> hub.getBinding().scanIv.getVisibility() == View.GONE);
        assertFalse(DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").isLicensedExhibitor());
    }
}
