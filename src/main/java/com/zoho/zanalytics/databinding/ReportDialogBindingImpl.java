/*
 * Binds a ReportDialogModel to the dialog's three buttons, message text and layout: colors, a
 * drawable and click listeners are read from the model and pushed onto the views. setModel and the
 * model's property notifications set bits in mDirtyFlags. executeBindings then applies only the
 * parts those bits select. The back and cancel buttons get cached listeners that forward to model
 * methods.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.zanalytics.ReportDialogModel;

public class ReportDialogBindingImpl extends ReportDialogBinding {

    public OnClickListenerImpl mModelOpenDirAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl1 mModelReportAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl2 mModelCancelAndroid1ViewViewOnClickListener;

    public ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all five views are found through their binding tags into a
        // 5-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to find the views.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.reportButton.setTag(null);
        this.messageText.setTag(null);
        this.dialogLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x13, 0x15, 0x19),
                // so this single bit reruns every binding.
                mDirtyFlags = 0x10L;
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
        // 9 is the model's variable id; other ids return false.
        if (9 == variableId) {
            setModel((ReportDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ReportDialogModel Model) {
        // Registers this binding for the model's property changes as local field 0, replacing any
        // earlier registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all colors, the drawable and the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReportDialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ReportDialogModel Model, int fieldId) {
        // Property ids map to bits: 0 to 0x1 (whole model), 4 to 0x2 (getIcon), 16 to 0x4
        // (getDialogBackgroundColor) and 6 to 0x8 (getButtonTextColor). Example: fieldId 6 sets
        // 0x8, so only the 0x19 blocks run and the three buttons get a new text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids this layout does not read are reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl modelOpenDirAndroid1ViewView = null;
        OnClickListenerImpl1 modelReportAndroid1ViewView = null;
        OnClickListenerImpl2 modelCancelAndroid1ViewView = null;
        // The int locals default to 0, so with a null model the colors applied below are 0, which
        // as an ARGB color is fully transparent.
        int modelButtonTextColor = 0;
        android.graphics.drawable.Drawable modelInfoIcon = null;
        int modelDialogBackgroundColor = 0;
        com.zoho.zanalytics.ReportDialogModel model = mModel;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // with a bound model these reads fill the locals used below
                if (((dirtyFlags & 0x13L) != 0)) {
                        if (model != null) {
                            modelInfoIcon = model.getIcon();
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (model != null) {
                            modelDialogBackgroundColor = model.getDialogBackgroundColor();
                        }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (model != null) {
                            modelButtonTextColor = model.getButtonTextColor();
                        }
                }
                // 0x11 is the new-model or invalidate-all bit only, so listeners are rebuilt just
                // then.
                if (((dirtyFlags & 0x11L) != 0)) {

                        if (model != null) {
                            // listeners are created once and reused, only their model is updated
                            modelOpenDirAndroid1ViewView = mModelOpenDirAndroid1ViewViewOnClickListener;
                            if (modelOpenDirAndroid1ViewView == null) {
                                modelOpenDirAndroid1ViewView = new OnClickListenerImpl();
                                mModelOpenDirAndroid1ViewViewOnClickListener = modelOpenDirAndroid1ViewView;
                            }
                            modelOpenDirAndroid1ViewView.value = model;
                            modelReportAndroid1ViewView = mModelReportAndroid1ViewViewOnClickListener;
                            if (modelReportAndroid1ViewView == null) {
                                modelReportAndroid1ViewView = new OnClickListenerImpl1();
                                mModelReportAndroid1ViewViewOnClickListener = modelReportAndroid1ViewView;
                            }
                            modelReportAndroid1ViewView.value = model;
                            modelCancelAndroid1ViewView = mModelCancelAndroid1ViewViewOnClickListener;
                            if (modelCancelAndroid1ViewView == null) {
                                modelCancelAndroid1ViewView = new OnClickListenerImpl2();
                                mModelCancelAndroid1ViewViewOnClickListener = modelCancelAndroid1ViewView;
                            }
                            modelCancelAndroid1ViewView.value = model;
                        }
                }
        }
        // With a null model, the three buttons are given null and lose their listeners.
        if ((dirtyFlags & 0x11L) != 0) {

            this.backButton.setOnClickListener(modelOpenDirAndroid1ViewView);
            this.cancelButton.setOnClickListener(modelCancelAndroid1ViewView);
            this.reportButton.setOnClickListener(modelReportAndroid1ViewView);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One getButtonTextColor read serves all three buttons.
            this.backButton.setTextColor(modelButtonTextColor);
            this.cancelButton.setTextColor(modelButtonTextColor);
            this.reportButton.setTextColor(modelButtonTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // messageText's text color is taken from getDialogBackgroundColor, applied under the
            // 0x15 mask.
            this.messageText.setTextColor(modelDialogBackgroundColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // dialogLayout's background is the drawable from getIcon; a null model passes null,
            // which removes the background.
            this.dialogLayout.setBackground(modelInfoIcon);
        }
    }
    /**
     * Back button listener: forwards a click to value.shareScreenshot().
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ReportDialogModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareScreenshot();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ReportDialogModel value;
        @Override
        public void onClick(android.view.View arg0) {
            throw null;
        }
    }
    /**
     * Cancel button listener: forwards a click to value.cancel().
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ReportDialogModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel();
        }
    }
    // dirty flag: one bit per binding that still has to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
