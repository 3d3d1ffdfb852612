package com.zoho.backstageandroid.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.databinding.CustomFormDateBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormDecisionBoxBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownItemBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownSelectedItemBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormSubTitleBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormTitleBindingImpl;
import com.zoho.backstageandroid.commons.databinding.CustomFormViewBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldCheckBoxItemBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldCheckboxBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldDropDownBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldMultiSelectionDropDownBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldNumberBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldRadioBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldRadioItemBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldRatingBarBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldTextBindingImpl;
import com.zoho.backstageandroid.commons.databinding.FormFieldTextAreaBindingImpl;
import com.zoho.backstageandroid.commons.databinding.MultiSelectionDropDownBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data binding layouts to their binding classes, as data binding generates it
 * for a library module: each layout is checked by the tag data binding wrote into its root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CUSTOMFORMDATE = 1;
  private static final int LAYOUT_CUSTOMFORMDECISIONBOX = 2;
  private static final int LAYOUT_CUSTOMFORMDROPDOWNITEM = 3;
  private static final int LAYOUT_CUSTOMFORMDROPDOWNSELECTEDITEM = 4;
  private static final int LAYOUT_CUSTOMFORMSUBTITLE = 5;
  private static final int LAYOUT_CUSTOMFORMTITLE = 6;
  private static final int LAYOUT_CUSTOMFORMVIEW = 7;
  private static final int LAYOUT_FORMFIELDCHECKBOXITEM = 8;
  private static final int LAYOUT_FORMFIELDCHECKBOX = 9;
  private static final int LAYOUT_FORMFIELDDROPDOWN = 10;
  private static final int LAYOUT_FORMFIELDMULTISELECTIONDROPDOWN = 11;
  private static final int LAYOUT_FORMFIELDNUMBER = 12;
  private static final int LAYOUT_FORMFIELDRADIO = 13;
  private static final int LAYOUT_FORMFIELDRADIOITEM = 14;
  private static final int LAYOUT_FORMFIELDRATINGBAR = 15;
  private static final int LAYOUT_FORMFIELDTEXT = 16;
  private static final int LAYOUT_FORMFIELDTEXTAREA = 17;
  private static final int LAYOUT_MULTISELECTIONDROPDOWN = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_date, LAYOUT_CUSTOMFORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_decision_box, LAYOUT_CUSTOMFORMDECISIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_drop_down_item, LAYOUT_CUSTOMFORMDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_drop_down_selected_item, LAYOUT_CUSTOMFORMDROPDOWNSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_sub_title, LAYOUT_CUSTOMFORMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_title, LAYOUT_CUSTOMFORMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.custom_form_view, LAYOUT_CUSTOMFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_check_box_item, LAYOUT_FORMFIELDCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_checkbox, LAYOUT_FORMFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_drop_down, LAYOUT_FORMFIELDDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_multi_selection_drop_down, LAYOUT_FORMFIELDMULTISELECTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_number, LAYOUT_FORMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_radio, LAYOUT_FORMFIELDRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_radio_item, LAYOUT_FORMFIELDRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_rating_bar, LAYOUT_FORMFIELDRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_text, LAYOUT_FORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.form_field_text_area, LAYOUT_FORMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstageandroid.commons.R.layout.multi_selection_drop_down, LAYOUT_MULTISELECTIONDROPDOWN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMFORMDATE: {
          if ("layout/custom_form_date_0".equals(tag)) {
            return new CustomFormDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFORMDECISIONBOX: {
          if ("layout/custom_form_decision_box_0".equals(tag)) {
            return new CustomFormDecisionBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_decision_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFORMDROPDOWNITEM: {
          if ("layout/custom_form_drop_down_item_0".equals(tag)) {
            return new CustomFormDropDownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_drop_down_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFORMDROPDOWNSELECTEDITEM: {
          if ("layout/custom_form_drop_down_selected_item_0".equals(tag)) {
            return new CustomFormDropDownSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_drop_down_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFORMSUBTITLE: {
          if ("layout/custom_form_sub_title_0".equals(tag)) {
            return new CustomFormSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFORMTITLE: {
          if ("layout/custom_form_title_0".equals(tag)) {
            return new CustomFormTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_form_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDCHECKBOXITEM: {
          if ("layout/form_field_check_box_item_0".equals(tag)) {
            return new FormFieldCheckBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_check_box_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDCHECKBOX: {
          if ("layout/form_field_checkbox_0".equals(tag)) {
            return new FormFieldCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDDROPDOWN: {
          if ("layout/form_field_drop_down_0".equals(tag)) {
            return new FormFieldDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDMULTISELECTIONDROPDOWN: {
          if ("layout/form_field_multi_selection_drop_down_0".equals(tag)) {
            return new FormFieldMultiSelectionDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_multi_selection_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDNUMBER: {
          if ("layout/form_field_number_0".equals(tag)) {
            return new FormFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDRADIO: {
          if ("layout/form_field_radio_0".equals(tag)) {
            return new FormFieldRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDRADIOITEM: {
          if ("layout/form_field_radio_item_0".equals(tag)) {
            return new FormFieldRadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_radio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDRATINGBAR: {
          if ("layout/form_field_rating_bar_0".equals(tag)) {
            return new FormFieldRatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_rating_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDTEXT: {
          if ("layout/form_field_text_0".equals(tag)) {
            return new FormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELDTEXTAREA: {
          if ("layout/form_field_text_area_0".equals(tag)) {
            return new FormFieldTextAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_text_area is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMFORMVIEW: {
          if ("layout/custom_form_view_0".equals(tag)) {
            return new CustomFormViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISELECTIONDROPDOWN: {
          if ("layout/multi_selection_drop_down_0".equals(tag)) {
            return new MultiSelectionDropDownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for multi_selection_drop_down is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/custom_form_date_0", com.zoho.backstageandroid.commons.R.layout.custom_form_date);
      sKeys.put("layout/custom_form_decision_box_0", com.zoho.backstageandroid.commons.R.layout.custom_form_decision_box);
      sKeys.put("layout/custom_form_drop_down_item_0", com.zoho.backstageandroid.commons.R.layout.custom_form_drop_down_item);
      sKeys.put("layout/custom_form_drop_down_selected_item_0", com.zoho.backstageandroid.commons.R.layout.custom_form_drop_down_selected_item);
      sKeys.put("layout/custom_form_sub_title_0", com.zoho.backstageandroid.commons.R.layout.custom_form_sub_title);
      sKeys.put("layout/custom_form_title_0", com.zoho.backstageandroid.commons.R.layout.custom_form_title);
      sKeys.put("layout/custom_form_view_0", com.zoho.backstageandroid.commons.R.layout.custom_form_view);
      sKeys.put("layout/form_field_check_box_item_0", com.zoho.backstageandroid.commons.R.layout.form_field_check_box_item);
      sKeys.put("layout/form_field_checkbox_0", com.zoho.backstageandroid.commons.R.layout.form_field_checkbox);
      sKeys.put("layout/form_field_drop_down_0", com.zoho.backstageandroid.commons.R.layout.form_field_drop_down);
      sKeys.put("layout/form_field_multi_selection_drop_down_0", com.zoho.backstageandroid.commons.R.layout.form_field_multi_selection_drop_down);
      sKeys.put("layout/form_field_number_0", com.zoho.backstageandroid.commons.R.layout.form_field_number);
      sKeys.put("layout/form_field_radio_0", com.zoho.backstageandroid.commons.R.layout.form_field_radio);
      sKeys.put("layout/form_field_radio_item_0", com.zoho.backstageandroid.commons.R.layout.form_field_radio_item);
      sKeys.put("layout/form_field_rating_bar_0", com.zoho.backstageandroid.commons.R.layout.form_field_rating_bar);
      sKeys.put("layout/form_field_text_0", com.zoho.backstageandroid.commons.R.layout.form_field_text);
      sKeys.put("layout/form_field_text_area_0", com.zoho.backstageandroid.commons.R.layout.form_field_text_area);
      sKeys.put("layout/multi_selection_drop_down_0", com.zoho.backstageandroid.commons.R.layout.multi_selection_drop_down);
    }
  }
}
