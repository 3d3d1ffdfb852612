/*
 * Fixed palette created once at class load: three Color2 values that all have 1.0 as their fourth
 * component, plus one SwitchedCallbackHolder.
 */
package unnamed;

public abstract class ColorPalette2 {
    public static final Color2 accentColor;
    public static final SwitchedCallbackHolder rippleSpec;
    public static final Color2 primaryColor;
    public static final Color2 surfaceColor;

    static {
        Color2 color2 = new Color2(0.4f, 0.0f, 0.2f, 1.0f);
        primaryColor = color2;
        surfaceColor = new Color2(0.0f, 0.0f, 0.2f, 1.0f);
        Color2 color22 = new Color2(0.4f, 0.0f, 1.0f, 1.0f);
        accentColor = color22;
        rippleSpec = new SwitchedCallbackHolder(20);
    }
}
