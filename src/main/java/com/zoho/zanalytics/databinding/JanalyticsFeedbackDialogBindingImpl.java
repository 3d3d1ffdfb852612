/*
 * Builds the feedback dialog binding from an inflated root view. Five ids map to slots 1 to 5, and
 * mapBindings fills a 6-slot array with the root LinearLayout in slot 0. The private constructor
 * then passes the Switch, TextView, EditText, RelativeLayout and ScrollView on to
 * JanalyticsFeedbackDialogBinding. No variables are bound, so the flag methods only set, test and
 * clear the single bit 0x1 under the instance lock.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

public class JanalyticsFeedbackDialogBindingImpl extends JanalyticsFeedbackDialogBinding {

    /**
     * Slot numbers must match the constructor's reads; for example, et_janalytics_feedback at 5
     * becomes the EditText argument, and anoyn_switch at 2 becomes the Switch argument.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, and holds 0 once executeBindings
     * has run.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.mail_detail, 1);
        viewIdToIndex.put(R.id.anoyn_switch, 2);
        viewIdToIndex.put(R.id.email, 3);
        viewIdToIndex.put(R.id.sv_feedback_text, 4);
        viewIdToIndex.put(R.id.et_janalytics_feedback, 5);
    }

    public JanalyticsFeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count passed here must stay one above the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private JanalyticsFeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so invalidateAll() uses the single bit 0x1 and onFieldChange() has nothing to
        // watch.
        super(bindingComponent, root, 0 , (Switch) bindings[2]

            , (TextView) bindings[3]

            , (EditText) bindings[5]

            , (RelativeLayout) bindings[1]

            , (ScrollView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root before the first rebind is scheduled.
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
