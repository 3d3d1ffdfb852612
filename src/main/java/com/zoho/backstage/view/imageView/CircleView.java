/*
 * Shows an image clipped to a circle and drawn over a filled circular background with an optional
 * border. Both paints are created lazily by PaintFactory, and setCircleBackground recolours the
 * background paint. onMeasure records the measured size in bounds, and onDraw builds the fill,
 * border and clip from it, so the circle follows the view's height.
 */
package com.zoho.backstage.view.imageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zoho.backstage.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaintFactory;
import unnamed.UiUtils;

public final class CircleView extends AppCompatImageView {

    public static final int defaultShape = 0;
    public final boolean hasBorder;
    public final float borderWidth;
    public int borderColor;
    public int circleBackground;
    public final Path clipPath = new Path();
    public final Lazy borderPaint;
    public final RectF bounds = new RectF();
    public final Lazy backgroundPaint;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Integer circleStroke = UiUtils.parseDefaultColor();
        Intrinsics.checkNotNull(circleStroke);
        borderColor = circleStroke;
        // -1 is opaque white in ARGB, the background colour until the attribute overrides it.
        circleBackground = -1;
        borderWidth = getResources().getDimensionPixelSize(R.dimen.one_dp);
        borderPaint = LazyKt.lazy(new PaintFactory(this,0));
        backgroundPaint = LazyKt.lazy(new PaintFactory(this,1));
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
        try {
            hasBorder = typedArray.getBoolean(R.styleable.CircleView_showBorder, true);
            Integer circleStroke$default = UiUtils.parseDefaultColor();
            Intrinsics.checkNotNull(circleStroke$default);
            borderColor = typedArray.getColor(R.styleable.CircleView_circleBorderColor, circleStroke$default);
            // Going through the setter creates the lazy background paint now and gives it the
            // attribute colour, white by default.
            setCircleBackground(typedArray.getColor(R.styleable.CircleView_circleBackgroundColor, -1));
            // The view's own background is made transparent so only the drawn circle shows behind
            // the image.
            setBackgroundColor(0);
        } finally {
            typedArray.recycle();
        }
    }

    private final Paint getBackgroundPaint() {
        return (Paint) backgroundPaint.getValue();
    }

    private final Paint getBorderPaint() {
        return (Paint) borderPaint.getValue();
    }

    public final int getCircleBackground() {
        return circleBackground;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = bounds;
        // The fill radius stops one border width short of half the height, leaving room for the
        // border.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), (rectF.height() / 2 - borderWidth), getBackgroundPaint());
        if (hasBorder) {
            // A full 360-degree sweep with useCenter true covers the whole bounds oval; how it
            // looks depends on the style PaintFactory gives the border paint.
            canvas.drawArc(rectF, 0.0f, 360.0f, true, getBorderPaint());
        }
        // Rebuilt from the current bounds on each draw, so size changes move the circle.
        clipPath.reset();
        if (clipPath.isEmpty()) {
            clipPath.addCircle(rectF.centerX(), rectF.centerY(), rectF.height() / 2, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int wSpec, int hSpec) {
        super.onMeasure(wSpec, hSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Uses the measured sizes, not the spec sizes.
        bounds.set(0.0f, 0.0f, (float) w, (float) h);
    }

    public final void setCircleBackground(int backgroundColor) {
        circleBackground = backgroundColor;
        getBackgroundPaint().setColor(backgroundColor);
        invalidate();
    }
}
