/*
 * Builds the settings screen binding from an inflated root view. A static table maps eleven view
 * ids to slots 1 to 11, and ViewDataBinding.mapBindings fills a 12-slot array whose slot 0 holds
 * the root. The private constructor then passes the typed views on to
 * ActivityZanalyticsSettingsBinding. No variables are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear dirtyFlags under the instance lock.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

public class ActivityZanalyticsSettingsBindingImpl extends ActivityZanalyticsSettingsBinding {

    /**
     * Each number here is the bindings[] index that the private constructor reads; for example,
     * share_crash_switch at 6 becomes the shareCrashSwitch argument. mapBindings is given 12, one
     * above the highest slot.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll() call narrows this to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.share_stats_title, 1);
        viewIdToIndex.put(R.id.share_stats_switch, 2);
        viewIdToIndex.put(R.id.share_stats_desc, 3);
        viewIdToIndex.put(R.id.crash_report, 4);
        viewIdToIndex.put(R.id.share_crash_title, 5);
        viewIdToIndex.put(R.id.share_crash_switch, 6);
        viewIdToIndex.put(R.id.share_crash_desc, 7);
        viewIdToIndex.put(R.id.include_email, 8);
        viewIdToIndex.put(R.id.share_email_title, 9);
        viewIdToIndex.put(R.id.share_email_switch, 10);
        viewIdToIndex.put(R.id.share_email_desc, 11);
    }

    public ActivityZanalyticsSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }
    private ActivityZanalyticsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so onFieldChange() never has a change to record. Arguments follow the
        // superclass parameters, not slot numbers, which is why slot 4 comes first.
        super(bindingComponent, root, 0 , (RelativeLayout) bindings[4]

            , (RelativeLayout) bindings[8]

            , (TextView) bindings[7]

            , (Switch) bindings[6]

            , (TextView) bindings[5]

            , (TextView) bindings[11]

            , (CheckBox) bindings[10]

            , (TextView) bindings[9]

            , (TextView) bindings[3]

            , (Switch) bindings[2]

            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where the data binding
        // library looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, because invalidateAll() marks the binding dirty and then calls
        // requestRebind().
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, which leaves 0x1 as the only bit, and then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates no views. Zeroing the flags is the whole rebind, and it makes hasPendingBindings
     * return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as handled without storing the value or scheduling a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
