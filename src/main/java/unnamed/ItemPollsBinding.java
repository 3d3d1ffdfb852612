package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout item_polls: one poll of the polls list.
 */
public final class ItemPollsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_polls_title_tv, 1);
        sViewsWithIds.put(R.id.item_polls_status_tv, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView statusText;
    public PollItemViewModel viewModel;
    public long mDirtyFlags = -1L;

    public static ItemPollsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_polls, root, attachToRoot);
    }

    public static ItemPollsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemPollsBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemPollsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        titleText = (TextView) bindings[1];
        statusText = (TextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PollItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the one variable of the layout (BR.viewModel in the generated BR).
        if (variableId == 3) {
            setViewModel((PollItemViewModel) variable);
            return true;
        }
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
        PollItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            titleText.setText(viewModel.getTitle());
            statusText.setText(viewModel.getStatus());
            rootLayout.setOnClickListener(viewModel::onClick);
        }
    }
}
