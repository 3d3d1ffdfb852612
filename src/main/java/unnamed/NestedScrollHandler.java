/*
 * Consumes scroll with density and two int arrays; minimum scale defaults to 0.
 */
package unnamed;

public interface NestedScrollHandler {
    void consumeScroll(int i, Density density, int[] iArr, int[] iArr2);

    default float getMinScale() {
        return 0.0f;
    }
}
