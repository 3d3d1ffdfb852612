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
 * Binding of layout activity_handout: the session's handouts.
 */
public final class ActivityHandoutBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{5}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_handout_tb, 1);
        sViewsWithIds.put(R.id.activity_handout_back_iv, 2);
        sViewsWithIds.put(R.id.activity_handout_title_tv, 3);
        sViewsWithIds.put(R.id.activity_handout_handout_rv, 4);
    }

    public final LinearLayout rootLayout;
    public final Toolbar activityHandoutTb;
    public final ImageView downloadButton;
    public final TextView titleTv;
    public final RecyclerView handoutRv;
    public final ImageTextViewBinding emptyStateLayout;
    public long mDirtyFlags = -1L;

    public static ActivityHandoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_handout, root, attachToRoot);
    }

    public static ActivityHandoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityHandoutBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHandoutBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        activityHandoutTb = (Toolbar) bindings[1];
        downloadButton = (ImageView) bindings[2];
        titleTv = (TextView) bindings[3];
        handoutRv = (RecyclerView) bindings[4];
        emptyStateLayout = (ImageTextViewBinding) bindings[5];
        rootLayout.setTag(null);
        setContainedBinding(emptyStateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return emptyStateLayout.hasPendingBindings();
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
        executeBindingsOn(emptyStateLayout);
    }
}
