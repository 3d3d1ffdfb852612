package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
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
import unnamed.AppticsModuleState;

/**
 * The in-app update module the application registers at its start: with no update in the store
 * nothing is offered; an update the store offers starts the store's immediate update flow from the
 * event screen, whose cancelled result (500) ends it and reports the user's answer; a flexible
 * update the user accepts is installed once the store has downloaded it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class InAppUpdateTest {
    @Before
    public void setUp() {
        HubTestSupport.startServer();
        System.setProperty("apptics.url", StubServer.baseUrl());
        // No tracking choice an earlier test made (the modules keep the tracking state of the
        // application they first read it for): usage, the answer's event, is tracked.
        AppticsModuleState.getPreferences().edit().clear().commit();
        AppticsModuleState.resetState();
    }

    /**
     * The module and the store's stand-in keep their state for the process: each test starts with a
     * store offering nothing and no update under way or answered.
     */
    @Before
    public void forgetUpdates() throws Exception {
        StoreUpdateStandIn.reset();
        for (String name : new String[] {"current", "answered"}) {
            java.lang.reflect.Field field = AppUpdateModuleImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("answered") ? Boolean.FALSE : null);
        }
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

    @Test
    public void aFlexibleUpdateIsInstalledOnceDownloaded() throws Exception {
        AppticsTestSupport.startModules();
        EventActivity hub = HubTestSupport.openEvent();
        FakeAppUpdateManager store = StoreUpdateStandIn.manager(RuntimeEnvironment.getApplication());
        store.setUpdateAvailable(43, AppUpdateType.FLEXIBLE);

        hub.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals("1", AppUpdateModuleImpl.INSTANCE.j().getUpdateType());
        store.userAcceptsUpdate();
        store.downloadStarts();
        assertFalse(store.isInstallSplashScreenVisible());
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(store.isInstallSplashScreenVisible());
    }
}
