package com.zoho.backstage.databinding;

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
import unnamed.ReplyItemViewModel;

/**
 * Binding of layout item_reply: one reply under a question.
 */
public final class ItemReplyBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_reply_author_tv, 1);
        sViewsWithIds.put(R.id.item_reply_text_tv, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView authorText;
    public final TextView replyText;
    public ReplyItemViewModel viewModel;
    public long mDirtyFlags = -1L;

    public static ItemReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reply, root, attachToRoot);
    }

    public static ItemReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemReplyBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemReplyBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        authorText = (TextView) bindings[1];
        replyText = (TextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ReplyItemViewModel viewModel) {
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
            setViewModel((ReplyItemViewModel) variable);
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
        ReplyItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            authorText.setText(viewModel.getAuthor());
        }
    }
}
