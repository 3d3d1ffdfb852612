package com.zoho.apptics.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.PrivacySettingsActivity;
import com.zoho.backstage.R;
import com.zoho.apptics.AppticsTestSupport;
import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.feedback.AppticsFeedback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;
import unnamed.AppticsModuleState;
import unnamed.AppticsModule;
import unnamed.AppticsNetworkHelper;
import unnamed.CrashSyncManager;
import unnamed.DebugFlags;
import unnamed.JwtInfoSaverKt;
import unnamed.NonFatalStatsTrackerKt;

/**
 * The crash tracker module the application registers at its start: an uncaught exception is stored
 * as a crash and a reported non-fatal as a non-fatal, for the device an earlier run registered; the
 * next start uploads them to the (stand-in) SDK server and drops the rows the server took.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {
    private AppticsDB db;

    @Before
    public void setUp() throws Exception {
        AppticsTestSupport.awaitEngagementFlush();
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        db = AppticsFeedback.INSTANCE.getAppticsDB();
        AppticsModuleState.getPreferences().edit().clear()
                .putString("base_dc", AppticsNetworkHelper.getDataCenter()).commit();
        onWorker(() -> { db.clearAllTables(); return null; });
        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        device.setAnonymousId("anon-1");
        onWorker(() -> db.deviceInfoDao().insert(device));
        // The app start's event registered a device of its own and the device manager kept its row, cleared above:
        // crashes and non-fatals are recorded for the stored device, the one inserted here.
        AppticsModuleState.flushManager().getDeviceManager().setDeviceRowId(-1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JwtInfoSaverKt.saveJwtInfo(db, "anon-1", "token-1", System.currentTimeMillis(), true, "", 0, continuation));
        restartSkippingItsSync();
    }

    /**
     * Restarts the modules for this test's application. That start's sync of what is stored runs in
     * the background and would send a crash or non-fatal the test stores right after (in a full run it sent
     * the non-fatal before the test saw it stored): here it finds both sync locks held, skips as it
     * does while another sync runs, and is waited for (its debug line says it skipped).
     */
    private static void restartSkippingItsSync() throws Exception {
        CrashSyncManager manager = AppticsCrashTracker.INSTANCE.getManager();
        manager.getNonFatalLock().tryLock(null);
        manager.getCrashLock().tryLock(null);
        DebugFlags.enabled = true;
        try {
            AppticsTestSupport.restartModules();
            for (int i = 0; ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("non fatal sync mutex was locked")) && i < 100; i++) {
                Thread.sleep(50);
            }
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("non fatal sync mutex was locked")));
        } finally {
            DebugFlags.enabled = false;
            manager.getCrashLock().unlock(null);
            manager.getNonFatalLock().unlock(null);
        }
    }

    @After
    public void tearDown() throws Exception {
        // The rows and the token are this test's: a later start must not send them.
        onWorker(() -> { db.clearAllTables(); return null; });
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private long rows(String table) throws Exception {
        return onWorker(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
    }

    /** Starts the modules again, as the app's next start does, and waits for the kind's upload. */
    private List<JsonObject> nextStartUploads(String kind, String table) throws Exception {
        AppticsTestSupport.restartModules();
        // A server at another address is another data center: the start then waits for the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; (AnalyticsStub.reports(kind).isEmpty() || rows(table) > 0) && i < 100; i++) {
            Thread.sleep(100);
        }
        return AnalyticsStub.reports(kind);
    }

    @Test
    public void anUncaughtExceptionIsStoredAndSentAtTheNextStart() throws Exception {
        assertTrue(AppticsModule.modules.contains(AppticsCrashTracker.INSTANCE));

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker-7"),
                new IllegalStateException("no seat left"));

        assertEquals(1, rows("CrashStats"));
        assertTrue(AppticsModuleState.getPreferences().getBoolean("isLastCrashTracked", false));
        List<JsonObject> crashes = nextStartUploads("crash", "CrashStats");
        assertEquals(1, crashes.size());
        assertTrue(crashes.get(0).get("message").getAsString().startsWith("java.lang.IllegalStateException: no seat left"));
        assertEquals("worker-7", crashes.get(0).get("threadname").getAsString());
        assertEquals(0, rows("CrashStats"));
        AnalyticsStub.Upload upload = AnalyticsStub.uploads().stream()
                .filter(u -> u.path.endsWith("/crash/add")).findFirst().get();
        assertEquals("Bearer token-1", upload.headers.get("Authorization"));
        assertTrue(upload.query.contains("anondeviceid=anon-1"));
        assertTrue(upload.query.contains("attempt=1"));
        assertEquals(11, new JSONObject(upload.body).getJSONObject("meta").getLong("modelid"));
    }

    @Test
    public void withErrorTrackingOffACrashIsNotStored() throws Exception {
        AppticsModuleState.getPreferences().edit().putBoolean("error_tracking_status", false).commit();

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("x"));

        assertEquals(0, rows("CrashStats"));
        assertFalse(AppticsModuleState.getPreferences().getBoolean("isLastCrashTracked", true));
        assertTrue(AppticsModuleState.getPreferences().getString("lastCrashInfo", "").contains("RuntimeException: x"));
    }

    @Test
    public void withCrashReportsSwitchedOffOnThePrivacyScreenACrashIsNotStored() throws Exception {
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        privacy.findViewById(R.id.share_crash_switch).performClick();

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("x"));

        assertEquals(0, rows("CrashStats"));
        assertFalse(AppticsModuleState.getPreferences().getBoolean("isLastCrashTracked", true));
    }

    private long crashColumn(String column) throws Exception {
        return onWorker(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT " + column + " FROM CrashStats")) {
                return c.moveToFirst() ? c.getLong(0) : -1L;
            }
        });
    }

    @Test
    public void aBatchThatReachedNoServerCountsAFailedSyncAndIsSentAgainAsAFirstAttempt() throws Exception {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("t"), new IllegalStateException("first"));
        StubServer.stop();

        AppticsTestSupport.restartModules();
        // The failed sync is counted, then the attempt taken back, one after the other.
        for (int i = 0; (crashColumn("syncFailedCounter") == 0 || crashColumn("retryCount") != 0) && i < 100; i++) {
            Thread.sleep(100);
        }
        // The request never completed: the failed sync is counted, the attempt taken back.
        assertEquals(1, crashColumn("syncFailedCounter"));
        assertEquals(0, crashColumn("retryCount"));

        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        assertEquals(1, nextStartUploads("crash", "CrashStats").size());
        assertTrue(AnalyticsStub.uploads().get(0).query.contains("attempt=1"));
        assertEquals(0, rows("CrashStats"));
    }

    @Test
    public void crashesFailedThreeTimesOrOfOldSessionsAreDroppedAtTheNextStart() throws Exception {
        for (String message : new String[] {"failed thrice", "old session", "fresh"}) {
            // A crash is dropped while the restarted modules have not found the device yet: it happens again.
            long before = rows("CrashStats");
            for (int i = 0; rows("CrashStats") == before && i < 20; i++) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("t"), new IllegalStateException(message));
                if (rows("CrashStats") == before) Thread.sleep(100);
            }
        }
        long eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000;
        onWorker(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE CrashStats SET syncFailedCounter = 3 WHERE crashJson LIKE '%failed thrice%'");
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE CrashStats SET sessionStartTime = ? WHERE crashJson LIKE '%old session%'",
                    new Object[] {eightDaysAgo});
            return null;
        });
        assertEquals(3, rows("CrashStats"));

        List<JsonObject> crashes = nextStartUploads("crash", "CrashStats");
        assertEquals(1, crashes.size());
        assertTrue(crashes.get(0).get("message").getAsString().contains("fresh"));
        assertEquals(0, rows("CrashStats"));
    }

    private void reportNonFatal(long session, String message) throws Exception {
        JSONObject data = new JSONObject().put("errortype", "native").put("message", message);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                NonFatalStatsTrackerKt.trackNonFatal(AppticsCrashTracker.INSTANCE.getManager(), session, data, continuation));
    }

    @Test
    public void aReportedNonFatalIsStoredAndSentAtTheNextStart() throws Exception {
        reportNonFatal(1000L, "retry failed");

        assertEquals(1, rows("NonFatalStats"));
        List<JsonObject> nonFatals = nextStartUploads("nonfatal", "NonFatalStats");
        assertEquals(1, nonFatals.size());
        assertEquals("retry failed", nonFatals.get(0).get("message").getAsString());
        assertEquals(0, rows("NonFatalStats"));
    }

    @Test
    public void anErrorTheAppCatchesIsStoredAsANonFatalAndSentAtTheNextStart() throws Exception {
        // A scanned code that is neither a link nor JSON: the event list catches the parse error.
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        new IntentIntegrator(list).initiateScan();
        Intent scanner = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "harbor summit"));

        assertTrue(rows("NonFatalStats") > 0);
        List<JsonObject> nonFatals = nextStartUploads("nonfatal", "NonFatalStats");
        assertTrue(nonFatals.stream().anyMatch(n -> n.get("message").getAsString().startsWith("org.json.JSONException")));
        assertEquals(0, rows("NonFatalStats"));
    }

    @Test
    public void aSessionKeepsItsNewestThreeNonFatals() throws Exception {
        for (int i = 1; i <= 5; i++) {
            reportNonFatal(2000L, "n" + i);
        }
        reportNonFatal(3000L, "other session");

        List<String> kept = onWorker(() -> {
            List<String> found = new java.util.ArrayList<>();
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("SELECT nonFatalJson FROM NonFatalStats WHERE sessionId = 2000 ORDER BY rowId")) {
                while (c.moveToNext()) found.add(new JSONObject(c.getString(0)).getString("message"));
            }
            return found;
        });
        assertEquals(java.util.Arrays.asList("n3", "n4", "n5"), kept);
        assertEquals(4, rows("NonFatalStats"));
    }
}
