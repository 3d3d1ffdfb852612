/*
 * Holds one static typography key, set to LabelLarge at class load.
 */
package unnamed;

public abstract class TypeScale {
    public static final TypographyKey labelLargeStyle;

    static {
        float baseSize = SizeTokens.baseSize;
        labelLargeStyle = TypographyKey.LabelLarge;
    }
}
