/*
 * Maps an offset value to a shape: a shape taken from the ShapeSet provided in composition under
 * KEY, either as it is or copied with some corners set to zero size, or a fixed pill or rectangle
 * shape.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public abstract class SpacingResolver {
    public static final NullSafeFactory KEY;

    static {
        Getter getter = Getter.DEFAULT;
        KEY = new NullSafeFactory(getter);
    }

    public static final OutlineShape resolveOffset(UiComposer composer, int offset) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        ShapeSet shapes = (ShapeSet) composer2.consume(KEY);
        // Any value that ErrorFactory.ordinalOf maps outside 0 to 10 throws
        // UnreachableBranchException.
        switch (ErrorFactory.ordinalOf(offset)) {
            case 0:
                return shapes.extraLarge;
            case 1:
                return zeroInset(shapes.extraLarge);
            case 2:
                return shapes.extraSmall;
            case 3:
                return zeroInset(shapes.extraSmall);
            case 4:
                return PillShape.INSTANCE;
            case 5:
                return shapes.large;
            case 6:
                {
                    RoundedShape large = shapes.large;
                    float f = (float) 0.0;
                    // Copy of the large shape with zero-size corners passed for two slots.
                    return RoundedShape.copy(large, new FixedCornerSize(f), null, new FixedCornerSize(f), 6);
                }
            case 7:
                return zeroInset(shapes.large);
            case 8:
                return shapes.medium;
            case 9:
                return RectShape.INSTANCE;
            case 10:
                return shapes.small;
            default:
                throw new UnreachableBranchException(13);
        }
    }

    /**
     * Returns a copy of shape with zero-size corners passed in two slots; cases 1, 3 and 7 use it.
     */
    public static final RoundedShape zeroInset(RoundedShape shape) {
        float f = (float) 0.0;
        FixedCornerSize dp = new FixedCornerSize(f);
        return RoundedShape.copy(shape, null, new FixedCornerSize(f), dp, 3);
    }
}
