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
import com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel;
import com.zoho.backstageandroid.commons.views.ZRadioButton;
import com.zoho.backstageandroid.commons.views.ZTextView;


/**
 * Binding for R.layout.form_field_radio_item. The label and radio button are fixed at
 * construction, and the view model is set only through the subclass's setViewModel.
 */
public abstract class FormFieldRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView label;

  @NonNull
  public final ZRadioButton radioButton;

  protected RadioItemViewModel mViewModel;

  /**
   * The caller supplies the views already cast to their types. _localFieldCount sets how many
   * observables the base class can track for this layout.
   */
  public FormFieldRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView label, ZRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioButton = radioButton;
  }

  public abstract void setViewModel(@Nullable RadioItemViewModel viewModel);

  @Nullable
  public RadioItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component is passed through the four-argument overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // This resolves to the (inflater, component) overload with the default component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater,null,false,component);
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FormFieldRadioItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_field_radio_item, root, attachToRoot, component));
  }

  @NonNull
  public static FormFieldRadioItemBinding bind(@NonNull View view) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from form_field_radio_item, because the result is cast to
    // this type.
    return (FormFieldRadioItemBinding)ViewDataBinding.bind(component, view, R.layout.form_field_radio_item);
  }

}
