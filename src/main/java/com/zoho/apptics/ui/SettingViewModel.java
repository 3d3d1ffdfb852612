package com.zoho.apptics.ui;

import unnamed.UnreachableBranchException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CameraSettings;
import unnamed.TorchState;
import unnamed.lL1;
import unnamed.mF0;

/**
 * Holds one observable value per settings control and turns control changes into a single stored
 * tracking state.
 */
public final class SettingViewModel extends lL1 {
    public final mF0 crashTrackingEnabled;
    public final mF0 crashTrackingVisible;
    public final mF0 logsTrackingEnabled;
    public final mF0 logsTrackingVisible;
    public final mF0 piiEnabled;
    public final CameraSettings settingAction;
    public final mF0 trackingStateVisible;
    public final mF0 usageTrackingEnabled;

    public SettingViewModel(CameraSettings settingAction) {
        Intrinsics.checkNotNullParameter(settingAction, "settingAction");
        this.settingAction = settingAction;
        this.crashTrackingEnabled = new mF0();
        this.usageTrackingEnabled = new mF0();
        this.piiEnabled = new mF0();
        this.logsTrackingEnabled = new mF0();
        this.crashTrackingVisible = new mF0();
        this.logsTrackingVisible = new mF0();
        this.trackingStateVisible = new mF0();
        // This value stands only when the ordinal is not 0 to 6; each of those cases overwrites
        // it.
        this.crashTrackingEnabled.j(Boolean.valueOf(settingAction.isCrashTrackerAvailable()));
        // Cases are the ordinals of the tracking state enum
        switch (settingAction.getTrackingState().ordinal()) {
            case 0:
                this.crashTrackingEnabled.j(Boolean.TRUE);
                this.usageTrackingEnabled.j(Boolean.TRUE);
                updateUsageTracking(true);
                break;
            case 1:
                this.crashTrackingEnabled.j(Boolean.TRUE);
                this.usageTrackingEnabled.j(Boolean.TRUE);
                updateUsageTracking(false);
                break;
            case 2:
                this.crashTrackingEnabled.j(Boolean.FALSE);
                this.usageTrackingEnabled.j(Boolean.TRUE);
                updateUsageTracking(true);
                break;
            case 3:
                this.crashTrackingEnabled.j(Boolean.FALSE);
                this.usageTrackingEnabled.j(Boolean.TRUE);
                updateUsageTracking(false);
                break;
            case 4:
                this.crashTrackingEnabled.j(Boolean.TRUE);
                this.usageTrackingEnabled.j(Boolean.FALSE);
                updateUsageTracking(true);
                break;
            case 5:
                this.crashTrackingEnabled.j(Boolean.TRUE);
                this.usageTrackingEnabled.j(Boolean.FALSE);
                updateUsageTracking(false);
                break;
            // Ordinal 6 turns both off and hides the tracking controls without calling
            // updateUsageTracking.
            case 6:
                this.crashTrackingEnabled.j(Boolean.FALSE);
                this.usageTrackingEnabled.j(Boolean.FALSE);
                this.trackingStateVisible.j(8);
                break;
            default:
                break;
        }
        // 0 and 8 match View.VISIBLE and View.GONE; every visibility holder here takes one of the
        // two.
        this.crashTrackingVisible.j(Integer.valueOf(settingAction.isCrashTrackerAvailable() ? 0 : 8));
        boolean isPiiEnabled;
        // Sets piiEnabled for every ordinal, overwriting what updateUsageTracking set, even when
        // getPiiSetting() is 0. Only 0, 2 and 4 give true; an ordinal above 7 throws.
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
                throw new UnreachableBranchException(13);
        }
        this.piiEnabled.j(Boolean.valueOf(isPiiEnabled));
        updateLogsVisibility();
    }

    /**
     * Each flag is cast and unboxed, so all three must hold a Boolean before this runs. Example:
     * crash on, usage off, PII on gives ONLY_CRASH_TRACKING_WITH_PII.
     */
    public final void applyTrackingState() {
        TorchState trackingState;
        if (((Boolean) this.crashTrackingEnabled.d()).booleanValue() && ((Boolean) this.usageTrackingEnabled.d()).booleanValue()) {
            if (((Boolean) this.piiEnabled.d()).booleanValue()) {
                trackingState = TorchState.USAGE_AND_CRASH_TRACKING_WITH_PII;
            } else {
                trackingState = TorchState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII;
            }
        } else if (((Boolean) this.crashTrackingEnabled.d()).booleanValue()) {
            if (((Boolean) this.piiEnabled.d()).booleanValue()) {
                trackingState = TorchState.ONLY_CRASH_TRACKING_WITH_PII;
            } else {
                trackingState = TorchState.ONLY_CRASH_TRACKING_WITHOUT_PII;
            }
        } else if (((Boolean) this.usageTrackingEnabled.d()).booleanValue()) {
            if (((Boolean) this.piiEnabled.d()).booleanValue()) {
                trackingState = TorchState.ONLY_USAGE_TRACKING_WITH_PII;
            } else {
                trackingState = TorchState.ONLY_USAGE_TRACKING_WITHOUT_PII;
            }
        } else {
            trackingState = TorchState.NO_TRACKING;
        }
        this.settingAction.setTrackingState(trackingState);
        // Runs after the new state is stored, so the logs flag is read again once the store has
        // been updated.
        updateLogsVisibility();
        mF0 visibility = this.trackingStateVisible;
        // The tracking controls stay visible for every state except NO_TRACKING.
        if (trackingState == TorchState.NO_TRACKING) {
            visibility.j(8);
        } else {
            visibility.j(0);
        }
    }

    /**
     * With no logger, logsTrackingEnabled keeps its previous value and only the logs row is
     * hidden.
     */
    public final void updateLogsVisibility() {
        CameraSettings cameraSettings = this.settingAction;
        if (cameraSettings.isLoggerAvailable()) {
            this.logsTrackingVisible.j(0);
            this.logsTrackingEnabled.j(Boolean.valueOf(cameraSettings.isLogsTrackingEnabled()));
            return;
        }
        this.logsTrackingVisible.j(8);
    }

    public final void updateUsageTracking(boolean isPiiEnabled) {
        // A PII setting of 0 hides the tracking controls and leaves piiEnabled unchanged.
        if (this.settingAction.getPiiSetting() == 0) {
            this.trackingStateVisible.j(8);
            return;
        }
        this.trackingStateVisible.j(0);
        this.piiEnabled.j(Boolean.valueOf(isPiiEnabled));
    }
}
