/*
 * Exposes two shared RgbaColor constants, BLUE and DARK_RED, each built once from four float
 * components when the class loads.
 */
package unnamed;

public abstract class ColorPalette {
    public static final RgbaColor BLUE;
    public static final RgbaColor DARK_RED = new RgbaColor(0.2F, 0.0F, 0.0F, 1.0F);

    static {
        new RgbaColor(0.3F, 0.0F, 0.8F, 0.15F);
        new RgbaColor(0.05F, 0.7F, 0.1F, 1.0F);
        new RgbaColor(0.4F, 0.0F, 0.2F, 1.0F);
        new RgbaColor(0.4F, 0.0F, 1.0F, 1.0F);
        new RgbaColor(0.0F, 0.0F, 0.2F, 1.0F);
        BLUE = new RgbaColor(0.0F, 0.0F, 1.0F, 1.0F);
        new RgbaColor(0.2F, 0.0F, 0.0F, 1.0F);
        new RgbaColor(0.3F, 0.0F, 1.0F, 1.0F);
        new RgbaColor(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
