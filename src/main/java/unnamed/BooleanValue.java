/*
 * Holds a fixed boolean and hands it back, boxed, as the callback value.
 */
package unnamed;

public final class BooleanValue implements LeadScreenCallback {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
