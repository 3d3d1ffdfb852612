/*
 * Three-part key whose hash is computed once in the constructor and whose equals compares each
 * part with y12.F.
 */
package unnamed;

import java.util.Arrays;

public final class TripleKey {
    public final ga first;
    public final S9 second;
    public final String third;
    public final int hash;

    public TripleKey(ga first, S9 second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        // The stored hash is never recomputed, so a part must not change its own hashCode after
        // construction. Three null parts give Arrays.hashCode 29791.
        this.hash = Arrays.hashCode(new Object[]{first, second, third});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        return y12.F(this.first, tripleKey.first) && y12.F(this.second, tripleKey.second) && y12.F(this.third, tripleKey.third);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
