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
 * Binding of layout item_poll_result: one question of a poll's results, with each option's share.
 */
public final class ItemPollResultBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_poll_result_question_tv, 1);
        sViewsWithIds.put(R.id.item_poll_result_options_tv, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView questionText;
    public final TextView optionsText;
    public PollResultViewModel viewModel;
    public long mDirtyFlags = -1L;

    public static ItemPollResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_poll_result, root, attachToRoot);
    }

    public static ItemPollResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemPollResultBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemPollResultBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        questionText = (TextView) bindings[1];
        optionsText = (TextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PollResultViewModel viewModel) {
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
            setViewModel((PollResultViewModel) variable);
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
        PollResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            questionText.setText(viewModel.result.pollQuestion);
            optionsText.setText(viewModel.getOptionsText());
        }
    }
}
