/*
 * Abstract binding for one checkbox row in a form: a ZCheckBox and a ZTextView label driven by a
 * CheckBoxItemViewModel. The subclass implements setViewModel, and getViewModel returns the stored
 * model. All the static factories route to the deprecated overloads. Those resolve
 * R.layout.form_field_check_box_item through ViewDataBinding and cast to this type; the public
 * overloads pass a null component.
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
import com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel;
import com.zoho.backstageandroid.commons.views.ZCheckBox;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class FormFieldCheckBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBox checkBox;

  @NonNull
  public final ZTextView label;

  /**
   * Set by the subclass's setViewModel. It is read by executeBindings, the checkbox's change
   * listener and the label click handler.
   */
  protected CheckBoxItemViewModel mViewModel;

  public FormFieldCheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCheckBox checkBox, ZTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  /**
   * Implementations store the model and schedule a pass. The checkbox state and label text change
   * then, not during this call.
   */
  public abstract void setViewModel(@Nullable CheckBoxItemViewModel viewModel);

  @Nullable
  public CheckBoxItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding setup is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component above goes unused; null is forwarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the layout id resolves to another binding class.
    return (FormFieldCheckBoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_field_check_box_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FormFieldCheckBoxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_field_check_box_item, null, false, component);
  }

  public static FormFieldCheckBoxItemBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FormFieldCheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id chooses the binding class.
    return (FormFieldCheckBoxItemBinding)bind(component, view, R.layout.form_field_check_box_item);
  }
}
