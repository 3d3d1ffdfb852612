/*
 * Concrete binding for the drop-down layout, whose content is made of several root views passed in
 * as an array. The constructor locates four views, either by binding tag or through sViewsWithIds,
 * clears the tags and requests one rebind. No variable or observable field is bound, so
 * executeBindings only resets the dirty flags.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;


public class MultiSelectionDropDownBindingImpl extends MultiSelectionDropDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag: chip_container goes to binding index 2
        // and down_arrow to index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_container, 2);
        sViewsWithIds.put(R.id.down_arrow, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;


    private long mDirtyFlags = -1L;



    public MultiSelectionDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root for four views: index 0 is placeholder, 1 is a
        // LinearLayout, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MultiSelectionDropDownBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view, and 0 observable fields are declared.
        super(bindingComponent, roots[0], 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[0]
        );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Only the views located by tag get their tags cleared; the two views found by id are not
        // touched.
        this.mboundView1.setTag(null);
        this.placeholder.setTag(null);
        // Registers this binding on every root view in the array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; executeBindings clears it without updating any view.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
