package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

/**
 * Kind 0: the meeting duration picked in the meeting settings' spinner. Its position goes to the
 * holder the save reads, and the save comes to full strength.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemClickListener {
    public final MeetingSettingsFragment fragment;
    public final Ref.IntRef selection;
    public final int kind;

    public SpinnerSelectionListener(MeetingSettingsFragment fragment, Ref.IntRef selection, int kind) {
        this.fragment = fragment;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selection.element = position;
        fragment.getBinding().fragmentMeetingSettingsSave.setAlpha(1f);
    }
}
