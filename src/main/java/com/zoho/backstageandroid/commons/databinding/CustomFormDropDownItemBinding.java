/*
 * Holds the single ZTextView of the custom_form_drop_down_item layout and provides static
 * factories that inflate or bind that layout through ViewDataBinding. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which cast
 * the resulting binding to this type.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;

public abstract class CustomFormDropDownItemBinding extends ViewDataBinding {

    /**
     * The text view that is the layout's root, per the subclass's index mapping; no variable is
     * bound to it, so its text is set directly by the caller.
     */
    public final com.zoho.backstageandroid.commons.views.ZTextView text;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
     * tracks no observables.
     */
    public CustomFormDropDownItemBinding(Object bindingComponent, View root, int localFieldCount, com.zoho.backstageandroid.commons.views.ZTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public static CustomFormDropDownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no container layout params.
     */
    public static CustomFormDropDownItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDropDownItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomFormDropDownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_drop_down_item, null, false, bindingComponent);
    }
    @Deprecated
    public static CustomFormDropDownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomFormDropDownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_drop_down_item, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated custom_form_drop_down_item layout, since the
     * binding is resolved by that layout id.
     */
    public static CustomFormDropDownItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDropDownItemBinding bind(View view, Object bindingComponent) {
        return (CustomFormDropDownItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.custom_form_drop_down_item);
    }
}
