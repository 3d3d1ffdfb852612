/*
 * Base class for the support screen's binding. It holds the three clickable icons, a title view
 * and a toolbar passed in by the implementation's constructor, plus the current SupportModel that
 * setModel stores for binding.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.SupportModel;

public abstract class SupportLayoutBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final TextView sentimentTitle;

  public final Toolbar toolbar;


  public SupportLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      RelativeLayout mainToolbarLayout, TextView mainToolbarTitle,
      ProgressBar progressBar, FrameLayout sentimentFrame, Toolbar sentimentToolbar) {
    super(bindingComponent, root, localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    // sentimentTitle holds the view passed as mainToolbarTitle, and toolbar holds the one passed
    // as sentimentToolbar. The other layout and progress views passed in are not stored.
    this.sentimentTitle = mainToolbarTitle;
    this.toolbar = sentimentToolbar;
  }

  /**
   * Read by executeBindings in the implementation, and null until setModel is first called.
   */
  public SupportModel supportModel;

  public abstract void setModel(SupportModel supportModel);
}
