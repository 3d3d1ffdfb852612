package unnamed;

/**
 * Holds one provider. The field is final, so the reference cannot change after construction.
 */
public final class ValueHolder2 {

    public final ValueProvider value;

    public ValueHolder2(ValueProvider value) {
        this.value = value;
    }
}
