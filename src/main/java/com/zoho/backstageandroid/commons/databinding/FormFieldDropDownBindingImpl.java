/*
 * Implements the drop-down field binding. It maps the layout's six views and keeps a two-bit dirty
 * mask. executeBindings copies the view model's title, placeholder, help text, error message,
 * visibilities, spinner adapter and default position onto the views. Selection events reach the
 * model through one cached SpinnerItemSelectedListenerImpl, which is pointed at the current model
 * on each bind that has one. setViewModel and invalidateAll only set bits and request a rebind.
 * executeBindings takes and clears the bits under a lock, then reads the model and writes the
 * views.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel;


public class FormFieldDropDownBindingImpl extends FormFieldDropDownBinding  {

    /**
     * Both are null, so only the layout's tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private SpinnerItemSelectedListenerImpl mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsCustomformDropdownCustomFormDropDownViewModelCompanionSpinnerItemSelectedListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The field starts at -1L,
     * with every bit set, until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FormFieldDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of bound views. The indexes are 0 for the root, 1 for title, 2 for
        // placeholder, 3 for the spinner, 4 for description and 5 for error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormFieldDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. The array indexes do not
        // follow the parameter order: title is bindings[1] but is the last argument.
        super(bindingComponent, root, 0
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[5]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // Clears each tag once the view has been mapped.
        this.description.setTag(null);
        this.dropDownSpinner.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeholder.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so that a later bind on that root finds it.
        setRootTag(root);
        // Forces a first full pass so every view is written even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing, because 0x2 alone satisfies the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any bit being set and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than viewModel returns false and changes nothing.
            if (BR.viewModel == variableId) {
                setViewModel((CustomFormDropDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFormDropDownViewModel ViewModel) {
        // With null, the next bind sets a null adapter, a null listener, position 0, null texts
        // and false visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a setViewModel call made during the bind
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        int viewModelDefaultSelectedPosition = 0;
        com.zoho.backstageandroid.commons.customform.dropdown.DropDownAdapter viewModelDropDownAdapter = null;
        java.lang.CharSequence viewModelTitle = null;
        com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel viewModel = mViewModel;
        SpinnerItemSelectedListenerImpl viewModelOnDropDownItemSelectedListener = null;
        java.lang.String viewModelErrorMessage = null;
        boolean viewModelHelpTextVisibility = false;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelPlaceholder = null;

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the getters run. Flags of 0
        // skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDefaultSelectedPosition()
                    viewModelDefaultSelectedPosition = viewModel.getDefaultSelectedPosition();
                    // read viewModel::onDropDownItemSelected
                    if (mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsCustomformDropdownCustomFormDropDownViewModelCompanionSpinnerItemSelectedListener == null) {
                        // Created on the first bind that has a model and then kept, so later binds
                        // reuse the same listener object.
                        mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsCustomformDropdownCustomFormDropDownViewModelCompanionSpinnerItemSelectedListener = new SpinnerItemSelectedListenerImpl();
                    }
                    // setValue points the listener at the current model and returns it. It returns
                    // null only for a null model, which this branch excludes.
                    viewModelOnDropDownItemSelectedListener =
                        mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsCustomformDropdownCustomFormDropDownViewModelCompanionSpinnerItemSelectedListener.setValue(viewModel);
                    // read viewModel.getDropDownAdapter()
                    viewModelDropDownAdapter = viewModel.getDropDownAdapter();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            // Adapter and listener are set before setSelection, so the position indexes the new
            // adapter's items and the listener is attached when the selection is applied. Without
            // a model they are null and the position is 0.
            this.dropDownSpinner.setAdapter(viewModelDropDownAdapter);
            com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel.setSpinnerItemSelectedListener(this.dropDownSpinner, viewModelOnDropDownItemSelectedListener);
            this.dropDownSpinner.setSelection(viewModelDefaultSelectedPosition);
            TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            // The placeholder gets text only. Unlike title, description and error, its visibility
            // is not bound.
            TextViewBindingAdapter.setText(this.placeholder, viewModelPlaceholder);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }

    // callback impls
    public static class SpinnerItemSelectedListenerImpl implements CustomFormDropDownViewModel.Companion.SpinnerItemSelectedListener{
        /**
         * The model that selection events go to. Each setValue replaces it.
         */
        private CustomFormDropDownViewModel value;
        public SpinnerItemSelectedListenerImpl setValue(CustomFormDropDownViewModel value) {
            this.value = value;
            // Returning null for a null model means the listener is handed out only when it has a
            // target, which onItemSelected needs because it calls value directly.
            return value == null ? null : this;
        }
        /**
         * Forwards the selected position unchanged to the model's onDropDownItemSelected.
         */
        @Override
        public void onItemSelected(int arg0) {
            this.value.onDropDownItemSelected(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
