package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.device.AppticsDeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * The token service of the analytics modules (loadDeviceToken over EventTracker): a device the
 * server knows by its id but whose anonymous id is missing registers again with its device token,
 * and keeps the tokens the server issues; without a token for its id nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    private AppticsDB db;
    private AppticsDeviceManager manager;

    @Before
    public void setUp() throws Exception {
        // A database of its own: flushes that earlier tests' hubs queued still register and store tokens in the app's.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppticsDB.class).build();
        AppticsModuleState.getTrackingSettings().setStateCode(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII.code);
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        manager = new AppticsDeviceManager(RuntimeEnvironment.getApplication(), db);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
        db.close();
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A stored device with the id "device-9" and no anonymous id. */
    private int storeDevice() throws Exception {
        AppticsDeviceInfo device = manager.getCurrentDeviceInfo(RuntimeEnvironment.getApplication());
        device.setDeviceId("device-9");
        device.setAnonymousId("");
        return (int) (long) onWorker(() -> db.deviceInfoDao().insert(device));
    }

    private AppticsDeviceInfo stored(int rowId) throws Exception {
        return (AppticsDeviceInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DeviceInfoRowQueryKt.queryDeviceInfo(db, rowId, continuation));
    }

    private SyncResult load(int rowId) throws Exception {
        return (SyncResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DeviceTokenLoaderKt.loadDeviceToken(manager, false, rowId, continuation));
    }

    @Test
    public void aDeviceWithoutItsAnonymousIdRegistersWithItsTokenAndKeepsTheNewOnes() throws Exception {
        int rowId = storeDevice();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                manager.getJwtManager().saveToken("device-9", "token-old", 1L, continuation));

        assertTrue(load(rowId).getSuccess());

        // Other starts' background syncs may register devices of their own: this device's call carries its token.
        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads().stream()
                .filter(u -> "Bearer token-old".equals(u.headers.get("Authorization"))).collect(Collectors.toList());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).path.endsWith("/device/register"));
        AppticsDeviceInfo stored = stored(rowId);
        assertFalse(stored.getAnonymousId().isEmpty());
        assertFalse(stored.isDirty());
        assertNotNull(onWorker(() -> EventTrackerKt.findJwtInfo(db, stored.getDeviceId())));
        assertTrue(onWorker(() -> EventTrackerKt.findJwtInfo(db, stored.getAnonymousId())).isAnonymous());
    }

    @Test
    public void withoutATokenForItsIdNothingIsSent() throws Exception {
        int rowId = storeDevice();

        SyncResult result = load(rowId);

        assertFalse(result.getSuccess());
        assertEquals(4, result.getErrorCode());
        // Nothing was sent for it: the device is still without its anonymous id.
        assertTrue(stored(rowId).getAnonymousId().isEmpty());
    }
}
