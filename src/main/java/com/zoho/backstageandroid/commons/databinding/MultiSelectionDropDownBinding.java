/*
 * Holds the three views of R.layout.multi_selection_drop_down (chipContainer, downArrow and
 * placeholder) and offers static inflate and bind factories that create the binding through
 * ViewDataBinding. No bindable variable is declared here, so callers use the binding only to reach
 * these views.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class MultiSelectionDropDownBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout chipContainer;
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final ZTextView placeholder;

    /**
     * The views are final and assigned once here; _localFieldCount is passed straight to the base
     * class.
     */
    public MultiSelectionDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout chipContainer, ImageView downArrow, ZTextView placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipContainer = chipContainer;
        this.downArrow = downArrow;
        this.placeholder = placeholder;
    }

    @NonNull
    public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that inflates into root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which relies on the binding being created for this
        // layout id.
        return (MultiSelectionDropDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_selection_drop_down, root, attachToRoot, component);
    }

    @NonNull
    public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching, so the view stands alone.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MultiSelectionDropDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_selection_drop_down, null, false, component);
    }

    @NonNull
    public static MultiSelectionDropDownBinding bind(@NonNull View view) {
        // default component lookup; the value itself is unused
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds views already inflated from this layout, with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static MultiSelectionDropDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from multi_selection_drop_down.
        return (MultiSelectionDropDownBinding) ViewDataBinding.bind(component, view, R.layout.multi_selection_drop_down);
    }
}
