package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout item_meeting, one booked meeting (an UpcomingMeetingItem): the other person,
 * the time, the status in its colour, the join button (while the meeting can be joined) and the
 * more button.
 */
public final class ItemMeetingBinding extends ViewDataBinding {
    public final ZTextView nameText;
    public final ZTextView timeText;
    public final ZTextView statusText;
    public final ZTextView joinButton;
    public final ImageView moreButton;
    public UpcomingMeetingItem viewModel;
    /** The more button's listener; it opens the meeting's options sheet for the bound item. */
    private final AppointmentClickListener moreClick = new AppointmentClickListener(0);
    /** The join button's listener; it joins the bound item's meeting. */
    private final AppointmentClickListener joinClick = new AppointmentClickListener(1);

    public ItemMeetingBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        nameText = root.findViewById(R.id.item_meeting_name_tv);
        timeText = root.findViewById(R.id.item_meeting_time_tv);
        statusText = root.findViewById(R.id.item_meeting_status_tv);
        joinButton = root.findViewById(R.id.item_meeting_join_tv);
        moreButton = root.findViewById(R.id.item_meeting_more_iv);
        setRootTag(root);
    }

    private boolean dirty;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        viewModel = (UpcomingMeetingItem) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        UpcomingMeetingItem item = viewModel;
        if (item == null) {
            return;
        }
        nameText.setText(item.profileMetas.getName());
        timeText.setText(item.meetingTimeRange);
        statusText.setText(item.statusLabel);
        statusText.setTextColor(item.statusColor);
        joinButton.setText(item.joinLabel);
        joinButton.setVisibility(item.isUpcoming ? View.VISIBLE : View.GONE);
        joinClick.item = item;
        joinButton.setOnClickListener(joinClick);
        moreClick.item = item;
        moreButton.setOnClickListener(moreClick);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
