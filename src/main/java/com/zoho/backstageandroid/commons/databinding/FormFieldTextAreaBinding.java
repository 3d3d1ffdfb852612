/*
 * Abstract binding for the text-area form field layout. It holds the title, description, error and
 * CustomFormFieldEditText views, plus the CustomFormTextAreaFieldViewModel that an implementing
 * subclass stores when setViewModel is called. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.form_field_text_area.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel;
import com.zoho.backstageandroid.commons.views.CustomFormFieldEditText;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class FormFieldTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final CustomFormFieldEditText editText;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  /**
   * Stays null until a subclass's setViewModel runs, so getViewModel may return null.
   */
  protected CustomFormTextAreaFieldViewModel mViewModel;

  /**
   * Stores the four views exactly as the caller passes them; nothing is looked up here.
   */
  public FormFieldTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, CustomFormFieldEditText editText, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.editText = editText;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormTextAreaFieldViewModel viewModel);

  @Nullable
  public CustomFormTextAreaFieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component is fetched, but the four-argument overload is given null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Goes through the (inflater, Object) overload with null, so the view has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater,null,false,component);
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, and the result is cast to this
    // type.
    return ((FormFieldTextAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_field_text_area, root, attachToRoot, component));
  }

  @NonNull
  public static FormFieldTextAreaBinding bind(@NonNull View view) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The component passed on is null, not the default read just before.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of form_field_text_area, so that the binding returned for it can be
    // cast to this type.
    return (FormFieldTextAreaBinding)ViewDataBinding.bind(component, view, R.layout.form_field_text_area);
  }

}
