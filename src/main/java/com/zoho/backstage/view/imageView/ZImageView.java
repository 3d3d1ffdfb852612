package com.zoho.backstage.view.imageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zoho.backstage.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image view that draws its own foreground drawable, such as a selectable background from
 * attribute index 0, on top of the image after the normal draw. setForeground moves the drawable
 * callback from the old drawable to the new one. drawableStateChanged and
 * jumpDrawablesToCurrentState pass pressed and similar states on to it. onMeasure and
 * onSizeChanged keep its bounds at the view size. setImageUrlToView loads a centre-cropped image
 * through Glide.
 */
public class ZImageView extends AppCompatImageView {
    public Drawable foreground;
    
    public ZImageView(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        if (attributeSet != null) {
            TypedArray obtainedStyleSheet = getContext().obtainStyledAttributes(attributeSet, R.styleable.ZImageView);
            
            Drawable selectableBackground = obtainedStyleSheet.getDrawable(0);
            if (selectableBackground != null) {
                setForeground(selectableBackground);
            }
            obtainedStyleSheet.recycle();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
         // Drawn after super.draw, so the foreground sits over the image and any subclass drawing.
         if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
         if (foreground != null && foreground.isStateful()) {
            if (foreground != null) {
                foreground.setState(getDrawableState());
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
         if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         if (foreground != null) {
            // Bounds come from the measured size here and from the final size in onSizeChanged,
            // covering both a layout pass and a resize.
            foreground.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int widthOld, int heightOld) {
        super.onSizeChanged(width, height, widthOld, heightOld);
         if (foreground != null) {
            foreground.setBounds(0, 0, width, height);
            invalidate();
        }
    }

    @Override
    public void setForeground(Drawable drawable) {
         if (this.foreground == drawable) {
            return;
        }
         if (this.foreground != null) {
            // Detaching the old drawable's callback and pending runnables stops it from
            // invalidating or animating this view after replacement.
            this.foreground.setCallback(null);
            unscheduleDrawable(this.foreground);
        }
        this.foreground = drawable;
         if (drawable != null) {
            drawable.setCallback(this);
             if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
        }
        // requestLayout triggers onMeasure, which sizes the new foreground before it is drawn.
        requestLayout();
        invalidate();
    }

    public final void setForegroundResource(int resId) {
        setForeground(getContext().getDrawable(resId));
    }

    public final void setImageUrlToView(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        Context context = this.getContext();
        RequestManager glide = Glide.with(context);
        RequestBuilder request = (RequestBuilder) glide.load(imageUrl).centerCrop();
        request.into(this);

    }


    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        // Accepting the foreground lets its invalidate and scheduling calls through, which the
        // stateful ripple or selector needs to redraw.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }
}
