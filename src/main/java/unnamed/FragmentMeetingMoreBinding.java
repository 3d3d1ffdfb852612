package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout fragment_meeting_more: the actions on a booked meeting, cancel (primary) and
 * chat (secondary). Made by the app's binding mapper from the layout's tag.
 */
public final class FragmentMeetingMoreBinding extends TwoLineViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_meeting_more_chat_tv, 2);
        sViewsWithIds.put(R.id.fragment_meeting_more_cancel_tv, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentMeetingMoreBinding(DataBindingComponent component, View root, ZTextView cancelText, ZTextView chatText) {
        super(component, root, cancelText, chatText);
    }

    public FragmentMeetingMoreBinding(View root) {
        this(null, root, root.findViewById(R.id.fragment_meeting_more_cancel_tv), root.findViewById(R.id.fragment_meeting_more_chat_tv));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
