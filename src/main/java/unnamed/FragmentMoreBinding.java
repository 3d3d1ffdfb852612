package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout fragment_more: the room's "more" menu, five text options in a
 * ConstraintLayout (MoreFragment). Indexes as the app's mapper reads them: 0 the root, 1 the
 * options' ConstraintLayout, 2 attendees, 3 join session, 4 the fifth option, 5 the fourth, 6 the
 * second.
 */
public final class FragmentMoreBinding extends ViewDataBinding {
    /** The layout this binding is made for. */
    public static final int STATIC_ID = R.layout.fragment_more;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_more_options_cl, 1);
        sViewsWithIds.put(R.id.fragment_more_attendees_tv, 2);
        sViewsWithIds.put(R.id.fragment_more_join_session_tv, 3);
        sViewsWithIds.put(R.id.fragment_more_fifth_option_tv, 4);
        sViewsWithIds.put(R.id.fragment_more_fourth_option_tv, 5);
        sViewsWithIds.put(R.id.fragment_more_second_option_tv, 6);
    }

    public final ZTextView fragmentMoreAttendeesTv;
    public final ZTextView secondOptionView;
    public final ZTextView joinSessionView;
    public final ZTextView fourthOptionView;
    public final ZTextView fifthOptionView;
    public long mDirtyFlags = -1L;

    public FragmentMoreBinding(DataBindingComponent component, View root, ZTextView attendees, ZTextView second,
            ZTextView joinSession, ZTextView fourth, ZTextView fifth) {
        super(component, root, 0);
        this.fragmentMoreAttendeesTv = attendees;
        this.secondOptionView = second;
        this.joinSessionView = joinSession;
        this.fourthOptionView = fourth;
        this.fifthOptionView = fifth;
    }

    public FragmentMoreBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentMoreBinding(View root, Object[] bindings) {
        this(null, root, (ZTextView) bindings[2], (ZTextView) bindings[6], (ZTextView) bindings[3], (ZTextView) bindings[5],
                (ZTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0L;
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
