package com.zoho.zanalytics.corePackage;

import android.app.Activity;

/**
 * Receives the activity lifecycle states that Strokes dispatches. Each state does nothing unless
 * the listener overrides it.
 */
public interface Valves {
    default void onActivityCreated(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }
}
