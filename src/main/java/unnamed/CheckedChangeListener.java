package unnamed;

import android.widget.CompoundButton;

/**
 * Kind 1: the meeting settings' on/off switch. The save reads the switch itself; a change brings
 * the save to full strength.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MeetingSettingsFragment fragment;

    public CheckedChangeListener(int kind, MeetingSettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getBinding().fragmentMeetingSettingsSave.setAlpha(1f);
    }
}
