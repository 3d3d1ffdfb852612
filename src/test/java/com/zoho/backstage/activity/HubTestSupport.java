package com.zoho.backstage.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import stubs.StubServer;
import unnamed.ActivityHolder;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.EventWebBridge;
import unnamed.SiteDataHolder;
import unnamed.StringHelper;

/**
 * Waits for the app's requests to the stub server: they run on background threads and come back
 * through the main looper, which the test drives.
 */
final class HubTestSupport {
    private HubTestSupport() {
    }

    /** The event screen openEvent opened last. */
    static ActivityController<EventActivity> screen;

    /**
     * Starts the stub server with the app pointed at it, and an empty database: rows an earlier
     * test in this JVM stored would be read first.
     */
    static void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
    }

    /**
     * Ends what startServer began: frames run again (a test may have paused them), the test's rows
     * go (what it stored would change the next test's screens), and the server stops.
     */
    static void stopServer() {
        RoomTestSupport.awaitBoothMetaAnswer();
        // The event screen's requests end with its test, as its destroy ends them: an error that came
        // after the server stopped would otherwise toast in the next test.
        if (ActivityHolder.eventActivity != null) {
            ActivityHolder.eventActivity.disposables.clear();
        }
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Takes the screen's window away, as the system does when the screen is destroyed, so a bar it
     * still shows leaves the bar queue: that queue is one for the whole process, and a bar left in
     * it would hold back the next test's bar (held only weakly while it waits, a collection drops it).
     */
    static void closeWindow(Activity activity) {
        activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the event screen openEvent opened last (pause, stop, destroy): its window goes with it, and
     * a bar it still shows leaves the bar queue, as in closeWindow.
     */
    static void endScreen() {
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Empties the bar queue (one for the whole process) for a test that waits on a bar: a bar an
     * earlier test's screen left in it (its dismissal waiting for frames that never came) would
     * hold this test's bar back.
     */
    static void forgetBars() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    /**
     * Hands the open event's screen the site's text for the bars' "Allow", and waits for the
     * screen's own fetch of the signed-in user: the text is looked up in the user's language, which
     * comes with that answer on a background thread; a bar made before it has no action. Texts an
     * earlier test looked up (kept for the whole process) are forgotten first.
     */
    static void handOverAllowText(EventActivity hub) throws Exception {
        SiteDataHolder.getInstance().messageCache.clear();
        bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + "{\"key\":\"lbl.allow\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Allow\"}]}}]}}");
        String event = StringHelper.concat(EventData.getInstance().getEventId(), EventData.getInstance().getPortalId());
        waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getLanguageId(event) != null);
    }

    static EventWebBridge bridge(EventActivity hub) {
        return (EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator");
    }

    /**
     * Opens the stub server's event (2001 of portal 1001) as the app does, its link scanned on the
     * event list, with the given attendee (and ticket) signed in; the site then hands over the event's data.
     */
    static EventActivity openSignedInEvent(String email, String ticketId) throws Exception {
        String session = StubServer.openSession("1001", "2001", email);
        AppPreferenceStore.saveSession(session, email, ticketId);
        return openEvent();
    }

    /** Opens the stub server's event as {@link #openSignedInEvent} does, with whoever is signed in (or nobody). */
    static EventActivity openEvent() throws Exception {
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.onActivityResult(0x0000c0de, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubServer.baseUrl() + "harbor-summit"));
        screen = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        EventActivity hub = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The site's data makes the screen fetch the event's details (public/site), which the rooms
        // read; they are kept for the whole process, so an earlier test's are forgotten first.
        EventDetailsResponse.Companion.clearInstance();
        bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        waitFor(() -> EventDetailsResponse.Companion.getInstanceOrNull() != null);
        return hub;
    }
}
