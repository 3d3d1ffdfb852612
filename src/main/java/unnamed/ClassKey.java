/*
 * Value key that pairs a Class with a nullable flag. Two keys are equal, and hash alike, only when
 * both parts match.
 */
package unnamed;

public final class ClassKey {
    public final Class type;
    public final boolean nullable;

    public ClassKey(Class type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            ClassKey that = (ClassKey) obj;
            return that.type.equals(this.type) && that.nullable == this.nullable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs and multiplies by 1000003 in turn. Boolean hashes differ for true and false, so
        // keys that differ only in nullable get different hashes.
        return ((((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.nullable).hashCode()));
    }
}
