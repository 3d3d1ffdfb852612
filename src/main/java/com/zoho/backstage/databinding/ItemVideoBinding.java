package com.zoho.backstage.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

import unnamed.BoothMaterialsHolder;
import unnamed.DispatchClickListener;

/**
 * Binding of layout item_video, one material row of the booth screen, for the item (a
 * BoothMaterialsHolder): the material's title; a click on the row previews the material.
 */
public final class ItemVideoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_video_title_tv, 1);
    }

    public final LinearLayout rootLayout;
    public final ZTextView titleView;
    public BoothMaterialsHolder item;
    private final DispatchClickListener clickListener = new DispatchClickListener(17);
    public long mDirtyFlags = -1L;

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video, root, attachToRoot);
    }

    public ItemVideoBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemVideoBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        titleView = (ZTextView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the item (BR.viewModel).
        if (3 == variableId) {
            this.item = (BoothMaterialsHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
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
        BoothMaterialsHolder holder = item;
        clickListener.target = holder;
        rootLayout.setOnClickListener(holder != null ? clickListener : null);
        titleView.setText(holder != null ? holder.materials.getTitle() : null);
    }
}
