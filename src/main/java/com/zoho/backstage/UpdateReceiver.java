package com.zoho.backstage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Completable;
import unnamed.Analytics;
import unnamed.AppShortcuts;
import unnamed.ApplicationServices;
import unnamed.BaseApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThrowableRecorder;

/**
 * Reacts to MY_PACKAGE_REPLACED, which the system sends to this app after it has been updated.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String sticky;
        // Only an app update starts the work below; any other action is just tracked.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MY_PACKAGE_REPLACED")) {
            boolean isInitialized = BaseApplication.isInitialized;
            // getClass() on the result throws if the application has no component.
            ApplicationServices.getAppComponent().getClass();
            // Runs the launcher shortcut work of AppShortcuts; nothing follows its completion, and an
            // error is recorded.
            Completable shortcutsUpdate = AppShortcuts.shortcutState;
            ThrowableRecorder recorder = new ThrowableRecorder(true);
            shortcutsUpdate.subscribe(() -> { }, recorder::invoke);
            return;
        }
        // An intent without an action is tracked with "" so that the event map never holds a null
        // value.
        sticky = intent != null ? intent.getAction() : null;
        if (sticky == null) {
            sticky = "";
        }
        Analytics.logEvent("UPDATE BORADCAST INVOKED", null, MapsKt.mapOf(new Pair("action", sticky)));
    }
}
