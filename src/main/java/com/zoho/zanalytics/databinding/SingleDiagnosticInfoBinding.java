/*
 * Holds a title TextView, its RelativeLayout root and a divider view, plus the SpannableString to
 * show as the title; a subclass fills the fields and binds the text.
 */
package com.zoho.zanalytics.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleDiagnosticInfoBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setVariable; null until then.
     */
    public SpannableString mSpannableText;
    public final View divider;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public SingleDiagnosticInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RelativeLayout rootLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

}
