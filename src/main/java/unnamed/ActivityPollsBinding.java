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
import com.zoho.backstage.view.CustomTablayout;

/**
 * Binding of layout activity_polls: the room's polls with the answered and unanswered tabs.
 */
public final class ActivityPollsBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{6}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_polls_tb, 1);
        sViewsWithIds.put(R.id.activity_polls_back_iv, 2);
        sViewsWithIds.put(R.id.activity_polls_title_tv, 3);
        sViewsWithIds.put(R.id.activity_polls_tl, 4);
        sViewsWithIds.put(R.id.activity_polls_rv, 5);
    }

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView titleText;
    public final CustomTablayout tabLayout;
    public final RecyclerView recyclerView;
    public final ImageTextViewBinding emptyStateBinding;
    public long mDirtyFlags = -1L;

    public static ActivityPollsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_polls, root, attachToRoot);
    }

    public static ActivityPollsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityPollsBinding(View root) {
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPollsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        toolbar = (Toolbar) bindings[1];
        backButton = (ImageView) bindings[2];
        titleText = (TextView) bindings[3];
        tabLayout = (CustomTablayout) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        emptyStateBinding = (ImageTextViewBinding) bindings[6];
        rootLayout.setTag(null);
        setContainedBinding(emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return emptyStateBinding.hasPendingBindings();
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
        executeBindingsOn(emptyStateBinding);
    }
}
