/*
 * Shared animation constants: a default size of 22 and one spec created at class load.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final float DEFAULT_SIZE = 22;

    public static final FlowSource DEFAULT_SPEC = FlowFactory.createSpec(300, 0, ColorPalette2.primaryColor, 2);
}
