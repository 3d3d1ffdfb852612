/*
 * Binding for the user-consent screen, which keeps a UserConsentModel and, when no model is set,
 * clears the image drawables of both icons on a rebind. It registers no observable fields (local
 * field count 0), so only setModel (bit 0x1) and invalidateAll (bit 0x2) schedule work through
 * dirtyFlags.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.zanalytics.UserConsentModel;

public class ZanalyticsUserConsentBindingImpl extends ZanalyticsUserConsentBinding  {

    /**
     * The title and description are found by id and placed into slots 3 and 4. Slot 0 is the
     * ScrollView root, and slots 1 and 2 hold the icons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_consent_title, 3);
        sViewsWithIds.put(R.id.user_consent_description, 4);
    }



    public long dirtyFlags;

    public ZanalyticsUserConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ZanalyticsUserConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The left icon comes from slot 2 and the right icon from slot 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.leftIcon.setTag(null);
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 passes the 0x3 mask in executeBindings, so both icons are refreshed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this always returns false and a model property change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((UserConsentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration is made, so only replacing the model sets a dirty bit, not changes
     * inside it.
     */
    public void setModel(UserConsentModel Model) {
        this.consentModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view work starts.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserConsentModel model = this.consentModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (((dirtyFlags & 0x3L) != 0) && model != null) {
                    throw null;
                }
        }
        // Either bit leads to both icon drawables being set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIcon.setImageDrawable(null);
            this.rightIcon.setImageDrawable(null);
        }
    }
}
