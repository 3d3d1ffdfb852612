package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout activity_attendees: the room's attendees.
 */
public final class ActivityAttendeesBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{5}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_panelist_tb, 1);
        sViewsWithIds.put(R.id.activity_attendees_back_iv, 2);
        sViewsWithIds.put(R.id.activity_attendees_title_tv, 3);
        sViewsWithIds.put(R.id.activity_attendees_attendees_rv, 4);
    }

    public final LinearLayout rootLayout;
    public final Toolbar activityPanelistTb;
    public final ImageView backButton;
    public final TextView titleView;
    public final RecyclerView activityAttendeesAttendeesRv;
    public final ImageTextViewBinding stateView;
    public long mDirtyFlags = -1L;

    public static ActivityAttendeesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_attendees, root, attachToRoot);
    }

    public static ActivityAttendeesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityAttendeesBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAttendeesBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        activityPanelistTb = (Toolbar) bindings[1];
        backButton = (ImageView) bindings[2];
        titleView = (TextView) bindings[3];
        activityAttendeesAttendeesRv = (RecyclerView) bindings[4];
        stateView = (ImageTextViewBinding) bindings[5];
        rootLayout.setTag(null);
        setContainedBinding(stateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return stateView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
        executeBindingsOn(stateView);
    }
}
