package com.zoho.apptics.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.feedback.AppticsFeedback;
import com.zoho.backstage.appSettings.AppSettingsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;
import unnamed.AppContextHolder2;
import unnamed.AppticsModule;
import unnamed.JwtInfoSaverKt;

/**
 * The analytics module the application registers at its start records each screen the running app
 * shows; when the screen closes, the flush stores it and the engagement sync uploads it to the
 * (stand-in) SDK server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEngagementTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        AppContextHolder2.getPreferences().edit().clear().commit();
        emptyQueue();
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        onWorker(() -> { db.clearAllTables(); return null; });
        // Device registration is not in the build yet: the device and its token are stored here.
        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        device.setAnonymousId("anon-1");
        onWorker(() -> db.deviceInfoDao().insert(device));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JwtInfoSaverKt.saveJwtInfo(db, "anon-1", "token-1", System.currentTimeMillis(), true, "", 0, continuation));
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
    public void aClosedScreenReachesTheServer() throws Exception {
        assertTrue(AppticsModule.modules.contains(AnalyticsModuleImpl.INSTANCE));

        Robolectric.buildActivity(AppSettingsActivity.class).setup().pause();

        // The flush and the sync run off the main thread: wait until the sent row has left the store.
        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        for (int i = 0; (uploads.isEmpty() || storedRows() > 0) && i < 100; i++) {
            Thread.sleep(100);
            uploads = AnalyticsStub.uploads();
        }
        assertEquals(0, storedRows());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).path.endsWith("/engagement/add"));
        assertEquals("Bearer token-1", uploads.get(0).headers.get("Authorization"));
        JSONObject screen = new JSONObject(uploads.get(0).body).getJSONArray("screens").getJSONObject(0);
        assertEquals("AppSettingsActivity", screen.getString("screenname"));
        assertTrue(screen.getLong("endtime") >= screen.getLong("starttime"));
    }

    @Test
    public void withEngagementTrackingOffAClosedScreenStaysQueued() throws Exception {
        AppContextHolder2.getPreferences().edit().putBoolean("engagement_tracking_status", false).commit();

        Robolectric.buildActivity(AppSettingsActivity.class).setup().pause();

        for (int i = 0; AnalyticsModuleImpl.INSTANCE.engagements.getQueuedSize().get() == 0 && i < 100; i++) {
            Thread.sleep(100);
        }
        // The flush job holds the queue's lock until it is done: it left the screen queued.
        while (AnalyticsModuleImpl.INSTANCE.engagements.getMutex().isLocked()) {
            Thread.sleep(10);
        }
        assertEquals(1, AnalyticsModuleImpl.INSTANCE.engagements.getQueue().size());
        assertEquals(0, storedRows());
        assertTrue(AnalyticsStub.uploads().isEmpty());
    }
}
