package com.zoho.backstage;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.EnumSet;

import com.zoho.backstage.activity.EventActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's application as the tests run it (robolectric.properties): Robolectric ends it after
 * each test's tear-down, and it then ends (pause, stop, destroy) each event screen the test left
 * open. All tests run in one process, and an event screen left open keeps its drawer header on the
 * process-wide sign-in signal: it would answer a later test's sign-in with requests and toasts.
 */
public class TestMultiEventApplication extends MultiEventApplication {

    @Override
    public void onTerminate() {
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                if (screen instanceof EventActivity) {
                    // The controller the test built the screen with: it knows the screen's state.
                    ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(screen), "controller");
                    controller.close();
                }
            }
        }
        super.onTerminate();
    }
}
