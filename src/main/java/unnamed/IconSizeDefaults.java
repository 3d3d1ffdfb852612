/*
 * Two fixed size constants: a large size of 40 and a small one of 24.
 */
package unnamed;

public abstract class IconSizeDefaults {
    public static final float largeSize = 40;
    public static final float smallSize = 24;
}
