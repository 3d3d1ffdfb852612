package com.zoho.zanalytics.inappupdates.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.inappupdates.AppUpdateAlertUI;

/**
 * Binding of the update prompt (layout version_alert): the update button (title), the message,
 * remind-later, and the update and cancel texts.
 */
public abstract class VersionAlertBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView extraMsg;
    public final TextView remindLater;
    public final TextView updateButton;
    public final TextView cancelButton;

    public AppUpdateAlertUI mUi;

    public VersionAlertBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
                               TextView extraMsg, TextView remindLater, TextView updateButton,
                               TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.extraMsg = extraMsg;
        this.remindLater = remindLater;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setUi(AppUpdateAlertUI ui);
}
