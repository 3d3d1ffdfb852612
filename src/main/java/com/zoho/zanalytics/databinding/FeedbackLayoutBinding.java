/*
 * Declares the typed view handles of the feedback form. These are the email spinner, the message
 * box, the attachment list, and the diagnostic and logcat sections with their ZAnalyticsSwitch
 * toggles. Each subclass resolves the views from a mapped array and passes them through the single
 * constructor, which copies them into public final fields. Because the fields are final, they
 * never change after construction, and callers reach the views without lookups by id.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.zanalytics.ZAnalyticsSwitch;

/**
 * Base for FeedbackLayoutBindingImpl and FeedbackLayoutBindingLandImpl. Both must hand this
 * constructor the same twenty-one views in the same order.
 */
public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  public final TextView attachmentsTitle;

  public final TextView diagnosticAction;

  public final View diagnosticDivider;

  public final TextView diagnosticText;

  public final LinearLayout diagnosticView;

  public final View emailIdDivider;

  public final Spinner emailIdSpinner;

  public final EditText feedback;

  public final LinearLayout feedbackLayout;

  /**
   * Root view of the inflated layout; both subclasses fill it from slot 0 of their mapped array.
   */
  public final LinearLayout feedbackRoot;

  public final ZAnalyticsSwitch includeDiagnostic;

  public final ZAnalyticsSwitch includeLogcat;

  public final View logcatDivider;

  public final TextView logcatInfo;

  public final TextView logcatText;

  public final LinearLayout logcatView;

  public final RecyclerView recyclerView;

  public final LinearLayout recyclerViewLayout;

  public final ImageView attachmentButton;

  public final View messageDivider;

  /**
   * Parameters run alphabetically from attachmentsTitle to recyclerViewLayout, followed by
   * attachmentButton and messageDivider. Subclasses pass array slots in this order, not in slot
   * order; for example, bindings[7] comes first, for attachmentsTitle, and bindings[13] comes
   * second, for diagnosticAction.
   */
  public FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentsTitle, TextView diagnosticAction, View diagnosticDivider,
      TextView diagnosticText, LinearLayout diagnosticView, View emailIdDivider,
      Spinner emailIdSpinner, EditText feedback, LinearLayout feedbackLayout,
      LinearLayout feedbackRoot, ScrollView feedbackScrollView, ZAnalyticsSwitch includeDiagnostic,
      ZAnalyticsSwitch includeLogcat, View logcatDivider, TextView logcatInfo,
      TextView logcatText, LinearLayout logcatView, RecyclerView recyclerView,
      LinearLayout recyclerViewLayout, ImageView attachmentButton, View messageDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsTitle = attachmentsTitle;
    this.diagnosticAction = diagnosticAction;
    this.diagnosticDivider = diagnosticDivider;
    this.diagnosticText = diagnosticText;
    this.diagnosticView = diagnosticView;
    this.emailIdDivider = emailIdDivider;
    this.emailIdSpinner = emailIdSpinner;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.feedbackRoot = feedbackRoot;
    this.includeDiagnostic = includeDiagnostic;
    this.includeLogcat = includeLogcat;
    this.logcatDivider = logcatDivider;
    this.logcatInfo = logcatInfo;
    this.logcatText = logcatText;
    this.logcatView = logcatView;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.attachmentButton = attachmentButton;
    this.messageDivider = messageDivider;
  }
}
