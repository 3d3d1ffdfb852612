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

import unnamed.BindingInflater;

/**
 * Feedback screen where users write and send feedback reports in-app.
 *
 */
public class Feedback extends SupportFragment
{
    /**
     * Builds the feedback screen from the shared SupportModel singleton, restoring the message,
     * attachments, email choices and switch states kept there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FeedbackLayoutBinding binding = (FeedbackLayoutBinding) BindingInflater.inflate(inflater,
                com.zoho.backstage.R.layout.feedback_layout, container, false);
        SupportModel model = SupportModel.SingletonHelper.instance;
        // The rest of this method reaches every view through model.feedbackBinding, so the binding
        // is stored before any other use.
        model.feedbackBinding = binding;
        binding.feedbackText.setText(model.feedbackMessage);
        model.feedbackBinding.attachmentsList.setLayoutManager(new LinearLayoutManager(model.context));
        model.attachmentAdapter = new AttachmentAdapter();
        model.feedbackBinding.feedbackText.requestFocus();
        model.feedbackBinding.attachmentsList.setAdapter(model.attachmentAdapter);
        model.feedbackBinding.viewDiagnostics.setOnClickListener(new SupportModel$3(model));
        model.feedbackBinding.viewLogs.setOnClickListener(new SupportModel$4(model));
        // The attachments section is shown only when at least one attachment exists.
        if (model.attachments.size() > 0)
        {
            model.feedbackBinding.attachmentsContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            model.feedbackBinding.attachmentsContainer.setVisibility(View.GONE);
        }
        UInfo info = UInfoProcessor.getUserInfo();
        // Email choices are filled only once per model
        if (model.emailOptions.size() == 0)
        {
            // Email choices keep a fixed order. The user's email comes first, and only if user
            // info exists and the address matches the email pattern. The anonymous entry comes
            // next, if allowed. "Choose another account" always comes last.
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
            model.emailOptions.add(model.context.getResources()
                    .getString(com.zoho.backstage.R.string.zanalytics_choose_another_account));
        }
        // Logs that are empty or whitespace-only hide the whole logs section, including its switch
        // and view button.
        if (model.logs.trim().length() <= 0)
        {
            ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
            model.feedbackBinding.logsDivider.setVisibility(View.GONE);
            model.feedbackBinding.logsContainer.setVisibility(View.GONE);
            model.feedbackBinding.viewLogs.setVisibility(View.GONE);
        }
        else
        {
            model.feedbackBinding.logsSwitch.setChecked(true);
        }
        // With no diagnostics entries, the diagnostics section, its button and its divider are
        // hidden.
        if (model.diagnostics.size() > 0)
        {
            model.feedbackBinding.diagnosticsSwitch.setChecked(true);
        }
        else
        {
            model.feedbackBinding.diagnosticsContainer.setVisibility(View.GONE);
            model.feedbackBinding.viewDiagnostics.setVisibility(View.GONE);
            model.feedbackBinding.diagnosticsDivider.setVisibility(View.GONE);
        }
        if (info == null)
        {
            model.hasUserInfo = Boolean.FALSE;
        }
        // These calls override the checked states set above, so includeLogs and includeDiagnostics
        // decide the final state. The change listeners are attached only afterwards, so these
        // calls do not notify them.
        model.feedbackBinding.logsSwitch.setChecked(model.includeLogs);
        model.feedbackBinding.diagnosticsSwitch.setChecked(model.includeDiagnostics);
        model.feedbackBinding.logsSwitch.setOnCheckedChangeListener(new SupportModel$5(model));
        model.feedbackBinding.diagnosticsSwitch.setOnCheckedChangeListener(new SupportModel$6(model));
        // The title is formatted with the current attachment count, e.g. 3 attachments pass 3 into
        // the string format.
        model.feedbackBinding.attachmentsTitle.setText(String.format(
                model.context.getString(com.zoho.backstage.R.string.zanalytics_attachments),
                Integer.valueOf(model.attachments.size())));
        model.feedbackBinding.attachmentButton.setOnClickListener(new SupportModel$7(model));
        model.feedbackBinding.contentLayout.setBackgroundColor(model.backgroundColor);
        model.feedbackBinding.feedbackText.setTextColor(model.foregroundColor);
        model.feedbackBinding.messageDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.feedbackText.setTextColor(model.foregroundColor);
        model.feedbackBinding.feedbackText.setHintTextColor(model.hintColor);
        model.feedbackBinding.diagnosticsDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.logsDivider.setBackgroundColor(model.foregroundColor);
        model.feedbackBinding.diagnosticsLabel.setTextColor(model.foregroundColor);
        model.feedbackBinding.logsLabel.setTextColor(model.foregroundColor);
        model.feedbackBinding.attachmentsTitle.setTextColor(model.foregroundColor);
        // SRC_ATOP tints the spinner background only where the drawable already has pixels, so its
        // shape is kept.
        model.feedbackBinding.emailSpinner.getBackground().setColorFilter(model.foregroundColor,
                PorterDuff.Mode.SRC_ATOP);
        model.emailAdapter = new SupportModel$8(model, model.feedbackBinding.getRoot().getContext(),
                com.zoho.backstage.R.layout.zanalytics_email_id_item, model.emailOptions);
        // Spinner selections are reported to the model itself.
        model.feedbackBinding.emailSpinner.setOnItemSelectedListener(model);
        model.feedbackBinding.emailSpinner.setAdapter(model.emailAdapter);
        // emailSelection reselects the entry chosen earlier in this model.
        model.feedbackBinding.emailSpinner.setSelection(model.emailSelection);
        // Tells the attachment adapter's observers to redraw the list from the current
        // attachments.
        model.attachmentAdapter.observable.notifyChanged();
        return binding.getRoot();
    }

    /**
     * Only records that the event happened, through the called flag.
     */
    @Override
    public void onLifecycleEvent() {
        called = true;
    }
}
