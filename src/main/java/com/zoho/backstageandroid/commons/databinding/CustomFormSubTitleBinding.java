/*
 * Abstract binding for the subtitle layout of a custom form: it holds one ZTextView and a
 * CustomFormItem.SubTitle view model, and the subclass supplies the model setter. All the static
 * inflate and bind overloads end in the two deprecated variants, which resolve
 * R.layout.custom_form_sub_title through ViewDataBinding and cast the result. The non-deprecated
 * overloads always pass a null component. getViewModel returns whatever setViewModel last stored.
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


public abstract class CustomFormSubTitleBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView customFormSubTitle;
    /**
     * Protected so the subclass can assign it in setViewModel and read it during executeBindings.
     */
    protected CustomFormItem.SubTitle mViewModel;

    public CustomFormSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZTextView customFormSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFormSubTitle = customFormSubTitle;
    }
    /**
     * Implementations store the model and mark it dirty. The text view updates on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable CustomFormItem.SubTitle viewModel);
    @Nullable
    public CustomFormItem.SubTitle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding setup is initialized
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The component read above is not used; null goes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes no component to the two-argument overload, which inflates without a parent, so
        // the view is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout id maps to a CustomFormSubTitleBinding subclass; any
        // other class throws ClassCastException.
        return (CustomFormSubTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_sub_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CustomFormSubTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_sub_title, null, false, component);
    }

    public static CustomFormSubTitleBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CustomFormSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, using the same
        // layout id to choose the binding class.
        return (CustomFormSubTitleBinding)bind(component, view, R.layout.custom_form_sub_title);
    }
}
