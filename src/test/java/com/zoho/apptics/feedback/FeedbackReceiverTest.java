package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * A feedback that could not be sent stays in AppticsDB; the broadcast RETRY starts the service
 * that sends what is left, DELETE drops the feedback stored last.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Executors.newSingleThreadExecutor().submit(() -> AppticsFeedback.INSTANCE.getAppticsDB().clearAllTables()).get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    private static void store(String message) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                AppticsFeedback.INSTANCE.sendFeedback(new ArrayList<Uri>(), FeedbackType.FEEDBACK, message, null,
                        false, true, false, continuation));
    }

    private static int count(String sql) {
        try (Cursor c = AppticsFeedback.INSTANCE.getAppticsDB().getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void retrySendsWhatFailedAndDeleteDropsTheLastOne() throws Exception {
        // The server cannot be reached: the feedback stays, with one failed try.
        System.setProperty("apptics.url", "http://127.0.0.1:1");
        store("Sessions list is slow");
        waitFor(() -> count("SELECT COUNT(*) FROM FeedbackEntity WHERE syncFailedCounter = 1") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM FeedbackEntity WHERE syncFailedCounter = 1"));

        System.setProperty("apptics.url", StubServer.baseUrl());
        new FeedbackReceiver().onReceive(app, new Intent("RETRY"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SendFeedbackForegroundService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SendFeedbackForegroundService.class, started).create().startCommand(0, 1);
        waitFor(() -> count("SELECT COUNT(*) FROM FeedbackEntity") == 0);
        assertEquals(1, AnalyticsStub.uploads().size());
        assertTrue(AnalyticsStub.uploads().get(0).body.contains("Sessions list is slow"));
        assertEquals(0, count("SELECT COUNT(*) FROM FeedbackEntity"));

        System.setProperty("apptics.url", "http://127.0.0.1:1");
        store("Map does not load");
        waitFor(() -> count("SELECT COUNT(*) FROM FeedbackEntity WHERE syncFailedCounter = 1") == 1);
        new FeedbackReceiver().onReceive(app, new Intent("DELETE"));
        assertEquals(0, count("SELECT COUNT(*) FROM FeedbackEntity"));
    }
}
