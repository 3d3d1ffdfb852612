/*
 * Translates between one stored tracking state and the separate controls of the settings screen.
 * The constructor reads the state through SettingAction once and seeds seven LiveData fields:
 * crash and usage flags, a PII flag, a logs flag and three visibility values of 0 or 8.
 * applyTrackingState works the other way, folding the crash, usage and PII flags back into one
 * AppticsTrackingState, storing it and recomputing the visibilities. updateLogsVisibility and
 * updateUsageTracking are shared by both paths.
 */
package com.zoho.apptics.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingAction;
import unnamed.AppticsTrackingState;

public final class SettingViewModel extends ViewModel {
    public final MutableLiveData crashTrackingEnabled;
    public final MutableLiveData crashTrackingVisible;
    public final MutableLiveData logsTrackingEnabled;
    public final MutableLiveData logsTrackingVisible;
    public final MutableLiveData piiEnabled;
    public final SettingAction settingAction;
    public final MutableLiveData trackingStateVisible;
    public final MutableLiveData usageTrackingEnabled;

    public SettingViewModel(SettingAction settingAction) {
        Intrinsics.checkNotNullParameter(settingAction, "settingAction");
        this.settingAction = settingAction;
        this.crashTrackingEnabled = new MutableLiveData<>();
        this.usageTrackingEnabled = new MutableLiveData<>();
        this.piiEnabled = new MutableLiveData<>();
        this.logsTrackingEnabled = new MutableLiveData<>();
        this.crashTrackingVisible = new MutableLiveData<>();
        this.logsTrackingVisible = new MutableLiveData<>();
        this.trackingStateVisible = new MutableLiveData<>();
        // This availability value is only a fallback: ordinals 0 to 6 overwrite it below, so it
        // survives only for an ordinal that falls to the default branch.
        this.crashTrackingEnabled.setValue(Boolean.valueOf(settingAction.isCrashTrackerAvailable()));
        // Cases are the ordinals of the tracking state enum
        switch (settingAction.getTrackingState().ordinal()) {
            case 0:
                this.crashTrackingEnabled.setValue(Boolean.TRUE);
                this.usageTrackingEnabled.setValue(Boolean.TRUE);
                updateUsageTracking(true);
                break;
            case 1:
                this.crashTrackingEnabled.setValue(Boolean.TRUE);
                this.usageTrackingEnabled.setValue(Boolean.TRUE);
                updateUsageTracking(false);
                break;
            case 2:
                this.crashTrackingEnabled.setValue(Boolean.FALSE);
                this.usageTrackingEnabled.setValue(Boolean.TRUE);
                updateUsageTracking(true);
                break;
            // Example: ordinal 3 turns crash off and usage on. updateUsageTracking(false) then
            // sets trackingStateVisible to 0 and piiEnabled to false, unless the PII setting is 0.
            case 3:
                this.crashTrackingEnabled.setValue(Boolean.FALSE);
                this.usageTrackingEnabled.setValue(Boolean.TRUE);
                updateUsageTracking(false);
                break;
            case 4:
                this.crashTrackingEnabled.setValue(Boolean.TRUE);
                this.usageTrackingEnabled.setValue(Boolean.FALSE);
                updateUsageTracking(true);
                break;
            case 5:
                this.crashTrackingEnabled.setValue(Boolean.TRUE);
                this.usageTrackingEnabled.setValue(Boolean.FALSE);
                updateUsageTracking(false);
                break;
            // Ordinal 6 turns both flags off and sets trackingStateVisible to 8 without reading
            // the PII setting or touching piiEnabled.
            case 6:
                this.crashTrackingEnabled.setValue(Boolean.FALSE);
                this.usageTrackingEnabled.setValue(Boolean.FALSE);
                this.trackingStateVisible.setValue(8);
                break;
            default:
                break;
        }
        // Set to 0 when a crash tracker is registered and to 8 otherwise.
        this.crashTrackingVisible.setValue(Integer.valueOf(settingAction.isCrashTrackerAvailable() ? 0 : 8));
        boolean isPiiEnabled;
        // piiEnabled is set again here for every state, overriding whatever updateUsageTracking
        // left. Ordinals 0, 2 and 4 mean on, ordinals 1, 3, 5, 6 and 7 mean off, and any higher
        // ordinal throws.
        switch (settingAction.getTrackingState().ordinal()) {
            case 0:
            case 2:
            case 4:
                isPiiEnabled = true;
                break;
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
                isPiiEnabled = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.piiEnabled.setValue(Boolean.valueOf(isPiiEnabled));
        updateLogsVisibility();
    }

    public final void applyTrackingState() {
        AppticsTrackingState trackingState;
        // The three LiveData values are unboxed, so each must already hold a Boolean. Example:
        // crash on, usage off and PII on skip the first branch and give
        // ONLY_CRASH_TRACKING_WITH_PII, while crash and usage both off give NO_TRACKING whatever
        // PII holds.
        if (((Boolean) this.crashTrackingEnabled.getValue()).booleanValue() && ((Boolean) this.usageTrackingEnabled.getValue()).booleanValue()) {
            if (((Boolean) this.piiEnabled.getValue()).booleanValue()) {
                trackingState = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII;
            } else {
                trackingState = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII;
            }
        } else if (((Boolean) this.crashTrackingEnabled.getValue()).booleanValue()) {
            if (((Boolean) this.piiEnabled.getValue()).booleanValue()) {
                trackingState = AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII;
            } else {
                trackingState = AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII;
            }
        } else if (((Boolean) this.usageTrackingEnabled.getValue()).booleanValue()) {
            if (((Boolean) this.piiEnabled.getValue()).booleanValue()) {
                trackingState = AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII;
            } else {
                trackingState = AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII;
            }
        } else {
            trackingState = AppticsTrackingState.NO_TRACKING;
        }
        // The combined state is stored through SettingAction first, and the visibility below
        // depends only on that state and the current PII setting.
        this.settingAction.setTrackingState(trackingState);
        updateLogsVisibility();
        MutableLiveData visibility = this.trackingStateVisible;
        // The tracking controls stay visible for every state except NO_TRACKING, unless the PII
        // setting is 0.
        if (trackingState == AppticsTrackingState.NO_TRACKING || this.settingAction.getPiiSetting() == 0) {
            visibility.setValue(8);
        } else {
            visibility.setValue(0);
        }
    }

    public final void updateLogsVisibility() {
        SettingAction cameraSettings = this.settingAction;
        // When no logger is registered, only the visibility changes, so logsTrackingEnabled keeps
        // its earlier value, or stays null if it was never set.
        if (cameraSettings.isLoggerAvailable()) {
            this.logsTrackingVisible.setValue(0);
            this.logsTrackingEnabled.setValue(Boolean.valueOf(cameraSettings.isLogsTrackingEnabled()));
            return;
        }
        this.logsTrackingVisible.setValue(8);
    }

    public final void updateUsageTracking(boolean isPiiEnabled) {
        // A PII setting of 0 sets trackingStateVisible to 8 and returns before piiEnabled is
        // written, so the caller's flag is dropped.
        if (this.settingAction.getPiiSetting() == 0) {
            this.trackingStateVisible.setValue(8);
            return;
        }
        this.trackingStateVisible.setValue(0);
        this.piiEnabled.setValue(Boolean.valueOf(isPiiEnabled));
    }
}
