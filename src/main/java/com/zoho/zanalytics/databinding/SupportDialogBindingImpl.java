/*
 * Binds a SupportDialogModel to the support dialog's views: text and tint colours, layout
 * backgrounds, and click listeners on four buttons. Every change is recorded as a bit in
 * dirtyFlags. setModel sets 0x1, each observed model field sets its own bit, and invalidateAll
 * sets 0x20. requestRebind later leads to executeBindings, which copies and clears the flags under
 * the object lock, reads only the model values whose bits are set, and pushes them to the views.
 * The four listener objects are created once and pointed at the current model whenever the model
 * bit or the full-rebind bit is set.
 */
package com.zoho.zanalytics.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportDialogModel;

import java.util.Objects;

public class SupportDialogBindingImpl extends SupportDialogBinding  {

    public OnClickListenerImpl firstListener;
    public OnClickListenerImpl1 secondListener;
    public OnClickListenerImpl2 thirdListener;
    public OnClickListenerImpl3 fourthListener;
    /**
     * Bit layout: 0x1 means the model was replaced or its field 0 changed. 0x2, 0x4, 0x8 and 0x10
     * stand for the model's fields 4, 16, 15 and 6. 0x20 requests a full rebind. Every read and
     * write goes through synchronized(this), because change notifications and rebinds can run on
     * different threads.
     */
    public long dirtyFlags;

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;


    public SupportDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array with the layout's views, and the private constructor
        // casts slots 0 to 10 by the same indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private SupportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Button) bindings[7], (Button) bindings[9], (Button) bindings[10], (Button) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[1]);
        // All bits are set while the constructor runs, and invalidateAll at the end replaces this
        // value with 0x20.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // Each bound view's tag is cleared after mapping. The root is then tagged with this
        // binding under R.id.dataBinding, so the binding can be fetched from its view.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.dialogCloseButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.firstLayout = (LinearLayout) bindings[4];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[6];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[8];
        this.thirdLayout.setTag(null);
        this.dialogLayout.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings before any model exists. With a null model the views
        // get colour 0, a null background and null listeners.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by a change has not yet been consumed by executeBindings.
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
            // This assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
            // so all view groups are refreshed.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by updateRegistration in setModel, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField((SupportDialogModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit, and returning true asks for a rebind. Ids not
     * listed, such as 5, return false and leave the views alone. For example, field 16 sets 0x4,
     * which matches mask 0x25 and recolours the title, message, buttons and icon.
     */
    private boolean onChangeModelField(SupportDialogModel modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts. Any other id returns false, telling
        // the caller the variable was not applied.
        if (9 == variableId) {
            setModel((SupportDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(SupportDialogModel Model) {
        // Re-registers local field 0 so that change notifications come from the new model rather
        // than the old one. Every mask in executeBindings includes 0x1, so a new model re-reads
        // all values.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets a fresh bit and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportDialogModel model = this.mModel;

        OnClickListenerImpl firstListener = null;
        OnClickListenerImpl1 secondListener = null;
        OnClickListenerImpl2 thirdListener = null;
        OnClickListenerImpl3 fourthListener = null;
        Drawable dialogBackground = null;
        int primaryColor = 0;
        int backgroundColor = 0;
        int buttonTextColor = 0;
        // Each value is read only when its own bit, 0x1 or 0x20 is set. If the model is null, the
        // defaults (null listeners, colour 0, null drawable) stay and are still applied below.
        // Example: flags 0x8 alone pass only mask 0x29, so just the three inner layouts are
        // repainted.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (((dirtyFlags & 0x21L) != 0) && model != null) {
                    // Listener instances are reused across passes, and only their model field is
                    // updated.
                    if (this.firstListener == null) {
                        this.firstListener = new OnClickListenerImpl();
                    }
                    this.firstListener.model = model;
                    firstListener = this.firstListener;
                    if (this.secondListener == null) {
                        this.secondListener = new OnClickListenerImpl1();
                    }
                    this.secondListener.model = model;
                    secondListener = this.secondListener;
                    if (this.thirdListener == null) {
                        this.thirdListener = new OnClickListenerImpl2();
                    }
                    this.thirdListener.model = model;
                    thirdListener = this.thirdListener;
                    if (this.fourthListener == null) {
                        this.fourthListener = new OnClickListenerImpl3();
                    }
                    this.fourthListener.model = model;
                    fourthListener = this.fourthListener;
                }
                if (((dirtyFlags & 0x23L) != 0) && model != null) {
                    dialogBackground = model.getDialogBackground();
                }
                if (((dirtyFlags & 0x25L) != 0) && model != null) {
                    primaryColor = model.getAccentColor();
                }
                if (((dirtyFlags & 0x29L) != 0) && model != null) {
                    backgroundColor = model.getBackgroundColor();
                }
                if (((dirtyFlags & 0x31L) != 0) && model != null) {
                    buttonTextColor = model.getTextColor();
                }
        }
        // The accent colour drives the positive and close buttons, the title, the message and the
        // icon tint. The tint is applied only from API 21, where ImageView.setImageTintList
        // exists.
        if ((dirtyFlags & 0x25L) != 0) {
            this.positiveButton.setTextColor(primaryColor);
            this.dialogCloseButton.setTextColor(primaryColor);
            this.titleText.setTextColor(primaryColor);
            this.messageText.setTextColor(primaryColor);
            if (Build.VERSION.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // The positive button is wired to buildSupportDetailsReport and the close button to
        // buildSupportDetails. The negative and neutral buttons get the other two listeners.
        if ((dirtyFlags & 0x21L) != 0) {
            this.positiveButton.setOnClickListener(fourthListener);
            this.negativeButton.setOnClickListener(secondListener);
            this.neutralButton.setOnClickListener(thirdListener);
            this.dialogCloseButton.setOnClickListener(firstListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.negativeButton.setTextColor(buttonTextColor);
            this.neutralButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A separate ColorDrawable is created for each layout on every pass that touches the
            // background colour.
            this.firstLayout.setBackground(new ColorDrawable(backgroundColor));
            this.secondLayout.setBackground(new ColorDrawable(backgroundColor));
            this.thirdLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.dialogLayout.setBackground(dialogBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to a view, and onClick
         * dereferences it without a check.
         */
        public SupportDialogModel model;

        @Override
        public void onClick(View arg0) {
            this.model.buildSupportDetails();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Assigned in executeBindings from the current model.
         */
        public SupportDialogModel model;

        @Override
        public void onClick(View arg0) {
            Objects.requireNonNull(this.model);
            throw null;
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Assigned in executeBindings from the current model.
         */
        public SupportDialogModel model;

        @Override
        public void onClick(View arg0) {
            Objects.requireNonNull(this.model);
            throw null;
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Assigned in executeBindings, and onClick dereferences it directly.
         */
        public SupportDialogModel model;

        @Override
        public void onClick(View arg0) {
            this.model.buildSupportDetailsReport();
        }
    }
}
