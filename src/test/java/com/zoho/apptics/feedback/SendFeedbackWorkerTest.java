package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * Where WorkManager runs, a stored feedback is handed to SendFeedbackWorker, which uploads it
 * once the network is up and the battery is not low.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        Executors.newSingleThreadExecutor().submit(() -> AppticsFeedback.INSTANCE.getAppticsDB().clearAllTables()).get();
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        System.clearProperty("apptics.url");
        // WorkManager is process-wide; the other tests start without it.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static int count(String sql) {
        try (Cursor c = AppticsFeedback.INSTANCE.getAppticsDB().getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void workerSendsTheFeedbackWhenTheBatteryIsNotLow() throws Exception {
        // A validated network and a battery that is not low: the worker's constraints.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                AppticsFeedback.INSTANCE.sendFeedback(new ArrayList<Uri>(), FeedbackType.FEEDBACK, "Badge printing works",
                        null, false, true, false, continuation));
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(SendFeedbackWorker.class.getName()).get();
        assertEquals(1, works.size());

        for (int i = 0; i < 500 && count("SELECT COUNT(*) FROM FeedbackEntity") > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, count("SELECT COUNT(*) FROM FeedbackEntity"));
        assertEquals("/sdk/api/apptics/v1/feedback/add", AnalyticsStub.uploads().get(0).path);
        assertTrue(AnalyticsStub.uploads().get(0).body.contains("Badge printing works"));
        // The row goes before the worker's result is recorded.
        WorkInfo.State state = null;
        for (int i = 0; i < 500 && (state = WorkManager.getInstance(app).getWorkInfosByTag(SendFeedbackWorker.class.getName())
                .get().get(0).getState()) == WorkInfo.State.RUNNING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }
}
