package com.zoho.backstage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Analytics;
import unnamed.AppShortcuts;
import unnamed.ApplicationServices;
import kotlin.Pair;
import unnamed.ComposeFlowUtils;
import unnamed.ConsumerSubscriber;
import unnamed.ErrorConsumer;
import unnamed.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapLookup;
import unnamed.ReactiveSource;
import unnamed.ThrowableRecorder;
import unnamed.ZohoApplication;

/**
 * Reacts to MY_PACKAGE_REPLACED, which the system sends to this app after it has been updated.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String sticky;
        // Only an app update starts the work below; any other action is just tracked.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MY_PACKAGE_REPLACED")) {
            boolean isInitialized = ZohoApplication.isInitialized;
            // getClass() on the result throws if getServices() returns null.
            ApplicationServices.getAppComponent().getServices().getClass();
            ReactiveSource sharedFlow = ComposeFlowUtils.toSharedFlow(AppShortcuts.shortcutState);
            ErrorConsumer updateReceiver1 = new ErrorConsumer(7);
            ThrowableRecorder recorder = new ThrowableRecorder(true);
            ErrorHandler errorHandler = new ErrorHandler(19, recorder);
            sharedFlow.subscribe(new ConsumerSubscriber(errorHandler, 0, updateReceiver1));
            return;
        }
        // An intent without an action is tracked with "" so that the event map never holds a null
        // value.
        sticky = intent != null ? intent.getAction() : null;
        if (sticky == null) {
            sticky = "";
        }
        Analytics.trackEvent("UPDATE BORADCAST INVOKED", MapLookup.of(new Pair("action", sticky)), 2);
    }
}
