package com.zoho.backstage.view.imageView;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ZoomableView;

/**
 * Thin subclass of ZoomableView whose constructors only forward context and attributes; all zoom
 * behaviour comes from the parent.
 */
public final class ZoomView extends ZoomableView {


    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style argument is not forwarded, so both constructors reach the same parent constructor.
     */
    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }
}
