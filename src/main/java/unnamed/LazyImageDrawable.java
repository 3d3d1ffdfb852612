/*
 * Wrapper drawable whose inner drawable is supplied later and is sized to fit an available width.
 * Drawing, intrinsic size and opacity are forwarded to the inner drawable once it is set, with
 * empty fallbacks before that. updateBounds derives shared bounds from maxWidth, scale and the
 * optional size config; it needs the inner drawable set, and while maxWidth is 0 it only marks
 * sizeDirty so sizing can be redone later. attachCallback registers this drawable with the cache
 * under key when given a callback; on null it detaches and stops the inner drawable and reports
 * key to the cache instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class LazyImageDrawable extends Drawable {
    public Drawable.Callback callback;
    public final SignalingObserver cache;
    public Drawable drawable;
    public final String key;
    /**
     * Available width in the same units as the drawable's bounds; 0 means not yet known and defers
     * sizing in updateBounds.
     */
    public int maxWidth;
    public float scale;
    public final TaggedFunctions sizeSpec;
    public final ValuePair sizeConfig;
    public boolean sizeDirty;

    public LazyImageDrawable(String key, SignalingObserver cache, TaggedFunctions sizeSpec, ValuePair sizeConfig) {
        this.key = key;
        this.cache = cache;
        this.sizeSpec = sizeSpec;
        this.sizeConfig = sizeConfig;
    }

    public final boolean hasDrawable() {
        return this.drawable != null;
    }

    public final void updateBounds() {
        if (this.maxWidth == 0) {
            this.sizeDirty = true;
            return;
        }
        this.sizeDirty = false;
        Rect rect = this.drawable.getBounds();
        TaggedFunctions sizeSpec = this.sizeSpec;
        if (sizeSpec != null) {
            int maxWidth = this.maxWidth;
            float scale = this.scale;
            ValuePair imageSize = this.sizeConfig;
            if (imageSize == null) {
                // No explicit size: only shrink to the available width
                int width = rect.width();
                if (width > maxWidth) {
                    // Height is scaled by the same factor as width and rounded to nearest: an
                    // 800x600 image with maxWidth 400 gives 600 / 2 + 0.5, so the bounds become
                    // 400x300.
                    rect = new Rect(0, 0, maxWidth, (int) (rect.height() / ((float) width / maxWidth) + 0.5f));
                }
            } else {
                DimensionValue widthSpec = (DimensionValue) imageSize.first;
                DimensionValue heightSpec = (DimensionValue) imageSize.second;
                float ratio = (float) rect.width() / rect.height();
                if (widthSpec != null) {
                    int width;
                    if ("%".equals((String) widthSpec.unit)) {
                        // A percent width is taken of maxWidth and rounded: 50% of 400 gives 200.
                        width = (int) (widthSpec.value / 100.0f * maxWidth + 0.5f);
                    } else {
                        width = TaggedFunctions.resolveDimensionPx(widthSpec, scale);
                    }
                    // Height comes from its own spec unless that spec is absent or a percentage;
                    // otherwise it follows the aspect ratio, so width 200 on an 800x600 image
                    // gives 150.
                    int height = heightSpec != null && !"%".equals((String) heightSpec.unit)
                            ? TaggedFunctions.resolveDimensionPx(heightSpec, scale)
                            : (int) (width / ratio + 0.5f);
                    rect = new Rect(0, 0, width, height);
                } else if (heightSpec != null && !"%".equals((String) heightSpec.unit)) {
                    int height = TaggedFunctions.resolveDimensionPx(heightSpec, scale);
                    // With only a fixed height given, width follows the aspect ratio; a percent
                    // height with no width leaves the bounds as they were.
                    rect = new Rect(0, 0, (int) (height * ratio + 0.5f), height);
                }
            }
        }
        this.drawable.setBounds(rect);
        // The inner drawable and this wrapper get the same rect, so layout sees the wrapper at the
        // inner drawable's size.
        setBounds(rect);
        invalidateSelf();
    }

    public final void attachCallback(CallbackHost drawableWithCallback) {
        this.callback = drawableWithCallback;
        setCallback(drawableWithCallback);
        String str = this.key;
        SignalingObserver signalingObserver = this.cache;
        if (drawableWithCallback != null) {
            signalingObserver.onSessionUpdate(str, this);
            return;
        }
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.setCallback(null);
            Drawable drawable2 = this.drawable;
            if (drawable2 instanceof Animatable) {
                ((Animatable) drawable2).stop();
            }
        }
        signalingObserver.onError(str);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (hasDrawable()) {
            this.drawable.draw(canvas);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        if (hasDrawable()) {
            return this.drawable.getIntrinsicHeight();
        }
        return 0;
    }

    @Override
    public final int getIntrinsicWidth() {
        if (hasDrawable()) {
            return this.drawable.getIntrinsicWidth();
        }
        return 0;
    }

    @Override
    public final int getOpacity() {
        if (hasDrawable()) {
            return this.drawable.getOpacity();
        }
        // With no inner drawable, -2 (PixelFormat.TRANSPARENT) is reported, so nothing is assumed
        // to be painted.
        return -2;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
