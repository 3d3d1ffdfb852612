/*
 * Holds typed references to the title, date picker, description and error text views of the
 * custom_form_date layout, along with the date field view model bound to them. Static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual inflating or binding. Storing the model and scheduling a rebind
 * is left to the subclass's setViewModel.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel;

public abstract class CustomFormDateBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is assigned.
     */
    protected CustomFormDateViewModel mViewModel;
    public final com.zoho.backstageandroid.commons.views.ZTextView datePicker;
    public final com.zoho.backstageandroid.commons.views.ZTextView description;
    public final com.zoho.backstageandroid.commons.views.ZTextView error;
    public final com.zoho.backstageandroid.commons.views.ZTextView title;

    /**
     * The views arrive already located by the caller; localFieldCount is the number of observable
     * fields the subclass tracks and goes straight to ViewDataBinding.
     */
    public CustomFormDateBinding(Object bindingComponent, View root, int localFieldCount, com.zoho.backstageandroid.commons.views.ZTextView datePicker,
        com.zoho.backstageandroid.commons.views.ZTextView description, com.zoho.backstageandroid.commons.views.ZTextView error,
        com.zoho.backstageandroid.commons.views.ZTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.description = description;
        this.error = error;
        this.title = title;
    }

    public abstract void setViewModel(CustomFormDateViewModel viewModel);

    public CustomFormDateViewModel getViewModel() {
        return mViewModel;
    }

    public static CustomFormDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static CustomFormDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomFormDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_date, null, false, bindingComponent);
    }
    @Deprecated
    public static CustomFormDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomFormDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_date, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated custom_form_date layout, since ViewDataBinding.bind
     * resolves the binding by that layout id.
     */
    public static CustomFormDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDateBinding bind(View view, Object bindingComponent) {
        return (CustomFormDateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.custom_form_date);
    }
}
