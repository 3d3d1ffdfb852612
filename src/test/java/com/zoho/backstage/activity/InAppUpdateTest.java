package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.zoho.apptics.AppticsTestSupport;
import com.zoho.apptics.appupdates.AppUpdateModuleImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.AnalyticsStub;
import stubs.StoreUpdateStandIn;
import stubs.StubServer;

/**
 * The in-app update module the application registers at its start: with no update in the store
 * nothing is offered; an update the store offers starts the store's immediate update flow from the
 * event screen, whose cancelled result (500) ends it and reports the user's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class InAppUpdateTest {
    @Before
    public void setUp() {
        HubTestSupport.startServer();
        System.setProperty("apptics.url", StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        HubTestSupport.stopServer();
        System.clearProperty("apptics.url");
    }

    @Test
    public void anUpdateTheStoreOffersIsShownAndItsCancelIsReported() throws Exception {
        AppticsTestSupport.startModules();
        EventActivity hub = HubTestSupport.openEvent();
        FakeAppUpdateManager store = StoreUpdateStandIn.manager(RuntimeEnvironment.getApplication());
        assertFalse(store.isImmediateFlowVisible());
        assertNull(AppUpdateModuleImpl.INSTANCE.j());

        StoreUpdateStandIn.offer(RuntimeEnvironment.getApplication(), 42);
        // The user comes back to the event screen.
        hub.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(store.isImmediateFlowVisible());
        assertEquals("42", AppUpdateModuleImpl.INSTANCE.j().getUpdateId());
        hub.onActivityResult(500, Activity.RESULT_CANCELED, null);

        assertNull(AppUpdateModuleImpl.INSTANCE.j());
        HubTestSupport.waitFor(() -> AnalyticsStub.uploads().stream()
                .anyMatch(u -> u.path.endsWith("/engagement/add") && u.body.contains("\"eventname\":\"REMIND_LATER_CLICKED\"")));
        // Answered: coming back again offers nothing more in this run.
        hub.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppUpdateModuleImpl.INSTANCE.j());
    }
}
