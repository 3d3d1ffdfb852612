/*
 * Declares the binding type for the form_field_radio layout: a RecyclerView list plus title,
 * description and error text views, and the CustomFormRadioViewModel that a concrete subclass
 * applies to them. The static inflate and bind methods create instances for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

public abstract class FormFieldRadioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkBoxList;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView description;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView error;
    @NonNull
    public final com.zoho.backstageandroid.commons.views.ZTextView title;
    // variables
    protected com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel mViewModel;

    /**
     * The subclass looks up the views and passes them in; _localFieldCount tells the base class
     * how many observables it may track.
     */
    public FormFieldRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView checkBoxList
        , com.zoho.backstageandroid.commons.views.ZTextView description
        , com.zoho.backstageandroid.commons.views.ZTextView error
        , com.zoho.backstageandroid.commons.views.ZTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxList = checkBoxList;
        this.description = description;
        this.error = error;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel viewModel);

    @Nullable
    public com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormFieldRadioBinding)inflateInternal(inflater, R.layout.form_field_radio, null, false, component);
    }

    @NonNull
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root at once; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormFieldRadioBinding)inflateInternal(inflater, R.layout.form_field_radio, root, attachToRoot, component);
    }
    @NonNull
    public static FormFieldRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view must come from form_field_radio for the
        // cast to hold.
        return (FormFieldRadioBinding)ViewDataBinding.bind(component, view, R.layout.form_field_radio);
    }
}
