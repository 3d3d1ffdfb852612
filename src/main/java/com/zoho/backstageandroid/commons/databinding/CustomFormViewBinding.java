/*
 * Abstract binding for the main custom-form layout. It holds a ZRecyclerView that lists the form's
 * items and a FrameLayout named progress, and it takes no variables. Every static inflate and bind
 * overload reaches ViewDataBinding with R.layout.custom_form_view and casts the result. The
 * non-deprecated ones pass a null component to the deprecated ones.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;


public abstract class CustomFormViewBinding extends ViewDataBinding {
    @NonNull
    public final ZRecyclerView customFormRecyclerView;
    @NonNull
    public final FrameLayout progress;

    /**
     * The subclass passes in views it has already located; in the Impl they come from fixed
     * binding slots 0 and 1.
     */
    public CustomFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZRecyclerView customFormRecyclerView, FrameLayout progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFormRecyclerView = customFormRecyclerView;
        this.progress = progress;
    }

    @NonNull
    public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding setup is initialized
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The default component is read but not used; null is passed on.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attachment by delegating to the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id resolves to another binding class.
        return (CustomFormViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CustomFormViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_form_view, null, false, component);
    }

    public static CustomFormViewBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CustomFormViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the layout id decides the binding class.
        return (CustomFormViewBinding)bind(component, view, R.layout.custom_form_view);
    }
}
