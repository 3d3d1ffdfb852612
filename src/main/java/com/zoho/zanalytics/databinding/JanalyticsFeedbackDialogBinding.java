package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the feedback dialog (layout janalytics_feedback_dialog): the anonymous switch and the
 * email in the mail row, and the feedback text in its scroll view. The layout has no variables.
 */
public abstract class JanalyticsFeedbackDialogBinding extends ViewDataBinding {
    public final Switch anoynSwitch;
    public final TextView email;
    public final EditText etJanalyticsFeedback;
    public final RelativeLayout mailDetail;
    public final ScrollView svFeedbackText;

    public JanalyticsFeedbackDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                           Switch anoynSwitch, TextView email, EditText etJanalyticsFeedback,
                                           RelativeLayout mailDetail, ScrollView svFeedbackText) {
        super(bindingComponent, root, localFieldCount);
        this.anoynSwitch = anoynSwitch;
        this.email = email;
        this.etJanalyticsFeedback = etJanalyticsFeedback;
        this.mailDetail = mailDetail;
        this.svFeedbackText = svFeedbackText;
    }
}
