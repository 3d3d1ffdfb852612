/*
 * Abstract binding for the title layout of a custom form: it exposes the single ZTextView and a
 * CustomFormItem.Title view model, and the subclass implements the setter. The static factories
 * delegate to two deprecated overloads. These call ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_form_title and cast to this type. The public non-deprecated overloads never pass
 * a component of their own.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class CustomFormTitleBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView customFormTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and executeBindings.
     */
    protected CustomFormItem.Title mViewModel;

    public CustomFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZTextView customFormTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFormTitle = customFormTitle;
    }
    /**
     * Implementations mark the model dirty and request a rebind, so the title text changes on the
     * following pass.
     */
    public abstract void setViewModel(@Nullable CustomFormItem.Title viewModel);
    @Nullable
    public CustomFormItem.Title getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding setup is initialized
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The default component fetched above is discarded; null is forwarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A layout id that resolves to another binding class would fail this cast with
        // ClassCastException.
        return (CustomFormTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CustomFormTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_title, null, false, component);
    }

    public static CustomFormTitleBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CustomFormTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view rather than inflating; the layout id selects
        // which binding class is created.
        return (CustomFormTitleBinding)bind(component, view, R.layout.custom_form_title);
    }
}
