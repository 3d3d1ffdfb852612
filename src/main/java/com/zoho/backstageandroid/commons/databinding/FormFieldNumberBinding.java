/*
 * Declares the binding type for the form_field_number layout. It exposes the title, description,
 * error and edit-text views as final fields and holds the CustomFormNumberViewModel that a
 * concrete subclass applies to them. The static inflate and bind methods create instances for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;

public abstract class FormFieldNumberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView description;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.CustomFormFieldEditText editText;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView error;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView title;
    // variables
    protected com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel mViewModel;

    /**
     * The subclass looks up the views and passes them in; _localFieldCount tells the base class
     * how many observables it may track.
     */
    public FormFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zoho.backstageandroid.commons.views.ZTextView description
        , com.zoho.backstageandroid.commons.views.CustomFormFieldEditText editText
        , com.zoho.backstageandroid.commons.views.ZTextView error
        , com.zoho.backstageandroid.commons.views.ZTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.editText = editText;
        this.error = error;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel viewModel);

    @Nullable
    public com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflating this layout id yields this binding type.
        return (FormFieldNumberBinding)inflateInternal(inflater, R.layout.form_field_number, null, false, component);
    }

    @NonNull
    public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root at once; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormFieldNumberBinding)inflateInternal(inflater, R.layout.form_field_number, root, attachToRoot, component);
    }
    @NonNull
    public static FormFieldNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the view must come
        // from form_field_number for the cast to hold.
        return (FormFieldNumberBinding)ViewDataBinding.bind(component, view, R.layout.form_field_number);
    }
}
