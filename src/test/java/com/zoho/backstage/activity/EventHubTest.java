package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GravityCompat;

import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.onair.VisitedEventsEntity;
import com.zoho.backstage.pdfRenderer.PdfViewerActivity;
import com.zoho.backstage.ticketing.myTicket.MyTicketsActivity;
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import stubs.StubServer;
import unnamed.ActivityMyTicketBinding;
import unnamed.AppPreferenceStore;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.EventWebBridge;

/**
 * The event screen: opened from the event list by a scanned event link, it shows the event's site
 * (served by the stub server) with the native bridge, loads the time zones at start, and the
 * site's requests over the bridge reach their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class EventHubTest {
    private static String base;

    @BeforeClass
    public static void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        System.setProperty("backend.url", base);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private EventActivity openFromEventList() throws Exception {
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The QR stand-in: the scanner hands back the event's link as its result.
        Intent scan = new Intent().putExtra("SCAN_RESULT", base + "harbor-summit");
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, scan);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the event list opened nothing", next);
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void opensTheEventSiteFromTheEventList() throws Exception {
        // A page kept from an earlier visit: the hub empties the site's page cache when it starts.
        DatabaseProvider.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO WebCache (url, data) VALUES (?, ?)", new Object[]{base + "harbor-summit", "<html></html>"});
        EventActivity hub = openFromEventList();
        assertEquals(0, DatabaseProvider.getDatabase().query("SELECT url FROM WebCache", null).getCount());
        ShadowWebView web = shadowOf(hub.getBinding().webView);
        assertEquals(base + "harbor-summit", web.getLastLoadedUrl());
        assertTrue(fetch(web.getLastLoadedUrl()).contains("Harbor Summit 2027"));
        assertTrue(web.getJavascriptInterface("AndroidCommunicator") instanceof EventWebBridge);
        // At start the time zones are loaded into the database.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().timezoneDao().hasTimezones());
    }

    @Test
    public void theSitesRequestsReachTheirScreens() throws Exception {
        EventActivity hub = openFromEventList();
        EventWebBridge bridge = (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");

        bridge.sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2001", hub.getEventId());
        assertEquals("1001", hub.getPortalId());

        bridge.sendDataToAndroid("{\"action\":\"openNavBar\"}");
        // The drawer slides open over a few frames; the test machine draws none, so they are run here.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            hub.getBinding().drawerLayout.computeScroll();
        }
        assertTrue(hub.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));

        bridge.sendDataToAndroid("{\"action\":\"disablePullToRefresh\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hub.getBinding().swipeRefreshLayout.isEnabled());
        bridge.sendDataToAndroid("{\"action\":\"enablePullToRefresh\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.getBinding().swipeRefreshLayout.isEnabled());

        bridge.sendDataToAndroid("{\"action\":\"viewTicket\",\"data\":{\"url\":\"/harbor-summit#/wallet/tickets\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyTicketsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        bridge.sendDataToAndroid("{\"action\":\"checkoutPaymentRedirection\",\"data\":{\"checkoutNewPaymentUrl\":\"" + base + "harbor-summit/tickets\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent checkout = shadowOf(hub).getNextStartedActivity();
        assertEquals(CustomTabRedirectHackActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(base + "harbor-summit/tickets", checkout.getStringExtra("extra_url"));

        bridge.sendDataToAndroid("{\"action\":\"downloadPdf\",\"data\":{\"url\":\"/harbor-summit/agenda.pdf\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pdf = shadowOf(hub).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(base + "harbor-summit/agenda.pdf", pdf.getStringExtra("url"));

        bridge.sendDataToAndroid("{\"action\":\"showLoginPage\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheUsersTicketsOnTheWalletPageInTheSitesLanguage() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        EventWebBridge bridge = HubTestSupport.bridge(hub);
        // The site's template names its default language.
        bridge.sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":[]}}");
        bridge.sendDataToAndroid("{\"action\":\"viewTicket\",\"data\":{\"url\":\"/harbor-summit#/wallet/tickets\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyTicketsActivity.class.getName(), next.getComponent().getClassName());

        MyTicketsActivity tickets = Robolectric.buildActivity(MyTicketsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityMyTicketBinding binding = (ActivityMyTicketBinding) tickets.bindingLazy.getValue();
        String url = shadowOf(binding.webView).getLastLoadedUrl();
        assertNotNull("the tickets page was not loaded", url);
        assertTrue(url, url.startsWith(base + "harbor-summit#/wallet/tickets"));
        assertTrue(url, url.endsWith("?lang=3001"));
    }

    private static View rowWithText(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView ? ((TextView) row).getText().toString().contains(text)
                    : row.findViewById(com.zoho.backstage.R.id.drawer_item_title) != null
                    && ((TextView) row.findViewById(com.zoho.backstage.R.id.drawer_item_title)).getText().toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aTimeZonePickedFromTheDrawerGoesToThePage() throws Exception {
        EventActivity hub = openFromEventList();
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().timezoneDao().hasTimezones());
        // The drawer's entries are set once the page has handed over the event's data.
        EventWebBridge bridge = (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");
        bridge.sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        HubTestSupport.waitFor(() -> hub.getBinding().navDrawer.menuList.getAdapter() != null);

        rowWithText(hub.getBinding().navDrawer.menuList, "Change time zone").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(ChangeTimeZoneActivity.class.getName(), started.intent.getComponent().getClassName());

        ChangeTimeZoneActivity picker = Robolectric.buildActivity(ChangeTimeZoneActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        rowWithText(picker.getBinding5().timezonesRv, "Kolkata").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asia/Kolkata", AppPreferenceStore.getTimeZone());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(hub.getBinding().webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("AppUtil.changeTimezone(\"Asia/Kolkata\")"));
    }

    @Test
    public void theTimeZoneSearchNarrowsTheListToTheMatches() throws Exception {
        EventActivity hub = openFromEventList();
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().timezoneDao().hasTimezones());
        EventWebBridge bridge = (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");
        bridge.sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        HubTestSupport.waitFor(() -> hub.getBinding().navDrawer.menuList.getAdapter() != null);
        rowWithText(hub.getBinding().navDrawer.menuList, "Change time zone").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(hub).getNextStartedActivityForResult().intent;

        ChangeTimeZoneActivity picker = Robolectric.buildActivity(ChangeTimeZoneActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.getBinding5().searchInput.setText("YORK");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picker.getBinding5().timezonesRv.getAdapter().getItemCount());
        rowWithText(picker.getBinding5().timezonesRv, "New York").performClick();
        assertEquals("America/New_York", AppPreferenceStore.getTimeZone());
    }

    @Test
    public void theSitesDefaultLanguageIsStoredForTheEvent() throws Exception {
        EventActivity hub = openFromEventList();
        EventWebBridge bridge = (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");
        bridge.sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        String key = EventData.getInstance().getEventId() + EventData.getInstance().getPortalId();
        DatabaseProvider.getDatabase().visitedEventsDao().insert(new VisitedEventsEntity(key, EventData.getInstance().getEventId(),
                EventData.getInstance().getPortalId(), "3001", null, null, null, null, "1"));

        // The page hands over its template; its default language becomes the event's chosen one.
        bridge.sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3002\",\"code\":\"de\",\"isDefault\":false},"
                + "{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}]}}");
        assertEquals("3001", DatabaseProvider.getDatabase().visitedEventsDao().getSelectedLanguage(key));
        assertEquals("3001", ConferenceRole.language);

        // Once chosen, the stored language is read back the next time.
        ConferenceRole.language = "";
        bridge.sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}]}}");
        assertEquals("3001", ConferenceRole.language);
        assertEquals("3001", AppPreferenceStore.getLanguageId());

        // Sharing the event names it in that language.
        bridge.sendDataToAndroid("{\"action\":\"share-event\"}");
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Harbor Summit 2027"));
    }

    @Test
    public void theSitesTemplateIsStoredForTheEvent() throws Exception {
        EventActivity hub = openFromEventList();
        EventWebBridge bridge = (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");
        bridge.sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\"}],"
                + "\"eventMetas\":[],\"eventLanguages\":[],\"eventTranslations\":[]}}");
        shadowOf(Looper.getMainLooper()).idle();
        String key = EventData.getInstance().getEventId() + EventData.getInstance().getPortalId();
        DatabaseProvider.getDatabase().visitedEventsDao().insert(new VisitedEventsEntity(key, EventData.getInstance().getEventId(),
                EventData.getInstance().getPortalId(), "3001", null, null, null, null, "1"));

        // The template the page hands over is kept as the event's stored site.
        String template = "{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}]}}";
        bridge.sendDataToAndroid(template);
        try (android.database.Cursor c = DatabaseProvider.getDatabase().query("SELECT siteProto FROM VisitedEvents WHERE primaryKey = ?", new Object[]{key})) {
            assertTrue(c.moveToFirst());
            assertEquals(template, new String(c.getBlob(0), StandardCharsets.UTF_8));
        }
        DatabaseProvider.getDatabase().clearAllTables();
    }
}
