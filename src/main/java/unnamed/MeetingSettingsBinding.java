package unnamed;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout fragment_meeting_settings (MeetingSettingsBindingImpl): the availability header
 * and its description, bound to the activity variable, the on/off switch, the duration spinner and
 * the save text.
 */
public abstract class MeetingSettingsBinding extends ViewDataBinding {
    public final ZTextView detailView;
    public final SwitchCompat fragmentMeetingSettingsSwitch;
    public final ZTextView headerView;
    public final Spinner fragmentMeetingSettingsSpinner;
    public final ZTextView fragmentMeetingSettingsSave;
    public ActivityObserver mActivity;

    public MeetingSettingsBinding(DataBindingComponent bindingComponent, View root, ZTextView detailView,
            SwitchCompat availabilitySwitch, ZTextView headerView, Spinner spinner, ZTextView saveView) {
        super(bindingComponent, root, 1);
        this.detailView = detailView;
        this.fragmentMeetingSettingsSwitch = availabilitySwitch;
        this.headerView = headerView;
        this.fragmentMeetingSettingsSpinner = spinner;
        this.fragmentMeetingSettingsSave = saveView;
    }
}
