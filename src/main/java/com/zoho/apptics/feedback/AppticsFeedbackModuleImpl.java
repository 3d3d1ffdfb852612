package com.zoho.apptics.feedback;

import android.app.Application;

import unnamed.AppticsModule;
import unnamed.ConfigType;

/**
 * The feedback module, registered by name from BaseEventApplication.initModules. Its activity
 * listener is the shake detector that opens the feedback screen.
 */
public final class AppticsFeedbackModuleImpl extends AppticsModule {
    public static final AppticsFeedbackModuleImpl INSTANCE = new AppticsFeedbackModuleImpl();

    private final ShakeDetector shakeDetector = new ShakeDetector();

    private AppticsFeedbackModuleImpl() {
    }

    @Override
    public ConfigType getConfig() {
        return ConfigType.IN_APP_FEEDBACK;
    }

    @Override
    public Application.ActivityLifecycleCallbacks activityLifecycleListener() {
        return shakeDetector;
    }
}
