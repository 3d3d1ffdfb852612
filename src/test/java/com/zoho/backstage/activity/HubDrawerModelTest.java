package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.userDetails.UserDetailsKt;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.HomeViewModel;

/**
 * The event hub's drawer model (HomeViewModel), made for the hub opened from the event list:
 * on sign-in it shows the signed-in user from the stored details and merges the profile the
 * server gives into the stored one; when the site signs the user out it goes back to the guest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class HubDrawerModelTest {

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
    public void theDrawerFollowsSignInAndSignOut() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        // At start the hub stores the signed-in user's details and profile.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);

        HomeViewModel model = new HomeViewModel(hub.getDisplaySettings(), hub, hub.getShowAllItems());
        model.onStart();
        // What the sign-in screen tells when the user has signed in.
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(true);
        HubTestSupport.waitFor(() -> model.progressVisible.get() != null);
        assertTrue(model.signOutVisible.get());
        assertFalse(model.leadsVisible.get());
        assertEquals(model.signOutLabel, model.loginButtonText.get());
        assertEquals("mira@example.com", model.headerText.get());
        assertEquals(model.progressVisible.get().getFullName(), model.welcomeText.get());
        // The server's profile is merged into the stored one, which keeps no last name of its own.
        HubTestSupport.waitFor(() -> {
            UserProfileEntity stored = DatabaseProvider.getDatabase().userProfileDao().getUserProfileById("7001");
            return stored != null && "".equals(stored.getLastName());
        });
        assertEquals("Port Analyst", DatabaseProvider.getDatabase().userProfileDao().getUserProfileById("7001").getDesignation());

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"logout\"}");
        HubTestSupport.waitFor(() -> model.guestLabel.equals(model.welcomeText.get()));
        assertTrue(model.leadsVisible.get());
        assertFalse(model.signOutVisible.get());
        assertEquals(model.loginLabel, model.loginButtonText.get());
        model.onDestroy();
    }
}
