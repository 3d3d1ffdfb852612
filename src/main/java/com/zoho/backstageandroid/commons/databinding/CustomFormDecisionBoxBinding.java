/*
 * Holds typed references to the checkbox, label, description and error views of the
 * custom_form_decision_box layout, along with the decision box view model bound to them. Static
 * factories inflate or bind that layout through ViewDataBinding and cast the result to this type.
 * The overloads without a component hand DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work. Storing the model and requesting a rebind is left to the
 * subclass's setViewModel.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel;

public abstract class CustomFormDecisionBoxBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * a model is set.
     */
    protected CustomFormDecisionBoxViewModel mViewModel;
    public final com.zoho.backstageandroid.commons.views.ZCheckBox checkBox;
    public final com.zoho.backstageandroid.commons.views.ZTextView description;
    public final com.zoho.backstageandroid.commons.views.ZTextView error;
    public final com.zoho.backstageandroid.commons.views.ZTextView label;

    /**
     * The views are passed in already found; localFieldCount, the number of observables the
     * subclass tracks, is forwarded to ViewDataBinding.
     */
    public CustomFormDecisionBoxBinding(Object bindingComponent, View root, int localFieldCount, com.zoho.backstageandroid.commons.views.ZCheckBox checkBox,
        com.zoho.backstageandroid.commons.views.ZTextView description, com.zoho.backstageandroid.commons.views.ZTextView error,
        com.zoho.backstageandroid.commons.views.ZTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.description = description;
        this.error = error;
        this.label = label;
    }

    public abstract void setViewModel(CustomFormDecisionBoxViewModel viewModel);

    public CustomFormDecisionBoxViewModel getViewModel() {
        return mViewModel;
    }

    public static CustomFormDecisionBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the inflated root is detached and gets no container layout params.
     */
    public static CustomFormDecisionBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDecisionBoxBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomFormDecisionBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_decision_box, null, false, bindingComponent);
    }
    @Deprecated
    public static CustomFormDecisionBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomFormDecisionBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_decision_box, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated custom_form_decision_box layout;
     * ViewDataBinding.bind looks the binding up by that layout id.
     */
    public static CustomFormDecisionBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDecisionBoxBinding bind(View view, Object bindingComponent) {
        return (CustomFormDecisionBoxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.custom_form_decision_box);
    }
}
