package com.zoho.zanalytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.databinding.EmailPromptDialogForSendBindingImpl;
import com.zoho.zanalytics.databinding.EmailPromptDialogForSwitchBindingImpl;
import com.zoho.zanalytics.databinding.FeedbackLayoutBindingImpl;
import com.zoho.zanalytics.databinding.OtherDetailsLayoutBindingImpl;
import com.zoho.zanalytics.databinding.ReportBugLayoutBindingImpl;
import com.zoho.zanalytics.databinding.ReportDialogBindingImpl;
import com.zoho.zanalytics.databinding.SingleDiagnosticInfoBindingImpl;
import com.zoho.zanalytics.databinding.SupportDialogBindingImpl;
import com.zoho.zanalytics.databinding.SupportLayoutBindingImpl;
import com.zoho.zanalytics.databinding.ZanalyticsUserConsentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the support screens' data binding layouts to their binding classes, as data binding
 * generates it for a library module: each layout is checked by the tag data binding wrote into its
 * root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FEEDBACKLAYOUT = 1;
  private static final int LAYOUT_OTHERDETAILSLAYOUT = 2;
  private static final int LAYOUT_REPORTBUGLAYOUT = 3;
  private static final int LAYOUT_SINGLEATTACHMENT = 4;
  private static final int LAYOUT_SINGLEDIAGNOSTICINFO = 5;
  private static final int LAYOUT_SUPPORTLAYOUT = 6;
  private static final int LAYOUT_EMAILPROMPTDIALOGFORSEND = 7;
  private static final int LAYOUT_EMAILPROMPTDIALOGFORSWITCH = 8;
  private static final int LAYOUT_REPORTDIALOG = 9;
  private static final int LAYOUT_SUPPORTDIALOG = 10;
  private static final int LAYOUT_ZANALYTICSUSERCONSENT = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.other_details_layout, LAYOUT_OTHERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.report_bug_layout, LAYOUT_REPORTBUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.single_attachment, LAYOUT_SINGLEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.single_diagnostic_info, LAYOUT_SINGLEDIAGNOSTICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.support_layout, LAYOUT_SUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.email_prompt_dialog_for_send, LAYOUT_EMAILPROMPTDIALOGFORSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.email_prompt_dialog_for_switch, LAYOUT_EMAILPROMPTDIALOGFORSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.report_dialog, LAYOUT_REPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.support_dialog, LAYOUT_SUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.backstage.R.layout.zanalytics_user_consent, LAYOUT_ZANALYTICSUSERCONSENT);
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
        case  LAYOUT_FEEDBACKLAYOUT: {
          if ("layout/feedback_layout_0".equals(tag)) {
            return new FeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERDETAILSLAYOUT: {
          if ("layout/other_details_layout_0".equals(tag)) {
            return new OtherDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTBUGLAYOUT: {
          if ("layout/report_bug_layout_0".equals(tag)) {
            return new ReportBugLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_bug_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEATTACHMENT: {
          if ("layout/single_attachment_0".equals(tag)) {
            return new SingleAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEDIAGNOSTICINFO: {
          if ("layout/single_diagnostic_info_0".equals(tag)) {
            return new SingleDiagnosticInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_diagnostic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTLAYOUT: {
          if ("layout/support_layout_0".equals(tag)) {
            return new SupportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILPROMPTDIALOGFORSEND: {
          if ("layout/email_prompt_dialog_for_send_0".equals(tag)) {
            return new EmailPromptDialogForSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_prompt_dialog_for_send is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILPROMPTDIALOGFORSWITCH: {
          if ("layout/email_prompt_dialog_for_switch_0".equals(tag)) {
            return new EmailPromptDialogForSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_prompt_dialog_for_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTDIALOG: {
          if ("layout/report_dialog_0".equals(tag)) {
            return new ReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTDIALOG: {
          if ("layout/support_dialog_0".equals(tag)) {
            return new SupportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ZANALYTICSUSERCONSENT: {
          if ("layout/zanalytics_user_consent_0".equals(tag)) {
            return new ZanalyticsUserConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zanalytics_user_consent is invalid. Received: " + tag);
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
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/feedback_layout_0", com.zoho.backstage.R.layout.feedback_layout);
      sKeys.put("layout/other_details_layout_0", com.zoho.backstage.R.layout.other_details_layout);
      sKeys.put("layout/report_bug_layout_0", com.zoho.backstage.R.layout.report_bug_layout);
      sKeys.put("layout/single_attachment_0", com.zoho.backstage.R.layout.single_attachment);
      sKeys.put("layout/single_diagnostic_info_0", com.zoho.backstage.R.layout.single_diagnostic_info);
      sKeys.put("layout/support_layout_0", com.zoho.backstage.R.layout.support_layout);
      sKeys.put("layout/email_prompt_dialog_for_send_0", com.zoho.backstage.R.layout.email_prompt_dialog_for_send);
      sKeys.put("layout/email_prompt_dialog_for_switch_0", com.zoho.backstage.R.layout.email_prompt_dialog_for_switch);
      sKeys.put("layout/report_dialog_0", com.zoho.backstage.R.layout.report_dialog);
      sKeys.put("layout/support_dialog_0", com.zoho.backstage.R.layout.support_dialog);
      sKeys.put("layout/zanalytics_user_consent_0", com.zoho.backstage.R.layout.zanalytics_user_consent);
    }
  }
}
