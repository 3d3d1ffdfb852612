package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.apptics.AppticsTestSupport;
import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;
import com.zoho.apptics.core.engage.EngagementStats;
import com.zoho.apptics.feedback.AppticsFeedback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * Engagements stored in the app's analytics database (EngagementStats rows) are synced by
 * EngagementSyncCoroutine: each is sent by EngagementUploader through NetworkClient to the
 * (stand-in) SDK server and its row is removed; a send that never completes leaves the row.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementUploadTest {
    private AppticsDB db;

    @Before
    public void setUp() throws Exception {
        db = AppticsFeedback.INSTANCE.getAppticsDB();
        AppticsModuleState.getPreferences().edit().clear().commit();
        // Pages of earlier tests' hubs may still log events: with usage not tracked none is queued into these tables.
        AppticsModuleState.getTrackingSettings().setStateCode(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII.code);
        // Flushes of those queued earlier would register and write rows (at the new server) after the tables are emptied.
        AppticsTestSupport.awaitEngagementFlush();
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

    private static AppticsDeviceInfo device() {
        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        device.setAnonymousId("anon-1");
        return device;
    }

    /** Stores a device with a token for its anonymous id and one engagement row per JSON. */
    private void record(String... statsJson) throws Exception {
        int deviceRowId = (int) (long) onWorker(() -> db.deviceInfoDao().insert(device()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                JwtInfoSaverKt.saveJwtInfo(db, "anon-1", "token-1", System.currentTimeMillis(), true, "", 0, continuation));
        for (String json : statsJson) {
            EngagementStats stats = new EngagementStats(deviceRowId, 0);
            stats.setStatsJson(json);
            stats.setSessionStartTime(System.currentTimeMillis());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    EngagementStatsUpdaterKt.updateEngagementStats(db, stats, continuation));
        }
    }

    private void sync() throws Exception {
        EngagementManager manager = new EngagementManager(RuntimeEnvironment.getApplication(), db);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new EngagementSyncCoroutine(manager, false).sync(continuation));
    }

    private long[] rowState() throws Exception {
        return onWorker(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*), SUM(retryCount), SUM(syncFailedCounter) FROM EngagementStats")) {
                c.moveToFirst();
                return new long[]{c.getLong(0), c.getLong(1), c.getLong(2)};
            }
        });
    }

    @Test
    public void recordedEngagementsReachTheServerAndLeaveTheStore() throws Exception {
        record("{\"events\":[{\"event\":7,\"starttime\":100}]}", "{\"events\":[{\"event\":8,\"starttime\":200}]}");

        sync();

        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        assertEquals(2, uploads.size());
        // The newest row goes first.
        AnalyticsStub.Upload upload = uploads.get(0);
        assertEquals("/sdk/api/apptics/v1_1/engagement/add", upload.path);
        assertTrue(upload.query.contains("anondeviceid=anon-1"));
        assertTrue(upload.query.contains("attempt=1"));
        assertEquals("Bearer token-1", upload.headers.get("Authorization"));
        assertEquals("map-1", upload.headers.get("mapid"));
        JSONObject sent = new JSONObject(upload.body);
        assertEquals(8, sent.getJSONArray("events").getJSONObject(0).getInt("event"));
        assertEquals(11, sent.getJSONObject("meta").getInt("modelid"));
        assertEquals(7, new JSONObject(uploads.get(1).body).getJSONArray("events").getJSONObject(0).getInt("event"));
        assertEquals(0, rowState()[0]);
    }

    @Test
    public void anUnansweredSendKeepsTheRowAndUndoesTheAttempt() throws Exception {
        record("{\"events\":[{\"event\":7,\"starttime\":100}]}");
        StubServer.stop();

        sync();

        long[] state = rowState();
        assertEquals(1, state[0]);
        assertEquals(0, state[1]);
        assertEquals(1, state[2]);
    }

    @Test
    public void anEngagementWithoutEventIdsGoesToTheProjectEndpoint() throws Exception {
        JSONObject payload = new JSONObject().put("screens", new JSONArray().put(new JSONObject().put("screenname", "Agenda")));
        EngagementUploader uploader = new EngagementUploader(99, new EngagementManager(RuntimeEnvironment.getApplication(), db), payload);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> uploader.invoke(new NetworkClient(), "token-1", device(), null, continuation));

        AnalyticsStub.Upload upload = AnalyticsStub.uploads().get(0);
        assertEquals("/sdk/v1/" + AppticsNetworkHelper.getPortalId() + "/" + AppticsNetworkHelper.getProjectId() + "/engagement/add", upload.path);
        assertTrue(upload.query.contains("appversionid=av-1"));
        assertTrue(upload.body.contains("Agenda"));
    }
}
