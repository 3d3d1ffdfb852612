package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.userDetails.UserDetailsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.HomeViewModel;
import unnamed.NavigationViewBinding;

/**
 * The event screen's drawer header is its HomeViewModel: opened signed in from the event list, it
 * shows the signed-in state; the site's logout turns it back to a guest's, and so does the
 * drawer's own sign-out once its question is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class HubDrawerHeaderTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
        // A guest's last signal: the signed-in state must come from the hub's own sign-in signal.
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(false);
    }

    @After
    public void tearDown() {
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theDrawerFollowsSignInAndTheSitesLogout() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        // The drawer is set up again (as after the start's requests): its new header asks for the
        // profile once more, now that the event's details have stored the row its merge writes into.
        hub.setupDrawerMenu();
        NavigationViewBinding drawer = hub.getBinding().navDrawer;
        HubTestSupport.waitFor(() -> drawer.header != null && drawer.header.signOutVisible.get());
        HomeViewModel signedIn = drawer.header;
        assertEquals(signedIn.signOutLabel, signedIn.loginButtonText.get());
        assertEquals(View.VISIBLE, drawer.accountSection.getVisibility());
        assertEquals("mira@example.com", drawer.headerButton.getText().toString());
        assertEquals("Harbor Summit 2027", drawer.headerTitle.getText().toString());
        // Drawn, the email sits below the event's name, not over it.
        drawer.getRoot().measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        drawer.getRoot().layout(0, 0, 800, 1600);
        assertTrue(drawer.headerButton.getTop() >= drawer.headerTitle.getBottom());
        // Signed in, the model merges the server's profile into the stored one.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null
                && "Mira Lenz".equals(DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getName()));

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"logout\"}");
        HubTestSupport.waitFor(() -> !drawer.header.signOutVisible.get() && drawer.accountSection.getVisibility() == View.GONE);
        HomeViewModel guest = drawer.header;
        assertEquals(guest.loginLabel, guest.loginButtonText.get());
        assertEquals(guest.guestLabel, guest.welcomeText.get());
        assertFalse(drawer.headerButton.getText().toString().contains("mira"));
    }

    @Test
    public void theDrawersSignOutDialogSignsOut() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        NavigationViewBinding drawer = hub.getBinding().navDrawer;
        HubTestSupport.waitFor(() -> drawer.header != null && drawer.header.signOutVisible.get());

        drawer.signOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(hub.getString(com.zoho.backstage.R.string.signout), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        HubTestSupport.waitFor(() -> "".equals(AppPreferenceStore.getSessionId()) && !drawer.header.signOutVisible.get());
        assertEquals(drawer.header.loginLabel, drawer.header.loginButtonText.get());
    }
}
