package com.zoho.apptics.feedback.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The view the screenshot is annotated on; IZAImageAnnotationViewModel decodes the image to its
 * measured size and scales the strokes by its display metrics.
 */
public class IZAImageAnnotation extends View {
    public IZAImageAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final DisplayMetrics getDisplayMetrics$feedback_release() {
        return getResources().getDisplayMetrics();
    }
}
