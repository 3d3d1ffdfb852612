package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one value of the settings view model on the screen, chosen by stateIndex: 0 logs switch
 * state, 1 crash row visibility, 2 PII row visibility, 3 logs switch visibility, 4 PII check box
 * state, 5 crash switch state, 6 usage switch state.
 */
public final class SettingsStateCallback implements Function1<Object, Unit> {
    public final AppticsAnalyticsSettingsActivity activity;
    public final int stateIndex;

    public SettingsStateCallback(AppticsAnalyticsSettingsActivity activity, int stateIndex) {
        this.activity = activity;
        this.stateIndex = stateIndex;
    }

    @Override
    public Unit invoke(Object value) {
        switch (stateIndex) {
            case 0:
                ((CompoundButton) activity.logsTrackingSwitch.getValue()).setChecked((Boolean) value);
                break;
            case 1:
                ((View) activity.crashTrackingContainer.getValue()).setVisibility((Integer) value);
                break;
            case 2:
                ((View) activity.piiContainer.getValue()).setVisibility((Integer) value);
                break;
            case 3:
                ((View) activity.logsTrackingSwitch.getValue()).setVisibility((Integer) value);
                break;
            case 4:
                ((CompoundButton) activity.piiCheckBox.getValue()).setChecked((Boolean) value);
                break;
            case 5:
                ((CompoundButton) activity.crashTrackingSwitch.getValue()).setChecked((Boolean) value);
                break;
            default:
                ((CompoundButton) activity.usageTrackingSwitch.getValue()).setChecked((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
