/*
 * Holds the views of a dialog layout with back, cancel and report buttons, a message TextView and
 * the enclosing LinearLayout, plus the ReportDialogModel bound to them. A subclass passes the
 * views to the constructor and fills mModel.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.ReportDialogModel;

public abstract class ReportDialogBinding extends ViewDataBinding {
    /**
     * Public and non-final so a subclass can assign it; null until a model is set.
     */
    public ReportDialogModel mModel;
    public final Button backButton;
    public final Button cancelButton;
    public final LinearLayout dialogLayout;
    public final TextView messageText;
    public final Button reportButton;

    /**
     * Views are stored exactly as passed; the parameter order differs from the field order.
     */
    public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, Button cancelButton, Button reportButton, TextView messageText, LinearLayout dialogLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.reportButton = reportButton;
        this.messageText = messageText;
        this.dialogLayout = dialogLayout;
    }

}
