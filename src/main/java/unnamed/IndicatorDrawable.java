/*
 * Drawable that paints an indicator track and one segment per color. Geometry and painting come
 * from spec, while indicator holds the animator, the colors and the segment positions. Visibility
 * changes stop or start that animator. Both intrinsic sizes come from one preferred size, so the
 * drawable reports a square.
 */
package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class IndicatorDrawable extends IndicatorDrawableBase {
    public IndicatorPainter spec;
    public IndicatorAnimator indicator;

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        // Once the base class reports it is not running, any existing animator is cancelled.
        if (!isRunning()) {
            Animator animator = this.indicator.animator;
            if (animator != null) {
                animator.cancel();
            }
        }
        AnimatorScaleProvider scaleProvider = this.scaleProvider;
        ContentResolver contentResolver = this.context.getContentResolver();
        scaleProvider.getClass();
        Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        // The animator restarts only when the drawable becomes visible with animation requested.
        if (visible && animate) {
            this.indicator.startAnimator();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn for empty bounds, an invisible drawable or an empty clip.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            canvas.save();
            this.spec.adjustCanvas(canvas, getBounds(), getGrowFraction());
            this.spec.fillTrack(canvas, this.paint);
            // positions holds two floats per color, so segment i spans positions[2i] to
            // positions[2i+1]. Three colors need six positions.
            for (int i = 0; i < ((int[]) this.indicator.colors).length; i++) {
                IndicatorPainter painter = this.spec;
                Paint paint = this.paint;
                IndicatorAnimator indicatorAnimator = this.indicator;
                float[] positions = (float[]) indicatorAnimator.positions;
                int offset = i * 2;
                painter.fillIndicator(canvas, paint, positions[offset], positions[offset + 1], ((int[]) indicatorAnimator.colors)[i]);
            }
            canvas.restore();
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.spec.getPreferredSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.spec.getPreferredSize();
    }

    public IndicatorDrawable(Context context, IndicatorSpec indicatorSpec) {
        super(context, indicatorSpec);
    }
}
