/*
 * Binds a numeric form field to CustomFormNumberViewModel in both directions. executeBindings
 * pushes the title, help text, error, placeholder, max length and the numberValue ObservableField
 * into the views. editTextandroidTextAttrChanged writes typed text back into numberValue, and
 * mCallback1 sends the keyboard editor action to the model's onDoneClick. numberValue is observed
 * in slot 0, so its changes reach onFieldChange and set bit 0x1, which refreshes only the edit
 * text. Bit 0x2 (new model) refreshes the other views, and bit 0x4 (full invalidation) also
 * attaches the listeners.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel;
import com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener;


public class FormFieldNumberBindingImpl extends FormFieldNumberBinding implements OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final TextView.OnEditorActionListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberValue.get()
            String viewModelNumberValueGet = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.numberValue
            ObservableField viewModelNumberValue = null;
            // viewModel
            CustomFormNumberViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumberValue = viewModel.getNumberValue();

                if ((viewModelNumberValue) != null) {
                    // read viewModel.numberValue.set(viewModelNumberValueGet)
                    viewModelNumberValue.set(viewModelNumberValueGet);
                }
            }
        }
    };
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FormFieldNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which holds
        // viewModel.numberValue.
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
        mCallback1 = new OnEditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 attaches the editor listener and the text watcher. The constructor
            // calls invalidateAll, so both are installed on the first bind.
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
            setViewModel((CustomFormNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFormNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read every model property again and register the new
            // model's numberValue.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * @return true if the change marked the number value as dirty.
     */
    private boolean onChangeViewModelNumberValue(ObservableField ViewModelNumberValue, int fieldId) {
        // Only a BR._all notification marks the text dirty and requests a rebind; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot id returns false.
                return onChangeViewModelNumberValue((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        CustomFormNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onDoneClick(callbackArg_1)
        boolean viewModelOnDoneClickCallbackArg1 = false;



        // With no model the action is reported as unhandled (false), so the platform's default
        // editor action still runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The action id, such as the IME done action, is passed through, and the model's
            // return value decides whether the event is consumed.
            viewModelOnDoneClickCallbackArg1 = viewModel.onDoneClick(callbackArg_1);
            return viewModelOnDoneClickCallbackArg1;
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
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        java.lang.CharSequence viewModelTitle = null;
        ObservableField viewModelNumberValue = null;
        java.lang.String viewModelNumberValueGet = null;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelError = null;
        CustomFormNumberViewModel viewModel = mViewModel;
        int viewModelMaxLength = 0;
        boolean viewModelHelpTextVisibility = false;
        java.lang.String viewModelPlaceholder = null;

        // Mask 0x7 matches any dirty bit. numberValue is read again on each of them, but the other
        // properties only when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelError = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
            }

            if (viewModel != null) {
                // read viewModel.numberValue
                viewModelNumberValue = viewModel.getNumberValue();
            }
            // Registers slot 0 again on each pass, so switching models stops observing the old
            // numberValue and starts observing the new one; a null value leaves the slot
            // unobserved.
            updateRegistration(0, viewModelNumberValue);

            if (viewModelNumberValue != null) {
                // read viewModel.numberValue.get()
                viewModelNumberValueGet = (java.lang.String) viewModelNumberValue.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            this.editText.setHint(viewModelPlaceholder);
            // With a null model the length passed here is 0.
            TextViewBindingAdapter.setMaxLength(this.editText, viewModelMaxLength);
            TextViewBindingAdapter.setText(this.error, viewModelError);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, including a change to numberValue alone, so updates to the
            // number show up without refreshing the other views.
            TextViewBindingAdapter.setText(this.editText, viewModelNumberValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.editText.setOnEditorActionListener(mCallback1);
            // Only the attribute-changed listener is supplied; the three null arguments add no
            // before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.numberValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
