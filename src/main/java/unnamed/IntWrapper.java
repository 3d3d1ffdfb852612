/*
 * Holder subtype carrying one int fixed at construction.
 */
package unnamed;

public final class IntWrapper extends Holder {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
