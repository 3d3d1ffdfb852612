/*
 * Holds typed references to the container, arrow image and text view of the
 * custom_form_drop_down_selected_item layout. Static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads, which do the work; no view
 * model field is declared here.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;

public abstract class CustomFormDropDownSelectedItemBinding extends ViewDataBinding {

    /**
     * The LinearLayout reachable from the layout, exposed so callers can attach listeners or
     * change its look directly.
     */
    public final android.widget.LinearLayout customFormDropDown;
    public final android.widget.ImageView downArrow;
    public final com.zoho.backstageandroid.commons.views.ZTextView text;

    /**
     * All three views are passed in already located; localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    public CustomFormDropDownSelectedItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout customFormDropDown,
        android.widget.ImageView downArrow, com.zoho.backstageandroid.commons.views.ZTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.customFormDropDown = customFormDropDown;
        this.downArrow = downArrow;
        this.text = text;
    }

    public static CustomFormDropDownSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static CustomFormDropDownSelectedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDropDownSelectedItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomFormDropDownSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_drop_down_selected_item, null, false, bindingComponent);
    }
    @Deprecated
    public static CustomFormDropDownSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomFormDropDownSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_drop_down_selected_item, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated custom_form_drop_down_selected_item layout; the
     * binding is looked up by that layout id.
     */
    public static CustomFormDropDownSelectedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomFormDropDownSelectedItemBinding bind(View view, Object bindingComponent) {
        return (CustomFormDropDownSelectedItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.custom_form_drop_down_selected_item);
    }
}
