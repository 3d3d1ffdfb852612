package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.apptics.AppticsTestSupport;
import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.core.engage.EngagementStats;
import com.zoho.apptics.feedback.AppticsFeedback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * The application's start of the analytics modules (BaseEventApplication.initModules): without a
 * stored data center the engagement trackers start from the StartupTask, which stores it; once it
 * is stored and current they start at once. Starting sends the engagements an earlier run stored.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementStartTest {
    private AppticsDB db;

    @Before
    public void setUp() throws Exception {
        db = AppticsFeedback.INSTANCE.getAppticsDB();
        // Pages of earlier tests' hubs may still log events, whose flushes would register and write rows (at the new
        // server) after the tables are emptied: with usage not tracked none is queued while those queued are waited on.
        AppticsModuleState.getTrackingSettings().setStateCode(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII.code);
        AppticsTestSupport.awaitEngagementFlush();
        AppticsModuleState.getPreferences().edit().clear().commit();
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        onWorker(() -> { db.clearAllTables(); return null; });
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void withoutAStoredDataCenterTheStartupTaskStartsTheTrackersAndSendsWhatAnEarlierRunStored() throws Exception {
        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        device.setAnonymousId("anon-1");
        int deviceRowId = (int) (long) onWorker(() -> db.deviceInfoDao().insert(device));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JwtInfoSaverKt.saveJwtInfo(db, "anon-1", "token-1", System.currentTimeMillis(), true, "", 0, continuation));
        EngagementStats stats = new EngagementStats(deviceRowId, 0);
        stats.setStatsJson("{\"screens\":[{\"screenname\":\"Agenda\"}]}");
        stats.setSessionStartTime(System.currentTimeMillis());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EngagementStatsUpdaterKt.updateEngagementStats(db, stats, continuation));

        AppticsTestSupport.restartModules();
        // The start waits for the main thread.
        assertFalse(EngagementTracker.started.get());
        assertNull(AppticsModuleState.getPreferences().getString("base_dc", null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EngagementTracker.started.get());
        assertEquals(AppticsNetworkHelper.getDataCenter(), AppticsModuleState.getPreferences().getString("base_dc", null));
        // Pages of earlier tests' hubs may still send events of their own: the stored row's upload is the one with its screen.
        java.util.function.Supplier<AnalyticsStub.Upload> stored = () -> AnalyticsStub.uploads().stream()
                .filter(u -> u.path.endsWith("/engagement/add") && u.body.contains("Agenda")).findFirst().orElse(null);
        for (int i = 0; stored.get() == null && i < 100; i++) {
            Thread.sleep(50);
        }
        AnalyticsStub.Upload upload = stored.get();
        assertEquals("Bearer token-1", upload.headers.get("Authorization"));
        assertTrue(upload.body.contains("Agenda"));
    }

    @Test
    public void theCurrentStoredDataCenterStartsTheTrackersAtOnce() {
        AppticsModuleState.getPreferences().edit().putString("base_dc", AppticsNetworkHelper.getDataCenter()).commit();

        AppticsTestSupport.restartModules();

        assertTrue(EngagementTracker.started.get());
    }
}
