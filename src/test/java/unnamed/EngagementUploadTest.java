package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * A stored engagement (an EngagementStats row of the app's analytics database) sent by
 * EngagementUploader through NetworkClient arrives at the (stand-in) SDK server, and the row
 * records the attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementUploadTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        Executors.newSingleThreadExecutor().submit(() -> AppticsFeedback.INSTANCE.getAppticsDB().clearAllTables()).get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    @Test
    public void storedEngagementReachesTheServerAndCountsTheAttempt() throws Exception {
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        EngagementStats stats = new EngagementStats(1, 0);
        stats.setStatsJson("{\"events\":[{\"event\":7,\"starttime\":100}]}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EngagementStatsUpdaterKt.updateEngagementStats(db, stats, continuation));
        int rowId = Executors.newSingleThreadExecutor().submit(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT rowId FROM EngagementStats")) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get();

        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        device.setAnonymousId("anon-1");
        EngagementManager manager = new EngagementManager(RuntimeEnvironment.getApplication(), db);
        JSONObject payload = new JSONObject(stats.getStatsJson());
        EngagementUploader uploader = new EngagementUploader(rowId, manager, payload);

        NetworkResponse response = (NetworkResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> uploader.invoke(new NetworkClient(), "token-1", device, null, continuation));

        assertEquals(1, response.getStatus());
        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        assertEquals(1, uploads.size());
        AnalyticsStub.Upload upload = uploads.get(0);
        assertEquals("/sdk/api/apptics/v1_1/engagement/add", upload.path);
        assertTrue(upload.query.contains("anondeviceid=anon-1"));
        assertTrue(upload.query.contains("attempt=1"));
        assertEquals("Bearer token-1", upload.headers.get("Authorization"));
        assertEquals("map-1", upload.headers.get("mapid"));
        JSONObject sent = new JSONObject(upload.body);
        assertEquals(7, sent.getJSONArray("events").getJSONObject(0).getInt("event"));
        assertEquals(11, sent.getJSONObject("meta").getInt("modelid"));

        long[] attempts = Executors.newSingleThreadExecutor().submit(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("SELECT retryCount, lastAttemptTimestamp FROM EngagementStats WHERE rowId = ?", new Object[]{rowId})) {
                c.moveToFirst();
                return new long[]{c.getLong(0), c.getLong(1)};
            }
        }).get();
        assertEquals(1, attempts[0]);
        assertTrue(attempts[1] > 0);
    }

    @Test
    public void anEngagementWithoutEventIdsGoesToTheProjectEndpoint() throws Exception {
        AppticsDB db = AppticsFeedback.INSTANCE.getAppticsDB();
        AppticsDeviceInfo device = new AppticsDeviceInfo("uuid-1", "Pixel", "phone", "1.0", "1", "carrier", "UTC",
                "4096", "64000", "14", "1080", "1920", "av-1", "arv-1", "1", "fw-1", "aaid", "apid-1", "map-1", "rsa");
        device.setModelId(11);
        device.setOsVersionId(12);
        device.setDeviceTypeId(13);
        device.setTimeZoneId(14);
        JSONObject payload = new JSONObject().put("screens", new JSONArray().put(new JSONObject().put("screenname", "Agenda")));
        EngagementUploader uploader = new EngagementUploader(99, new EngagementManager(RuntimeEnvironment.getApplication(), db), payload);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> uploader.invoke(new NetworkClient(), "token-1", device, null, continuation));

        AnalyticsStub.Upload upload = AnalyticsStub.uploads().get(0);
        assertEquals("/sdk/v1/" + AppticsNetworkHelper.getPortalId() + "/" + AppticsNetworkHelper.getProjectId() + "/engagement/add", upload.path);
        assertTrue(upload.query.contains("appversionid=av-1"));
        assertTrue(upload.body.contains("Agenda"));
    }
}
