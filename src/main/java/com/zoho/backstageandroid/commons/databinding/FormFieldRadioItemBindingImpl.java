/*
 * Binds one radio-option row to a RadioItemViewModel. The label shows the model's text, and the
 * radio button's checked state follows the model's isSelected ObservableBoolean in both
 * directions. Tapping the label calls select() on the model. Changes are recorded as bits in
 * mDirtyFlags: 0x1 means isSelected fired, 0x2 means a new view model, and 0x4 means a full
 * refresh. executeBindings applies them together after requestRebind. The constructor has to end
 * with invalidateAll so that the first pass installs the click and checked listeners.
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
import com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel;
import com.zoho.backstageandroid.commons.generated.callback.OnClickListener;


public class FormFieldRadioItemBindingImpl extends FormFieldRadioItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener radioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the radio button's checked state changes; executeBindings installs it through
        // CompoundButtonBindingAdapter. It copies the new state into isSelected, and if there is
        // no view model or isSelected is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelected.get()
            boolean radioButtonIsChecked = radioButton.isChecked();
            // viewModel != null
            RadioItemViewModel viewModel = FormFieldRadioItemBindingImpl.this.mViewModel;
            // viewModel.isSelected != null
            ObservableBoolean viewModelIsSelected = null;
            if (viewModel != null) {
                viewModelIsSelected = viewModel.isSelected();


                if (viewModelIsSelected != null) {
                    viewModelIsSelected.set(radioButtonIsChecked);
                }
            }
        }
    };
    // Constructor
    public FormFieldRadioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's three views and puts them in an array: root at 0, radio
        // button at 1, label at 2. The private constructor unpacks them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormFieldRadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses for
        // the isSelected observable.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZRadioButton) bindings[1]
        );
        // Clears the tags that mapBindings used to find the views. setRootTag then records this
        // binding on the root so bind() can find it again.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zoho.backstageandroid.commons.generated.callback.OnClickListener(this, 1);
        // Without this call, the pending bits would stay at -1 with no rebind requested, and the
        // listeners would not be installed until something else set a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 instead of adding to them. Both wider masks
                // in executeBindings include 0x4, so a full pass re-reads the label and selection
                // and also reinstalls the listeners.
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
        // Only BR.viewModel is recognised. Any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 runs the label and selection blocks in executeBindings but skips the one-time
            // listener setup guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSelected registration made by updateRegistration(0, ...) in
                // executeBindings. No other slot is used.
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // ObservableBoolean reports a set() under BR._all, so each change marks 0x1, and the true
        // result asks for a rebind. Other field ids are ignored.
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
            // Takes a snapshot of the bits and clears them under the lock. Bits set while this
            // pass runs then cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel viewModel = mViewModel;
        // viewModel.label
        java.lang.String viewModelLabel = null;
        boolean viewModelIsSelectedGet = false;
        // viewModel.isSelected
        ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The label is re-read only for a new model or a full refresh. For a lone 0x1 it stays
            // null, but the setText block below is skipped too, so the shown text is kept.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                }
            }
            if (viewModel != null) {
                viewModelIsSelected = viewModel.isSelected();
            }
            // Moves the slot-0 listener onto the current model's isSelected and drops the previous
            // model's, or clears the slot when it is null.
            updateRegistration(0, viewModelIsSelected);
            if (viewModelIsSelected != null) {
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.label.setOnClickListener(mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, radioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The equality check stops a feedback loop. A tap makes the inverse listener set
            // isSelected, which marks 0x1 and comes back here with the value the button already
            // has.
            if (this.radioButton.isChecked() != viewModelIsSelectedGet) {
                this.radioButton.setChecked(viewModelIsSelectedGet);
            }
        }
    }
    // callback impls
    @NonNull
    private final com.zoho.backstageandroid.commons.generated.callback.OnClickListener mCallback4;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Label taps reach this method through mCallback4. sourceId is not checked, and with no
        // view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.select();
        }
    }
}
