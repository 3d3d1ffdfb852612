/*
 * Keeps the date field's views in step with a CustomFormDateViewModel, in both directions. Each
 * change is recorded as a bit in mDirtyFlags: 0x1 when the selectedValue ObservableField changes,
 * 0x2 when a new model is set, and 0x4 for a full refresh from invalidateAll. requestRebind then
 * schedules executeBindings, which clears the flags under the lock and writes only the view groups
 * whose bits are set. Text changes in datePicker flow back into selectedValue through
 * datePickerandroidTextAttrChanged, and clicks on the root layout reach the model's onFieldClicked
 * through OnClickListenerImpl.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;


public class CustomFormDateBindingImpl extends CustomFormDateBinding  {

    /**
     * Both are null because this layout declares no included layouts and no views kept only for
     * their ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from bindings[0] has no public field; it is used only to receive the
     * click listener.
     */
    private final LinearLayout mboundView0;
    // holding callback impls
    private OnClickListenerImpl mViewModelOnFieldClickedAndroidViewViewOnClickListener;
    // inverse binding
    private InverseBindingListener datePickerandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the current datePicker text into selectedValue and does nothing when the model or
        // its field is null, so text entered before a model is set is not kept. Setting the field
        // marks 0x1 and schedules a rebind, which writes the same text back to datePicker.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedValue()
            String viewModelSelectedValue = TextViewBindingAdapter.getTextString(datePicker);
            // viewModel != null
            CustomFormDateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getSelectedValue() != null
                ObservableField viewModelSelectedValue1 = viewModel.getSelectedValue();
                if (viewModelSelectedValue1 != null) {
                    viewModelSelectedValue1.set(viewModelSelectedValue);
                }
            }
        }
    };
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true from construction on; the
     * constructor's invalidateAll then narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree and returns an array of 5 views, indexed as the layout
     * numbers them.
     */
    public CustomFormDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5,
                    sIncludes, sViewsWithIds));
    }
    /**
     * The array holds the root layout at index 0, title at 1, datePicker at 2, description at 3
     * and error at 4. The 1 passed to super is the single tracked observable, selectedValue, which
     * uses local field id 0.
     */
    private CustomFormDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // The tags are cleared once the views are found, so the layout's lookup markers do not
        // stay on the views.
        datePicker.setTag(null);
        description.setTag(null);
        error.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first executeBindings, which is also the pass that installs
        // the text watcher.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. That is enough because 0x4 matches
     * every mask in executeBindings; for example, 0x4 & 0x6 = 0x4, so the model-driven views are
     * refreshed as well.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomFormDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CustomFormDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; only local id 0, the selectedValue field
     * registered in executeBindings, is handled, and every other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedValue((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedValue(ObservableField ViewModelSelectedValue, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks flag 0x1.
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
        // Because the flags are copied and zeroed under the lock, any change that arrives during
        // this pass sets new bits and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpText = null;
        java.lang.String viewModelSelectedValueGet = null;
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelErrorMessage = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelTitleVisibility = false;
        android.view.View.OnClickListener viewModelOnFieldClickedAndroidViewViewOnClickListener = null;
        boolean viewModelHelpTextVisibility = false;
        ObservableField viewModelSelectedValue = null;
        java.lang.String viewModelPlaceholder = null;

        // The mask 0x7 covers every flag, so this block runs for a model change, a selected-value
        // change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                // Model properties are read only when 0x2 or 0x4 is set. With a null model they
                // stay null or false, so the texts are cleared, the optional views are hidden and
                // the click listener is removed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getHelpText()
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.getErrorVisibility()
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel::onFieldClicked
                    if (mViewModelOnFieldClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnFieldClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // viewModel::onFieldClicked
                    viewModelOnFieldClickedAndroidViewViewOnClickListener = mViewModelOnFieldClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getTitleVisibility()
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.getHelpTextVisibility()
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.getPlaceholder()
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
                // selectedValue is read on every pass, so the registration always follows the
                // current model's field.
                if (viewModel != null) {
                    // read viewModel.getSelectedValue()
                    viewModelSelectedValue = viewModel.getSelectedValue();
                }
                // Moves local field 0 onto the current ObservableField and drops the old one; null
                // unregisters it, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelSelectedValue);


                if (viewModelSelectedValue != null) {
                    // read viewModel.getSelectedValue().get()
                    viewModelSelectedValueGet = (java.lang.String) viewModelSelectedValue.get();
                }
        }
        // Flags of 0x1 give 0x1 & 0x6 = 0, so only the date text is rewritten below; flags of 0x2
        // also refresh the hint, description, error, title and the click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.datePicker.setHint(viewModelPlaceholder);
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            this.mboundView0.setOnClickListener(viewModelOnFieldClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.datePicker, viewModelSelectedValueGet);
        }
        // The watcher is installed only on a full refresh, and other passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.datePicker, null, null, null, datePickerandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel value;
        /**
         * The single instance is reused across rebinds, with only its target replaced. A null
         * model returns null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onFieldClicked on the model given to the most recent setValue.
            this.value.onFieldClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedValue
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
