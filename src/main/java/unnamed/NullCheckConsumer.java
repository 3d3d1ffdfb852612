package unnamed;

public final class NullCheckConsumer implements Consumer2 {
    @Override
    public final void accept(Object object) {
        // Only null is accepted; any other argument throws ClassCastException.
        if (object != null) {
            throw new ClassCastException();
        }
        // Reading the field also makes sure Defaults is initialized.
        int value = Defaults.VALUE;
    }
}
