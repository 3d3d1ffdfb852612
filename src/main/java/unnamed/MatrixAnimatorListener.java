/*
 * Animates a floating action button on each ValueAnimator frame. The animated fraction drives the
 * button's alpha, its X and Y scale and the scale of its icon, all through ButtonTransformer. The
 * icon scale is stored on the transformer as its animation progress, then turned into an image
 * matrix that is applied to the button. The one Matrix passed in at construction is reused and
 * overwritten on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class MatrixAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    /**
     * Both scale axes finish at this single value, while each axis starts from its own value.
     */
    public final float endScale;
    public final float startScaleY;
    public final float startIconScale;
    public final float endIconScale;
    public final Matrix matrix;
    public final ButtonTransformer transformer;

    public MatrixAnimatorListener(final ButtonTransformer transformer, final float startAlpha, final float endAlpha, final float startScaleX, final float endScale, final float startScaleY, final float startIconScale, final float endIconScale, final Matrix matrix) {
        this.transformer = transformer;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startIconScale = startIconScale;
        this.endIconScale = endIconScale;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animator must yield Float values; any other type fails this cast.
        final float floatValue = (float)valueAnimator.getAnimatedValue();
        final ButtonTransformer transformer = this.transformer;
        // Alpha is interpolated with the extra bounds 0.0 and 0.2, while the scales below use the
        // plain fraction.
        transformer.floatingActionButton.setAlpha(InterpolationUtils.lerpBetween(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        transformer.floatingActionButton.setScaleX(InterpolationUtils.lerp(this.startScaleX, this.endScale, floatValue));
        transformer.floatingActionButton.setScaleY(InterpolationUtils.lerp(this.startScaleY, this.endScale, floatValue));
        final float progress = InterpolationUtils.lerp(this.startIconScale, this.endIconScale, floatValue);
        transformer.animationProgress = progress;
        final float scale = InterpolationUtils.lerp(this.startIconScale, this.endIconScale, floatValue);
        final Matrix imageMatrix = this.matrix;
        transformer.calculateImageMatrix(scale, imageMatrix);
        transformer.floatingActionButton.setImageMatrix(imageMatrix);
    }
}
