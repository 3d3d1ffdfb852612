/*
 * Provides the typed handle for the form_field_multi_selection_drop_down layout. It exposes only
 * the title, description and error text views and holds a MultiSelectionDropDownViewModel.
 * Creation goes through the static inflate and bind methods, which delegate to the ViewDataBinding
 * base and cast the result to this type. setViewModel is left to a concrete subclass.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldMultiSelectionDropDownBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Nullable
  protected MultiSelectionDropDownViewModel mViewModel;

  /**
   * Only stores the three views that the subclass located. localFieldCount goes to the base class
   * unchanged.
   */
  public FormFieldMultiSelectionDropDownBinding(Object bindingComponent, View root,
      int localFieldCount, ZTextView description, ZTextView error, ZTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
    this.error = error;
    this.title = title;
  }

  /**
   * A concrete subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable MultiSelectionDropDownViewModel viewModel);

  @Nullable
  public MultiSelectionDropDownViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component instead of the default one, so this overload inflates with no
    // binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_field_multi_selection_drop_down. The cast holds only if that layout's
    // binding class is this type.
    return (FormFieldMultiSelectionDropDownBinding)inflateInternal(inflater, R.layout.form_field_multi_selection_drop_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FormFieldMultiSelectionDropDownBinding)inflateInternal(inflater, R.layout.form_field_multi_selection_drop_down, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FormFieldMultiSelectionDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldMultiSelectionDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the view and this layout id, and the result is cast.
    return (FormFieldMultiSelectionDropDownBinding)bind(component, view, R.layout.form_field_multi_selection_drop_down);
  }
}
