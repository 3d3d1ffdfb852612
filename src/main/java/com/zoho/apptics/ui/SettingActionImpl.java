package com.zoho.apptics.ui;

import java.util.LinkedHashSet;

import unnamed.AppContextHolder2;
import unnamed.ModuleRegistry;
import unnamed.BuildConfig;
import unnamed.CameraSettings;
import unnamed.ConfigType;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogFileManager;
import unnamed.TorchState;

/**
 * Reads and writes the stored settings behind SettingViewModel.
 */
public final class SettingActionImpl implements CameraSettings {

    @Override
    public final int getPiiSetting() {
        LinkedHashSet linkedHashSet = BuildConfig.modules;
        return BuildConfig.piiSetting;
    }

    @Override
    public final boolean isLoggerAvailable() {
        LinkedHashSet linkedHashSet = BuildConfig.modules;
        // True only when a registered id exists for the logger module.
        return ModuleRegistry.findRegisteredId(ConfigType.LOGGER) != null;
    }

    @Override
    public final TorchState getTrackingState() {
        TorchState trackingState = null;
        // Linear search of the enum by its stored code; a code matching no constant yields UNKNOWN
        // rather than null.
        int stateCode = AppContextHolder2.getTrackingSettings().getStateCode();
        for (TorchState torchState : TorchState.values()) {
            if (torchState.code == stateCode) {
                trackingState = torchState;
                break;
            }
        }
        if (trackingState == null) {
            trackingState = TorchState.UNKNOWN;
        }
        return trackingState;
    }

    @Override
    public final boolean isLogsTrackingEnabled() {
        LogFileManager logFileManager = (LogFileManager) AppContextHolder2.logFileManager.getValue();
        boolean enabled = false;
        // Returns false whenever device tracking is off, whatever is stored; an absent key also
        // reads as false.
        if (logFileManager.deviceTrackingState.isEnabled()) {
            enabled = logFileManager.preferences.getBoolean("isLogsTrackingEnabled", false);
        }
        return enabled;
    }

    @Override
    public final void setLogsTrackingEnabled(boolean status) {
        LogFileManager logFileManager = (LogFileManager) AppContextHolder2.logFileManager.getValue();
        // apply() writes asynchronously, and the value is stored even while device tracking is
        // off.
        logFileManager.preferences.edit().putBoolean("isLogsTrackingEnabled", status).apply();
    }

    @Override
    public final boolean isCrashTrackerAvailable() {
        LinkedHashSet linkedHashSet = BuildConfig.modules;
        return ModuleRegistry.findRegisteredId(ConfigType.CRASH_TRACKER) != null;
    }

    @Override
    public final void setTrackingState(TorchState trackingState) {
        Intrinsics.checkNotNullParameter(trackingState, "trackingState");
        // Stores the enum's code, not its ordinal, so getTrackingState can map it back.
        AppContextHolder2.getTrackingSettings().setStateCode(trackingState.code);
    }

    public final boolean isTrackingEnabled() {
        return AppContextHolder2.getTrackingSettings().isEnabled();
    }
}
