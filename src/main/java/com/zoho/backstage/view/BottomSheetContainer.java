/*
 * FrameLayout container whose listener hooks keep the default FrameLayout behaviour:
 * onInterceptTouchEvent returns the superclass result, and setListener only checks its argument
 * for null.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.BottomSheetListener;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetContainer extends FrameLayout {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        getListener();
        return super.onInterceptTouchEvent(ev);
    }
    private final BottomSheetListener getListener() { return null; }

    public final void setListener(BottomSheetListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    /**
     * Both context and attrs must be non-null, so this view can only be built with attributes, as
     * in XML inflation.
     */
    public BottomSheetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}
