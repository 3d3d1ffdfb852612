/*
 * Holds the views of a dialog layout with close, negative, neutral and positive buttons, title and
 * message texts, an icon and the enclosing layout, together with the SupportDialogModel bound to
 * them. This class only stores the views a subclass passes to its constructor. Reading the model
 * into the views is left to subclasses.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.SupportDialogModel;

public abstract class SupportDialogBinding extends ViewDataBinding {
    /**
     * Non-final so a subclass can assign it; null until then.
     */
    public SupportDialogModel mModel;
    public final Button dialogCloseButton;
    public final LinearLayout dialogLayout;
    public final ImageView iconView;
    public final TextView messageText;
    public final Button neutralButton;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView titleText;

    /**
     * Each view is stored exactly as passed; the parameter order differs from the field order
     * above, so callers must match views by name.
     */
    public SupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dialogCloseButton, Button negativeButton, Button neutralButton, Button positiveButton, TextView titleText, TextView messageText, LinearLayout dialogLayout, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCloseButton = dialogCloseButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dialogLayout = dialogLayout;
        this.iconView = iconView;
    }

}
