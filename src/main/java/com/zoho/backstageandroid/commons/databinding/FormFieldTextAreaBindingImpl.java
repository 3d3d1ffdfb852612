/*
 * Binds a multi-line form field's title, help text, error text, hint, maximum length and edit box
 * to a CustomFormTextAreaFieldViewModel in both directions. setViewModel, invalidateAll and
 * changes to the view model's text ObservableField each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then reads the flags once and pushes only the affected values into the
 * views. Typed text flows back through editTextAndroidTextAttrChanged into the same
 * ObservableField that executeBindings observes. mDirtyFlags is shared by all these paths and is
 * only touched inside synchronized(this) blocks.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;


public class FormFieldTextAreaBindingImpl extends FormFieldTextAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reverse half of the two-way text binding: on each text change it copies editText's current
     * string into viewModel.getTextValue(). Nothing is stored while no view model is set or its
     * text field is null, so text typed before setViewModel is not kept.
     */
    @NonNull
    private InverseBindingListener editTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editText text
            String editTextandroidTextValue = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            CustomFormTextAreaFieldViewModel viewModel = mViewModel;
            // viewModel.getTextValue() != null
            boolean viewModelGetTextValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTextValue()
            ObservableField viewModelGetTextValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetTextValue = viewModel.getTextValue();

                viewModelGetTextValueJavaLangObjectNull = (viewModelGetTextValue) != (null);
                if (viewModelGetTextValueJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x1 and leads to
                    // a rebind that pushes this same string back into editText.
                    viewModelGetTextValue.set(editTextandroidTextValue);
                }
            }
        }
    };


    /**
     * Dirty bits: 0x1 means the text ObservableField changed, 0x2 means a new view model was set,
     * and 0x4 means invalidateAll asked for a full rebind. The field starts with every bit set,
     * but the constructor's invalidateAll narrows it to 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;



    public FormFieldTextAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected from the layout's binding tags: index 0 is the root
        // LinearLayout, 1 is title, 2 is editText, 3 is description and 4 is error, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldTextAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; slot 0 is used for
        // the view model's text value.
        super(bindingComponent, root, 1
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
                , (com.zoho.backstageandroid.commons.views.CustomFormFieldEditText) bindings[2]
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
        );
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.description.setTag(null);
        this.editText.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x4, which both fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed: 0x4 alone passes both the 0x6 and 0x7 masks
            // in executeBindings, so this one bit forces every value to be rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false without changing state, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CustomFormTextAreaFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFormTextAreaFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds every value taken from the view model, including a fresh read and
            // registration of its text field, but it does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding's own properties that its viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the text ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; no other id is registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextValue((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextValue(ObservableField ViewModelTextValue, int fieldId) {
        // Only whole-object change notifications mark the text as dirty. Returning true lets the
        // base class schedule a rebind, while other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // rebind therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getTextValue().get()
        java.lang.String viewModelGetTextValueJavaLangObjectNull = null;
        // viewModel
        CustomFormTextAreaFieldViewModel viewModel = mViewModel;
        // viewModel.getTitleVisibility()
        boolean viewModelGetTitleVisibility = false;
        // viewModel.getHelpTextVisibility()
        boolean viewModelGetHelpTextVisibility = false;
        // viewModel.getHelpText()
        java.lang.String viewModelGetHelpText = null;
        // viewModel.getMaxLength()
        int viewModelGetMaxLength = 0;
        // viewModel.getErrorMessage()
        java.lang.String viewModelGetErrorMessage = null;
        // viewModel.getErrorVisibility()
        boolean viewModelGetErrorVisibility = false;
        // viewModel.getPlaceholder()
        java.lang.String viewModelGetPlaceholder = null;
        // viewModel.getTitle()
        java.lang.CharSequence viewModelGetTitle = null;
        // viewModel.getTextValue()
        ObservableField viewModelGetTextValue = null;

        // 0x7 covers every bit, so the text value is re-read on any rebind, but the other getters
        // run only when 0x2 or 0x4 is set. For example, a text change alone (0x1) skips those
        // reads and leaves title, hint and the other views untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model these locals keep their defaults, so the views get null
                // texts, a max length of 0 and each visibility computed from false.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getTitleVisibility()
                    viewModelGetTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.getHelpTextVisibility()
                    viewModelGetHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.getHelpText()
                    viewModelGetHelpText = viewModel.getHelpText();
                    // read viewModel.getMaxLength()
                    viewModelGetMaxLength = viewModel.getMaxLength();
                    // read viewModel.getErrorMessage()
                    viewModelGetErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.getErrorVisibility()
                    viewModelGetErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.getPlaceholder()
                    viewModelGetPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }


                if (viewModel != null) {
                    // read viewModel.getTextValue()
                    viewModelGetTextValue = viewModel.getTextValue();
                }
                // Moves listener slot 0 onto the current text field and drops any earlier one.
                // Passing null only unregisters, so a replaced or cleared view model stops feeding
                // changes here.
                updateRegistration(0, viewModelGetTextValue);


                if (viewModelGetTextValue != null) {
                    // read viewModel.getTextValue().get()
                    viewModelGetTextValueJavaLangObjectNull = (java.lang.String) viewModelGetTextValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelGetHelpText);
            this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelGetHelpTextVisibility));
            this.editText.setHint(viewModelGetPlaceholder);
            TextViewBindingAdapter.setMaxLength(this.editText, viewModelGetMaxLength);
            TextViewBindingAdapter.setText(this.error, viewModelGetErrorMessage);
            this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelGetErrorVisibility));
            TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
            this.title.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelGetTitleVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every rebind. When the string already matches what the view shows, as
            // after the watcher's own write, TextViewBindingAdapter.setText leaves the view alone,
            // so typing is not interrupted.
            TextViewBindingAdapter.setText(this.editText, viewModelGetTextValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full rebind (bit 0x4): once after construction and
            // again after each invalidateAll. The three nulls mean no before, on or after
            // callbacks, only the inverse-binding listener.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAndroidTextAttrChanged);
        }
    }
}
