/*
 * Value key that pairs an EntryType with a Clearable, with equality and hashing based on both.
 */
package unnamed;

import java.util.Objects;

public final class EntryKey {
    public final EntryType ecValue;
    public final Clearable clearable;

    public EntryKey(EntryType ecValue, Clearable clearable) {
        this.ecValue = ecValue;
        this.clearable = clearable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EntryKey)) {
            return false;
        } else {
            EntryKey entryKey = (EntryKey)o;
            // The type is compared by identity and the clearable by equals, so two keys match only
            // when both parts match; null clearables are equal to each other.
            return this.ecValue == entryKey.ecValue && Objects.equals(this.clearable, entryKey.clearable);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.ecValue, this.clearable);
    }
}
