/*
 * Key made of up to three Class values. Equal keys hash equally, and the third class is optional.
 */
package unnamed;

public final class MultiClassKey
{
    /**
     * first and second must be set before equals or hashCode is called; on a null one, either call
     * throws NullPointerException.
     */
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || MultiClassKey.class != obj.getClass()) return false;
        MultiClassKey otherKey = (MultiClassKey) obj;
        return (this.first.equals(otherKey.first))
                && (this.second.equals(otherKey.second))
                && Alphabet.areEqual(this.third, otherKey.third);
    }

    @Override public final int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third contributes 0.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
