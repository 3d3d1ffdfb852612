/*
 * Shows the text of a CustomFormItem.SubTitle in the subtitle view. setViewModel, or setVariable
 * with BR.viewModel, stores the model and sets bit 0x1; invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read getText(), or null when there is no model, and apply it through
 * TextViewBindingAdapter. The dirty flags are shared state guarded by synchronizing on the
 * binding. Each pass snapshots and clears them before touching the view.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;


public class CustomFormSubTitleBindingImpl extends CustomFormSubTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CustomFormSubTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot: the root, which is itself the ZTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomFormSubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[0]
            );
        this.customFormSubTitle.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can later find it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // re-reads the text even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable was not taken.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.SubTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.SubTitle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel that arrives
            // mid-pass marks the flags again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetText = null;
        com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.SubTitle viewModel = mViewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is not 0, so the
        // text is read. A null model sets the view's text to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel != null ? viewModel.getText() : null
                viewModelGetText = ((viewModel) != null) ? viewModel.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.customFormSubTitle, viewModelGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
