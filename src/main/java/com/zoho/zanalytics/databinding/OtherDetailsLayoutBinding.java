/*
 * Exposes the diagnostic info RecyclerView, the log ProgressBar and the otherDetailsFrame
 * LinearLayout as final fields, which the constructor assigns once from views that
 * OtherDetailsLayoutBindingImpl resolves.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherDetailsLayoutBinding extends ViewDataBinding {
  public final RecyclerView diagnosticInfoList;

  public final ProgressBar logProgress;

  public final LinearLayout otherDetailsFrame;

  /**
   * Subclasses must pass the list, the progress bar and the frame in this order.
   */
  public OtherDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView diagnosticInfoList, ProgressBar logProgress, LinearLayout otherDetailsFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosticInfoList = diagnosticInfoList;
    this.logProgress = logProgress;
    this.otherDetailsFrame = otherDetailsFrame;
  }
}
