package com.zoho.apptics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import com.zoho.apptics.analytics.AnalyticsModuleImpl;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppticsModuleState;
import unnamed.BaseEventApplication;
import unnamed.EngagementTracker;
import unnamed.SuspendFunctionHost;

/**
 * The analytics modules start once per process (EngagementTracker.started), with the application
 * they first ran in. Robolectric makes a new application for each test in one process: a test that
 * relies on the modules' listeners starts them again for its own application.
 */
public final class AppticsTestSupport {
    private AppticsTestSupport() {
    }

    /** Starts the modules for this test's application (once) and runs the queued start. */
    public static void startModules() {
        Application app = RuntimeEnvironment.getApplication();
        if (((ActivityLifecycleTracker) AppticsModuleState.lifecycleTracker.getValue()).context != app) {
            restartModules();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the process's start and runs the application's start of the modules again. */
    public static void restartModules() {
        Application app = RuntimeEnvironment.getApplication();
        EngagementTracker.started.set(false);
        AppticsModuleState.lifecycleTracker = LazyKt.lazy(() -> new ActivityLifecycleTracker(app));
        ((BaseEventApplication) app).initModules();
    }

    /**
     * Waits until no flush of the engagement queue runs or waits for it. Each application's start logs
     * an event (its supported ABIs), and earlier tests' screens, still open, log theirs (Analytics.logEvent):
     * each flush registers a device, stores its row and sends it in the background, holding the queue's
     * lock, and would do so into the state a test has just set up. The lock serves its waiters in turn:
     * once this wait holds it, the flushes that ran or waited before are done. What stays queued unsent
     * (engagement tracking off) is forgotten, so no later event sends it into the test.
     */
    public static void awaitEngagementFlush() throws Exception {
        awaitEngagementFlush(() -> null);
    }

    /**
     * Waits as {@link #awaitEngagementFlush()} does and runs the test's set-up (its server, its cleared
     * state) while it holds the lock. The flush the application's start launched just before may take
     * the lock only after this wait (its IO thread can start it late, seen in a cold JVM): it then runs
     * after the set-up, into the test's state, and sends the start's event as the app does, in an
     * upload of its own.
     */
    public static void awaitEngagementFlush(Callable<?> setUp) throws Exception {
        SuspendFunctionHost queue = AnalyticsModuleImpl.INSTANCE.engagements;
        // The flushes earlier tests launched queue for the lock before it and may take over 10 s together (seen in
        // full runs); one that never ends writes nothing more: after 60 s the test goes on without the queue.
        Object held = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                TimeoutKt.withTimeoutOrNull(60_000L, (inner, c) -> queue.getMutex().lock(null, c), continuation));
        if (held == null) {
            setUp.call();
            return;
        }
        try {
            queue.getQueue().clear();
            queue.getQueuedSize().set(0);
            setUp.call();
        } finally {
            queue.getMutex().unlock(null);
        }
    }
}
