package com.zoho.apptics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import kotlin.LazyKt;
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
}
