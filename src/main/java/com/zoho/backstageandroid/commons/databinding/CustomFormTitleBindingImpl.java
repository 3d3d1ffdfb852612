/*
 * Copies a CustomFormItem.Title's text into the title view. Two dirty bits drive it: 0x1 is set
 * when a model arrives through setViewModel or setVariable, and 0x2 by invalidateAll.
 * executeBindings takes and clears both under the binding's lock. It then sets the text when
 * either bit was on, using null text when the model is null. Rebinds are scheduled through
 * requestRebind.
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


public class CustomFormTitleBindingImpl extends CustomFormTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the root view is bound, so no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CustomFormTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view, which is the title ZTextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomFormTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[0]
            );
        this.customFormTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still satisfies the 0x3 test in executeBindings, so a full
                // refresh re-reads the text whether or not a model exists.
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            // Casting a value of the wrong type here throws ClassCastException.
            setViewModel((com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.Title ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind request.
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
            // Swapping the flags to zero under the lock keeps a concurrent setViewModel from being
            // dropped: it sets the flags again and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetText = null;
        com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem.Title viewModel = mViewModel;
        // Example: a fresh invalidateAll leaves dirtyFlags at 0x2; 0x2 & 0x3 is 2, so the text is
        // read, or null is used with no model.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel != null ? viewModel.getText() : null
                viewModelGetText = ((viewModel) != null) ? viewModel.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.customFormTitle, viewModelGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
