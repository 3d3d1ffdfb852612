/*
 * Base class for the user-consent screen's binding. It exposes the left and right icons and holds
 * the UserConsentModel that the implementation's setModel stores. The title and description views
 * passed to the constructor are not kept in fields.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.UserConsentModel;

public abstract class ZanalyticsUserConsentBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;


  public ZanalyticsUserConsentBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView userConsentDescription,
      TextView userConsentTitle) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public UserConsentModel consentModel;
}
