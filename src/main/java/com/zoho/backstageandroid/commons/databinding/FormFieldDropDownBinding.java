/*
 * Provides the typed handle for the form_field_drop_down layout. It exposes a spinner plus title,
 * placeholder, description and error text views, and holds the CustomFormDropDownViewModel they
 * show. The static inflate and bind methods create a binding, or attach one to an existing view,
 * through the ViewDataBinding base. The concrete subclass implements setViewModel and writes the
 * model's values, adapter and selection listener onto the views.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldDropDownBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final Spinner dropDownSpinner;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView placeholder;

  @NonNull
  public final ZTextView title;

  @Nullable
  protected CustomFormDropDownViewModel mViewModel;

  /**
   * Only stores the views that the subclass located. localFieldCount is passed to the base class
   * unchanged.
   */
  public FormFieldDropDownBinding(Object bindingComponent, View root, int localFieldCount,
      ZTextView description, Spinner dropDownSpinner, ZTextView error, ZTextView placeholder,
      ZTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
    this.dropDownSpinner = dropDownSpinner;
    this.error = error;
    this.placeholder = placeholder;
    this.title = title;
  }

  /**
   * The subclass implementation records the model and schedules a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable CustomFormDropDownViewModel viewModel);

  @Nullable
  public CustomFormDropDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component instead of DataBindingUtil.getDefaultComponent(), so this overload
    // inflates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_field_drop_down. The cast holds only when that layout's binding class
    // is this type.
    return (FormFieldDropDownBinding)inflateInternal(inflater, R.layout.form_field_drop_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FormFieldDropDownBinding)inflateInternal(inflater, R.layout.form_field_drop_down, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FormFieldDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the view and this layout id, and the result is cast.
    return (FormFieldDropDownBinding)bind(component, view, R.layout.form_field_drop_down);
  }
}
