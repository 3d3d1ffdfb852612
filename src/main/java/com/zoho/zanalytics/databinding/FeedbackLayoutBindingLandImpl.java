/*
 * Builds a FeedbackLayoutBinding from an inflated root view with exactly the same id table, slot
 * order and flag handling as FeedbackLayoutBindingImpl. mapBindings fills 21 slots, with the root
 * in slot 0. The constructor casts the slots in the FeedbackLayoutBinding parameter order, so a
 * layout change must be mirrored in both implementations and in the base constructor. Rebinding
 * writes nothing to views; it only clears dirtyFlags, which hasPendingBindings reads.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportModel;
import com.zoho.zanalytics.ZAnalyticsSwitch;

public class FeedbackLayoutBindingLandImpl extends FeedbackLayoutBinding {

    /**
     * Slots 1 to 20 are found by id and slot 0 is the root, which gives the 21 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds -1 until invalidateAll sets 0x2 during construction. onFieldChange adds 0x1, and
     * executeBindings resets the value to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each number is the bindings[] index the constructor reads; for example,
        // R.id.include_logcat at 17 becomes the includeLogcat ZAnalyticsSwitch.
        viewIdToIndex.put(R.id.email_id_spinner, 1);
        viewIdToIndex.put(R.id.email_id_divider, 2);
        viewIdToIndex.put(R.id.feedback_layout, 3);
        viewIdToIndex.put(R.id.feedback_scroll_view, 4);
        viewIdToIndex.put(R.id.feedback, 5);
        viewIdToIndex.put(R.id.recycler_view_layout, 6);
        viewIdToIndex.put(R.id.attachments_title, 7);
        viewIdToIndex.put(R.id.recycler_view, 8);
        viewIdToIndex.put(R.id.diagnostic_divider, 9);
        viewIdToIndex.put(R.id.diagnostic_view, 10);
        viewIdToIndex.put(R.id.diagnostic_text, 11);
        viewIdToIndex.put(R.id.include_diagnostic, 12);
        viewIdToIndex.put(R.id.diagnostic_action, 13);
        viewIdToIndex.put(R.id.logcat_divider, 14);
        viewIdToIndex.put(R.id.logcat_view, 15);
        viewIdToIndex.put(R.id.logcat_text, 16);
        viewIdToIndex.put(R.id.include_logcat, 17);
        viewIdToIndex.put(R.id.logcat_info, 18);
        viewIdToIndex.put(R.id.attachment_button, 19);
        viewIdToIndex.put(R.id.message_divider, 20);
    }

    public FeedbackLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count passed here must stay one above the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }
    private FeedbackLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so bit 0x1 belongs to it and invalidateAll() uses 0x2.
        super(bindingComponent, root, 1 , (TextView) bindings[7]

            , (TextView) bindings[13]

            , (View) bindings[9]

            , (TextView) bindings[11]

            , (LinearLayout) bindings[10]

            , (View) bindings[2]

            , (Spinner) bindings[1]

            , (EditText) bindings[5]

            , (LinearLayout) bindings[3]

            , (LinearLayout) bindings[0]

            , (ScrollView) bindings[4]

            , (ZAnalyticsSwitch) bindings[12]

            , (ZAnalyticsSwitch) bindings[17]

            , (View) bindings[14]

            , (TextView) bindings[18]

            , (TextView) bindings[16]

            , (LinearLayout) bindings[15]

            , (RecyclerView) bindings[8]

            , (LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (View) bindings[20]
            );
        // feedbackRoot holds slot 0, the root; its mapping tag is cleared here.
        this.feedbackRoot.setTag(null);
        // Registers this binding on the root under R.id.dataBinding before invalidateAll schedules
        // the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Also overwrites any pending 0x1 from onFieldChange. executeBindings ignores which
            // bits were set, so the outcome is the same.
            dirtyFlags = 0x2L;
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
        if (localFieldId != 0) {
            return false;
        }
        SupportModel model = (SupportModel) object;
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 must carry a SupportModel or null, or the cast throws ClassCastException. The value
        // is not stored, and any other id returns false.
        switch(variableId) {
            case 7 :
                SupportModel model = (SupportModel) variable;
                return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
