/*
 * Wraps one value so that two wrappers are equal, hash alike and print alike exactly when the
 * wrapped values are equal.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    /**
     * The value must not be null, because equals and hashCode call methods on it.
     */
    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            Identifier other = (Identifier) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
