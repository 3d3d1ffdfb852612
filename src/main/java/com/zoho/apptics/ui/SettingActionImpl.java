/*
 * Implements SettingAction on top of static Apptics state. Availability checks ask ModuleRegistry
 * for a registered id, the tracking state and PII setting come from AppticsModuleState and
 * AppticsModule, and the logs flag lives in the LogFileManager's preferences.
 */
package com.zoho.apptics.ui;

import java.util.LinkedHashSet;

import unnamed.AppticsModuleState;
import unnamed.ModuleRegistry;
import unnamed.AppticsModule;
import unnamed.SettingAction;
import unnamed.ConfigType;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogFileManager;
import unnamed.AppticsTrackingState;

public final class SettingActionImpl implements SettingAction {

    @Override
    public final int getPiiSetting() {
        LinkedHashSet linkedHashSet = AppticsModule.modules;
        return AppticsModule.piiSetting;
    }

    @Override
    public final boolean isLoggerAvailable() {
        LinkedHashSet linkedHashSet = AppticsModule.modules;
        return ModuleRegistry.findRegisteredId(ConfigType.LOGGER) != null;
    }

    @Override
    public final AppticsTrackingState getTrackingState() {
        AppticsTrackingState trackingState = null;
        // The stored integer is compared with each constant's code in declaration order, and the
        // first match wins. A code that matches no constant yields UNKNOWN, so the result is never
        // null.
        int stateCode = AppticsModuleState.getTrackingSettings().getStateCode();
        for (AppticsTrackingState state : AppticsTrackingState.values()) {
            if (state.code == stateCode) {
                trackingState = state;
                break;
            }
        }
        if (trackingState == null) {
            trackingState = AppticsTrackingState.UNKNOWN;
        }
        return trackingState;
    }

    @Override
    public final boolean isLogsTrackingEnabled() {
        LogFileManager logFileManager = (LogFileManager) AppticsModuleState.logFileManager.getValue();
        boolean enabled = false;
        // Logs count as enabled only when the device tracking state is enabled and the stored flag
        // is true; a missing key reads as false.
        if (logFileManager.deviceTrackingState.isEnabled()) {
            enabled = logFileManager.preferences.getBoolean("isLogsTrackingEnabled", false);
        }
        return enabled;
    }

    @Override
    public final void setLogsTrackingEnabled(boolean status) {
        LogFileManager logFileManager = (LogFileManager) AppticsModuleState.logFileManager.getValue();
        // apply writes the preference asynchronously and does not check the device tracking state,
        // so isLogsTrackingEnabled can still return false after this stores true.
        logFileManager.preferences.edit().putBoolean("isLogsTrackingEnabled", status).apply();
    }

    @Override
    public final boolean isCrashTrackerAvailable() {
        LinkedHashSet linkedHashSet = AppticsModule.modules;
        return ModuleRegistry.findRegisteredId(ConfigType.CRASH_TRACKER) != null;
    }

    @Override
    public final void setTrackingState(AppticsTrackingState trackingState) {
        Intrinsics.checkNotNullParameter(trackingState, "trackingState");
        AppticsModuleState.getTrackingSettings().setStateCode(trackingState.code);
    }

    public final boolean isTrackingEnabled() {
        return AppticsModuleState.getTrackingSettings().isEnabled();
    }
}
