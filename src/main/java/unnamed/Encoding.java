/*
 * Value type wrapping a non-null name; equality, hashing and text form all use only that name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(final String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // Reached only for a null name, so later methods can use name without null checks.
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        final String name = ((Encoding)o).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        // The XOR with a constant keeps equal names at equal hashes, which equals requires.
        return this.name.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return StringHelper.appendTo(this.name, "\"}", sb);
    }
}
