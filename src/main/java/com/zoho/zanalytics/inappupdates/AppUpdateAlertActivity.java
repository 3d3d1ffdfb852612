/*
 * Hosts an AppUpdateAlert for its lifetime and routes lifecycle callbacks to it. Creation builds
 * the alert from any saved Bundle, saving writes the response object and flags back under the keys
 * the constructor reads, and destruction unregisters the install listener and event receiver and
 * shuts down the shared executor. Results of the update flows return through onActivityResult,
 * where request codes 601 and 599 become broadcast events.
 */
package com.zoho.zanalytics.inappupdates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class AppUpdateAlertActivity extends AppCompatActivity {

    public AppUpdateAlert alert = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every other callback dereferences alert without a null check, so it must be assigned
        // here.
        this.alert = new AppUpdateAlert(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover the case where no flow ever created updateManager.
        if (alert.updateManager != null && alert.installStateListener != null) {
            alert.updateManager.unregisterListener(alert.installStateListener);
        }
        try {
            // Failures while unregistering are ignored so the executor below is still shut down.
            alert.broadcastManager.unregisterReceiver(alert.eventNotifier);
        } catch (Exception e) {
        }
        // shutdownNow interrupts the running worker; requestVersionInfo replaces a shut-down
        // executor, so a later activity can still fetch.
        Executors.executor.shutdownNow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written without a response, so the constructor then keeps its defaults for
        // all four fields.
        if (alert.responseObject != null) {
            if (alert.responseObject instanceof AppUpdateAlertData) {
                AppUpdateAlertData appUpdateAlertData = (AppUpdateAlertData) alert.responseObject;
                outState.putParcelable("respObject", appUpdateAlertData);
            }else if(alert.responseObject instanceof AppUpdateNotSupportedFallbackData){
                AppUpdateNotSupportedFallbackData updateNotSupportedFallbackData = (AppUpdateNotSupportedFallbackData) alert.responseObject;
                outState.putParcelable("respObject", updateNotSupportedFallbackData);
            }
            outState.putBoolean("isAndroidForceUpdate", alert.androidForceUpdate);
            outState.putBoolean("isPlayCoreUpdateFlowStarted", alert.playCoreFlowStarted);
            outState.putBoolean("isServedFromCache", alert.servedFromCache);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppUpdateAlert alert = this.alert;
        // 601 matches the type 1 flow started by the update-info listener; e.g. RESULT_CANCELED
        // broadcasts IMMEDIATE_FLOW_CANCELLED and can then reach the popup-date block below.
        if (requestCode == 601) {
            if (resultCode == Activity.RESULT_CANCELED) {
                alert.broadcastEvent(AppUpdateAlertEvents.IMMEDIATE_FLOW_CANCELLED);
                if (alert.androidForceUpdate) {
                    try {
                        throw null;
                    } catch (Exception e) {
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                alert.broadcastEvent(AppUpdateAlertEvents.IMMEDIATE_FLOW_INSTALLED);
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                alert.broadcastEvent(AppUpdateAlertEvents.IMMEDIATE_FLOW_FAILED);
            }

            if (alert.responseObject != null && alert.responseObject instanceof AppUpdateAlertData && resultCode == Activity.RESULT_CANCELED) {
                String lastPopupShownDateTime =
                        PrefWrapper.getPrefString(alert.activity, "appupdate_popup_last_show_date", "JProxyHandsetId");
                // A non-empty stored date leaves the block before recordPopupShown, so the date is
                // written only when none was stored.
                if (!lastPopupShownDateTime.isEmpty()) {
                    throw null;
                }
                AppUpdateAlertData alertData = ((AppUpdateAlertData) alert.responseObject);
                alert.recordPopupShown(alertData.updateType);
                throw null;
            }
        } else if (requestCode == 599) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (alert.responseObject != null && alert.responseObject instanceof AppUpdateAlertData) {
                    AppUpdateAlertData appUpdateAlertData = (AppUpdateAlertData) alert.responseObject;
                    throw null;
                } else {
                    alert.broadcastEvent(AppUpdateAlertEvents.FLEXIBLE_FLOW_CANCELLED);
                }
            }
        }
        // Called after the events are sent, so the superclass can still forward the result to
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every return to the foreground; only popup type "3" with a userResponse of 0
            // or 1 is acted on, and any exception, including one from a null popupType, is
            // swallowed.
            if (alert.responseObject != null && alert.responseObject instanceof AppUpdateAlertData
                    && ((AppUpdateAlertData) alert.responseObject).popupType.equals("3")) {
                AppUpdateAlertData alertData = (AppUpdateAlertData) alert.responseObject;
                if (alertData.userResponse == 1 || alertData.userResponse == 0) {
                    throw null;
                }
            }
        } catch (Exception e) {
        }
    }

}
