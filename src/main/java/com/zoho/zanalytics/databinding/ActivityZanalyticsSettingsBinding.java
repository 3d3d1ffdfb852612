/*
 * Declares the typed view handles for the zanalytics settings screen. These are the stats and
 * crash Switch controls, the email CheckBox and the includeEmail RelativeLayout, and
 * ActivityZanalyticsSettingsBindingImpl fills them through this constructor from its mapped view
 * array.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityZanalyticsSettingsBinding extends ViewDataBinding {
  public final RelativeLayout includeEmail;

  public final Switch shareCrashSwitch;

  public final CheckBox shareEmailSwitch;

  public final Switch shareStatsSwitch;

  /**
   * Only four of the views passed in are kept as public fields, so a subclass must pass every
   * argument in exactly this parameter order.
   */
  public ActivityZanalyticsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout crashReport, RelativeLayout includeEmail, TextView shareCrashDesc,
      Switch shareCrashSwitch, TextView shareCrashTitle, TextView shareEmailDesc,
      CheckBox shareEmailSwitch, TextView shareEmailTitle, TextView shareStatsDesc,
      Switch shareStatsSwitch, TextView shareStatsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmail = includeEmail;
    this.shareCrashSwitch = shareCrashSwitch;
    this.shareEmailSwitch = shareEmailSwitch;
    this.shareStatsSwitch = shareStatsSwitch;
  }
}
