package unnamed;

import android.widget.CompoundButton;

import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity;
import com.zoho.apptics.ui.SettingViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several switches, and switchId picks the target.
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
        // Ids 0, 1 and 2 set Q, O and P and then call a(). Any other id sets N through e() and
        // skips a().
        switch (switchId) {
            case 0: {
                int activityConstant = AppticsAnalyticsSettingsActivity.W;
                SettingViewModel viewModel = activity.V();
                viewModel.Q.j(isChecked);
                viewModel.a();
                return;
            }
            case 1: {
                int activityConstant = AppticsAnalyticsSettingsActivity.W;
                SettingViewModel viewModel = activity.V();
                viewModel.O.j(isChecked);
                viewModel.a();
                return;
            }
            case 2: {
                int activityConstant = AppticsAnalyticsSettingsActivity.W;
                SettingViewModel viewModel = activity.V();
                viewModel.P.j(isChecked);
                viewModel.a();
                return;
            }
            default: {
                int activityConstant = AppticsAnalyticsSettingsActivity.W;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.V().N.e(isChecked);
                return;
            }
        }
    }
}
