/*
 * Binds the rating-bar form field to a CustomFormRatingViewModel. Title, help text, the visibility
 * flags, star count and a rating-change listener are applied when the model is replaced or fully
 * refreshed. The displayed rating also follows the model's ratingVale ObservableField. Dirty bits
 * use the same scheme: 0x1 means ratingVale fired, 0x2 a new view model, 0x4 a full refresh from
 * invalidateAll. User changes go back to the model only through RatingChangeListenerImpl, which
 * forwards whole-number ratings to updateRating.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;


public class FormFieldRatingBarBindingImpl extends FormFieldRatingBarBinding  {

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
    // listeners
    private RatingChangeListenerImpl mViewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // Constructor
    public FormFieldRatingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views: root 0, title 1, rating bar 2, description 3, error 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldRatingBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow those indices. A local field count of 1 reserves slot 0 for ratingVale.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZRatingBar) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
        );
        this.description.setTag(null);
        this.error.setTag(null);
        this.formFieldRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings see 0x4, so every model-level value and the rating are
        // applied.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false to show the variable was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 runs both the model-level block and the rating block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ratingVale registration made in executeBindings.
                return onChangeViewModelRatingVale((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingVale(ObservableField ViewModelRatingVale, int fieldId) {
        // Each set() on the ObservableField notifies under BR._all and marks 0x1, so only the
        // rating block runs again.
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
            // The snapshot is taken and cleared under the lock, so changes that arrive mid-pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel viewModel = mViewModel;
        // viewModel.ratingVale.get()
        java.lang.Integer viewModelRatingValeGet = null;
        // viewModel.maxRating
        java.lang.Integer viewModelMaxRatingGet = null;
        // viewModel.errorVisibility
        boolean viewModelErrorVisibility = false;
        // viewModel.title
        java.lang.CharSequence viewModelTitle = null;
        // viewModel.helpText
        java.lang.String viewModelHelpText = null;
        // viewModel.titleVisibility
        boolean viewModelTitleVisibility = false;
        // viewModel.ratingVale
        ObservableField viewModelRatingVale = null;
        // viewModel.helpTextVisibility
        boolean viewModelHelpTextVisibility = false;
        // safeUnbox(viewModel.maxRating)
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRatingGet = 0;
        // safeUnbox(viewModel.ratingVale.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet = 0;

        RatingChangeListenerImpl viewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // These values are read only for 0x2 or 0x4. With a null model they keep their
            // defaults: null text, false visibilities, 0 stars and a null listener.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelHelpText = viewModel.getHelpText();
                    viewModelMaxRatingGet = viewModel.getMaxRating();
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    viewModelTitle = viewModel.getTitle();
                    viewModelTitleVisibility = viewModel.getTitleVisibility();

                    // The listener is created once and reused. setValue points it at the current
                    // model and returns it, so the same instance goes to setRatingBarChanged on
                    // every pass.
                    if (mViewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener == null) {
                        mViewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener = new RatingChangeListenerImpl();
                    }
                    viewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener = mViewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener.setValue(viewModel);
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                }
                // safeUnbox turns a null maxRating into 0, for example a model whose
                // getMaxRating() returns null gives 0 stars.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRatingGet = ViewDataBinding.safeUnbox(viewModelMaxRatingGet);
            }

            if (viewModel != null) {
                viewModelRatingVale = viewModel.getRatingVale();
            }
            // Moves slot 0 onto the current model's ratingVale, which unsubscribes the previous
            // one, or clears it when there is none.
            updateRegistration(0, viewModelRatingVale);
            if (viewModelRatingVale != null) {
                viewModelRatingValeGet = (java.lang.Integer) viewModelRatingVale.get();
            }
            // A null ratingVale, null content or a missing model all unbox to 0. A value of 4
            // gives 4 and then 4.0f below.
            androidxDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet = ViewDataBinding.safeUnbox(viewModelRatingValeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            // Receives the reused listener, or null when no model is set.
            com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel.setRatingBarChanged(this.formFieldRating, viewModelUpdateRatingComZohoBackstageandroidCommonsCustomformFieldViewModelsCustomFormRatingViewModelCompanionRatingChangeListener);
            this.formFieldRating.setNumStars(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRatingGet);
            // Whole stars only, as the listener stores a whole number; set after the star count, which the step scales by.
            this.formFieldRating.setStepSize(1f);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The bar is updated only when its rating differs. So if the model echoes a user
            // change back into ratingVale, the bar already shows it and is left alone.
            float rating = androidxDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet;
            if (this.formFieldRating.getRating() != rating) {
                this.formFieldRating.setRating(rating);
            }
        }
    }
    // Listener Stub Implementations
    public static class RatingChangeListenerImpl implements com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel.Companion.RatingChangeListener {
        private com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel value;
        @Override
        public void onRatingChanged(int rating) {
            // value holds the model from the last model-level pass, because setValue is only
            // reached with a non-null model.
            value.updateRating(rating);
        }
        public RatingChangeListenerImpl setValue(com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is passed on. Otherwise the same
            // instance is returned so the call can be used as an expression.
            return value == null ? null : this;
        }
    }
}
