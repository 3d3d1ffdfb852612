/*
 * Builds the in-app feedback form as a fragment view and ties its widgets to the shared
 * SupportModel singleton, which holds the message, attachments, email choices, logs, diagnostics,
 * colours and checkbox choices. onCreateView inflates the layout and stores the binding on the
 * model before doing anything else. It then shows or hides the attachment, log and diagnostic
 * sections depending on whether the model has data for each one. It fills the email choices once
 * per model and applies the model's colour scheme. Last, it gives the spinner and the attachment
 * list their adapters.
 */
package com.zoho.zanalytics;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.zanalytics.databinding.FeedbackLayoutBinding;

import java.util.concurrent.ConcurrentHashMap;

import androidx.databinding.DataBindingUtil;

/**
 * Feedback screen where users write and send feedback reports in-app.
 *
 */
public class Feedback extends SupportFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FeedbackLayoutBinding binding = (FeedbackLayoutBinding) DataBindingUtil.inflate(inflater,
                com.zoho.backstage.R.layout.feedback_layout, container, false);
        SupportModel model = SupportModel.SingletonHelper.instance;
        // From here on the method reaches every view through model.feedbackBinding rather than the
        // local binding, so this assignment has to come first.
        model.feedbackBinding = binding;
        // Puts back whatever message text the model already holds, so a recreated view shows the
        // same text.
        binding.feedback.setText(model.feedbackMessage);
        model.feedbackBinding.recyclerView.setLayoutManager(new LinearLayoutManager(model.context));
        // Each view creation makes a fresh attachment adapter, which replaces the one the model
        // held before.
        model.attachmentAdapter = new AttachmentAdapter();
        model.feedbackBinding.feedback.requestFocus();
        model.feedbackBinding.recyclerView.setAdapter(model.attachmentAdapter);
        model.feedbackBinding.diagnosticAction.setOnClickListener(new SupportModel$3(model));
        model.feedbackBinding.logcatInfo.setOnClickListener(new SupportModel$4(model));
        // The attachment section is shown with one or more attachments and removed from layout
        // (GONE) with none.
        if (model.attachments.size() > 0)
        {
            model.feedbackBinding.recyclerViewLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            model.feedbackBinding.recyclerViewLayout.setVisibility(View.GONE);
        }
        // Info may be null. A null info skips the user's own address below and later sets
        // hasUserInfo to false.
        UInfo info = UInfoProcessor.getUserInfo();
        // Email choices are filled only once per model
        if (model.emailOptions.size() == 0)
        {
            // The user's address is offered only when it matches the platform email pattern;
            // otherwise emailPosition becomes -1. Example: a valid address with anonymous allowed
            // gives [address, anonymous label, choose-another label]; with no valid address the
            // list is [anonymous label, choose-another label].
            if (info != null && Patterns.EMAIL_ADDRESS.matcher(info.emailId).matches())
            {
                model.emailOptions.add(info.emailId);
            }
            else
            {
                model.emailPosition = -1;
            }
            if (model.allowAnonymous)
            {
                model.emailOptions.add(model.context.getResources()
                        .getString(com.zoho.backstage.R.string.zanalytics_feedback_label_title_anonymous));
            }
            // The choose-another-account label is always added last, so it is the final spinner
            // entry.
            model.emailOptions.add(model.context.getResources()
                    .getString(com.zoho.backstage.R.string.zanalytics_choose_another_account));
        }
        // A log string that is empty or only whitespace hides the whole log row (divider, view and
        // checkbox). Otherwise the box is checked here, but the later setChecked with
        // model.includeLogs decides its final state.
        if (model.logs.trim().length() <= 0)
        {
            ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
            model.feedbackBinding.logcatDivider.setVisibility(View.GONE);
            model.feedbackBinding.logcatView.setVisibility(View.GONE);
            model.feedbackBinding.logcatInfo.setVisibility(View.GONE);
        }
        else
        {
            model.feedbackBinding.includeLogcat.setChecked(true);
        }
        // With no diagnostics the diagnostic row is hidden. Otherwise the box is pre-checked, and
        // model.includeDiagnostics below again has the final say.
        if (model.diagnostics.size() > 0)
        {
            model.feedbackBinding.includeDiagnostic.setChecked(true);
        }
        else
        {
            model.feedbackBinding.diagnosticView.setVisibility(View.GONE);
            model.feedbackBinding.diagnosticAction.setVisibility(View.GONE);
            model.feedbackBinding.diagnosticDivider.setVisibility(View.GONE);
        }
        // hasUserInfo is only ever set to false here; a non-null info leaves the model's existing
        // value untouched.
        if (info == null)
        {
            model.hasUserInfo = Boolean.FALSE;
        }
        // The stored choices override the pre-checks above. The change listeners are attached only
        // after these calls, so setting the state here does not fire them.
        model.feedbackBinding.includeLogcat.setChecked(model.includeLogs);
        model.feedbackBinding.includeDiagnostic.setChecked(model.includeDiagnostics);
        model.feedbackBinding.includeLogcat.setOnCheckedChangeListener(new SupportModel$5(model));
        model.feedbackBinding.includeDiagnostic.setOnCheckedChangeListener(new SupportModel$6(model));
        // The count fills the format placeholder of the attachments title; for example, two
        // attachments pass the value 2.
        model.feedbackBinding.attachmentsTitle.setText(String.format(
                model.context.getString(com.zoho.backstage.R.string.zanalytics_attachments),
                Integer.valueOf(model.attachments.size())));
        model.feedbackBinding.attachmentButton.setOnClickListener(new SupportModel$7(model));
        // Applies the model's colours: background to the layout; foreground to the text, dividers
        // and spinner; hintColor to the message hint.
        model.feedbackBinding.feedbackLayout.setBackgroundColor(model.backgroundColor);
        model.feedbackBinding.feedback.setTextColor(model.foregroundColor);
        model.feedbackBinding.messageDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.feedback.setTextColor(model.foregroundColor);
        model.feedbackBinding.feedback.setHintTextColor(model.hintColor);
        model.feedbackBinding.diagnosticDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.logcatDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.diagnosticText.setTextColor(model.foregroundColor);
        model.feedbackBinding.logcatText.setTextColor(model.foregroundColor);
        model.feedbackBinding.attachmentsTitle.setTextColor(model.foregroundColor);
        // SRC_ATOP tints the spinner's background drawable with the foreground colour while
        // keeping the drawable's shape.
        model.feedbackBinding.emailIdSpinner.getBackground().setColorFilter(model.foregroundColor,
                PorterDuff.Mode.SRC_ATOP);
        // The email adapter is rebuilt on every view creation over model.emailOptions, the list
        // filled above.
        model.emailAdapter = new SupportModel$8(model, model.feedbackBinding.getRoot().getContext(),
                com.zoho.backstage.R.layout.zanalytics_email_id_item, model.emailOptions);
        // The model itself receives the spinner's selection events.
        model.feedbackBinding.emailIdSpinner.setOnItemSelectedListener(model);
        model.feedbackBinding.emailIdSpinner.setAdapter(model.emailAdapter);
        // The adapter is set first, so the stored emailSelection index refers to its entries.
        model.feedbackBinding.emailIdSpinner.setSelection(model.emailSelection);
        model.attachmentAdapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    /**
     * Only the fragment's own start bookkeeping.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
