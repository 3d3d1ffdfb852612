/*
 * Three-dot loading indicator that draws a row of dots and enlarges the one at index activeDot.
 * When attached, it starts an endlessly repeating 300 ms linear DotAnimation with an
 * AnimationDispatcher listener. onDraw picks the large radius by comparing each index with
 * activeDot.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import unnamed.AnimationDispatcher;
import unnamed.DotAnimation;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalDottedProgressbar extends View {
    /**
     * Radii are in pixels, not dp, as is the 20 px spacing in onDraw.
     */
    public final int dotRadius = 8;
    public final int activeDotRadius = 15;
    public final int dotCount = 3;
    public int activeDot = 0;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation animation = new DotAnimation(this);
        animation.setDuration(300L);
        // -1 is Animation.INFINITE, so the animation repeats until the view stops it.
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener((Animation.AnimationListener) (new AnimationDispatcher(this, 2)));
        this.startAnimation(animation);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#C2CFE4"));

        for (int i = 0; i < this.dotCount; i++) {
            // Centres fall at x 10, 30 and 50, and every dot sits on y = 15, so the active dot
            // spans the full 30 px height.
            int cx = i * 20 + 10;
            if (i == this.activeDot) {
                canvas.drawCircle((float) cx, (float) this.activeDotRadius, (float) this.activeDotRadius, paint);
            } else {
                canvas.drawCircle((float) cx, (float) this.activeDotRadius, (float) this.dotRadius, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is fixed at 180 by 30 px whatever the parent's measure specs ask for.
        int width = 180;
        int height = this.activeDotRadius * 2;
        this.setMeasuredDimension(width, height);
    }

    public HorizontalDottedProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
