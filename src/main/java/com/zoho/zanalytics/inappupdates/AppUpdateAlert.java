/*
 * Holds the in-app update state for one AppCompatActivity and turns install progress from the
 * update manager into named events sent over a LocalBroadcastManager. The constructor restores the
 * response object and three flags from a saved Bundle under the keys AppUpdateAlertActivity
 * writes. requestVersionInfo runs work on the shared executor and delivers the result on the main
 * thread to a VersionInfoCallBack. Listener classes in this package read and set the public fields
 * directly, and the update-info listeners call updateManager without creating it.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.play.core.install.InstallState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

@SuppressWarnings("unchecked")
public class AppUpdateAlert {
    /**
     * Serves as the host for update flows and as the context for preference reads and writes.
     */
    public AppCompatActivity activity = null;
    public AppUpdateManager updateManager;
    public LocalBroadcastManager broadcastManager;
    /**
     * Read through instanceof checks against AppUpdateAlertData or
     * AppUpdateNotSupportedFallbackData; only those two types are saved across recreation.
     */
    public Object responseObject = null;
    public boolean servedFromCache = false;
    public boolean androidForceUpdate = false;
    /**
     * Set when an update flow starts and carried through recreation by the saved Bundle.
     */
    public boolean playCoreFlowStarted = false;
    /**
     * Unregistered from broadcastManager in AppUpdateAlertActivity.onDestroy.
     */
    public AppUpdateEventNotifier eventNotifier = new AppUpdateEventNotifier();

    public AppUpdateAlert(AppCompatActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        // The shared instance is built from the application context rather than the activity.
        broadcastManager = LocalBroadcastManager.getInstance(activity.getApplicationContext());
        // A null Bundle keeps every default; each key is checked on its own, since the flags are
        // written only when responseObject was non-null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("respObject")) {
                responseObject = savedInstanceState.getParcelable("respObject");
            }
            if (savedInstanceState.containsKey("isAndroidForceUpdate")) {
                androidForceUpdate = savedInstanceState.getBoolean("isAndroidForceUpdate");
            }
            if (savedInstanceState.containsKey("isPlayCoreUpdateFlowStarted")) {
                playCoreFlowStarted = savedInstanceState.getBoolean("isPlayCoreUpdateFlowStarted");
            }
            if (savedInstanceState.containsKey("isServedFromCache")) {
                servedFromCache = savedInstanceState.getBoolean("isServedFromCache");
            }
        }
    }

    /**
     * The callback is picked by the class of msg.obj; any other object, including null, invokes no
     * callback.
     */
    public void requestVersionInfo( VersionInfoCallBack versionInfoCallBack){
        // Bound to the main looper so the callback runs on the UI thread whichever thread sends
        // the message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof AppUpdateAlertData) {
                    versionInfoCallBack.onSuccess((AppUpdateAlertData) msg.obj);
                }else if(msg.obj instanceof Exception){
                    versionInfoCallBack.onError();
                }else if(msg.obj instanceof AppUpdateNotSupportedFallbackData){
                    versionInfoCallBack.onNotSupported((AppUpdateNotSupportedFallbackData) msg.obj);
                }
            }
        };
        // recreate the worker if it was shut down by an earlier activity
        if (Executors.executor.isShutdown()) {
            // Reassigning the shared field means later submissions from any caller go to the new
            // executor.
            Executors.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        Executors.executor.submit(new Executors$2(handler));
    }

    /**
     * Events travel as the enum's name under the extra "event" on one fixed action, so receivers
     * compare strings; without a broadcastManager the event is dropped.
     */
    public final void broadcastEvent(AppUpdateAlertEvents event) {
        if (broadcastManager == null) {
            return;
        }
        Intent intent = new Intent("com.zoho.zanalytics.inappupdates.listener");
        intent.putExtra("event", event.name());
        broadcastManager.sendBroadcast(intent);
    }

    public class AppUpdateEventNotifier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("event")) {
                // received events are not acted upon here
            }
        }
    }

    /**
     * Maps each handled install status code to one FLEXIBLE_FLOW event, e.g. code 2 broadcasts
     * FLEXIBLE_FLOW_DOWNLOADING; codes not listed broadcast nothing.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Play Core install status codes
            switch (state.installStatus()) {
                case 2:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_DOWNLOADING);
                    break;
                case 3:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_INSTALLING);
                    break;
                case 4:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_INSTALLED);
                    break;
                // Completes the update itself on code 11, creating updateManager from the activity
                // when none was assigned so the install can still proceed.
                case 11:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_DOWNLOADED);
                    if (updateManager == null) {
                        updateManager = AppUpdateManagerFactory.create(activity);
                    }
                    updateManager.completeUpdate();
                    break;
                case 6:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_CANCELLED);
                    // Only an AppUpdateAlertData response takes this extra path; a fallback
                    // response or none stops after the broadcast.
                    if (responseObject != null && responseObject instanceof AppUpdateAlertData) {
                        AppUpdateAlertData appUpdateAlertData = (AppUpdateAlertData) responseObject;
                        throw null;
                    }
                    break;
                case 5:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_FAILED);
                    break;
                case 1:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_PENDING);
                    break;
                case 0:
                    broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_UNKNOWN);
                    break;
            }
        }
    };

    /**
     * Formats today as two-digit day, two-digit month and four-digit year with the US locale, so
     * the digits don't vary with the device locale; AppUpdateAlertActivity reads it back under the
     * same key.
     */
    public void recordPopupShown(String updateType) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String date = dateFormat.format(new Date());
        PrefWrapper.putPrefString(activity, "appupdate_popup_last_show_date", date, "JProxyHandsetId");
        throw null;
    }

    public interface AlertFlowCompleteListener {}

    public interface AlertInfoCallBack {}

    /**
     * At most one method runs per delivered message, chosen by the result type in
     * requestVersionInfo.
     */
    public interface VersionInfoCallBack {
        void onNotSupported(AppUpdateNotSupportedFallbackData fallbackData);

        void onError();

        void onSuccess(AppUpdateAlertData alertData);
    }

    public interface UpdatePopupStatus {}

}
