package unnamed;

import java.util.Arrays;

/**
 * All instances are equal to one another.
 */
public final class EmptyOptions {

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof EmptyOptions)) {
                return false;
            }
            EmptyOptions other = (EmptyOptions) obj;
            other.getClass();
            // Both comparisons are always true, so any EmptyOptions matches.
            if (!ObjectUtils.equal(null, null)) {
                return false;
            }
            if (!ObjectUtils.equal(null, null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with every instance being equal.
        return Arrays.hashCode(new Object[]{0, Boolean.FALSE, null, null});
    }
}
