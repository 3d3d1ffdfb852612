package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import com.zoho.backstage.model.EventData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.StubServer;
import unnamed.DatabaseProvider;

/**
 * A permission the user refuses on the event screen: the notification permission it asks for at
 * its start, and the camera the event's site asks for. Each refusal shows a bar whose "Allow"
 * opens the system settings where the permission can be given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class HubPermissionBarTest {

    @Before
    public void setUp() throws Exception {
        HubTestSupport.forgetBars();
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
    }

    @After
    public void tearDown() {
        // The event screen ends before the server: a start-up request it still has going (slow on a
        // busy machine) would fail after the test and tell it with a toast in the next test.
        HubTestSupport.screen.pause().stop().destroy();
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** The hub, with the site's text for the bars' action handed over. */
    private static EventActivity openHub() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.handOverAllowText(hub);
        return hub;
    }

    /** The user refuses the permission the screen asked for last. */
    private static void refuse(EventActivity hub, String permission) {
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(permission, asked.requestedPermissions[0]);
        hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRefusedNotificationPermissionOffersTheAppsNotificationSettings() throws Exception {
        EventActivity hub = openHub();
        assertNull(findText(hub.getWindow().getDecorView(), "Notification permission is disabled"));
        refuse(hub, "android.permission.POST_NOTIFICATIONS");

        assertNotNull(findText(hub.getWindow().getDecorView(), "Notification permission is disabled"));
        findText(hub.getWindow().getDecorView(), "Allow").performClick();
        Intent settings = shadowOf(hub).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The bar goes with its action (and leaves the process-wide bar queue to the next bar).
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(hub.getWindow().getDecorView(), "Notification permission is disabled"));
        assertEquals(hub.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theSiteGetsNoCameraTheUserRefusesAndTheBarOffersTheAppsSettings() throws Exception {
        EventActivity hub = openHub();
        boolean[] answered = new boolean[2];
        PermissionRequest pageAsks = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(StubServer.baseUrl());
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answered[0] = true;
            }

            @Override
            public void deny() {
                answered[1] = true;
            }
        };
        shadowOf(hub.getBinding().webView).getWebChromeClient().onPermissionRequest(pageAsks);
        shadowOf(Looper.getMainLooper()).idle();
        refuse(hub, "android.permission.CAMERA");

        assertFalse(answered[0]);
        // The bar sits on the screen's anchor at its bottom.
        assertNotNull(findText(hub.getBinding().snackbarAnchor, "Camera permission is disabled"));
        findText(hub.getBinding().snackbarAnchor, "Allow").performClick();
        Intent settings = shadowOf(hub).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + hub.getPackageName(), settings.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(hub.getBinding().snackbarAnchor, "Camera permission is disabled"));
    }
}
