package com.zoho.apptics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import kotlin.LazyKt;
import com.zoho.apptics.analytics.AnalyticsModuleImpl;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppContextHolder2;
import unnamed.BaseEventApplication;
import unnamed.EngagementTracker;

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
        if (((ActivityLifecycleTracker) AppContextHolder2.lifecycleTracker.getValue()).context != app) {
            restartModules();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the process's start and runs the application's start of the modules again. */
    public static void restartModules() {
        Application app = RuntimeEnvironment.getApplication();
        EngagementTracker.started.set(false);
        AppContextHolder2.lifecycleTracker = LazyKt.lazy(() -> new ActivityLifecycleTracker(app));
        ((BaseEventApplication) app).initModules();
    }

    /**
     * Waits until no flush of the engagement queue runs or waits for it. Each application's start logs
     * an event (its supported ABIs): its flush registers a device, stores its row and sends it in the
     * background, holding the queue's lock, and would do so into the state a test has just set up.
     */
    public static void awaitEngagementFlush() throws InterruptedException {
        for (int i = 0; AnalyticsModuleImpl.INSTANCE.engagements.getMutex().isLocked() && i < 100; i++) {
            Thread.sleep(50);
        }
    }
}
