/*
 * Builds an animated ellipse outline as an Android Path for the drawable. The constructor
 * registers the position and size animations with the layer and listens to both. Any change clears
 * the cache flag and invalidates the drawable, so the next createPath rebuilds four cubic curves,
 * shifts them by the position and applies the trim paths collected in setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, ValueChangeListener, KeyPathTarget {
    public final String contentName;
    public final DrawableHost lottieDrawable;
    public final PointValueAnimation positionAnimation;
    public final ValueAnimationBase sizeAnimation;
    public final EllipseShape shapeData;
    public final Path path = new Path();
    public final ShapeOperationList trimPathsContainer = new ShapeOperationList(0);
    /**
     * When set, the cached path matches the current animation values and createPath returns it as
     * is; onValueChanged clears it and each createPath sets it again.
     */
    public boolean pathDirty;

    public EllipseContent(DrawableHost lottieDrawable, AnimationLayer composition, EllipseShape ellipseShape) {
        this.contentName = ellipseShape.name;
        this.lottieDrawable = lottieDrawable;
        ValueAnimationBase positionAnimationBase = ellipseShape.position.createAnimation();
        // The cast requires the position animation to be a PointValueAnimation; any other type
        // fails here with ClassCastException.
        this.positionAnimation = (PointValueAnimation) positionAnimationBase;
        this.sizeAnimation = ellipseShape.size.createAnimation();
        this.shapeData = ellipseShape;
        composition.addAnimation(positionAnimationBase);
        composition.addAnimation(this.sizeAnimation);
        positionAnimationBase.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) list;
            if (i < arrayList.size()) {
                ContentItem content = (ContentItem) arrayList.get(i);
                if (content instanceof CompositeListener) {
                    CompositeListener trimPathContent = (CompositeListener) content;
                    // Only trim paths whose count is 1 are kept; other counts and contents that
                    // are not CompositeListener are skipped. Each kept entry also gets this
                    // content as a listener.
                    if (trimPathContent.count == 1) {
                        this.trimPathsContainer.entries.add(trimPathContent);
                        trimPathContent.addListener(this);
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathRef keyPath, int i, ArrayList arrayList, KeyPathRef keyPath2) {
        KeyPathUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final Path createPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        EllipseShape ellipseShape = this.shapeData;
        // A hidden ellipse caches an empty path, so nothing is drawn until a value change clears
        // the flag.
        if (ellipseShape.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        // Here the size animation's value supplies the width and height, which are halved to
        // radii, e.g. 100x60 gives 50 and 30.
        PointF f = (PointF) this.sizeAnimation.getValue();
        float f2 = f.x / 2.0f;
        float f3 = f.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse
        float f4 = f2 * 0.55228f;
        float f5 = 0.55228f * f3;
        this.path.reset();
        // Both directions start at the top point (0, -ry). The reversed order runs left, bottom,
        // right, and the other runs right, bottom, left, so the winding flips. With 100x60 the
        // curves pass through (±50, 0) and (0, ±30), with control offsets of about 27.6 and 16.6.
        if (ellipseShape.reversed) {
            float f6 = -f3;
            this.path.moveTo(0.0f, f6);
            float f7 = 0.0f - f4;
            float f8 = -f2;
            float f9 = 0.0f - f5;
            this.path.cubicTo(f7, f6, f8, f9, f8, 0.0f);
            float f10 = 0.0f + f5;
            this.path.cubicTo(f8, f10, f7, f3, 0.0f, f3);
            float f11 = f4 + 0.0f;
            this.path.cubicTo(f11, f3, f2, f10, f2, 0.0f);
            this.path.cubicTo(f2, f9, f11, f6, 0.0f, f6);
        } else {
            float f12 = -f3;
            this.path.moveTo(0.0f, f12);
            float f13 = 0.0f - f5;
            float f14 = f4 + 0.0f;
            this.path.cubicTo(f14, f12, f2, f13, f2, 0.0f);
            float f15 = 0.0f + f5;
            this.path.cubicTo(f2, f15, f14, f3, 0.0f, f3);
            float f16 = -f2;
            float f17 = 0.0f - f4;
            this.path.cubicTo(f17, f3, f16, f15, f16, 0.0f);
            this.path.cubicTo(f16, f13, f17, f12, 0.0f, f12);
        }
        PointF f18 = (PointF) this.positionAnimation.getValue();
        // The path is built around the origin, then shifted by the position animation's value.
        this.path.offset(f18.x, f18.y);
        this.path.close();
        // The trim is applied after closing, to the final shifted path.
        this.trimPathsContainer.applyToPath(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void addValueCallback(ValueProvider valueProvider, Object callback) {
        // Properties are matched by reference; any property other than ELLIPSE_POSITION and
        // ELLIPSE_SIZE is ignored.
        if (callback == AnimatableProperty.ELLIPSE_POSITION) {
            this.positionAnimation.setValueCallback(valueProvider);
        } else if (callback == AnimatableProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(valueProvider);
        }
    }
}
