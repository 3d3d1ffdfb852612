package com.zoho.apptics.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.core.jwt.AppticsJwtInfo;
import com.zoho.apptics.feedback.AppticsFeedback;
import com.zoho.backstage.PrivacySettingsActivity;
import com.zoho.backstage.R;
import com.zoho.backstage.appSettings.AppSettingsActivity;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.AnalyticsStub;
import stubs.StubServer;
import unnamed.AppticsModuleState;
import unnamed.AppticsModule;
import unnamed.EngagementBatch;
import unnamed.EventTrackerKt;
import unnamed.SuspendFunctionHost;

/**
 * The analytics module the application registers at its start records each screen the running app
 * shows; when the screen closes, the flush registers the device with the (stand-in) SDK server
 * through the token service, which keeps the tokens the server issued, stores the screen for it and
 * the engagement sync uploads it with the anonymous id's token.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEngagementTest {

    @Before
    public void setUp() throws Exception {
        // The set-up runs while no flush can: the app start's flush may come only after it, with an upload of its own.
        com.zoho.apptics.AppticsTestSupport.awaitEngagementFlush(ScreenEngagementTest::setUpState);
        com.zoho.apptics.AppticsTestSupport.startModules();
    }

    /** The test's server, and the preferences, the queue and the tables without what earlier tests left. */
    private static Void setUpState() throws Exception {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        AppticsModuleState.getPreferences().edit().clear().commit();
        emptyQueue();
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        onWorker(() -> { db.clearAllTables(); return null; });
        return null;
    }

    @After
    public void tearDown() {
        emptyQueue();
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    /** The module and its queue live as long as the process. */
    private static void emptyQueue() {
        AnalyticsModuleImpl.INSTANCE.engagements.getQueue().clear();
        AnalyticsModuleImpl.INSTANCE.engagements.getQueuedSize().set(0);
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static long storedRows() throws Exception {
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        return onWorker(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM EngagementStats")) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
    }

    @Test
    public void aClosedScreenRegistersTheDeviceAndReachesTheServer() throws Exception {
        assertTrue(AppticsModule.modules.contains(AnalyticsModuleImpl.INSTANCE));

        Robolectric.buildActivity(AppSettingsActivity.class).setup().pause();

        // The flush, the registration and the sync run off the main thread: wait until the
        // engagement has been sent and its row has left the store.
        for (int i = 0; (screenUploads().isEmpty() || storedRows() > 0) && i < 100; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, storedRows());
        // The device registered itself first; the server stored it and gave it a token.
        List<AnalyticsStub.Upload> registrations = uploads("/device/register");
        assertEquals(1, registrations.size());
        String uuid = new JSONObject(registrations.get(0).body).getString("uuid");
        JsonObject ids = AnalyticsStub.devices().get(uuid);
        AppticsDeviceInfo device = onWorker(() -> AppticsFeedback.INSTANCE.getAppticsDB().deviceInfoDao().getLatestDeviceInfo());
        assertEquals(uuid, device.getUuid());
        assertEquals(ids.get("anondeviceid").getAsString(), device.getAnonymousId());
        assertEquals(ids.get("modelid").getAsLong(), device.getModelId());

        List<AnalyticsStub.Upload> engagements = screenUploads();
        assertEquals(1, engagements.size());
        AnalyticsStub.Upload upload = engagements.get(0);
        assertTrue(upload.query.contains("anondeviceid=" + device.getAnonymousId()));
        // The token service kept the tokens the registration issued: the device id's, and the
        // anonymous id's, which the upload carries.
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        AppticsJwtInfo deviceToken = onWorker(() -> EventTrackerKt.findJwtInfo(db, device.getDeviceId()));
        AppticsJwtInfo anonToken = onWorker(() -> EventTrackerKt.findJwtInfo(db, device.getAnonymousId()));
        assertFalse(deviceToken.isAnonymous());
        assertTrue(anonToken.isAnonymous());
        assertEquals(device.getDeviceId(), anonToken.getMappedIdForRefresh());
        assertTrue(anonToken.getAnonymousIdTime() > System.currentTimeMillis());
        assertEquals("Bearer " + anonToken.getAuthToken(), upload.headers.get("Authorization"));
        JSONObject sent = new JSONObject(upload.body);
        assertEquals(ids.get("modelid").getAsLong(), sent.getJSONObject("meta").getLong("modelid"));
        JSONObject screen = sent.getJSONArray("screens").getJSONObject(0);
        assertEquals("AppSettingsActivity", screen.getString("screenname"));
        assertTrue(screen.getLong("endtime") >= screen.getLong("starttime"));
    }

    @Test
    public void anEventTheAppLogsIsUploadedWithTheEngagement() throws Exception {
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();

        privacy.findViewById(R.id.privacy_policy_link).performClick();

        JSONObject event = null;
        for (int i = 0; event == null && i < 100; i++) {
            Thread.sleep(100);
            for (AnalyticsStub.Upload upload : uploads("/engagement/add")) {
                JSONObject sent = new JSONObject(upload.body);
                // The app start's event may be sent in an upload of its own (see setUp).
                JSONObject first = sent.has("events") ? sent.getJSONArray("events").getJSONObject(0) : null;
                if (first != null && !first.getString("eventname").equals("SUPPORTED ABIS")) event = first;
            }
        }
        assertEquals("PRIVACY POLICY", event.getString("eventgroupname"));
        assertEquals("PRIVACY POLICY", event.getString("eventname"));
        assertEquals(AppticsModule.currentSessionId, event.getString("sessionid"));
    }

    @Test
    public void withoutTheServerTheDeviceStaysUnregisteredAndTheScreenIsNotStored() throws Exception {
        StubServer.stop();

        Robolectric.buildActivity(AppSettingsActivity.class).setup().pause();

        // The flush holds the queue's lock until the registration has failed.
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        AppticsDeviceInfo device = null;
        for (int i = 0; (device == null || AnalyticsModuleImpl.INSTANCE.engagements.getMutex().isLocked()) && i < 100; i++) {
            Thread.sleep(100);
            device = onWorker(() -> db.deviceInfoDao().getLatestDeviceInfo());
        }
        // The device is stored as it is, without the ids only the server gives.
        assertEquals(-1, device.getModelId());
        assertEquals("", device.getAnonymousId());
        assertEquals(0, storedRows());
    }

    private static List<AnalyticsStub.Upload> uploads(String pathEnd) {
        List<AnalyticsStub.Upload> found = new ArrayList<>();
        for (AnalyticsStub.Upload upload : AnalyticsStub.uploads()) {
            if (upload.path.endsWith(pathEnd)) {
                found.add(upload);
            }
        }
        return found;
    }

    /** The engagement uploads that carry screens: the app start's event may come in one of its own (see setUp). */
    private static List<AnalyticsStub.Upload> screenUploads() throws Exception {
        List<AnalyticsStub.Upload> found = new ArrayList<>();
        for (AnalyticsStub.Upload upload : uploads("/engagement/add")) {
            if (new JSONObject(upload.body).has("screens")) {
                found.add(upload);
            }
        }
        return found;
    }

    @Test
    public void withEngagementTrackingOffAClosedScreenStaysQueued() throws Exception {
        // Turned off while no flush runs: the app start's flush, when it comes after setUp, sends its
        // event whole or leaves it queued.
        com.zoho.apptics.AppticsTestSupport.awaitEngagementFlush(() ->
                AppticsModuleState.getPreferences().edit().putBoolean("engagement_tracking_status", false).commit());

        Robolectric.buildActivity(AppSettingsActivity.class).setup().pause();

        for (int i = 0; !queued().contains("screens") && i < 100; i++) {
            Thread.sleep(100);
        }
        // The flush job holds the queue's lock until it is done: it left the screen queued.
        while (AnalyticsModuleImpl.INSTANCE.engagements.getMutex().isLocked()) {
            Thread.sleep(10);
        }
        // The app start's event may be queued with it, or have been sent (see setUp).
        assertEquals(1, Collections.frequency(queued(), "screens"));
        assertEquals(0, storedRows());
        assertTrue(screenUploads().isEmpty());
    }

    /** The lists of the queued entries ("screens", "events"), read once no flush holds the queue. */
    private static List<String> queued() throws InterruptedException {
        SuspendFunctionHost queue = AnalyticsModuleImpl.INSTANCE.engagements;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> queue.getMutex().lock(null, c));
        List<String> keys = new ArrayList<>();
        try {
            for (EngagementBatch batch : queue.getQueue()) {
                keys.add(batch.getKey());
            }
        } finally {
            queue.getMutex().unlock(null);
        }
        return keys;
    }
}
