/*
 * Keeps a checkbox field in step with a CustomFormDecisionBoxViewModel. mDirtyFlags records 0x1
 * when the isChecked ObservableBoolean changes, 0x2 when a new model is set, and 0x4 for a full
 * refresh. executeBindings snapshots and clears these flags, then applies only the view groups
 * whose bits are set. The box's checked state flows back to the model through
 * checkBoxandroidCheckedAttrChanged, and a click on the label goes through mCallback3 to
 * _internalCallbackOnClick, which calls the model's toggleCheck.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;


public class CustomFormDecisionBoxBindingImpl extends CustomFormDecisionBoxBinding implements com.zoho.backstageandroid.commons.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from bindings[0]; apart from clearing its tag, nothing is done with
     * it.
     */
    private final LinearLayout mboundView0;
    // inverse binding
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies checkBox.isChecked() into the model's isChecked field, and is skipped when the
        // model or the field is null. Setting the field marks 0x1; on the rebind that follows, the
        // box already matches, so setChecked is not called again.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked()
            boolean viewModelIsChecked = checkBox.isChecked();
            // viewModel != null
            CustomFormDecisionBoxViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isChecked() != null
                ObservableBoolean viewModelIsChecked1 = viewModel.isChecked();
                if (viewModelIsChecked1 != null) {
                    viewModelIsChecked1.set(viewModelIsChecked);
                }
            }
        }
    };
    /**
     * A value of -1 makes hasPendingBindings true from construction on, until invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    public CustomFormDecisionBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5,
                    sIncludes, sViewsWithIds));
    }
    /**
     * The array holds the root at index 0, checkBox at 1, label at 2, description at 3 and error
     * at 4. One observable is tracked: isChecked, as local field 0.
     */
    private CustomFormDecisionBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZCheckBox) bindings[1]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            );
        checkBox.setTag(null);
        description.setTag(null);
        error.setTag(null);
        label.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zoho.backstageandroid.commons.generated.callback.OnClickListener(this, 1);
        // mCallback3, created just above with id 1, is attached to label during this first full
        // refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomFormDecisionBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 refreshes the texts and visibilities and re-registers the isChecked observer on the
     * new model.
     */
    @Override
    public void setViewModel(CustomFormDecisionBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a set value with BR._all, so only that id marks 0x1.
     */
    private boolean onChangeViewModelIsChecked(ObservableBoolean ViewModelIsChecked, int fieldId) {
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
        // A snapshot taken under the lock lets changes that arrive during this pass schedule their
        // own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpText = null;
        boolean viewModelIsCheckedGet = false;
        boolean viewModelErrorVisibility = false;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelHelpTextVisibility = false;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;
        ObservableBoolean viewModelIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Texts and visibilities are read only for 0x2 or 0x4; with a null model they stay
                // null or false and the optional views are hidden.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getHelpText()
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.getErrorVisibility()
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getHelpTextVisibility()
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                }
                // Moves local field 0 onto the current model's isChecked; null unregisters the
                // previous field.
                updateRegistration(0, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked().get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
        }
        // For example, a model value of true with the box unchecked calls setChecked(true); a null
        // model yields false and unchecks the box.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButton checkBoxView = this.checkBox;
            if (checkBoxView.isChecked() != viewModelIsCheckedGet) {
                checkBoxView.setChecked(viewModelIsCheckedGet);
            }
        }
        // The checked-change listener and the label click are installed only on a full refresh,
        // and are kept across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            this.label.setOnClickListener(mCallback3);
        }
        // The label takes the model's title; unlike the date field, the title here has no
        // visibility binding.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            TextViewBindingAdapter.setText(this.label, viewModelTitle);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback3;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackFnInx, android.view.View view) {
        // Reached from mCallback3 when the label is clicked; the index is not checked, and the
        // click is ignored while the model is null.
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleCheck();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
