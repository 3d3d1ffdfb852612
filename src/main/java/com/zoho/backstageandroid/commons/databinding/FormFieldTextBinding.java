/*
 * Declares the view references and static factories for the single-line text form field layout
 * R.layout.form_field_text, and leaves how a CustomFormTextFieldViewModel is applied to a
 * subclass. Callers obtain an instance through inflate or bind, both of which go through
 * ViewDataBinding with that layout id. They then supply a view model with setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel;
import com.zoho.backstageandroid.commons.views.CustomFormFieldEditText;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class FormFieldTextBinding extends ViewDataBinding {

    /**
     * Written by the concrete setViewModel and read by its rebind and listener code; it stays null
     * until a model is supplied.
     */
    protected CustomFormTextFieldViewModel mViewModel;
    @NonNull
    public final ZTextView description;
    @NonNull
    public final CustomFormFieldEditText editText;
    @NonNull
    public final ZTextView error;
    @NonNull
    public final ZTextView title;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners for.
     */
    public FormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView description, CustomFormFieldEditText editText, ZTextView error, ZTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.editText = editText;
        this.error = error;
        this.title = title;
    }

    /**
     * FormFieldTextBindingImpl stores the model and schedules a rebind; null is accepted and
     * blanks the bound values.
     */
    public abstract void setViewModel(@Nullable CustomFormTextFieldViewModel ViewModel);

    @Nullable
    public CustomFormTextFieldViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the deprecated overload inflates into root with no explicit
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormFieldTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_field_text, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, delegating with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormFieldTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_field_text, null, false, component);
    }

    @NonNull
    public static FormFieldTextBinding bind(@NonNull View view) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated from this layout, again with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FormFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from form_field_text, whose layout id decides which
        // binding is created for it.
        return (FormFieldTextBinding) ViewDataBinding.bind(component, view, R.layout.form_field_text);
    }
}
