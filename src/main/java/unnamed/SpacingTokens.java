/*
 * Shared rounded corner shapes, created once at class load with radii 4, 8, 12, 16 and 28.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final CornerShape spacingXLarge = ShapeFactory.rounded((float) 28.0);
    public static final CornerShape spacingXSmall = ShapeFactory.rounded((float) 4.0);
    public static final CornerShape spacingLarge = ShapeFactory.rounded((float) 16.0);
    public static final CornerShape spacingMedium = ShapeFactory.rounded((float) 12.0);
    public static final CornerShape spacingSmall = ShapeFactory.rounded((float) 8.0);
}
