/*
 * Holds the views of a layout made of arrow, blur, scribble, delete and clear image buttons, a
 * TouchView, a toolkit frame and a root LinearLayout, together with the SupportModel bound to
 * them. A subclass constructor finds the eight views and passes them here to be kept in final
 * fields. The subclass also implements setModel, which stores the model in mModel and schedules
 * the views to be refreshed from it.
 */
package com.zoho.zanalytics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.SupportModel;
import com.zoho.zanalytics.TouchView;

public abstract class ReportBugLayoutBinding extends ViewDataBinding {
    /**
     * Public and non-final so a subclass's setModel can assign it; null until a model is set.
     */
    public SupportModel mModel;
    public final ImageView arrowView;
    public final ImageView blurView;
    public final ImageView clearView;
    public final ImageView deleteView;
    public final LinearLayout rootLayout;
    public final ImageView scribbleView;
    public final FrameLayout toolkitLayout;
    public final TouchView touchView;

    /**
     * The parameter order differs from the field order above, so each view must be passed in its
     * named slot. _localFieldCount tells the base class how many observable objects the subclass
     * may register.
     */
    public ReportBugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowView, ImageView blurView, ImageView scribbleView, LinearLayout rootLayout, ImageView deleteView, ImageView clearView, FrameLayout toolkitLayout, TouchView touchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.blurView = blurView;
        this.scribbleView = scribbleView;
        this.rootLayout = rootLayout;
        this.deleteView = deleteView;
        this.clearView = clearView;
        this.toolkitLayout = toolkitLayout;
        this.touchView = touchView;
    }

    /**
     * Implementations store the model, register for its property changes and request a rebind, so
     * the views pick up its icons and listeners.
     */
    public abstract void setModel(SupportModel model);

}
