package unnamed;

import androidx.compose.ui.unit.Constraints;

/**
 * Keeps a packed size and packed constraints and derives the clamped size and offset from them.
 */
public abstract class PlaceableLayout {
    // Packed pair: high 32 bits read by getX(), low 32 bits by getY().
    public long position = SizePacker.pack(0, 0);

    public long size = ConstraintDefaults.ZERO;

    // Half the difference between the clamped and the packed values.
    public long center = 0L;

    public Object getParentData() {
        return null;
    }

    public final void setPosition(long position) {
        // An equal position skips the recompute, so layoutX, layoutY and center only change when
        // an input changes.
        if (PackedSizes.isEqual(this.position, position)) return;
        this.position = position;
        updateCenter();
    }

    public final void setSize(long size) {
        if (Constraints.isEqual(this.size, size)) return;
        this.size = size;
        updateCenter();
    }

    /**
     * Clamps each half of position into the width and height range of size. Example: x = 100 with
     * width range 0..80 gives layoutX 80 and a center x of (80 - 100) / 2 = -10. Integer division
     * truncates toward zero, so -21 / 2 gives -10.
     */
    public final void updateCenter() {
        int layoutX = MathUtils.clamp(
                (int)(position >> 32),
                Constraints.minWidth(size), Constraints.maxWidth(size));
        int layoutY = MathUtils.clamp(
                (int)(position & 0xffffffffL),
                Constraints.minHeight(size), Constraints.maxHeight(size));
        // Both start at 0 and are refreshed only through setPosition or setSize.
        this.layoutX = layoutX;
        this.layoutY = layoutY;
        center = KotlinHelpers.packInts(
                (layoutX - (int)(position >> 32)) / 2,
                (layoutY - (int)(position & 0xffffffffL)) / 2);
    }

    // Clamped first value of position
    public int layoutX;

    // Clamped second value of position
    public int layoutY;

    /**
     * Returns the raw packed value, not the clamped layoutX.
     */
    public int getX() { return (int) (position >> 32); }
    public int getY() { return (int)(position & 0xffffffffL); }

    public abstract int measure(MeasureConstraints constraints);

    public abstract void drawLayer(long position, float zIndex, Invokable layerBlock);
}
