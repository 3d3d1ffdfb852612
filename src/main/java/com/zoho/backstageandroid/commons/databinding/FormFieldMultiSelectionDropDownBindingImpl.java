/*
 * Binds a multi-selection drop-down form field to its MultiSelectionDropDownViewModel. The
 * constructor maps the five views of the inflated layout. setViewModel stores the model and sets a
 * dirty bit, and executeBindings later reads each model property and pushes it into the title,
 * help text, error text and drop-down widget. The setters and invalidateAll write mDirtyFlags
 * under the object's lock, and executeBindings copies and clears it in one step. Selection changes
 * from the widget return to the model through one reused SelectionChangedListenerImpl. No property
 * inside the model is observed, so later changes in the model reach the views only when
 * setViewModel or invalidateAll is called again.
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
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel;

import java.util.List;

public class FormFieldMultiSelectionDropDownBindingImpl extends FormFieldMultiSelectionDropDownBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the tagged
     * views.
     */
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
    @NonNull
    private final com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown mboundView2;
    // listeners
    private SelectionChangedListenerImpl selectionChangedListener;
    /**
     * Every bit is set at first, so hasPendingBindings is true even before the constructor
     * finishes; invalidateAll then replaces the value with bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FormFieldMultiSelectionDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views, matching the casts below: index 0 is the root LinearLayout, 1 the
        // title, 2 the drop-down, 3 the description and 4 the error view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldMultiSelectionDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding tracks no observable inside the model.
        super(bindingComponent, root, 0
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // Each tag is cleared once the view has been found by mapBindings, and the binding keeps
        // direct references to the views.
        this.description.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even if setViewModel is
        // never called; with a null model they get null text and a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. Assigning it instead of OR-ing loses nothing,
            // because every mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; executeBindings treats it like a full invalidation
            // because both bits fall under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields, so no field change
        // can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized block. A setViewModel call that
            // arrives during the rebind therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        java.lang.CharSequence viewModelTitle = null;
        java.util.List<java.lang.String> viewModelDefaultSelection = null;
        int viewModelMaxSelectionCount = 0;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelError = null;
        java.util.List<com.zoho.eventz.proto.form.FormField.SelectField.ValuePair> viewModelValuePairsList = null;
        boolean viewModelHelpTextVisibility = false;
        com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel viewModel = mViewModel;
        java.lang.String viewModelPlaceholder = null;
        SelectionChangedListenerImpl viewModelSelectionChangedListener = null;

        // Mask 0x3 covers both the new-model bit and the full-invalidation bit. When the model is
        // null, each local keeps its default (null, false or 0), and those defaults are written to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.maxSelectionCount
                    viewModelMaxSelectionCount = viewModel.getMaxSelectionCount();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // one listener instance is reused across rebinds
                    if (selectionChangedListener == null) {
                        // The listener is created on the first bind that has a non-null model and
                        // is kept afterwards; setValue only changes which model it forwards to.
                        selectionChangedListener = new SelectionChangedListenerImpl();
                    }
                    // setValue returns null for a null model, so the drop-down is then given no
                    // listener at all.
                    viewModelSelectionChangedListener = selectionChangedListener.setValue(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.defaultSelectedValues
                    viewModelDefaultSelection = viewModel.getDefaultSelectedValues();
                    // read viewModel.valuePairs
                    viewModelValuePairsList = viewModel.getValuePairs();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelError = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            TextViewBindingAdapter.setText(this.error, viewModelError);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            this.mboundView2.setDefaultSelectedValues(viewModelDefaultSelection);
            this.mboundView2.setMaxSelectionCount(viewModelMaxSelectionCount);
            this.mboundView2.setPlaceHolderText(viewModelPlaceholder);
            // Because the listener instance is reused, replacing the model changes where
            // selections go without attaching a new listener object.
            this.mboundView2.setSelectionChangeListener(viewModelSelectionChangedListener);
            this.mboundView2.setValuePairs(viewModelValuePairsList);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }
    // Listener Stub Implementations
    public static class SelectionChangedListenerImpl implements com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown.SelectionChangedListener{
        /**
         * The model that receives selection events; each rebind with a non-null model replaces it.
         */
        private MultiSelectionDropDownViewModel value;
        public SelectionChangedListenerImpl setValue(MultiSelectionDropDownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectionChanged(List<String> selectedIndex) {
            // Passes the widget's list of selected strings to the current model unchanged.
            this.value.onSelectionChanged(selectedIndex);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
