/*
 * Provides the typed handle for the form_field_checkbox layout. It exposes the title, description
 * and error text views and the check-box RecyclerView as final fields, and holds the bound
 * CustomFormCheckboxViewModel. The static inflate and bind methods create a binding for that
 * layout, or attach one to it, through the ViewDataBinding base. The concrete subclass supplies
 * setViewModel and copies the view model's values onto the views.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkBoxList;

  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Nullable
  protected CustomFormCheckboxViewModel mViewModel;

  /**
   * Only stores the views that the subclass located. localFieldCount goes to the base class as the
   * number of observable fields it tracks.
   */
  public FormFieldCheckboxBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView checkBoxList, ZTextView description, ZTextView error, ZTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.checkBoxList = checkBoxList;
    this.description = description;
    this.error = error;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Passing null makes the
   * next bind empty the views.
   */
  public abstract void setViewModel(@Nullable CustomFormCheckboxViewModel viewModel);

  @Nullable
  public CustomFormCheckboxViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_field_checkbox and casts the result. The cast holds only if that
    // layout's binding class is this type.
    return (FormFieldCheckboxBinding)inflateInternal(inflater, R.layout.form_field_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FormFieldCheckboxBinding)inflateInternal(inflater, R.layout.form_field_checkbox, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FormFieldCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for the view and this layout id, and the
    // result is cast to this type.
    return (FormFieldCheckboxBinding)bind(component, view, R.layout.form_field_checkbox);
  }
}
