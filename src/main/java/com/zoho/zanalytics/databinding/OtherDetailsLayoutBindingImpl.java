/*
 * Builds the other-details binding from an inflated root view. Three ids map to slots 1 to 3, and
 * mapBindings fills a 4-slot array whose slot 0 is the root FrameLayout. The private constructor
 * reorders the slots into OtherDetailsLayoutBinding's parameter order. Without variables, a rebind
 * only clears dirtyFlags.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

public class OtherDetailsLayoutBindingImpl extends OtherDetailsLayoutBinding {

    /**
     * log_progress at 3 is read back as bindings[3] and cast to ProgressBar, so the table and the
     * casts must change together.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds -1 until invalidateAll sets 0x1 during construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.other_details_frame, 1);
        viewIdToIndex.put(R.id.diagnostic_info_list, 2);
        viewIdToIndex.put(R.id.log_progress, 3);
    }

    public OtherDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private OtherDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3 and 1, matching the list, progress bar and frame parameters rather
        // than the table order.
        super(bindingComponent, root, 0 , (RecyclerView) bindings[2]

            , (ProgressBar) bindings[3]

            , (LinearLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
