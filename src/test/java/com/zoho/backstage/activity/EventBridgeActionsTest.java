package com.zoho.backstage.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.userDetails.UserDetailsKt;
import com.zoho.backstage.pdfRenderer.PdfViewerActivity;
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService;
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.DownloadStandIn;
import stubs.PushStandIn;
import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.CustomTabResult;
import unnamed.DatabaseProvider;
import unnamed.EventWebBridge;
import unnamed.SiteDataHolder;

/**
 * The site's requests over the bridge that reach a screen or a result of their own, each sent as
 * the page sends it to the event screen opened from the event list against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowServiceWorkerController.class, DownloadStandIn.class})
public class EventBridgeActionsTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(false);
    }

    @After
    public void tearDown() {
        SiteDataHolder.getInstance().siteTemplate = null;
        SiteDataHolder.getInstance().siteMeta = null;
        SiteDataHolder.getInstance().hideSignIn = Boolean.FALSE;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private static String lastScript(EventActivity hub) {
        return shadowOf(hub.getBinding().webView).getLastEvaluatedJavascript();
    }

    @Test
    public void afterTheSitesMetaDataBackIsLeftToThePage() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteMetaData\",\"data\":{\"eventId\":\"2001\",\"portalId\":\"1001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        hub.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("javascript: AppUtil.triggerBack();", lastScript(hub));
        assertFalse(hub.isFinishing());
    }

    @Test
    public void aReassignedTicketIsToldAndTheUserSignedOut() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> hub.getBinding().navDrawer.header != null && hub.getBinding().navDrawer.header.signOutVisible.get());
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"ticketReassign\"}");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(hub.getString(com.zoho.backstage.R.string.ticket_reassigned),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HubTestSupport.waitFor(() -> "".equals(AppPreferenceStore.getSessionId()) && !hub.getBinding().navDrawer.header.signOutVisible.get());
    }

    @Test
    public void aProfileUpdateWithNullDataReloadsTheTickets() throws Exception {
        // No tickets are stored, so the screen's start fetched none.
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        assertEquals(0, ticketRows());

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":null}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        HubTestSupport.waitFor(() -> ticketRows() > 0);
    }

    private static long ticketRows() {
        try (android.database.Cursor c = DatabaseProvider.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM Ticket")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void switchingToTheEventListingLeavesTheEvent() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"switchToEventListing\"}");
        assertTrue(hub.isFinishing());
    }

    @Test
    public void aPurchaseRedirectToTheAppsBaseUrlReopensTheEventOnItsPage() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"mobileAppBaseUrl\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = lastScript(hub);
        assertTrue(script, script.contains("\"type\":\"mobileAppBaseUrl\""));
        String appUrl = script.substring(script.indexOf("\"url\":\"") + 7, script.indexOf("\",\"type\""));

        // The checkout sends the browser back to that base with the page to show; the system hands it
        // to the app's redirect screen.
        String page = StubServer.baseUrl() + "harbor-summit#/wallet/tickets";
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl + page)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(CustomTabRedirectHackActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        redirect.setClassName(RuntimeEnvironment.getApplication(), CustomTabRedirectHackActivity.class.getName());
        CustomTabRedirectHackActivity landing = Robolectric.buildActivity(CustomTabRedirectHackActivity.class, redirect).create().get();
        assertTrue(landing.isFinishing());
        Intent reopen = shadowOf(landing).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), reopen.getComponent().getClassName());
        EventActivity again = Robolectric.buildActivity(EventActivity.class, reopen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, shadowOf(again.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void aCheckoutRedirectWithAStatusHandsItsResultOver() throws Exception {
        // The checkout sends the browser back to the app with its outcome; the redirect screen passes it on.
        TestObserver<CustomTabResult> results = CustomTabRedirectHackActivity.resultHolder.results().test();
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("com.zoho.backstage://?status=success&orderByEmail=ann@example.com"));
        redirect.setClassName(RuntimeEnvironment.getApplication(), CustomTabRedirectHackActivity.class.getName());
        CustomTabRedirectHackActivity landing = Robolectric.buildActivity(CustomTabRedirectHackActivity.class, redirect).create().get();
        assertTrue(landing.isFinishing());
        results.assertValueCount(1);
        assertEquals("ann@example.com", ((CustomTabResult.Success) results.values().get(0)).orderByEmail);
        results.dispose();
    }

    @Test
    public void aContactScannedForThePageIsHandedToIt() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterContactScanner\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scanner = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(0x0000c0de, scanner.requestCode);
        // The scanner reads an attendee's badge: the ticket id, then the event after a ";".
        shadowOf(hub).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TK-2001-2;2001"));
        shadowOf(Looper.getMainLooper()).idle();
        String script = lastScript(hub);
        assertTrue(script, script.startsWith("javascript: AppUtil.sendDataToWeb(") && script.contains("contacts")
                && script.contains("TK-2001-2") && !script.contains(";2001"));
    }

    @Test
    public void aTicketPurchaseLoadsTheTicketsAndReloadsThePage() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        int reloads = shadowOf(hub.getBinding().webView).getReloadInvocations();
        assertFalse(DatabaseProvider.getDatabase().ticketDao().isEnabled("2001"));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"ticketPurchase\"}");
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().ticketDao().isEnabled("2001")
                && shadowOf(hub.getBinding().webView).getReloadInvocations() > reloads);
    }

    @Test
    public void theUsersTicketIsDownloadedAndShownAsAPdf() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"downloadTicket\",\"data\":{\"url\":\"/public/portals/1001/tickets/TK-2001-1/pdf\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        // The ticket is the signed-in user's: it comes with the site session.
        HubTestSupport.waitFor(() -> viewer.getBinding().pdfRenderer.file != null);
        String pdf = new String(Files.readAllBytes(viewer.getBinding().pdfRenderer.file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Ticket TK-2001-1 ana@example.com) Tj"));
    }

    @Test
    public void aRouteChangeShowsThePageInBoldInTheDrawer() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        EventWebBridge bridge = HubTestSupport.bridge(hub);
        bridge.sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],"
                + "\"pages\":[{\"id\":\"p1\",\"name\":\"Agenda\"},{\"id\":\"p2\",\"name\":\"Speakers\"}]}}");
        bridge.sendDataToAndroid("{\"action\":\"routeChanged\",\"data\":\"p2\"}");
        RecyclerView menu = hub.getBinding().navDrawer.menuList;
        HubTestSupport.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 4);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        TextView agenda = menu.getChildAt(0).findViewById(com.zoho.backstage.R.id.drawer_item_title);
        TextView speakers = menu.getChildAt(1).findViewById(com.zoho.backstage.R.id.drawer_item_title);
        assertEquals("Speakers", speakers.getText().toString());
        assertTrue(speakers.getTypeface().isBold());
        assertFalse(agenda.getTypeface() != null && agenda.getTypeface().isBold());
        assertEquals("p2", hub.getCurrentPageId());
    }

    @Test
    public void aPushTappedWhileTheEventIsClosedReachesThePageOnceItHasItsData() throws Exception {
        EventActivity visited = HubTestSupport.openEvent();
        visited.finish();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        PushStandIn.deliver(service, Map.of("addInfo", "{\"eventId\":\"2001\",\"portalId\":\"1001\",\"module\":\"announcement\","
                + "\"announcementTitle\":\"Doors open at 8:30\",\"announcementMessage\":\"Registration opens at Pier Hall.\"}"));
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(null, 23);
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(String.valueOf(lastScript(hub)).contains("handleNotifications"));

        // The page has its data once it names the page it shows.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"routeChanged\",\"data\":\"p1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = String.valueOf(lastScript(hub));
        assertTrue(script, script.startsWith("javascript: AppUtil.handleNotifications(") && script.contains("Doors open at 8:30"));
        // Handed once: the next page leaves the page's last script (another one) as it was.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"mobileAppBaseUrl\"}");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"routeChanged\",\"data\":\"p2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastScript(hub), lastScript(hub).contains("\"type\":\"mobileAppBaseUrl\""));
    }

    @Test
    public void anAlbumPhotoIsDownloadedToTheDownloads() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"downloadImage\",\"data\":{\"url\":\"/public/portals/1001/albumResources/16101\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("File is downloading\u2026"));
        DownloadManager downloads = hub.getSystemService(DownloadManager.class);
        HubTestSupport.waitFor(() -> {
            try (Cursor c = downloads.query(new DownloadManager.Query())) {
                return c.moveToFirst() && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        });
        File[] saved = hub.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles((dir, name) -> name.startsWith("BS_image_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        try (InputStream served = new URL(StubServer.baseUrl() + "public/portals/1001/albumResources/16101").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void aPullOnThePageReloadsIt() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        int reloads = shadowOf(hub.getBinding().webView).getReloadInvocations();
        // The gesture ends in the listener the screen gave the layout.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(hub.getBinding().swipeRefreshLayout, "mListener");
        pull.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reloads + 1, shadowOf(hub.getBinding().webView).getReloadInvocations());
        assertFalse(hub.getBinding().swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aContactOfThePageIsOfferedToTheAddressBook() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"downloadContact\",\"data\":{\"name\":\"Tom\",\"lastName\":\"Berg\","
                + "\"email\":\"tom@example.com\",\"phone\":\"+49 40 1234\",\"company\":\"Harbor Data\",\"designation\":\"Analyst\"}}");
        Intent contact = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, contact.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_ITEM_TYPE, contact.getType());
        assertEquals("Tom Berg", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("tom@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        assertEquals("+49 40 1234", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Harbor Data", contact.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertEquals("Analyst", contact.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE));
    }

    @Test
    public void aModalOfThePageLocksTheDrawerUntilItCloses() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        DrawerLayout drawer = hub.getBinding().drawerLayout;
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"modalShown\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(0.7f, hub.getBinding().chatAvailable.getAlpha(), 0f);
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"modalHidden\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(1f, hub.getBinding().chatAvailable.getAlpha(), 0f);
    }

    @Test
    public void aNativeLikeSiteDrawsItsOwnNavigation() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"nativeLikeApp\",\"data\":{\"statusBarColorCode\":\"#1B4F72\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hub.getBinding().mainToolbar.toolbar.getVisibility());
        assertEquals(View.GONE, hub.getBinding().chatAvailable.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, hub.getBinding().drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertEquals(Color.parseColor("#1B4F72"), ((ColorDrawable) hub.getBinding().statusBarView.getBackground()).getColor());
    }

    @Test
    public void theSiteHidesTheDrawersSignInFromAGuest() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        // A guest attends no sessions: no chat button either.
        assertEquals(View.GONE, hub.getBinding().chatAvailable.getVisibility());
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"hideSignIN\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hub.getBinding().navDrawer.headerButton.getVisibility());
    }
}
