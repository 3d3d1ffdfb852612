/*
 * Two fixed float spacing values, 4 and 48, shared as compile-time constants.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float smallSpacing = 4f;
    public static final float largeSpacing = 48f;
}
