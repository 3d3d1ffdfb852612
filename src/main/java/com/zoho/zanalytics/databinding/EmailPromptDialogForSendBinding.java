/*
 * Holds the typed views of the send-time email prompt: its LinearLayout, its text and its two
 * buttons. It also holds the SupportModel that EmailPromptDialogForSendBindingImpl wires to the
 * buttons when setModel is called.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.SupportModel;

public abstract class EmailPromptDialogForSendBinding extends ViewDataBinding {
  public final LinearLayout emailPromptLayout;

  public final TextView emailPromptText;

  public final Button firstButton;

  public final Button secondButton;

  /**
   * Written by the subclass's setModel and read by its executeBindings, which attaches listeners
   * only while this field is non-null.
   */
  public SupportModel mModel;

  public EmailPromptDialogForSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailPromptLayout, TextView emailPromptText,
      Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailPromptLayout = emailPromptLayout;
    this.emailPromptText = emailPromptText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setModel(SupportModel model);
}
