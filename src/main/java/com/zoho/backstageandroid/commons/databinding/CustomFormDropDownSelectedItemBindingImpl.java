/*
 * Binds the drop-down's selected-item layout, which has a root LinearLayout, a text view and an
 * arrow image, and takes no variables. The constructor looks up the views by index, clears the
 * root's plain tag and schedules a first pass. The only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;


public class CustomFormDropDownSelectedItemBindingImpl extends CustomFormDropDownSelectedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 1 and 2 are the slots mapBindings fills for these ids. The constructor casts
        // bindings[1] to the text view and bindings[2] to the arrow, so these numbers and those
        // casts must stay in step.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.down_arrow, 2);
    }

    public CustomFormDropDownSelectedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomFormDropDownSelectedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        this.customFormDropDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so this resets the state to "one
                // pass pending".
                mDirtyFlags = 0x1L;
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
            // Returns true for any variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value, so clearing the flag is all a pass does; hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
