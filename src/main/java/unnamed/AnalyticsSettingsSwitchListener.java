/*
 * Turns a settings screen switch toggle into a change on the activity's view model, with the
 * switch chosen by the id fixed at construction. For the three tracking toggles it sets the
 * matching observable flag and then calls applyTrackingState, so the flag must be set before the
 * state is applied. The view model is read from the activity on every toggle rather than cached.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity;
import com.zoho.apptics.ui.SettingViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is bound to one switch; the same class serves every switch on the screen, told
 * apart only by switchId.
 */
public final class AnalyticsSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final AppticsAnalyticsSettingsActivity activity;

    public AnalyticsSettingsSwitchListener(AppticsAnalyticsSettingsActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int switchId = this.switchId;
        AppticsAnalyticsSettingsActivity activity = this.activity;
        // Ids 0, 1 and 2 set the PII, crash and usage values and then apply the tracking state.
        // Any other id stores the logs flag through the setting action and applies nothing.
        switch (switchId) {
            case 0: {
                SettingViewModel viewModel = activity.getViewModel();
                viewModel.piiEnabled.setValue(isChecked);
                viewModel.applyTrackingState();
                return;
            }
            case 1: {
                SettingViewModel viewModel = activity.getViewModel();
                viewModel.crashTrackingEnabled.setValue(isChecked);
                viewModel.applyTrackingState();
                return;
            }
            case 2: {
                SettingViewModel viewModel = activity.getViewModel();
                viewModel.usageTrackingEnabled.setValue(isChecked);
                viewModel.applyTrackingState();
                return;
            }
            default: {
                // Only this branch null-checks the activity before use; a null activity makes the
                // other branches fail when getViewModel is called.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().settingAction.setLogsTrackingEnabled(isChecked);
                return;
            }
        }
    }
}
