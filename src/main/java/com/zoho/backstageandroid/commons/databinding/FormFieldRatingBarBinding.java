/*
 * Abstract binding for the rating-bar form field layout. It exposes the title, description, error
 * text and rating bar views as fields and holds the CustomFormRatingViewModel that a subclass's
 * setViewModel records. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.form_field_rating_bar.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel;
import com.zoho.backstageandroid.commons.views.ZRatingBar;
import com.zoho.backstageandroid.commons.views.ZTextView;


public abstract class FormFieldRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZRatingBar formFieldRating;

  @NonNull
  public final ZTextView title;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  protected CustomFormRatingViewModel mViewModel;

  /**
   * The views arrive already looked up, and they are stored exactly as passed.
   */
  public FormFieldRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, ZTextView error, ZRatingBar formFieldRating, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.formFieldRating = formFieldRating;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormRatingViewModel viewModel);

  @Nullable
  public CustomFormRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component fetched above is not used here; the four-argument overload receives
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload with a null component. The view is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater,null,false,component);
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which matches the binding that inflateInternal builds for
    // form_field_rating_bar.
    return ((FormFieldRatingBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_field_rating_bar, root, attachToRoot, component));
  }

  @NonNull
  public static FormFieldRatingBarBinding bind(@NonNull View view) {
    // touches the shared binder mapper so it is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // As with inflate, a null component is passed on rather than the one fetched above.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view is expected to be the root of
    // form_field_rating_bar so the cast matches.
    return (FormFieldRatingBarBinding)ViewDataBinding.bind(component, view, R.layout.form_field_rating_bar);
  }

}
