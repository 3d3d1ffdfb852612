/*
 * Two-way binds a checkbox row to a CheckBoxItemViewModel. The label shows getLabel(), and the
 * checkbox mirrors the ObservableBoolean returned by isChecked(). Changes the user makes to the
 * checkbox are written back into that boolean. A tap on the label calls toggleCheck() on the model
 * through an OnClickListener callback with source id 1. Three dirty bits are shared, all under the
 * binding's lock: 0x1 when the observed boolean changes, 0x2 when a new model is set, and 0x4 on
 * full invalidation. executeBindings uses these bits to pick what to refresh.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.generated.callback.OnClickListener;


public class FormFieldCheckBoxItemBindingImpl extends FormFieldCheckBoxItemBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes on the view side. It copies that state
        // into the model's ObservableBoolean, and does nothing when there is no model or
        // isChecked() returns null.
        @Override
        public void onChange() {
            // Inverse of viewModel.Checked.get()
                //         is viewModel.Checked.set((boolean) is)
                boolean checkBoxAndroidChecked = checkBox.isChecked();
                // viewModel.Checked.get()
                ObservableBoolean viewModelChecked = null;
                // viewModel
                com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChecked = viewModel.isChecked();

                    if (viewModelChecked != null) {
                        // Setting the boolean notifies the slot 0 registration, which sets 0x1 and
                        // schedules a pass. That pass finds the checkbox already matching and
                        // skips setChecked, so the round trip ends there.
                        viewModelChecked.set(checkBoxAndroidChecked);
                    }
                }
        }
    };

    public FormFieldCheckBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormFieldCheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot (index 0) that updateRegistration and
        // onFieldChange use for the observed boolean.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZCheckBox) bindings[1]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.label.setTag(null);
        // Slot 0 is the root LinearLayout, kept privately; slot 1 is the checkbox and slot 2 the
        // label.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Comes after mCallback5 is created, because the pass it schedules (with 0x4) attaches
        // that callback to the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation re-reads both the label and
                // the checkbox state. It is also the only bit that attaches the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the label and re-register the new model's
            // boolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made for viewModel.isChecked() in executeBindings.
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableBoolean ViewModelIsChecked, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that id is the only one that marks the
        // checkbox dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsChecked = null;
        com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGetLabel = null;
        // Stays false when the model or its boolean is null, which leaves the checkbox unchecked.
        boolean viewModelIsCheckedGet = false;

        // Example: a notification from the boolean alone gives dirtyFlags 0x1. It passes the 0x7
        // test, so the checkbox is synced, but fails the 0x6 test, so the label is neither re-read
        // nor re-set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.getLabel()
                        viewModelGetLabel = viewModel.getLabel();
                    }
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                }
                // Runs on every such pass, so a new model's boolean replaces the old one in slot
                // 0; a null argument drops the registration.
                updateRegistration(0, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read the current value of viewModel.isChecked()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipping setChecked when the states already match stops the write-back loop with the
            // inverse listener.
            if (this.checkBox.isChecked() != viewModelIsCheckedGet) {
                this.checkBox.setChecked(viewModelIsCheckedGet);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, i.e. on the first pass and after each invalidateAll. A null
            // first argument means no other checked-change listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            this.label.setOnClickListener(mCallback5);
        }
        // The label text changes only when a model is set or everything is invalidated, not when
        // only the checked state changes.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from a tap on the label, the only view given mCallback5. sourceId is not
            // checked, and a tap with no model does nothing.
            viewModel.toggleCheck();
        }
    }
}
