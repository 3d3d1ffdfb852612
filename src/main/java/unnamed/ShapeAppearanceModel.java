/*
 * Describes a shape's four corners and four edges: each corner has a treatment and a size, and
 * each edge has a SharedHelper. The static factories read shape attributes from a style resource,
 * an optional overlay theme or a view's attribute set. They resolve a family and a size for each
 * corner, with fallbacks to shared defaults, and fill a ShapeAppearanceHolder corner by corner.
 * isRoundRect tests whether the model is a plain rounded rectangle for given bounds, and toBuilder
 * hands the current parts to a fresh holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeAppearanceModel {
    public static final RelativeCornerSize HALF_RELATIVE_SIZE = new RelativeCornerSize(0.5F);
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public SharedHelper topLeftEdge;
    public SharedHelper topRightEdge;
    public SharedHelper bottomRightEdge;
    public SharedHelper bottomLeftEdge;

    /**
     * Starts with four rounded treatments, four CornerSizeValue sizes of 0 and four
     * SharedHelper(0) edges, each part its own object.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new CornerSizeValue(0.0F);
        this.topRightCornerSize = new CornerSizeValue(0.0F);
        this.bottomRightCornerSize = new CornerSizeValue(0.0F);
        this.bottomLeftCornerSize = new CornerSizeValue(0.0F);
        this.topLeftEdge = new SharedHelper(0);
        this.topRightEdge = new SharedHelper(0);
        this.bottomRightEdge = new SharedHelper(0);
        this.bottomLeftEdge = new SharedHelper(0);
    }

    public static ShapeAppearanceHolder createFromStyleResource(Context context, int styleResId, int overlayResId) {
        // Corners whose style gives no size fall back to a zero CornerSizeValue.
        return createFromStyles(context, styleResId, overlayResId, new CornerSizeValue(0));
    }

    public static ShapeAppearanceHolder createFromStyles(Context context, int styleResId, int overlayResId, CornerSize cornerSize) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        // The overlay theme is layered over the style's theme; an overlayResId of 0 reads the
        // style alone.
        TypedArray styledAttributes = (overlayResId != 0 ? new ContextThemeWrapper(contextThemeWrapper, overlayResId) : contextThemeWrapper).obtainStyledAttributes(StyleableAttributes.SHAPE_APPEARANCE);
        try {
            // Index 0 is the family for all corners, 0 when unset. Each corner's own family, at
            // index 3, 4, 2 or 1, overrides it.
            int cornerFamily = styledAttributes.getInt(0, 0);
            int topLeftFamily = styledAttributes.getInt(3, cornerFamily);
            int topRightFamily = styledAttributes.getInt(4, cornerFamily);
            int bottomRightFamily = styledAttributes.getInt(2, cornerFamily);
            int bottomLeftFamily = styledAttributes.getInt(1, cornerFamily);
            // Sizes resolve the same way. Index 5 falls back to the caller's cornerSize, and each
            // corner's index 8, 9, 7 or 6 falls back to that result. A style that sets only index
            // 5 to 8dp therefore sizes every corner at 8dp in pixels.
            CornerSize defaultCornerSize = getCornerSize(styledAttributes, 5, cornerSize);
            CornerSize topLeftSize = getCornerSize(styledAttributes, 8, defaultCornerSize);
            CornerSize topRightSize = getCornerSize(styledAttributes, 9, defaultCornerSize);
            CornerSize bottomRightSize = getCornerSize(styledAttributes, 7, defaultCornerSize);
            CornerSize bottomLeftSize = getCornerSize(styledAttributes, 6, defaultCornerSize);
            ShapeAppearanceHolder shapeAppearanceHolder = new ShapeAppearanceHolder();
            // Each family number becomes a treatment through CornerTreatmentFactory, and that
            // treatment is passed to checkCornerTreatment before the matching size is set.
            ShapeAppearanceHolder.checkCornerTreatment(shapeAppearanceHolder.topLeftCornerTreatment = CornerTreatmentFactory.createCornerTreatment(topLeftFamily));
            shapeAppearanceHolder.topLeftCornerSize = topLeftSize;
            ShapeAppearanceHolder.checkCornerTreatment(shapeAppearanceHolder.topRightCornerTreatment = CornerTreatmentFactory.createCornerTreatment(topRightFamily));
            shapeAppearanceHolder.topRightCornerSize = topRightSize;
            ShapeAppearanceHolder.checkCornerTreatment(shapeAppearanceHolder.bottomRightCornerTreatment = CornerTreatmentFactory.createCornerTreatment(bottomRightFamily));
            shapeAppearanceHolder.bottomRightCornerSize = bottomRightSize;
            ShapeAppearanceHolder.checkCornerTreatment(shapeAppearanceHolder.bottomLeftCornerTreatment = CornerTreatmentFactory.createCornerTreatment(bottomLeftFamily));
            shapeAppearanceHolder.bottomLeftCornerSize = bottomLeftSize;
            return shapeAppearanceHolder;
        } finally {
            // Recycled in finally, so the TypedArray is returned even when a treatment call
            // throws.
            styledAttributes.recycle();
        }
    }

    public static ShapeAppearanceHolder createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        CornerSizeValue defaultCornerSize = new CornerSizeValue(0);
        // Reads only the two style references, then recycles this TypedArray before the styles are
        // resolved from them.
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.SHAPE_APPEARANCE_REFERENCE, defStyleAttr, defStyleRes);
        int styleResId = styledAttributes.getResourceId(0, 0);
        // A missing overlay reference yields 0, which createFromStyles treats as no overlay.
        int overlayResId = styledAttributes.getResourceId(1, 0);
        styledAttributes.recycle();
        return createFromStyles(context, styleResId, overlayResId, defaultCornerSize);
    }

    public static CornerSize getCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        // A dimension value (TypedValue type 5) becomes a pixel CornerSizeValue for the current
        // display metrics. A fraction (type 6) becomes a RelativeCornerSize, so 50% gives 0.5. A
        // missing attribute or any other type returns the given fallback.
        return (peekValue == null || peekValue.type != 5) ? (peekValue == null || peekValue.type != 6) ? cornerSize : new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : new CornerSizeValue(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
    }

    // True when all edges are plain, all corners are rounded and all corner sizes match.
    public final boolean isRoundRect(RectF rectF) {
        // Edges must be exactly SharedHelper, so any subclass fails the test, while corners may be
        // any RoundedCornerTreatment subclass.
        boolean areEqual = this.bottomLeftEdge.getClass().equals(SharedHelper.class) && this.topRightEdge.getClass().equals(SharedHelper.class) && this.topLeftEdge.getClass().equals(SharedHelper.class) && this.bottomRightEdge.getClass().equals(SharedHelper.class);
        // Sizes are resolved against rectF and compared as floats with ==. A relative size and a
        // fixed size can therefore match on one rectangle and differ on another.
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean sameCornerSizes = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        boolean roundedCorners = (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        return areEqual && sameCornerSizes && roundedCorners;
    }

    public final ShapeAppearanceHolder toBuilder() {
        // The holder gets the same corner, size and edge objects, not copies. The edges map
        // top-left to topEdge, top-right to rightEdge, bottom-right to bottomEdge and bottom-left
        // to leftEdge.
        ShapeAppearanceHolder shapeAppearanceHolder = new ShapeAppearanceHolder(0);
        shapeAppearanceHolder.topLeftCornerTreatment = this.topLeftCorner;
        shapeAppearanceHolder.topRightCornerTreatment = this.topRightCorner;
        shapeAppearanceHolder.bottomRightCornerTreatment = this.bottomRightCorner;
        shapeAppearanceHolder.bottomLeftCornerTreatment = this.bottomLeftCorner;
        shapeAppearanceHolder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceHolder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceHolder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceHolder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceHolder.topEdge = this.topLeftEdge;
        shapeAppearanceHolder.rightEdge = this.topRightEdge;
        shapeAppearanceHolder.bottomEdge = this.bottomRightEdge;
        shapeAppearanceHolder.leftEdge = this.bottomLeftEdge;
        return shapeAppearanceHolder;
    }

    // Leaves all corners and edges unset.
    public ShapeAppearanceModel(int i) {}
}
