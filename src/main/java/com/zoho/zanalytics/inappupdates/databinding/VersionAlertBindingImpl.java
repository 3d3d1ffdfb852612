package com.zoho.zanalytics.inappupdates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.zanalytics.inappupdates.AppUpdateAlertUI;

/**
 * The layout has no binding expressions: the views are found by id and ui is only kept (the
 * fragment colours the update button itself).
 */
public class VersionAlertBindingImpl extends VersionAlertBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.extra_msg, 2);
        sViewsWithIds.put(R.id.remind_later, 3);
        sViewsWithIds.put(R.id.update_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public VersionAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VersionAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.ui is 16 in this module's lookup (DataBinderMapperImpl.InnerBrLookup).
        if (16 == variableId) {
            setUi((AppUpdateAlertUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUi(AppUpdateAlertUI ui) {
        this.mUi = ui;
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
