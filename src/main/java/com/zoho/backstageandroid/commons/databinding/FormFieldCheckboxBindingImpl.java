/*
 * Implements the check-box field binding. It maps the inflated layout's five views into fields and
 * keeps a two-bit dirty mask. executeBindings copies the view model's title, help text, error
 * message, their three visibilities and the check-box adapter onto the views. setViewModel and
 * invalidateAll only set bits and request a rebind, while executeBindings takes and clears the
 * bits under a lock before it reads the model. No observable fields are tracked, so later changes
 * inside the model are not written to the views until setViewModel or invalidateAll sets a bit
 * again.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel;


public class FormFieldCheckboxBindingImpl extends FormFieldCheckboxBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table, and only the
     * layout's tagged views fill the array.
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
    /**
     * Starts at -1L, which has every bit set, until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FormFieldCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of bound views. The indexes are 0 for the root LinearLayout, 1 for title,
        // 2 for the list, 3 for description and 4 for error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable field is watched. The array order differs from the
        // parameter order: for example, title is bindings[1] but is the last argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // Clears each tag once the view has been mapped, so the layout's binding tags do not stay
        // on the views.
        this.checkBoxList.setTag(null);
        this.description.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. Any pending 0x1 is dropped, but 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setViewModel or invalidateAll call and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is handled. Any other id returns false and leaves the
            // binding unchanged. A non-null value of another type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((CustomFormCheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFormCheckboxViewModel ViewModel) {
        // Null is accepted. The next executeBindings then sets null texts, a null adapter and the
        // false visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind
        // that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every call reports that
        // nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel call that arrives during
        // the bind then sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        java.lang.CharSequence viewModelTitle = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel viewModel = mViewModel;
        boolean viewModelHelpTextVisibility = false;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelErrorMessage = null;
        com.zoho.backstageandroid.commons.customform.checkbox.CustomFormCheckBoxAdapter viewModelCheckBoxListAdapter = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        // With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null texts, a null adapter and
                // false for all three visibilities.
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.getCheckBoxListAdapter()
                    viewModelCheckBoxListAdapter = viewModel.getCheckBoxListAdapter();
                }
        }
        // Uses the same mask as the reads, so views are written only on a pass that read fresh
        // values. setAdapter runs on every such pass, even when the model returns the same
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkBoxList.setAdapter(viewModelCheckBoxListAdapter);
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
