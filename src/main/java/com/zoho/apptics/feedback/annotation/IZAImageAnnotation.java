package com.zoho.apptics.feedback.annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zoho.backstage.R;

import kotlin.Unit;
import unnamed.DefaultAnnotationAction;
import unnamed.GestureHandler;

/**
 * The view the screenshot is annotated on; IZAImageAnnotationViewModel decodes the image to its
 * measured size and scales the strokes by its display metrics. It draws the image with the
 * strokes and hands each touch to the view model.
 */
public class IZAImageAnnotation extends View {
    private final IZAImageAnnotationViewModel viewModel = new IZAImageAnnotationViewModel(DefaultAnnotationAction.INSTANCE);

    public IZAImageAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewModel.gestureHandler = new GestureHandler(new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()));
        viewModel.setStyleAttributes(context.obtainStyledAttributes(attrs, R.styleable.IZAImageAnnotation));
    }

    public final DisplayMetrics getDisplayMetrics$feedback_release() {
        return getResources().getDisplayMetrics();
    }

    public final IZAImageAnnotationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewModel.drawAnnotations(canvas, () -> Unit.INSTANCE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewModel.handleTouch(event);
        invalidate();
        return true;
    }
}
