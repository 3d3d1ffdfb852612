/*
 * Shows a SpannableString in titleView: setVariable stores the text and sets a dirty bit, and
 * executeBindings passes the text to TextViewBindingAdapter.setText. No object is observed, so the
 * text changes only when the variable is set again.
 */
package com.zoho.zanalytics.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleDiagnosticInfoBindingImpl extends SingleDiagnosticInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // divider has no binding expression, so its id places it in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public SingleDiagnosticInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SingleDiagnosticInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, which covers it and
                // the text bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the text variable; any other id returns false.
        if (8 == variableId) {
            this.mSpannableText = (SpannableString) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that variable 8 changed, then schedules a rebind.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a text set during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString spannableText = mSpannableText;

        // Either the text bit or invalidate-all reapplies the current text to titleView.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, spannableText);
        }
    }
    // dirty flag: one bit per binding that still has to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
