/*
 * Immutable holder for a font family name and its horizontal and vertical scale factors.
 */
package unnamed;

public final class FontSpec {
    public final String family;
    public final float scaleY;
    public final float scaleX;

    /**
     * Takes scaleX before scaleY, the reverse of the field order.
     */
    public FontSpec(String family, float scaleX, float scaleY) {
        this.family = family;
        this.scaleY = scaleY;
        this.scaleX = scaleX;
    }

}
