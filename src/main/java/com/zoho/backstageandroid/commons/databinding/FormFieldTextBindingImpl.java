/*
 * Binds a single-line form field to a CustomFormTextFieldViewModel. Title, help text, error text,
 * hint, maximum length and input type flow into the views, while typed text and the keyboard's
 * editor action flow back to the model. setViewModel, invalidateAll and updates to the model's
 * text ObservableField set bits in the shared mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings then applies only the parts those bits cover. Typed text is written into
 * the same ObservableField by editTextAndroidTextAttrChanged, and editor actions go through
 * mCallback2 to _internalCallbackOnEditorAction and on to the model's onDoneClick.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel;
import com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;


public class FormFieldTextBindingImpl extends FormFieldTextBinding implements OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final TextView.OnEditorActionListener mCallback2;
    /**
     * Copies editText's string into viewModel.getTextValue() on every text change; the write is
     * dropped while the model or its text field is null.
     */
    @NonNull
    private InverseBindingListener editTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editText text
            String editTextandroidTextValue = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            CustomFormTextFieldViewModel viewModel = mViewModel;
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




                    // This set reports back through onFieldChange and sets 0x1, so the next rebind
                    // pushes the same string into editText.
                    viewModelGetTextValue.set(editTextandroidTextValue);
                }
            }
        }
    };


    /**
     * Bits: 0x1 means the text field changed, 0x2 means the view model was replaced, and 0x4 means
     * a full rebind. The initial all-ones value is overwritten with 0x4 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;



    public FormFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five tagged views: 0 is the root LinearLayout, 1 is title, 2 is editText, 3 is
        // description and 4 is error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model's text field.
        super(bindingComponent, root, 1
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
                , (com.zoho.backstageandroid.commons.views.CustomFormFieldEditText) bindings[2]
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
                , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
        );
        this.description.setTag(null);
        this.editText.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnEditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 by itself passes both the 0x6 and 0x7 tests, so this one bit forces a complete
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel; an object of the wrong type throws
        // ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CustomFormTextFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFormTextFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes all model-derived values and re-registers the text field, without
            // reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text ObservableField registered in executeBindings.
                return onChangeViewModelTextValue((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextValue(ObservableField ViewModelTextValue, int fieldId) {
        // Returning true only for BR._all notifications lets the base class schedule a rebind;
        // other property ids are ignored.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change during the rebind sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getTextValue().get()
        java.lang.String viewModelGetTextValueJavaLangObjectNull = null;
        // viewModel
        CustomFormTextFieldViewModel viewModel = mViewModel;
        // viewModel.getTitleVisibility()
        boolean viewModelGetTitleVisibility = false;
        // viewModel.getHelpTextVisibility()
        boolean viewModelGetHelpTextVisibility = false;
        // viewModel.getHelpText()
        java.lang.String viewModelGetHelpText = null;
        // viewModel.getErrorMessage()
        java.lang.String viewModelGetErrorMessage = null;
        // viewModel.getMaxLength()
        int viewModelGetMaxLength = 0;
        // viewModel.getPlaceholder()
        java.lang.String viewModelGetPlaceholder = null;
        // viewModel.getErrorVisibility()
        boolean viewModelGetErrorVisibility = false;
        // viewModel.getTitle()
        java.lang.CharSequence viewModelGetTitle = null;
        // viewModel.getTextValue()
        ObservableField viewModelGetTextValue = null;
        // viewModel.getInputType()
        int viewModelGetInputType = 0;

        // For example, typing sets only 0x1, so this block re-reads just the text. The 0x6 block
        // below is skipped, leaving hint, input type and labels as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the defaults: null strings, max length 0, input type 0 and
                // false for each visibility.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getTitleVisibility()
                    viewModelGetTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.getHelpTextVisibility()
                    viewModelGetHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.getHelpText()
                    viewModelGetHelpText = viewModel.getHelpText();
                    // read viewModel.getErrorMessage()
                    viewModelGetErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.getMaxLength()
                    viewModelGetMaxLength = viewModel.getMaxLength();
                    // read viewModel.getPlaceholder()
                    viewModelGetPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.getErrorVisibility()
                    viewModelGetErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.getInputType()
                    viewModelGetInputType = viewModel.getInputType();
                }


                if (viewModel != null) {
                    // read viewModel.getTextValue()
                    viewModelGetTextValue = viewModel.getTextValue();
                }
                // Moves listener slot 0 to the current text field, or unregisters it when that is
                // null, so an old model's field no longer triggers rebinds.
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
            // The input type is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(viewModelGetInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips the view when its text already matches, so the echo from the watcher's
            // own write does not reset the edit box while typing.
            TextViewBindingAdapter.setText(this.editText, viewModelGetTextValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are attached only on a full rebind: once after construction and again
            // after each invalidateAll.
            this.editText.setOnEditorActionListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAndroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        CustomFormTextFieldViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onDoneClick(actionId)
        boolean viewModelOnDoneClickActionId = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback2, created with id 1, is the only callback.
        // callbackArg_1 is the editor action id that is handed to onDoneClick.
        if (viewModelJavaLangObjectNull) {
            viewModelOnDoneClickActionId = viewModel.onDoneClick(callbackArg_1);
        }
        // With no model the result is false, so the action counts as unhandled and TextView
        // applies its default handling.
        return viewModelOnDoneClickActionId;
    }
}
