/*
 * Factory keyed by an int. create ignores its input and returns a Format built from the key and 5,
 * while equals and hashCode depend on the key alone.
 */
package unnamed;

public final class IntKeyedFactory implements KeyedFactory {
    public final int key;

    @Override
    public final FormatResult create(KeyedInput input) {
        return new Format(this.key, 5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeyedFactory) || ((IntKeyedFactory) obj).key != this.key) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    public IntKeyedFactory(int key) {
        this.key = key;
    }
}
