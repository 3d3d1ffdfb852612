/*
 * Key made of a name and a long expiry. Equality and hashing use both fields, so the same name
 * with another expiry is a different key.
 */
package unnamed;

import java.util.Arrays;

public final class NamedKey {
    public final String name;
    public final long expiry;

    public NamedKey(String name, long expiry) {
        // The name goes through ArgumentChecks.check before it is stored.
        ArgumentChecks.check(name);
        this.name = name;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedKey)) {
            return false;
        }
        NamedKey namedKey = (NamedKey) obj;
        return this.expiry == namedKey.expiry && this.name.equals(namedKey.name);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.expiry)});
    }
}
