package com.zoho.backstage.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ProgressPaintInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image tile that sizes itself from its width and, while an upload is shown, covers the top part
 * with a progress overlay.
 */
public final class GalleryImageView extends AppCompatImageView {

    public boolean grid = true;
    public float aspectRatio;
    public int progress;
    public boolean showUploadProgress;
    public boolean uploadFailed;
    public final Lazy progressPaint = LazyKt.lazy(ProgressPaintInitializer.INSTANCE);

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    /**
     * @return The progress of upload
     */
    public final int getProgress() {
        return progress;
    }

    /**
     * @return True if progress bar has to be shown
     */
    public final boolean getShowUploadProgress() {
        return showUploadProgress;
    }

    /**
     * @return True if upload failed
     */
    public final boolean getUploadFailed() {
        return uploadFailed;
    }

    private Paint getProgressPaint() {
        return (Paint) progressPaint.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The overlay is drawn after the image so that it sits on top of it.
        super.onDraw(canvas);
        if (showUploadProgress || uploadFailed) {
            float height;
            // A failed upload covers the whole height whatever the progress value is.
            if (uploadFailed) {
                height = canvas.getHeight();
            } else {
                // The covered part shrinks as progress grows. For example, with height 200 and
                // progress 25 it is 200 - 0.25 * 200 = 150.
                height = canvas.getHeight() - (progress / 100f) * canvas.getHeight();
            }
            canvas.drawRect(0F, 0F, canvas.getWidth(), height, getProgressPaint());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Grid tiles are always square. Otherwise the height is width times aspectRatio, so width
        // 300 with ratio 0.75 gives 225, truncated to an int.
        if (grid) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); //Snap to width
        } else {
            // A ratio of zero keeps the size the superclass measured.
            if(aspectRatio != 0f) {
                setMeasuredDimension(getMeasuredWidth(), (int) (aspectRatio * getMeasuredWidth()));
            }
        }
    }

    /**
     * This only applies on the next measure pass. Nothing here requests a layout.
     */
    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setGrid(boolean grid) {
        this.grid = grid;
    }

    /**
     * Set the progress of upload
     * @param progress Percent of upload completed
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Set True if progress bar has to be shown
     * @param showUploadProgress True if progress bar has to be shown
     */
    public final void setShowUploadProgress(boolean showUploadProgress) {
        this.showUploadProgress = showUploadProgress;
        invalidate();
    }

    /**
     * Set True if upload failed
     * @param uploadFailed True if upload failed
     */
    public final void setUploadFailed(boolean uploadFailed) {
        this.uploadFailed = uploadFailed;
        invalidate();
    }

}
